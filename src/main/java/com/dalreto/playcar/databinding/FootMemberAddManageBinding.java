/*
 * Connects the foot_member_add_manage layout, a LinearLayout holding one TextView, to a single
 * click-listener variable. The listener can be set through setToAddManage or through setVariable.
 * Either path sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits and puts the listener on the text view.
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

public class FootMemberAddManageBinding extends ViewDataBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvAddManage;
    // variables
    @Nullable
    private android.view.View.OnClickListener mToAddManage;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FootMemberAddManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns two slots: index 0 is the root layout and index 1 is the text view.
        // Each one's tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddManage = (android.widget.TextView) bindings[1];
        this.tvAddManage.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones -1L with 0x2, so the first pass puts whatever
        // listener is held on the text view, null if none was set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 288 is accepted. Any other id changes nothing and returns false. An object that
        // is not an OnClickListener throws ClassCastException at the cast.
        if (288 == variableId) {
            setToAddManage((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToAddManage(@Nullable android.view.View.OnClickListener ToAddManage) {
        this.mToAddManage = ToAddManage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 288 that setVariable matches, so listeners on this binding hear of
        // the change before the rebind is scheduled.
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getToAddManage() {
        return mToAddManage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener toAddManage = mToAddManage;
        // 0x3 covers both bits. After setToAddManage the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listener is applied. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddManage.setOnClickListener(toAddManage);
        }
    }

    @NonNull
    public static FootMemberAddManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMemberAddManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FootMemberAddManageBinding>inflate(inflater, R.layout.foot_member_add_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootMemberAddManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMemberAddManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and no attachment, then goes through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.foot_member_add_manage, null, false), bindingComponent);
    }
    @NonNull
    public static FootMemberAddManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootMemberAddManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including an untagged view, makes bind throw a
        // RuntimeException instead of returning a binding.
        if (!"layout/foot_member_add_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootMemberAddManageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toAddManage
        flag 1 (0x2L): null
    flag mapping end*/
}
