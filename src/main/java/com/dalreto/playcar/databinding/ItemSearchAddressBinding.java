/*
 * Binds one search-result row to a NearbyBean and a CharSequence: the first TextView shows the
 * name, and the second shows the bean's addressInfo. Each setter stores its value, sets that
 * variable's bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears the
 * mask under the object lock and updates only the views whose bits are set. All static inflate and
 * bind paths end in the constructor, which maps the three views and calls invalidateAll so the
 * first pass fills both TextViews.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NearbyBean;

public class ItemSearchAddressBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views that are looked
        // up by id; every view is found through mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private NearbyBean mAddress;
    @Nullable
    private CharSequence mName;

    /**
     * The 0 passed to the base class means this binding observes no objects, so onFieldChange has
     * nothing to react to; mapBindings then collects 3 views into slots 0 to 2.
     */
    public ItemSearchAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It belongs to no variable, but it falls inside both masks
                // 0x5 and 0x6 tested in executeBindings, so both TextViews refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setAddress and id 178 to setName; any other id leaves both untouched and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (9 == variableId) {
            setAddress((NearbyBean) variable);
        } else if (178 == variableId) {
            setName((CharSequence) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable NearbyBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the mask out,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public NearbyBean getAddress() {
        return mAddress;
    }

    public void setName(@Nullable CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Nullable
    public CharSequence getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so this pass works from a fixed
            // set of bits while new setter calls start a fresh mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddressInfo = null;
        com.dalreto.playcar.bean.NearbyBean address = mAddress;
        java.lang.CharSequence name = mName;

        // Mask 0x5 covers the address bit and the refresh bit. A null address leaves
        // addressAddressInfo null, and that null is still passed to the second TextView.
        if ((dirtyFlags & 0x5L) != 0) {

                if (address != null) {
                    // read address.addressInfo
                    addressAddressInfo = address.getAddressInfo();
                }
        }
        // Example: after only setName, the mask is 0x2. Then 0x2 & 0x6 is nonzero but 0x2 & 0x5 is
        // zero, so only the name view is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, addressAddressInfo);
        }
    }

    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchAddressBinding>inflate(inflater, R.layout.item_search_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException before any mapping happens.
        if (!"layout/item_search_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
