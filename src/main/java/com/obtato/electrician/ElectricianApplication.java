/*
 * Keeps process-wide state for the app. On creation it stores itself as a static Context and
 * initialises SPManager with it, and it builds and registers one WeChat API handle the first time
 * that handle is requested.
 */
package com.obtato.electrician;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.SPManager;

public class ElectricianApplication extends Application {

    private static IWXAPI iwxapi;

    public static String token;

    private static Context application;

    public static Context getContext() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        SPManager.init(this);
    }


    public static IWXAPI getWXApi(Context context) {
        // The handle is built only once, so the context from the first call is the one used and
        // later calls' contexts are ignored.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, true);
            iwxapi.registerApp(Constants.WX_APP_ID);
        }
        return iwxapi;
    }


}
