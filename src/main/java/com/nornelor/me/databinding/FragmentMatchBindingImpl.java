/*
 * Binds the match layout. It maps four views into slots and connects the presenter to clicks on
 * contentLayout. setMatchPresenter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock. If the presenter or full-invalidate bit is
 * set, it installs a reused MatchClickHandler, or null when the presenter is null, as
 * contentLayout's click listener.
 */
package com.nornelor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.R;
import com.nornelor.me.my_fragment.MatchFragment.MatchPresenter;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // layout view ids and their slots in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 and 3 are found by these view ids; slots 0 and 1 are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(R.id.match_recycler, 3);
  }

  @NonNull
  public final RelativeLayout mBoundView0;
  @Nullable
  public MatchClickHandler mClickListener;

  public FragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root RelativeLayout, 1 is contentLayout, 2 is the top view, and 3 is
    // the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mBoundView0.setTag(null);
    // The tags that located the root and contentLayout in mapBindings are cleared once the views
    // are captured.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial dirty value with 0x2, so the first executeBindings
    // installs the listener state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable this binding accepts; any other id returns false.
    if (6 == variableId) {
      setMatchPresenter((MatchPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMatchPresenter(@Nullable MatchPresenter MatchPresenter) {
    this.mMatchPresenter = MatchPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The same id 6 is reported to property listeners before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    MatchPresenter matchPresenter = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while locked keeps a concurrent setMatchPresenter's bit for the next pass instead
      // of dropping it.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // matchPresenter != null
    boolean matchPresenterJavaLangObjectNull = false;

    matchPresenter = mMatchPresenter;
    matchPresenterJavaLangObjectNull = (matchPresenter) != (null);
    com.nornelor.me.databinding.FragmentMatchBindingImpl.MatchClickHandler matchPresenterOnClickAndroidViewViewOnClickListener = null;
    // Example: with flags 0x1 and a non-null presenter, the cached handler is created on first use
    // and then reused, with its value pointed at the new presenter.
    if ((dirtyFlags & 0x3L) != 0 && matchPresenterJavaLangObjectNull) {
      matchPresenterOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new MatchClickHandler()) : mClickListener).setValue(matchPresenter));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentLayout.setOnClickListener(matchPresenterOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): matchPresenter
      flag 1 (0x2L): null
    flag mapping end*/
  public static class MatchClickHandler implements android.view.View.OnClickListener {
    public MatchPresenter value;
    public MatchClickHandler setValue(MatchPresenter value) {
      this.value = value;
      // A null presenter yields null here, so contentLayout ends up with no listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
