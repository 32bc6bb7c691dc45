/*
 * Finds the NumberPicker columns in a dialog's view tree and sets their values in order, or clicks
 * the view that shows a given text.
 */
package testsupport;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user does with a picker dialog: turns its columns, then presses a button.
 */
public final class Pickers {

    private Pickers() {
    }

    /**
     * values[i] goes to the i-th column in depth-first view order; passing more values than there
     * are columns throws IndexOutOfBoundsException.
     */
    public static void choose(Dialog dialog, int... values) {
        List<NumberPicker> columns = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), columns);
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
    }

    /** Clicks the dialog's view that shows this text. */
    public static void press(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Matches views by their shown text; with no match, get(0) throws.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    private static void collect(View view, List<NumberPicker> columns) {
        // Checked before ViewGroup because a NumberPicker is itself a ViewGroup; its inner views
        // are therefore not searched.
        if (view instanceof NumberPicker) {
            columns.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns);
            }
        }
    }
}
