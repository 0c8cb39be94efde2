/*
 * Robolectric tests that start each reference screen of the Data tab through the shared Screens
 * helpers and check the list in rv_result: its row count, chosen rows rendered by binding them
 * through the screen's own adapter, and, on some screens, the resource an image view was created
 * from. Tab screens are clicked from one tab to the other and back, and selected checks which tab
 * looks active after each switch. The resistor-series test also reads the BzdzzUtil lists
 * directly, and a few tests check static layouts, the item binding classes and a screen that only
 * has to open. Each test starts its own activity, so the tests share no screen state.
 */
package com.obtato.electrician.data;

import static com.obtato.electrician.Screens.bind;
import static com.obtato.electrician.Screens.click;
import static com.obtato.electrician.Screens.pick;
import static com.obtato.electrician.Screens.start;
import static com.obtato.electrician.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.data.AnsibzsbhActivity;
import com.obtato.electrician.activity.data.BldsfblActivity;
import com.obtato.electrician.activity.data.BzdzzActivity;
import com.obtato.electrician.activity.data.DdqccdctActivity;
import com.obtato.electrician.activity.data.DldkbActivity;
import com.obtato.electrician.activity.data.DqfcdlxActivity;
import com.obtato.electrician.activity.data.DzlhddlbActivity;
import com.obtato.electrician.activity.data.GdccActivity;
import com.obtato.electrician.activity.data.GjdwqzActivity;
import com.obtato.electrician.activity.data.JldwActivity;
import com.obtato.electrician.activity.data.RdqyylbActivity;
import com.obtato.electrician.activity.data.SbsxActivity;
import com.obtato.electrician.activity.data.UlcsalxActivity;
import com.obtato.electrician.bean.FourColumnBean;
import com.obtato.electrician.databinding.ItemGjdwqzBinding;
import com.obtato.electrician.databinding.ItemJldwBinding;
import com.obtato.electrician.databinding.ItemRdqyylbBinding;
import com.obtato.electrician.databinding.ItemSbsxBinding;
import com.obtato.electrician.databinding.ItemUlcsalxBinding;
import com.obtato.electrician.utils.BzdzzUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The Data tab's reference screens, started as ItemHomePageListAdapter starts them. The activity
 * package is instrumented so that BaseActivity's click debounce reads Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obtato.electrician.activity")
public class DataScreensTest {

