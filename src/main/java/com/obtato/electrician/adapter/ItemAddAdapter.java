/*
 * Binds a caller-owned list of ItemAddBean to item_add rows. Each row shows the entry's number,
 * its value formatted with MethodUtil.formatNoUnitTwo, and its unit. A row's close icon reports
 * that row's bound position to the listener set through setOnItemClickListener, and the caller
 * decides what to do, such as removing the entry. The adapter keeps the list reference, not a
 * copy, so getItemCount follows the caller's changes, and RecyclerView sees them only after a
 * notify call.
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
import com.obtato.electrician.bean.ItemAddBean;
import com.obtato.electrician.utils.MethodUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemAddAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ItemAddBean> datas;
    private List<ItemHolder> holderList = new ArrayList<>();


    /**
     * 构造器
     */
    public ItemAddAdapter(Context context, List<ItemAddBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        ItemAddBean item = datas.get(position);

        holder.item_num.setText(item.getItemNum());
        // getItemValue must be non-null, since doubleValue is called on it directly.
        holder.item_value.setText(MethodUtil.formatNoUnitTwo(item.getItemValue().doubleValue()));
        holder.item_unit.setText(item.getItemUnit());


        //设置item布局的点击事件
        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setOnItemClickListener is called, taps on the close icon do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return datas.size();
    }

    /**
     * The viewHolder.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        TextView item_num;
        TextView item_value;
        TextView item_unit;

        ImageView iv_close;


        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);


            // Views are looked up once per holder, and recycled holders reuse these references on
            // later binds.
            item_num = itemView.findViewById(R.id.item_num);
            item_value = itemView.findViewById(R.id.item_value);
            item_unit = itemView.findViewById(R.id.item_unit);

            iv_close = itemView.findViewById(R.id.iv_close);


        }

    }

    /**
     * 点击事件
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 供外部调用点击事件
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }

    /**
     * 设置监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; passing null turns the close-icon callback off.
        this.onItemClickListener = onItemClickListener;
    }

}
