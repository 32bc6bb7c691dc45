/*
 * Holds the release screen's action area, content field and submit view together with the handler
 * they are wired to. Subclasses must implement setReleaseData to store the handler and attach it
 * to these views.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.activity.ReleaseBroadcastActivity;

public abstract class ActivityReleaseBroadcastBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView submitView;
    /**
     * Stays null until setReleaseData runs; while it is null, no click listener or text watcher is
     * attached.
     */
    @Bindable
    public ReleaseBroadcastActivity.ReleaseBroadcastHandler mReleaseData;

    public ActivityReleaseBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionLayout, EditText contentEdit, TextView submitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.contentEdit = contentEdit;
        this.submitView = submitView;
    }

    public abstract void setReleaseData(@Nullable ReleaseBroadcastActivity.ReleaseBroadcastHandler releaseData);

}
