/*
 * STAND-IN for com.contrarywind:Android-PickerView, which no registry here serves: only the members
 * the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * A dialog holding a top bar (the custom layout, or cancel / confirm) over the picker's columns.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout columns;
    private final LinearLayout container;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            android.view.View bar = LayoutInflater.from(context).inflate(layoutRes, container, false);
            container.addView(bar);
            customListener.customLayout(bar);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button("取消", () -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(button("确定", () -> {
                returnData();
                dismiss();
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            container.addView(bar);
        }
        columns = new LinearLayout(context);
        container.addView(columns);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A dialog is made in every case; the library's picker makes one only in dialog mode and
        // otherwise attaches to the activity's decor view.
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    private TextView button(String text, Runnable action) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 32, 0, 32);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    /** Adds one column; onChange runs whenever its choice changes. */
    protected NumberPicker addColumn(int textColor, Runnable onChange) {
        NumberPicker column = new Column(context, onChange);
        column.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            column.setTextColor(textColor);
        }
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return column;
    }

    /** Shows the values of a column, keeping its choice inside them. */
    protected static void setValues(NumberPicker column, String[] values) {
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(Math.max(values.length - 1, 0));
        column.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        column.setWrapSelectorWheel(false);
    }

    public abstract void returnData();

    /** A wheel of texts; a choice made by hand or in code both count. */
    static class Column extends NumberPicker {
        private final Runnable onChange;

        Column(Context context, Runnable onChange) {
            super(context);
            this.onChange = onChange;
            setOnValueChangedListener((picker, oldValue, newValue) -> onChange.run());
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            onChange.run();
        }
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    /**
     * The animation flag is ignored; the library's show(boolean) uses it to choose whether to
     * animate.
     */
    public void show(boolean animation) {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
