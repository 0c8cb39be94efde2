/*
 * Gathers static helpers for an electrical-tools Android app: input checks, number-to-text
 * formatting, hard-coded reference tables and a server version check. The formatters turn a double
 * into a BigDecimal through its shortest decimal text, round HALF_UP, strip trailing zeros and
 * print without an exponent. format and formatNoUnit then shorten mid-range values to four
 * decimals, while formatNoUnitTwo and formatNoUnitThree choose the decimals by magnitude and call
 * formatDecimal. Every table method returns a newly built list. Only update has side effects: an
 * asynchronous GET whose callback shows an UpdateDialog or a toast on the passed Context.
 */
package com.obtato.electrician.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.obtato.electrician.R;
import com.obtato.electrician.bean.FourColumnBean;
import com.obtato.electrician.bean.ItemAnsibzsbhBean;
import com.obtato.electrician.bean.ItemDdqccdctBean;
import com.obtato.electrician.bean.ItemDldkbBean;
import com.obtato.electrician.bean.ItemGjdwqzBean;
import com.obtato.electrician.bean.ItemJldwBean;
import com.obtato.electrician.bean.ItemRdqyylbBean;
import com.obtato.electrician.bean.ItemSbsxBean;
import com.obtato.electrician.bean.ItemUlcsalxBean;
import com.obtato.electrician.bean.UpdateVersionBean;
import com.obtato.electrician.dialog.UpdateDialog;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * The class has no fields, so no method depends on earlier calls or on shared state, and any of
 * them can be called without an instance and in any order.
 */
public class MethodUtil {

    // 校验输入值
    public static boolean checkInputValue(String value) {
        // StringUtils.isEmpty treats null and "" alike, and the result is false for those and for
        // the exact strings "0" and ".". The test compares whole strings instead of parsing a
        // number, so "0.0", "00" and " " all return true. For example, "0" gives false while "0.5"
        // gives true.
        return (StringUtils.isEmpty(value) || "0".equals(value) || ".".equals(value)) ? false : true;
    }

    // 电力学公式列表
    public static List<String> createDlFormulaList() {
        // The list is built fresh on every call with one legend line per symbol, in a fixed order,
        // so callers may add to or reorder it freely.
        List<String> list = new ArrayList<>();
        list.add("I = 电流（A）");
        list.add("P = 有功功率（W）");
        list.add("S = 视在功率（VA）");
        list.add("Q = 无功功率（VAr）");
        // The int 0 is widened to 0.0, whose text "0.0" is cut at the point to "0" and mapped to a
        // subscript zero, so this line begins with U followed by a subscript 0.
        list.add("U" + convertToSubscript(0) + " = 电压[L-N]（V）");
        list.add("U = 电压[L-L]（V）");
        list.add("R = 电阻（Ω）");
        list.add("Z = 阻抗（Ω）");
        list.add("cos φ = 功率因数");
        return list;
    }

    // 将阿拉伯数字转换为下标数字
    public static String convertToSubscript(double number) {
        // For finite values the text form of a double always contains a '.', even in exponent
        // form. For example, 12.0 gives "12.0" and -3.0 gives "-3.0".
        String numStr = String.valueOf(number);
        // Despite the variable name, this keeps the characters before the point, which is the
        // integer part. "12.0" becomes "12", so fractional digits are dropped and never
        // subscripted.
        String decimalPart = numStr.substring(0, numStr.indexOf('.'));

        // Each character is mapped one for one, so the result has exactly as many characters as
        // decimalPart.
        StringBuilder subscriptBuilder = new StringBuilder();
        for (char digit : decimalPart.toCharArray()) {
            switch (digit) {
                case '0':
                    subscriptBuilder.append('₀');
                    break;
                case '1':
                    subscriptBuilder.append('₁');
                    break;
                case '2':
                    subscriptBuilder.append('₂');
                    break;
                case '3':
                    subscriptBuilder.append('₃');
                    break;
                case '4':
                    subscriptBuilder.append('₄');
                    break;
                case '5':
                    subscriptBuilder.append('₅');
                    break;
                case '6':
                    subscriptBuilder.append('₆');
                    break;
                case '7':
                    subscriptBuilder.append('₇');
                    break;
                case '8':
                    subscriptBuilder.append('₈');
                    break;
                case '9':
                    subscriptBuilder.append('₉');
                    break;
                // Any character that is not a digit is copied unchanged. For -3.0 this means the
                // leading '-' stays as is and is followed by a subscript 3.
                default:
                    subscriptBuilder.append(digit);
                    break;
            }
        }
        return subscriptBuilder.toString();
    }

    // 格式化大数
    public static String format(double num, String subfix) {
        // NaN and infinities cannot be parsed into a BigDecimal, so they are returned as Java
        // prints them ("NaN", "Infinity", "-Infinity"), and, unlike the normal path, without the
        // unit.
        if (Double.isNaN(num))
            return String.valueOf(num);

        if (Double.isInfinite(num))
            return String.valueOf(num);

        // Building the BigDecimal from String.valueOf uses the shortest decimal text of the
        // double. So 0.1 becomes exactly 0.1 rather than its long binary expansion, and exponent
        // text such as "1.0E-7" is accepted too.
        BigDecimal originalValue = new BigDecimal(String.valueOf(num));
        // This rounds to six decimals with ties going away from zero. Any magnitude below
        // 0.0000005 collapses to zero here, so 1.0E-7 ends up printed as "0".
        BigDecimal roundedValue = originalValue.setScale(6, RoundingMode.HALF_UP);
        // Stripping zeros can leave a negative scale. For example, 1200.0 becomes 1.2E+3 in
        // BigDecimal terms, which is why toPlainString is used next instead of toString.
        BigDecimal trimmedValue = roundedValue.stripTrailingZeros();

        // toPlainString never uses exponent notation, so 1.2E+3 prints as "1200" and small values
        // print as digits after "0.".
        String preciseString = trimmedValue.toPlainString();

        // After stripping, whole numbers have no point and are returned as they are. For example,
        // 2.0 gives "2". Only values that keep a fractional part can be shortened further.
        if (preciseString.contains(".")) {
            // Re-parsing the trimmed text gives DecimalFormat a double that already carries the
            // six-decimal rounding from above.
            double value = Double.parseDouble(preciseString);
            // Values from 0.001 up to but not including one million are cut to at most four
            // decimals. Smaller ones keep the six-decimal form, which four decimals would turn
            // into 0, and larger ones keep every digit. For example, 3.14159265 becomes 3.141593
            // after setScale and "3.1416" here, while 0.000123 stays "0.000123".
            if (Math.abs(value) >= 0.001 && Math.abs(value) < 1000000) {
                // The pattern always shows at least one integer digit and up to four optional
                // decimals. DecimalFormat rounds HALF_EVEN by default and takes its decimal
                // separator from the default locale, unlike the HALF_UP BigDecimal step above.
                DecimalFormat df = new DecimalFormat("0.####");
                preciseString = df.format(value);
            }
        }

        // 添加单位
        return preciseString + " " + subfix;
    }

    // 格式化大数
    public static String formatNoUnit(double num) {
        // The NaN and infinity handling, the six-decimal HALF_UP rounding and the four-decimal
        // shortening are the same as in format, but no unit is added. For example, 3.14159265
        // gives "3.1416" and 2.0 gives "2".
        if (Double.isNaN(num))
            return String.valueOf(num);

        if (Double.isInfinite(num))
            return String.valueOf(num);

        BigDecimal originalValue = new BigDecimal(String.valueOf(num));
        BigDecimal roundedValue = originalValue.setScale(6, RoundingMode.HALF_UP);
        BigDecimal trimmedValue = roundedValue.stripTrailingZeros();

        String preciseString = trimmedValue.toPlainString();

        // The range test below only runs when a fractional part survived stripping. For example,
        // 1500000.25 stays "1500000.25" because it is not below one million.
        if (preciseString.contains(".")) {
            double value = Double.parseDouble(preciseString);
            if (Math.abs(value) >= 0.001 && Math.abs(value) < 1000000) {
                DecimalFormat df = new DecimalFormat("0.####");
                preciseString = df.format(value);
            }
        }

        return preciseString;
    }

