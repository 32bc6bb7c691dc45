/*
 * Declares the match layout's recycler view and content layout and the presenter variable. The
 * constructor stores the views handed in by the subclass. setMatchPresenter is abstract so that
 * the subclass can flag the presenter dirty and rebind.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornelor.me.my_fragment.MatchFragment.MatchPresenter;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This feeds the click handler that the subclass installs on contentLayout.
   */
  @Bindable
  public MatchPresenter mMatchPresenter;

  public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout contentLayout, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  public abstract void setMatchPresenter(@Nullable MatchPresenter matchPresenter);
}
