/*
 * Declares the data-binding class for the look-user layout: one final reference per view with an
 * id, plus the bindable click-listener variable. Instances come from
 * DataBindingUtil.setContentView, which returns a concrete subclass implementing setLookUserData.
 * LookUserActivity fills the text and image views directly and gives the listener through that
 * setter.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.activity.LookUserActivity;

/**
 * Holds the views of the look-user screen and the listener its chat and follow views report to.
 */
public abstract class ActivityLookUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView followView;
    @NonNull
    public final LinearLayout chatView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView sexView;
    @NonNull
    public final TextView nickView;
    @NonNull
    public final TextView ageView;
    /**
     * Set it through setLookUserData. Writing the field directly schedules no rebind.
     */
    @Bindable
    public LookUserActivity.ClickListener lookUserData;

    /**
     * The views arrive already found in the inflated layout and are only stored here; by their
     * annotations none may be null.
     */
    public ActivityLookUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followView,
                                   LinearLayout chatView, ImageView avatarView, TextView sexView, TextView nickView,
                                   TextView ageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followView = followView;
        this.chatView = chatView;
        this.avatarView = avatarView;
        this.sexView = sexView;
        this.nickView = nickView;
        this.ageView = ageView;
    }

    public abstract void setLookUserData(@Nullable LookUserActivity.ClickListener lookUserData);
}
