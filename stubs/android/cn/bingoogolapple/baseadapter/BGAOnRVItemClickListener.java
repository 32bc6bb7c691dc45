/*
 * STAND-IN for cn.bingoogolapple:bga-baseadapter, which no registry here serves: only the members
 * the app calls.
 */
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
