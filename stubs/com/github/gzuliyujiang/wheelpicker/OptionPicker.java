// Stand-in for the wheel picker library (no registry here serves it): an option picker dialog
// with the members the app calls. A title, the options as a list (tapping one highlights it and
// reports it to the selected-listener), and 取消 / 确定 (确定 reports the highlighted option to
// the picked-listener and closes).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends Dialog {

    private final TextView titleView;
    private final WheelView wheelView = new WheelView();
    private final WheelLayout wheelLayout = new WheelLayout();
    private final ListView listView;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        TextView cancelView = button(activity, "取消");
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        TextView okView = button(activity, "确定");
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(okView);
        root.addView(bar);

        listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> select(position));
        root.addView(listView);
        setContentView(root);

        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            int position = listView.getCheckedItemPosition();
            if (onOptionPickedListener != null && position != ListView.INVALID_POSITION) {
                onOptionPickedListener.onOptionPicked(position, wheelView.data.get(position));
            }
            dismiss();
        });
    }

    private static TextView button(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.BLUE);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    public void setData(List<?> data) {
        wheelView.data = new ArrayList<>(data);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, wheelView.data));
        if (!data.isEmpty()) {
            listView.setItemChecked(0, true);
        }
    }

    /** Highlights the option at position, as a turn of the wheel does. */
    public void select(int position) {
        listView.setItemChecked(position, true);
        if (wheelLayout.onOptionSelectedListener != null) {
            wheelLayout.onOptionSelectedListener.onOptionSelected(position, wheelView.data.get(position));
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public WheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public static class WheelLayout {
        private OnOptionSelectedListener onOptionSelectedListener;

        public void setOnOptionSelectedListener(OnOptionSelectedListener onOptionSelectedListener) {
            this.onOptionSelectedListener = onOptionSelectedListener;
        }
    }

    public static class WheelView {
        private List<Object> data = new ArrayList<>();

        public String formatItem(int position) {
            return String.valueOf(data.get(position));
        }
    }
}
