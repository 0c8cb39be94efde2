/*
 * Tests the account flows through MainActivity and the screens it starts under Robolectric: WeChat
 * login, session restore at start, logout, account deletion, update check, feedback, and the User
 * tab's service and page rows. Each test registers on EventBus and records every MessageEvent
 * message in events, so it can check which login and logout events fired and in what order. logIn
 * leaves a server-issued token in SPManager. userTab then builds a fresh MainActivity and, when a
 * token is saved, waits for the restore to post an event before opening the User tab. Server
 * answers arrive on other threads, so checks that depend on them go through await rather than a
 * single idle.
 */
package com.obtato.electrician.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.obtato.electrician.Screens.await;
import static com.obtato.electrician.Screens.open;
import static com.obtato.electrician.Screens.text;
import static com.obtato.electrician.Screens.toast;
import static com.obtato.electrician.Screens.wxAnswers;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.MainActivity;
import com.obtato.electrician.activity.WebActivity;
import com.obtato.electrician.activity.WxLoginActivity;
import com.obtato.electrician.bean.PersonBean;
import com.obtato.electrician.dialog.UpdateDialog;
import com.obtato.electrician.event.MessageEvent;
import com.obtato.electrician.utils.Constants;
import com.obtato.electrician.utils.LoginUtil;
import com.obtato.electrician.utils.SPManager;
import com.obtato.electrician.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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
import org.robolectric.shadows.ShadowView;

