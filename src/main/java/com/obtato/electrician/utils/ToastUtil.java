/*
 * Shows a short toast using the toast_common layout, with its message text view set to the given
 * string. A new Toast and view are built on every call.
 */
package com.obtato.electrician.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtato.electrician.R;

/**
 * toast统一管理类
 *
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_common, null);
        ((TextView) view.findViewById(R.id.tv_toast_msg)).setText(message);
        toast.setView(view);
        toast.show();
    }
}
