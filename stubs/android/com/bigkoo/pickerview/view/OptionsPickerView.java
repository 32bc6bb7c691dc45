/*
 * STAND-IN for com.contrarywind:Android-PickerView, which no registry here serves: only the members
 * the app calls.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked columns: the second lists the items of the first's choice, the third those of
 * the first two. returnData reports the chosen indices.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final String[] labels;
    private final int textColor;
    private NumberPicker column1;
    private NumberPicker column2;
    private NumberPicker column3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, String[] labels, int textColor) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        this.labels = labels;
        this.textColor = textColor;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        columns.removeAllViews();
        column1 = addColumn(textColor, this::fill2);
        column2 = items2 == null ? null : addColumn(textColor, this::fill3);
        column3 = items3 == null ? null : addColumn(textColor, () -> { });
        setValues(column1, texts(items1, labels[0]));
        fill2();
    }

    /** The second column lists the items of the first column's choice. */
    private void fill2() {
        if (column2 != null && column1 != null) {
            setValues(column2, texts(items2.get(column1.getValue()), labels[1]));
            column2.setValue(0);
        }
    }

    /** The third column lists the items of the first two columns' choices. */
    private void fill3() {
        if (column3 != null && column2 != null) {
            List<List<T>> lists = items3.get(column1.getValue());
            setValues(column3, texts(lists.isEmpty() ? Collections.emptyList() : lists.get(column2.getValue()), labels[2]));
            column3.setValue(0);
        }
    }

    private String[] texts(List<T> items, String label) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            // The label is appended to every item's text; the library draws it once beside the
            // wheel's center item.
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + label;
        }
        return texts;
    }

    @Override
    public void returnData() {
        // The view argument is always null here; the library passes the view that was clicked to
        // confirm.
        listener.onOptionsSelect(column1.getValue(), column2 == null ? 0 : column2.getValue(),
                column3 == null ? 0 : column3.getValue(), null);
    }
}
