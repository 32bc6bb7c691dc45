/*
 * STAND-IN for cn.bingoogolapple:bga-baseadapter, which no registry here serves: only the members
 * the app calls.
 */
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.widget.TextView;

/**
 * The views of one item, for fillData to fill.
 */
public class BGAViewHolderHelper {

    private final View convertView;

    public BGAViewHolderHelper(View convertView) {
        this.convertView = convertView;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) convertView.findViewById(viewId)).setText(text);
        return this;
    }
}
