/*
 * Decodes a surface-mount resistor marking typed by the user into a resistance shown in Ω, kΩ, MΩ
 * or mΩ. Each text change runs detectCodeType, which records the code type in currentCodeType. A
 * calculate click then runs calculateResistance, which passes the trimmed text to
 * calculateResistanceValue. That method picks the three-digit, four-digit or E96 decoder from the
 * stored type and hands the number to formatResistance. E96 codes are first looked up in
 * e96CodeMap and otherwise computed from multiplierMap, and the help dialog describes the same
 * three formats.
 */
package com.obtato.electrician.activity.home.cal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;

import java.util.HashMap;
import java.util.Map;

public class TpdzsbActivity extends BaseActivity {
    private EditText etCode;
    private TextView tvClear, tvCalculator, tv_title_value, resultText;
    private ImageView iv_collect, iv_doubt;
    private LinearLayout llResult, image_return;
    private ItemSelectAdapter itemSelectAdapter;
    /**
     * Written only by detectCodeType on every text change, and read by calculateResistanceValue to
     * choose a decoder; 0 makes that method classify the code again itself.
     */
    private int currentCodeType = 0; // 0-未知, 1-3位数字, 2-4位数字, 3-E96码
    // E96映射表
    private final Map<String, String> e96CodeMap = new HashMap<String, String>() {
        {
            // Keys are the full three-character code, so calculateE96Code answers any code listed
            // here without applying the formula or multiplierMap; values are plain numbers in ohms
            // unless they carry a k or M suffix.
            put("01A", "100");
            put("02A", "102");
            put("03A", "105");
            put("04A", "107");
            put("05A", "110");
            put("06A", "113");
            put("07A", "115");

            put("08A", "118");
            put("09A", "121");
            put("10A", "124");
            put("11A", "127");
            put("12A", "130");
            put("13A", "133");
            put("14A", "137");

            put("15A", "140");
            put("16A", "143");
            put("17A", "147");
            put("18A", "150");
            put("19A", "154");
            put("20A", "158");
            put("21A", "162");

            put("22A", "165");
            put("23A", "169");
            put("24A", "174");
            put("25A", "178");
            put("26A", "182");
            put("27A", "187");
            put("28A", "191");

            put("29A", "196");
            put("30A", "200");
            put("31A", "205");
            put("32A", "210");
            put("33A", "215");
            put("34A", "221");
            put("35A", "226");

            put("36A", "232");
            put("37A", "237");
            put("38A", "243");
            put("39A", "249");
            put("40A", "255");
            put("41A", "261");
            put("42A", "267");

            put("43A", "274");
            put("44A", "280");
            put("45A", "287");
            put("46A", "294");
            put("47A", "301");
            put("48A", "309");
            put("49A", "316");

            put("50A", "324");
            put("51A", "332");
            put("52A", "340");
            put("53A", "348");
            put("54A", "357");
            put("55A", "365");
            put("56A", "374");

            put("57A", "383");
            put("58A", "392");
            put("59A", "402");
            put("60A", "412");
            put("61A", "422");
            put("62A", "432");
            put("63A", "442");

            put("64A", "453");
            put("65A", "464");
            put("66A", "475");
            put("67A", "487");
            put("68A", "499");
            put("69A", "511");
            put("70A", "523");

            put("71A", "536");
            put("72A", "549");
            put("73A", "562");
            put("74A", "576");
            put("75A", "590");
            put("76A", "604");
            put("77A", "619");

            put("78A", "634");
            put("79A", "649");
            put("80A", "665");
            put("81A", "681");
            put("82A", "698");
            put("83A", "715");
            put("84A", "732");

            put("85A", "750");
            put("86A", "768");
            put("87A", "787");
            put("88A", "806");
            put("89A", "825");
            put("90A", "845");
            put("91A", "866");

            put("92A", "887");
            put("93A", "909");
            put("94A", "931");
            put("95A", "953");
            put("96A", "976");

            // These suffixed values are parsed by calculateE96Code, which strips the letter and
            // scales it, e.g. "1.0k" becomes 1.0 × 1000 = 1000 Ω.
            put("01B", "1.0k");
            put("01C", "10k");
            put("01D", "100k");
            put("01E", "1.0M");
        }
    };

    // 乘数字母映射
    private final Map<Character, Integer> multiplierMap = new HashMap<Character, Integer>() {
        {
            // Letters absent from this map make isE96Code reject a code, so only A to H count as
            // E96 multipliers; calculateE96Code falls back to a factor of 1 for an unlisted
            // letter.
            put('A', 1);
            put('B', 10);
            put('C', 100);
            put('D', 1000);
            put('E', 10000);
            put('F', 100000);
            put('G', 1000000);
            put('H', 10000000);
        }
    };

