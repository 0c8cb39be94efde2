/*
 * Shows FourColumnBean rows in item_four_column, writing the four column getters into four text
 * views in order. Binding goes through loadChatItem. getItemViewType returns the position, so each
 * position has its own view type and a holder is never reused at another position.
 */
package com.obtato.electrician.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.bean.FourColumnBean;

import java.util.List;

public class ItemFourColumnAdapter extends RecyclerView.Adapter<ItemFourColumnAdapter.ViewHolder> {
    private List<FourColumnBean> datas;
    private Context context;

    /*构造器*/
    public ItemFourColumnAdapter(Context context, List<FourColumnBean> datas) {
        this.datas = datas;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // Only one layout exists here, so the viewType argument plays no part in inflation.
        view = LayoutInflater.from(context).inflate(R.layout.item_four_column, parent, false);

        return new ViewHolder(view);
    }


    //数据的绑定
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // loadChatItem is public, so it can also refill a holder outside RecyclerView's bind
        // cycle.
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
        FourColumnBean item = datas.get(position);
        // All four columns are written on each bind, so a row never keeps text from a previous
        // entry.
        holder.tv_1.setText(item.getColumn1());
        holder.tv_2.setText(item.getColumn2());
        holder.tv_3.setText(item.getColumn3());
        holder.tv_4.setText(item.getColumn4());


    }


    @Override
    public int getItemViewType(int position) {
        // With one view type per position, a list of n rows can keep up to n separate holder pools
        // instead of sharing one.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_1;
        private TextView tv_2;
        private TextView tv_3;
        private TextView tv_4;


        public ViewHolder(View view) {
            super(view);
            //获取组件

            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
            tv_3 = view.findViewById(R.id.tv_3);
            tv_4 = view.findViewById(R.id.tv_4);


        }

    }


}
