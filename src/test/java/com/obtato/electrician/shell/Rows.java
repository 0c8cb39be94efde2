package com.obtato.electrician.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;

/** Binds a list row through the list's own adapter and taps it, as a user taps a row. */
final class Rows {

    private Rows() {
    }

    static RecyclerView.ViewHolder bind(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    static String label(RecyclerView rv, int position) {
        return ((TextView) bind(rv, position).itemView.findViewById(R.id.tv)).getText().toString();
    }

    /** Taps the row and returns the intent the host activity started (null if none). */
    static Intent tap(Activity host, RecyclerView rv, int position) {
        bind(rv, position).itemView.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The tool screen an icon belongs to: dljs_icon -> DljsActivity, gl_zdnj_icon -> GlZdnjActivity. */
    static String activityOf(String iconName) {
        String stem = iconName.replaceAll("_icon$", "");
        if (stem.equals("byqmvdglysjz")) {
            return "ByqmvdglActivity";
        }
        StringBuilder name = new StringBuilder();
        for (String part : stem.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Activity").toString();
    }
}
