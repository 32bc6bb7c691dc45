/*
 * Routes clicks from the settings screen's seven clickable views to one
 * SettingActivity.SettingClickHandler. setSettingData stores the handler and sets dirty bit 1, and
 * invalidateAll sets bit 2. On either bit, executeBindings gives all seven views the same
 * listener, or clears their listeners when no handler is set. With no id table, the constructor
 * reads all eight slots of the bindings array, with the root at slot 0.
 */
package com.nornelor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    // listener
    public SettingClickListener clickListener;
    // pending change flags
    public long dirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eight slots: the root plus the seven views cast in the other constructor.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSettingData(@Nullable SettingActivity.SettingClickHandler settingData) {
        this.settingData = settingData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Id 10, the same id that setVariable checks, is announced before a pass is requested.
        this.notifyPropertyChanged(10);
        super.requestRebind(); // execute bind
    }

    @Override
    public void executeBindings() {
        long changedFlags;
        synchronized (this) {
            // The locked read-and-clear keeps a setter that runs during the pass from losing its
            // bit.
            changedFlags = dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SettingActivity.SettingClickHandler settingClickHandler = this.settingData;
        SettingClickListener clickObject = null;
        // Mask 3 sees both the setter bit and the invalidateAll bit; flags of 2 from construction
        // or 3 after setSettingData both trigger wiring.
        long lock = changedFlags & 3L;
        if (lock != 0L) {
            // Without a handler, clickObject stays null, and the seven views below lose their
            // click listeners.
            if (settingClickHandler != null) {
                if (clickListener == null) {
                    clickListener = new SettingClickListener();
                }
                clickObject = clickListener.bind(settingClickHandler);
            }

        }
        // change the view
        if ((lock != 0L)) {
            // All seven views share one listener, so the handler's onClick has to branch on the
            // view passed in.
            this.firstItem.setOnClickListener(clickObject);
            this.secondItem.setOnClickListener(clickObject);
            this.thirdItem.setOnClickListener(clickObject);
            this.fourthItem.setOnClickListener(clickObject);
            this.titleView.setOnClickListener(clickObject);
            this.subtitleView.setOnClickListener(clickObject);
            this.lastItem.setOnClickListener(clickObject);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending setter bit, but 2 still passes the mask, and settingData
            // is read fresh each pass.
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
        // Only id 10 binds; other ids return false, and a value of another type fails the cast.
        if (10 == variableId) {
            isSet = true;
            setSettingData((SettingActivity.SettingClickHandler) variable);
        }

        return isSet;
    }

    public ActivitySettingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RelativeLayout) bindings[3], (LinearLayout) bindings[1], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[4]);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastItem.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so the first pass wires all seven views, with null listeners if
        // no handler was set.
        this.invalidateAll();
    }

    // ================== listener ===================
    public static class SettingClickListener implements View.OnClickListener {

        public SettingActivity.SettingClickHandler activity;

        public SettingClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            // Null in gives null out; otherwise the single instance is re-pointed at the given
            // handler and returned.
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Forwards every click, together with its source view, to the handler.
            activity.onClick(v);
        }
    }
}
