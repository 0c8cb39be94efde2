/*
 * Shows a list of ItemSbsxBean rows in a RecyclerView, each row inflated from item_sbsx with its
 * three text views filled from the bean's three getters. The adapter keeps the caller's list
 * object itself, so that list's size sets the row count and its entries are read at bind time.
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
import com.obtato.electrician.bean.ItemSbsxBean;

import java.util.ArrayList;
import java.util.List;

public class ItemSbsxAdapter extends RecyclerView.Adapter{

    /**
     * The empty list set here is replaced in the constructor; a null list passed there makes
     * getItemCount throw.
     */
    private List<ItemSbsxBean> datas = new ArrayList<>();
    private Context context;

    public ItemSbsxAdapter(Context mComtext, List<ItemSbsxBean> datas){
        context = mComtext;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false lets the row get layout params from the
        // RecyclerView while leaving the adding of the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sbsx, parent, false);
        return  new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder only ever returns a ItemHolder.
        ItemHolder itemHolder = (ItemHolder) holder;
        ItemSbsxBean bean = datas.get(position);
        itemHolder.tv_1.setText(bean.getTv1());
        itemHolder.tv_2.setText(bean.getTv2());
        itemHolder.tv_3.setText(bean.getTv3());
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder  {

        /**
         * Looked up once per row view in the constructor, so each bind only sets text.
         */
        TextView tv_1, tv_2, tv_3;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
        }

    }

}
