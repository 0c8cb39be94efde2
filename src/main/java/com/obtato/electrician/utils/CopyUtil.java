package com.obtato.electrician.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.obtato.electrician.ElectricianApplication;

public class CopyUtil {

    /**
     * copy the given text.
     *
     * @param content text to be copied
     */
    public static final void copy(String content,
                                  Context appCompatActivity, String msg) {
        // getting ClipboardManager
        ClipboardManager manager = (ClipboardManager) ElectricianApplication.getContext()
                .getSystemService(ElectricianApplication.getContext().CLIPBOARD_SERVICE);
        // creating ClipData
        ClipData clipData = ClipData.newPlainText(null, content);
        // setting text into ClipData
        manager.setPrimaryClip(clipData);
        // The clipboard comes from the application context; the passed context is only used to
        // show msg as a toast.
        ToastUtil.show(appCompatActivity, msg);
    }
}
