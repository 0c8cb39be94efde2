/*
 * Builds a single-column list of data entries by pairing each image in
 * CommonImageBean.homeDataImages with the string at the same index in home_data_array. The list
 * and a new adapter are rebuilt from these fixed resources when the view is created and on every
 * resume.
 */
package com.obtato.electrician.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.adapter.ItemHomePageListAdapter;
import com.obtato.electrician.bean.CommonImageBean;
import com.obtato.electrician.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends BaseFragment {

    RecyclerView rv_data;

    @Override
    public int setView() {
        return R.layout.fragment_data;
    }

    @Override
    public void initViews(View view) {
        rv_data = view.findViewById(R.id.rv_data);
        initValue();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onResume() {
        // On first display this repeats the build already done in initViews.
        initValue();
        super.onResume();
    }

    public void initValue() {
        String[] stringArray = getResources().getStringArray(R.array.home_data_array);
        List<CommonTitleBean> itemList = new ArrayList<>();
        // The image array sets the count, so home_data_array needs at least as many entries or the
        // loop fails.
        for (int i = 0; i < CommonImageBean.homeDataImages.length; i++) {
            CommonTitleBean commonTitleBean = new CommonTitleBean();
            commonTitleBean.setIv(CommonImageBean.homeDataImages[i]);
            commonTitleBean.setTv(stringArray[i]);
            itemList.add(commonTitleBean);
        }
        ItemHomePageListAdapter listAdapter = new ItemHomePageListAdapter(getContext(), itemList, 0);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        rv_data.setLayoutManager(layoutManager);
        rv_data.setAdapter(listAdapter);
        rv_data.setNestedScrollingEnabled(false);
    }
}
