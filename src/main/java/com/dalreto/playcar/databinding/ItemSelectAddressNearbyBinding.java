/*
 * Binds a selectable place row to a NearbyBean: a name line, an address line and a selection icon.
 * setNearby stores the bean, marks dirty bit 1 and requests a rebind. executeBindings reads the
 * name, the address and the selected state, derives text colors and visibilities from them, and
 * applies all six view properties in one block. Selection turns both texts golden and shows the
 * icon; an empty address hides the address line. Colors go through the app's
 * TextViewDataBindingAdapter, while texts go through the library's TextViewBindingAdapter.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NearbyBean;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class ItemSelectAddressNearbyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private NearbyBean mNearby;
    /**
     * The constructor's invalidateAll replaces this with 2, so the first pass always applies every
     * property.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectAddressNearbyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: the root, the name text, the address text and the icon image. No id
        // table is used.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (ImageView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is inside mask 3, so the full block of text, color and visibility updates runs
            // on the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        switch(variableId) {
            // 179 is the id setNearby also notifies. Other ids return false without touching the
            // bean.
            case 179:
                this.setNearby((NearbyBean)value);
                return true;
            default:
                return false;
        }
    }

    public void setNearby(@Nullable NearbyBean Nearby) {
        this.mNearby = Nearby;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public NearbyBean getNearby() {
        return this.mNearby;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock lets a setNearby made during this pass set bit 1 again for
            // the next pass.
            this.mDirtyFlags = 0L;
        }

        NearbyBean nearby = this.mNearby;
        // These defaults are never applied on their own, because the write block below uses the
        // same mask as the block that computes them.
        int nameTextColor = 0;
        boolean selected = false;
        int selectedIconVisibility = 0;
        int addressTextColor = 0;
        int addressVisibility = 0;
        String nearbyAddressInfo = null;
        String nearbyName = null;
        if((dirtyFlags & 3L) != 0L) {
            // A null bean leaves selected false and both strings null. The row then shows as
            // unselected, with an empty name, a hidden address and a hidden icon.
            if(nearby != null) {
                nearbyName = nearby.getName();
                nearbyAddressInfo = nearby.getAddressInfo();
                selected = nearby.isSelected();
            }

            if((dirtyFlags & 3L) != 0L) {
                if(selected) {
                    // These extra bits record which branch each condition took. They lie outside
                    // mask 3, so they do not change which views are written below.
                    dirtyFlags |= 8L | 128L | 512L;
                } else {
                    dirtyFlags |= 4L | 64L | 256L;
                }
            }

            // TextUtils.isEmpty is true for null and for zero-length text alike, so a missing
            // address and a blank one both hide the address line.
            boolean addressEmpty = TextUtils.isEmpty(nearbyAddressInfo);
            // Example: selected true gives text_color_golden for both lines. Selected false gives
            // text_grey for the address and text_black_new for the name.
            addressTextColor = selected?this.getColorFromResource(this.mboundView2, R.color.text_color_golden):this.getColorFromResource(this.mboundView2, R.color.text_grey);
            nameTextColor = selected?this.getColorFromResource(this.mboundView1, R.color.text_color_golden):this.getColorFromResource(this.mboundView1, R.color.text_black_new);
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon takes layout space only on the
            // selected row.
            selectedIconVisibility = selected?0:8;
            if((dirtyFlags & 3L) != 0L) {
                if(addressEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // GONE rather than INVISIBLE, so an empty address takes no space and the row collapses
            // to the name line.
            addressVisibility = addressEmpty?8:0;
        }

        // Text, color and visibility are written together whenever bit 1 or 2 is set. No property
        // can keep a value derived from an earlier bean.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, nearbyName);
            TextViewDataBindingAdapter.setTextColor(this.mboundView1, nameTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, nearbyAddressInfo);
            TextViewDataBindingAdapter.setTextColor(this.mboundView2, addressTextColor);
            this.mboundView2.setVisibility(addressVisibility);
            this.mboundView3.setVisibility(selectedIconVisibility);
        }

    }

    @NonNull
    public static ItemSelectAddressNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectAddressNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectAddressNearbyBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_address_nearby, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectAddressNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectAddressNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_address_nearby, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectAddressNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectAddressNearbyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag and is rejected here, with that
        // tag shown in the message.
        if(!"layout/item_select_address_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSelectAddressNearbyBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Both tables are null, so every view is reached through its binding tag.
        sViewsWithIds = null;
    }
}
