/*
 * Builds one ContentFragment per title, the title list setting both the page count and each page's
 * title text.
 */
package com.obtato.electrician.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtato.electrician.fragment.ContentFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public ViewPagerAdapter(FragmentManager fm, List<String> titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT brings only the shown page to the resumed state;
        // other created pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A new instance is made here because the pager calls getItem only when it has no fragment
        // yet for that position.
        return ContentFragment.newInstance(titles.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
