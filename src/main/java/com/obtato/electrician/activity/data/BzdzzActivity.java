/*
 * Lists one of six series, E6 to E192, in a four-column RecyclerView, and lets the user switch
 * series through a pop-up picker. onCreate fills the title bar and loads the E6 list. The
 * ll_1_select row opens showSelectDialog, whose item callback writes the chosen name into tv1,
 * maps it to the matching BzdzzUtil list and reloads the table through loadData. The names offered
 * by select1 must match the strings compared in the callback exactly: an unmatched name still
 * updates tv1 but leaves the old table showing.
 */
package com.obtato.electrician.activity.data;

import android.app.AlertDialog;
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
import com.obtato.electrician.adapter.ItemFourColumnAdapter;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.FourColumnBean;
import com.obtato.electrician.databinding.ActivityBzdzzBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.BzdzzUtil;

import java.util.ArrayList;
import java.util.List;

public class BzdzzActivity extends BaseActivity {
    ActivityBzdzzBinding activityBzdzzBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");//抬头
        iv_1 = getIntent().getIntExtra("iv_1", 0);//收藏对应的图标
        activityBzdzzBinding = ActivityBzdzzBinding.inflate(getLayoutInflater());
        setContentView(activityBzdzzBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityBzdzzBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

        // E6, the first entry of select1, is the series shown on opening.
        loadData(BzdzzUtil.getE6List());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityBzdzzBinding.ll1Select.setOnClickListener(this);
    }

    ItemFourColumnAdapter itemFourColumnAdapter;
    ItemSelectAdapter itemSelectAdapter;
    @Override
    protected void onViewClicked(View view) {
        String selectText = activityBzdzzBinding.tv1.getText().toString();
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
        }else if (id == R.id.ll_1_select) {
            // tv1 both supplies the current choice to the dialog's adapter and receives the picked
            // name.
            showSelectDialog(activityBzdzzBinding.tv1, select1(), 1);
        } else if (id == R.id.iv_collect) {
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
        }
    }

    /**
     * Builds a new dialog on every call from dialog_select_item. Its window background is made
     * transparent so that only the inflated layout's own background shows. The dialog closes
     * either through iv_close or after any item is picked.
     */
    private void showSelectDialog(TextView tv, List<String> list, int type){
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = v.findViewById(R.id.iv_close);
        RecyclerView rv = v.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        // getWindow is used after create() and before show(), once the dialog's window exists.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The adapter gets the option list together with tv's current text, and replaces the
        // itemSelectAdapter field on each opening.
        itemSelectAdapter = new ItemSelectAdapter(this, list, tv.getText().toString());
        rv.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        // For example, picking "E24" sets tv1 to E24, loads BzdzzUtil.getE24List() into the table
        // and closes the dialog. The dialog is dismissed even when no branch matches.
        itemSelectAdapter.setOnItemClickListener((position, str) -> {
            tv.setText(str);
            if ("E6".equals(str)) {
                loadData(BzdzzUtil.getE6List());
            } else if ("E12".equals(str)) {
                loadData(BzdzzUtil.getE12List());
            } else if ("E24".equals(str)) {
                loadData(BzdzzUtil.getE24List());
            } else if ("E48".equals(str)) {
                loadData(BzdzzUtil.getE48List());
            } else if ("E96".equals(str)) {
                loadData(BzdzzUtil.getE96List());
            } else if ("E192".equals(str)) {
                loadData(BzdzzUtil.getE192List());
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Built anew on each opening; this order is the order of the options passed to the picker.
     */
    private List<String> select1(){
        List<String> list = new ArrayList<>();
        list.add("E6");
        list.add("E12");
        list.add("E24");
        list.add("E48");
        list.add("E96");
        list.add("E192");
        return list;
    }

    /**
     * Like the other screens, each call replaces the RecyclerView's adapter with a new
     * ItemFourColumnAdapter instead of updating the current one.
     */
    private void loadData(List<FourColumnBean> list) {
        itemFourColumnAdapter = new ItemFourColumnAdapter(this, list);
        activityBzdzzBinding.rvResult.setAdapter(itemFourColumnAdapter);
        itemFourColumnAdapter.notifyDataSetChanged();
    }
}
