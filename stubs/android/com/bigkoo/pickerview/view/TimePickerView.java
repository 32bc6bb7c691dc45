/*
 * STAND-IN for com.contrarywind:Android-PickerView, which no registry here serves: only the members
 * the app calls.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Year, month and day columns, starting at today; returnData reports the chosen date at midnight.
 */
public class TimePickerView extends BasePickerView {

    static final int FIRST_YEAR = 1920;

    private final OnTimeSelectListener listener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        Calendar today = Calendar.getInstance();
        year = addColumn(0xFF333333, this::fillDays);
        month = addColumn(0xFF333333, this::fillDays);
        day = addColumn(0xFF333333, () -> { });
        // Years run from 1920 to the current year and the wheels always open on today, whereas the
        // library's default year range is 1900 to 2100.
        setValues(year, numbers(FIRST_YEAR, today.get(Calendar.YEAR), "年"));
        setValues(month, numbers(1, 12, "月"));
        year.setValue(today.get(Calendar.YEAR) - FIRST_YEAR);
        month.setValue(today.get(Calendar.MONTH));
        day.setValue(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] numbers = new String[to - from + 1];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = (from + i) + unit;
        }
        return numbers;
    }

    /** The day column has as many days as the chosen month. */
    private void fillDays() {
        if (day == null) {
            return;
        }
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(FIRST_YEAR + year.getValue(), month.getValue(), 1);
        setValues(day, numbers(1, first.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    @Override
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(FIRST_YEAR + year.getValue(), month.getValue(), day.getValue() + 1);
        listener.onTimeSelect(chosen.getTime(), null);
    }
}
