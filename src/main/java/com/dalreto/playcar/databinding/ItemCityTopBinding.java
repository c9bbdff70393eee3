/*
 * Binds the header block of a city list. It shows the located city's name, puts a click handler on
 * tvLocation and uses a Boolean to show or hide both the comment label and the comment list. Each
 * of the three setters sets its own bit in mDirtyFlags (0x1, 0x2, 0x4) and requests a rebind.
 * executeBindings later tests each bit together with the all-views bit 0x8, so it touches only the
 * views whose inputs changed. Both RecyclerViews are public fields for callers to configure, and
 * recyclerHot is reached only through its field, since no binding value targets it.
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

public class ItemCityTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler_hot is located by resource id and placed in slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_hot, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvLocation;
    @NonNull
    private final android.widget.TextView tvCommentLabel;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerComment;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerHot;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.CityBean mLocationCity;
    @Nullable
    private android.view.View.OnClickListener mLocationOnClick;
    @Nullable
    private java.lang.Boolean mShowComment;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCityTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are mapped: 0 root, 1 location text, 2 comment label, 3 comment list, and 4
        // the hot list found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[1];
        this.tvLocation.setTag(null);
        this.tvCommentLabel = (android.widget.TextView) bindings[2];
        this.tvCommentLabel.setTag(null);
        this.recyclerComment = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerComment.setTag(null);
        // This view's tag is left as is; setTag(null) is called only on the views that receive
        // bound values.
        this.recyclerHot = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the all-views bit. Every mask in executeBindings (0x9, 0xa, 0xc) includes it.
            mDirtyFlags = 0x8L;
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
        if (161 == variableId) {
            setLocationCity((com.dalreto.playcar.bean.CityBean) variable);
        }
        else if (162 == variableId) {
            setLocationOnClick((android.view.View.OnClickListener) variable);
        }
        else if (260 == variableId) {
            setShowComment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocationCity(@Nullable com.dalreto.playcar.bean.CityBean LocationCity) {
        this.mLocationCity = LocationCity;
        synchronized(this) {
            // Bit 0x1 marks the location city; it drives only the location text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.CityBean getLocationCity() {
        return mLocationCity;
    }
    public void setLocationOnClick(@Nullable android.view.View.OnClickListener LocationOnClick) {
        this.mLocationOnClick = LocationOnClick;
        synchronized(this) {
            // Bit 0x2 marks the click listener; it drives only setOnClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getLocationOnClick() {
        return mLocationOnClick;
    }
    public void setShowComment(@Nullable java.lang.Boolean ShowComment) {
        this.mShowComment = ShowComment;
        synchronized(this) {
            // Bit 0x4 marks showComment; it drives the visibility of both the label and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getShowComment() {
        return mShowComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the same lock the setters use, so a bit set during this
            // pass survives for the next rebind.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.CityBean locationCity = mLocationCity;
        android.view.View.OnClickListener locationOnClick = mLocationOnClick;
        java.lang.Boolean showComment = mShowComment;
        // Example: after setLocationOnClick alone, dirtyFlags is 0x2. 0x2 & 0x9 is 0, so the name
        // is not rewritten, and 0x2 & 0xa is 0x2, so the listener is applied. A null city clears
        // the text.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, locationCity != null ? locationCity.getCity_name() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener is passed straight through, which removes any earlier one.
            this.tvLocation.setOnClickListener(locationOnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null Boolean counts as false because it is checked before unboxing. Both the label
            // and the list stay GONE until true is set.
            this.tvCommentLabel.setVisibility((showComment != null && showComment) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the same 0xc mask and rule as the label, so the two views always change
            // visibility together.
            this.recyclerComment.setVisibility((showComment != null && showComment) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @NonNull
    public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCityTopBinding>inflate(inflater, R.layout.item_city_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_city_top, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCityTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; anything else, including null, throws.
        if (!"layout/item_city_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): locationCity
        flag 1 (0x2L): locationOnClick
        flag 2 (0x4L): showComment
        flag 3 (0x8L): null
    flag mapping end*/
}
