/*
 * Gives the main screen's binding a typed reference to its bottom navigation bar, set once in the
 * constructor.
 */
package com.nornelor.me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final EasyNavigationBar navigationBar;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, EasyNavigationBar easyNavigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = easyNavigationBar;
    }
}
