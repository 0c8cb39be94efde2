/*
 * Runs a WeChat sign-in. Once the user has agreed to the terms, the login button sends an
 * authorization request through the WeChat SDK and registers wxLogin to receive the returned code.
 * wxLogin exchanges the code for a token at WX_LOGIN and stores it in ElectricianApplication.token
 * and SPManager. getUserInfo then posts device details with a token header to load the user's
 * profile. A successful profile load stores the person through LoginUtil, announces the change on
 * EventBus and closes the screen; a server error code shows its message.
 */
package com.obtato.electrician.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.obtato.electrician.ElectricianApplication;
import com.obtato.electrician.R;
import com.obtato.electrician.bean.PersonBean;
import com.obtato.electrician.dialog.LoadingDialog;
import com.obtato.electrician.event.MessageEvent;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.JsonUtil;
import com.obtato.electrician.utils.LoginUtil;
import com.obtato.electrician.utils.NetworkUtil;
import com.obtato.electrician.utils.SPManager;
import com.obtato.electrician.utils.ToastUtil;
import com.obtato.electrician.wxapi.WXEntryActivity;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WxLoginActivity extends AppCompatActivity implements View.OnClickListener {

    TextView yhxy, yszc;
    LinearLayout wx_login;
    CheckBox login_check_box;
    /**
     * Shared by both requests. wxLogin shows it, its success callback dismisses it, getUserInfo
     * shows it again, and each of that request's callbacks dismisses it.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_login);
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);
        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText("登录");
        login_check_box = findViewById(R.id.login_check_box);
        yhxy = findViewById(R.id.yhxy);
        yhxy.setOnClickListener(this);
        yszc = findViewById(R.id.yszc);
        yszc.setOnClickListener(this);
        wx_login = findViewById(R.id.wx_login);
        wx_login.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                this.finish();
                break;
            case R.id.yhxy:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", Constants.USER_AGREEMENT));
                break;
            case R.id.yszc:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", Constants.PRIVACY_POLICY));
                break;
            case R.id.wx_login:
                // preHandleRequest is checked first; when it returns false, the click ends here.
                if (!NetworkUtil.preHandleRequest(this, "请求中……")) {
                    return;
                }
                Boolean aBoolean = login_check_box.isChecked();
                // Without the agreement box checked, nothing is sent to WeChat.
                if (!aBoolean) {
                    ToastUtil.show(this, "请阅读并同意用户协议和隐私政策");
                    return;
                }
                IWXAPI api = ElectricianApplication.getWXApi(this);
                if (api.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    // The scope requests access to user info, and the state is a fixed label sent
                    // with the request.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_login";
                    api.sendReq(req);
                } else {
                    ToastUtil.show(this, "请先安装微信!");
                }
                // The authorization code arrives through WXEntryActivity
                WXEntryActivity.getWxCode(this::wxLogin);
                break;
        }
    }

    /**
     * Receives the authorization code from WXEntryActivity and posts it as the code field to
     * WX_LOGIN with a 5000 ms timeout.
     */
    private void wxLogin(String wxCode) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", wxCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpEntity entity = JsonUtil.Json2Entity(jsonObject);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(5000);
        String url = Constants.WX_LOGIN;
        client.post(this, url, entity, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                loadingDialog.dismiss();
                try {
                    // A body code equal to SUCESS_CODE means the login passed and data holds the
                    // token. Any other value shows the server's msg.
                    if (response.getInt("code") == Constants.SUCESS_CODE) {
                        ToastUtil.show(WxLoginActivity.this, "登陆成功");
                        String data = response.getString("data");
                        // The token goes into both the in-memory field and the person/token
                        // preference that MainActivity reads at startup. It is saved before
                        // getUserInfo runs, which takes its header from SPManager.getToken().
                        ElectricianApplication.token = data;
                        SPManager.save("person", "token", data);
                        getUserInfo();
                    } else {
                        ToastUtil.show(WxLoginActivity.this, response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Both failure overloads only dismiss the dialog: no message is shown, and the screen
            // stays open for another try.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Loads the signed-in user's profile and sends the app version and the device brand, model and
     * manufacturer. It runs after wxLogin has stored the token.
     */
    public void getUserInfo() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", AppUtils.getAppVersionName());
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("manufacturer", Build.MANUFACTURER);
        } catch (JSONException e) {
        }
        HttpEntity entity = JsonUtil.Json2Entity(jsonObject);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("token", SPManager.getToken());
        client.setTimeout(5000);
        String url = Constants.WX_GET_USER_INFO;
        client.post(this, url, entity, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                loadingDialog.dismiss();
                try {
                    // On success, data is a JSON string that Gson maps to PersonBean before
                    // LoginUtil stores it.
                    if (response.getInt("code") == Constants.SUCESS_CODE) {
                        Gson gson = new Gson();
                        String data = response.getString("data");
                        PersonBean person = gson.fromJson(data, PersonBean.class);
                        LoginUtil.setPerson(person);
                        // Two events are posted, FLUSH_USER_INFO and then LOGIN, before the screen
                        // closes.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_USER_INFO));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGIN));
                        WxLoginActivity.this.finish();
                    } else {
                        ToastUtil.show(WxLoginActivity.this, response.getString("msg"));
                        // A rejected profile request shows the server message and then calls
                        // LoginUtil.logout, leaving the screen open.
                        LoginUtil.logout();
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadingDialog.dismiss();
            }
        });
    }
}
