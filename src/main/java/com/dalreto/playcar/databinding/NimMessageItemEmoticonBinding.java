/*
 * Displays one drawable resource id in the emoticon image view of nim_message_item_emoticon.
 * setRes stores the boxed id, marks bit 0x1 under the lock, notifies with the matching numeric id
 * and requests a rebind. On the next pass executeBindings swaps the flags for zero and, if the res
 * bit or the full-rebind bit 0x2 was set and the id is not null, loads that resource into the
 * image view.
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

import com.dalreto.playcar.R;

public class NimMessageItemEmoticonBinding extends ViewDataBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivEmoticon;
    // variables
    @Nullable
    private java.lang.Integer mRes;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NimMessageItemEmoticonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, both found through binding tags: the FrameLayout root and the emoticon image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivEmoticon = (android.widget.ImageView) bindings[1];
        this.ivEmoticon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2, the full-rebind bit, is set; the mask 0x3 in executeBindings includes it,
            // so the first pass uses whatever res holds.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. The value must be an Integer or null; anything else throws
        // ClassCastException in the cast.
        if (233 == variableId) {
            setRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRes(@Nullable java.lang.Integer Res) {
        // Setting null is allowed here; the image view then simply is not touched on the next
        // pass.
        this.mRes = Res;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so setRes right after construction leaves
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getRes() {
        return mRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together means a setRes during this pass sets a new bit and gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer res = mRes;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null res skips the call, so the view keeps the image it showed before. Example:
            // setRes(null) after a non-null id leaves the old emoticon visible, while a non-null
            // id is unboxed and loaded with setImageResource.
            if (res != null) this.ivEmoticon.setImageResource(res);
        }
    }

    @NonNull
    public static NimMessageItemEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the resource and returns the binding that belongs to its root.
        return DataBindingUtil.<NimMessageItemEmoticonBinding>inflate(inflater, R.layout.nim_message_item_emoticon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NimMessageItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent view, no parent layout parameters are applied before bind checks the root
        // tag.
        return bind(inflater.inflate(R.layout.nim_message_item_emoticon, null, false), bindingComponent);
    }
    @NonNull
    public static NimMessageItemEmoticonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemEmoticonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's throws, and the message shows the tag it found.
        if (!"layout/nim_message_item_emoticon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NimMessageItemEmoticonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): null
    flag mapping end*/
}
