/*
 * Hosts a two-page ViewPager, BroadcastFragment and then OnLineFragment, under a tab header whose
 * two labels switch pages when tapped. Page changes come back through onPageSelected, which
 * restyles the header so the current page's divider shows and its label is larger and darker. The
 * fragments list outlives the view, so a recreated view reuses the same page instances.
 */
package com.nornelor.me.my_fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornelor.me.R;
import com.nornelor.me.adapter.FragmentViewAdapter;
import com.nornelor.me.databinding.FragmentIndexBinding;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends Fragment implements ViewPager.OnPageChangeListener {

    public FragmentIndexBinding binding;
    /**
     * Filled only while empty and kept when the view is recreated, so each new adapter gets the
     * same page fragment objects.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<View> indicatorViews = new ArrayList<>();
    public List<TextView> indicatorTexts = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        binding.setIndexPresenter(new IndexPresenter());
        initPages();
        return binding.getRoot();
    }

    public final void initPages() {
        // The indicator lists are indexed by page position, so their order must match fragments.
        // Index 0 pairs titleDivider and titleText with BroadcastFragment; index 1 pairs
        // bottomDivider and bottomText with OnLineFragment. A recreated view brings new indicator
        // views, while the pages live on in the child fragment manager.
        indicatorViews.clear();
        indicatorTexts.clear();
        indicatorViews.add(binding.titleDivider);
        indicatorViews.add(binding.bottomDivider);
        indicatorTexts.add(binding.titleText);
        indicatorTexts.add(binding.bottomText);
        if (fragments.isEmpty()) {
            fragments.add(new BroadcastFragment());
            fragments.add(new OnLineFragment());
        }

        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        FragmentViewAdapter fragmentViewAdapter = new FragmentViewAdapter(getChildFragmentManager(), fragments);
        binding.pager.setAdapter(fragmentViewAdapter);
        binding.pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Worked example for position 1: titleDivider is hidden and titleText gets #666666 at 16,
     * while bottomDivider is shown and bottomText gets #333333 at 24. setTextSize with a plain
     * float uses scaled pixels.
     */
    public final void updateIndicator(int position) {
        for (int i = 0; i < indicatorViews.size(); i++) {
            // INVISIBLE rather than GONE keeps the divider's space, so the header does not shift
            // when the tab changes.
            indicatorViews.get(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
            indicatorTexts.get(i).setTextColor(Color.parseColor(i == position ? "#333333" : "#666666"));
            indicatorTexts.get(i).setTextSize(i == position ? 24 : 16);
        }
    }

    /**
     * Set into the layout by data binding. A tap on title or bottom_text moves the pager, and
     * onPageSelected then restyles the header.
     */
    public class IndexPresenter {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.title:
                    binding.pager.setCurrentItem(0);
                    break;
                case R.id.bottom_text:
                    binding.pager.setCurrentItem(1);
                    break;
            }
        }
    }
}
