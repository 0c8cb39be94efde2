/*
 * Converts between org.json objects and other forms. One helper wraps a JSON object as a UTF-8
 * request body marked as JSON for AsyncHttpClient posts. The other copies JSON values into an
 * object's fields by matching field names.
 */
package com.obtato.electrician.utils;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static HttpEntity Json2Entity(JSONObject jsonObject) {

        // Encoding is fixed to UTF-8 so the body bytes do not depend on the device's default
        // charset.
        ByteArrayEntity entity = new ByteArrayEntity(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
        entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        return entity;
    }

    /**
     * Every declared field, private ones included, needs a key of the same name: JSONObject.get
     * throws JSONException for an absent key, and Field.set throws if the value's type does not
     * fit the field.
     */
    public static Object toBean(JSONObject jsonObject, Object bean) throws IllegalAccessException, JSONException {
        Field[] fields = bean.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            String fieldName = field.getName(); // 属性名称
            Object fieldValue = jsonObject.get(fieldName);
            field.set(bean, fieldValue); // 相当于给bean的这个属性赋值
        }
        return bean;
    }

}
