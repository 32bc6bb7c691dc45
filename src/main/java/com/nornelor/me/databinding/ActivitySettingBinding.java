/*
 * Declares the data-binding class for the setting layout: final references to the seven views with
 * ids, and the bindable SettingClickHandler variable. SettingActivity obtains a concrete instance
 * from DataBindingUtil.setContentView and then calls setSettingData; after that, the layout's
 * click expressions can reach the handler. The item fields are named by position rather than by
 * meaning, so the layout decides which row is which.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.activity.SettingActivity;

/**
 * Holds the setting screen's title bar and items, and the handler their clicks go to.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout firstItem;
    @NonNull
    public final LinearLayout secondItem;
    @NonNull
    public final RelativeLayout thirdItem;
    @NonNull
    public final RelativeLayout fourthItem;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RelativeLayout lastItem;
    /**
     * Set it through setSettingData. Writing the field directly schedules no rebind.
     */
    @Bindable
    public SettingActivity.SettingClickHandler settingData;

    /**
     * Only stores the already found views; the binding component, root view and local field count
     * go to the super call unchanged.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout firstItem,
                                  LinearLayout secondItem, RelativeLayout thirdItem, RelativeLayout fourthItem,
                                  TextView titleView, TextView subtitleView, RelativeLayout lastItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.lastItem = lastItem;
    }

    public abstract void setSettingData(@Nullable SettingActivity.SettingClickHandler settingData);
}