    // 格式化大数
    public static String formatNoUnitTwo(double value) {
        // NaN and infinities are returned as text before they can reach formatDecimal, whose
        // BigDecimal constructor cannot parse them.
        if (Double.isNaN(value))
            return String.valueOf(value);

        if (Double.isInfinite(value))
            return String.valueOf(value);

        double absValue = Math.abs(value);

        // 处理 0 的特殊情况
        if (absValue == 0) {
            // Both 0.0 and -0.0 compare equal to 0, so negative zero also prints as "0" without
            // going through BigDecimal.
            return "0";
        }

        // 根据数值大小动态确定保留的小数位数
        if (absValue < 0.000001) {
            // The three bands below 1 all keep ten decimals, so any magnitude under 1 is treated
            // alike. For example, 0.000123456789 gives "0.0001234568", and magnitudes under
            // 0.00000000005 round to "0".
            return formatDecimal(value, 10); // 保留10位小数
        } else if (absValue < 0.001) {
            return formatDecimal(value, 10); // 保留10位小数
        } else if (absValue < 1) {
            return formatDecimal(value, 10); // 保留10位小数
        } else if (absValue < 10) {
            // From 1 upward, each tenfold band drops one decimal, which keeps about ten
            // significant digits. For example, 3.14159265358979 in the 1 to 10 band gives
            // "3.141592654".
            return formatDecimal(value, 9); // 保留9位小数
        } else if (absValue < 100) {
            return formatDecimal(value, 8); // 保留8位小数
        } else if (absValue < 1000) {
            // For example, 123.456789012 falls in the 100 to 1000 band, is rounded to 123.4567890
            // and, once its trailing zero is stripped, prints as "123.456789".
            return formatDecimal(value, 7); // 保留7位小数
        } else if (absValue < 10000) {
            return formatDecimal(value, 6); // 保留6位小数
        } else if (absValue < 100000) {
            return formatDecimal(value, 5); // 保留5位小数
        } else if (absValue < 1000000) {
            // Upper bounds are exclusive, so exactly 1000000 fails this test and moves on to the
            // three-decimal band.
            return formatDecimal(value, 4); // 保留4位小数
        } else if (absValue < 10000000) {
            return formatDecimal(value, 3); // 保留3位小数
        } else if (absValue < 100000000) {
            return formatDecimal(value, 2); // 保留2位小数
        } else if (absValue < 1000000000) {
            return formatDecimal(value, 1); // 保留1位小数
        } else {
            // At one billion and above, the value is rounded to a whole number. For example,
            // 1234567890.6 gives "1234567891" and 1.5E9 gives "1500000000".
            return formatDecimal(value, 0); // 保留0位小数（整数）
        }
    }

    /**
     * The NaN, infinity and zero checks and the magnitude bands match formatNoUnitTwo one for one,
     * so both methods return the same string for every input. Editing the bands in one does not
     * change the other.
     */
    public static String formatNoUnitThree(double value) {
        if (Double.isNaN(value))
            return String.valueOf(value);

        if (Double.isInfinite(value))
            return String.valueOf(value);

        // Only the magnitude picks the band, so a negative value gets as many decimals as its
        // positive counterpart. For example, -42.5 and 42.5 both use eight.
        double absValue = Math.abs(value);

        // 处理 0 的特殊情况
        if (absValue == 0) {
            return "0";
        }

        // 根据数值大小动态确定保留的小数位数
        if (absValue < 0.000001) {
            return formatDecimal(value, 10); // 保留10位小数
        } else if (absValue < 0.001) {
            return formatDecimal(value, 10); // 保留10位小数
        } else if (absValue < 1) {
            return formatDecimal(value, 10); // 保留10位小数
        } else if (absValue < 10) {
            return formatDecimal(value, 9); // 保留9位小数
        } else if (absValue < 100) {
            return formatDecimal(value, 8); // 保留8位小数
        } else if (absValue < 1000) {
            return formatDecimal(value, 7); // 保留7位小数
        } else if (absValue < 10000) {
            return formatDecimal(value, 6); // 保留6位小数
        } else if (absValue < 100000) {
            return formatDecimal(value, 5); // 保留5位小数
        } else if (absValue < 1000000) {
            return formatDecimal(value, 4); // 保留4位小数
        } else if (absValue < 10000000) {
            return formatDecimal(value, 3); // 保留3位小数
        } else if (absValue < 100000000) {
            return formatDecimal(value, 2); // 保留2位小数
        } else if (absValue < 1000000000) {
            return formatDecimal(value, 1); // 保留1位小数
        } else {
            // HALF_UP at scale zero sends ties away from zero, so -2500000000.5 becomes
            // "-2500000001".
            return formatDecimal(value, 0); // 保留0位小数（整数）
        }
    }

    // 辅助方法：按指定小数位数格式化，并移除末尾多余零
    public static String formatDecimal(double value, int scale) {
        // Double.toString gives the shortest text that round-trips, so rounding works on the
        // digits a user sees. For example, 2.675 stays 2.675 rather than 2.67499999…. A NaN or
        // infinite value would make this constructor throw NumberFormatException, so callers
        // filter those out first.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        // HALF_UP rounds ties away from zero: 2.675 at scale 2 gives 2.68 and -2.675 gives -2.68.
        // A result of exactly zero loses its sign, because BigDecimal has no negative zero.
        bd = bd.setScale(scale, RoundingMode.HALF_UP);
        // Stripping trailing zeros may leave a negative scale, as when 1500 becomes 1.5E+3.
        // toPlainString prints that back as "1500", with no exponent and no trailing ".0".
        return bd.stripTrailingZeros().toPlainString();
    }

