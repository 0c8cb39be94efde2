/*
 * Shows a list of ItemAnsibzsbhBean as item_ansibzsbh rows, each filling two text views from the
 * bean's two text getters. The list is held by reference, so its current size is the row count,
 * and the owner must make a notify call after changing it.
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
import com.obtato.electrician.bean.ItemAnsibzsbhBean;

import java.util.ArrayList;
import java.util.List;

public class ItemAnsibzsbhAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ItemAnsibzsbhBean> datas;
    private List<ItemHolder> holderList = new ArrayList<>();


    /**
     * 构造器
     */
    public ItemAnsibzsbhAdapter(Context context, List<ItemAnsibzsbhBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ansibzsbh, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        ItemAnsibzsbhBean item = datas.get(position);

        // Both texts are set on every bind, so a recycled row never keeps text from an earlier
        // entry.
        holder.tv_1.setText(item.getTv1());
        holder.tv_2.setText(item.getTv2());



    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The viewHolder.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_1;
        TextView tv_2;

        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused on every later bind.
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);

        }

    }


}
