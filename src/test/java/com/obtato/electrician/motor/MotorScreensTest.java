/*
 * Drives each 电动机 calculator screen under Robolectric the way a user would. Each test opens the
 * screen with start, passing its title and icon. It sets list choices by calling click on a
 * selector row and then pick, enters values with type, taps the calculate button and reads the
 * formatted result text. Order matters: a selector must be opened by click before pick can choose
 * in it. The expected strings pin both the arithmetic and the unit suffix each screen prints. The
 * wiring-diagram test instead checks which pictures a screen lays out, walking its view tree
 * through collectImages.
 */
package com.obtato.electrician.motor;

import static com.obtato.electrician.Screens.click;
import static com.obtato.electrician.Screens.pick;
import static com.obtato.electrician.Screens.start;
import static com.obtato.electrician.Screens.text;
import static com.obtato.electrician.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.obtato.electrician.R;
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
import com.obtato.electrician.activity.home.motor.Sxdjjxt12Activity;
import com.obtato.electrician.activity.home.motor.Sxdjjxt6Activity;
import com.obtato.electrician.activity.home.motor.Sxdjjxt9Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each motor screen opened as the 电动机 list opens it, driven through its own buttons and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
// Instrumented so that BaseActivity's click debounce (System.currentTimeMillis) reads the clock
// that click() advances.
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class MotorScreensTest {

    /**
     * Reads only the view's own visibility flag, so INVISIBLE and GONE both give false, while a
     * VISIBLE view inside a hidden parent still gives true; an id absent from the layout makes
     * findViewById return null and this throw.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void djdl() {
        DjdlActivity a = start(DjdlActivity.class, "电机电流", R.mipmap.djdl_icon);
        click(a, R.id.ll_1);
        pick("三相交流");
        // Choosing 三相交流 fills the et_4 field with 0.8 before anything is typed, and the expected
        // current below relies on that default.
        assertEquals("0.8", text(a, R.id.et_4));
        type(a, R.id.et_2, "400");
        type(a, R.id.et_3, "2");
        click(a, R.id.ll_3_select);
        pick("kW");
        type(a, R.id.et_5, "90");
        click(a, R.id.tv_calculator);
        assertTrue(shown(a, R.id.ll_result));
        // The expected value matches 2 kW over √3 × 400 × 0.8 × 0.90, that is 2000 / 498.83 ≈
        // 4.0094, so the kW choice is what turns the typed 2 into 2000 W.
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
        // 9.9766 kW matches √3 × 400 × 20 × 0.8 × 0.90 = 9976.6 W, with the three-phase 0.8
        // default seen in djdl; 13.3789 HP is the same power divided by about 0.7457 kW per HP.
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
        // 0.9662 matches 2000 W / (230 × 10 × 0.90) = 2000 / 2070.
        assertEquals("0.9662", text(a, R.id.tv_result));
    }

    @Test
    public void djxl() {
        DjxlActivity a = start(DjxlActivity.class, "电机效率", R.mipmap.djxl_icon);
        click(a, R.id.ll_1);
        pick("直流电流");
        // Picking 直流电流 sets et_5 to 1 and disables it, so nothing typed there can change the DC
        // result.
        assertEquals("1", text(a, R.id.et_5));
        assertFalse(a.findViewById(R.id.et_5).isEnabled());
        type(a, R.id.et_2, "230");
        type(a, R.id.et_3, "2");
        click(a, R.id.ll_3_select);
        pick("kW");
        type(a, R.id.et_4, "10");
        click(a, R.id.tv_calculator);
        // 86.9565 % matches 2000 W / (230 × 10) = 0.869565.
        assertEquals("86.9565 %", text(a, R.id.tv_result));
    }

    @Test
    public void djzcl() {
        DjzclActivity a = start(DjzclActivity.class, "电机转差率", R.mipmap.djzcl_icon);
        type(a, R.id.et_1, "1500");
        type(a, R.id.et_2, "1440");
        click(a, R.id.tv_calculator);
        // 4 % is (1500 − 1440) / 1500, and 60 RPM is the plain difference of the two speeds.
        assertEquals("4 %", text(a, R.id.tv_result_1));
        assertEquals("60 RPM", text(a, R.id.tv_result_2));
    }

    @Test
    public void djzs() {
        DjzsActivity a = start(DjzsActivity.class, "电机转速", R.mipmap.djzs_icon);
        type(a, R.id.et_1, "4");
        type(a, R.id.et_2, "50");
        type(a, R.id.et_3, "0.03");
        click(a, R.id.ll_3_select);
        // With [0-1] picked the 0.03 is used as a fraction: 1500 RPM is 120 × 50 / 4, and 1455 RPM
        // is 1500 × (1 − 0.03).
        pick("[0-1]");
        click(a, R.id.tv_calculator);
        assertEquals("磁场转速：1500 RPM", text(a, R.id.tv_result_1));
        assertEquals("实际转速：1455 RPM", text(a, R.id.tv_result_2));
    }

    @Test
    public void dxdjqddr() {
        DxdjqddrActivity a = start(DxdjqddrActivity.class, "单相电机启动电容", R.mipmap.dxdjqddr_icon);
        type(a, R.id.et_1, "100");
        click(a, R.id.ll_1_select);
        pick("W");
        type(a, R.id.et_2, "50");
        type(a, R.id.et_3, "220");
        type(a, R.id.et_4, "50");
        click(a, R.id.tv_calculator);
        assertEquals("2.0661 μF", text(a, R.id.tv_result));
        assertFalse(shown(a, R.id.iv_doubt));
    }

    @Test
    public void sxdjbdx() {
        SxdjbdxActivity a = start(SxdjbdxActivity.class, "三相电机变单相", R.mipmap.sxdjbdx_icon);
        type(a, R.id.et_1, "2");
        click(a, R.id.ll_1_select);
        pick("HP");
        type(a, R.id.et_2, "230");
        type(a, R.id.et_3, "50");
        click(a, R.id.tv_calculator);
        assertEquals("89.7405 μF", text(a, R.id.tv_result));
    }

    @Test
    public void glZdnj() {
        GlZdnjActivity a = start(GlZdnjActivity.class, "功率/最大扭矩", R.mipmap.gl_zdnj_icon);
        type(a, R.id.et_2, "1");
        click(a, R.id.ll_2_select);
        pick("kW");
        type(a, R.id.et_3, "1500");
        click(a, R.id.tv_calculator);
        // 6.3662 N·m matches 1000 W divided by 2π × 1500 / 60 = 157.08 rad/s. The other three
        // lines give the same torque in other units, and the in·lbf figure is twelve times the
        // ft·lbf one.
        assertEquals("6.3662 N·m", text(a, R.id.tv_result_1));
        assertEquals("0.6492 kgf·m", text(a, R.id.tv_result_2));
        assertEquals("4.6955 ft·lbf", text(a, R.id.tv_result_3));
        assertEquals("56.3456 in·lbf", text(a, R.id.tv_result_4));
    }

    @Test
    public void djmfhdl() {
        // The activity is built directly rather than through start, so it gets no title or icon
        // extras. The looper is idled so work posted during setup has run before the first read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DjmfhdlActivity.class);
        DjmfhdlActivity a = Robolectric.buildActivity(DjmfhdlActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The size field starts at 1/6 HP and switches to 1/2 HP once the supply is changed to
        // 三相交流.
        assertEquals("1/6 HP - 0.119 kW", text(a, R.id.tv_3));
        click(a, R.id.ll_1);
        pick("三相交流");
        assertEquals("1/2 HP - 0.373 kW", text(a, R.id.tv_3));
        click(a, R.id.ll_3_select);
        // The size selector is an OptionPicker dialog. select(3) changes only the picker's title,
        // as a preview, and tv_3 is read only after 确定 is clicked and the looper idled.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.select(3);
        assertEquals("1 1/2 HP - 1.12 kW", picker.getTitleView().getText().toString());
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is located by its visible text anywhere in the dialog's window, and
        // the first match is clicked.
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 1/2 HP - 1.12 kW", text(a, R.id.tv_3));
    }

    /** The three wiring-diagram screens show their images, their title and the collect icon only. */
    @Test
    public void wiringDiagrams() {
        // Each row of images pairs with the screen at the same index: 5, 6 and 8 pictures for the
        // 6-, 9- and 12-lead diagrams, in layout order.
        Activity[] screens = {
                start(Sxdjjxt6Activity.class, "三相电机接线图（6引线 ）", R.mipmap.sxdjjxt_6_icon),
                start(Sxdjjxt9Activity.class, "三相电机接线图（9引线 ）", R.mipmap.sxdjjxt_9_icon),
                start(Sxdjjxt12Activity.class, "三相电机接线图（12引线 ）", R.mipmap.sxdjjxt_12_icon)};
        int[][] images = {
                {R.mipmap.sxdjjxt_6_1, R.mipmap.sxdjjxt_6_2, R.mipmap.sxdjjxt_6_3, R.mipmap.sxdjjxt_6_4,
                        R.mipmap.sxdjjxt_6_5},
                {R.mipmap.sxdjjxt_9_1, R.mipmap.sxdjjxt_9_2, R.mipmap.sxdjjxt_9_3, R.mipmap.sxdjjxt_9_4,
                        R.mipmap.sxdjjxt_9_5, R.mipmap.sxdjjxt_9_6},
                {R.mipmap.sxdjjxt_12_1, R.mipmap.sxdjjxt_12_2, R.mipmap.sxdjjxt_12_3, R.mipmap.sxdjjxt_12_4,
                        R.mipmap.sxdjjxt_12_5, R.mipmap.sxdjjxt_12_6, R.mipmap.sxdjjxt_12_7,
                        R.mipmap.sxdjjxt_12_8}};
        for (int i = 0; i < screens.length; i++) {
            Activity a = screens[i];
            // In the title bar only the collect icon shows; the note icon stays hidden.
            assertTrue(shown(a, R.id.iv_collect));
            assertFalse(shown(a, R.id.iv_note));
            List<Integer> shownImages = new ArrayList<>();
            collectImages(a.findViewById(android.R.id.content), shownImages);
            List<Integer> expected = new ArrayList<>();
            for (int id : images[i]) {
                expected.add(id);
            }
            assertEquals(expected, shownImages);
        }
    }

    /** Resource ids of the pictures below the title bar, in order. */
    static void collectImages(View v, List<Integer> out) {
        // The walk is depth-first, parent before children and in child order, so the list follows
        // the layout order. Returning at the title bar skips that whole subtree, which keeps the
        // collect icon and any other title images out of the list.
        if (v.getId() == R.id.layout_calculator_title_page) {
            return;
        }
        // ImageViews without a drawable add nothing. For the rest, the Robolectric shadow reports
        // the resource id the drawable was created from, which is what the expected arrays hold.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            out.add(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectImages(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
