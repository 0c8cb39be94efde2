/*
 * A screen with a back button, an update check and account deletion. The delete row shows only
 * when LoginUtil reports a logged-in person. Tapping the row opens a confirmation dialog.
 * Confirming it sends a GET to the log-off endpoint with the stored token as a header. Any parsed
 * JSON reply logs the user out locally, hides the row and closes the screen. A network or parse
 * failure only dismisses the loading dialog.
 */
package com.obtato.electrician.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.obtato.electrician.R;
import com.obtato.electrician.dialog.LoadingDialog;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.LoginUtil;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.NetworkUtil;
import com.obtato.electrician.utils.SPManager;
import com.obtato.electrician.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener{

    RelativeLayout check_update;
    RelativeLayout logoff;
    TextView version_num;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText("关于我们");

        check_update = findViewById(R.id.check_update);
        check_update.setOnClickListener(this);

        logoff = findViewById(R.id.logoff);
        logoff.setOnClickListener(this);

        version_num = findViewById(R.id.version_num);
        version_num.setText("");

        loadingDialog = new LoadingDialog(this);

        // Runs after the views are bound, because it uses the logoff field.
        showLogoff();

    }

    /**
     * Hides the row by default and shows it only when LoginUtil.getPerson() is non-null, so a
     * logged-out user never sees the delete option.
     */
    private void showLogoff() {
        logoff.setVisibility(View.GONE);
        if (LoginUtil.getPerson()!=null){
            logoff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_return:
                finish();
                break;
            case R.id.check_update:
                MethodUtil.update(true,this);
                break;
            case R.id.logoff:
                // The warning says this deletes the account and its data for good. Only the
                // positive button starts the request, and the negative button just closes the
                // dialog.
                AlertDialog.Builder bottomUpDialog = new AlertDialog.Builder(this);
                bottomUpDialog.setMessage("注销账号并不是退出登录，而是永久删除本账号，并将本账号下的所有数据、剩余VIP时间全部删除，请确认是否注销？");
                bottomUpDialog.setPositiveButton("确定", (di, i) -> logoffUserInfo());
                bottomUpDialog.setNegativeButton("取消", (di, i) -> {
                });
                AlertDialog dialog = bottomUpDialog.create();
                dialog.show();
                // The buttons are styled after show(), because AlertDialog creates its buttons
                // only when the dialog is shown.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                break;
        }
    }

    public void logoffUserInfo() {
        // If the network pre-check fails, the method returns before the loading dialog appears.
        if (!NetworkUtil.preHandleRequest(this, "请求中……")) {
            return;
        }
        // Every callback below dismisses this dialog: the success path and both failure overloads.
        loadingDialog.show();
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("token", SPManager.getToken());
        client.setTimeout(AsyncHttpClient.DEFAULT_SOCKET_TIMEOUT);
        client.get(this, Constants.LOG_OFF, (Header[]) null, (RequestParams) null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                loadingDialog.dismiss();
                // A reply without a "code" or "msg" field throws JSONException, which is
                // swallowed. The dialog is already dismissed, but there is no logout and the
                // screen stays open.
                try {
                    // Both branches log out locally. A non-success code only changes the toast to
                    // the server's "msg" text.
                    if (response.getInt("code") == Constants.SUCESS_CODE) {
                        LoginUtil.logout();
                        ToastUtil.show(AboutUsActivity.this, "账号已注销");
                    }else {
                        ToastUtil.show(AboutUsActivity.this, response.getString("msg"));
                        LoginUtil.logout();
                    }
                    logoff.setVisibility(View.GONE);
                    finish();
                } catch (JSONException e) {
                }
            }

            // HTTP or connection failures leave the local login and the visible row unchanged. The
            // user can retry from the same screen.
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
