/*
 * Binds a group-classify title row, where one GroupClassifyBean supplies an icon URL for the image
 * view and a title for the text view. Setting the bean, or a change event from the bean, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the object
 * lock and writes both values to the views. The static inflate and bind methods create instances,
 * and the root view must carry this layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupClassifyBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class ItemGroupClassifyTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private GroupClassifyBean mBean;
    /**
     * Pending-work bits: 0x1 means the bean was replaced or reported a change, and 0x2 means a
     * full redraw. The field starts at -1 so every bit reads as set until invalidateAll runs in
     * the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGroupClassifyTitleBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 1 reserves one observed-object slot. Slot 0 holds the bean, so its change events
        // reach onFieldChange.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        // Collects the 3 tagged views of the layout by index, with index 0 as the root.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ItemGroupClassifyTitleBinding.sIncludes, ItemGroupClassifyTitleBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Each bound view's tag is cleared after lookup, so the binding tag strings do not stay on
        // the views.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) mapBindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(view);
        // Forces a first full bind even if no bean is ever set, so the views start from a null
        // icon and title.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the full-redraw bit covers any earlier bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 21 is accepted. Any other id returns false, so the caller knows the
     * variable is not for this layout. A value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        if (21 == variableId) {
            this.setBean((GroupClassifyBean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setBean(@Nullable final GroupClassifyBean mBean) {
        // Moves the change listener from the previous bean to this one before storing it, so later
        // updates of the new bean set 0x1 through onChangeBean.
        this.updateRegistration(0, mBean);
        this.mBean = mBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public GroupClassifyBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeBean((GroupClassifyBean) object, fieldId);
            }
        }
    }

    /**
     * Field id 0 is the data-binding id for a change to the whole object. Other field ids return
     * false and cause no rebind.
     */
    private boolean onChangeBean(final GroupClassifyBean groupClassifyBean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A change that arrives while the
        // views update therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GroupClassifyBean mBean = this.mBean;
        long beanDirty;
        String icon = null;
        String title = null;
        // With a null bean both values stay null, so the image is loaded with a null URL and the
        // title is cleared. Example: the 0x2 set by invalidateAll gives beanDirty 0x2, so both
        // views update.
        if ((beanDirty = (mDirtyFlags & 0x3L)) != 0L && mBean != null) {
            title = mBean.getTitle();
            icon = mBean.getIcon();
        }
        if (beanDirty != 0L) {
            PictureDrawViewAdapter.loadImage(this.mboundView1, icon, null, null, false, null, false, null, 0, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @NonNull
    public static ItemGroupClassifyTitleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupClassifyTitleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ItemGroupClassifyTitleBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_group_classify_title, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ItemGroupClassifyTitleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupClassifyTitleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // With no parent, the layout is inflated detached and then checked by bind.
        return bind(layoutInflater.inflate(R.layout.item_group_classify_title, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemGroupClassifyTitleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupClassifyTitleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root's tag must name this layout. A view from any other layout throws
        // RuntimeException quoting the tag it found.
        if ("layout/item_group_classify_title_0".equals(view.getTag())) {
            return new ItemGroupClassifyTitleBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
