/*
 * Drives the app end to end under Robolectric: the launcher intent, the consent dialog, each Home
 * tab and bottom-bar page, one tool screen, search and a WeChat login. It prints each step's
 * visible texts and saves a PNG screenshot of it. Each step taps a view, takes the intent the host
 * recorded with getNextStartedActivity and opens it through Screens.open, so screens come up in
 * the order the app starts them. Every tap is followed by idle(), which also moves the clock past
 * the click debounce, so dialogs and posted work settle before texts are read or drawn. List rows
 * are also read through their adapters (rows), so rows off screen are listed too.
 */
package com.obtato.electrician;

import static com.obtato.electrician.Screens.await;
import static com.obtato.electrician.Screens.label;
import static com.obtato.electrician.Screens.open;
import static com.obtato.electrician.Screens.wxAnswers;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obtato.electrician.account.BackendProcess;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as the launcher does and prints what each screen shows; screenshots go to target/.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Started before any screen, so the WeChat login at the end of the run has BackendProcess
        // to answer it.
        BackendProcess.start();
        // LoadingDialog spins forever; Robolectric's own animation stepping would keep idle() from returning.
        ShadowView.setUseRealViewAnimations(true);
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity, so the run starts
        // where a tap on the icon would; with no launcher activity it returns null and the next
        // line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName() + ", launcher: " + launch.getComponent().getClassName());
        // open builds the activity named by the intent's component through setup(), which creates,
        // starts, resumes and shows it.
        Activity splash = open(launch);
        idle();
        // The consent dialog is taken as the latest dialog shown while the splash idled.
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("[splash] " + texts(splash.getWindow().getDecorView()));
        System.out.println("[consent dialog] " + texts(consent.getWindow().getDecorView()));
        shot(splash, consent, "start-1-consent.png");

        // Robolectric records the intent the splash starts but does not start it;
        // getNextStartedActivity pops it so it can be opened by hand.
        consent.findViewById(R.id.btn_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("agree -> " + next.getComponent().getShortClassName() + ", splash finishing: " + splash.isFinishing());
        Activity main = open(next);
        idle();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab is selected and idled before the shot so the pager has settled on its page.
            tabs.getTabAt(i).select();
            idle();
            shot(main, null, "start-2-home-" + i + ".png");
            System.out.println("[main, Home / " + tabs.getTabAt(i).getText() + "] " + texts(main.getWindow().getDecorView()));
            // Each tab page may hold its own rv_up, so visible finds the one on screen rather than
            // the first in the tree.
            System.out.println("  all rows: " + rows(visible(main.getWindow().getDecorView(), R.id.rv_up)));
        }
        String[] pages = {"data", "collect", "user"};
        int[] bar = {R.id.linear_data, R.id.linear_collect, R.id.linear_user};
        // pages and bar are parallel arrays: index i names the shot and log line for the bar view
        // tapped, numbered 3 to 5 after the Home shots.
        for (int i = 0; i < 3; i++) {
            main.findViewById(bar[i]).performClick();
            idle();
            shot(main, null, "start-" + (3 + i) + "-" + pages[i] + ".png");
            System.out.println("[main, " + pages[i] + "] " + texts(main.getWindow().getDecorView()));
        }
        // Back on Home's first tab, so the tap below hits that tab's first row.
        main.findViewById(R.id.linear_home).performClick();
        tabs.getTabAt(0).select();
        idle();
        shot(main, null, "start-6-home.png");
        RecyclerView rv = visible(main.getWindow().getDecorView(), R.id.rv_up);
        // findViewHolderForAdapterPosition returns only a laid-out holder, so row 0 must be on
        // screen after the idle above.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent tool = shadowOf(main).getNextStartedActivity();
        // getResourceEntryName turns the iv_1 extra back into its resource name; with the extra
        // missing, the default 0 names no resource and the call throws.
        System.out.println("tap first row -> " + tool.getComponent().getShortClassName() + " title=" + tool.getStringExtra("title")
                + " iv_1=" + app.getResources().getResourceEntryName(tool.getIntExtra("iv_1", 0)));
        Activity dljs = open(tool);
        idle();
        ((TextView) dljs.findViewById(R.id.et_3)).setText("220");
        ((TextView) dljs.findViewById(R.id.et_4)).setText("1000");
        // The inputs 220 and 1000 match the log label (volts and watts), so the printed result can
        // be checked by hand.
        dljs.findViewById(R.id.tv_calculator).performClick();
        idle();
        shot(dljs, null, "start-7-dljs.png");
        System.out.println("[电流计算, 220 V, 1000 W] " + texts(dljs.getWindow().getDecorView()));

        main.findViewById(R.id.go_to_search).performClick();
        Intent searchIntent = shadowOf(main).getNextStartedActivity();
        Activity search = open(searchIntent);
        ((TextView) search.findViewById(R.id.et_search)).setText("转换");
        search.findViewById(R.id.tv_search).performClick();
        idle();
        shot(search, null, "start-8-search.png");
        System.out.println("[search 转换] " + texts(search.getWindow().getDecorView()));
        System.out.println("  all hits: " + rows(search.findViewById(R.id.search_rv)));
        ((RecyclerView) search.findViewById(R.id.search_rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second hit (adapter position 1) needs at least two results for the search term.
        tool = shadowOf(search).getNextStartedActivity();
        System.out.println("tap second hit -> " + tool.getComponent().getShortClassName() + " title=" + tool.getStringExtra("title"));

        // The account jobs run against the backend stand-in; WeChat's answer is played through
        // WXEntryActivity.onResp, as WeChat's callback would.
        main.findViewById(R.id.linear_user).performClick();
        idle();
        // rv_login only appears on the user page, which the tap and idle above bring up.
        main.findViewById(R.id.rv_login).performClick();
        Activity login = open(shadowOf(main).getNextStartedActivity());
        ((CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        login.findViewById(R.id.wx_login).performClick();
        // The current time in the code makes each run send a different WeChat code.
        wxAnswers(BaseResp.ErrCode.ERR_OK, "wx-start-" + System.currentTimeMillis());
        // The login finishes only after the backend's answer is posted back from loopj's threads,
        // so await polls the looper rather than idling once.
        await(login::isFinishing);
        idle();
        shot(main, null, "start-9-user.png");
        System.out.println("[user, after WeChat login] " + texts(main.getWindow().getDecorView()));
    }

    /**
     * idleFor runs due tasks while moving the clock one second, which also lets delayed posts fire
     * and puts the next tap past BaseActivity's 500 ms debounce.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts of the shown TextViews, in layout order. */
    private static String texts(View v) {
        // An empty result prints "(no text)" so a blank screen still gives a readable line.
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out.isEmpty() ? "(no text)" : String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        // Views not shown, zero width or off screen (getGlobalVisibleRect false) are pruned with
        // their whole subtree, keeping hidden pager pages out.
        if (!v.isShown() || v.getWidth() == 0 || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty TextViews are skipped, and newlines become spaces so each screen prints on one
        // line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace("\n", " "));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Every row label of the list, bound through its adapter, shown or not. */
    private static String rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Every adapter position is bound through Screens.label, so the count prefix gives the
        // full list size, e.g. "3: a | b | c".
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(label(rv, i));
        }
        return out.size() + ": " + String.join(" | ", out);
    }

    /**
     * Depth-first; returns the first view with the id that is shown and on screen, else null. The
     * cast assumes the id belongs to a RecyclerView.
     */
    private static RecyclerView visible(View v, int id) {
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = visible(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window, and the dialog's centred over it under a dim, into target/name. */
    private static void shot(Activity activity, Dialog dialog, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Sized to the laid-out decor: w360dp-h640dp at xhdpi gives 720 x 1280 px. A zero width
        // makes createBitmap throw, so the window must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            // Alpha 128 darkens the drawn activity by half before the dialog draws. The translate
            // centres the dialog: a 720 px window and a 600 px dialog give an x offset of (720 -
            // 600) / 2 = 60.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // The path is relative to the working directory; if target/ does not exist,
        // FileOutputStream throws FileNotFoundException. PNG is lossless, so the quality 100 has
        // no effect.
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: target/" + name);
        // Drawing ran the pagers' scroll to its end; let them settle before the texts are read.
        idle();
    }
}