    // AWG 线规
    public static List<FourColumnBean> getAwgValueList() {
        // Rows are appended in a fixed order, and the caller receives them in that order. Each
        // FourColumnBean takes four strings with the size label first, and the numeric columns
        // stay as four-decimal text, so they print exactly as written.
        List<FourColumnBean> list = new ArrayList<>();
        list.add(new FourColumnBean("1000 kcmil", "506.7000", "25.3998", "1.0000"));
        list.add(new FourColumnBean("900 kcmil", "456.0300", "24.0964", "0.9487"));
        list.add(new FourColumnBean("800 kcmil", "405.3600", "22.7183", "0.8944"));
        list.add(new FourColumnBean("700 kcmil", "354.6900", "21.2510", "0.8367"));
        list.add(new FourColumnBean("600 kcmil", "304.0200", "19.6746", "0.7746"));
        list.add(new FourColumnBean("500 kcmil", "253.3500", "17.9604", "0.7071"));
        list.add(new FourColumnBean("450 kcmil", "228.0150", "17.0387", "0.6708"));
        list.add(new FourColumnBean("400 kcmil", "202.6800", "16.0643", "0.6325"));
        list.add(new FourColumnBean("350 kcmil", "177.3450", "15.0267", "0.5916"));
        list.add(new FourColumnBean("300 kcmil", "152.0100", "13.9121", "0.5477"));
        list.add(new FourColumnBean("250 kcmil", "126.6750", "12.6999", "0.5000"));
        list.add(new FourColumnBean("4/0", "107.2193", "11.6840", "0.4600"));
        list.add(new FourColumnBean("3/0", "85.0288", "10.4049", "0.4096"));
        list.add(new FourColumnBean("2/0", "67.4309", "9.2658", "0.3648"));

        // From here the labels switch from the kcmil and n/0 forms to plain numbers. All labels
        // are strings, so sorting them as text would not follow this order: "10" sorts before "2".
        list.add(new FourColumnBean("0", "53.4751", "8.2515", "0.3249"));
        list.add(new FourColumnBean("1", "42.4077", "7.3481", "0.2893"));
        list.add(new FourColumnBean("2", "33.6308", "6.5437", "0.2576"));
        list.add(new FourColumnBean("3", "26.6705", "5.8273", "0.2294"));
        list.add(new FourColumnBean("4", "21.1506", "5.1894", "0.2043"));
        list.add(new FourColumnBean("5", "16.7732", "4.6213", "0.1819"));
        list.add(new FourColumnBean("6", "13.3018", "4.1154", "0.1620"));
        list.add(new FourColumnBean("7", "10.5488", "3.6649", "0.1443"));
        list.add(new FourColumnBean("8", "8.3656", "3.2636", "0.1285"));
        list.add(new FourColumnBean("9", "6.6342", "2.9064", "0.1144"));
        list.add(new FourColumnBean("10", "5.2612", "2.5882", "0.1019"));
        list.add(new FourColumnBean("11", "4.1723", "2.3048", "0.0907"));
        list.add(new FourColumnBean("12", "3.3088", "2.0525", "0.0808"));
        list.add(new FourColumnBean("13", "2.6240", "1.8278", "0.0720"));
        list.add(new FourColumnBean("14", "2.0809", "1.6277", "0.0641"));
        list.add(new FourColumnBean("15", "1.6502", "1.4495", "0.0571"));
        list.add(new FourColumnBean("16", "1.3087", "1.2908", "0.0508"));
        list.add(new FourColumnBean("17", "1.0378", "1.1495", "0.0453"));
        list.add(new FourColumnBean("18", "0.8230", "1.0237", "0.0403"));
        list.add(new FourColumnBean("19", "0.6527", "0.9116", "0.0359"));
        list.add(new FourColumnBean("20", "0.5176", "0.8118", "0.0320"));
        list.add(new FourColumnBean("21", "0.4105", "0.7229", "0.0285"));
        list.add(new FourColumnBean("22", "0.3255", "0.6438", "0.0253"));
        list.add(new FourColumnBean("23", "0.2582", "0.5733", "0.0226"));
        list.add(new FourColumnBean("24", "0.2047", "0.5106", "0.0201"));
        list.add(new FourColumnBean("25", "0.1624", "0.4547", "0.0179"));
        list.add(new FourColumnBean("26", "0.1288", "0.4049", "0.0159"));
        list.add(new FourColumnBean("27", "0.1021", "0.3606", "0.0142"));
        list.add(new FourColumnBean("28", "0.0810", "0.3211", "0.0126"));
        list.add(new FourColumnBean("29", "0.0642", "0.2859", "0.0113"));
        list.add(new FourColumnBean("30", "0.0509", "0.2546", "0.0100"));
        list.add(new FourColumnBean("31", "0.0404", "0.2268", "0.0089"));
        list.add(new FourColumnBean("32", "0.0320", "0.2019", "0.0080"));
        list.add(new FourColumnBean("33", "0.0254", "0.1798", "0.0071"));
        list.add(new FourColumnBean("34", "0.0201", "0.1601", "0.0063"));
        list.add(new FourColumnBean("35", "0.0160", "0.1426", "0.0056"));
        list.add(new FourColumnBean("36", "0.0127", "0.1270", "0.0050"));
        list.add(new FourColumnBean("37", "0.0100", "0.1131", "0.0045"));

        // The later rows shrink to values such as "0.0005", the smallest that four stored decimals
        // can express. Anything finer is not represented in this table.
        list.add(new FourColumnBean("38", "0.0080", "0.1007", "0.0040"));
        list.add(new FourColumnBean("39", "0.0063", "0.0897", "0.0035"));
        list.add(new FourColumnBean("40", "0.0050", "0.0799", "0.0031"));
        list.add(new FourColumnBean("41", "0.0040", "0.0711", "0.0028"));
        list.add(new FourColumnBean("42", "0.0032", "0.0633", "0.0025"));
        list.add(new FourColumnBean("43", "0.0025", "0.0564", "0.0022"));
        list.add(new FourColumnBean("44", "0.0020", "0.0502", "0.0020"));
        list.add(new FourColumnBean("45", "0.0016", "0.0447", "0.0018"));
        list.add(new FourColumnBean("46", "0.0012", "0.0398", "0.0016"));
        list.add(new FourColumnBean("47", "0.0010", "0.0355", "0.0014"));
        list.add(new FourColumnBean("48", "0.0008", "0.0316", "0.0012"));
        list.add(new FourColumnBean("49", "0.0006", "0.0281", "0.0011"));
        list.add(new FourColumnBean("50", "0.0005", "0.0251", "0.0010"));

        return list;
    }

    // SWG 线规
    public static List<FourColumnBean> getSwgValueList() {
        // The SWG table is built the same way, with the same FourColumnBean column layout as the
        // AWG table, but it starts at 7/0 instead of kcmil sizes and ends at label "50".
        List<FourColumnBean> list = new ArrayList<>();
        list.add(new FourColumnBean("7/0", "126.6769", "12.7000", "0.5000"));
        list.add(new FourColumnBean("6/0", "109.0921", "11.7856", "0.4640"));
        list.add(new FourColumnBean("5/0", "94.5638", "10.9728", "0.4320"));
        list.add(new FourColumnBean("4/0", "81.0732", "10.1600", "0.4000"));
        list.add(new FourColumnBean("3/0", "70.1202", "9.4488", "0.3720"));
        list.add(new FourColumnBean("2/0", "61.3643", "8.8392", "0.3480"));

        list.add(new FourColumnBean("0", "53.1921", "8.2296", "0.3240"));
        list.add(new FourColumnBean("1", "45.6037", "7.6200", "0.3000"));
        list.add(new FourColumnBean("2", "38.5989", "7.0104", "0.2760"));
        list.add(new FourColumnBean("3", "32.1780", "6.4008", "0.2520"));
        list.add(new FourColumnBean("4", "27.2730", "5.8928", "0.2320"));
        list.add(new FourColumnBean("5", "22.7735", "5.3848", "0.2120"));
        list.add(new FourColumnBean("6", "18.6793", "4.8768", "0.1920"));
        list.add(new FourColumnBean("7", "15.6958", "4.4704", "0.1760"));
        list.add(new FourColumnBean("8", "12.9717", "4.0640", "0.1600"));
        list.add(new FourColumnBean("9", "10.5071", "3.6576", "0.1440"));
        list.add(new FourColumnBean("10", "8.3019", "3.2512", "0.1280"));
        list.add(new FourColumnBean("11", "6.8183", "2.9464", "0.1160"));
        list.add(new FourColumnBean("12", "5.4805", "2.6416", "0.1040"));
        list.add(new FourColumnBean("13", "4.2888", "2.3368", "0.0920"));
        list.add(new FourColumnBean("14", "3.2429", "2.0320", "0.0800"));
        list.add(new FourColumnBean("15", "2.6268", "1.8288", "0.0720"));
        list.add(new FourColumnBean("16", "2.0755", "1.6256", "0.0640"));
        list.add(new FourColumnBean("17", "1.5890", "1.4224", "0.0560"));
        list.add(new FourColumnBean("18", "1.1675", "1.2192", "0.0480"));
        list.add(new FourColumnBean("19", "0.8107", "1.0160", "0.0400"));
        list.add(new FourColumnBean("20", "0.6567", "0.9144", "0.0360"));
        list.add(new FourColumnBean("21", "0.5189", "0.8128", "0.0320"));
        list.add(new FourColumnBean("22", "0.3973", "0.7112", "0.0280"));
        list.add(new FourColumnBean("23", "0.2919", "0.6096", "0.0240"));
        list.add(new FourColumnBean("24", "0.2452", "0.5587", "0.0220"));
        list.add(new FourColumnBean("25", "0.2027", "0.5080", "0.0200"));
        list.add(new FourColumnBean("26", "0.1642", "0.4572", "0.0180"));
        list.add(new FourColumnBean("27", "0.1363", "0.4166", "0.0164"));
        list.add(new FourColumnBean("28", "0.1110", "0.3759", "0.0148"));
        list.add(new FourColumnBean("29", "0.0937", "0.3454", "0.0136"));
        list.add(new FourColumnBean("30", "0.0779", "0.3149", "0.0124"));
        list.add(new FourColumnBean("31", "0.0682", "0.2947", "0.0116"));
        list.add(new FourColumnBean("32", "0.0591", "0.2743", "0.0108"));
        list.add(new FourColumnBean("33", "0.0507", "0.2541", "0.0100"));
        list.add(new FourColumnBean("34", "0.0429", "0.2337", "0.0092"));
        list.add(new FourColumnBean("35", "0.0358", "0.2135", "0.0084"));
        list.add(new FourColumnBean("36", "0.0293", "0.1931", "0.0076"));
        list.add(new FourColumnBean("37", "0.0234", "0.1726", "0.0068"));

        list.add(new FourColumnBean("38", "0.0182", "0.1522", "0.0060"));
        list.add(new FourColumnBean("39", "0.0137", "0.1321", "0.0052"));
        list.add(new FourColumnBean("40", "0.0117", "0.1221", "0.0048"));
        list.add(new FourColumnBean("41", "0.0098", "0.1117", "0.0044"));
        list.add(new FourColumnBean("42", "0.0081", "0.1016", "0.0040"));
        list.add(new FourColumnBean("43", "0.0066", "0.0917", "0.0036"));
        list.add(new FourColumnBean("44", "0.0052", "0.0814", "0.0032"));
        list.add(new FourColumnBean("45", "0.0040", "0.0714", "0.0028"));
        list.add(new FourColumnBean("46", "0.0029", "0.0608", "0.0024"));
        list.add(new FourColumnBean("47", "0.0020", "0.0505", "0.0020"));
        list.add(new FourColumnBean("48", "0.0013", "0.0407", "0.0016"));
        list.add(new FourColumnBean("49", "0.0007", "0.0299", "0.0012"));
        list.add(new FourColumnBean("50", "0.0005", "0.0252", "0.0010"));

        return list;
    }

