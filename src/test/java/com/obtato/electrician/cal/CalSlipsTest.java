/*
 * Exercises calculator screens past their first result. It covers a select change after another
 * one, codes and colour bands at the edges of their ranges, power pairs that cannot occur
 * together, and deleting from one of two resistor lists. It reuses CalScreensTest.calc and
 * addResistor, so their checks (result panel shown, looper idled after adding) hold here too.
 * refused holds the shared pick, type and tap steps for screens that must reject input.
 */
package com.obtato.electrician.cal;

import static com.obtato.electrician.Screens.click;
import static com.obtato.electrician.Screens.layout;
import static com.obtato.electrician.Screens.pickLaidOut;
import static com.obtato.electrician.Screens.start;
import static com.obtato.electrician.Screens.text;
import static com.obtato.electrician.Screens.toast;
import static com.obtato.electrician.Screens.type;
import static com.obtato.electrician.cal.CalScreensTest.calc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.home.cal.DzqzActivity;
import com.obtato.electrician.activity.home.cal.FlqActivity;
import com.obtato.electrician.activity.home.cal.GlysjsActivity;
import com.obtato.electrician.activity.home.cal.ShdzsbActivity;
import com.obtato.electrician.activity.home.cal.TpdzsbActivity;
import com.obtato.electrician.activity.home.cal.WggljsActivity;
import com.obtato.electrician.activity.home.cal.YggljsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Cal screen cases beyond a first result: mode changes, edge codes and inputs that a screen refuses,
 * each through the screen as a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class CalSlipsTest {

    @Test
    public void wggljsSystemChangeShowsThePowerFactorAgain() {
        WggljsActivity a = start(WggljsActivity.class, "无功功率计算", R.mipmap.wggljs_icon);
        click(a, R.id.ll_2_select);
        pickLaidOut("有功功率/视在功率");
        // Picking 有功功率/视在功率 hides ll_5_select_input, and picking 三相交流 afterwards must bring it
        // back.
        assertEquals(View.GONE, a.findViewById(R.id.ll_5_select_input).getVisibility());
        click(a, R.id.ll_1_select);
        pickLaidOut("三相交流");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_5_select_input).getVisibility());
        // 4.1569 kVAr equals 0.6 × √3 × 400 × 10 = 0.6 × 6928.2.
        assertEquals("4.1569 kVAr", calc(a, "400", "10"));
    }

    /** A power pair no load can have is refused with a toast instead of showing NaN or a power factor of 1. */
    @Test
    public void powerScreensRefuseImpossiblePowerPairs() {
        // Each pair breaks a bound: active 1000 above apparent 800, reactive 1000 above apparent
        // 800, and 1000 / 1 far above any power factor.
        assertEquals("视在功率参数无效", refused(start(WggljsActivity.class, "无功功率计算", R.mipmap.wggljs_icon),
                "有功功率/视在功率", "1000", "800"));
        assertEquals("无功功率参数无效", refused(start(YggljsActivity.class, "有功功率计算", R.mipmap.yggljs_icon),
                "视在功率/无功功率", "800", "1000"));
        assertEquals("功率因数数值无效", refused(start(GlysjsActivity.class, "功率因数计算", R.mipmap.glysjs_icon),
                "有功功率/视在功率", "1000", "1"));
    }

    /** Picks the mode, types et_3 and et_4, taps 计算 and checks no result shows; returns the toast. */
    private static String refused(Activity a, String mode, String et3, String et4) {
        click(a, R.id.ll_2_select);
        pickLaidOut(mode);
        type(a, R.id.et_3, et3);
        type(a, R.id.et_4, et4);
        click(a, R.id.tv_calculator);
        // The hidden panel is checked before the toast is read, so a screen that shows both a
        // result and a toast still fails.
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
        return toast();
    }

    /** A power factor given as Tan φ is taken as entered, also above 1. */
    @Test
    public void wggljsTakesATangentAboveOne() {
        WggljsActivity a = start(WggljsActivity.class, "无功功率计算", R.mipmap.wggljs_icon);
        click(a, R.id.ll_2_select);
        pickLaidOut("有功功率");
        click(a, R.id.ll_5_select);
        pickLaidOut("Tan φ");
        type(a, R.id.et_3, "1000");
        type(a, R.id.et_5, "2");
        click(a, R.id.tv_calculator);
        // 2 kVAr is 1000 × 2: the active power times the tangent as entered.
        assertEquals("2 kVAr", text(a, R.id.tv_result));
    }

    @Test
    public void tpdzsbE96CodeOutsideTheTable() {
        TpdzsbActivity a = start(TpdzsbActivity.class, "贴片电阻识别", 0);
        type(a, R.id.et_4, "02B");
        click(a, R.id.tv_calculator);
        // Under EIA-96, code 02 stands for 102 and letter B for × 10, which gives 1020 Ω.
        assertEquals("1.02 kΩ\nE96编码", text(a, R.id.tv_result));
    }

    @Test
    public void flqResistanceModeShowsOhm() {
        FlqActivity a = start(FlqActivity.class, "分流器", R.mipmap.flq_icon);
        click(a, R.id.ll_1_select);
        pickLaidOut("R1");
        type(a, R.id.et_2, "3");
        // R1 = 10 Ω equals 20 × 1 / (3 − 1).
        assertEquals("R1 = 10 Ω", calc(a, "1", "20"));
    }

    @Test
    public void shdzsbKeepsTheGoldMultiplierFraction() {
        ShdzsbActivity a = start(ShdzsbActivity.class, "色环电阻识别", R.mipmap.shdzsb_icon);
        click(a, R.id.ll_1_select);
        pickLaidOut("黄");
        click(a, R.id.ll_2_select);
        pickLaidOut("紫");
        click(a, R.id.ll_3_select);
        pickLaidOut("金");
        click(a, R.id.tv_calculator);
        // Yellow 4, violet 7 and a gold multiplier of 0.1 give 4.7 Ω, so the fraction must survive
        // formatting.
        assertEquals("4.7 Ω ± 5%", text(a, R.id.tv_result));
    }

    @Test
    public void dzqzDoubtIconsOpenThePopup() {
        DzqzActivity a = start(DzqzActivity.class, "电阻求总", R.mipmap.dzqz_icon);
        CalScreensTest.addResistor(a, "100", "Ω");
        // No popup exists before the tap, so the non-null check below can only come from tapping
        // iv_doubt_cl.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(a, R.id.iv_doubt_cl);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void dzqzDeleteRefreshesTheListItDeletedFrom() {
        DzqzActivity a = start(DzqzActivity.class, "电阻求总", R.mipmap.dzqz_icon);
        CalScreensTest.addResistor(a, "100", "Ω");
        CalScreensTest.addResistor(a, "2", "kΩ");
        click(a, R.id.rl_bl);
        CalScreensTest.addResistor(a, "100", "Ω");
        click(a, R.id.rl_cl);
        RecyclerView list = a.findViewById(R.id.rv_dzqz_cl);
        // RecyclerView children exist only after layout, so the list is laid out before the first
        // row is read and again after the delete.
        layout(list);
        // The parallel list was filled last, so deleting from the series list checks that the list
        // actually deleted from, and its total, refresh.
        list.getChildAt(0).findViewById(R.id.iv_close).performClick();
        layout(list);
        assertEquals("2000", text(a, R.id.tv_result_cl));
        assertEquals(1, list.getChildCount());
        // The remaining row is renumbered R1 and shows 2 as typed, while the total is 2000, in Ω.
        assertEquals("R1", ((TextView) list.getChildAt(0).findViewById(R.id.item_num)).getText().toString());
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.item_value)).getText().toString());
    }
}
