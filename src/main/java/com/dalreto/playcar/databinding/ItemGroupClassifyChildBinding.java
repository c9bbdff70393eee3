/*
 * Binds a GroupClassifyBean to a selectable row: its title in a text view, plus a background, a
 * text color and an indicator image that follow the bean's selected state. setBean stores and
 * observes the bean; a whole-bean change sets dirty bit 0x1, a selected-property notification sets
 * 0x2 and invalidateAll sets 0x4. executeBindings uses these bits to limit its work: selection
 * styling refreshes on any of the three, but the title only on 0x1 or 0x4. Static inflate and bind
 * overloads create the row from R.layout.item_group_classify_child and check the root tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupClassifyBean;

/**
 * All three views are located by binding index and kept private, so callers change the row only
 * through the bean.
 */
public class ItemGroupClassifyChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private GroupClassifyBean mBean;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Bit layout: 0x1 bean replaced or whole-bean change, 0x2 selected changed, 0x4 invalidateAll;
     * -1 marks everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupClassifyChildBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled by the bean in setBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 alone, which lies inside both the 0x7 and the 0x5 masks, so a full pass rewrites
     * both the selection styling and the title.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Only id 21 is handled; other ids return false, and a non-null value that is not a
     * GroupClassifyBean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setBean((GroupClassifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable GroupClassifyBean Bean) {
        // Switches the slot-0 listener to the new bean before storing it, so a selection change
        // fired by the previous bean no longer restyles this row.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public GroupClassifyBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.dalreto.playcar.bean.GroupClassifyBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the two ids it handles, which makes the base class schedule a rebind;
     * notifications for any other property are dropped without touching the views.
     */
    private boolean onChangeBean(GroupClassifyBean BeanObj, int fieldId) {
        // field id 0 means the whole object changed, 252 is the selected property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a selection toggle arriving mid-pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanSelected = false;
        java.lang.String beanTitle = null;
        int beanSelectedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable beanSelectedMboundView0AndroidDrawableBgGroupClassifySelectedMboundView0AndroidDrawableBgGroupClassifyNormal = null;
        com.dalreto.playcar.bean.GroupClassifyBean bean = mBean;
        int beanSelectedMboundView0AndroidColorToolbarRightTextMboundView0AndroidColorTextBlack = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null bean reads as unselected: normal background, text_black color and a
                // hidden indicator.
                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.getSelected();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(beanSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(beanSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(beanSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read bean.selected ? View.VISIBLE : View.GONE
                beanSelectedViewVISIBLEViewGONE = ((beanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.selected ? @drawable/bg_group_classify_selected : @drawable/bg_group_classify_normal
                beanSelectedMboundView0AndroidDrawableBgGroupClassifySelectedMboundView0AndroidDrawableBgGroupClassifyNormal = ((beanSelected) ? ((android.graphics.drawable.Drawable)getDrawableFromResource(mboundView0, R.drawable.bg_group_classify_selected)) : ((android.graphics.drawable.Drawable)getDrawableFromResource(mboundView0, R.drawable.bg_group_classify_normal)));
                // read bean.selected ? @color/toolbar_right_text : @color/text_black
                beanSelectedMboundView0AndroidColorToolbarRightTextMboundView0AndroidColorTextBlack = ((beanSelected) ? (getColorFromResource(mboundView1, R.color.toolbar_right_text)) : (getColorFromResource(mboundView1, R.color.text_black)));
        }
        // The title is read only for a new bean or a full invalidation. For example, toggling
        // selected sets just 0x2, and 0x2 & 0x5 is 0, so the title is left as is, while 0x2 & 0x7
        // is nonzero and the row is still restyled.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // Selected gives bg_group_classify_selected, toolbar_right_text and a visible mboundView2;
        // unselected gives bg_group_classify_normal, text_black and GONE, which also frees the
        // indicator's space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, beanSelectedMboundView0AndroidDrawableBgGroupClassifySelectedMboundView0AndroidDrawableBgGroupClassifyNormal);

            // The text color goes through the project's TextViewDataBindingAdapter as a resolved
            // color int, not as a resource id.
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.mboundView1, beanSelectedMboundView0AndroidColorToolbarRightTextMboundView0AndroidColorTextBlack);
            this.mboundView2.setVisibility(beanSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
        }
    }

    @NonNull
    public static ItemGroupClassifyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupClassifyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupClassifyChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_classify_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupClassifyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then bind checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.item_group_classify_child, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGroupClassifyChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupClassifyChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_group_classify_child_0, or bind throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_group_classify_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupClassifyChildBinding(bindingComponent, view);
    }
}
