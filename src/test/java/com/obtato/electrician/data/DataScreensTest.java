package com.obtato.electrician.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.data.RdqyylbActivity;
import com.obtato.electrician.activity.data.UlcsalxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Data tab's reference screens, started as ItemHomePageListAdapter starts them. */
@RunWith(RobolectricTestRunner.class)
public class DataScreensTest {

    private static <T extends Activity> T open(Class<T> cls, String title, int icon) {
        T activity = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("title", title).putExtra("iv_1", icon)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title_value)).getText().toString());
        return activity;
    }

    /** The list shown in rv_result: rows must be laid out (a layout manager is set), returns the count. */
    private static int rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_result);
        assertTrue(rv.getChildCount() > 0);
        return rv.getAdapter().getItemCount();
    }

    /** Row pos bound through the screen's adapter: the texts of the given views, joined by " | ". */
    @SuppressWarnings("unchecked")
    private static String row(Activity activity, int pos, int... ids) {
        RecyclerView rv = activity.findViewById(R.id.rv_result);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() == 0 ? "" : " | ").append(((TextView) holder.itemView.findViewById(id)).getText());
        }
        return s.toString();
    }

    @Test
    public void rdqyylb() {
        Activity a = open(RdqyylbActivity.class, "熔断器应用类型", R.mipmap.rdqyylb_icon);
        assertEquals(10, rows(a));
        assertEquals("R,S | 整流器或半导体熔断器", row(a, 7, R.id.tv_title, R.id.tv_value));
    }

    @Test
    public void ulcsalx() {
        Activity a = open(UlcsalxActivity.class, "UL(美)/CSA(加)熔断器类型", R.mipmap.ulcsalx_icon);
        assertEquals(9, rows(a));
        int[] ids = {R.id.tv_title, R.id.tv_value_1, R.id.tv_value_2, R.id.tv_value_3};
        assertEquals("Class L | 600V AC/DC | 601-6000A | AC: 200 kA\nDC: 50, 100, 200 kA", row(a, 0, ids));
        assertEquals("Class H | 250, 600V AC | 0-600A | 10kA", row(a, 8, ids));
    }
}
