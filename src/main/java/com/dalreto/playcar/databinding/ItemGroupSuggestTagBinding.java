/*
 * Binds a TagBean to the single TextView of the item_group_suggest_tag layout. The bind and
 * inflate factories check the root view's tag and then construct the binding; the constructor maps
 * the root into tvTag and schedules a first pass through invalidateAll. There are two ways to mark
 * a change: setTag and a field-0 notification from the registered bean both set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears mDirtyFlags under the instance lock,
 * then writes the bean's name into tvTag when either bit is set.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemGroupSuggestTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView tvTag;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.TagBean mTag;

    /**
     * One observable slot is tracked (the 1 passed to super and mapBindings). tvTag is the root
     * view itself, found at bindings[0].
     */
    public ItemGroupSuggestTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvTag = (android.widget.TextView) bindings[0];
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this reruns the
            // text update even when no tag has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 277 is accepted, the same id setTag notifies with. Any other id changes nothing
        // and returns false; a non-TagBean value for 277 fails the cast.
        if (277 == variableId) {
            setTag((com.dalreto.playcar.bean.TagBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTag(@Nullable com.dalreto.playcar.bean.TagBean Tag) {
        // Registers the bean in observable slot 0 before storing it, so later field changes on it
        // reach onFieldChange with localFieldId 0. A null tag leaves tagName null, so tvTag gets
        // null text at the next pass.
        updateRegistration(0, Tag);
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Slot 0 is the only registered observable, so every other localFieldId returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTag((com.dalreto.playcar.bean.TagBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTag(com.dalreto.playcar.bean.TagBean Tag, int fieldId) {
        // Only fieldId 0 marks the tag dirty. Any other field id of the bean returns false without
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets bits that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = null;
        com.dalreto.playcar.bean.TagBean tag = mTag;

        // Example: after setTag alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // re-read. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            if (tag != null) {
                // read tag.name
                tagName = tag.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTag, tagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemGroupSuggestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupSuggestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The attachToRoot choice is left to DataBindingUtil, and the result is cast to this
        // binding type for the item_group_suggest_tag layout.
        return (ItemGroupSuggestTagBinding)DataBindingUtil.<ItemGroupSuggestTagBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_group_suggest_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupSuggestTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupSuggestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_group_suggest_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGroupSuggestTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupSuggestTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string. Any other view, or one with no tag,
        // throws RuntimeException before a binding is constructed.
        if (!"layout/item_group_suggest_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupSuggestTagBinding(bindingComponent, view);
    }
}
