/*
 * Holds the input screen's submit, cancel and text field views together with the handler they
 * report to. Subclasses must implement setInputData to store the handler and attach it to those
 * views.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.activity.InputActivity;

public abstract class ActivityInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView submitView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final EditText inputEdit;
    /**
     * The handler that the click and text callbacks forward to. It stays null until setInputData
     * runs, and while it is null no listeners are attached.
     */
    @Bindable
    public InputActivity.InputHandler mInputData;

    public ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitView, TextView cancelView, EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitView = submitView;
        this.cancelView = cancelView;
        this.inputEdit = inputEdit;
    }

    public abstract void setInputData(@Nullable InputActivity.InputHandler inputData);

}
