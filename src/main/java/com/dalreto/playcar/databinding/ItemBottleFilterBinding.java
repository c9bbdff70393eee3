/*
 * Binds an observable filter entry to a single text view. The entry's name becomes the text, and
 * its selected state chooses the background drawable and the text colour. setItem registers a
 * listener on the entry, so property changes the entry reports arrive through onFieldChange and
 * set dirty bits the same way the setter does. executeBindings clears the bits and recomputes only
 * what they touch. The style is recomputed on any change, but the name only when the entry itself
 * changed or on a full refresh. The static helpers inflate or bind the layout after checking the
 * root tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ItemBottleFilterBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views, the root layout and its text view, are found by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private com.dalreto.playcar.bean.FilterBean mItem;
    /**
     * Bit 0x1 means a new or wholly changed entry, bit 0x2 a change in its selected state, and bit
     * 0x4 a full refresh. Starting at -1L sets all bits.
     */
    private long mDirtyFlags = -1L;

    public ItemBottleFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setItem fills as slot 0 with the entry.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside both the 0x7 and 0x5 masks, so a full refresh rewrites the style
            // and the name together.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setItem((com.dalreto.playcar.bean.FilterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dalreto.playcar.bean.FilterBean Item) {
        // Registers the new entry in slot 0 before storing the field, which replaces any listener
        // on the previous entry. A null entry just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.bean.FilterBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot reports no change and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.dalreto.playcar.bean.FilterBean) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true lets the base class schedule a rebind. For any other field id it returns
     * false, so those property changes leave the view untouched.
     */
    private boolean onChangeItem(com.dalreto.playcar.bean.FilterBean Item, int fieldId) {
        // Field id 0 is treated like a new entry and sets bit 0x1, so both the style and the name
        // refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 252) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.FilterBean item = mItem;
        int itemInfoColorMboundView1Int0 = 0;
        android.graphics.drawable.Drawable itemIsSelectedMboundView1AndroidDrawableBtnBgBottleFilterChoosemboundView1AndroidDrawableBtnBgBottleFilterConfirm = null;
        boolean itemSelected = false;
        java.lang.String itemName = null;

        // For example, a selection toggle leaves the flags at 0x2. Since 0x2 & 0x7 is non-zero,
        // the colour and drawable are recomputed, but 0x2 & 0x5 is 0, so the name is left as it
        // was.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // With a null entry itemSelected stays false, so the unselected colour and
                // drawable are applied. The name below also stays null, which clears the text.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (itemSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                // read item.selected ? @color/white : @color/text_black_new
                itemInfoColorMboundView1Int0 = itemSelected ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.text_black_new);
                // read item.selected ? @drawable/btn_bg_bottle_filter_confirm : @drawable/btn_bg_bottle_filter_choose
                itemIsSelectedMboundView1AndroidDrawableBtnBgBottleFilterChoosemboundView1AndroidDrawableBtnBgBottleFilterConfirm = itemSelected ? getDrawableFromResource(mboundView1, R.drawable.btn_bg_bottle_filter_confirm) : getDrawableFromResource(mboundView1, R.drawable.btn_bg_bottle_filter_choose);
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background and the colour are set in the same block from the same itemSelected
            // value, so within a pass they always reflect one selection state.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemIsSelectedMboundView1AndroidDrawableBtnBgBottleFilterChoosemboundView1AndroidDrawableBtnBgBottleFilterConfirm);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.mboundView1, itemInfoColorMboundView1Int0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    @NonNull
    public static ItemBottleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBottleFilterBinding) android.databinding.DataBindingUtil.<ItemBottleFilterBinding>inflate(inflater, R.layout.item_bottle_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBottleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.item_bottle_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBottleFilterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottleFilterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, and reports that tag in the
        // message.
        if (!"layout/item_bottle_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBottleFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