    /** The list shown in rv_result: rows must be laid out (a layout manager is set), returns the count. */
    private static int rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_result);
        // The child-count check fails when nothing was laid out, as with no layout manager; the
        // returned count comes from the adapter, so it includes rows that are not on screen.
        assertTrue(rv.getChildCount() > 0);
        return rv.getAdapter().getItemCount();
    }

    /** Row pos as the screen's adapter binds it into its item layout. */
    private static View item(Activity activity, int pos) {
        // Binding through the adapter lets a test reach any position the adapter holds, such as
        // 352 in the E192 list, whether or not that row is laid out.
        return bind(activity.findViewById(R.id.rv_result), pos);
    }

    /** The texts row pos shows in the given views, joined by " | ". */
    private static String row(Activity activity, int pos, int... ids) {
        return texts(item(activity, pos), ids);
    }

    /** The drawable resource the image view shows. */
    private static int image(View view, int id) {
        // getCreatedFromResId comes from Robolectric's drawable shadow and gives the resource the
        // drawable was loaded from, so images are compared by resource id rather than by pixels.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rdqyylb() {
        Activity a = start(RdqyylbActivity.class, "熔断器应用类型", R.mipmap.rdqyylb_icon);
        assertEquals(10, rows(a));
        // Position 7 is the eighth of the ten rows.
        assertEquals("R,S | 整流器或半导体熔断器", row(a, 7, R.id.tv_title, R.id.tv_value));
    }

    @Test
    public void ulcsalx() {
        Activity a = start(UlcsalxActivity.class, "UL(美)/CSA(加)熔断器类型", R.mipmap.ulcsalx_icon);
        assertEquals(9, rows(a));
        int[] ids = {R.id.tv_title, R.id.tv_value_1, R.id.tv_value_2, R.id.tv_value_3};
        // A cell may hold a newline, as row 0's last cell does, and the break is kept inside the
        // joined string.
        assertEquals("Class L | 600V AC/DC | 601-6000A | AC: 200 kA\nDC: 50, 100, 200 kA", row(a, 0, ids));
        assertEquals("Class H | 250, 600V AC | 0-600A | 10kA", row(a, 8, ids));
    }

    /** Which of two tabs looks selected: bold text on the white_radius_background, the other plain on no_select. */
    private static void selected(Activity activity, int tv, int v, int otherTv, int otherV) {
        assertEquals(Typeface.BOLD, ((TextView) activity.findViewById(tv)).getTypeface().getStyle());
        assertEquals(R.drawable.white_radius_background, shadowOf(activity.findViewById(v).getBackground()).getCreatedFromResId());
        Typeface other = ((TextView) activity.findViewById(otherTv)).getTypeface();
        // A null typeface means no style was ever set on the other tab, which counts as plain.
        assertTrue(other == null || other.getStyle() == Typeface.NORMAL);
        assertEquals(R.drawable.no_select, shadowOf(activity.findViewById(otherV).getBackground()).getCreatedFromResId());
    }

    @Test
    public void bzdzz() {
        Activity a = start(BzdzzActivity.class, "标准电阻值", R.mipmap.bzdzz_icon);
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        TextView series = a.findViewById(R.id.tv_1);
        // Before any pick, the series label starts at E6.
        assertEquals("E6", series.getText().toString());
        assertEquals(12, rows(a));
        assertEquals("1.0Ω | 1.5Ω | 2.2Ω | 3.3Ω", row(a, 0, ids));
        // The last E6 row holds a single value; its empty cells still take part in the join, which
        // gives the trailing " |  | ".
        assertEquals("22.0MΩ |  |  | ", row(a, 11, ids));

        click(a, R.id.ll_1_select);
        int common = ContextCompat.getColor(a, R.color.common_color);
        // The value pick returns is compared with common_color: the current choice E6 matches it,
        // while E12, picked next while it is not yet chosen, does not.
        assertEquals(common, pick("E6"));
        click(a, R.id.ll_1_select);
        assertTrue(pick("E12") != common);
        assertEquals("E12", series.getText().toString());
        // E12 fills 23 rows of four cells.
        assertEquals(23, rows(a));
        assertEquals("4.7Ω | 5.6Ω | 6.8Ω | 8.2Ω", row(a, 2, ids));

        click(a, R.id.ll_1_select);
        pick("E192");
        // E192 fills 353 rows, and the last row has only two of its four cells set, so the list
        // holds 352 × 4 + 2 = 1410 values.
        assertEquals(353, rows(a));
        assertEquals("21.5MΩ | 21.8MΩ |  | ", row(a, 352, ids));
    }

    /** Every E-series repeats its mantissas in each decade: the first decade (below 10 Ω) reads as the second / 10. */
    @Test
    public void bzdzzFirstDecadeMatchesTheNext() {
        List<List<FourColumnBean>> lists = List.of(BzdzzUtil.getE6List(), BzdzzUtil.getE12List(), BzdzzUtil.getE24List(),
                BzdzzUtil.getE48List(), BzdzzUtil.getE96List(), BzdzzUtil.getE192List());
        // Each of the six series is checked on its own.
        for (List<FourColumnBean> list : lists) {
            List<BigDecimal> first = new ArrayList<>();
            List<BigDecimal> second = new ArrayList<>();
            for (FourColumnBean bean : list) {
                for (String cell : new String[]{bean.getColumn1(), bean.getColumn2(), bean.getColumn3(), bean.getColumn4()}) {
                    // Only cells of digits and a point followed by Ω count; values with a k or M
                    // prefix and empty cells are skipped, and every value below 100 Ω carries no
                    // prefix.
                    if (cell.matches("[0-9.]+Ω")) {
                        BigDecimal v = new BigDecimal(cell.substring(0, cell.length() - 1));
                        if (v.compareTo(BigDecimal.TEN) < 0) {
                            // stripTrailingZeros makes scale irrelevant to equals, so 1.0 and 1
                            // compare alike.
                            first.add(v.stripTrailingZeros());
                        } else if (v.compareTo(BigDecimal.valueOf(100)) < 0) {
                            // A second-decade value such as 15 becomes 1.5 here, to sit beside the
                            // first decade's 1.5.
                            second.add(v.movePointLeft(1).stripTrailingZeros());
                        }
                    }
                }
            }
            // Lists compare element by element, so both decades must hold the same mantissas in
            // the same order, not only the same set.
            assertEquals(second, first);
        }
    }

    @Test
    public void dldkbTabs() {
        Activity a = start(DldkbActivity.class, "电缆电抗表", R.mipmap.dldkb_icon);
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3};
        // The IEC header is kept so it can be compared again after switching back from NEC.
        String iecHead = "线芯截面积\nmm² | 单芯电缆\nΩ/km | 三芯电缆\nΩ/km";
        selected(a, R.id.tv_iec, R.id.v_iec, R.id.tv_nec, R.id.v_nec);
        // texts on the activity finds the first view with each id, which here is the header row,
        // not a list row bound by the adapter.
        assertEquals(iecHead, texts(a, ids));
        assertEquals(20, rows(a));
        assertEquals("1 | 0.152 | 0.107", row(a, 0, ids));

        // The NEC tab swaps both the header units and the list, from 20 rows to 21.
        click(a, R.id.rl_nec);
        selected(a, R.id.tv_nec, R.id.v_nec, R.id.tv_iec, R.id.v_iec);
        assertEquals("线芯截面积\nawg-kcmil | PVC、铝质导管\nΩ/1000ft | 钢管\nΩ/1000ft", texts(a, ids));
        assertEquals(21, rows(a));
        assertEquals("14 | 0.058 | 0.073", row(a, 0, ids));

        click(a, R.id.rl_iec);
        selected(a, R.id.tv_iec, R.id.v_iec, R.id.tv_nec, R.id.v_nec);
        assertEquals(iecHead, texts(a, ids));
        // After returning to IEC, the last of its 20 rows, position 19, is bound again.
        assertEquals("630 | 0.073 | 0.068", row(a, 19, ids));
    }

    @Test
    public void bldsfbl() {
        Activity a = start(BldsfblActivity.class, "闭路电视分辨率", R.mipmap.bldsfbl_icon);
        assertEquals(30, rows(a));
        // The same three ids serve every row, from the first resolution in row 0 to the last in
        // row 29.
        assertEquals("QCIF | 176x144 | 176x120", row(a, 0, R.id.tv_1, R.id.tv_2, R.id.tv_3));
        assertEquals("QUHD 16K | 15360x8640 | 15360x8640", row(a, 29, R.id.tv_1, R.id.tv_2, R.id.tv_3));
    }

    @Test
    public void gdcc() {
        Activity a = start(GdccActivity.class, "管道尺寸", R.mipmap.gdcc_icon);
        assertEquals(25, rows(a));
        // The first of the 25 rows starts at the ⅛ inch size.
        assertEquals("⅛\" | 6 | 10.29", row(a, 0, R.id.tv_1, R.id.tv_2, R.id.tv_3));
        assertEquals("24\" | 600 | 609.60", row(a, 24, R.id.tv_1, R.id.tv_2, R.id.tv_3));
    }

    @Test
    public void ansibzsbhTabs() {
        Activity a = start(AnsibzsbhActivity.class, "ANSI标准设备编号", R.mipmap.ansibzsbh_icon);
        // This screen reuses the iec and nec tab ids for its two tabs.
        selected(a, R.id.tv_iec, R.id.v_iec, R.id.tv_nec, R.id.v_nec);
        assertEquals(95, rows(a));
        assertEquals("1 | 主要素", row(a, 0, R.id.tv_1, R.id.tv_2));
        assertEquals("95-99 | 适用于其他号码不适合的特定应用", row(a, 94, R.id.tv_1, R.id.tv_2));

        click(a, R.id.rl_nec);
        selected(a, R.id.tv_nec, R.id.v_nec, R.id.tv_iec, R.id.v_iec);
        // The second tab holds 52 rows in place of 95.
        assertEquals(52, rows(a));
        assertEquals("_1 | 正序", row(a, 0, R.id.tv_1, R.id.tv_2));
        assertEquals("Z | 阻抗", row(a, 51, R.id.tv_1, R.id.tv_2));

        click(a, R.id.rl_iec);
        selected(a, R.id.tv_iec, R.id.v_iec, R.id.tv_nec, R.id.v_nec);
        // Switching back restores the full 95-row list.
        assertEquals(95, rows(a));
    }

    @Test
    public void ddqccdctTabs() {
        Activity a = start(DdqccdctActivity.class, "电动汽车充电插头", R.mipmap.ddqccdct_icon);
        selected(a, R.id.tv_ac, R.id.v_ac, R.id.tv_dc, R.id.v_dc);
        assertEquals(5, rows(a));
        assertEquals("GB/T | 中国", row(a, 0, R.id.tv_1, R.id.tv_2));
        // The image is read from the bound item, so each row's picture is checked together with
        // its texts.
        assertEquals(R.mipmap.ddqccdct_3, image(item(a, 0), R.id.iv_1));

        click(a, R.id.rl_dc);
        selected(a, R.id.tv_dc, R.id.v_dc, R.id.tv_ac, R.id.v_ac);
        assertEquals(5, rows(a));
        // On the DC tab, row 0 shows a different image from the AC tab's row 0.
        assertEquals(R.mipmap.ddqccdct_7, image(item(a, 0), R.id.iv_1));
        assertEquals("CHAdeMO | 日本", row(a, 3, R.id.tv_1, R.id.tv_2));
        assertEquals(R.mipmap.ddqccdct_8, image(item(a, 3), R.id.iv_1));

        click(a, R.id.rl_ac);
        selected(a, R.id.tv_ac, R.id.v_ac, R.id.tv_dc, R.id.v_dc);
        assertEquals("Type 1 - J1772 | 美国", row(a, 1, R.id.tv_1, R.id.tv_2));
    }

    @Test
    public void gjdwqz() {
        Activity a = start(GjdwqzActivity.class, "国际单位前缀", R.mipmap.gjdwqz_icon);
        int[] ids = {R.id.tv_value_1, R.id.tv_value_2, R.id.tv_value_3_title, R.id.tv_value_3};
        assertEquals(21, rows(a));
        // tv_value_3_title ends in "→ ", which is why the join shows two spaces before the bar.
        assertEquals("yotta | Y | 10^24 →  | 1 000 000 000 000 000 000 000 000", row(a, 0, ids));
        // Row 10 is the 10^0 row, whose name and symbol cells hold dashes.
        assertEquals("- | - | 10^0 →  | 1", row(a, 10, ids));
    }

    @Test
    public void sbsx() {
        Activity a = start(SbsxActivity.class, "设备缩写", R.mipmap.sbsx_icon);
        assertEquals(13, rows(a));
        assertEquals("MCB | Miniature Circuit Breaker | 微型断路器（热磁式）用于保护低压电路免受过电流造成的损坏。",
                row(a, 0, R.id.tv_1, R.id.tv_2, R.id.tv_3));
        assertEquals("SPD | Surge Protection Device | 电涌保护装置。", row(a, 12, R.id.tv_1, R.id.tv_2, R.id.tv_3));
    }

    /** 计量单位 shows its own rows (item_jldw, SI icon or not) in activity_sbsx. */
    @Test
    public void jldw() {
        Activity a = start(JldwActivity.class, "计量单位", R.mipmap.jldw_icon);
        assertEquals(40, rows(a));
        assertEquals("V | 伏（特） | (电压, 电位差)", row(a, 0, R.id.tv_1, R.id.tv_2, R.id.tv_3));
        // Row 0 carries the si icon and row 9 the no_si icon, so both image branches are covered.
        assertEquals(R.mipmap.si, image(item(a, 0), R.id.iv));
        assertEquals("CV-HP | 马力 | (功率)", row(a, 9, R.id.tv_1, R.id.tv_2, R.id.tv_3));
        assertEquals(R.mipmap.no_si, image(item(a, 9), R.id.iv));
    }

    /** The row layouts also bind with their binding classes (each id there, with its type). */
    @Test
    public void itemLayoutsBind() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Each inflate fails if a view the binding class expects is missing from the layout or has
        // another type.
        ItemGjdwqzBinding.inflate(inflater);
        ItemJldwBinding.inflate(inflater);
        ItemRdqyylbBinding.inflate(inflater);
        ItemSbsxBinding.inflate(inflater);
        ItemUlcsalxBinding.inflate(inflater);
    }

    /** 电器防触电类型 is a static page: the four class texts in order, classes I to III with their symbols. */
    @Test
    public void dqfcdlx() {
        Activity a = start(DqfcdlxActivity.class, "电器防触电类型", R.mipmap.dqfcdlx_icon);
        assertEquals(a.getString(R.string.dqfcdlx_t1), texts(a, R.id.tv_1));
        // The four blocks must appear in order, each starting with its class label, 0类 first.
        assertTrue(texts(a, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4).matches("0类：.* \\| I类：.* \\| II类：.* \\| III类：.*"));
        int[] symbols = {R.mipmap.dqfcdlx_1, R.mipmap.dqfcdlx_2, R.mipmap.dqfcdlx_3};
        int[] blocks = {R.id.ll_2, R.id.ll_3, R.id.ll_4};
        for (int i = 0; i < 3; i++) {
            // The symbol is taken as child 2 of each block, so a change to the order of views in a
            // block breaks this cast or comparison.
            ImageView symbol = (ImageView) ((ViewGroup) a.findViewById(blocks[i])).getChildAt(2);
            assertEquals(symbols[i], shadowOf(symbol.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void dzlhddlbOpens() {
        // This screen is built directly with Robolectric and a title extra instead of through
        // start, and is only checked to open.
        Activity a = Robolectric.buildActivity(DzlhddlbActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DzlhddlbActivity.class).putExtra("title", "电阻率和电导率表")).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        // A single child under android.R.id.content shows that a content view was set.
        assertEquals(1, content.getChildCount());
    }
}