    // 熔断器应用类别
    public static List<ItemRdqyylbBean> getRdqyylbList() {
        // Each ItemRdqyylbBean pairs a category code with a description. Codes are free text, and
        // the "R,S" row covers two letters in one entry, so an exact-match lookup for "R" or "S"
        // alone finds nothing.
        List<ItemRdqyylbBean> list = new ArrayList<>();
        list.add(new ItemRdqyylbBean("a", "局部范围保护（后备保护熔断器）。该熔断器仅用于短路保护，相关的设备必须提供过载保护"));
        list.add(new ItemRdqyylbBean("g", "全范围保护（一般用途熔断器）。指从最小熔化电流起，至额定分断电流止，均能分断的熔断器。"));
        list.add(new ItemRdqyylbBean("D", "北美电机电路的延时熔断器（UL 248）"));
        list.add(new ItemRdqyylbBean("G", "保护电线和电缆的通用熔断器"));
        list.add(new ItemRdqyylbBean("M", "电机熔断器"));
        list.add(new ItemRdqyylbBean("N", "尺寸符合北美惯例的熔体（UL 248）"));
        list.add(new ItemRdqyylbBean("PV", "太阳能光伏阵列熔断器"));
        list.add(new ItemRdqyylbBean("R,S", "整流器或半导体熔断器"));
        list.add(new ItemRdqyylbBean("Tr", "变压器熔断器"));
        list.add(new ItemRdqyylbBean("L", "保护电线和电缆熔断器（DIN VDE）"));
        return list;
    }

    // UL 熔断器类别
    public static List<ItemUlcsalxBean> getUlcsalxList() {
        // Each ItemUlcsalxBean row holds four strings. Some of them embed "\n" to put AC and DC
        // ratings on separate lines, which a text view renders as a line break.
        List<ItemUlcsalxBean> list = new ArrayList<>();
        list.add(new ItemUlcsalxBean("Class L", "600V AC/DC", "601-6000A", "AC: 200 kA\nDC: 50, 100, 200 kA"));
        list.add(new ItemUlcsalxBean("Class R", "250, 600V AC\n125, 300V DC", "0-600A", "200kA"));
        list.add(new ItemUlcsalxBean("Class J", "600V AC", "0-600A", "200kA"));
        list.add(new ItemUlcsalxBean("Class CC", "600V AC", "0-30A", "200kA"));
        list.add(new ItemUlcsalxBean("Class CD", "600V AC", "35-60A", "200kA"));
        list.add(new ItemUlcsalxBean("Class T", "300, 600V AC\n125, 300V DC", "0-1200A", "200kA"));
        list.add(new ItemUlcsalxBean("Class G", "480V AC", "0-60A", "100kA"));
        list.add(new ItemUlcsalxBean("Class K", "250, 600V AC", "0-600A", "50, 100, 200 kA"));
        list.add(new ItemUlcsalxBean("Class H", "250, 600V AC", "0-600A", "10kA"));
        return list;
    }

    // IEC
    public static List<ItemDldkbBean> getIecList() {
        // Here ItemDldkbBean holds three strings: a size label followed by two three-decimal
        // values kept as text. Rows run from the smallest label to the largest.
        List<ItemDldkbBean> list = new ArrayList<>();
        list.add(new ItemDldkbBean("1", "0.152", "0.107"));
        list.add(new ItemDldkbBean("1.5", "0.144", "0.100"));
        list.add(new ItemDldkbBean("2.5", "0.132", "0.094"));
        list.add(new ItemDldkbBean("4", "0.122", "0.087"));
        list.add(new ItemDldkbBean("6", "0.114", "0.083"));
        list.add(new ItemDldkbBean("10", "0.105", "0.078"));
        list.add(new ItemDldkbBean("16", "0.098", "0.075"));
        list.add(new ItemDldkbBean("25", "0.093", "0.074"));
        list.add(new ItemDldkbBean("35", "0.089", "0.072"));
        list.add(new ItemDldkbBean("50", "0.085", "0.071"));
        list.add(new ItemDldkbBean("70", "0.084", "0.070"));
        list.add(new ItemDldkbBean("95", "0.083", "0.069"));
        list.add(new ItemDldkbBean("120", "0.080", "0.069"));
        list.add(new ItemDldkbBean("150", "0.080", "0.069"));
        list.add(new ItemDldkbBean("185", "0.080", "0.069"));
        list.add(new ItemDldkbBean("240", "0.078", "0.069"));
        list.add(new ItemDldkbBean("300", "0.076", "0.068"));
        list.add(new ItemDldkbBean("400", "0.076", "0.068"));
        list.add(new ItemDldkbBean("500", "0.074", "0.068"));
        list.add(new ItemDldkbBean("630", "0.073", "0.068"));
        return list;
    }

    // NEC
    public static List<ItemDldkbBean> getNecList() {
        // This list uses the same bean and layout as getIecList, but the labels mix plain gauge
        // numbers, n/0 forms and larger numbers. They appear in the written order, not sorted by
        // the label's numeric value.
        List<ItemDldkbBean> list = new ArrayList<>();
        list.add(new ItemDldkbBean("14", "0.058", "0.073"));
        list.add(new ItemDldkbBean("12", "0.054", "0.068"));
        list.add(new ItemDldkbBean("10", "0.050", "0.063"));
        list.add(new ItemDldkbBean("8", "0.052", "0.065"));
        list.add(new ItemDldkbBean("6", "0.051", "0.064"));
        list.add(new ItemDldkbBean("4", "0.048", "0.060"));
        list.add(new ItemDldkbBean("3", "0.047", "0.059"));
        list.add(new ItemDldkbBean("2", "0.045", "0.057"));
        list.add(new ItemDldkbBean("1", "0.045", "0.057"));
        list.add(new ItemDldkbBean("1/0", "0.044", "0.055"));
        list.add(new ItemDldkbBean("2/0", "0.043", "0.054"));
        list.add(new ItemDldkbBean("3/0", "0.042", "0.052"));
        list.add(new ItemDldkbBean("4/0", "0.041", "0.051"));
        list.add(new ItemDldkbBean("250", "0.041", "0.052"));
        list.add(new ItemDldkbBean("300", "0.041", "0.051"));
        list.add(new ItemDldkbBean("350", "0.040", "0.050"));
        list.add(new ItemDldkbBean("400", "0.040", "0.049"));
        list.add(new ItemDldkbBean("500", "0.039", "0.048"));
        list.add(new ItemDldkbBean("600", "0.039", "0.048"));
        list.add(new ItemDldkbBean("750", "0.038", "0.048"));
        list.add(new ItemDldkbBean("1000", "0.037", "0.046"));
        return list;
    }

