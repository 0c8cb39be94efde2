package com.obtato.electrician.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtato.electrician.R;
import com.obtato.electrician.activity.MainActivity;
import com.obtato.electrician.utils.ToastUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen: bottom tabs, the Home and Data lists, the empty Favourites and logged-out User pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;

    @Before
    public void open() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @Test
    public void bottomBarSwitchesAndTintsAndThePagerDoesNotSwipe() {
        ViewPager pager = main.findViewById(R.id.vpMain);
        int[] bars = {R.id.linear_home, R.id.linear_data, R.id.linear_collect, R.id.linear_user};
        int[] icons = {R.id.iv0, R.id.iv1, R.id.iv2, R.id.iv3};
        int[] labels = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3};
        int selected = app.getColor(R.color.common_color);
        int other = app.getColor(R.color.no_select_color);
        for (int i : new int[] {1, 2, 3, 0}) {
            main.findViewById(bars[i]).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < 4; j++) {
                assertEquals(new PorterDuffColorFilter(j == i ? selected : other, PorterDuff.Mode.SRC_ATOP),
                        ((ImageView) main.findViewById(icons[j])).getColorFilter());
                assertEquals(j == i ? app.getColor(R.color.black) : other,
                        ((TextView) main.findViewById(labels[j])).getCurrentTextColor());
            }
        }

        // A leftward swipe across the screen turns Home's inner pager, never the main one.
        ViewPager home = main.findViewById(R.id.viewPager);
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int k = 1; k <= 10; k++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - 15 * k, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, pager.getWidth() - 160, y, 0));
        idle();
        assertEquals(1, home.getCurrentItem());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void everyHomeAndDataRowOpensTheScreenItsLabelNames() {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        String[] titles = {"计算", "电动机", "转换"};
        String[] packages = {"home.cal", "home.motor", "home.convert"};
        int[] counts = {21, 13, 16};
        assertEquals(3, tabs.getTabCount());
        int rows = 0;
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            idle();
            assertEquals(i, pager.getCurrentItem());
            rows += checkRows(page(titles[i]).findViewById(R.id.rv_up), counts[i], packages[i]);
        }
        main.findViewById(R.id.linear_data).performClick();
        idle();
        rows += checkRows(main.findViewById(R.id.rv_data), 12, "data");
        assertEquals(62, rows);
    }

    /** Home's page whose title the tab shows. */
    private View page(String title) {
        for (Fragment home : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (title.equals(page.requireArguments().getString("title"))) {
                    return page.requireView();
                }
            }
        }
        throw new AssertionError("no page " + title);
    }

    private int checkRows(RecyclerView rv, int count, String pkg) {
        assertEquals(count, rv.getAdapter().getItemCount());
        for (int i = 0; i < count; i++) {
            String label = Rows.label(rv, i);
            Intent intent = Rows.tap(main, rv, i);
            assertNotNull("row " + label + " opens nothing", intent);
            String icon = app.getResources().getResourceEntryName(intent.getIntExtra("iv_1", 0));
            assertEquals(label, "com.obtato.electrician.activity." + pkg + "." + Rows.activityOf(icon),
                    intent.getComponent().getClassName());
            assertEquals(label, intent.getStringExtra("title"));
        }
        return count;
    }

    @Test
    public void favouritesStartEmptyAndUserStartsLoggedOut() {
        main.findViewById(R.id.linear_collect).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_record).getVisibility());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_collect)).getAdapter().getItemCount());

        main.findViewById(R.id.linear_user).performClick();
        idle();
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_name_or_register)).getText().toString());
        LinearLayout logout = main.findViewById(R.id.logout_linear);
        assertEquals(View.GONE, logout.getVisibility());
        main.findViewById(R.id.rv_login).performClick();
        assertEquals("com.obtato.electrician.activity.WxLoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toastShowsThroughToastCommon() {
        ToastUtil.show(main, "已复制微信号");
        View view = ShadowToast.getLatestToast().getView();
        assertTrue(view instanceof LinearLayout);
        assertEquals("已复制微信号", ((TextView) view.findViewById(R.id.tv_toast_msg)).getText().toString());
    }
}
