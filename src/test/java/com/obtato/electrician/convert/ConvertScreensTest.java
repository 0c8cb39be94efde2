package com.obtato.electrician.convert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.home.convert.CdzhActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The 转换 list's screens, each opened as the list opens it and driven through its own views.
 * The app's package is instrumented so that BaseActivity's click debounce reads Robolectric's
 * clock, which click() moves on by a second before each tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class ConvertScreensTest {

    private static <T extends Activity> T open(Class<T> c, String title, int icon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra("title", title).putExtra("iv_1", icon);
        T a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, text(a, R.id.tv_title_value));
        return a;
    }

    private static void click(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks an entry in the select dialog that the view id opens. */
    private static void pick(Activity a, int id, String entry) {
        click(a, id);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_item_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (entry.equals(((TextView) row.findViewById(R.id.item_name)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** The shown result rows: style 0 as "label result unit", style two as its one text. */
    private static List<String> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_result);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView label = row.findViewById(R.id.tv_label);
            TextView unit = row.findViewById(R.id.tv_unit);
            String s = ((TextView) row.findViewById(R.id.tv_result)).getText().toString();
            if (label != null) {
                s = (label.getText() + " " + s + " " + unit.getText()).trim();
            }
            out.add(s);
        }
        return out;
    }

    @Test
    public void cdzh() {
        CdzhActivity a = open(CdzhActivity.class, "长度转换", R.mipmap.cdzh_icon);
        type(a, R.id.et_1, "1");
        pick(a, R.id.ll_1_select, "mi");
        click(a, R.id.tv_calculator);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_result).getVisibility());
        assertEquals(Arrays.asList("公里 1.6093 km", "米 1609.344 m", "厘米/公分 160934.4 cm",
                "毫米 1609344 mm", "英尺 5280 ft", "英寸 63360 in", "1‰英寸 63360000 mil",
                "码 1760 yd", "海里 0.869 nmi"), rows(a));
    }
}
