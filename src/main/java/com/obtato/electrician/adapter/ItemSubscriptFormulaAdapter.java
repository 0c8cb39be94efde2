/*
 * Shows a list of CharSequence entries, one per item_formula row, setting each directly as the
 * text of item_name. Because the items are CharSequence rather than String, text the caller built
 * with spans, such as subscripts, keeps that styling when displayed.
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

public class ItemSubscriptFormulaAdapter extends RecyclerView.Adapter{

    /**
     * Replaced by the constructor's list; the adapter reads that list directly, so its size is the
     * row count.
     */
    private List<CharSequence> datas = new ArrayList<>();
    private Context context;

    public ItemSubscriptFormulaAdapter(Context mComtext, List<CharSequence> datas){
        context = mComtext;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_formula, parent, false);
        return  new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemHolder itemHolder = (ItemHolder) holder;

        CharSequence s = datas.get(position);
        // Text is set on every bind, so a recycled row never shows the previous item's content.
        itemHolder.item_name.setText(s);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder  {

        TextView item_name;

        public ItemHolder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
        }

    }




}
