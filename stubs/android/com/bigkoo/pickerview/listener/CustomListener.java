/*
 * STAND-IN for com.contrarywind:Android-PickerView, which no registry here serves: only the members
 * the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the custom top bar view, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
