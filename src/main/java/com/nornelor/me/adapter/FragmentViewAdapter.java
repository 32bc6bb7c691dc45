/*
 * Serves a fixed list of fragments to a view pager. The page count is the list size, and each
 * position returns the fragment at that index, so the list order sets the page order.
 */
package com.nornelor.me.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentViewAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
