/*
 * Collects a feedback text and a contact entry, checks both and the network, then posts them as
 * JSON to the feedback endpoint together with the app version name and the device maker and model.
 * onCreate wires the back button and the submit button to onClick, which runs the checks and sends
 * the request. A loading dialog stays up while the request runs. Every response path of the
 * handler dismisses the dialog, shows a toast and closes the screen half a second later, whether
 * the post succeeded or failed.
 */
package com.obtato.electrician.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.obtato.electrician.R;
import com.obtato.electrician.dialog.LoadingDialog;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.JsonUtil;
import com.obtato.electrician.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {

    EditText et_feedback_value, et_contact_information;
    Button btn_submit;
    /**
     * Created once in onCreate and reused for each submit. It is shown just before the request and
     * dismissed in the success and failure callbacks.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);
        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText("意见反馈");
        et_feedback_value = findViewById(R.id.et_feedback_value);
        et_contact_information = findViewById(R.id.et_contact_information);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onClick(View v) {
        // The back button and the submit button share this listener, so the view id picks the
        // branch.
        switch (v.getId()) {
            case R.id.image_return:
                this.finish();
                break;
            case R.id.btn_submit:
                String feedbackValue = et_feedback_value.getText().toString();
                String contactInformation = et_contact_information.getText().toString();
                // The checks run in this order, and each stops at its first failure with a toast
                // before the dialog appears. An empty feedback is reported even when the contact
                // field is empty too.
                if (StringUtils.isEmpty(feedbackValue)) {
                    ToastUtil.show(this, "请输入您的反馈和建议");
                    return;
                }
                if (StringUtils.isEmpty(contactInformation)) {
                    ToastUtil.show(this, "请输入您的联系方式");
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(this, "请检查网络连接");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                // If a put fails, the exception is only logged and the request is still sent with
                // the fields added so far.
                try {
                    jsonObject.put("feedbackValue", feedbackValue);
                    jsonObject.put("contactInformation", contactInformation);
                    jsonObject.put("useVersionCode", AppUtils.getAppVersionName());
                    // The maker and the model are joined with an underscore, so maker X and model
                    // Y give X_Y.
                    jsonObject.put("phoneType", Build.MANUFACTURER + "_" + Build.MODEL);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadingDialog.show();
                HttpEntity entity = JsonUtil.Json2Entity(jsonObject);
                AsyncHttpClient client = new AsyncHttpClient();
                // The timeout is 3000 ms; a request that times out is handled by one of the
                // onFailure overloads below.
                client.setTimeout(3000);
                String url = Constants.INSERT_FEEDBACK;
                // Passing this as the context ties the request to the activity. The fourth
                // argument, null, is the content type; the body comes from the entity built by
                // JsonUtil.
                client.post(this, url, entity, null, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        loadingDialog.dismiss();
                        ToastUtil.show(FeedBackActivity.this, "提交成功");
                        // The 500 ms delay lets the toast appear before the activity finishes. The
                        // Handler is built on the thread running this callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FeedBackActivity.this.finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                        // Array bodies and plain-string bodies also count as success: they forward
                        // to the JSONObject overload with a null body, so any successful reply
                        // closes the screen with the success toast.
                        onSuccess(statusCode, headers, (JSONObject) null);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        onSuccess(statusCode, headers, (JSONObject) null);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        // Each failure overload funnels into the JSONObject one below, so the
                        // dialog is dismissed and the toast shown in a single place.
                        onFailure(statusCode, headers, throwable, (JSONObject) null);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        onFailure(statusCode, headers, throwable, (JSONObject) null);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // On failure the screen also closes after 500 ms, and the text the user
                        // typed is not kept for another attempt.
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        loadingDialog.dismiss();
                        ToastUtil.show(FeedBackActivity.this, "提交失败");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FeedBackActivity.this.finish();
                            }
                        }, 500);
                    }
                });
                break;
        }
    }
}
