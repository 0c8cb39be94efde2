/*
 * Fills item_gjdwqz rows from ItemGjdwqzBean, setting three value texts plus a separate title for
 * the third column from getTvTitle. Each bind sets all four texts, so a recycled row never keeps
 * text from an earlier entry. The row count tracks the caller's list, which is held by reference.
 */
package com.obtato.electrician.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.bean.ItemGjdwqzBean;

import java.util.ArrayList;
import java.util.List;

public class ItemGjdwqzAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ItemGjdwqzBean> datas;
    private List<ItemHolder> holderList = new ArrayList<>();


    /**
     * 构造器
     */
    public ItemGjdwqzAdapter(Context context, List<ItemGjdwqzBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_gjdwqz, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        ItemGjdwqzBean item = datas.get(position);
        holder.tv_value_1.setText(item.getTv1());
        holder.tv_value_2.setText(item.getTv2());
        holder.tv_value_3.setText(item.getTv3());
        // The third column's heading comes from each bean, so different rows can label that column
        // differently.
        holder.tv_value_3_title.setText(item.getTvTitle());

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The viewHolder.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_value_1;
        TextView tv_value_2;
        TextView tv_value_3;
        TextView tv_value_3_title;

        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // Views are found once per holder and reused on every later bind.
            tv_value_1 = itemView.findViewById(R.id.tv_value_1);
            tv_value_2 = itemView.findViewById(R.id.tv_value_2);
            tv_value_3 = itemView.findViewById(R.id.tv_value_3);
            tv_value_3_title = itemView.findViewById(R.id.tv_value_3_title);


        }

    }


}
