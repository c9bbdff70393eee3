/*
 * Binds the header_msg_transmit layout: a root LinearLayout and one TextView, mboundView1, whose
 * visibility and click listener come from the type and toStranger values. setType and
 * setToStranger mark bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * bits under the lock and rewrites only the affected properties. mboundView1 is VISIBLE only when
 * type equals 10. The static inflate and bind methods build instances after checking the root
 * view's layout tag.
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

public class HeaderMsgTransmitBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is mapped by id, so the 2 slots of the bindings array hold only the two views this
   * class writes to.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  @Nullable
  private android.view.View.OnClickListener mCreateNewChat;
  @Nullable
  private java.lang.Integer mType;
  @Nullable
  private android.view.View.OnClickListener mToStranger;

  public HeaderMsgTransmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The casts assume slot 0 is a LinearLayout and slot 1 a TextView; any other type throws
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Bit 0x8 is part of both masks used later (0xa and 0xc), so the first pass sets both the
    // visibility and the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (50 == variableId) {
      setCreateNewChat((android.view.View.OnClickListener) variable);
    }
    else if (305 == variableId) {
      setType((java.lang.Integer) variable);
    }
    else if (300 == variableId) {
      setToStranger((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setCreateNewChat(@Nullable android.view.View.OnClickListener CreateNewChat) {
    this.mCreateNewChat = CreateNewChat;
  }
  @Nullable
  public android.view.View.OnClickListener getCreateNewChat() {
    return mCreateNewChat;
  }
  /**
   * Sets bit 0x2 before requesting the rebind, so the pass recomputes the visibility.
   */
  public void setType(@Nullable java.lang.Integer Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(305);
    super.requestRebind();
  }
  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }
  /**
   * Sets bit 0x4, which selects only the listener write.
   */
  public void setToStranger(@Nullable android.view.View.OnClickListener ToStranger) {
    this.mToStranger = ToStranger;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(300);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getToStranger() {
    return mToStranger;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits atomically, so changes made during the pass schedule a new
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer type = mType;
    android.view.View.OnClickListener toStranger = mToStranger;
    boolean typeInteger10 = false;
    int typeViewVISIBLEViewGONE = 0;

    // Example: type 10 gives VISIBLE, type 3 gives GONE, and a null type unboxes to 0 and also
    // gives GONE.
    if ((dirtyFlags & 0xaL) != 0) {
                    // read type == 10
                    typeInteger10 = (ViewDataBinding.safeUnbox(type)) == (10);
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeInteger10) {
                            // 0x10 and 0x20 only record the branch in this local copy and are
                            // never stored.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read type == 10 ? View.VISIBLE : View.GONE
                    typeViewVISIBLEViewGONE = ((typeInteger10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The listener is written whenever toStranger changed or everything was invalidated, whether
    // or not the view is currently visible.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView1.setOnClickListener(toStranger);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView1.setVisibility(typeViewVISIBLEViewGONE);
    }
  }

  @NonNull
  public static HeaderMsgTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeaderMsgTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HeaderMsgTransmitBinding) DataBindingUtil.inflate(inflater, R.layout.header_msg_transmit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HeaderMsgTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeaderMsgTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.header_msg_transmit, null, false), bindingComponent);
  }
  @NonNull
  public static HeaderMsgTransmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeaderMsgTransmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a root whose tag is not this layout's tag, throwing RuntimeException with the actual
    // tag before the constructor's casts can fail.
    if (!"layout/header_msg_transmit_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HeaderMsgTransmitBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createNewChat
        flag 1 (0x2L): type
        flag 2 (0x4L): toStranger
        flag 3 (0x8L): null
    flag mapping end*/
}
