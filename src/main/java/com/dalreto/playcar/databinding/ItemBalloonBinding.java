/*
 * Binds an integer resource to the balloon image inside a row layout. The money image and a target
 * view are looked up by id and exposed to outside code. setRes stores the value, sets a dirty bit
 * under the lock and schedules a rebind. executeBindings then clears the bits and hands the value
 * to PictureDrawViewAdapter.setImageRes. The static inflate and bind helpers create instances and
 * check the root's layout tag first.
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
import android.widget.LinearLayout;

import com.dalreto.playcar.R;

public class ItemBalloonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id, not by binding tag, and fill slots 2 and 3 of the
        // mapped array. The constructor does not clear their tags because they carry none.
        sViewsWithIds.put(R.id.v_target, 2);
        sViewsWithIds.put(R.id.iv_money, 3);
    }

    @NonNull
    public final ImageView ivBalloon;
    @NonNull
    public final ImageView ivMoney;
    @NonNull
    public final LinearLayout llBalloon;
    @Nullable
    private int mRes;
    /**
     * Bit 0x1 marks a new resource and bit 0x2 a full refresh. Starting at -1L sets all bits, so
     * the first pass always applies the image.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View vTarget;

    public ItemBalloonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps four slots: 0 is the outer layout, 1 the balloon image, and 2 and 3 the id-mapped
        // views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBalloon = (ImageView) bindings[1];
        this.ivBalloon.setTag(null);
        this.ivMoney = (ImageView) bindings[3];
        this.llBalloon = (LinearLayout) bindings[0];
        this.llBalloon.setTag(null);
        this.vTarget = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full refresh reapplies
            // the resource even if setRes was never called; in that case mRes is 0.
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
        // Accepts only variable id 233, the id that setRes notifies. Any other id returns false.
        if (233 == variableId) {
            setRes((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRes(int Res) {
        this.mRes = Res;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(233);
        // Schedules executeBindings rather than updating the image now, so repeated calls before
        // the next pass collapse into one image update.
        super.requestRebind();
    }

    public int getRes() {
        return mRes;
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
        // Reads and zeroes the flags in one locked block, which keeps any bit a setter adds
        // meanwhile for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int res = mRes;
        // For example, setRes sets bit 0x1, and 0x1 & 0x3 is non-zero, so the image is set. With
        // flags at 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.setImageRes(this.ivBalloon, res);
        }
    }

    @NonNull
    public static ItemBalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBalloonBinding) DataBindingUtil.<ItemBalloonBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_balloon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBalloonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_balloon, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBalloonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalloonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from the one this layout puts on its root, and reports
        // the actual tag in the message.
        if (!"layout/item_balloon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalloonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): null
    flag mapping end*/
}
