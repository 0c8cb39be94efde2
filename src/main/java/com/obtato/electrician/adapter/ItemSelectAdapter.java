/*
 * Lists strings in a RecyclerView and draws the one equal to the name given at construction in
 * common_color, leaving the rest in the row's original text colors. Each bind sets a click
 * listener that passes the row's position and string to the listener registered through
 * setOnItemClickListener. That listener field is read only when a click happens, so it can be set
 * before or after the list is shown.
 */
package com.obtato.electrician.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectAdapter extends RecyclerView.Adapter{

    private List<String> datas = new ArrayList<>();
    private Context context;
    private String name;

    public ItemSelectAdapter(Context mComtext, List<String> datas, String name){
        context = mComtext;
        this.datas = datas;
        this.name = name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false);
        return  new ItemHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemHolder itemHolder = (ItemHolder) holder;

        String s = datas.get(position);
        // s.equals(name) throws on a null list entry, while a null name just leaves every row in
        // its default color.
        if (s.equals(name)) {
            itemHolder.item_name.setTextColor(ContextCompat.getColor(context, R.color.common_color));
        } else {
            // The else branch is needed because holders are recycled: a holder that once showed
            // the selected name would otherwise keep common_color on another row.
            itemHolder.item_name.setTextColor(itemHolder.defaultColors);
        }
        itemHolder.item_name.setText(s);

        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position and string it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!= null) {
                    onItemClickListener.onItemClick(position, s);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder  {

        TextView item_name;
        /**
         * Read in the constructor before any bind changes the color, so it keeps the layout's own
         * color state list for restoring rows that are not selected.
         */
        ColorStateList defaultColors;

        public ItemHolder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
            defaultColors = item_name.getTextColors();
        }

    }


    public interface OnItemClickListener {
        /** item 点击事件回调方法 */
        void onItemClick(int position, String s);
    }

    /**
     * Stays null until set; clicks are then ignored by the null check in onClick.
     */
    private OnItemClickListener onItemClickListener;

    /** 设置item点击事件 */
    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }



}
