/*
 * Supplies a ViewPager with pages from a fixed list of fragments, with page titles from an array
 * indexed by the same position. The page count comes only from the fragment list.
 */
package com.obtato.electrician.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 主页adapter
 */
public class VPMainAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;


    public VPMainAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mTitles = new String[0];
        this.mFragments = mFragments;
    }

    /**
     * mTitles[i] is the title of mFragments.get(i), so the array needs an entry for each fragment
     * position that is asked for a title.
     */
    public VPMainAdapter(FragmentManager fm, String[] mTitles, List<Fragment> mFragments) {
        super(fm);
        this.mTitles = mTitles;
        this.mFragments = mFragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

}