    // 分辨率列表
    public static List<ItemDldkbBean> getBldsfblList() {
        // The three-string ItemDldkbBean is reused for a non-electrical table: a format name
        // followed by two WIDTHxHEIGHT strings. From the QVGA row onward both strings are
        // identical.
        List<ItemDldkbBean> list = new ArrayList<>();
        list.add(new ItemDldkbBean("QCIF", "176x144", "176x120"));
        list.add(new ItemDldkbBean("CIF", "352x288", "352x240"));
        list.add(new ItemDldkbBean("DCIF", "528x384", "528x320"));
        list.add(new ItemDldkbBean("2CIF", "704x288", "704x240"));
        list.add(new ItemDldkbBean("4CIF", "704x576", "704x480"));
        list.add(new ItemDldkbBean("D1", "720x576", "720x480"));
        list.add(new ItemDldkbBean("QVGA (SIF)", "320x240", "320x240"));
        list.add(new ItemDldkbBean("HVGA", "480x320", "480x320"));
        list.add(new ItemDldkbBean("VGA", "640x480", "640x480"));
        list.add(new ItemDldkbBean("WVGA", "800x480", "800x480"));
        list.add(new ItemDldkbBean("FWVGA", "854x480", "854x480"));
        list.add(new ItemDldkbBean("SVGA", "800x600", "800x600"));
        list.add(new ItemDldkbBean("qHD", "960x540", "960x540"));
        list.add(new ItemDldkbBean("WSVGA", "1024x600", "1024x600"));
        list.add(new ItemDldkbBean("XVGA", "1024x768", "1024x768"));
        list.add(new ItemDldkbBean("4X VGA", "1280x960", "1280x960"));
        list.add(new ItemDldkbBean("HD 720p", "1280x720", "1280x720"));
        list.add(new ItemDldkbBean("960p", "1280x960", "1280x960"));
        list.add(new ItemDldkbBean("1.3 MP", "1280x1024", "1280x1024"));
        list.add(new ItemDldkbBean("2 MP", "1600x1200", "1600x1200"));
        list.add(new ItemDldkbBean("Full HD 1080p", "1920x1080", "1920x1080"));
        list.add(new ItemDldkbBean("QHD 2K", "2560x1440", "2560x1440"));
        list.add(new ItemDldkbBean("3.1 MP", "2048x1536", "2048x1536"));
        list.add(new ItemDldkbBean("4 MP", "2592x1520", "2592x1520"));
        list.add(new ItemDldkbBean("5 MP", "2560x1920", "2560x1920"));
        list.add(new ItemDldkbBean("UHDTV", "3840x2160", "3840x2160"));
        list.add(new ItemDldkbBean("UHD 4K", "4096x2160", "4096x2160"));
        list.add(new ItemDldkbBean("UHD+ 5K", "5120x2880", "5120x2880"));
        list.add(new ItemDldkbBean("FUHD 8K", "7680x4320", "7680x4320"));
        list.add(new ItemDldkbBean("QUHD 16K", "15360x8640", "15360x8640"));
        return list;
    }

    // ANSI/IEEE设备编号
    public static List<ItemAnsibzsbhBean> getAnsibzsbhSbbhList() {
        // Keys are strings, not integers. The numbers 1 to 94 appear once each in ascending order,
        // and the final row uses the range text "95-99", so Integer.parseInt on the key would
        // throw for that row.
        List<ItemAnsibzsbhBean> list = new ArrayList<>();
        list.add(new ItemAnsibzsbhBean("1", "主要素"));
        list.add(new ItemAnsibzsbhBean("2", "延时启动或关闭继电器"));
        list.add(new ItemAnsibzsbhBean("3", "检查或联锁继电器"));
        list.add(new ItemAnsibzsbhBean("4", "主接触器"));
        list.add(new ItemAnsibzsbhBean("5", "停止设备"));
        list.add(new ItemAnsibzsbhBean("6", "启动断路器"));
        list.add(new ItemAnsibzsbhBean("7", "变化率继电器"));
        list.add(new ItemAnsibzsbhBean("8", "控制断开电源装置"));
        list.add(new ItemAnsibzsbhBean("9", "反转装置"));
        list.add(new ItemAnsibzsbhBean("10", "单元序列开关"));
        list.add(new ItemAnsibzsbhBean("11", "多功能装置"));
        list.add(new ItemAnsibzsbhBean("12", "超速装置"));
        list.add(new ItemAnsibzsbhBean("13", "同步速度装置"));
        list.add(new ItemAnsibzsbhBean("14", "低速装置"));
        list.add(new ItemAnsibzsbhBean("15", "速度或频率匹配装置"));
        list.add(new ItemAnsibzsbhBean("16", "数据通信装置"));
        list.add(new ItemAnsibzsbhBean("17", "分流或放电开关"));
        list.add(new ItemAnsibzsbhBean("18", "加速或减速装置"));
        list.add(new ItemAnsibzsbhBean("19", "启动至运行过渡接触器"));
        list.add(new ItemAnsibzsbhBean("20", "电动阀"));
        list.add(new ItemAnsibzsbhBean("21", "距离继电器"));
        list.add(new ItemAnsibzsbhBean("22", "均衡器断路器"));
        list.add(new ItemAnsibzsbhBean("23", "温度控制装置"));
        list.add(new ItemAnsibzsbhBean("24", "每赫兹伏特继电器"));
        list.add(new ItemAnsibzsbhBean("25", "同步或同步检查装置"));
        list.add(new ItemAnsibzsbhBean("26", "设备温度装置"));
        list.add(new ItemAnsibzsbhBean("27", "欠压继电器"));
        list.add(new ItemAnsibzsbhBean("28", "火焰探测器"));
        list.add(new ItemAnsibzsbhBean("29", "隔离接触器或开关"));
        list.add(new ItemAnsibzsbhBean("30", "信号机继电器"));
        list.add(new ItemAnsibzsbhBean("31", "独立励磁装置"));
        list.add(new ItemAnsibzsbhBean("32", "定向电源继电器"));
        list.add(new ItemAnsibzsbhBean("33", "位置开关"));
        list.add(new ItemAnsibzsbhBean("34", "主系列装置"));
        list.add(new ItemAnsibzsbhBean("35", "电刷动作或滑环短路装置"));
        list.add(new ItemAnsibzsbhBean("36", "极性或偏振电压装置"));
        list.add(new ItemAnsibzsbhBean("37", "欠流或欠功率继电器"));
        list.add(new ItemAnsibzsbhBean("38", "轴承保护装置"));
        list.add(new ItemAnsibzsbhBean("39", "机械状况监视器"));
        list.add(new ItemAnsibzsbhBean("40", "励磁（过/欠励磁）继电器"));
        list.add(new ItemAnsibzsbhBean("41", "磁场断路器"));
        list.add(new ItemAnsibzsbhBean("42", "运行电路断路器"));
        list.add(new ItemAnsibzsbhBean("43", "手动转移或选择装置"));
        list.add(new ItemAnsibzsbhBean("44", "单元序列启动继电器"));
        list.add(new ItemAnsibzsbhBean("45", "异常大气状况监测器"));
        list.add(new ItemAnsibzsbhBean("46", "反相或相平衡电流继电器"));
        list.add(new ItemAnsibzsbhBean("47", "相序或相平衡电压继电器"));
        list.add(new ItemAnsibzsbhBean("48", "不完整序列继电器"));
        list.add(new ItemAnsibzsbhBean("49", "机器或变压器，热继电器"));
        list.add(new ItemAnsibzsbhBean("50", "瞬时过流继电器"));
        list.add(new ItemAnsibzsbhBean("51", "交流反时限过电流继电器"));
        list.add(new ItemAnsibzsbhBean("52", "交流断路器"));
        list.add(new ItemAnsibzsbhBean("53", "励磁机或直流发电机继电器"));
        list.add(new ItemAnsibzsbhBean("54", "盘车装置啮合装置"));
        list.add(new ItemAnsibzsbhBean("55", "功率因数继电器"));
        list.add(new ItemAnsibzsbhBean("56", "现场应用继电器"));
        list.add(new ItemAnsibzsbhBean("57", "短路或接地装置"));
        list.add(new ItemAnsibzsbhBean("58", "整流故障继电器"));
        list.add(new ItemAnsibzsbhBean("59", "过压继电器"));
        list.add(new ItemAnsibzsbhBean("60", "电压或电流平衡继电器"));
        list.add(new ItemAnsibzsbhBean("61", "密度开关或传感器"));
        list.add(new ItemAnsibzsbhBean("62", "延时停断继电器"));
        list.add(new ItemAnsibzsbhBean("63", "压力开关"));
        list.add(new ItemAnsibzsbhBean("64", "接地探测器继电器"));
        list.add(new ItemAnsibzsbhBean("65", "主管人员 / 统治者 / 地方长官"));
        list.add(new ItemAnsibzsbhBean("66", "切槽或慢跑装置"));
        list.add(new ItemAnsibzsbhBean("67", "交流方向过流继电器"));
        list.add(new ItemAnsibzsbhBean("68", "阻塞或“失步”继电器"));
        list.add(new ItemAnsibzsbhBean("69", "容许式控制装置"));
        list.add(new ItemAnsibzsbhBean("70", "变阻器"));
        list.add(new ItemAnsibzsbhBean("71", "液位开关"));
        list.add(new ItemAnsibzsbhBean("72", "直流断路器"));
        list.add(new ItemAnsibzsbhBean("73", "负载-电阻接触器"));
        list.add(new ItemAnsibzsbhBean("74", "报警继电器"));
        list.add(new ItemAnsibzsbhBean("75", "换位机构"));
        list.add(new ItemAnsibzsbhBean("76", "直流过流继电器"));
        list.add(new ItemAnsibzsbhBean("77", "遥测装置"));
        list.add(new ItemAnsibzsbhBean("78", "相角测量继电器"));
        list.add(new ItemAnsibzsbhBean("79", "交流重合闸继电器"));
        list.add(new ItemAnsibzsbhBean("80", "流量开关"));
        list.add(new ItemAnsibzsbhBean("81", "频率继电器"));
        list.add(new ItemAnsibzsbhBean("82", "直流重合闸继电器"));
        list.add(new ItemAnsibzsbhBean("83", "自动选择控制或转换继电器"));
        list.add(new ItemAnsibzsbhBean("84", "运行机制"));
        list.add(new ItemAnsibzsbhBean("85", "通信，载波或导频-有线中继"));
        list.add(new ItemAnsibzsbhBean("86", "锁定继电器"));
        list.add(new ItemAnsibzsbhBean("87", "差动保护继电器"));
        list.add(new ItemAnsibzsbhBean("88", "辅助电机或电机发电机"));
        list.add(new ItemAnsibzsbhBean("89", "线路交换机"));
        list.add(new ItemAnsibzsbhBean("90", "调节装置"));
        list.add(new ItemAnsibzsbhBean("91", "电压方向继电器"));
        list.add(new ItemAnsibzsbhBean("92", "电压功率方向继电器"));
        list.add(new ItemAnsibzsbhBean("93", "变场接触器"));
        list.add(new ItemAnsibzsbhBean("94", "跳闸或免跳闸继电器"));
        list.add(new ItemAnsibzsbhBean("95-99", "适用于其他号码不适合的特定应用"));
        return list;
    }

