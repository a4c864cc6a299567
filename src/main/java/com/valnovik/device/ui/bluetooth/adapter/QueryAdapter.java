package com.valnovik.device.ui.bluetooth.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the query screen with their tab titles. It keeps the default behaviour of
 * FragmentPagerAdapter, which calls setUserVisibleHint, because BaseFragment2 loads its data from
 * that call.
 */
public class QueryAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> titles;
    private final ArrayList<Fragment> fragments;

    public QueryAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Replaces one title; a TabLayout set up with this pager redraws its tabs.
     */
    public void setPageTitle(int position, String title) {
        titles.set(position, title);
        notifyDataSetChanged();
    }
}
