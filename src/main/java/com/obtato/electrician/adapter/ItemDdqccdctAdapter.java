/*
 * Fills item_ddqccdct rows from a list of ItemDdqccdctBean, each row showing an image and two
 * texts. getIv supplies the drawable resource id for the image view, and the two text getters fill
 * tv_1 and tv_2. The row count is the live size of the caller's list, read at each layout pass.
 */
package com.obtato.electrician.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.bean.ItemDdqccdctBean;

import java.util.ArrayList;
import java.util.List;

public class ItemDdqccdctAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ItemDdqccdctBean> datas;
    private List<ItemHolder> holderList = new ArrayList<>();


    /**
     * 构造器
     */
    public ItemDdqccdctAdapter(Context context, List<ItemDdqccdctBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ddqccdct, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        ItemDdqccdctBean item = datas.get(position);

        // getIv must return a valid drawable resource id, since setImageResource loads the image
        // by id.
        holder.iv_1.setImageResource(item.getIv());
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

        ImageView iv_1;
        TextView tv_1;
        TextView tv_2;

        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in item_ddqccdct; a missing one leaves its field null, and the
            // bind step then fails on it.
            iv_1 = itemView.findViewById(R.id.iv_1);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);

        }

    }


}