/**
 * The User tab's account jobs against the backend stand-in (BackendProcess); WeChat's answer is
 * played by handing WXEntryActivity.onResp a SendAuth.Resp, as WeChat's callback would.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The toast the app shows when the server refuses the saved token; tests wait for it after
     * saving a bad or revoked token.
     */
    private static final String REFUSED = "登录已失效，请重新登录";

    /**
     * Filled by onEvent and cleared by userTab and logIn, so each assertion sees only the events
     * posted since.
     */
    private final List<String> events = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        // Runs before every test, so each test's account jobs reach BackendProcess.
        BackendProcess.start();
        // LoadingDialog spins forever; Robolectric's own animation stepping would keep idle() from returning.
        ShadowView.setUseRealViewAnimations(true);
        app = RuntimeEnvironment.getApplication();
        // Registering needs the @Subscribe method below; EventBus throws for a registered object
        // with none.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The animation switch is static, so it is reset to keep the setting from reaching later
        // test classes.
        ShadowView.setUseRealViewAnimations(false);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Runs on the thread that posts the event, in posting order.
        events.add(event.getMessage());
    }

    @Test
    public void wxLoginFromTheUserTabStoresThePersonAndShowsTheName() {
        Activity main = userTab();
        // Before any login the name row shows the register label.
        assertEquals("登录/注册", text(main, R.id.tv_name_or_register));
        Activity login = open(next(main, R.id.rv_login));
        assertEquals("登录", text(login, R.id.tv_title_value));
        assertWeb(next(login, R.id.yhxy), "用户协议", Constants.USER_AGREEMENT);
        assertWeb(next(login, R.id.yszc), "隐私政策", Constants.PRIVACY_POLICY);

        // The first tap comes before the agreement box is checked, so it must only toast and not
        // start a login.
        login.findViewById(R.id.wx_login).performClick();
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        ((CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        login.findViewById(R.id.wx_login).performClick();
        // The WeChat app is absent here; its answer comes through WXEntryActivity.
        assertEquals("请先安装微信!", toast());
        // A denied answer finishes only the entry activity and leaves the login screen open, so a
        // later answer can still complete it.
        WXEntryActivity denied = wxAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals("授权出错", toast());
        assertTrue(denied.isFinishing());
        assertFalse(login.isFinishing());
        assertTrue(wxAnswers(BaseResp.ErrCode.ERR_SENT_FAILED, null).isFinishing());
        assertEquals("操作失败", toast());
        // A random code per login makes the backend see each login as new.
        wxAnswers(BaseResp.ErrCode.ERR_OK, "wx-" + UUID.randomUUID());
        await(login::isFinishing);

        assertEquals("登陆成功", toast());
        // The stored token is checked by its 32-character length, and the server-made name by its
        // prefix followed by digits.
        assertEquals(32, SPManager.getToken().length());
        String name = LoginUtil.getPerson().getName();
        assertTrue(name.matches("微信用户\\d+"));
        // The exact list fails on any extra or reordered event, so FLUSH_USER_INFO must come
        // before LOGIN.
        assertEquals(List.of(MessageEvent.FLUSH_USER_INFO, MessageEvent.LOGIN), events);
        assertEquals(name, text(main, R.id.tv_name_or_register));
        assertEquals(View.VISIBLE, main.findViewById(R.id.logout_linear).getVisibility());
    }

    @Test
    public void startRestoresTheSessionOrLogsOutOnARefusedToken() {
        logIn();
        String name = LoginUtil.getPerson().getName();
        // A local person with a different name must be replaced by the server's at start, which
        // await checks on screen.
        PersonBean stale = new PersonBean();
        stale.setName("旧昵称");
        LoginUtil.setPerson(stale);
        Activity main = userTab();
        await(() -> name.equals(text(main, R.id.tv_name_or_register)));
        assertEquals(name, LoginUtil.getPerson().getName());

        // A token the server never issued must make start clear the person and token and reset the
        // tab to its logged-out state.
        SPManager.save("person", "token", "a-token-it-never-issued");
        Activity refused = userTab();
        await(() -> REFUSED.equals(toast()));
        assertNull(LoginUtil.getPerson());
        assertEquals("", SPManager.getToken());
        assertEquals("登录/注册", text(refused, R.id.tv_name_or_register));
        assertEquals(View.GONE, refused.findViewById(R.id.logout_linear).getVisibility());
    }

    @Test
    public void logoutRowClearsTheSession() {
        logIn();
        Activity main = userTab();
        View logout = main.findViewById(R.id.logout_linear);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        assertEquals("已退出登录", toast());
        assertEquals("登录/注册", text(main, R.id.tv_name_or_register));
        assertEquals(View.GONE, logout.getVisibility());
        assertNull(LoginUtil.getPerson());
        assertEquals("", SPManager.getToken());
        assertEquals(List.of(MessageEvent.LOGOUT), events);
        assertEquals(WxLoginActivity.class.getName(), next(main, R.id.rv_login).getComponent().getClassName());
    }

    @Test
    public void logoffDeletesTheAccountOnTheServerAndLogsOut() {
        // With no token saved, the logoff row in About is hidden.
        assertEquals(View.GONE, open(next(userTab(), R.id.about_us)).findViewById(R.id.logoff).getVisibility());

        String token = logIn();
        Activity main = userTab();
        Activity about = open(next(main, R.id.about_us));
        assertEquals("关于我们", text(about, R.id.tv_title_value));
        View logoff = about.findViewById(R.id.logoff);
        assertEquals(View.VISIBLE, logoff.getVisibility());
        logoff.performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the deletion; About finishes only after the server answers,
        // hence await.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(about::isFinishing);
        assertEquals("账号已注销", toast());
        assertNull(LoginUtil.getPerson());
        assertEquals("", SPManager.getToken());
        assertEquals("登录/注册", text(main, R.id.tv_name_or_register));

        // The server no longer knows the account: its old token is refused at the next start.
        SPManager.save("person", "token", token);
        userTab();
        await(() -> REFUSED.equals(toast()));
    }

    @Test
    public void checkUpdateShowsTheNewerVersionElseTheUpToDateToast() {
        Activity about = open(next(userTab(), R.id.about_us));
        about.findViewById(R.id.check_update).performClick();
        // The update check answers asynchronously, so the test waits until an UpdateDialog is the
        // latest dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        // stubs/backend/version.properties: versionNum 2, version 1.1; the manifest's versionCode is 1.
        assertEquals("版本号：1.1", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(((TextView) update.findViewById(R.id.tv_body)).getText().length() > 0);
        update.findViewById(R.id.update_botton).performClick();
        // The store intent is recorded on the application rather than on About, so it is read from
        // shadowOf(app).
        assertEquals("market://details?id=com.obtato.electrician", shadowOf(app).getNextStartedActivity().getDataString());
        update.findViewById(R.id.cancel_button).performClick();
        assertFalse(update.isShowing());

        // Installed at the server's newest version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        about.findViewById(R.id.check_update).performClick();
        await(() -> "当前已是最新版本".equals(toast()));
        // Up to date shows only a toast: the latest dialog is still the one shown before.
        assertEquals(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackNeedsBothFieldsThenIsSent() {
        Activity feedback = open(next(userTab(), R.id.feedback));
        assertEquals("意见反馈", text(feedback, R.id.tv_title_value));
        View submit = feedback.findViewById(R.id.btn_submit);
        // Both fields are checked in order: feedback first, then contact, each with its own toast.
        submit.performClick();
        assertEquals("请输入您的反馈和建议", toast());
        ((EditText) feedback.findViewById(R.id.et_feedback_value)).setText("希望增加线径换算");
        submit.performClick();
        assertEquals("请输入您的联系方式", toast());
        ((EditText) feedback.findViewById(R.id.et_contact_information)).setText("13800000000");
        submit.performClick();
        await(() -> "提交成功".equals(toast()));
        // The screen closes after a delay, so the looper is run 500 ms further after the success
        // toast.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void onlineServiceCopiesTheWechatIdAndPageRowsOpenTheirPages() {
        Activity main = userTab();
        main.findViewById(R.id.online_service).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        // The confirm button copies a fixed WeChat id to the clipboard and closes the dialog;
        // cancel only closes it.
        service.findViewById(R.id.btn_sure).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("demo_wechat_id", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制微信号", toast());
        assertFalse(service.isShowing());
        main.findViewById(R.id.online_service).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_cancel).performClick();
        assertFalse(again.isShowing());

        assertWeb(next(main, R.id.user_aggrement), "用户协议", Constants.USER_AGREEMENT);
        assertWeb(next(main, R.id.privacy_policy), "隐私政策", Constants.PRIVACY_POLICY);
    }

    /** MainActivity as the app starts it, on the User tab; with a saved token, once the restore has answered. */
    private Activity userTab() {
        // Read before the build, because starting with a saved token posts an event once the
        // server answers. The events are then cleared so the test sees only its own.
        boolean restoring = !TextUtils.isEmpty(SPManager.getToken());
        events.clear();
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        if (restoring) {
            await(() -> !events.isEmpty());
            events.clear();
        }
        main.findViewById(R.id.linear_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Logs in through WxLoginActivity with a new WeChat code; returns the token the server issued. */
    private String logIn() {
        // The box is checked first so the tap skips the agreement toast; the token is read after
        // the login screen has finished.
        Activity login = open(new Intent(app, WxLoginActivity.class));
        ((CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        login.findViewById(R.id.wx_login).performClick();
        wxAnswers(BaseResp.ErrCode.ERR_OK, "wx-" + UUID.randomUUID());
        await(login::isFinishing);
        events.clear();
        return SPManager.getToken();
    }

    /** Taps the view and returns the intent its activity started. */
    private static Intent next(Activity activity, int id) {
        // performClick runs the listener at once; getNextStartedActivity pops the last recorded
        // intent, or null if the tap started nothing.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks the class and the title and url extras that WebActivity reads.
     */
    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }
}
