/*
 * Binds one selectable match row: a SelectBean's name goes into a TextView, and its selected state
 * shows or hides an ImageView. Setters and the observed bean's change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. The bean must come in through setSelect or
 * setVariable so it is observed in slot 0, and bind checks the root tag before wrapping a view.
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
import com.dalreto.playcar.widget.SelectMatchDialog;

public class ItemSelectMatchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or wholly changed bean, bit 2 a change to field 252, and bit 4 a full
     * invalidation; the starting -1 only lasts until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private SelectMatchDialog.SelectBean mSelect;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemSelectMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, which setSelect fills at index 0.
        super(bindingComponent, root, 1);
        // Collects the three bound views into an array indexed by binding number: the root, the
        // text and the image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the lookup marker; setRootTag then gives the root its
        // own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view even before a bean is set; with no
        // bean, the text is set to null and the image is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 alone already enters every branch in
            // executeBindings: masks 5 and 7 both include it.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 251 is handled; any other id is ignored and reported as false.
        if (251 == variableId) {
            this.setSelect((SelectMatchDialog.SelectBean) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setSelect(@Nullable SelectMatchDialog.SelectBean Select) {
        // Moves the change listener in slot 0 to the new bean so that its later changes arrive
        // through onFieldChange; a null bean just drops the old listener.
        this.updateRegistration(0, Select);
        this.mSelect = Select;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }

        this.notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Nullable
    public SelectMatchDialog.SelectBean getSelect() {
        return this.mSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSelect((SelectMatchDialog.SelectBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelect(SelectMatchDialog.SelectBean Select, int fieldId) {
        // Field id 0 means the whole bean changed, so both views need refreshing; field 252
        // affects only the image, so it sets bit 2; any other field id returns false and requests
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
                return true;
            }
        } else if (fieldId == 252) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SelectMatchDialog.SelectBean select = this.mSelect;
        String selectName = null;
        int selectedVisibility = 0;
        if ((dirtyFlags & 7L) != 0L) {
            // The name is read only for bits 1 or 4. Example: a lone field-252 change gives flags
            // 2, so 2&7 enters this block but 2&5 is 0, which leaves the text untouched while the
            // image visibility is recomputed.
            if ((dirtyFlags & 5L) != 0L && select != null) {
                selectName = select.getName();
            }

            boolean selected = false;
            if (select != null) {
                selected = select.isSelected();
            }

            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags = selected ? dirtyFlags | 16L : dirtyFlags | 8L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE; a null bean counts as not selected, so the
            // image is hidden.
            if (selected) {
                selectedVisibility = 0;
            } else {
                selectedVisibility = 8;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, selectName);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView2.setVisibility(selectedVisibility);
        }

    }

    @NonNull
    public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemSelectMatchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast matches
        // item_select_match.
        return (ItemSelectMatchBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSelectMatchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the new root is not attached and gets no
        // layout params from a parent.
        View view = inflater.inflate(R.layout.item_select_match, (ViewGroup) null, false);
        return ItemSelectMatchBinding.bind(view, bindingComponent);
    }

    @NonNull
    public static ItemSelectMatchBinding bind(@NonNull View view) {
        return ItemSelectMatchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root does not carry this exact tag, throwing a RuntimeException
        // that names the tag it found.
        if(!"layout/item_select_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemSelectMatchBinding(bindingComponent, view);
        }
    }

    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
