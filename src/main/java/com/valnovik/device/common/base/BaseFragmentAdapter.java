/*
 * Pager adapter over a list of fragments: position n returns the n-th fragment, and the count is
 * the list size. The list is stored as given, not copied, so changing it later needs
 * notifyDataSetChanged.
 */
package com.valnovik.device.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器；页面可见时通知Fragment（懒加载）
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // This behavior makes the pager call setUserVisibleHint, which BaseFragment2 relies on to
        // run lazyLoad when a page is swiped to.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
