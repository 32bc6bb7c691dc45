/*
 * Wires a user profile screen's chat and follow views to a LookUserActivity.ClickListener.
 * setLookUserData stores the listener and sets dirty bit 1, and invalidateAll sets bit 2. On
 * either bit, executeBindings gives both views one shared click listener, or clears their
 * listeners when none is stored. The static table places four views by id into a seven-slot array,
 * which the constructor reads.
 */
package com.nornelor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.R;
import com.nornelor.me.activity.LookUserActivity;

public class ActivityLookUserBindingImpl extends ActivityLookUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry puts the view with that id at the given index of the bindings array; for
        // example, the avatar lands at slot 6, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick, 3);
        sViewsWithIds.put(R.id.age, 4);
        sViewsWithIds.put(R.id.ll_weight, 5);
        sViewsWithIds.put(R.id.avatar, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // listener
    public LookUserClickListener clickListener;
    // pending change flags
    public long dirtyFlags = -1L;

    public ActivityLookUserBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLookUserData(@Nullable LookUserActivity.ClickListener lookUserData) {
        this.lookUserData = lookUserData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Uses id 5, the same id that setVariable checks, then schedules a pass.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long changedFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent setter from losing its bit.
            changedFlags = this.dirtyFlags;
            // clear flags
            this.dirtyFlags = 0;
        }

        LookUserActivity.ClickListener lookUserData = this.lookUserData; // get the click listener
        LookUserClickListener lookUserClickHandler = null;
        // Mask 3 catches the setter bit and the invalidateAll bit: the constructor leaves 2, a
        // later setter makes it 3, and both are nonzero.
        long lockChanged = changedFlags & 3L;
        if ((lockChanged != 0L)) {
            if (lookUserData != null) {
                if (this.clickListener == null) {
                    this.clickListener = new LookUserClickListener();
                }

                // bind cannot return null here because lookUserData was checked first.
                lookUserClickHandler = this.clickListener.bind(lookUserData);
            }
        }

        // =================control the view changed====================
        if ((lockChanged != 0L)) {
            // Chat and follow share a single listener, so the activity's onClick must branch on
            // the view it is given.
            this.chatView.setOnClickListener(lookUserClickHandler);
            this.followView.setOnClickListener(lookUserClickHandler);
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
            // This overwrites any pending setter bit, but 2 still passes the mask, and the stored
            // listener is reread in every pass.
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
        boolean hasBinding = false;
        // Only id 5 binds; other ids return false, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            hasBinding = true;
            setLookUserData((LookUserActivity.ClickListener) variable); // bind the variables
        }

        return hasBinding;
    }

    public ActivityLookUserBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.chatView.setTag(null);
        this.followView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so the first pass runs, with null listeners if no data was set.
        this.invalidateAll();
    }

    // ================== listener init ======================
    public static class LookUserClickListener implements View.OnClickListener {

        public LookUserActivity.ClickListener activity;

        public LookUserClickListener bind(LookUserActivity.ClickListener activity) {
            this.activity = activity;
            // Gives back null for a null listener, so the views lose their click handling;
            // otherwise it returns this same object re-pointed.
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            activity.onClick(v);
        }
    }
}
