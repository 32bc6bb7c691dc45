/*
 * Binds the index layout: it maps nine views into slots and sends clicks on the title and bottom
 * layouts to the presenter. Setting the presenter or calling invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock. When either bit is set, it installs one shared IndexClickHandler on both layouts, or null
 * when no presenter is set.
 */
package com.nornelor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.R;
import com.nornelor.me.my_fragment.IndexFragment.IndexPresenter;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // layout view ids and their slots in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.title_divider, 4);
    sViewsWithIds.put(R.id.bottom_title_text, 5);
    sViewsWithIds.put(R.id.bottom_divider, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.pager, 8);
  }

  @NonNull
  public final LinearLayout mBoundView0;
  @Nullable
  public IndexClickHandler mClickListener;

  public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root LinearLayout, 1 and 2 are the title and bottom layouts found by
    // tag, and 3 to 8 are the views listed by id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
    this.mBoundView0.setTag(null);
    this.titleLayout.setTag(null);
    this.bottomLayout.setTag(null);
    setRootTag(root);
    // This is called after the field initializer has run, so mDirtyFlags is reset from all ones to
    // the full-invalidate bit before the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below, the full-rebind bit, which is kept separate from the
        // presenter bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from any setter or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setIndexPresenter((IndexPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIndexPresenter(@Nullable IndexPresenter IndexPresenter) {
    this.mIndexPresenter = IndexPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 2 matches the id that setVariable dispatches on.
    notifyPropertyChanged(2);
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
      // Taking and zeroing the flags in one locked step means a presenter set during this pass
      // sets a new bit and causes another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // indexPresenter != null
    boolean indexPresenterJavaLangObjectNull = false;
    IndexPresenter indexPresenter = mIndexPresenter;

    indexPresenterJavaLangObjectNull = (indexPresenter) != (null);
    com.nornelor.me.databinding.FragmentIndexBindingImpl.IndexClickHandler indexPresenterOnClickAndroidViewViewOnClickListener = null;
    // Example: setIndexPresenter(null) sets flags to 0x1, so 0x1 & 0x3 is nonzero, but the null
    // check fails and the listener stays null. Both layouts then get setOnClickListener(null).
    if ((dirtyFlags & 0x3L) != 0 && indexPresenterJavaLangObjectNull) {
      indexPresenterOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new IndexClickHandler()) : mClickListener).setValue(indexPresenter));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The two layouts share one handler instance, so the presenter's onClick receives the
      // clicked view as its argument.
      this.titleLayout.setOnClickListener(indexPresenterOnClickAndroidViewViewOnClickListener);
      this.bottomLayout.setOnClickListener(indexPresenterOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): indexPresenter
      flag 1 (0x2L): null
    flag mapping end*/
  public static class IndexClickHandler implements android.view.View.OnClickListener {
    public IndexPresenter value;
    public IndexClickHandler setValue(IndexPresenter value) {
      this.value = value;
      // This returns itself only for a non-null presenter, which lets executeBindings install null
      // instead.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
