/*
 * Hosts the app's four main pages in a pager and keeps a bottom bar of four tabs in step with it.
 * A tab click moves the pager and recolors the bar through reset, and page changes recolor it as
 * well, so the bar follows the pager however the page changes. Startup also restores a saved login
 * token from SPManager into ElectricianApplication.token and asks LoginUtil to fetch the user's
 * details. onCreate must call initView before initViewData, because initViewData uses the views
 * that initView finds.
 */
package com.obtato.electrician.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obtato.electrician.ElectricianApplication;
import com.obtato.electrician.R;
import com.obtato.electrician.adapter.VPMainAdapter;
import com.obtato.electrician.fragment.CollectFragment;
import com.obtato.electrician.fragment.DataFragment;
import com.obtato.electrician.fragment.HomeFragment;
import com.obtato.electrician.fragment.UserFragment;
import com.obtato.electrician.utils.LoginUtil;
import com.obtato.electrician.utils.NoSwipeViewPager;
import com.obtato.electrician.utils.SPManager;

import java.util.LinkedList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private NoSwipeViewPager vpMain;
    private LinearLayout linear_home, linear_data, linear_collect, linear_user;
    /**
     * These are the tab icons and labels. The digit in each name is the pager position of its tab,
     * 0 to 3.
     */
    private ImageView iv0, iv1, iv2, iv3;
    private TextView tv0, tv1, tv2, tv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must run first, because initViewData and reset dereference the fields it fills.
        initView();
        initViewData();
    }

    public void initView() {
        vpMain = findViewById(R.id.vpMain);
        linear_home = findViewById(R.id.linear_home);
        linear_data = findViewById(R.id.linear_data);
        linear_collect = findViewById(R.id.linear_collect);
        linear_user = findViewById(R.id.linear_user);
        iv0 = findViewById(R.id.iv0);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
        tv0 = findViewById(R.id.tv0);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
    }

    public void initViewData() {
        // The first tab is highlighted before the adapter is set, which matches the pager's
        // default position 0.
        reset(0);
        // The order of the fragments fixes the page index: home 0, data 1, collect 2, user 3. This
        // order must match the tab listeners below and the cases in reset.
        List<Fragment> fragments = new LinkedList<>();
        fragments.add(new HomeFragment());
        fragments.add(new DataFragment());
        fragments.add(new CollectFragment());
        fragments.add(new UserFragment());
        vpMain.setAdapter(new VPMainAdapter(getSupportFragmentManager(), fragments));
        // Each tab sets the page and recolors the bar directly. onPageSelected may also call reset
        // for the same position, which only repaints the same colors.
        linear_home.setOnClickListener(v -> {
            vpMain.setCurrentItem(0);
            reset(0);
        });
        linear_data.setOnClickListener(v -> {
            vpMain.setCurrentItem(1);
            reset(1);
        });
        linear_collect.setOnClickListener(v -> {
            vpMain.setCurrentItem(2);
            reset(2);
        });
        linear_user.setOnClickListener(v -> {
            vpMain.setCurrentItem(3);
            reset(3);
        });
        // A limit of 3 with four pages keeps every other page's fragment alive next to the current
        // one, so switching tabs does not recreate them.
        vpMain.setOffscreenPageLimit(3);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the page changes without a tab click.
                reset(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A stored non-empty token is copied into the application-wide field, and then the user
        // details are requested. An empty or missing token skips both steps.
        String token = SPManager.readString("person", "token");
        if (!TextUtils.isEmpty(token)) {
            ElectricianApplication.token = token;
            LoginUtil.getUserInfo(this);
        }
    }

    /**
     * Recolors the bar for the selected position. The selected tab's icon gets common_color and
     * its label black; the other three icons and labels get no_select_color. For example, reset(2)
     * highlights only iv2 and tv2. A position outside 0 to 3 matches no case and changes nothing.
     */
    private void reset(int position) {
        switch (position) {
            case 0:
                iv0.setColorFilter(getResources().getColor(R.color.common_color));
                iv1.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv2.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv3.setColorFilter(getResources().getColor(R.color.no_select_color));
                tv0.setTextColor(getResources().getColor(R.color.black));
                tv1.setTextColor(getResources().getColor(R.color.no_select_color));
                tv2.setTextColor(getResources().getColor(R.color.no_select_color));
                tv3.setTextColor(getResources().getColor(R.color.no_select_color));
                break;
            case 1:
                iv0.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv1.setColorFilter(getResources().getColor(R.color.common_color));
                iv2.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv3.setColorFilter(getResources().getColor(R.color.no_select_color));
                tv0.setTextColor(getResources().getColor(R.color.no_select_color));
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv2.setTextColor(getResources().getColor(R.color.no_select_color));
                tv3.setTextColor(getResources().getColor(R.color.no_select_color));
                break;
            case 2:
                iv0.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv1.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv2.setColorFilter(getResources().getColor(R.color.common_color));
                iv3.setColorFilter(getResources().getColor(R.color.no_select_color));
                tv0.setTextColor(getResources().getColor(R.color.no_select_color));
                tv1.setTextColor(getResources().getColor(R.color.no_select_color));
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv3.setTextColor(getResources().getColor(R.color.no_select_color));
                break;
            case 3:
                iv0.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv1.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv2.setColorFilter(getResources().getColor(R.color.no_select_color));
                iv3.setColorFilter(getResources().getColor(R.color.common_color));
                tv0.setTextColor(getResources().getColor(R.color.no_select_color));
                tv1.setTextColor(getResources().getColor(R.color.no_select_color));
                tv2.setTextColor(getResources().getColor(R.color.no_select_color));
                tv3.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }
}
