/*
 * Wires OrderListActivity's views in ButterKnife's generated form: the constructor finds the list
 * and the back button, and unbind releases both.
 */
package com.lj.module_shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

/**
 * Created by ButterKnife.bind: the list field and the back click.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is caught and made to throw.
   */
  public OrderListActivity target;

  public View viewBack;

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener drops further clicks until the main thread has run again, so a fast
    // double tap calls onClick once.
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
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;

    // The listener is cleared so the back view no longer holds on to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
