/*
 * Binds a row made of a LinearLayout root and two FrameLayouts to two variables: a click listener
 * and a nullable Integer position. Each setter stores its value, sets a dirty bit, notifies the
 * variable id and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes only the affected values to the views. The first frame receives the
 * listener, and the second frame is visible only when the position is -1. The static inflate and
 * bind helpers build an instance from the item_select_music_null layout, and the root tag is
 * checked first.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalreto.playcar.R;

public class ItemSelectMusicNullBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings finds views only through their binding tags,
     * with no included layouts or extra id-only views.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final FrameLayout mboundView1;

    @NonNull
    private final FrameLayout mboundView2;

    @Nullable
    private View.OnClickListener mNullOnClick;

    @Nullable
    private Integer mPosition;

    /**
     * Bit 0x1 marks the listener, 0x2 marks the position and 0x4 marks a full rebind; the
     * constructor's invalidateAll replaces the initial all-bits value with 4.
     */
    private long mDirtyFlags = -1L;

    // ****************************** dataBinding 数据 ******************************//

    public ItemSelectMusicNullBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are expected at indices 0 to 2; their tags are cleared after lookup,
        // and setRootTag then ties the root view to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the frames get a null listener and a hidden second frame
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies inside both masks used in executeBindings (0x5 and 0x6), so a full
            // rebind refreshes the listener and the visibility together.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same numeric id is used here and in the matching setter's notifyPropertyChanged;
        // unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (194 == variableId) {
            setNullOnClick((View.OnClickListener) variable);
        }
        else if (219 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        } return variableSet;
    }

    public void setNullOnClick(@Nullable View.OnClickListener NullOnClick) {
        this.mNullOnClick = NullOnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getNullOnClick() {
        return mNullOnClick;
    }
    /**
     * A null position is unboxed as 0 by safeUnbox, so it hides the second frame just like any
     * value other than -1.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable slots and nothing is registered, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener nullOnClick = mNullOnClick;
        Integer position = mPosition;

        boolean ViewVISIBLEPositionNegativeOne = false;
        int ViewGONEViewVISIBLE = 0;

        // The 0x6 mask means a position change or a full rebind. For example, position -1 yields 0
        // (View.VISIBLE), while position 3 or null (unboxed to 0) yields 8 (View.GONE).
        if ((dirtyFlags & 0x6L) != 0) {

        // ****************************** 处理逻辑或其他变量  ******************************//


                    // read position == -1
                    ViewVISIBLEPositionNegativeOne = (safeUnbox(position) == (-1));
            if((dirtyFlags & 0x6L) != 0) {
                if(ViewVISIBLEPositionNegativeOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read position == -1 ? View.VISIBLE : View.GONE
                ViewGONEViewVISIBLE = ((ViewVISIBLEPositionNegativeOne) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

        // ****************************** 向控件设置数据 ******************************//

            this.mboundView1.setOnClickListener(nullOnClick);
        }
        // The listener block above runs on 0x1 or 0x4, but this one runs only on 0x2 or 0x4, so
        // changing only the listener leaves the visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {

        // ****************************** 向控件设置数据 ******************************//

            this.mboundView2.setVisibility(ViewGONEViewVISIBLE);
        }
    }

    public static ItemSelectMusicNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectMusicNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectMusicNullBinding)DataBindingUtil.<ItemSelectMusicNullBinding>inflate(inflater, R.layout.item_select_music_null, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectMusicNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectMusicNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.item_select_music_null, null, false), bindingComponent);
    }
    public static ItemSelectMusicNullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectMusicNullBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout, or views with a null tag, fail the equals check and raise a
        // RuntimeException before any binding is built.
        if (!"layout/item_select_music_null_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectMusicNullBinding(bindingComponent, view);
    }

}
