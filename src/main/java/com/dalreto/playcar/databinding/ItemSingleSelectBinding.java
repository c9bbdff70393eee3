/*
 * Binds a single TextView to a SingleSelectBean, showing the bean's title and a start drawable
 * that switches between a selected and an unselected icon. setItem registers the bean in
 * observable slot 0. Either replacing the bean or a whole-object change notification from it sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads both values from the current
 * bean and applies the text and the drawable together. The static helpers inflate or bind the
 * item_single_select layout after checking the root tag.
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
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SingleSelectBean;

public class ItemSingleSelectBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;

    @Nullable
    private SingleSelectBean mItem;

    /**
     * Bit 0x1 marks the item, and 0x2 is the full-rebind bit set by invalidateAll; both fall
     * inside the 0x3 mask, so either one refreshes the view.
     */
    private long mDirtyFlags = -1L;

    // ****************************** dataBinding 数据 ******************************//

    public ItemSingleSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observable slot, which setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            // A value that is not a SingleSelectBean throws ClassCastException here, and any id
            // other than 151 returns false.
            setItem((SingleSelectBean) variable);
        }
        else {
            variableSet = false;
        } return variableSet;
    }

    public void setItem(@Nullable SingleSelectBean Item) {
        // Registers before storing, so change notifications from the new bean route to
        // onFieldChange under slot 0 and the previous bean's registration in that slot is
        // replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Nullable
    public SingleSelectBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SingleSelectBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SingleSelectBean Item, int fieldId) {
        // Field id 0 is the data binding whole-object change notification; notifications for
        // individual properties return false and do not mark the item dirty.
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
        String title = null;
        boolean checked = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemIsSelectedMboundView0AndroidDrawableIcPaySelectYesMboundView0AndroidDrawableIcPaySelectNo = null;
        SingleSelectBean item = mItem;
        boolean itemIsSelected = false;

        // With a null item, title stays null and checked stays false, so the text is cleared and
        // the unselected icon is shown. With isSelected true, ic_pay_select_yes is shown instead.
        if ((dirtyFlags & 0x3L) != 0) {

        // ****************************** 处理逻辑或其他变量  ******************************//


                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.isSelected
                    checked = item.isSelected();
                }
                // read item.isSelected ? @drawable/ic_pay_select_yes : @drawable/ic_pay_select_no
                itemIsSelected = checked;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The drawable is resolved through the text view's own resources, so it follows that
            // view's context and theme.
            itemIsSelectedMboundView0AndroidDrawableIcPaySelectYesMboundView0AndroidDrawableIcPaySelectNo = getDrawableFromResource(this.mboundView0, itemIsSelected ? R.drawable.ic_pay_select_yes : R.drawable.ic_pay_select_no);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

        // ****************************** 向控件设置数据 ******************************//

            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView0, itemIsSelectedMboundView0AndroidDrawableIcPaySelectYesMboundView0AndroidDrawableIcPaySelectNo);
            // The text and the drawable are both written in the same 0x3 pass, so they always come
            // from the same bean snapshot.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }

    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSingleSelectBinding)DataBindingUtil.<ItemSingleSelectBinding>inflate(inflater, R.layout.item_single_select, root, attachToRoot, bindingComponent);
    }
    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_single_select, null, false), bindingComponent);
    }
    public static ItemSingleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, raises a
        // RuntimeException instead of being bound.
        if (!"layout/item_single_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleSelectBinding(bindingComponent, view);
    }

}
