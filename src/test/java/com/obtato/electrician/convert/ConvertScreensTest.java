/*
 * Opens each conversion screen through Screens.start, types inputs, picks units through select
 * dialogs and compares the shown results with fixed strings. Results are read in three ways: texts
 * joins several views, rows flattens the RecyclerView result rows, and firstTableRow reads the
 * first row of a fixed table. Many cases also check which result panel is visible after 计算 or
 * tv_clear, and which toast a refused input gives. Most expected values are rounded to four
 * decimals, so a change to MethodUtil formatting shows here.
 */
package com.obtato.electrician.convert;

import static com.obtato.electrician.Screens.click;
import static com.obtato.electrician.Screens.start;
import static com.obtato.electrician.Screens.text;
import static com.obtato.electrician.Screens.texts;
import static com.obtato.electrician.Screens.toast;
import static com.obtato.electrician.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.Screens;
import com.obtato.electrician.activity.home.convert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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

    /** Picks an entry in the select dialog that the view id opens. */
    private static void pick(Activity a, int id, String entry) {
        click(a, id);
        Screens.pick(entry);
    }

    /** The shown result rows: style 0 as "label result unit", style two as its one text. */
    private static List<String> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_result);
        List<String> out = new ArrayList<>();
        // Only children the RecyclerView has attached are read, so rows outside the laid-out area
        // would be missing from the list.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView label = row.findViewById(R.id.tv_label);
            TextView unit = row.findViewById(R.id.tv_unit);
            String s = ((TextView) row.findViewById(R.id.tv_result)).getText().toString();
            // A row with tv_label is assumed to have tv_unit too. trim drops the outer space when
            // the label or unit text is empty.
            if (label != null) {
                s = (label.getText() + " " + s + " " + unit.getText()).trim();
            }
            out.add(s);
        }
        return out;
    }

    private static void assertShown(Activity a, int panel) {
        assertEquals(View.VISIBLE, a.findViewById(panel).getVisibility());
    }

    @Test
    public void syzhBothTabs() {
        SyzhActivity a = start(SyzhActivity.class, "转换\u25b3-Y", R.mipmap.syzh_icon);
        assertEquals(View.GONE, a.findViewById(R.id.ll_result_ty).getVisibility());
        type(a, R.id.et_1, "10");
        type(a, R.id.et_2, "20");
        type(a, R.id.et_3, "30");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result_ty);
        // Δ to Y with 10, 20 and 30: the sum is 60, so Ra = 10 × 30 / 60 = 5, Rb = 10 × 20 / 60 =
        // 3.3333 and Rc = 20 × 30 / 60 = 10.
        assertEquals("Ra = 5 Ω | Rb = 3.3333 Ω | Rc = 10 Ω",
                texts(a, R.id.tv_result_ty_1, R.id.tv_result_ty_2, R.id.tv_result_ty_3));

        // Switching tabs renames the inputs and hides both result panels.
        click(a, R.id.rl_ts);
        assertEquals("Ra | Rb | Rc", texts(a, R.id.tv_1_title, R.id.tv_2_title, R.id.tv_3_title));
        assertEquals(View.GONE, a.findViewById(R.id.ll_result_ty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_result_ts).getVisibility());
        type(a, R.id.et_1, "5");
        type(a, R.id.et_2, "10");
        type(a, R.id.et_3, "15");
        click(a, R.id.tv_calculator);
        // Y to Δ with 5, 10 and 15: the product sum 50 + 150 + 75 = 275 gives Rab = 275 / 15 =
        // 18.3333, Rbc = 275 / 5 = 55 and Rac = 275 / 10 = 27.5.
        assertEquals("Rab = 18.3333 Ω | Rbc = 55 Ω | Rac = 27.5 Ω",
                texts(a, R.id.tv_result_ts_1, R.id.tv_result_ts_2, R.id.tv_result_ts_3));

        // Going back shows the first tab's result panel again and hides the second tab's panel.
        click(a, R.id.rl_ty);
        assertShown(a, R.id.ll_result_ty);
        assertEquals(View.GONE, a.findViewById(R.id.ll_result_ts).getVisibility());
    }

    @Test
    public void glzh() {
        GlzhActivity a = start(GlzhActivity.class, "功率转换", R.mipmap.glzh_icon);
        type(a, R.id.et_1, "1");
        pick(a, R.id.ll_1_select, "kW");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result);
        // 1.341 HP equals 1000 / 745.7, the same horsepower factor convertUnit uses.
        assertEquals("1000 W | 1.341 HP | 3412.1416 BTU/h | 859.8452 kcal/h",
                texts(a, R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3, R.id.tv_result_4));
    }

    private static String firstTableRow(Activity a, int rvId) {
        RecyclerView rv = a.findViewById(rvId);
        View row = rv.getChildAt(0);
        return ((TextView) row.findViewById(R.id.tv_1)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tv_2)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tv_3)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tv_4)).getText();
    }

    @Test
    public void awgzhb() {
        AwgzhbActivity a = start(AwgzhbActivity.class, "AWG转换表", R.mipmap.awgzhb_icon);
        // The AWG table has 65 rows and starts from 1000 kcmil, with its numbers at four decimals.
        assertEquals(65, ((RecyclerView) a.findViewById(R.id.rv_awg_value)).getAdapter().getItemCount());
        assertEquals("1000 kcmil | 506.7000 | 25.3998 | 1.0000", firstTableRow(a, R.id.rv_awg_value));
    }

    @Test
    public void swgzhb() {
        SwgzhbActivity a = start(SwgzhbActivity.class, "SWG转换表", R.mipmap.swgzhb_icon);
        assertEquals(57, ((RecyclerView) a.findViewById(R.id.rv_swg_value)).getAdapter().getItemCount());
        assertEquals("7/0 | 126.6769 | 12.7000 | 0.5000", firstTableRow(a, R.id.rv_swg_value));
    }

    @Test
    public void jmjzh() {
        JmjzhActivity a = start(JmjzhActivity.class, "截面积转换", R.mipmap.jmjzh_icon);
        type(a, R.id.et_1, "10");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result);
        // 10 mm² is 10 / 0.5067 = 19.7355 kcmil. Its diameter, √(4 × 10 / π) = 3.5682 mm, is
        // 0.1405 in.
        assertEquals("线芯截面积 | 7 awg | 线芯截面积 | 19.7355 kcmil | 直径 | 3.5682 mm | 直径 | 0.1405 in",
                texts(a, R.id.tv_label_1, R.id.tv_result_1, R.id.tv_label_2, R.id.tv_result_2,
                        R.id.tv_label_3, R.id.tv_result_3, R.id.tv_label_4, R.id.tv_result_4));
    }

    @Test
    public void cdzh() {
        CdzhActivity a = start(CdzhActivity.class, "长度转换", R.mipmap.cdzh_icon);
        type(a, R.id.et_1, "1");
        pick(a, R.id.ll_1_select, "mi");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result);
        // 1 mi is 1609.344 m. The nautical-mile row, 1609.344 / 1852 = 0.86898, shows as 0.869
        // after rounding to four decimals drops the trailing zero.
        assertEquals(Arrays.asList("公里 1.6093 km", "米 1609.344 m", "厘米/公分 160934.4 cm",
                "毫米 1609344 mm", "英尺 5280 ft", "英寸 63360 in", "1‰英寸 63360000 mil",
                "码 1760 yd", "海里 0.869 nmi"), rows(a));
    }

    @Test
    public void dybzh() {
        DybzhActivity a = start(DybzhActivity.class, "电压（波）转换", R.mipmap.dybzh_icon);
        type(a, R.id.et_1, "10");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result);
        // 20 V is twice 10, and 7.0711 V is 10 / √2.
        assertEquals("峰峰值 | 20 V | 有效值 | 7.0711 V",
                texts(a, R.id.tv_label_1, R.id.tv_result_1, R.id.tv_label_2, R.id.tv_result_2));
        click(a, R.id.iv_note);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.rv_item_list)).getAdapter().getItemCount());
    }

    @Test
    public void sctzh() {
        SctzhActivity a = start(SctzhActivity.class, "sin/cos/tan/\u03a6转换", R.mipmap.sctzh_icon);
        type(a, R.id.et_1, "30");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.nsv_result);
        // 30° is π / 6 = 0.5236 rad.
        assertEquals(Arrays.asList("φ(RAD) 0.5236", "Sin φ 0.5", "Cos φ 0.866", "Tan φ 0.5774"), rows(a));
    }

    @Test
    public void nlzh() {
        NlzhActivity a = start(NlzhActivity.class, "能量转换", R.mipmap.nlzh_icon);
        type(a, R.id.et_1, "2");
        pick(a, R.id.ll_1_select, "kWh");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.nsv_result);
        // 2 kWh is 2 × 3.6e6 J. The BTU and cal rows keep more than four decimals, unlike the
        // rest.
        assertEquals(Arrays.asList("7200000 J", "7200 kJ", "7.2 MJ", "2000 Wh", "0.002 MWh",
                "6824.25644 BTU", "1719694.563 cal", "1719.694563 kcal", "1.719694563 Mcal"), rows(a));
    }

    @Test
    public void wdzhTakesANegativeTemperature() {
        WdzhActivity a = start(WdzhActivity.class, "温度转换", R.mipmap.wdzh_icon);
        EditText et = a.findViewById(R.id.et_1);
        // Masking keeps only the signed flag, so the check holds whatever other input-type flags
        // the field has.
        assertEquals(InputType.TYPE_NUMBER_FLAG_SIGNED, et.getInputType() & InputType.TYPE_NUMBER_FLAG_SIGNED);
        type(a, R.id.et_1, "-40");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.nsv_result);
        // −40 is the same in Celsius and Fahrenheit, and 233.15 K is −40 + 273.15.
        assertEquals(Arrays.asList("华氏度 -40 °F", "开尔文 233.15 K"), rows(a));
        // A lone minus sign is no number: a toast, not a crash.
        type(a, R.id.et_1, "-");
        click(a, R.id.tv_calculator);
        assertEquals("请正确输入" + text(a, R.id.tv_1_title), toast());
    }

    @Test
    public void ylzh() {
        YlzhActivity a = start(YlzhActivity.class, "压力转换", R.mipmap.ylzh_icon);
        type(a, R.id.et_1, "1");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.nsv_result);
        // 1 of the starting unit is 100000 Pa, and each row gives that pressure in its own unit.
        assertEquals(Arrays.asList("100000 Pa", "1000 hPa", "100 kPa", "0.1 MPa", "0.9869 atm",
                "10 N/cm²", "14.5038 psi", "2088.5416 psf", "10197.1621 mmH2O", "401.4629 inH2O",
                "1.0197 kgf/cm²", "750.0638 mmHg", "29.53 inHg"), rows(a));
    }

    @Test
    public void asqwszh() {
        AsqwszhActivity a = start(AsqwszhActivity.class, "安时/千瓦时转换", R.mipmap.asqwszh_icon);
        // et_3 starts at 100.0, and the result lines shown below depend on it.
        assertEquals("Ah | 100.0", texts(a, R.id.tv_1, R.id.et_3));
        type(a, R.id.et_1, "100");
        type(a, R.id.et_2, "12");
        type(a, R.id.et_3, "50");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result);
        // 0.6 kWh equals 100 × 12 × 50 % / 1000, and 50 Ah is half of the 100 Ah.
        assertEquals("0.6 kWh | 充电状态（SOC）：50% | 容量抽取：50 Ah",
                texts(a, R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3));
        click(a, R.id.iv_note);
        assertEquals(3, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_item_list))
                .getAdapter().getItemCount());
    }

    @Test
    public void vfzh() {
        VfzhActivity a = start(VfzhActivity.class, "var/\u03bcF转换", R.mipmap.vfzh_icon);
        type(a, R.id.et_1, "1000");
        type(a, R.id.et_2, "400");
        type(a, R.id.et_3, "50");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result);
        // 19.8944 μF equals 1000 / (2π × 50 × 400²) farads.
        assertEquals("19.8944 μF", text(a, R.id.tv_result));
    }

    @Test
    public void gtzh() {
        GtzhActivity a = start(GtzhActivity.class, "高斯/特斯拉转换", R.mipmap.gtzh_icon);
        type(a, R.id.et_1, "5");
        pick(a, R.id.ll_1_select, "mT");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.nsv_result);
        // 1 mT is 1000 μT and 10 G, so 5 mT gives 5000 μT and 50 G.
        assertEquals(Arrays.asList("5000 μT", "0.005 T", "0.000005 kT", "50 G", "0.05 kG", "0.00005 MG"),
                rows(a));
    }

    @Test
    public void mmzh() {
        MmzhActivity a = start(MmzhActivity.class, "每分钟转数-度/每秒-米/每秒转换", R.mipmap.mmzh_icon);
        type(a, R.id.et_1, "1500");
        type(a, R.id.et_2, "0.1");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.nsv_result);
        // 157.0796 rad/s is 1500 × 2π / 60. Times 0.1 that is 15.708 m/s, which is 51.5353 ft/s.
        assertEquals(Arrays.asList("rad/s 157.0796", "m/s 15.708", "ft/s 51.5353"), rows(a));
        click(a, R.id.tv_clear);
        assertEquals(View.GONE, a.findViewById(R.id.nsv_result).getVisibility());
        assertEquals("RPM | m", texts(a, R.id.tv_1, R.id.tv_2));
        // Clearing empties both fields and resets their units; an empty joined text means both
        // fields are empty.
        assertEquals("", text(a, R.id.et_1) + text(a, R.id.et_2));
    }

    @Test
    public void plJsdzhBothWays() {
        PlJsdzhActivity a = start(PlJsdzhActivity.class, "频率/角速度转换", R.mipmap.pl_jsdzh_icon);
        type(a, R.id.et_2, "2");
        pick(a, R.id.ll_2_select, "kHz");
        click(a, R.id.tv_calculator);
        assertShown(a, R.id.ll_result);
        // 12566.3706 rad/s is 2π × 2000.
        assertEquals("12566.3706 rad/s", text(a, R.id.tv_result));

        pick(a, R.id.ll_1, "角速度 -> 频率");
        assertEquals("角速度 | rad/s", texts(a, R.id.tv_2_title, R.id.tv_2));
        // In the reverse direction the field's unit is rad/s and iv_2 hides.
        assertEquals(View.GONE, a.findViewById(R.id.iv_2).getVisibility());
        type(a, R.id.et_2, "10000000");
        click(a, R.id.tv_calculator);
        // 10000000 / 2π = 1591549 Hz, shown as 1.5915 MHz.
        assertEquals("1.5915 MHz", text(a, R.id.tv_result));
    }

    @Test
    public void layoutOnlyScreensOpen() {
        for (Class<? extends Activity> c : Arrays.asList(JdzhActivity.class, ZijzhActivity.class,
                ZjzhActivity.class)) {
            // These screens are built from their own Intent and set up without Screens.start; only
            // the root view's type is checked.
            Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
            ViewGroup content = a.findViewById(android.R.id.content);
            assertEquals(ConstraintLayout.class, content.getChildAt(0).getClass());
        }
    }

    @Test
    public void anEmptyFieldIsRefusedWithItsRowTitle() {
        GlzhActivity a = start(GlzhActivity.class, "功率转换", R.mipmap.glzh_icon);
        click(a, R.id.tv_calculator);
        // The toast appends the row title 功率 to 请正确输入, as the wdzh case does with tv_1_title.
        assertEquals("请正确输入功率", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
    }

    @Test
    public void nlzhClearPutsTheUnitBackToJ() {
        NlzhActivity a = start(NlzhActivity.class, "能量转换", R.mipmap.nlzh_icon);
        type(a, R.id.et_1, "2");
        pick(a, R.id.ll_1_select, "kWh");
        click(a, R.id.tv_calculator);
        click(a, R.id.tv_clear);
        // tv_clear puts the unit back to J, keeps the title and empties the field.
        assertEquals("J | 能量 | ", texts(a, R.id.tv_1, R.id.tv_1_title, R.id.et_1));
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
    }

    /** Each screen's starting unit is a label its conversion knows (a stray one throws or passes through). */
    @Test
    public void theStartingUnitsAreTheOnesTheConversionsKnow() {
        // Each block types a value in the starting unit and reads one converted row: 1 m is 0.001
        // km, 1 μT is 0.001 mT, 3600 J is 3.6 kJ, 1000 W is 1 kW and 50 Hz is 314.1593 rad/s.
        Activity a = start(CdzhActivity.class, "长度转换", R.mipmap.cdzh_icon);
        type(a, R.id.et_1, "1");
        click(a, R.id.tv_calculator);
        assertEquals("公里 0.001 km", rows(a).get(0));

        a = start(GtzhActivity.class, "高斯/特斯拉转换", R.mipmap.gtzh_icon);
        type(a, R.id.et_1, "1");
        click(a, R.id.tv_calculator);
        assertEquals(Arrays.asList("0.001 mT", "0.000001 T", "0.000000001 kT", "0.01 G", "0.00001 kG",
                "0.00000001 MG"), rows(a));

        a = start(NlzhActivity.class, "能量转换", R.mipmap.nlzh_icon);
        type(a, R.id.et_1, "3600");
        click(a, R.id.tv_calculator);
        assertEquals("3.6 kJ", rows(a).get(0));

        a = start(GlzhActivity.class, "功率转换", R.mipmap.glzh_icon);
        type(a, R.id.et_1, "1000");
        click(a, R.id.tv_calculator);
        assertEquals("1 kW", text(a, R.id.tv_result_1));

        a = start(PlJsdzhActivity.class, "频率/角速度转换", R.mipmap.pl_jsdzh_icon);
        type(a, R.id.et_2, "50");
        click(a, R.id.tv_calculator);
        assertEquals("314.1593 rad/s", text(a, R.id.tv_result));
    }

    @Test
    public void jmjzhGaugeInput() {
        JmjzhActivity a = start(JmjzhActivity.class, "截面积转换", R.mipmap.jmjzh_icon);
        type(a, R.id.et_1, "10");
        pick(a, R.id.ll_1_select, "awg");
        click(a, R.id.tv_calculator);
        // 10 awg is 0.127 mm × 92^(26/39) = 2.5882 mm across, and π × 2.5882² / 4 = 5.2612 mm².
        assertEquals("5.2612 mm² | 10.3833 kcmil | 2.5882 mm | 0.1019 in",
                texts(a, R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3, R.id.tv_result_4));
        // An all-zero gauge takes the fixed rows: 00 is 2/0.
        type(a, R.id.et_1, "00");
        click(a, R.id.tv_calculator);
        // 2/0 counts as gauge −1, so its diameter is 0.127 × 92^(37/39) = 9.2658 mm.
        assertEquals("线芯截面积 | 67.4309 mm² | 133.0785 kcmil | 9.2658 mm",
                texts(a, R.id.tv_label_1, R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3));
        // A size nearest a kcmil row has no gauge.
        pick(a, R.id.ll_1_select, "mm²");
        type(a, R.id.et_1, "300");
        click(a, R.id.tv_calculator);
        // 300 mm² is 300 / 0.5067 = 592.1 kcmil.
        assertEquals("- awg", text(a, R.id.tv_result_1));
    }

    @Test
    public void sctzhFromSineAndAtRightAngle() {
        SctzhActivity a = start(SctzhActivity.class, "sin/cos/tan/\u03a6转换", R.mipmap.sctzh_icon);
        type(a, R.id.et_1, "0.5");
        pick(a, R.id.ll_1_select, "Sin φ");
        click(a, R.id.tv_calculator);
        // From a sine of 0.5 the angle row comes first, followed by the same radian, cosine and
        // tangent rows as for 30°.
        assertEquals(Arrays.asList("φ 30", "φ(RAD) 0.5236", "Cos φ 0.866", "Tan φ 0.5774"), rows(a));
        // A sine below -1 has no angle and is refused like one above 1.
        type(a, R.id.et_1, "-1.5");
        click(a, R.id.tv_calculator);
        // The toast prints the value as a parsed double, as the 91.0 case below also shows.
        assertEquals("无效参数：-1.5", toast());
        // tan 90° is beyond 1e8 and shows as "-".
        pick(a, R.id.ll_1_select, "φ");
        type(a, R.id.et_1, "90");
        click(a, R.id.tv_calculator);
        // The tangent is the fourth row.
        assertEquals("Tan φ -", rows(a).get(3));
    }

    @Test
    public void resultLinesAndUnitsFollowTheValues() {
        // At 100 % only the converted amount shows.
        AsqwszhActivity a = start(AsqwszhActivity.class, "安时/千瓦时转换", R.mipmap.asqwszh_icon);
        type(a, R.id.et_1, "1.2");
        type(a, R.id.et_2, "12");
        pick(a, R.id.ll_1_select, "kWh");
        click(a, R.id.tv_calculator);
        // 1.2 kWh at 12 V is 1200 / 12 = 100 Ah. With et_3 still at 100.0, both state lines stay
        // hidden.
        assertEquals("100 Ah", text(a, R.id.tv_result_1));
        assertEquals(View.GONE, a.findViewById(R.id.tv_result_2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_result_3).getVisibility());
        click(a, R.id.tv_clear);
        // Clearing restores Ah and the 100.0 starting value.
        assertEquals("Ah | 100.0", texts(a, R.id.tv_1, R.id.et_3));

        // Angular velocity to frequency picks Hz or kHz by size.
        PlJsdzhActivity p = start(PlJsdzhActivity.class, "频率/角速度转换", R.mipmap.pl_jsdzh_icon);
        pick(p, R.id.ll_1, "角速度 -> 频率");
        type(p, R.id.et_2, "314.159");
        click(p, R.id.tv_calculator);
        // 314.159 / 2π is 49.99998 Hz, which rounds to 50 at four decimals.
        assertEquals("50 Hz", text(p, R.id.tv_result));
        type(p, R.id.et_2, "10000");
        click(p, R.id.tv_calculator);
        // 10000 / 2π = 1591.5 Hz, shown as 1.5915 kHz.
        assertEquals("1.5915 kHz", text(p, R.id.tv_result));
        click(p, R.id.tv_clear);
        assertEquals("频率 -> 角速度 | 频率 | Hz", texts(p, R.id.tv_1, R.id.tv_2_title, R.id.tv_2));
        assertEquals(View.VISIBLE, p.findViewById(R.id.iv_2).getVisibility());

        // △-Y results pick mΩ or kΩ, and the inputs are scaled by their own units.
        SyzhActivity s = start(SyzhActivity.class, "转换\u25b3-Y", R.mipmap.syzh_icon);
        type(s, R.id.et_1, "0.3");
        type(s, R.id.et_2, "0.3");
        type(s, R.id.et_3, "0.3");
        click(s, R.id.tv_calculator);
        // Three 0.3 Ω sides give Ra = 0.09 / 0.9 = 0.1 Ω, shown as 100 mΩ.
        assertEquals("Ra = 100 mΩ", text(s, R.id.tv_result_ty_1));
        pick(s, R.id.ll_1_select, "kΩ");
        type(s, R.id.et_1, "3");
        type(s, R.id.et_2, "3000");
        type(s, R.id.et_3, "3000");
        click(s, R.id.tv_calculator);
        // Only the first field is switched to kΩ, so 3 kΩ equals the other two 3000 Ω inputs. Ra =
        // 3000 / 3 = 1000 Ω is shown as 1 kΩ.
        assertEquals("Ra = 1 kΩ", text(s, R.id.tv_result_ty_1));
    }

    @Test
    public void outOfRangeValuesAreRefused() {
        WdzhActivity w = start(WdzhActivity.class, "温度转换", R.mipmap.wdzh_icon);
        pick(w, R.id.ll_1_select, "K");
        type(w, R.id.et_1, "-1");
        click(w, R.id.tv_calculator);
        // −1 K is below absolute zero.
        assertEquals("温度数值无效", toast());
        assertEquals(View.GONE, w.findViewById(R.id.ll_result).getVisibility());

        VfzhActivity v = start(VfzhActivity.class, "var/\u03bcF转换", R.mipmap.vfzh_icon);
        type(v, R.id.et_1, "20");
        type(v, R.id.et_2, "400");
        type(v, R.id.et_3, "401");
        click(v, R.id.tv_calculator);
        // With 20 and 400 in the other fields, a frequency of 401 gets the frequency toast.
        assertEquals("频率数值无效", toast());

        SctzhActivity s = start(SctzhActivity.class, "sin/cos/tan/\u03a6转换", R.mipmap.sctzh_icon);
        type(s, R.id.et_1, "91");
        click(s, R.id.tv_calculator);
        // 91° is refused, and the value is printed as the double 91.0.
        assertEquals("无效参数：91.0", toast());
    }
}
