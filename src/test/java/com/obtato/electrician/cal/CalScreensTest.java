/*
 * Drives each calculator screen the way a user would. Screens.start opens it with its list title
 * and icon; values are typed into its fields and options are chosen from select lists. The 计算
 * button (tv_calculator) is then tapped, and the text of a result view is compared with a fixed
 * string. CalSlipsTest reuses calc and addResistor, so their checks on the result panel and the
 * add dialog apply there too. Expected strings carry the screens' own rounding and unit choice, so
 * a change to MethodUtil formatting or to a unit label shows up here.
 */
package com.obtato.electrician.cal;

import static com.obtato.electrician.Screens.click;
import static com.obtato.electrician.Screens.pickLaidOut;
import static com.obtato.electrician.Screens.start;
import static com.obtato.electrician.Screens.text;
import static com.obtato.electrician.Screens.toast;
import static com.obtato.electrician.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.home.cal.BtdyxddrqglActivity;
import com.obtato.electrician.activity.home.cal.ByqmvdglActivity;
import com.obtato.electrician.activity.home.cal.DljsActivity;
import com.obtato.electrician.activity.home.cal.DyjsActivity;
import com.obtato.electrician.activity.home.cal.DzfydlActivity;
import com.obtato.electrician.activity.home.cal.DzqzActivity;
import com.obtato.electrician.activity.home.cal.FlqActivity;
import com.obtato.electrician.activity.home.cal.FydzActivity;
import com.obtato.electrician.activity.home.cal.FzzzjsActivity;
import com.obtato.electrician.activity.home.cal.GlysjsActivity;
import com.obtato.electrician.activity.home.cal.JexyshActivity;
import com.obtato.electrician.activity.home.cal.LcxzpljsActivity;
import com.obtato.electrician.activity.home.cal.ShdgsbActivity;
import com.obtato.electrician.activity.home.cal.ShdzsbActivity;
import com.obtato.electrician.activity.home.cal.SzgljsActivity;
import com.obtato.electrician.activity.home.cal.TpdzsbActivity;
import com.obtato.electrician.activity.home.cal.TxcdjsActivity;
import com.obtato.electrician.activity.home.cal.WggljsActivity;
import com.obtato.electrician.activity.home.cal.WyejgwydlActivity;
import com.obtato.electrician.activity.home.cal.YggljsActivity;
import com.obtato.electrician.activity.home.cal.ZkjsActivity;
import com.obtato.electrician.activity.home.cal.ZkydzhdkzcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each screen of the 计算 list, started as the list starts it (title and iv_1), plus TpdzsbActivity
 * started directly: inputs typed, 计算 tapped, the shown result read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class CalScreensTest {

    /** Types the values into et_3, et_4 (et_5 when given), taps 计算 and returns tv_result. */
    static String calc(Activity a, String... values) {
        // Fields are filled in this fixed order, so a call passes at most three values; a fourth
        // would run past the array. calc(a) with no values just taps again, using whatever the
        // fields already hold.
        int[] ids = {R.id.et_3, R.id.et_4, R.id.et_5};
        for (int i = 0; i < values.length; i++) {
            type(a, ids[i], values[i]);
        }
        click(a, R.id.tv_calculator);
        // The result panel is checked before it is read, so a refused input fails here instead of
        // returning stale or empty text.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_result).getVisibility());
        return text(a, R.id.tv_result);
    }

    @Test
    public void dljs() {
        DljsActivity a = start(DljsActivity.class, "电流计算", R.mipmap.dljs_icon);
        // 5.0505 A equals 1000 / (220 × 0.9) rounded to four decimals, not the bare 1000 / 220 =
        // 4.5455. So a value the test never types also enters the result.
        assertEquals("5.0505 A", calc(a, "220", "1000"));
    }

    @Test
    public void dljsRefusesAnEmptyField() {
        DljsActivity a = start(DljsActivity.class, "电流计算", R.mipmap.dljs_icon);
        // Only et_4 is filled. The empty et_3 makes the screen show a toast and keep the result
        // panel hidden.
        type(a, R.id.et_4, "1000");
        click(a, R.id.tv_calculator);
        assertEquals("请正确输入电压", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
    }

    @Test
    public void dljsFormulaAndDoubt() {
        DljsActivity a = start(DljsActivity.class, "电流计算", R.mipmap.dljs_icon);
        click(a, R.id.iv_note);
        Dialog formula = ShadowDialog.getLatestDialog();
        assertEquals("单位说明", ((TextView) formula.findViewById(R.id.tv_select)).getText().toString());
        assertEquals(9, ((RecyclerView) formula.findViewById(R.id.rv_item_list)).getAdapter().getItemCount());
        formula.dismiss();
        // A direct current too small for 6 decimals of mA shows "0 mA" and the doubt icon.
        click(a, R.id.ll_1_select);
        pickLaidOut("直流电流");
        // 0.0000000001 / 1 is 1e-7 when shown in mA, the same value that MethodUtil.format turns
        // into 0 mA in CalRulesTest.
        assertEquals("0 mA", calc(a, "1", "0.0000000001"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_doubt).getVisibility());
        click(a, R.id.iv_doubt);
        // A PopupWindow is tracked by the shadow application, not by ShadowDialog.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void dyjs() {
        DyjsActivity a = start(DyjsActivity.class, "电压计算", R.mipmap.dyjs_icon);
        // 222.2222 is 1000 / 5 = 200 divided by 0.9, the same factor as in dljs.
        assertEquals("222.2222 V", calc(a, "5", "1000"));
    }

    @Test
    public void yggljs() {
        YggljsActivity a = start(YggljsActivity.class, "有功功率计算", R.mipmap.yggljs_icon);
        // 2.07 kW is 230 × 10 × 0.9 = 2070 W, shown in kW.
        assertEquals("2.07 kW", calc(a, "230", "10"));
    }

    @Test
    public void szgljs() {
        SzgljsActivity a = start(SzgljsActivity.class, "视在功率计算", R.mipmap.szgljs_icon);
        // 2.3 kVA is 230 × 10 = 2300 VA, with no factor.
        assertEquals("2.3 kVA", calc(a, "230", "10"));
    }

    @Test
    public void wggljs() {
        WggljsActivity a = start(WggljsActivity.class, "无功功率计算", R.mipmap.wggljs_icon);
        // 1.0025 kVAr is 2300 × sin(acos 0.9) = 2300 × 0.4359.
        assertEquals("1.0025 kVAr", calc(a, "230", "10"));
    }

    @Test
    public void glysjs() {
        GlysjsActivity a = start(GlysjsActivity.class, "功率因数计算", R.mipmap.glysjs_icon);
        // 0.8 is 1760 / (220 × 10). The result has no unit, so it keeps the trailing space that
        // format(0.8, "") gives.
        assertEquals("0.8 ", calc(a, "220", "10", "1760"));
    }

    @Test
    public void fzzzjs() {
        FzzzjsActivity a = start(FzzzjsActivity.class, "负载阻值计算", R.mipmap.fzzzjs_icon);
        // 20.7 Ω is 230 / 10 × 0.9, while zkjs below gives the bare 23 Ω.
        assertEquals("20.7 Ω", calc(a, "230", "10"));
    }

    @Test
    public void zkjs() {
        ZkjsActivity a = start(ZkjsActivity.class, "阻抗计算", R.mipmap.zkjs_icon);
        assertEquals("23 Ω", calc(a, "230", "10"));
    }

    @Test
    public void zkydzhdkzc() {
        ZkydzhdkzcActivity a = start(ZkydzhdkzcActivity.class, "阻抗由电阻和电抗组成", R.mipmap.zkydzhdkzc_icon);
        // et_2 is typed outside calc, which only fills et_3 onward. The first result, 5 Ω, is √(3²
        // + 4²).
        type(a, R.id.et_2, "3");
        assertEquals("5 Ω", calc(a, "4"));
        click(a, R.id.ll_1_select);
        pickLaidOut("并联");
        // In parallel, the same 3 and 4 give j12 / (3 + j4) = (48 + j36) / 25 = 1.92 + j1.44.
        // calc(a) types nothing, so the earlier values are reused.
        assertEquals("1.92 Ω  +  j1.44 Ω", calc(a));
    }

    @Test
    public void byqmvdgl() {
        ByqmvdglActivity a = start(ByqmvdglActivity.class, "变压器MV/LV(高/低压)的功率因数校正",
                R.mipmap.byqmvdglysjz_icon);
        assertEquals("I0%", text(a, R.id.tv_2));
        type(a, R.id.et_1, "1000");
        type(a, R.id.et_2, "2");
        click(a, R.id.tv_calculator);
        // 20 kVAr is 1000 × 2 %; this screen is driven without calc because it uses et_1 and et_2.
        assertEquals("20 kVAr", text(a, R.id.tv_result));
    }

    @Test
    public void btdyxddrqgl() {
        BtdyxddrqglActivity a = start(BtdyxddrqglActivity.class, "不同电压下的电容器功率", R.mipmap.btdyxddrqgl_icon);
        type(a, R.id.et_1, "380");
        type(a, R.id.et_2, "50");
        // 9.025 equals 10 × (380 / 400)². The two 50 values are equal, so nothing else scales it.
        assertEquals("9.025 VAr", calc(a, "10", "400", "50"));
    }

    @Test
    public void shdzsb() {
        ShdzsbActivity a = start(ShdzsbActivity.class, "色环电阻识别", R.mipmap.shdzsb_icon);
        // Only the first and third bands are picked. The others keep the screen's starting
        // choices, and the expected 1 KΩ ± 5% depends on them.
        click(a, R.id.ll_1_select);
        pickLaidOut("棕");
        click(a, R.id.ll_3_select);
        pickLaidOut("红");
        click(a, R.id.tv_calculator);
        assertEquals("1 KΩ ± 5%", text(a, R.id.tv_result));
    }

    @Test
    public void shdgsb() {
        ShdgsbActivity a = start(ShdgsbActivity.class, "色环电感识别", R.mipmap.shdgsb_icon);
        click(a, R.id.ll_1_select);
        pickLaidOut("棕");
        click(a, R.id.ll_3_select);
        pickLaidOut("红");
        click(a, R.id.ll_4_select);
        pickLaidOut("金");
        click(a, R.id.tv_calculator);
        assertEquals("1 mH ± 5%", text(a, R.id.tv_result));
    }

    /** Adds a resistor through the add dialog, its unit picked from the Ω list. */
    static void addResistor(DzqzActivity a, String value, String unit) {
        click(a, R.id.tv_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_value)).setText(value);
        // Ω is never picked, so the helper relies on it being the dialog's starting unit. Any
        // other label is chosen from the list that ll_unit opens.
        if (!"Ω".equals(unit)) {
            add.findViewById(R.id.ll_unit).performClick();
            pickLaidOut(unit);
        }
        add.findViewById(R.id.tv_add).performClick();
        // Idling the main looper runs the work that the add tap posted, so the list and totals are
        // updated before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dzqz() {
        DzqzActivity a = start(DzqzActivity.class, "电阻求总", R.mipmap.dzqz_icon);
        addResistor(a, "100", "Ω");
        addResistor(a, "2", "kΩ");
        // In series, 100 Ω + 2 kΩ = 2100 Ω. This is first shown in Ω, then as 2.1 once kΩ is
        // picked for the result.
        assertEquals("2100", text(a, R.id.tv_result_cl));
        assertEquals(View.GONE, a.findViewById(R.id.rv_content).getVisibility());
        click(a, R.id.ll_unit_select_cl);
        pickLaidOut("kΩ");
        assertEquals("2.1", text(a, R.id.tv_result_cl));
        // rl_bl switches to the other list, which starts empty. 100 Ω in parallel with 100 Ω is 50
        // Ω.
        click(a, R.id.rl_bl);
        addResistor(a, "100", "Ω");
        addResistor(a, "100", "Ω");
        assertEquals("50", text(a, R.id.tv_result_bl));
    }

    @Test
    public void lcxzpljs() {
        LcxzpljsActivity a = start(LcxzpljsActivity.class, "LC谐振频率计算", R.mipmap.lcxzpljs_icon);
        type(a, R.id.et_1, "1");
        type(a, R.id.et_2, "1");
        click(a, R.id.tv_calculator);
        // 5.0329 kHz is 1 / (2π√(1e-3 × 1e-6)), so with both fields at 1, their starting units
        // multiply to 1e-9.
        assertEquals("5.0329 kHz", text(a, R.id.tv_result));
    }

    @Test
    public void lcxzpljsUnitPick() {
        LcxzpljsActivity a = start(LcxzpljsActivity.class, "LC谐振频率计算", R.mipmap.lcxzpljs_icon);
        type(a, R.id.et_1, "1");
        type(a, R.id.et_2, "1");
        click(a, R.id.ll_2_select);
        pickLaidOut("nF");
        assertEquals("nF", text(a, R.id.tv_2));
        click(a, R.id.tv_calculator);
        // With nF picked, the product drops to 1e-12 and the frequency rises by √1000, to 159.1549
        // kHz.
        assertEquals("159.1549 kHz", text(a, R.id.tv_result));
    }

    @Test
    public void dzfydl() {
        DzfydlActivity a = start(DzfydlActivity.class, "电阻分压电路", R.mipmap.dzfydl_icon);
        type(a, R.id.et_2, "12");
        // 4 V is 12 × 5000 / (10000 + 5000).
        assertEquals("V out = 4 V", calc(a, "10000", "5000"));
    }

    @Test
    public void flq() {
        FlqActivity a = start(FlqActivity.class, "分流器", R.mipmap.flq_icon);
        type(a, R.id.et_2, "2");
        // 3 A equals 2 × (10 + 20) / 20.
        assertEquals("I = 3 A", calc(a, "10", "20"));
    }

    @Test
    public void wyejgwydl() {
        WyejgwydlActivity a = start(WyejgwydlActivity.class, "稳压二极管稳压电路", R.mipmap.wyejgwydl_icon);
        type(a, R.id.et_2, "12");
        // 350 Ω equals (12 − 5) / 0.020, which treats the 20 as 0.020.
        assertEquals("350 Ω", calc(a, "5", "20"));
    }

    @Test
    public void fydz() {
        FydzActivity a = start(FydzActivity.class, "分压电阻", R.mipmap.fydz_icon);
        type(a, R.id.et_1, "12");
        type(a, R.id.et_2, "5");
        type(a, R.id.et_3, "10");
        click(a, R.id.tv_calculator);
        // 3.5 Ω equals (12 − 5) / (10 / 5), and 14 W equals (12 − 5) × (10 / 5).
        assertEquals("3.5 Ω", text(a, R.id.tv_result_1));
        assertEquals("14 W", text(a, R.id.tv_result_2));
    }

    @Test
    public void txcdjs() {
        TxcdjsActivity a = start(TxcdjsActivity.class, "天线长度计算", R.mipmap.txcdjs_icon);
        type(a, R.id.et_1, "100");
        click(a, R.id.tv_calculator);
        // These lengths show three decimals. λ2 and λ4 are a half and a quarter of λ: 284802.835 /
        // 2 rounds to 142401.418.
        assertEquals("λ：284802.835 cm - 112127.100 in", text(a, R.id.tv_result_1));
        assertEquals("λ2：142401.418 cm - 56063.550 in", text(a, R.id.tv_result_2));
        assertEquals("λ4：71200.709 cm - 28031.775 in", text(a, R.id.tv_result_3));
    }

    @Test
    public void jexysh() {
        JexyshActivity a = start(JexyshActivity.class, "焦耳效应损耗", R.mipmap.jexysh_icon);
        type(a, R.id.et_1, "10");
        type(a, R.id.et_2, "2");
        type(a, R.id.et_3, "5");
        click(a, R.id.tv_calculator);
        // 40 W equals 2² × 10, and 200 J equals 40 × 5.
        assertEquals("功率损耗：40 W", text(a, R.id.tv_result_1));
        assertEquals("能量损耗：200 J", text(a, R.id.tv_result_2));
    }

    @Test
    public void tpdzsb() {
        TpdzsbActivity a = start(TpdzsbActivity.class, "贴片电阻识别", 0);
        type(a, R.id.et_4, "103");
        click(a, R.id.tv_calculator);
        // The code 103 reads as 10 × 10³ = 10 kΩ. It is printed with two decimals, and the code
        // type goes on a second line.
        assertEquals("10.00 kΩ\n3位数字编码", text(a, R.id.tv_result));
    }
}
