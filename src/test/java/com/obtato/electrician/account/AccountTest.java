package com.obtato.electrician.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.AboutUsActivity;
import com.obtato.electrician.activity.FeedBackActivity;
import com.obtato.electrician.activity.WebActivity;
import com.obtato.electrician.activity.WxLoginActivity;
import com.obtato.electrician.dialog.UpdateDialog;
import com.obtato.electrician.event.MessageEvent;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.LoginUtil;
import com.obtato.electrician.utils.SPManager;
import com.obtato.electrician.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** The account jobs against the backend stand-in (BackendProcess), WeChat's answer played through WXEntryActivity.onResp. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final List<String> events = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        BackendProcess.start();
        // LoadingDialog spins forever; Robolectric's own animation stepping would keep idle() from returning.
        ShadowView.setUseRealViewAnimations(true);
        app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        ShadowView.setUseRealViewAnimations(false);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    @Test
    public void wxLoginExchangesTheCodeAndStoresThePerson() {
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class,
                new Intent(app, WxLoginActivity.class)).setup().get();
        login.findViewById(R.id.yhxy).performClick();
        assertWeb(shadowOf(app).getNextStartedActivity(), "用户协议", Constants.USER_AGREEMENT);
        login.findViewById(R.id.yszc).performClick();
        assertWeb(shadowOf(app).getNextStartedActivity(), "隐私政策", Constants.PRIVACY_POLICY);

        login.findViewById(R.id.wx_login).performClick();
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        ((CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        login.findViewById(R.id.wx_login).performClick();
        // The WeChat app is absent here; its answer comes through WXEntryActivity below.
        assertEquals("请先安装微信!", toast());
        wxAnswers("wx-" + UUID.randomUUID());
        await(login::isFinishing);

        assertEquals("登陆成功", toast());
        assertEquals(32, SPManager.getToken().length());
        assertTrue(LoginUtil.getPerson().getName().matches("微信用户\\d+"));
        assertEquals(List.of(MessageEvent.FLUSH_USER_INFO, MessageEvent.LOGIN), events);
    }

    @Test
    public void restoreRefreshesThePersonOrLogsOutOnARefusedToken() {
        logIn();
        String name = LoginUtil.getPerson().getName();
        SPManager.save("person", "person_data", "");
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        LoginUtil.getUserInfo(screen);
        await(() -> LoginUtil.getPerson() != null);
        assertEquals(name, LoginUtil.getPerson().getName());

        SPManager.save("person", "token", "not-a-token-it-issued");
        events.clear();
        LoginUtil.getUserInfo(screen);
        await(() -> LoginUtil.getPerson() == null);
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals("", SPManager.getToken());
        assertEquals(List.of(MessageEvent.LOGOUT), events);
    }

    @Test
    public void logoffDeletesTheAccountOnTheServer() {
        AboutUsActivity loggedOut = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.GONE, loggedOut.findViewById(R.id.logoff).getVisibility());

        String token = logIn();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title_value)).getText().toString());
        View logoff = about.findViewById(R.id.logoff);
        assertEquals(View.VISIBLE, logoff.getVisibility());
        logoff.performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(about::isFinishing);
        assertEquals("账号已注销", toast());
        assertNull(LoginUtil.getPerson());
        assertEquals("", SPManager.getToken());

        // The server no longer knows the account's token.
        SPManager.save("person", "token", token);
        LoginUtil.getUserInfo(loggedOut);
        await(() -> SPManager.getToken().isEmpty());
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void checkUpdateShowsTheNewerVersionElseTheUpToDateToast() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.check_update).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        // stubs/backend/version.properties: versionNum 2, version 1.1; the manifest's versionCode is 1.
        assertEquals("版本号：1.1", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        update.findViewById(R.id.update_botton).performClick();
        assertEquals("market://details?id=com.obtato.electrician",
                shadowOf(app).getNextStartedActivity().getDataString());
        update.findViewById(R.id.cancel_button).performClick();
        assertTrue(!update.isShowing());

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        about.findViewById(R.id.check_update).performClick();
        await(() -> "当前已是最新版本".equals(toast()));
        assertEquals(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackNeedsBothFieldsThenIsSent() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View submit = feedback.findViewById(R.id.btn_submit);
        submit.performClick();
        assertEquals("请输入您的反馈和建议", toast());
        ((EditText) feedback.findViewById(R.id.et_feedback_value)).setText("希望增加线径换算");
        submit.performClick();
        assertEquals("请输入您的联系方式", toast());
        ((EditText) feedback.findViewById(R.id.et_contact_information)).setText("13800000000");
        submit.performClick();
        await(() -> "提交成功".equals(toast()));
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(feedback.isFinishing());
    }

    /** Logs in through WxLoginActivity with a new WeChat code; returns the token the server issued. */
    private String logIn() {
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        login.findViewById(R.id.wx_login).performClick();
        wxAnswers("wx-" + UUID.randomUUID());
        await(login::isFinishing);
        events.clear();
        return SPManager.getToken();
    }

    /** WeChat's callback: an authorised login with this code. */
    private static void wxAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** ToastUtil shows its text in toast_common's tv_toast_msg. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    /** loopj answers on its own threads and posts to the main looper. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
