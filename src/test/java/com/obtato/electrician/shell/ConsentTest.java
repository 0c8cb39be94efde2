/*
 * Checks the first-launch consent flow end to end. launch resolves the app's launcher intent,
 * builds SplashActivity from it and idles the main looper so the consent dialog is up; each test
 * then acts on that dialog through ShadowDialog.getLatestDialog. Agree and decline are each
 * checked for the activity they start and for what the next launch shows. That outcome depends on
 * the isShowed flag in the splash SharedPreferences. The link test follows each clickable span of
 * the dialog text into a real WebActivity.
 */
package com.obtato.electrician.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.MainActivity;
import com.obtato.electrician.activity.SplashActivity;
import com.obtato.electrician.activity.WebActivity;
import com.obtato.electrician.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** First launch: the consent dialog, its links, agree and decline, and the launch after each. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher entry is no longer SplashActivity, since every test assumes
        // launching starts there.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Idling runs the work posted during setup, so the consent dialog is already showing when
        // a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void agreeOpensMainAndLaterLaunchesSkipTheDialog() {
        Activity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Back is sent to the dialog itself, and the test expects it to stay open.
        consent.onBackPressed();
        assertTrue("back must not close the consent", consent.isShowing());

        consent.findViewById(R.id.btn_agree).performClick();
        assertFalse(consent.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Agreeing stores isShowed = true in the splash preferences file, which the second launch
        // below depends on.
        assertTrue(app.getSharedPreferences("splash", 0).getBoolean("isShowed", false));

        Activity again = launch();
        // The latest dialog still being the same object shows the second launch opened none of its
        // own; that splash goes straight on to MainActivity.
        assertSame("no second consent", consent, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineClosesAndAsksAgain() {
        Activity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_disagree).performClick();
        assertFalse(consent.isShowing());
        assertTrue(splash.isFinishing());
        // Declining starts nothing, and the fresh dialog on the next launch shows no consent was
        // recorded.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        launch();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(consent, second);
        assertTrue(second.isShowing());
    }

    @Test
    public void linksOpenTheirPagesInWebActivity() {
        Activity splash = launch();
        TextView body = ShadowDialog.getLatestDialog().findViewById(R.id.tv_body);
        Spanned text = (Spanned) body.getText();
        // The test expects exactly two spans, privacy policy first. It compares each span's
        // covered text, 《》 brackets included.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] pages = {{"《隐私政策》", "隐私政策", Constants.PRIVACY_POLICY},
                {"《用户协议》", "用户协议", Constants.USER_AGREEMENT}};
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(pages[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(body);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click produced.
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][1], intent.getStringExtra("title"));
            assertEquals(pages[i][2], intent.getStringExtra("url"));

            // The started intent is fed to a real WebActivity to confirm the title reaches the
            // title bar and the url reaches the WebView.
            Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(pages[i][1], ((TextView) web.findViewById(R.id.tv_title_value)).getText().toString());
            assertEquals(pages[i][2], shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
            web.findViewById(R.id.image_return).performClick();
            assertTrue(web.isFinishing());
        }
        assertTrue("the consent stays behind", ShadowDialog.getLatestDialog().isShowing());
    }
}
