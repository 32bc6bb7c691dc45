/*
 * STAND-IN for com.contrarywind:Android-PickerView, which no registry here serves: only the members
 * the app calls.
 */
package com.contrarywind.interfaces;

/**
 * An item that names itself in a picker column.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
