/*
 * Shows ItemJldwBean entries in item_jldw rows as three texts plus an icon chosen by the bean's
 * type. The type acts as a flag: only 0 selects R.mipmap.si, and every other value selects
 * R.mipmap.no_si. The list is the caller's own, and its size is the row count.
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
import com.obtato.electrician.bean.ItemJldwBean;

import java.util.ArrayList;
import java.util.List;

public class ItemJldwAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ItemJldwBean> datas;
    private List<ItemHolder> holderList = new ArrayList<>();



    /**
     * 构造器
     */
    public ItemJldwAdapter(Context context, List<ItemJldwBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_jldw, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        ItemJldwBean item = datas.get(position);

        holder.tv_1.setText(item.getTv1());
        holder.tv_2.setText(item.getTv2());
        holder.tv_3.setText(item.getTv3());

        // For example, type 0 shows si, while 1 and -1 both show no_si; the image is set on every
        // bind, so a recycled row never keeps the old icon.
        holder.iv.setImageResource(item.getType()==0? R.mipmap.si:R.mipmap.no_si);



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
        ImageView iv;

        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);

            // Looked up once per holder along with the three text views above.
            iv = itemView.findViewById(R.id.iv);


        }

    }


}
