package com.obtato.electrician.cal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.home.cal.DljsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Each screen of the 计算 list, started as the list starts it: inputs typed, 计算 tapped, the shown
 * result read.
 */
@RunWith(RobolectricTestRunner.class)
public class CalScreensTest {

    static <T extends Activity> T start(Class<T> c, String title, int icon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra("title", title).putExtra("iv_1", icon);
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a view past BaseActivity's 500 ms debounce. */
    static void click(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dljs() {
        DljsActivity a = start(DljsActivity.class, "电流计算", R.mipmap.dljs_icon);
        assertEquals("电流计算", text(a, R.id.tv_title_value));
        type(a, R.id.et_3, "220");
        type(a, R.id.et_4, "1000");
        click(a, R.id.tv_calculator);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_result).getVisibility());
        assertEquals("5.0505 A", text(a, R.id.tv_result));
    }
}
