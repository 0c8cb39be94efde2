/*
 * Converts among an angle in degrees, the same angle in radians, and its sine, cosine and tangent.
 * The input type is held as the text of tv1Title and chosen from UNIT_Φ. It decides which range
 * check in checkData applies and which solve method calFun calls. Degree and radian inputs go
 * through the two-argument solveFromRadians, while sine, cosine and tangent inputs are inverted
 * and go through printResults. Both add rows to calculatorResultBeanList for each quantity except
 * the one entered. showResult then displays that shared list, and clearValue empties it before
 * each calculation so rows from earlier runs are not kept.
 */
package com.obtato.electrician.activity.home.convert;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemCalculatorResultAdapter;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CalculatorResultBean;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivitySctzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.ToastUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class SctzhActivity extends BaseActivity {
    ActivitySctzhBinding activitySctzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemSelectAdapter itemSelectAdapter;
    /*功能名*/
    String title = "";
    /**
     * Passed with title into CommonTitleBean when the favourite icon is tapped; it stays 0 when
     * the intent has no "iv_1" extra.
     */
    int iv_1 = 0;

    /*非头部*/
    private double intEt1;
    /**
     * These labels double as input-type keys; checkData, calFun and the two result writers compare
     * against them verbatim, so any rename must be made everywhere.
     */
    protected static final List<String> UNIT_Φ = Arrays.asList("φ", "φ(RAD)", "Sin φ", "Cos φ","Tan φ");
    private static final double PI = Math.PI;
    /**
     * Rows for the current result, filled through concatResult and emptied by clearValue; the same
     * list object is handed to the adapter in showResult and refilled in place.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        iv_1 = intent.getIntExtra("iv_1",0);

        activitySctzhBinding = ActivitySctzhBinding.inflate(getLayoutInflater());
        setContentView(activitySctzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activitySctzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // The note button is hidden here and gets no listener.
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() ->{
            // 在主线程中执行的操作
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activitySctzhBinding.tvClear.setOnClickListener(this);
        activitySctzhBinding.tvCalculator.setOnClickListener(this);
        activitySctzhBinding.ll1Select.setOnClickListener(this);

    }

    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
            return;
        }
        if(id == R.id.iv_collect){
            CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
            setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
            return;
        }
        if (id == R.id.tv_clear) {
            clearValue(false);
            return;
        }
        if (id == R.id.tv_calculator) {
            hideSoftKeyBoard(view);
            // clearValue(true) empties the previous rows but keeps the typed value and input type;
            // without it the new rows would be appended after the old ones.
            clearValue(true);
            calFun();
            return;
        }
        if (id == R.id.ll_1_select) {
            // The flag is not read by this activity's dialog; picking an item only replaces the
            // label and leaves the value and any shown result as they are.
            showSelectDialog(activitySctzhBinding.tv1Title, UNIT_Φ, 0);
            return;
        }
    }

    /**
     * isRetain false is the full reset: the input is emptied and the type goes back to φ. Both
     * modes hide the results and empty the list, and an existing adapter is given the emptied list
     * through loadData.
     */
    private void clearValue(boolean isRetain){
        if (!isRetain) {
            activitySctzhBinding.et1.setText("");
            activitySctzhBinding.tv1Title.setText("φ");
        }
        activitySctzhBinding.llResult.setVisibility(View.GONE);
        activitySctzhBinding.nsvResult.setVisibility(View.GONE);
        activitySctzhBinding.llResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {itemCalculatorResultAdapter .loadData(calculatorResultBeanList);}
    }

    /**
     * Checked ranges: degrees ≤ 90, radians ≤ π/2, sin and cos within [-1, 1]. Tan φ is not
     * range-checked.
     */
    private boolean checkData() {
        String inputValueType = activitySctzhBinding.tv1Title.getText().toString();
        String inputValue = activitySctzhBinding.et1.getText().toString();
        if (!checkInputValue(inputValue)) {
            ToastUtil.show(this, "请正确输入" + inputValueType);
            return false;
        }
        // The parsed value is kept in intEt1 for calFun and the solver it picks.
        intEt1 = Double.parseDouble(inputValue);
        // Example: 120 as φ, or 2 as φ(RAD) (above π/2 ≈ 1.5708), is refused with a toast showing
        // the number.
        if ("φ".equals(inputValueType)) {
            /*角度*/
            if(intEt1 > 90){/*角度不超过90*/
                ToastUtil.show(this, "无效参数：" + intEt1);
                return false;
            }
        }else if ("φ(RAD)".equals(inputValueType)) {
            /*弧度*/
            if(intEt1 > PI / 2){
                ToastUtil.show(this, "无效参数：" + intEt1);
                return false;
            }
        }else if ("Sin φ".equals(inputValueType)) { /*已知正弦值*/
            if(intEt1 < -1 || intEt1 > 1){/*正弦不超过1*/
                ToastUtil.show(this, "无效参数：" + intEt1);
                return false;
            }
        }else if ("Cos φ".equals(inputValueType)) { /*已知余弦值*/
            if(intEt1 < -1 || intEt1 > 1){/*余弦不超过1*/
                ToastUtil.show(this, "无效参数：" + intEt1);
                return false;
            }
        }
        return true;
    }

    private void calFun() {
        // If checkData fails, the method ends here with results hidden and no rows added.
        activitySctzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String inputValueType = activitySctzhBinding.tv1Title.getText().toString();
            if ("φ".equals(inputValueType)) {
                /*已知角度*/
                solveFromDegrees(intEt1);
            }else if ("φ(RAD)".equals(inputValueType)) {
                /*已知弧度*/
                solveFromRadians(intEt1);
            }else if ("Sin φ".equals(inputValueType)) { /*已知正弦值*/
                solveFromSin(intEt1);
            }else if ("Cos φ".equals(inputValueType)) { /*已知余弦值*/
                solveFromCos(intEt1);
            }else if ("Tan φ".equals(inputValueType)) { /*已知正切值*/
                solveFromTan(intEt1);
            }
            // Runs once per successful calculation, after the solver has added its rows.
            showResult();
        }
    }

    private void showResult(){
        activitySctzhBinding.llResult.setVisibility(View.VISIBLE);
        activitySctzhBinding.llResult.setVisibility(View.VISIBLE);
        activitySctzhBinding.nsvResult.setVisibility(View.VISIBLE);
        // The adapter is created on the first result and bound to rvResult; later calculations
        // reuse it.
        if(itemCalculatorResultAdapter == null){
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList,0);
            activitySctzhBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
        }
        // The adapter holds calculatorResultBeanList itself, so the new rows need only a notify.
        itemCalculatorResultAdapter.notifyDataSetChanged();
    }

    /*弹出列表 -dialog*/
    private void showSelectDialog(TextView textView, List<String> list, int flag) {
        View selectView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);// view
        ImageView ivClose = selectView.findViewById(R.id.iv_close);
        RecyclerView rvList = selectView.findViewById(R.id.rv_item_list);
        // 构建 AlertDialog
        // （1）先用 AlertDialog.Builder 设置内容视图；
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(selectView);
        // （2）用 AlertDialog.Builder 的 create 方法创建 AlertDialog
        AlertDialog dialog = builder.create();
        // （3）通过 AlertDialog 的 getWindow 得到窗口 window ，再调用 setBackgroundDrawable 方法设置窗口的背景 （设置成透明ColorDrawable）
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //取消按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //设置适配器
        itemSelectAdapter = new ItemSelectAdapter(this, list,textView.getText().toString());
        rvList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        // Only the label changes; calFun reads it on the next calculation to choose the range
        // check and the solver.
        itemSelectAdapter.setOnItemClickListener((position, menuBean) -> {
            textView.setText(menuBean);
            dialog.dismiss();
        });
        dialog.show();
    }



    // 已知正弦值计算角度和弧度
    public void solveFromSin(double sinValue) {
        // Math.asin returns an angle in [-π/2, π/2]. For sin -0.5 it gives -π/6 ≈ -0.5236 rad;
        // printResults shows the degrees as 330 while the radian row keeps -0.5236.
        double angleRad = Math.asin(sinValue);
        double cosValue = Math.cos(angleRad);
        double tangentValue = Math.tan(angleRad);

        // 输出最终值
        printResults(angleRad, sinValue, cosValue, tangentValue);
    }

    // 已知余弦值计算角度和弧度
    public void solveFromCos(double cosValue) {
        // Math.acos returns an angle in [0, π], so the angle is never negative: cos -0.5 gives
        // 2π/3 ≈ 2.0944 rad, or 120°.
        double angleRad = Math.acos(cosValue);
        double sinValue = Math.sin(angleRad);
        double tangentValue = Math.tan(angleRad);

        // 输出最终值
        printResults(angleRad, sinValue, cosValue, tangentValue);
    }

    // 已知正切值计算角度和弧度
    public void solveFromTan(double tangentValue) {
        // Math.atan returns an angle in (-π/2, π/2); tan 1 gives π/4, so sin and cos both come out
        // at about 0.7071.
        double angleRad = Math.atan(tangentValue);
        double sinValue = Math.sin(angleRad);
        double cosValue = Math.cos(angleRad);

        // 输出最终值
        printResults(angleRad, sinValue, cosValue, tangentValue);
    }

    // 已知角度求弧度和三角函数值
    public void solveFromDegrees(double angleDeg) {
        // Example: 30° becomes π/6 ≈ 0.5236 rad. The degrees are passed on unchanged, without the
        // normalizing that printResults applies.
        double angleRad = PI * angleDeg / 180;

        // 调用弧度函数以输出其他值
        solveFromRadians(angleRad, angleDeg);
    }

    // 已知弧度求角度和三角函数值
    public void solveFromRadians(double angleRad) {
        // Example: 1 rad gives about 57.30°.
        double angleDeg = 180 * angleRad / PI;

        // 调用角度求值函数以输出其他值
        solveFromRadians(angleRad, angleDeg);
    }

    // 由弧度求三角函数值，并连同角度输出最终结果
    private void solveFromRadians(double angleRad, double angleDeg) {
        // Both angle forms arrive ready-made, so only the three function values are computed here;
        // from 30° this gives sin 0.5, cos ≈ 0.8660 and tan ≈ 0.5774.
        double sinValue = Math.sin(angleRad);
        double cosValue = Math.cos(angleRad);
        double tangentValue = Math.tan(angleRad);

        // 输出最终值
        String sin2Value = activitySctzhBinding.tv1Title.getText().toString();
        if (!"φ".equals(sin2Value)) {
            concatResult("φ", angleDeg, "", 2);
        }
        if (!"φ(RAD)".equals(sin2Value)) {
            concatResult("φ(RAD)", angleRad, "", 2);
        }
        if (!"Sin φ".equals(sin2Value)) {
            concatResult("Sin φ", sinValue, "", 2);
        }
        if (!"Cos φ".equals(sin2Value)) {
            concatResult("Cos φ", cosValue, "", 2);
        }
        if (!"Tan φ".equals(sin2Value)) {
            concatResult("Tan φ", tangentValue, "", 2);
        }
    }

    // 统一输出最终值
    private void printResults(double angleRad, double sinValue, double cosValue, double tangentValue) {
        // Degrees are derived from the radian result and then normalized, e.g. -30 becomes 330;
        // the radian value itself is passed through as computed.
        double angleDeg = 180 * angleRad / PI; // 转换为度
        angleDeg = normalizeAngle(angleDeg); // 常规化角度到 0° 到 360° 之间

        String sin2Value = activitySctzhBinding.tv1Title.getText().toString();
        if (!"φ".equals(sin2Value)) {
            concatResult("φ", angleDeg, "", 2);
        }
        if (!"φ(RAD)".equals(sin2Value)) {
            concatResult("φ(RAD)", angleRad, "", 2);
        }
        if (!"Sin φ".equals(sin2Value)) {
            concatResult("Sin φ", sinValue, "", 2);
        }
        if (!"Cos φ".equals(sin2Value)) {
            concatResult("Cos φ", cosValue, "", 2);
        }
        if (!"Tan φ".equals(sin2Value)) {
            concatResult("Tan φ", tangentValue, "", 2);
        }
    }

    private void concatResult(String title,double result,String textValue,int maximumFractionDigits) {
        // Every caller in this class passes an empty unit text and a maximum of 2 fraction digits.
        CalculatorResultBean  calculatorResultBean = new CalculatorResultBean(title,result,textValue,maximumFractionDigits);
        calculatorResultBeanList.add(calculatorResultBean);
    }

    // 角度常规化到0°到360°之间
    private double normalizeAngle(double angleDeg) {
        // From asin, acos and atan the degrees lie between -90 and 180, so the first loop runs at
        // most once and the second never does here. Example: -45 becomes 315, and 360 becomes 0.
        while (angleDeg < 0) {
            angleDeg += 360;
        }
        while (angleDeg >= 360) {
            angleDeg -= 360;
        }
        return angleDeg;
    }
}
