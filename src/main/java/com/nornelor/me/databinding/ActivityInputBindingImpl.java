/*
 * Connects the input screen's views to an InputHandler. setInputData stores the handler and sets
 * dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings gives submit
 * and cancel one shared click listener and gives the text field one after-text watcher, all
 * forwarding to the handler. The two listener objects are created once and re-pointed on later
 * passes, and every flag read and write holds the binding's monitor.
 */
package com.nornelor.me.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornelor.me.activity.InputActivity;

public class ActivityInputBindingImpl extends ActivityInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    // listener
    public InputClickListener clickListener;
    // listener
    public AfterTextChangedImpl textWatcher;
    // pending change flags
    public long dirtyFlags = -1L;

    public ActivityInputBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The four slots hold the root and three views; the other constructor shows which index is
        // which.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInputData(@Nullable InputActivity.InputHandler inputData) {
        this.mInputData = inputData; // bind the data
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies observers with the same id that setVariable accepts, then schedules
        // executeBindings.
        this.notifyPropertyChanged(3);
        super.requestRebind(); // notify the view changed
    }

    // view changed when the data changed
    @Override
    public void executeBindings() {
        long changedFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a concurrent setInputData either lands in
            // this pass or sets its bit again for the next one.
            changedFlags = dirtyFlags;
            dirtyFlags = 0L; // clear flags
        }

        InputActivity.InputHandler inputData = this.mInputData;
        AfterTextChangedImpl textChangedObject = null;
        InputClickListener clickObject = null;
        // Mask 3 covers the setter bit and the invalidateAll bit. After construction the flags are
        // 2 and setInputData makes them 3; 3 & 3 is nonzero, so the listeners are rewired.
        long flags = changedFlags & 3L;
        if ((flags != 0L)) {
            // With no handler, both locals stay null, so the steps below clear the click listeners
            // and add no watcher.
            if (inputData != null) {
                if (clickListener == null) {
                    clickListener = new InputClickListener();
                }
                clickObject = this.clickListener.bind(inputData);

                if (textWatcher == null) {
                    textWatcher = new AfterTextChangedImpl();
                }
                textChangedObject = this.textWatcher.bind(inputData);
            }
        }
        // ==================control view changed ======================
        if ((flags != 0L)) {
            this.submitView.setOnClickListener(clickObject);
            // Submit and cancel share one listener, so the handler's onClick has to tell them
            // apart by the view it receives.
            this.cancelView.setOnClickListener(clickObject);

            // Only the after-text slot is filled; the before, on-change and attribute-changed
            // callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, textChangedObject, null);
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
            // This overwrites the flags instead of OR-ing into them. Bit 2 alone still passes the
            // mask in executeBindings, which rereads mInputData.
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
        // Only id 3 is handled. Any other id returns false and changes nothing, and a value of
        // another type fails the cast.
        if (3 == variableId) {
            hasBinding = true;
            setInputData((InputActivity.InputHandler) variable); // bind the variable
        }

        return hasBinding;
    }

    public ActivityInputBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the text field, 2 submit and 3 cancel.
        super(component, root, 0, (TextView) bindings[2], (TextView) bindings[3], (EditText) bindings[1]);
        this.submitView.setTag(null);
        this.cancelView.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so the first pass wires the views even if setInputData never
        // runs; in that case the listeners are set to null.
        this.invalidateAll();
    }

    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {

        public InputActivity.InputHandler activity;

        /**
         * Returns null for a null handler so that no listener is set; otherwise it returns this
         * same instance, now aimed at the new handler.
         */
        public AfterTextChangedImpl bind(InputActivity.InputHandler activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            activity.updateContent(s);
        }
    }

    public static class InputClickListener implements View.OnClickListener {

        public InputActivity.InputHandler activity;

        public InputClickListener bind(InputActivity.InputHandler activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            activity.onClick(v);
        }
    }
}
