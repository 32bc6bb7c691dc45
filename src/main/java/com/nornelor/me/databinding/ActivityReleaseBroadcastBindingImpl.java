/*
 * Connects the release screen to a ReleaseBroadcastHandler. setReleaseData stores the handler and
 * sets dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings puts one
 * shared click listener on the action layout and the submit view, and one after-text watcher on
 * the content field, all forwarding to the handler. Both listener objects are made on first use
 * and reused afterward, only re-pointed at the current handler.
 */
package com.nornelor.me.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornelor.me.activity.ReleaseBroadcastActivity;

public class ActivityReleaseBroadcastBindingImpl extends ActivityReleaseBroadcastBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public ReleaseClickListener clickListener;
    public AfterTextChangedImpl textWatcher;
    /**
     * Fully set at first so a pass is pending; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ActivityReleaseBroadcastBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots: 0 is the root, 1 the action layout, 2 the content field and 3 submit, as the
        // other constructor reads them.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setReleaseData(@Nullable ReleaseBroadcastActivity.ReleaseBroadcastHandler releaseData) {
        this.mReleaseData = releaseData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Id 9 matches the one setVariable accepts; requestRebind then schedules executeBindings.
        super.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long changedFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            changedFlags = dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ReleaseBroadcastActivity.ReleaseBroadcastHandler data = this.mReleaseData;
        ReleaseClickListener clickObject = null;
        AfterTextChangedImpl textObject = null;
        // Mask 3 covers the setter bit and the invalidateAll bit; after construction and one
        // setReleaseData call, the flags are 3, so the views are rewired.
        long lockChanged = changedFlags & 3L;
        if((lockChanged != 0L)) {
            // A null handler leaves both locals null, which clears the click listeners and adds no
            // text watcher below.
            if(data != null) {
                if(this.clickListener == null) {
                    this.clickListener = new ReleaseClickListener();
                }

                clickObject = this.clickListener.bind(data);
                if(this.textWatcher == null) {
                    this.textWatcher = new AfterTextChangedImpl();
                }

                textObject = this.textWatcher.bind(data);
            }
        }

        // change the view
        if((lockChanged != 0L)) {
            // The action layout and submit share one listener, so the handler decides by the
            // clicked view.
            this.actionLayout.setOnClickListener(clickObject);

            // Only the after-text callback is supplied; the other three watcher slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, textObject, null);
            this.submitView.setOnClickListener(clickObject);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, but 2 still passes the mask, and mReleaseData is reread
            // in each pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = false;
        // Only id 9 is handled; other ids return false, and a mistyped value fails the cast.
        if (9 == variableId) {
            setReleaseData((ReleaseBroadcastActivity.ReleaseBroadcastHandler) variable);
            isSet = true;
        }
        return isSet;
    }

    public ActivityReleaseBroadcastBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[1], (EditText) bindings[2], (TextView) bindings[3]);
        this.actionLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass wires the views, with null listeners if no
        // handler has been set yet.
        this.invalidateAll();
    }

    // text watcher
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {

        public ReleaseBroadcastActivity.ReleaseBroadcastHandler activity;

        public AfterTextChangedImpl bind(ReleaseBroadcastActivity.ReleaseBroadcastHandler activity) {
            this.activity = activity;
            // Null in gives null out so that nothing is attached; otherwise this same instance is
            // reused with the new handler.
            return this.activity == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable e) {
            // Hands the field's editable to the handler after each change.
            activity.updateContent(e);
    }
    }

    // click handler
    public static class ReleaseClickListener implements android.view.View.OnClickListener {

        public ReleaseBroadcastActivity.ReleaseBroadcastHandler activity;

        public ReleaseClickListener bind(ReleaseBroadcastActivity.ReleaseBroadcastHandler activity) {
            this.activity = activity;
            // Returns null for a null handler, which clears the views' click handling; otherwise
            // it returns this same re-pointed object.
            return this.activity == null ? null : this;
    }

        @Override
        public void onClick(View v) {
            activity.onClick(v);
        }
    }
}
