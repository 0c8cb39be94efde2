/*
 * Lists plain strings, one per item_formula row, with no bean in between. The list is the caller's
 * own, read by index at each bind and by size for the row count.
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

import java.util.ArrayList;
import java.util.List;

public class ItemFormulaAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> datas;
    private List<ItemHolder> holderList = new ArrayList<>();



    /**
     * 构造器
     */
    public ItemFormulaAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_formula, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        ItemHolder holder = (ItemHolder) myHolder;

        //获取数据
        String item = datas.get(position);

        // A null entry shows as empty text, since TextView treats null as an empty string.
        holder.item_name.setText(item);



    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The viewHolder.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        TextView item_name;

        /*构造器*/
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per holder and reused whenever the holder is rebound.
            item_name = itemView.findViewById(R.id.item_name);


        }

    }


}