    // ANSI/IEEE设备编号后缀
    public static List<ItemAnsibzsbhBean> getAnsibzsbhHzList() {
        // The suffix rows reuse ItemAnsibzsbhBean with letter codes of up to four characters. The
        // list starts with "_1" and "_2" and then runs in the written order.
        List<ItemAnsibzsbhBean> list = new ArrayList<>();
        list.add(new ItemAnsibzsbhBean("_1", "正序"));
        list.add(new ItemAnsibzsbhBean("_2", "负序"));
        list.add(new ItemAnsibzsbhBean("A", "报警、辅助电源"));
        list.add(new ItemAnsibzsbhBean("AC", "交流电"));
        list.add(new ItemAnsibzsbhBean("AN", "正极"));
        list.add(new ItemAnsibzsbhBean("B", "公共汽车、电池或鼓风机"));
        list.add(new ItemAnsibzsbhBean("BF", "断路器故障"));
        list.add(new ItemAnsibzsbhBean("BK", "使减速或停下 / 刹住 / 刹车 / 闸"));
        list.add(new ItemAnsibzsbhBean("BL", "挡板(阀)"));
        list.add(new ItemAnsibzsbhBean("BP", "绕过 / 回避 / 忽视 / 迂回"));
        list.add(new ItemAnsibzsbhBean("BT", "公交车系带"));
        list.add(new ItemAnsibzsbhBean("BU", "支持 / 增援 / 备用物品 / 后备人员"));
        list.add(new ItemAnsibzsbhBean("C", "电容器、电容器、补偿器、载波电流、外壳或压缩机"));
        list.add(new ItemAnsibzsbhBean("CA", "负极 / 阴极 / 原电池等的阳极"));
        list.add(new ItemAnsibzsbhBean("CH", "止回阀(阀门)"));
        list.add(new ItemAnsibzsbhBean("D", "排放(阀门)"));
        list.add(new ItemAnsibzsbhBean("DC", "直流电"));
        list.add(new ItemAnsibzsbhBean("DCB", "方向性比较阻塞"));
        list.add(new ItemAnsibzsbhBean("DCUB", "方向比较解锁"));
        list.add(new ItemAnsibzsbhBean("D", "排放(阀门)"));
        list.add(new ItemAnsibzsbhBean("DUTT", "直达不足换乘行程"));
        list.add(new ItemAnsibzsbhBean("E", "刺激物（尤指励磁机，激励器）"));
        list.add(new ItemAnsibzsbhBean("F", "送纸器、场、灯丝、过滤器或风扇"));
        list.add(new ItemAnsibzsbhBean("G", "接地或发电机"));
        list.add(new ItemAnsibzsbhBean("GC", "地面检查"));
        list.add(new ItemAnsibzsbhBean("H", "加热器或外壳"));
        list.add(new ItemAnsibzsbhBean("L", "线条还是逻辑"));
        list.add(new ItemAnsibzsbhBean("M", "电机或计量器"));
        list.add(new ItemAnsibzsbhBean("MOC", "机械操作触点"));
        list.add(new ItemAnsibzsbhBean("N", "中立或网络"));
        list.add(new ItemAnsibzsbhBean("O", "通过 / 再一次 / 结束 / 越过"));
        list.add(new ItemAnsibzsbhBean("P", "相或泵"));
        list.add(new ItemAnsibzsbhBean("PC", "相位比对"));
        list.add(new ItemAnsibzsbhBean("POTT", "允许越限转移跳闸"));
        list.add(new ItemAnsibzsbhBean("PUTT", "允许性欠缺换乘行程"));
        list.add(new ItemAnsibzsbhBean("R", "电抗器、整流器或房间"));
        list.add(new ItemAnsibzsbhBean("S", "同步、二次、过滤器、油底壳或吸气阀(阀门)"));
        list.add(new ItemAnsibzsbhBean("SOTF", "切换到故障状态"));
        list.add(new ItemAnsibzsbhBean("T", "变压器或闸流管"));
        list.add(new ItemAnsibzsbhBean("TD", "延时"));
        list.add(new ItemAnsibzsbhBean("TDC", "延时合闸触点"));
        list.add(new ItemAnsibzsbhBean("TDDO", "延时继电器线圈掉线"));
        list.add(new ItemAnsibzsbhBean("TDO", "延时开路触点"));
        list.add(new ItemAnsibzsbhBean("TDPU", "延时继电器拾取线圈"));
        list.add(new ItemAnsibzsbhBean("TH", "变压器（高电压侧）"));
        list.add(new ItemAnsibzsbhBean("THD", "总谐波畸变"));
        list.add(new ItemAnsibzsbhBean("TL", "变压器（低电压侧）"));
        list.add(new ItemAnsibzsbhBean("TM", "遥测器，遥测仪，遥测计 / 遥测并传送 / 用遥测发射器传送"));
        list.add(new ItemAnsibzsbhBean("TT", "变压器（三级电压侧）"));
        list.add(new ItemAnsibzsbhBean("U", "低于或单位"));
        list.add(new ItemAnsibzsbhBean("X", "辅助"));
        list.add(new ItemAnsibzsbhBean("Z", "阻抗"));
        return list;
    }

