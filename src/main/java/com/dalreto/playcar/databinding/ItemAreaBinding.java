/*
 * Binds a province entry to a row layout and shows the entry's name in the row's text view. The
 * root and text view are found by their binding tags, and the selection image is found by id.
 * setBean stores the entry, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits, then pushes the name to the view. The static
 * inflate and bind helpers build instances, and bind refuses any view whose tag is not the one
 * this layout puts on its root.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ProvinceListBean;

public class ItemAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the selection image's id to slot 2 of the array that mapBindings fills, because that
     * view carries no binding tag and must be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_selected, 2);
    }

    @NonNull
    public final ImageView imgSelected;
    @Nullable
    private ProvinceListBean.ProvinceBean mBean;
    /**
     * Bit 0x1 means a new entry and bit 0x2 means a full refresh. Starting at -1L sets every bit,
     * so the first pass binds everything and hasPendingBindings reports true until that pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into a three-slot array: slot 0 is the root, slot 1 the text view
        // and slot 2 the id-mapped image.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgSelected = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Marker tags on mapped views are cleared once mapping is done. setRootTag then stores
        // this binding on the root so DataBindingUtil can find it from the root later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which lies inside the 0x3 mask in executeBindings, so the next
            // pass rewrites the name even if no entry was ever set.
            mDirtyFlags = 2;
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
        // Accepts only variable id 21, the same id that setBean reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was bound.
        if (21 == variableId) {
            setBean((ProvinceListBean.ProvinceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ProvinceListBean.ProvinceBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        // The view is not touched here; requestRebind only schedules executeBindings, so several
        // setter calls before the next pass are applied once.
        super.requestRebind();
    }

    @Nullable
    public ProvinceListBean.ProvinceBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a bit set during this
        // pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.dalreto.playcar.bean.ProvinceListBean.ProvinceBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves beanName null, which clears the text view rather than failing.
            if (bean != null) {
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAreaBinding) DataBindingUtil.<ItemAreaBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_area, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root that lacks the tag this layout places on it, such as a view from another
        // layout, before the constructor's casts could fail.
        if (!"layout/item_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAreaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
