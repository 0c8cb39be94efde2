/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass each incoming intent to the IWXAPI,
 * which calls back onResp. onResp switches on the error code and response type. It shows a toast
 * for denial, cancel, share success or failure, and for a successful login passes the
 * authorization code to a listener registered through getWxCode. Listeners sit in static fields,
 * so every instance shares them and they must be set before a response arrives. Most branches
 * finish the activity once the response is handled.
 */
package com.obtato.electrician.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * These are compared with baseResp.getType() to tell login responses apart from share
     * responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    private IWXAPI api;
    /**
     * Each registration call replaces the previous value, so only the most recently registered
     * listener is kept.
     */
    private static OnWxLoginListener wxLoginListener;
    private static OnResponseBodyListener wxPayListener;
    public static void getResponseBody(OnResponseBodyListener listener){
        wxPayListener = listener;
    }
    public interface OnResponseBodyListener{
        void getData(int erridcode);
    }
    /**
     * This must be called before the login response is handled, because the success path at the
     * ERR_OK branch invokes this listener directly.
     */
    public static void getWxCode(OnWxLoginListener listener){
        wxLoginListener = listener;
    }
    public interface OnWxLoginListener{
        void getCode(String code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        // 处理微信传入的Intent
        api.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate does not run again for a reused instance, so setIntent keeps getIntent()
        // current and handleIntent dispatches the new callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {

    }
    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        // Any other error code closes the activity with a generic message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 用户拒绝授权
                ToastUtil.show(this,"授权出错");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    ToastUtil.show(this,"登录取消");
                    finish();
                } else if (baseResp.getType() == RETURN_MSG_TYPE_SHARE) {
                    ToastUtil.show(this,"分享取消");
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    //用户允许授权
                    SendAuth.Resp resp=(SendAuth.Resp)baseResp;
                    // A null or empty code counts as a login failure, so only a non-empty code
                    // reaches the listener.
                    if (!TextUtils.isEmpty(resp.code)) {
                        wxLoginListener.getCode(resp.code);
                    } else {
                        ToastUtil.show(this,"登录失败");
                    }
                    // The activity finishes whether or not a code was delivered.
                    finish();
                } else if (baseResp.getType() == RETURN_MSG_TYPE_SHARE) {
                    ToastUtil.show(this,"分享成功");
                    finish();
                }
                break;
            default:
                ToastUtil.show(this,"操作失败");
                finish();
                break;
        }
    }
}
