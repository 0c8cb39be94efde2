package com.obtato.electrician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: a screen started as its list starts it, taps past BaseActivity's click
 * debounce (its test class must instrument com.obtato.electrician.activity), typing and reading views,
 * select dialogs, toasts and list rows, other activities started as the system starts them, and
 * WeChat's answer played through WXEntryActivity.onResp.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the screen with the extras its list passes (title, iv_1) and idles the main looper. */
    public static <T extends Activity> T launch(Class<T> c, String title, int icon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra("title", title).putExtra("iv_1", icon);
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** As launch, and checks that the title bar shows the title. */
    public static <T extends Activity> T start(Class<T> c, String title, int icon) {
        T activity = launch(c, title, icon);
        assertEquals(title, text(activity, R.id.tv_title_value));
        return activity;
    }

    /** Taps a view past BaseActivity's 500 ms debounce and idles the main looper. */
    public static void click(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types value into the EditText. */
    public static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** The text the TextView shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the views under root, joined by " | ". */
    public static String texts(View root, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() == 0 ? "" : " | ").append(((TextView) root.findViewById(id)).getText());
        }
        return s.toString();
    }

    /** The texts of the screen's views, joined by " | ". */
    public static String texts(Activity a, int... ids) {
        return texts(a.getWindow().getDecorView(), ids);
    }

    /** Lays a view out 1080 px wide and up to 4000 px high. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /**
     * Taps the row of the showing select dialog (rv_item_list) whose item_name reads entry, and checks
     * the dialog closed. Returns the text colour the list drew the entry in.
     */
    public static int pick(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rv = dialog.findViewById(R.id.rv_item_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.item_name);
            if (entry.equals(name.getText().toString())) {
                int color = name.getCurrentTextColor();
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(dialog.isShowing());
                return color;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** As pick, the list laid out first (for a dialog shown with no layout pass since). */
    public static int pickLaidOut(String entry) {
        layout(ShadowDialog.getLatestDialog().findViewById(R.id.rv_item_list));
        return pick(entry);
    }

    /** The text of the latest toast, which ToastUtil shows in toast_common's tv_toast_msg; null before any. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    /** Row position as the list's own adapter creates and binds it; returns the row's view. */
    @SuppressWarnings("unchecked")
    public static View bind(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The label (tv) of a Home, Data, search or favourites row. */
    public static String label(RecyclerView rv, int position) {
        return ((TextView) bind(rv, position).findViewById(R.id.tv)).getText().toString();
    }

    /** Taps the row as a user taps it; returns the intent the host activity started (null if none). */
    public static Intent tap(Activity host, RecyclerView rv, int position) {
        bind(rv, position).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** WeChat's callback to a login with this error code; returns the entry activity it reached. */
    public static WXEntryActivity wxAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        return entry;
    }

    /** Idles the main looper until done holds; loopj answers on its own threads and posts to it. */
    public static void await(BooleanSupplier done) {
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
