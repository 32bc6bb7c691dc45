/*
 * Keeps LengthFilter's capping and adds a toast whenever the parent changes the input.
 */
package common.base.core.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Caps the text at a number of characters and tells the user when input is cut.
 */
public class LengthInputFilter extends InputFilter.LengthFilter {

    private final Context context;

    public LengthInputFilter(Context context, int max) {
        super(max);
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
        // The parent returns null when the whole insertion fits; otherwise it returns the cut
        // text, empty if nothing fits. With max 5 and 4 characters present, pasting 3 keeps 1 and
        // shows the toast.
        if (kept != null) {
            Toast.makeText(context, "最多输入" + getMax() + "个字", Toast.LENGTH_SHORT).show();
        }
        return kept;
    }
}
