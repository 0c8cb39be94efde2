/*
 * Shows the account page, where login state from LoginUtil decides whether the header shows the
 * user's name with a logout row or a login prompt. Each row opens a screen or dialog.
 * BaseFragment's order runs initViews, then initViewData, which reads the login state, then
 * initListeners, which sends every row's click into the single onClick switch. Login state is read
 * again only when a FLUSH_USER_INFO or LOGOUT event arrives; onResume does not refresh it.
 */
package com.obtato.electrician.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.AboutUsActivity;
import com.obtato.electrician.activity.FeedBackActivity;
import com.obtato.electrician.activity.WebActivity;
import com.obtato.electrician.activity.WxLoginActivity;
import com.obtato.electrician.bean.PersonBean;
import com.obtato.electrician.event.MessageEvent;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.CopyUtil;
import com.obtato.electrician.utils.LoginUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements View.OnClickListener {

    RelativeLayout feedback, privacy_policy, user_aggrement, about_us, online_service, rv_login;
    TextView tv_name_or_register, tv_time;
    /**
     * Cached by loadData together with loginType; the member-purchase handler reads a fresh copy
     * from LoginUtil instead.
     */
    private PersonBean person;

    // 0=未登录/1=已登录
    int loginType = 0;

    LinearLayout logout_linear;

    @Override
    public int setView() {
        return R.layout.fragment_user;
    }

    @Override
    public void initViews(View view) {
        feedback = view.findViewById(R.id.feedback);
        user_aggrement = view.findViewById(R.id.user_aggrement);
        privacy_policy = view.findViewById(R.id.privacy_policy);
        online_service = view.findViewById(R.id.online_service);
        about_us = view.findViewById(R.id.about_us);
        rv_login = view.findViewById(R.id.rv_login);
        tv_name_or_register = view.findViewById(R.id.tv_name_or_register);
        tv_time = view.findViewById(R.id.tv_time);
        logout_linear = view.findViewById(R.id.logout_linear);
    }

    @Override
    public void initViewData() {
        loadData();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        feedback.setOnClickListener(this);
        user_aggrement.setOnClickListener(this);
        privacy_policy.setOnClickListener(this);
        online_service.setOnClickListener(this);
        about_us.setOnClickListener(this);
        rv_login.setOnClickListener(this);
        logout_linear.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each row registered in initListeners has a case
        // here.
        switch (v.getId()) {
            case R.id.about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.online_service:
                // 弹出复制微信号的弹窗
                showOnlineServiceDialog();
                break;
            case R.id.user_aggrement:
                // WebActivity receives a page title and a URL as extras; the agreement and privacy
                // rows differ only in these two values.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "用户协议").putExtra("url", Constants.USER_AGREEMENT));
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.privacy_policy:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "隐私政策").putExtra("url", Constants.PRIVACY_POLICY));
                break;
            case R.id.logout_linear:
                // 退出登录
                logout_linear.setVisibility(View.GONE);
                tv_name_or_register.setText("登录/注册");
                LoginUtil.logout();
                ToastUtil.show(getActivity(), "已退出登录");
                break;
            case R.id.rv_login:
                // When logged in, tapping the header does nothing.
                if (loginType == 0) {
                    // 0=未登录/1=已登录
                    startActivity(new Intent(getActivity(), WxLoginActivity.class));
                }
                break;
        }
    }

    private void showOnlineServiceDialog() {
        // Inflated with no parent because the dialog built below supplies the container.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_online_service, null);
        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        Button btn_sure = inflate.findViewById(R.id.btn_sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        //去掉灰色背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a fixed id string and toast text to CopyUtil, then closes the dialog.
                CopyUtil.copy("demo_wechat_id", getActivity(), "已复制微信号");
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Events arrive on the main thread, so the handler can update views directly.
        // FLUSH_USER_INFO and LOGOUT both rerun loadData, while BUY_MEMBER refreshes only the
        // expiry text and only when a user is logged in. Any other message is ignored.
        if (event.getMessage().equals(MessageEvent.FLUSH_USER_INFO)) {
            loadData();
        } else if (event.getMessage().equals(MessageEvent.LOGOUT)) {
            // 退出登陆
            loadData();
        } else if (event.getMessage().equals(MessageEvent.BUY_MEMBER)) {
            PersonBean person = LoginUtil.getPerson();
            if (Objects.nonNull(person)) {
                String vipExpirationTime = person.getVipExpirationTime();
                tv_time.setText(vipExpirationTime);
            }
        }
    }

    /**
     * When LoginUtil returns a person, sets loginType to 1, shows the user's name and makes the
     * logout row visible. When it returns null, sets loginType to 0, shows the login prompt and
     * hides the row.
     */
    private void loadData() {
        // 判断登录的状态
        PersonBean person = LoginUtil.getPerson();
        this.person = person;
        if (Objects.nonNull(person)) {
            // 已登录
            loginType = 1;
            // 设置用户名称
            tv_name_or_register.setText(person.getName());
            logout_linear.setVisibility(View.VISIBLE);
        } else {
            // 未登录
            loginType = 0;
            tv_name_or_register.setText("登录/注册");
            logout_linear.setVisibility(View.GONE);
        }
    }
}
