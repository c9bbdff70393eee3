/*
 * Binds the user-notice screen layout to three values (a left and a right ToolbarAction and a
 * title string) and forwards them to an embedded toolbar binding. Each setter stores its value,
 * sets one bit in a dirty-flag mask and requests a rebind. executeBindings later takes and clears
 * that mask under the instance lock and pushes into the toolbar only the values whose bits are
 * set. Both actions are also observed, so their change callbacks mark the same bits. Instances
 * come from the static inflate and bind factories, and bind requires the root view's tag to match
 * this layout.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshRecyclerView;

public class ActivityUserNoticeBinding extends ViewDataBinding {

  /**
   * Declares one included layout at slot 1 inside the root at slot 0, so mapBindings puts the
   * toolbar binding in slot 1 of its three-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the recycler view's id to slot 2 of that same array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_notice, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final IncludeToolbarBinding includeToolbar;
  @NonNull
  public final RefreshRecyclerView rvNotice;
  // variables
  private  ToolbarAction mLeftAction;
  private  ToolbarAction mRightAction;
  private  String mTitle;

  public ActivityUserNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of observable slots, which updateRegistration uses as indices 0 (right
    // action) and 1 (left action).
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.includeToolbar = (IncludeToolbarBinding) bindings[1];
    // Registering the toolbar as a contained binding ties its binding work to this one.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvNotice = (RefreshRecyclerView) bindings[2];
    setRootTag(root);
    // Replaces the mask with bit 0x8, so the first binding pass pushes every value into the
    // toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is assigned rather than OR-ed in, and it falls inside all four masks in
        // executeBindings, so a full rebind follows.
        mDirtyFlags = 0x8L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not know. A known id given an object of the wrong
   * type fails at the cast with a ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (236 == variableId) {
      setRightAction((ToolbarAction) variable);
    }
    else if (155 == variableId) {
      setLeftAction((ToolbarAction) variable);
    }
    else if (285 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRightAction(@Nullable ToolbarAction RightAction) {
    // Slot 0 now observes the new action in place of any earlier one, which is how its property
    // changes reach onFieldChange.
    updateRegistration(0, RightAction);
    this.mRightAction = RightAction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(236);
    super.requestRebind();
  }
  @Nullable
  public ToolbarAction getRightAction() {
    return mRightAction;
  }
  public void setLeftAction(@Nullable ToolbarAction LeftAction) {
    updateRegistration(1, LeftAction);
    this.mLeftAction = LeftAction;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  @Nullable
  public ToolbarAction getLeftAction() {
    return mLeftAction;
  }
  /**
   * Unlike the actions, the title is not registered for observation, so only this setter marks bit
   * 0x4.
   */
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(285);
    super.requestRebind();
  }
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner on to the included toolbar.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids match the updateRegistration slots; any other id returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeRightAction((ToolbarAction) object, fieldId);
      case 1 :
        return onChangeLeftAction((ToolbarAction) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
    // Only field id 0 marks the action dirty, and returning true tells the base class a rebind is
    // needed; every other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock, so a setter that runs during this pass keeps
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field element values
    ToolbarAction rightAction = mRightAction;
    ToolbarAction leftAction = mLeftAction;
    String title = mTitle;

    // Each mask is the value's own bit plus 0x8. For example, after only setTitle the flags are
    // 0x4, so only the 0xc test passes and only the title is pushed.
    if ((dirtyFlags & 0xaL) != 0) {
      this.includeToolbar.setLeftAction(leftAction);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.includeToolbar.setRightAction(rightAction);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // hideLine is always set to true, and only when bit 0x8 is set, that is, after
      // invalidateAll.
      this.includeToolbar.setHideLine(true);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.includeToolbar.setTitle(title);
    }
    // Runs the toolbar's pending bindings now, so it shows the values set above in this same pass.
    executeBindingsOn(includeToolbar);
  }

  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_notice, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent, so no container layout params apply; bind then checks
    // the root tag.
    return bind(inflater.inflate(R.layout.activity_user_notice, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUserNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout, or one with a null tag, fails this check and throws.
    if (!"layout/activity_user_notice_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUserNoticeBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rightAction
      flag 1 (0x2L): leftAction
      flag 2 (0x4L): title
      flag 3 (0x8L): null
    flag mapping end*/
}