    // 设备缩写
    public static List<ItemSbsxBean> getSbsxList() {
        // Each ItemSbsxBean row carries three strings: the abbreviation, its full English name and
        // a Chinese description.
        List<ItemSbsxBean> list = new ArrayList<>();
        list.add(new ItemSbsxBean("MCB", "Miniature Circuit Breaker", "微型断路器（热磁式）用于保护低压电路免受过电流造成的损坏。"));
        list.add(new ItemSbsxBean("MCCB", "Molded Case Circuit Breaker", "封闭式断路器（热磁式）用于保护低压电路免受过电流造成的损坏。"));
        list.add(new ItemSbsxBean("RCD", "Residual Current Device", "广义术语，指任何检测并中断剩余电流的设备。包括RCCB和RCBO两种类型。"));
        list.add(new ItemSbsxBean("RCCB", "Residual Current Circuit Breaker", "检测并中断剩余电流的装置，无需过流释放（纯差动）。"));
        list.add(new ItemSbsxBean("RCBO", "Residual Current Circuit Breaker with Overcurrent Protection", "检测并中断剩余电流并带有过流释放装置的设备（差动热磁断路器）。"));
        list.add(new ItemSbsxBean("RCB", "Residual Current Breaker", "RCD 是剩余电流装置的旧术语，如今更为常用。"));
        list.add(new ItemSbsxBean("ELCB", "Earth Leakage Circuit Breaker", "当检测到电流泄漏到地面时，介入并中断电源的设备。"));
        list.add(new ItemSbsxBean("RCM", "Residual Current Monitor", "监控电气系统内差动电流的设备，指示其电流值并在超过预定值时发出信号。"));
        list.add(new ItemSbsxBean("IMD", "Insulation Monitoring Device", "永久监控 IT 系统绝缘电阻的设备。"));
        list.add(new ItemSbsxBean("AFDD", "Arc Fault Detection Device", "检测电弧故障并断开电源的设备。"));
        list.add(new ItemSbsxBean("OCPD", "Over Current Protection Device", "过电流保护装置的总称。"));
        list.add(new ItemSbsxBean("SCPD", "Short Circuit Protection Device", "短路保护装置的总称。"));
        list.add(new ItemSbsxBean("SPD", "Surge Protection Device", "电涌保护装置。"));
        return list;
    }

