/*
 * Binds AddressActivity's layout to its fields. The constructor looks up each view by id, stores
 * it in the activity, and routes taps on tv_save, tv_address and back to the activity's onClick
 * through debounced listeners. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind then nulls every bound field and may run only once.
 */
package com.lj.module_shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

public class AddressActivity_ViewBinding implements Unbinder {
  public AddressActivity target;

  public View view2240;

  public View view2224;

  public View view1872;

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout; the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view2224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back is bound only for clicks, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings end.
    target.edt_name = null;
    target.edt_phone = null;
    target.edt_address = null;
    target.tv_address = null;
    target.tv_save = null;

    view2224.setOnClickListener(null);
    view2224 = null;
    view2240.setOnClickListener(null);
    view2240 = null;
    view1872.setOnClickListener(null);
    view1872 = null;
  }
}
