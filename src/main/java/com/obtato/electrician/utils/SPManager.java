/*
 * Wraps private SharedPreferences files with string read, save and delete calls, each keyed by a
 * file name and a key; the constants name those files and keys. init must be given a context
 * first. Until then, reads return an empty string and saves and deletes do nothing. After init, a
 * key that was never written reads as null.
 */
package com.obtato.electrician.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPManager {

    private static Context mContext;

    public static final String PERSON = "person";
    public static final String TOKEN = "token";
    public static final String PERSON_DATA = "person_data";

    public static final String MY_COLLECT = "my_collect";
    public static final String CALCULATE = "calculate";
    public static final String CHOOSE_POSITION_NUM = "choose_position_num";
    public static final String IS_SHOW_UPDATE_VERSION = "is_show_update_version";

    /**
     * 初始化SP类
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * 获取字符串数据
     */
    public static String readString(String file_name, String key) {
        if (mContext == null) {
            return "";
        }
        SharedPreferences sp = mContext.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        // The null default lets callers tell a never-written key apart from the empty string that
        // logout saves.
        return sp.getString(key, null);
    }

    /**
     * 删除一条信息
     */
    public static void delete(String file_name, String key) {
        if (mContext == null) {
            return;
        }
        SharedPreferences sp = mContext.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
    }

    /**
     * 保存一条信息
     */
    public static void save(String file_name, String key, String data) {
        if (mContext == null) {
            return;
        }
        SharedPreferences sp = mContext.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, data);
        // commit writes synchronously on the calling thread, so the value is on disk when save
        // returns.
        editor.commit();
    }

    public static String getToken() {
        return readString(PERSON, TOKEN);
    }
}
