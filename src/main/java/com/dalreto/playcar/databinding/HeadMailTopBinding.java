/*
 * Binds the head_mail_top layout to four values: two click listeners, an unread flag and an
 * integer type. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock,
 * notifies listeners with the same id setVariable matches, and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The type
 * decides which of two containers shows: 99 shows mboundView1, while 100 or 102 shows mboundView3.
 * The unread flag shows or hides mboundView2, and the static inflate and bind methods end in the
 * constructor.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class HeadMailTopBinding extends ViewDataBinding {
  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of iv1 and tv1 to slots 4 and 5 of the bindings array so mapBindings finds them
   * by id; slots 0 to 3 hold the views that this class writes to.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv1, 4);
    sViewsWithIds.put(R.id.tv1, 5);
  }
  // views
  @NonNull
  public final android.widget.ImageView iv1;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView1;
  @NonNull
  private final android.view.View mboundView2;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView3;
  @NonNull
  public final android.widget.TextView tv1;
  // variables
  @Nullable
  private android.view.View.OnClickListener mNoticeOnClick;
  @Nullable
  private java.lang.Boolean mHasUnread;
  @Nullable
  private java.lang.Integer mType;
  @Nullable
  private android.view.View.OnClickListener mStrangerOnClick;

  public HeadMailTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Gathers 6 views of the root into an array indexed by slot; each cast below assumes the view
    // in that slot has that type, otherwise a ClassCastException is thrown.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.iv1 = (android.widget.ImageView) bindings[4];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each view this class writes to has its tag cleared once found; iv1 and tv1, found by id,
    // keep theirs.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tv1 = (android.widget.TextView) bindings[5];
    setRootTag(root);
    // Starts with only the invalidate bit 0x10 set, which every mask in executeBindings includes,
    // so the first pass writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits instead of OR-ing them; nothing is lost because 0x10 alone already
        // selects every update.
        mDirtyFlags = 0x10L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (187 == variableId) {
      setNoticeOnClick((android.view.View.OnClickListener) variable);
    }
    else if (105 == variableId) {
      setHasUnread((java.lang.Boolean) variable);
    }
    else if (305 == variableId) {
      setType((java.lang.Integer) variable);
    }
    else if (275 == variableId) {
      setStrangerOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * All four setters follow the same order: store the value, set their own bit under the lock,
   * notify, then request a rebind, so the scheduled pass already sees the bit.
   */
  public void setNoticeOnClick(@Nullable android.view.View.OnClickListener NoticeOnClick) {
    this.mNoticeOnClick = NoticeOnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getNoticeOnClick() {
    return mNoticeOnClick;
  }
  public void setHasUnread(@Nullable java.lang.Boolean HasUnread) {
    this.mHasUnread = HasUnread;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Nullable
  public java.lang.Boolean getHasUnread() {
    return mHasUnread;
  }
  public void setType(@Nullable java.lang.Integer Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(305);
    super.requestRebind();
  }
  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }
  public void setStrangerOnClick(@Nullable android.view.View.OnClickListener StrangerOnClick) {
    this.mStrangerOnClick = StrangerOnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(275);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getStrangerOnClick() {
    return mStrangerOnClick;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets a
    // fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each field once so the whole pass works from one snapshot even if a setter runs
    // meanwhile.
    android.view.View.OnClickListener noticeOnClick = mNoticeOnClick;
    java.lang.Boolean hasUnread = mHasUnread;
    java.lang.Integer type = mType;
    android.view.View.OnClickListener strangerOnClick = mStrangerOnClick;
    int hasUnreadViewVISIBLEViewGONE = 0;
    int typeInt = 0;
    boolean typeInteger99 = false;
    boolean typeInteger100 = false;
    boolean typeInteger102 = false;
    boolean typeInteger100TypeInteger102 = false;
    int typeInteger99ViewVISIBLEViewGONE = 0;
    int typeStrangerViewVISIBLEViewGONE = 0;
    boolean hasUnread1 = false;

    // Runs when hasUnread (0x2) or invalidate (0x10) is set; a null Boolean unboxes to false, so
    // mboundView2 becomes GONE.
    if ((dirtyFlags & 0x12L) != 0) {
                    // read hasUnread
                    hasUnread1 = ViewDataBinding.safeUnbox(hasUnread);
                if((dirtyFlags & 0x12L) != 0) {
                    if(hasUnread1) {
                            // Bits from 0x20 upward live only in this local copy to record which
                            // branch was taken; they are never stored back into mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read hasUnread ? View.VISIBLE : View.GONE
                    hasUnreadViewVISIBLEViewGONE = ((hasUnread1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null type unboxes to 0, which matches none of 99, 100 or 102, so both containers end up
    // GONE.
    if ((dirtyFlags & 0x14L) != 0) {
                    // read type
                    typeInt = ViewDataBinding.safeUnbox(type);
                    // read type == 99
                    typeInteger99 = (typeInt) == (99);
                    // read type == 100
                    typeInteger100 = (typeInt) == (100);
                if((dirtyFlags & 0x14L) != 0) {
                    if(typeInteger99) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(typeInteger100) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 records that type is not 100 and gates the type == 102 test
                            // below; it is only set inside this block, so that test runs only when
                            // the type or invalidate bit was set.
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read type == 99 ? View.VISIBLE : View.GONE
                    typeInteger99ViewVISIBLEViewGONE = ((typeInteger99) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // type == 102 is only checked when type != 100
    if ((dirtyFlags & 0x800L) != 0) {
                    // read type == 102
                    typeInteger102 = (typeInt) == (102);
    }
    // Example: type 102 gives typeInteger100 false, sets 0x800, then typeInteger102 true, so
    // mboundView3 becomes VISIBLE and mboundView1 GONE; type 100 skips the 102 test and gives the
    // same visibility.
    if ((dirtyFlags & 0x14L) != 0) {
                    // read type == 100 || type == 102
                    typeInteger100TypeInteger102 = ((typeInteger100) ? (true) : (typeInteger102));
                if((dirtyFlags & 0x14L) != 0) {
                    if(typeInteger100TypeInteger102) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read type == 100 || type == 102 ? View.VISIBLE : View.GONE
                    typeStrangerViewVISIBLEViewGONE = ((typeInteger100TypeInteger102) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each write is guarded by its own input bit plus 0x10: 0x11 for the notice listener, 0x14 for
    // both visibilities, 0x12 for mboundView2 and 0x18 for the stranger listener.
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView1.setOnClickListener(noticeOnClick);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView1.setVisibility(typeInteger99ViewVISIBLEViewGONE);
        this.mboundView3.setVisibility(typeStrangerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.mboundView2.setVisibility(hasUnreadViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView3.setOnClickListener(strangerOnClick);
    }
  }

  @NonNull
  public static HeadMailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeadMailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HeadMailTopBinding) DataBindingUtil.inflate(inflater, R.layout.head_mail_top, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HeadMailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeadMailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind so the layout tag is
    // checked.
    return bind(inflater.inflate(R.layout.head_mail_top, null, false), bindingComponent);
  }
  @NonNull
  public static HeadMailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeadMailTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose root tag is not this layout's tag makes this throw a RuntimeException showing
    // the actual tag, before any constructor cast runs.
    if (!"layout/head_mail_top_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HeadMailTopBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeOnClick
        flag 1 (0x2L): hasUnread
        flag 2 (0x4L): type
        flag 3 (0x8L): strangerOnClick
        flag 4 (0x10L): null
    flag mapping end*/
}
