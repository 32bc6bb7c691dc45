/*
 * Does the view lookup for SayHelloDialog. The constructor finds the two required TextViews inside
 * the given source view and assigns them to the target's fields, and unbind clears those fields
 * again. A binding can be released only once.
 */
package com.nornelor.me.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.nornelor.me.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SayHelloDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already released.
   */
  public SayHelloDialog target;

  @UiThread
  public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted field name is used in that error message.
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismiss_tv, "field 'dismissTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloDialog target = this.target;
    // A second unbind throws here instead of passing silently, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.sendTv = null;
  }
}
