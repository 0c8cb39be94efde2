/*
 * Keeps the signed-in user's profile and token in the PERSON preferences file and refreshes the
 * profile from the server. getPerson and setPerson store the profile as JSON text. getUserInfo
 * posts device details with the saved token. On a success code it stores the returned profile and
 * posts FLUSH_USER_INFO over EventBus; on any other code it shows the server message and calls
 * logout. logout blanks the token and profile and posts LOGOUT. SPManager.init must run first.
 */
package com.obtato.electrician.utils;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.obtato.electrician.ElectricianApplication;
import com.obtato.electrician.bean.PersonBean;
import com.obtato.electrician.event.MessageEvent;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class LoginUtil {

    public static PersonBean getPerson() {
        String str = SPManager.readString(SPManager.PERSON, SPManager.PERSON_DATA);
        // An empty string is what logout saves and what SPManager returns before init, so both
        // cases read as no signed-in user.
        if (str == null || str.equals("")) {
            return null;
        }
        try {
            return JSONObject.parseObject(str, PersonBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setPerson(PersonBean personBean) {
        SPManager.save(SPManager.PERSON, SPManager.PERSON_DATA, JSONObject.toJSONString(personBean));
    }

    public static void logout() {
        ElectricianApplication.token = "";
        // The keys are overwritten with empty strings rather than removed. getPerson reads that
        // empty value as signed out.
        SPManager.save(SPManager.PERSON, SPManager.TOKEN, "");
        SPManager.save(SPManager.PERSON, SPManager.PERSON_DATA, "");
        //发送退出登录通知
        MessageEvent messageEvent = new MessageEvent(MessageEvent.LOGOUT);
        EventBus.getDefault().post(messageEvent);
    }

    public static void getUserInfo(Context context) {
        // When offline, no request is sent; preHandleRequest has already shown the network toast.
        if (!NetworkUtil.preHandleRequest(context, "\u8bf7\u6c42\u4e2d")) {
            return;
        }
        org.json.JSONObject param = new org.json.JSONObject();
        try {
            param.put("version", AppUtils.getAppVersionCode());
            param.put("brand", Build.BRAND);
            param.put("model", Build.MODEL);
            param.put("manufacturer", Build.MANUFACTURER);
        } catch (JSONException e) {
            //ignore
        }

        HttpEntity entity = JsonUtil.Json2Entity(param);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("token", SPManager.getToken());
        client.setTimeout(5000);
        client.post(context, Constants.WX_GET_USER_INFO, entity, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // A reply missing code, data or msg ends in the ignored JSONException, which
                // leaves the stored profile and token unchanged.
                try {
                    int code = response.getInt("code");
                    if (code == Constants.SUCESS_CODE) {
                        PersonBean personBean = new Gson().fromJson(response.getString("data"), PersonBean.class);
                        LoginUtil.setPerson(personBean);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_USER_INFO));
                    } else {
                        //弹出错误信息
                        ToastUtil.show(context, response.getString("msg"));
                        // Any code other than 200, such as 500, clears the stored token and
                        // profile.
                        LoginUtil.logout();
                    }
                } catch (JSONException e) {
                    //ignore
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
                // A failed request only reaches the base handler, so stored state is left as it
                // was.
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }


}
