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

public class ItemMineHeartBeatTagBinding extends ViewDataBinding {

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
    public final android.widget.TextView tvTag;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.TagBean mTag;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMineHeartBeatTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which onFieldChange and updateRegistration use
        // as slot 0.
        super(bindingComponent, root, 1);
        // Two views are mapped: the root FrameLayout at index 0 and the tag text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[1];
        this.tvTag.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, which also makes the first call to
        // updateRegistration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only id 277 maps to setTag. Other ids return false, and a non-TagBean value makes the
        // cast throw.
        if (277 == variableId) {
            setTag((com.dalreto.playcar.bean.TagBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTag(@Nullable com.dalreto.playcar.bean.TagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x2 marks a new bean object, unlike bit 0x1, which marks a change inside the
            // observed bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.TagBean getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTagObs((com.dalreto.playcar.bean.TagBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagObs(com.dalreto.playcar.bean.TagBean TagObs, int fieldId) {
        // Every fieldId the bean reports is treated as a change, so any property change rebinds
        // both the name and the selected state.
        if (true) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock before updating views keeps a change reported
            // during this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.TagBean tag = mTag;
        com.dalreto.playcar.bean.TagBean tagObs = null;

        // Mask 0x7 covers all three bits. For example, a bean change gives flags 0x1, and 0x1 &
        // 0x7 is nonzero, so the registration and both view updates run.
        if ((dirtyFlags & 0x7L) != 0) {
            tagObs = tag;
            // Moves the observer to the current bean, so a bean replaced by setTag no longer
            // triggers rebinds. A null bean leaves slot 0 unwatched.
            updateRegistration(0, tagObs);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagObs != null ? tagObs.getName() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The chip is selected only when getIs_checked returns exactly 1. With 0, any other
            // value or a null bean, it is not selected.
            this.tvTag.setSelected(tagObs != null && tagObs.getIs_checked() == 1);
        }
    }

    @NonNull
    public static ItemMineHeartBeatTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineHeartBeatTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMineHeartBeatTagBinding>inflate(inflater, R.layout.item_mine_heart_beat_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineHeartBeatTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineHeartBeatTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mine_heart_beat_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineHeartBeatTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineHeartBeatTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag is rejected with a RuntimeException that names the
        // tag found.
        if (!"layout/item_mine_heart_beat_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineHeartBeatTagBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tag.None
        flag 1 (0x2L): tag
        flag 2 (0x4L): null
    flag mapping end*/
}
