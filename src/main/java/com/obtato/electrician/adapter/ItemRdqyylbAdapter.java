/*
 * Shows ItemRdqyylbBean entries as title-and-value pairs in item_rdqyylb rows. Each bind reads the
 * bean at that position from the caller's list and writes both texts, and the row count is that
 * list's current size.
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
import com.obtato.electrician.bean.ItemRdqyylbBean;

import java.util.ArrayList;
import java.util.List;

public class ItemRdqyylbAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ItemRdqyylbBean> datas;
    private List<ItemHolder> holderList = new ArrayList<>();



    /**
     * 构造器
     */
    public ItemRdqyylbAdapter(Context context, List<ItemRdqyylbBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rdqyylb, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        ItemRdqyylbBean item = datas.get(position);

        // Both texts are set on every bind, so recycled rows show only the current entry.
        holder.tv_title.setText(item.getTitle());
        holder.tv_value.setText(item.getValue());



    }


    @Override
    public int getItemCount() {
        // Reads the list live, so the owner must notify the adapter after adding or removing
        // entries.
        return datas.size();
    }

    /**
     * The viewHolder.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_value;

        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // Each id must exist in item_rdqyylb, or the field stays null and the bind fails on
            // it.
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_value = itemView.findViewById(R.id.tv_value);


        }

    }


}
