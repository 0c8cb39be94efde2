/*
 * Gates network calls on connectivity. It returns true when connected; otherwise it shows the
 * check-network string as a toast and returns false.
 */
package com.obtato.electrician.utils;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.obtato.electrician.R;

public class NetworkUtil {


    public static boolean preHandleRequest(Context context, String msg) {
        if (NetworkUtils.isConnected()) {
            return true;
        } else {
            ToastUtil.show(context, ResourcesManager.getString(R.string.check_network));
            return false;
        }
    }


}
