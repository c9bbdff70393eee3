/*
 * Binds a single String title into the TextView of the item_car_series_title layout, whose root is
 * a LinearLayout. setTitle stores the value, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object's
 * lock and writes the title into the TextView if either bit is set. The static inflate and bind
 * methods build an instance from the layout or from an existing tagged view.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class ItemCarSeriesTitleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // variables
  @Nullable
  private String mTitle;

  // dirty flag
  private long mDirtyFlags = -1L;
  /**
   * Maps the layout's 2 views (index 0 is the root LinearLayout, index 1 the TextView), clears
   * their tags, then tags the root with this binding. The 0 given to super registers no observable
   * fields, which is why onFieldChange always returns false. invalidateAll at the end makes the
   * first pass write the title even if setTitle is never called, and a null title is then passed
   * to setText.
   */
  public ItemCarSeriesTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because bit 0x2 alone makes executeBindings rebind
        // everything, so a pending 0x1 is covered anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, including the starting value -1L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 285: binding id of the "title" variable
      if (285 == variableId) {
         setTitle((String) variable);
      }
      else {
        // An unknown id leaves the binding untouched and reports false, so the caller can tell the
        // variable does not belong to this layout.
        variableSet = false;
      }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    // The field is written outside the lock and only the flag update is synchronized; the view
    // itself is written later, in executeBindings.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(285);
    super.requestRebind();
  }
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setTitle that arrives during this
    // pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Mask 0x3 covers both the title bit and the invalidate-all bit. For example, after only
    // setTitle the flags are 0x1, 0x1 & 0x3 is nonzero, and the text is updated.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
  @NonNull
  public static ItemCarSeriesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCarSeriesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemCarSeriesTitleBinding)DataBindingUtil.<ItemCarSeriesTitleBinding>inflate(inflater, R.layout.item_car_series_title, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCarSeriesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCarSeriesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind so the same tag
    // check applies.
    return bind(inflater.inflate(R.layout.item_car_series_title, null, false), bindingComponent);
  }
  @NonNull
  public static ItemCarSeriesTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCarSeriesTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view whose tag equals this layout's marker string is accepted; a missing or different
    // tag throws a RuntimeException before the constructor runs.
    if (!"layout/item_car_series_title_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCarSeriesTitleBinding(bindingComponent, view);
  }
}