    /**
     * Comes from the launching intent, is shown as the page title and is used to look up and save
     * the collected state; iv_1 is saved alongside it when collecting.
     */
    private String title = "";
    private int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tpdzsb);
        // The extras are read before initViews, because that method uses title for the header and
        // for the isCollect check.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        initViews();
        setupClickListeners();
    }

    private void initViews() {
        image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        iv_collect = findViewById(R.id.iv_collect);
        iv_collect.setVisibility(View.VISIBLE);
        iv_collect.setOnClickListener(this);
        isCollect(title, iv_collect);

        tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        // The single input field; everything the calculator does starts from its text.
        etCode = findViewById(R.id.et_4);
        resultText = findViewById(R.id.tv_result);
        llResult = findViewById(R.id.ll_result);

        iv_doubt = findViewById(R.id.iv_doubt);
        iv_doubt.setVisibility(View.VISIBLE);

        tvClear = findViewById(R.id.tv_clear);
        tvCalculator = findViewById(R.id.tv_calculator);

        // 添加文本变化监听器，自动识别编码类型
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reclassifying on every edit keeps currentCodeType in step with the field,
                // including after clearAll empties it, which resets the type to 0.
                detectCodeType(s.toString());
            }
        });

        iv_doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCodeHelpDialog();
            }
        });
    }

    private void setupClickListeners() {
        tvClear.setOnClickListener(this);
        tvCalculator.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // The back and collect buttons come from the shared title bar; tv_calculator and tv_clear
        // are registered in setupClickListeners.
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), iv_collect);
                break;
            case R.id.tv_calculator:
                calculateResistance();
                break;
            case R.id.tv_clear:
                clearAll();
                break;
        }
    }

    /**
     * 检测编码类型
     */
    private void detectCodeType(String code) {
        // Classification uses only length and characters: "103" gives 1, "1002" gives 2, "01C"
        // gives 3, and "97A", "12" or "10k" give 0.
        if (code.length() == 0) {
            currentCodeType = 0;
            return;
        }

        // Three all-digit characters are tested before E96, so a string like "101" is always a
        // digit code even though its first two digits form a valid E96 index.
        if (code.length() == 3) {
            // 检查是否全是数字
            if (isAllDigits(code)) {
                currentCodeType = 1;
            } else if (isE96Code(code)) {
                currentCodeType = 3;
            } else {
                currentCodeType = 0;
            }
        } else if (code.length() == 4 && isAllDigits(code)) {
            currentCodeType = 2;
        } else {
            currentCodeType = 0;
        }
    }

    /**
     * An empty string returns true, but callers reach this only after checking for a length of 3
     * or 4.
     */
    private boolean isAllDigits(String str) {
        for (char c : str.toCharArray()) {
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    private boolean isE96Code(String code) {
        if (code.length() != 3) {
            return false;
        }

        // The first two characters must parse to an index from 1 to 96, and the third must be a
        // multiplier letter; "00A" and "97B" fail the range test.
        String numPart = code.substring(0, 2);
        char multiplier = code.charAt(2);

        try {
            int num = Integer.parseInt(numPart);
            if (num < 1 || num > 96){
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }

        // The lookup is case-sensitive, so a lowercase letter such as "01c" is not accepted.
        return multiplierMap.containsKey(multiplier);
    }

    private void calculateResistance() {
        // Trimming means surrounding spaces do not block the calculation, while detectCodeType saw
        // the untrimmed text.
        String code = etCode.getText().toString().trim();
        if (code.isEmpty()) {
            showToast("请输入电阻代码");
            return;
        }

        // The returned string is either a formatted value with its code type or an error message,
        // and either one is shown in the result area.
        String result = calculateResistanceValue(code);
        resultText.setText(result);
        llResult.setVisibility(View.VISIBLE);
    }

    /**
     * 计算电阻值
     */
    private String calculateResistanceValue(String code) {
        try {
            double resistance = 0;
            String codeType = "";

            // The type recorded by the text watcher decides the decoder here, so the same checks
            // are not repeated when it is already known.
            switch (currentCodeType) {
                case 1: // 3位编码
                    resistance = calculateThreeDigitCode(code);
                    codeType = "3位数字编码";
                    break;

                case 2: // 4位编码
                    resistance = calculateFourDigitCode(code);
                    codeType = "4位数字编码";
                    break;

                case 3: // E96编码
                    resistance = calculateE96Code(code);
                    codeType = "E96编码";
                    break;

                // Reached when the stored type is 0, and repeats the watcher's checks on the
                // trimmed text so that a code typed with surrounding spaces can still be decoded.
                default:
                    // 尝试自动识别
                    if (code.length() == 3) {
                        if (isAllDigits(code)) {
                            resistance = calculateThreeDigitCode(code);
                            codeType = "3位数字编码";
                        } else if (isE96Code(code)) {
                            resistance = calculateE96Code(code);
                            codeType = "E96编码";
                        } else {
                            return "无法识别的编码格式\n请检查输入格式";
                        }
                    } else if (code.length() == 4 && isAllDigits(code)) {
                        resistance = calculateFourDigitCode(code);
                        codeType = "4位数字编码";
                    } else {
                        return "无法识别的编码格式\n请检查输入格式";
                    }
                    break;
            }

            // Output is two lines, the scaled value and then the code type, e.g. "10.00 kΩ"
            // followed by the three-digit label for "103".
            String formattedResult = formatResistance(resistance);
            return String.format("%s\n%s", formattedResult, codeType);

        } catch (Exception e) {
            // Any failure in a decoder, including the IllegalArgumentException thrown by
            // calculateE96Code, becomes a user-facing error string instead of a crash.
            e.printStackTrace();
            return "计算错误，请检查输入代码";
        }
    }

    /**
     * 计算3位数字编码
     * 例如：103 = 10 × 10³ = 10kΩ
     */
    private double calculateThreeDigitCode(String code) {
        // getNumericValue turns each digit character into 0 to 9; "473" gives 47 × 10^7... rather,
        // 47 × 10^3 = 47000, shown as "47.00 kΩ", and "000" gives 0, shown as "0.00 mΩ".
        int firstDigit = Character.getNumericValue(code.charAt(0));
        int secondDigit = Character.getNumericValue(code.charAt(1));
        int exponent = Character.getNumericValue(code.charAt(2));

        double baseValue = firstDigit * 10 + secondDigit;
        return baseValue * Math.pow(10, exponent);
    }

    /**
     * 计算4位数字编码
     * 例如：1002 = 100 × 10² = 10kΩ
     */
    private double calculateFourDigitCode(String code) {
        int firstDigit = Character.getNumericValue(code.charAt(0));
        int secondDigit = Character.getNumericValue(code.charAt(1));
        int thirdDigit = Character.getNumericValue(code.charAt(2));
        int exponent = Character.getNumericValue(code.charAt(3));

        // Three significant digits with the fourth as power of ten: "4701" gives 470 × 10 = 4700,
        // shown as "4.70 kΩ".
        double baseValue = firstDigit * 100 + secondDigit * 10 + thirdDigit;
        return baseValue * Math.pow(10, exponent);
    }

    /**
     * 计算E96编码
     */
    private double calculateE96Code(String code) {
        // 提取数字部分和乘数字母
        String numPart = code.substring(0, 2);
        char multiplierChar = code.charAt(2);

        // 检查是否在预定义的表中
        String predefinedValue = e96CodeMap.get(code);
        // A table hit wins over the formula below; "01E" returns 1.0 × 1000000 from its "1.0M"
        // entry.
        if (predefinedValue != null) {
            // The k test runs before the M test, and values with neither suffix, such as "976",
            // are parsed as plain ohms.
            if (predefinedValue.contains("k")) {
                double value = Double.parseDouble(predefinedValue.replace("k", ""));
                return value * 1000;
            } else if (predefinedValue.contains("M")) {
                double value = Double.parseDouble(predefinedValue.replace("M", ""));
                return value * 1000000;
            } else {
                return Double.parseDouble(predefinedValue);
            }
        }

        // 如果不在预定义表中，使用公式计算
        try {
            // Only codes missing from the table reach this point, e.g. "02B": round(100 ×
            // 10^(1/96)) = round(102.43) = 102, times 10 = 1020 Ω.
            int numSequence = Integer.parseInt(numPart);
            int multiplier = multiplierMap.getOrDefault(multiplierChar, 1);

            // E96基准值计算公式
            double baseValue = Math.round(100 * Math.pow(10, (numSequence - 1) / 96.0));
            return baseValue * multiplier;

        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("无效的E96编码");
        }
    }

    /**
     * 格式化电阻值显示
     */
    private String formatResistance(double resistance) {
        // Each unit is picked by the first threshold the value reaches and printed with two
        // decimals: 1500000 gives "1.50 MΩ", 4700 gives "4.70 kΩ" and 0.5 gives "500.00 mΩ".
        if (resistance >= 1000000) {
            return String.format("%.2f MΩ", resistance / 1000000);
        } else if (resistance >= 1000) {
            return String.format("%.2f kΩ", resistance / 1000);
        } else if (resistance >= 1) {
            return String.format("%.2f Ω", resistance);
        } else {
            return String.format("%.2f mΩ", resistance * 1000);
        }
    }

    /**
     * 显示代码说明对话框
     */
    private void showCodeHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("贴片电阻编码说明");

        String message = "3位数字编码：\n" +
                "前两位是有效数字，第三位是乘数\n" +
                "例：103 = 10 × 10³ = 10kΩ\n\n" +
                "4位数字编码：\n" +
                "前三位是有效数字，第四位是乘数\n" +
                "例：1002 = 100 × 10² = 10kΩ\n\n" +
                "E96编码：\n" +
                "前两位是数字代码，第三位是乘数字母\n" +
                "例：01C = 100 × 10² = 10kΩ\n\n" +
                "乘数字母对应：\n" +
                "A=×1, B=×10, C=×100, D=×1k\n" +
                "E=×10k, F=×100k, G=×1M, H=×10M";

        builder.setMessage(message);
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 清空所有输入和结果
     */
    private void clearAll() {
        // Emptying the field also fires the text watcher, which resets currentCodeType to 0.
        etCode.setText("");
        llResult.setVisibility(View.GONE);
    }

    /**
     * 显示Toast提示
     */
    private void showToast(String message) {
        // Used only for the empty-input prompt in calculateResistance.
        android.widget.Toast.makeText(this, message,
                android.widget.Toast.LENGTH_SHORT).show();
    }
}
