/*
 * Robolectric tests that drive the motor calculator screens through the Screens helpers: typing
 * into fields, opening selectors, pressing calculate or clear, and reading result texts, toasts,
 * popups and dialogs. The first test calls BaseActivity's conversion methods directly on a started
 * screen and then repeats one case through the screen's own calculation. The other tests check the
 * toasts for empty or out-of-range input, that clear restores the layout defaults and re-enables
 * the power factor field after direct current, the doubt icon for a capacitance that rounds to
 * zero, and that every note icon opens a legend dialog with a fixed row count.
 */
package com.obtato.electrician.motor;

import static com.obtato.electrician.Screens.click;
import static com.obtato.electrician.Screens.pick;
import static com.obtato.electrician.Screens.start;
import static com.obtato.electrician.Screens.text;
import static com.obtato.electrician.Screens.toast;
import static com.obtato.electrician.Screens.type;
import static com.obtato.electrician.motor.MotorScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.activity.home.motor.DjdlActivity;
import com.obtato.electrician.activity.home.motor.DjdyActivity;
import com.obtato.electrician.activity.home.motor.DjglActivity;
import com.obtato.electrician.activity.home.motor.DjglysActivity;
import com.obtato.electrician.activity.home.motor.DjmfhdlActivity;
import com.obtato.electrician.activity.home.motor.DjxlActivity;
import com.obtato.electrician.activity.home.motor.DjzclActivity;
import com.obtato.electrician.activity.home.motor.DjzsActivity;
import com.obtato.electrician.activity.home.motor.DxdjqddrActivity;
import com.obtato.electrician.activity.home.motor.GlZdnjActivity;
import com.obtato.electrician.activity.home.motor.SxdjbdxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules the motor screens rest on: the unit conversions they call, their input checks and
 * toasts, their clear handlers, the zero-result doubt icon and the formula dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class MotorRulesTest {

    /** BaseActivity's power conversions, as Djdl/Djdy/Djxl/GlZdnj (Zl, Other) and Dxdjqddr/Sxdjbdx call them. */
    @Test
    public void unitConversions() {
        BaseActivity a = start(DjdlActivity.class, "电机电流", R.mipmap.djdl_icon);
        // kW is multiplied by 1000, giving watts.
        assertEquals(2000, a.convertUnitZl(2, "kW"), 1e-9);
        // HP is 745.7 W each, so 2 HP is 1491.4 W.
        assertEquals(1491.4, a.convertUnitZl(2, "HP"), 1e-9);
        // convertUnitZl treats kVA like kW, times 1000 with no power factor.
        assertEquals(2000, a.convertUnitZl(2, "kVA"), 1e-9);
        assertEquals(2, a.convertUnitZl(2, "VA"), 1e-9);
        // AC: apparent power through cos φ, reactive power through tan φ.
        assertEquals(2000, a.convertUnitOther(2, "kW", 0.8), 1e-9);
        assertEquals(1491.4, a.convertUnitOther(2, "HP", 0.8), 1e-9);
        // 10 kVA is 10000 VA, times cos φ 0.8 gives 8000 W.
        assertEquals(8000, a.convertUnitOther(10, "kVA", 0.8), 1e-9);
        // At cos φ 0.8, sin φ is 0.6 and tan φ 0.75, so 600 VAr / 0.75 = 800 W.
        assertEquals(800, a.convertUnitOther(600, "VAr", 0.8), 1e-9);
        assertEquals(800, a.convertUnitOther(0.6, "kVAr", 0.8), 1e-9);
        // The mega units are a million of the base unit.
        assertEquals(2e6, a.convertUnitZl(2, "MW"), 1e-6);
        assertEquals(1.6e6, a.convertUnitOther(2, "MVA", 0.8), 1e-6);
        // 0.6 MVAr is 600000 VAr, and 600000 / 0.75 = 8e5 W; the looser tolerance suits values in
        // the millions.
        assertEquals(8e5, a.convertUnitOther(0.6, "MVAr", 0.8), 1e-6);
        assertEquals(100, a.convertUnit(0.1, "kW"), 1e-9);
        assertEquals(1491.4, a.convertUnit(2, "HP"), 1e-9);
        // One kgf·m is 9.80665 N·m, so 2 kgf·m is 19.6133 N·m.
        assertEquals(19.6133, a.convertUnitNj(2, "kgf·m"), 1e-9);
        // The same through the screen: 2 kVA at cos φ 0.9 is 1800 W, 1800 / (230·0.9·0.9).
        type(a, R.id.et_2, "230");
        type(a, R.id.et_3, "2");
        click(a, R.id.ll_3_select);
        pick("kVA");
        type(a, R.id.et_5, "90");
        click(a, R.id.tv_calculator);
        // The power factor is not typed because et_4 starts at 0.9; 1800 / 186.3 = 9.66183…, shown
        // to four decimals.
        assertEquals("9.6618 A", text(a, R.id.tv_result));
    }

    /** An empty or out-of-range field is refused with a toast naming its row, and no result shows. */
    @Test
    public void inputChecks() {
        Activity djdl = start(DjdlActivity.class, "电机电流", R.mipmap.djdl_icon);
        click(djdl, R.id.tv_calculator);
        // With every field empty the voltage message comes first, so the checks run in field order
        // and stop at the first failure.
        assertEquals("请正确输入电压", toast());
        type(djdl, R.id.et_2, "230");
        type(djdl, R.id.et_3, "2000");
        // A power factor of 1.2 is above 1 and is refused.
        type(djdl, R.id.et_4, "1.2");
        click(djdl, R.id.tv_calculator);
        assertEquals("请正确输入功率因数", toast());
        type(djdl, R.id.et_4, "0.9");
        type(djdl, R.id.et_5, "39");
        click(djdl, R.id.tv_calculator);
        assertEquals("请正确输入效率", toast());
        // After these refusals the result block stays hidden.
        assertFalse(shown(djdl, R.id.ll_result));

        Activity djzs = start(DjzsActivity.class, "电机转速", R.mipmap.djzs_icon);
        type(djzs, R.id.et_1, "3");
        click(djzs, R.id.tv_calculator);
        // A pole count of 3 is refused with this toast.
        assertEquals("磁极数数值无效", toast());

        Activity djzcl = start(DjzclActivity.class, "电机转差率", R.mipmap.djzcl_icon);
        type(djzcl, R.id.et_1, "1440");
        type(djzcl, R.id.et_2, "1500");
        click(djzcl, R.id.tv_calculator);
        assertEquals("转子转速数值无效", toast());

        Activity sxdjbdx = start(SxdjbdxActivity.class, "三相电机变单相", R.mipmap.sxdjbdx_icon);
        type(sxdjbdx, R.id.et_1, "1");
        type(sxdjbdx, R.id.et_2, "380");
        click(sxdjbdx, R.id.tv_calculator);
        assertEquals("电压数值无效", toast());

        // Results outside what the screen accepts: a reactive power unit gives cos φ 0, and an
        // efficiency above 100 %.
        Activity djglys = start(DjglysActivity.class, "电机功率因数", R.mipmap.djglys_icon);
        type(djglys, R.id.et_2, "230");
        type(djglys, R.id.et_3, "2");
        click(djglys, R.id.ll_3_select);
        pick("kVAr");
        type(djglys, R.id.et_4, "10");
        type(djglys, R.id.et_5, "90");
        click(djglys, R.id.tv_calculator);
        assertEquals("功率因数数值无效", toast());
        Activity djxl = start(DjxlActivity.class, "电机效率", R.mipmap.djxl_icon);
        type(djxl, R.id.et_2, "230");
        type(djxl, R.id.et_3, "2000");
        // Input power is 230 V × 10 A × 0.5 = 1150 W, so 2000 / 1150 × 100 = 173.913 %, which the
        // toast reports with the value.
        type(djxl, R.id.et_4, "10");
        type(djxl, R.id.et_5, "0.5");
        click(djxl, R.id.tv_calculator);
        assertEquals("效率数值无效：173.913", toast());

        // Djmfhdl's calculation is empty in every branch, so it always reports 0.
        Activity djmfhdl = start(DjmfhdlActivity.class, "满负荷电流", 0);
        type(djmfhdl, R.id.et_2, "400");
        click(djmfhdl, R.id.tv_calculator);
        assertEquals("效率数值无效：0", toast());
    }

    /** Clear puts back the defaults the layouts start with, after a type and unit change. */
    @Test
    public void clearRestoresDefaults() {
        Activity a = start(DjdyActivity.class, "电机电压", R.mipmap.djdy_icon);
        click(a, R.id.ll_1);
        pick("三相交流");
        type(a, R.id.et_2, "10");
        click(a, R.id.ll_2_select);
        pick("kW");
        type(a, R.id.et_3, "20");
        type(a, R.id.et_5, "90");
        click(a, R.id.tv_calculator);
        assertEquals("400.9377 V", text(a, R.id.tv_result));
        // Clear then puts back the AC type, the W unit, the 0.9 power factor, empty inputs and a
        // hidden result.
        click(a, R.id.tv_clear);
        assertEquals("单相交流", text(a, R.id.tv_1));
        assertEquals("W", text(a, R.id.tv_2));
        assertEquals("0.9", text(a, R.id.et_4));
        assertEquals("", text(a, R.id.et_2));
        assertFalse(shown(a, R.id.ll_result));
    }

    /** Clear after 直流电流 makes the power factor editable again on each screen that locks it for DC. */
    @Test
    public void clearUnlocksThePowerFactorAfterDirectCurrent() {
        Activity[] screens = {start(DjdlActivity.class, "电机电流", R.mipmap.djdl_icon),
                start(DjdyActivity.class, "电机电压", R.mipmap.djdy_icon),
                start(DjglActivity.class, "电机功率", R.mipmap.djgl_icon),
                start(DjxlActivity.class, "电机效率", R.mipmap.djxl_icon)};
        // Djxl keeps its power factor in et_5, the other three in et_4.
        int[] powerFactor = {R.id.et_4, R.id.et_4, R.id.et_4, R.id.et_5};
        for (int i = 0; i < screens.length; i++) {
            click(screens[i], R.id.ll_1);
            pick("直流电流");
            // Picking direct current disables the power factor field before clear is pressed.
            assertFalse(screens[i].findViewById(powerFactor[i]).isEnabled());
            click(screens[i], R.id.tv_clear);
            assertEquals("单相交流", text(screens[i], R.id.tv_1));
            assertTrue(screens[i].findViewById(powerFactor[i]).isEnabled());
        }
    }

    /** After clearing from 功率 mode the row title is the one 扭矩 mode shows (GlZdnj tv_clear slip). */
    @Test
    public void glZdnjClearRestoresRowTitle() {
        Activity a = start(GlZdnjActivity.class, "功率/最大扭矩", R.mipmap.gl_zdnj_icon);
        assertEquals("功率", text(a, R.id.tv_2_title));
        click(a, R.id.ll_1);
        pick("功率");
        // Picking 功率 turns the input row into torque in N·m.
        assertEquals("扭矩", text(a, R.id.tv_2_title));
        assertEquals("N·m", text(a, R.id.tv_2));
        type(a, R.id.et_2, "10");
        type(a, R.id.et_3, "1500");
        click(a, R.id.tv_calculator);
        // 10 N·m at 1500 rpm is 10 × 2π × 1500 / 60 = 1570.8 W, shown as 1.5708 kW.
        assertEquals("1.5708 kW", text(a, R.id.tv_result_1));
        // In this mode only the first result line shows.
        assertFalse(shown(a, R.id.tv_result_2));
        click(a, R.id.tv_clear);
        assertEquals("扭矩", text(a, R.id.tv_1));
        assertEquals("W", text(a, R.id.tv_2));
        assertEquals("功率", text(a, R.id.tv_2_title));
    }

    /** A capacitance that rounds to 0 shows the doubt icon, which opens its popup (concatResult slips). */
    @Test
    public void zeroCapacitanceShowsDoubt() {
        Activity dx = start(DxdjqddrActivity.class, "单相电机启动电容", R.mipmap.dxdjqddr_icon);
        type(dx, R.id.et_1, "0.0001");
        click(dx, R.id.ll_1_select);
        pick("W");
        type(dx, R.id.et_2, "40");
        type(dx, R.id.et_3, "250");
        type(dx, R.id.et_4, "400");
        click(dx, R.id.tv_calculator);
        // The value rounds to 0 at the displayed precision.
        assertEquals("0 μF", text(dx, R.id.tv_result));
        assertTrue(shown(dx, R.id.iv_doubt));
        click(dx, R.id.iv_doubt);
        // Robolectric's application shadow returns the most recent popup window, which must be
        // showing after the click.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        Activity sx = start(SxdjbdxActivity.class, "三相电机变单相", R.mipmap.sxdjbdx_icon);
        // This screen reaches a zero result from a tiny first input alone.
        type(sx, R.id.et_1, "0.00000001");
        type(sx, R.id.et_2, "250");
        type(sx, R.id.et_3, "400");
        click(sx, R.id.tv_calculator);
        assertEquals("0 μF", text(sx, R.id.tv_result));
        assertTrue(shown(sx, R.id.iv_doubt));
    }

    /** iv_note opens the 单位说明 dialog with the screen's legend on every calculator screen. */
    @Test
    public void formulaDialogs() {
        Class<?>[] screens = {DjdlActivity.class, DjdyActivity.class, DjglActivity.class,
                DjglysActivity.class, DjxlActivity.class, DjzclActivity.class, DjzsActivity.class,
                DxdjqddrActivity.class, GlZdnjActivity.class, SxdjbdxActivity.class,
                DjmfhdlActivity.class};
        // Legend row counts, in the same order as screens.
        int[] rows = {6, 6, 6, 6, 6, 3, 5, 5, 4, 5, 6};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = start((Class<Activity>) screens[i], "title", 0);
            click(a, R.id.iv_note);
            // ShadowDialog gives the most recently shown dialog, which is the one this iteration's
            // click opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            assertEquals("单位说明", ((TextView) dialog.findViewById(R.id.tv_select)).getText().toString());
            RecyclerView rv = dialog.findViewById(R.id.rv_item_list);
            // The class name is the failure message, so a wrong count names its screen.
            assertEquals(screens[i].getSimpleName(), rows[i], rv.getAdapter().getItemCount());
        }
    }
}
