/*
 * Hosts a tabbed pager with three fixed titles and an entry to the search screen. initViews hands
 * the title list to a ViewPagerAdapter on the child fragment manager. It then links the tab strip
 * to the pager so that tab labels come from the adapter.
 */
package com.obtato.electrician.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtato.electrician.R;
import com.obtato.electrician.activity.SearchActivity;
import com.obtato.electrician.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {


    private TabLayout tabLayout;
    private ViewPager viewPager;
    LinearLayout go_to_search;
    private ViewPagerAdapter adapter;

    @Override
    public int setView() {
        return R.layout.fragment_home;
    }


    @Override
    public void initViews(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        go_to_search = view.findViewById(R.id.go_to_search);
        List<String> titles = new ArrayList<>();
        titles.add("计算");
        titles.add("电动机");
        titles.add("转换");
        // The child manager is used because the pages live inside this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), titles);
        // A limit of 4 is more than the two neighbours any of the three pages can have, so all
        // pages stay alive once created.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        go_to_search.setOnClickListener( v ->
                startActivity(new Intent(getActivity(), SearchActivity.class))
        );
    }

    @Override
    public void initViewData() {

    }

}
