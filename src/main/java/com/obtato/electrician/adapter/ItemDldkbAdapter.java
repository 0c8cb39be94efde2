/*
 * Shows ItemDldkbBean entries as three-column text rows in item_dldkb, binding getTv1, getTv2 and
 * getTv3 to tv_1, tv_2 and tv_3 in that order. The adapter keeps the caller's list reference and
 * reports its size as the row count, so the owner must notify after changing it.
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
import com.obtato.electrician.bean.ItemDldkbBean;

import java.util.ArrayList;
import java.util.List;

public class ItemDldkbAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ItemDldkbBean> datas;
    private List<ItemHolder> holderList = new ArrayList<>();


    /**
     * 构造器
     */
    public ItemDldkbAdapter(Context context, List<ItemDldkbBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dldkb, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        ItemDldkbBean item = datas.get(position);

        // All three columns are set on every bind, so recycled rows never keep stale text.
        holder.tv_1.setText(item.getTv1());
        holder.tv_2.setText(item.getTv2());
        holder.tv_3.setText(item.getTv3());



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
        TextView tv_3;

        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder; each id must exist in item_dldkb or the bind
            // fails on a null field.
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);

        }

    }


}
