/*
 * STAND-IN for com.next.easynavigation (EasyNavigationBar), which no registry here serves: only the
 * calls MainActivity makes. A bottom row of text tabs over a container that shows one fragment per tab.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    private final FrameLayout container;
    private final LinearLayout tabBar;
    private final List<TextView> tabs = new ArrayList<>();
    private String[] titleItems = new String[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int selected = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Creates one tab per title and shows the first tab's fragment.
     */
    public void build() {
        tabBar.removeAllViews();
        tabs.clear();
        for (int i = 0; i < titleItems.length; i++) {
            // A tab shows only its title; the library also shows an icon for each tab, from the
            // normal and selected icon lists its builder takes.
            TextView tab = new TextView(getContext());
            tab.setText(titleItems[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        selectTab(0);
    }

    /**
     * Shows the fragment of that tab (adding it the first time) and hides the one shown before.
     */
    public void selectTab(int position) {
        if (position == selected) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (selected >= 0) {
            transaction.hide(fragments.get(selected));
        }
        Fragment fragment = fragments.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(container.getId(), fragment);
        }
        transaction.commitNow();
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
    }
}
