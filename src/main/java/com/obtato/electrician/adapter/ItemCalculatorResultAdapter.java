/*
 * Renders calculator results in one of two row styles, fixed at construction by chooseType. Style
 * 0 uses item_calculator_result, with label, formatted result and unit in separate views. Style 1
 * uses item_calculator_result_two, with the result and unit joined in one text. loadData swaps in
 * a new list and redraws everything. getItemViewType returns the position, so each position gets
 * its own view type and holders are not recycled across positions.
 */
package com.obtato.electrician.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.bean.CalculatorResultBean;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class ItemCalculatorResultAdapter extends RecyclerView.Adapter<ItemCalculatorResultAdapter.ViewHolder> {
    private List<CalculatorResultBean> datas;
    private Context context;
    /**
     * Only 0 and 1 pick a layout; any other value leaves the inflated view null, and the
     * ViewHolder constructor rejects a null item view.
     */
    private int chooseType;//0表示默认样式     1表示第二种样式

    /*构造器*/
    public ItemCalculatorResultAdapter(Context context, List<CalculatorResultBean> datas, int chooseType) {
        this.datas = datas;
        this.context = context;
        this.chooseType = chooseType;
    }

    //修改数据，ui刷新
    public void loadData(List<CalculatorResultBean> datas) {
        // Stores the given list itself, so later changes the caller makes to it show only after
        // another notify.
        this.datas = datas;
        //刷新数据
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        //根据样式选择布局
        if (chooseType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_calculator_result, parent, false);
        } else if (chooseType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_calculator_result_two, parent, false);
        }


        return new ViewHolder(view);
    }


    //数据的绑定
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        loadChatItem(holder, position);
    }

    //得到总条目
    @Override
    public int getItemCount() {
        return datas.size();
    }


    /*绑定条目数据*/
    public void loadChatItem(ViewHolder holder, final int position) {


        //得到数据
        final CalculatorResultBean item = datas.get(position);

        if (chooseType == 0) {
            holder.tv_label.setText(item.getLabel());
            holder.tv_unit.setText(item.getUnit());
            // Type 2 replaces results above 100000000 with a dash: 250000000 shows -, while
            // exactly 100000000 or 42 go through formatNoUnit.
            if (item.getType() == 2) {
                if (item.getResult() > 100000000) {
                    holder.tv_result.setText("-");
                } else {
                    holder.tv_result.setText(MethodUtil.formatNoUnit(item.getResult()));
                }

            } else {
                holder.tv_result.setText(MethodUtil.formatNoUnit(item.getResult()));
            }
        } else if (chooseType == 1) {
            // Type 3 uses formatNoUnitThree and every other type uses formatNoUnit, with the unit
            // after one space, so a result of 1.5 with unit A shows formatNoUnitThree(1.5)
            // followed by " A".
            if (item.getType() == 3) {
                holder.tv_result.setText(MethodUtil.formatNoUnitThree(item.getResult()) + " " + item.getUnit());
            } else {
                holder.tv_result.setText(MethodUtil.formatNoUnit(item.getResult()) + " " + item.getUnit());
            }

        }


    }


    @Override
    public int getItemViewType(int position) {
        // Since onCreateViewHolder ignores viewType, this only keeps holders from being shared
        // between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_label;
        private TextView tv_result;

        //单位设置
        private LinearLayout ll_unit;
        private TextView tv_unit;//纯文本
        private ImageView iv_unit;//带图片

        public ViewHolder(View itemView) {
            super(itemView);
            //获取组件
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_result = itemView.findViewById(R.id.tv_result);

            ll_unit = itemView.findViewById(R.id.ll_unit);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            iv_unit = itemView.findViewById(R.id.iv_unit);

        }
    }


}
