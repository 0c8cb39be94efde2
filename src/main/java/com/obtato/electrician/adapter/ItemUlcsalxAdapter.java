/*
 * Binds ItemUlcsalxBean entries to rows of item_ulcsalx, each row showing a title and three values
 * taken from the bean's getters. The list is the caller's own object and is read on every bind,
 * and its size sets the row count.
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
import com.obtato.electrician.bean.ItemUlcsalxBean;

import java.util.ArrayList;
import java.util.List;

public class ItemUlcsalxAdapter extends RecyclerView.Adapter{

    /**
     * The empty list is only the value until the constructor assigns the caller's list.
     */
    private List<ItemUlcsalxBean> datas = new ArrayList<>();
    private Context context;

    public ItemUlcsalxAdapter(Context mComtext, List<ItemUlcsalxBean> datas){
        context = mComtext;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ulcsalx, parent, false);
        return  new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because every holder comes from onCreateViewHolder as a
        // ItemHolder.
        ItemHolder itemHolder = (ItemHolder) holder;
        // All four text views are set on every bind, so a recycled row shows only the current
        // bean's values.
        ItemUlcsalxBean bean = datas.get(position);
        itemHolder.tv_title.setText(bean.getTitle());
        itemHolder.tv_value_1.setText(bean.getValue1());
        itemHolder.tv_value_2.setText(bean.getValue2());
        itemHolder.tv_value_3.setText(bean.getValue3());
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder  {

        /**
         * Found once per row view, so binding does no view lookups.
         */
        TextView tv_title, tv_value_1, tv_value_2, tv_value_3;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_value_1 = itemView.findViewById(R.id.tv_value_1);
            tv_value_2 = itemView.findViewById(R.id.tv_value_2);
            tv_value_3 = itemView.findViewById(R.id.tv_value_3);
        }

    }

}
