/*
 * Shows one tab's list of icon-and-title entries, chosen by the title string stored in its
 * arguments. onCreateView creates the adapter over the fragment's own itemList. loadData then
 * refills that same list in place and notifies the adapter, so the adapter must exist before any
 * loadData call.
 */
package com.obtato.electrician.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.adapter.ItemHomePageListAdapter;
import com.obtato.electrician.bean.CommonImageBean;
import com.obtato.electrician.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

public class ContentFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private ItemHomePageListAdapter adapter;

    private final List<CommonTitleBean> itemList = new ArrayList<>();

    /**
     * The title travels in the arguments Bundle, so it is kept when the system recreates the
     * fragment.
     */
    public static ContentFragment newInstance(String text) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_content, container, false);
        RecyclerView up_rv = rootView.findViewById(R.id.rv_up);
        up_rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new ItemHomePageListAdapter(getContext(), itemList, 0);
        up_rv.setAdapter(adapter);
        up_rv.setHasFixedSize(true);
        up_rv.setNestedScrollingEnabled(false);
        // Loads the calculation list first as the default, and a matching title below replaces it.
        // For example, "电动机" clears the list and loads the motor images and names. An unknown
        // title or missing arguments keep the default.
        loadData(CommonImageBean.homeCalImages, R.array.home_cal_array);
        if (getArguments() != null) {
            String title = getArguments().getString(ARG_TITLE);
            if ("计算".equals(title)) {
                loadData(CommonImageBean.homeCalImages, R.array.home_cal_array);
            } else if ("电动机".equals(title)) {
                loadData(CommonImageBean.homeMotorImages, R.array.home_motor_array);
            } else if ("转换".equals(title)) {
                loadData(CommonImageBean.homeConvertImages, R.array.home_convert_array);
            }
        }
        return rootView;
    }

    /**
     * Pairs images[i] with the i-th string of the titles array, so the string array needs at least
     * as many entries as images or indexing fails. Clearing first keeps repeated calls from
     * appending.
     */
    private void loadData(int[] images, int titles) {
        String[] stringArray = getResources().getStringArray(titles);
        itemList.clear();
        for (int i = 0; i < images.length; i++) {
            CommonTitleBean commonTitleBean = new CommonTitleBean();
            commonTitleBean.setIv(images[i]);
            commonTitleBean.setTv(stringArray[i]);
            itemList.add(commonTitleBean);
        }
        adapter.notifyDataSetChanged();
    }
}