    // 交流充电枪
    public static List<ItemDdqccdctBean> getAcList() {
        // Each ItemDdqccdctBean takes an R.mipmap image resource plus two strings. ddqccdct_1
        // serves both "Type 1 - J1772" rows, so the five AC rows use only four distinct images.
        List<ItemDdqccdctBean> list = new ArrayList<>();
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_3, "GB/T", "中国"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_1, "Type 1 - J1772", "美国"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_2, "Type 2 - Mennekes", "欧洲"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_1, "Type 1 - J1772", "日本"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_4, "Tesla", "欧盟以外所有市场"));
        return list;
    }

    // 直流充电枪
    public static List<ItemDdqccdctBean> getDcList() {
        // The DC rows use their own images, except ddqccdct_4, which they share with the last row
        // of getAcList.
        List<ItemDdqccdctBean> list = new ArrayList<>();
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_7, "GB/T", "中国"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_5, "CCS Type 1", "美国"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_6, "CCS Type 2", "欧洲"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_8, "CHAdeMO", "日本"));
        list.add(new ItemDdqccdctBean(R.mipmap.ddqccdct_4, "Tesla", "欧盟以外所有市场"));
        return list;
    }

    // 国际单位前缀
    public static List<ItemGjdwqzBean> getGjdwqzList() {
        // Each ItemGjdwqzBean row holds four strings. The third already ends with an arrow and
        // spaces, and the fourth groups digits in threes with spaces, so this is preformatted text
        // that Double.parseDouble cannot read as it stands.
        List<ItemGjdwqzBean> list = new ArrayList<>();
        list.add(new ItemGjdwqzBean("yotta", "Y", "10^24 → ", "1 000 000 000 000 000 000 000 000"));
        list.add(new ItemGjdwqzBean("zetta", "Z", "10^21 → ", "1 000 000 000 000 000 000 000"));
        list.add(new ItemGjdwqzBean("exa", "E", "10^18 → ", "1 000 000 000 000 000 000"));
        list.add(new ItemGjdwqzBean("peta", "P", "10^15 → ", "1 000 000 000 000 000"));
        list.add(new ItemGjdwqzBean("tera", "T", "10^12 → ", "1 000 000 000 000"));
        list.add(new ItemGjdwqzBean("giga", "G", "10^9 → ", "1 000 000 000"));
        list.add(new ItemGjdwqzBean("mega", "M", "10^6 → ", "1 000 000"));
        list.add(new ItemGjdwqzBean("kilo", "k", "10^3 → ", "1 000"));
        list.add(new ItemGjdwqzBean("hecto", "h", "10^2 → ", "100"));
        list.add(new ItemGjdwqzBean("deca", "da", "10^1 → ", "10"));
        // The power-of-zero row uses "-" for both its name and its symbol.
        list.add(new ItemGjdwqzBean("-", "-", "10^0 → ", "1"));
        list.add(new ItemGjdwqzBean("deci", "d", "10^-1 → ", "0.1"));
        list.add(new ItemGjdwqzBean("centi", "c", "10^-2 → ", "0.01"));
        list.add(new ItemGjdwqzBean("milli", "m", "10^-3 → ", "0.001"));
        list.add(new ItemGjdwqzBean("micro", "µ", "10^-6 → ", "0.000 001"));
        list.add(new ItemGjdwqzBean("nano", "n", "10^-9 → ", "0.000 000 001"));
        list.add(new ItemGjdwqzBean("pico", "p", "10^-12 → ", "0.000 000 000 001"));
        list.add(new ItemGjdwqzBean("femto", "f", "10^-15 → ", "0.000 000 000 000 001"));
        list.add(new ItemGjdwqzBean("atto", "a", "10^-18 → ", "0.000 000 000 000 000 001"));
        list.add(new ItemGjdwqzBean("zepto", "z", "10^-21 → ", "0.000 000 000 000 000 000 001"));
        list.add(new ItemGjdwqzBean("yocto", "y", "10^-24 → ", "0.000 000 000 000 000 000 000 001"));
        return list;
    }

    // 计量单位
    public static List<ItemJldwBean> getJldwList() {
        // Each ItemJldwBean takes a symbol, a Chinese name, a quantity in parentheses and an int,
        // and that int is 0 or 1 in every row.
        List<ItemJldwBean> list = new ArrayList<>();
        list.add(new ItemJldwBean("V", "伏（特）", "(电压, 电位差)", 0));
        list.add(new ItemJldwBean("W", "瓦（特）", "(功率)", 0));
        list.add(new ItemJldwBean("A", "安（培）", "(电流)", 0));
        list.add(new ItemJldwBean("Hz", "赫（兹）", "(频率)", 0));
        list.add(new ItemJldwBean("Ω", "欧（姆）", "(电阻)", 0));
        list.add(new ItemJldwBean("F", "法（拉）", "(容量)", 0));
        list.add(new ItemJldwBean("H", "亨（利）", "(电感)", 0));
        list.add(new ItemJldwBean("C", "库（伦）", "(电通量)", 0));
        list.add(new ItemJldwBean("S", "西门子（欧姆的倒数）", "(电导率)", 0));
        list.add(new ItemJldwBean("CV-HP", "马力", "(功率)", 1));
        list.add(new ItemJldwBean("Ah", "安时", "(电量)", 1));
        list.add(new ItemJldwBean("J", "焦（耳）", "(功, 能量)", 0));
        list.add(new ItemJldwBean("Wh", "瓦时", "(能量)", 1));
        list.add(new ItemJldwBean("eV", "电子伏特", "(能量)", 1));
        list.add(new ItemJldwBean("erg", "erg", "(能量)", 1));
        list.add(new ItemJldwBean("Oe", "奥斯特", "(磁场强度)", 1));
        list.add(new ItemJldwBean("T", "特斯拉", "(磁感应强度)", 0));
        list.add(new ItemJldwBean("G", "高斯", "(磁感应强度)", 1));
        list.add(new ItemJldwBean("Wb", "韦伯", "(磁通量)", 0));
        list.add(new ItemJldwBean("Mx", "麦（克斯韦）", "(磁通量)", 1));
        list.add(new ItemJldwBean("Å", "埃", "(波长)", 1));
        list.add(new ItemJldwBean("bar", "bar", "(压力)", 1));
        list.add(new ItemJldwBean("Pa", "帕（斯卡尔）", "(压力)", 0));
        list.add(new ItemJldwBean("atm", "标准大气压", "(压力)", 1));
        list.add(new ItemJldwBean("cal", "卡路里", "(热量)", 1));
        list.add(new ItemJldwBean("fr", "千卡/时", "(发热率)", 1));
        list.add(new ItemJldwBean("BTU", "英国热力单位", "(热量)", 1));
        list.add(new ItemJldwBean("N", "牛（顿）", "(力, 重量)", 0));
        list.add(new ItemJldwBean("Nm", "牛米", "(扭矩)", 0));
        list.add(new ItemJldwBean("kg", "千克", "(质量)", 0));
        list.add(new ItemJldwBean("rad", "弧度", "(角)", 0));
        list.add(new ItemJldwBean("rad/s", "弧每秒", "(脉冲, 角速度)", 0));
        list.add(new ItemJldwBean("sr", "球面度", "(立体角)", 0));
        list.add(new ItemJldwBean("m", "米", "(长度)", 0));
        list.add(new ItemJldwBean("ft", "英尺", "(长度)", 1));
        list.add(new ItemJldwBean("in", "英寸", "(长度)", 1));
        list.add(new ItemJldwBean("s", "秒", "(时间)", 0));
        list.add(new ItemJldwBean("K", "开（尔文）", "(温度)", 0));
        list.add(new ItemJldwBean("°C", "摄氏度", "(温度)", 0));
        list.add(new ItemJldwBean("°F", "华氏度", "(温度)", 1));
        return list;
    }

    // 管道尺寸
    public static List<ItemDldkbBean> getGdccList() {
        // The three-string ItemDldkbBean rows hold an inch label written with Unicode fraction
        // characters and escaped quotes, followed by two numbers as text. Mixed sizes such as 1" ¼
        // put the fraction after the inch mark.
        List<ItemDldkbBean> list = new ArrayList<>();
        list.add(new ItemDldkbBean("⅛\"", "6", "10.29"));
        list.add(new ItemDldkbBean("¼\"", "8", "13.72"));
        list.add(new ItemDldkbBean("⅜\"", "10", "17.15"));
        list.add(new ItemDldkbBean("½\"", "15", "21.34"));
        list.add(new ItemDldkbBean("¾\"", "20", "26.67"));
        list.add(new ItemDldkbBean("1\"", "25", "33.40"));
        list.add(new ItemDldkbBean("1\" ¼", "32", "42.16"));
        list.add(new ItemDldkbBean("1\" ½", "40", "48.26"));
        list.add(new ItemDldkbBean("2\"", "50", "60.33"));
        list.add(new ItemDldkbBean("2\" ½", "65", "73.03"));
        list.add(new ItemDldkbBean("3\"", "80", "88.90"));
        list.add(new ItemDldkbBean("3\" ½", "90", "101.60"));
        list.add(new ItemDldkbBean("4\"", "100", "114.30"));
        list.add(new ItemDldkbBean("4\" ½", "115", "127.00"));
        list.add(new ItemDldkbBean("5\"", "125", "141.30"));
        list.add(new ItemDldkbBean("6\"", "150", "168.28"));
        list.add(new ItemDldkbBean("8\"", "200", "219.08"));
        list.add(new ItemDldkbBean("10\"", "250", "273.05"));
        list.add(new ItemDldkbBean("12\"", "300", "323.85"));
        list.add(new ItemDldkbBean("14\"", "350", "355.60"));
        list.add(new ItemDldkbBean("16\"", "400", "406.40"));
        list.add(new ItemDldkbBean("18\"", "450", "457.20"));
        list.add(new ItemDldkbBean("20\"", "500", "508.00"));
        list.add(new ItemDldkbBean("22\"", "550", "558.80"));
        list.add(new ItemDldkbBean("24\"", "600", "609.60"));
        return list;
    }

    // 更新版本提示
    public static void update(Boolean isNotice, Context context) {
        // A new client is created on each call, and the request runs asynchronously. update
        // therefore returns before any dialog or toast appears.
        AsyncHttpClient client = new AsyncHttpClient();
        // The explicit casts on the two null arguments pick this get overload. No headers or query
        // parameters are added, so a plain GET is sent to Constants.QUERY_VERSION.
        client.get(context, Constants.QUERY_VERSION, (Header[]) null, (RequestParams) null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // Everything from reading the code to showing the dialog sits inside this try. A
                // missing or wrongly typed JSON field makes getInt, getString or getJSONObject
                // throw, which ends the callback after printing the stack trace, with no dialog or
                // toast.
                try {
                    int code = response.getInt("code");
                    // Only the success code leads to the version comparison. Any other code shows
                    // the server's msg field instead.
                    if (code == Constants.SUCESS_CODE) {
                        // 成功
                        JSONObject data = response.getJSONObject("data");
                        UpdateVersionBean updateVersionBean = new UpdateVersionBean();
                        // Each getter throws when its key is absent. The data object must
                        // therefore contain all six keys read here before the comparison below is
                        // reached.
                        updateVersionBean.setId(data.getInt("id"));
                        updateVersionBean.setVersionNum(data.getInt("versionNum"));
                        updateVersionBean.setVersion(data.getString("version"));
                        updateVersionBean.setUpdateContent(data.getString("updateContent"));
                        updateVersionBean.setIsForce(data.getString("isForce"));
                        updateVersionBean.setIsShow(data.getString("isShow"));

                        // The server's versionNum is compared with the installed app's integer
                        // version code, so both must use the same numbering.
                        int appVersionCode = AppUtils.getAppVersionCode();
                        // The condition reduces to: the server version is newer, and either
                        // isNotice is true or isForce equals the string "1". For example, with
                        // server 12 and app 10, isNotice false and isForce "1" show the dialog,
                        // while isNotice false and isForce "0" show nothing.
                        if (updateVersionBean.getVersionNum() > appVersionCode && ((!isNotice && "1".equals(updateVersionBean.getIsForce())) || isNotice)) {
                            // The dialog is built from the Context given to update, which must
                            // still be able to host a window, such as a running Activity, when the
                            // response arrives.
                            UpdateDialog updateDialog = new UpdateDialog(context, updateVersionBean.getUpdateContent(), updateVersionBean.getVersion());
                            // Tapping outside the dialog dismisses it.
                            updateDialog.setCanceledOnTouchOutside(true);
                            updateDialog.show();
                            // This clears the dialog window's default background drawable, and it
                            // runs after show().
                            updateDialog.getWindow().setBackgroundDrawable(null);
                        } else if (isNotice) {
                            ToastUtil.show(context, "当前已是最新版本");
                        }
                    } else {
                        // Non-success responses show the server's msg text even when isNotice is
                        // false, so a background check can still produce a toast.
                        ToastUtil.show(context, response.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Network and HTTP failures only reach the superclass handler, so no toast or
                // dialog is shown, whatever the value of isNotice.
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

}
