package com.obtato.electrician.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.MainActivity;
import com.obtato.electrician.activity.SearchActivity;
import com.obtato.electrician.bean.CommonTitleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Search from Home's search bar, and favourites saved on a screen and listed in the Favourites tab. */
@RunWith(RobolectricTestRunner.class)
// BaseActivity's click debounce reads System.currentTimeMillis, which Robolectric fakes (and idleFor
// advances) only in instrumented classes.
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class SearchAndFavouritesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets BaseActivity's 500 ms click debounce pass. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private SearchActivity openSearch() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.get().findViewById(R.id.go_to_search).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle();
        return search;
    }

    @Test
    public void searchListsHitsOpensOneAndHandlesNoneAndEmpty() {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.et_search);
        View clear = search.findViewById(R.id.iv_close);
        View none = search.findViewById(R.id.result_is_null);
        View go = search.findViewById(R.id.tv_search);
        RecyclerView list = search.findViewById(R.id.search_rv);
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(View.GONE, none.getVisibility());

        go.performClick();
        assertTrue(ShadowToast.showedCustomToast("请输入关键词", R.id.tv_toast_msg));

        box.setText("电机");
        assertEquals(View.VISIBLE, clear.getVisibility());
        idle();
        go.performClick();
        assertEquals(12, list.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            assertTrue(Rows.label(list, i).contains("电机"));
        }
        assertEquals(View.GONE, none.getVisibility());
        Intent hit = Rows.tap(search, list, 1);
        assertEquals("com.obtato.electrician.activity.home.motor.DjglActivity", hit.getComponent().getClassName());
        assertEquals("电机功率", hit.getStringExtra("title"));
        assertEquals(R.mipmap.djgl_icon, hit.getIntExtra("iv_1", 0));

        box.setText("μF");
        idle();
        go.performClick();
        assertEquals("var/μF转换", Rows.label(list, 0));
        box.setText("没有这个");
        idle();
        go.performClick();
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        idle();
        clear.performClick();
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
        idle();
        search.findViewById(R.id.image_return).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void savedScreenIsListedInFavouritesUntilRemoved() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.get().findViewById(R.id.linear_collect).performClick();
        View empty = main.get().findViewById(R.id.no_record);
        RecyclerView list = main.get().findViewById(R.id.rv_collect);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The user leaves for another screen (a BaseActivity) and stars 电流计算 there.
        main.pause().stop();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ImageView star = new ImageView(screen);
        CommonTitleBean bean = new CommonTitleBean(R.mipmap.dljs_icon, "电流计算");
        screen.isCollect("电流计算", star);
        assertNull(star.getColorFilter());
        screen.setMyCollect(bean, star);
        assertTrue(ShadowToast.showedCustomToast("收藏成功！", R.id.tv_toast_msg));
        assertEquals(tint(R.color.yellow), star.getColorFilter());

        // Opened again, the screen shows the star as saved.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ImageView star2 = new ImageView(again);
        again.isCollect("电流计算", star2);
        assertEquals(tint(R.color.yellow), star2.getColorFilter());

        main.restart().start().resume();
        idle();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("电流计算", Rows.label(list, 0));
        Intent open = Rows.tap(main.get(), list, 0);
        assertEquals("com.obtato.electrician.activity.home.cal.DljsActivity", open.getComponent().getClassName());
        assertEquals(R.mipmap.dljs_icon, open.getIntExtra("iv_1", 0));

        main.pause().stop();
        again.setMyCollect(bean, star2);
        assertTrue(ShadowToast.showedCustomToast("取消收藏！", R.id.tv_toast_msg));
        assertEquals(tint(R.color.white), star2.getColorFilter());
        main.restart().start().resume();
        idle();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(app.getColor(color), PorterDuff.Mode.SRC_ATOP);
    }
}
