/*
 * Maps the inflated broadcast layout into slots and routes the presenter's click handling onto the
 * broadcast image. setBroadcastPresenter and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits under the object lock. If either bit
 * was set, it points a reused BroadcastClickHandler at the current presenter and installs it on
 * the image, or installs null when there is no presenter.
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
import com.nornelor.me.my_fragment.BroadcastFragment.BroadcastPresenter;

public class FragmentBroadcastBindingImpl extends FragmentBroadcastBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // layout view ids and their slots in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.broadcast_refresh, 2);
    sViewsWithIds.put(R.id.broadcast_recycler, 3);
  }

  @NonNull
  public final RelativeLayout mBoundView0;
  @Nullable
  public BroadcastClickHandler mClickListener;

  public FragmentBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root layout, slot 1 the image, and slots
    // 2 and 3 the views listed by id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentBroadcastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mBoundView0.setTag(null);
    this.broadcastImage.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
    // 0x2 and the first pass is a full one.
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
    if (1 == variableId) {
      setBroadcastPresenter((BroadcastPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBroadcastPresenter(@Nullable BroadcastPresenter BroadcastPresenter) {
    this.mBroadcastPresenter = BroadcastPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 1 that setVariable matches, so property listeners hear of the change before
    // the rebind runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared inside the lock, so a setter that runs during this pass sets a fresh
      // bit and requests another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    BroadcastPresenter broadcastPresenter = mBroadcastPresenter;
    // broadcastPresenter != null
    boolean broadcastPresenterJavaLangObjectNull = false;

    broadcastPresenterJavaLangObjectNull = (broadcastPresenter) != (null);
    com.nornelor.me.databinding.FragmentBroadcastBindingImpl.BroadcastClickHandler broadcastPresenterOnClickAndroidViewViewOnClickListener = null;
    // Example: after a full invalidate the flags are 0x2, and after a presenter change they are
    // 0x1. Either gives a nonzero result with 0x3, so a non-null presenter gets wrapped.
    if ((dirtyFlags & 0x3L) != 0 && broadcastPresenterJavaLangObjectNull) {
      broadcastPresenterOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new BroadcastClickHandler()) : mClickListener).setValue(broadcastPresenter));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.broadcastImage.setOnClickListener(broadcastPresenterOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): broadcastPresenter
      flag 1 (0x2L): null
    flag mapping end*/
  public static class BroadcastClickHandler implements android.view.View.OnClickListener {
    public BroadcastPresenter value;
    public BroadcastClickHandler setValue(BroadcastPresenter value) {
      this.value = value;
      // Returning null for a null presenter makes the image receive no handler, rather than one
      // holding null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
