/*
 * Binds one filter option to a single text view. setItem stores a FilterBean and registers it in
 * observable slot 0, so later property changes on that bean arrive through onFieldChange. Setters
 * and change callbacks set bits in mDirtyFlags. executeBindings reads and clears those bits under
 * the lock, then sets the text from the item's name and the background drawable and text color
 * from its selected flag.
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
import com.dalreto.playcar.bean.FilterBean;

public class ItemWishFilterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both bound views come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private FilterBean mItem;

    public ItemWishFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, which setItem fills with the item.
        super(bindingComponent, root, 1);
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
                // Bit 0x4 is the full-refresh bit and falls inside both masks in executeBindings
                // (0x7 and 0x5).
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
        // variable id 151 = item
        if (151 == variableId) {
            setItem((FilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilterBean Item) {
        // Registering moves the change listener to the new bean, so property changes on it reach
        // onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes the name, background and color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Nullable
    public FilterBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the item.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilterBean Item, int fieldId) {
        // field id 0 = all properties, 252 = selected
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported for all properties counts as an item change and refreshes
                    // every view property.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    // A selected change sets only 0x2, which is in the 0x7 mask but not in 0x5, so
                    // background and color update while the text stays as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanItemSelected = false;
        com.dalreto.playcar.bean.FilterBean item = mItem;
        android.graphics.drawable.Drawable itemSelectedBooleanMboundView1AndroidDrawableBtnFilterConfirmMboundView1AndroidDrawableBtnFilterChoose = null;
        int itemSelectedBooleanMboundView1AndroidColorTextGreyLightMboundView1AndroidColorTextBlackNew = 0;
        java.lang.String itemName = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item reads as not selected.
            androidBooleanItemSelected = item != null ? item.getSelected() : false;
            if((dirtyFlags & 0x7L) != 0) {
                // Example: selected true picks btn_filter_confirm and text_black_new; false or a
                // null item picks btn_filter_choose and text_grey_light, each fetched through
                // mboundView1's resources.
                if(androidBooleanItemSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.selected ? R.drawable.btn_filter_confirm : R.drawable.btn_filter_choose
                itemSelectedBooleanMboundView1AndroidDrawableBtnFilterConfirmMboundView1AndroidDrawableBtnFilterChoose = androidBooleanItemSelected ? getDrawableFromResource(mboundView1, R.drawable.btn_filter_confirm) : getDrawableFromResource(mboundView1, R.drawable.btn_filter_choose);


                // read item.selected ? R.color.text_black_new : R.color.text_grey_light
                itemSelectedBooleanMboundView1AndroidColorTextGreyLightMboundView1AndroidColorTextBlackNew = androidBooleanItemSelected ? getColorFromResource(mboundView1, R.color.text_black_new) : getColorFromResource(mboundView1, R.color.text_grey_light);
        }
        // The name is reread only on an item change or a full refresh, never on a selected-only
        // change.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item.name
                itemName = item != null ? item.getName() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemSelectedBooleanMboundView1AndroidDrawableBtnFilterConfirmMboundView1AndroidDrawableBtnFilterChoose);
            // Background and text color come from the same flag, so they are applied together.
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.mboundView1, itemSelectedBooleanMboundView1AndroidColorTextGreyLightMboundView1AndroidColorTextBlackNew);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item passes a null name, which leaves the text empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    @NonNull
    public static ItemWishFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWishFilterBinding) DataBindingUtil.inflate(inflater, R.layout.item_wish_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWishFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_wish_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWishFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/item_wish_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishFilterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
