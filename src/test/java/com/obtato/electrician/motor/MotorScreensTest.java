package com.obtato.electrician.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.home.motor.DjdlActivity;
import com.obtato.electrician.activity.home.motor.DjdyActivity;
import com.obtato.electrician.activity.home.motor.DjglActivity;
import com.obtato.electrician.activity.home.motor.DjglysActivity;
import com.obtato.electrician.activity.home.motor.DjxlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Each motor screen opened as the 电动机 list opens it, driven through its own buttons and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class MotorScreensTest {

    static <T extends Activity> T start(Class<T> c, String title, int icon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra("title", title).putExtra("iv_1", icon);
        T a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, text(a, R.id.tv_title_value));
        return a;
    }

    static void click(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps the row of the open select dialog that reads value. */
    static void pick(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rv = dialog.findViewById(R.id.rv_item_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (value.equals(((TextView) row.findViewById(R.id.item_name)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + value);
    }

    @Test
    public void djdl() {
        DjdlActivity a = start(DjdlActivity.class, "电机电流", R.mipmap.djdl_icon);
        click(a, R.id.ll_1);
        pick("三相交流");
        assertEquals("0.8", text(a, R.id.et_4));
        type(a, R.id.et_2, "400");
        type(a, R.id.et_3, "2");
        click(a, R.id.ll_3_select);
        pick("kW");
        type(a, R.id.et_5, "90");
        click(a, R.id.tv_calculator);
        assertTrue(shown(a, R.id.ll_result));
        assertEquals("4.0094 A", text(a, R.id.tv_result));
    }

    @Test
    public void djdy() {
        DjdyActivity a = start(DjdyActivity.class, "电机电压", R.mipmap.djdy_icon);
        type(a, R.id.et_2, "2");
        click(a, R.id.ll_2_select);
        pick("kW");
        type(a, R.id.et_3, "10");
        type(a, R.id.et_5, "90");
        click(a, R.id.tv_calculator);
        assertEquals("246.9136 V", text(a, R.id.tv_result));
    }

    @Test
    public void djgl() {
        DjglActivity a = start(DjglActivity.class, "电机功率", R.mipmap.djgl_icon);
        click(a, R.id.ll_1);
        pick("三相交流");
        type(a, R.id.et_2, "400");
        type(a, R.id.et_3, "20");
        type(a, R.id.et_5, "90");
        click(a, R.id.tv_calculator);
        assertEquals("9.9766 kW", text(a, R.id.tv_result_1));
        assertEquals("13.3789 HP", text(a, R.id.tv_result_2));
    }

    @Test
    public void djglys() {
        DjglysActivity a = start(DjglysActivity.class, "电机功率因数", R.mipmap.djglys_icon);
        type(a, R.id.et_2, "230");
        type(a, R.id.et_3, "2");
        click(a, R.id.ll_3_select);
        pick("kW");
        type(a, R.id.et_4, "10");
        type(a, R.id.et_5, "90");
        click(a, R.id.tv_calculator);
        assertEquals("0.9662", text(a, R.id.tv_result));
    }

    @Test
    public void djxl() {
        DjxlActivity a = start(DjxlActivity.class, "电机效率", R.mipmap.djxl_icon);
        click(a, R.id.ll_1);
        pick("直流电流");
        assertEquals("1", text(a, R.id.et_5));
        assertTrue(!a.findViewById(R.id.et_5).isEnabled());
        type(a, R.id.et_2, "230");
        type(a, R.id.et_3, "2");
        click(a, R.id.ll_3_select);
        pick("kW");
        type(a, R.id.et_4, "10");
        click(a, R.id.tv_calculator);
        assertEquals("86.9565 %", text(a, R.id.tv_result));
    }
}
