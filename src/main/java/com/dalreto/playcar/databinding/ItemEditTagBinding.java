/*
 * Binds an editable tag item to a TagBean and also watches that bean for property changes.
 * setTagBean stores the bean and sets bit 0x2. executeBindings registers the current bean as
 * observed field 0 and writes its tag name into tvTag. When the observed bean later reports a
 * change, onFieldChange routes it to onChangeTagBeanObs, which sets bit 0x1 so the next pass
 * rewrites the text. ivRemove is exposed for callers and the binding never writes to it.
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

public class ItemEditTagBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_remove is found by id, in slot 2; the root and tvTag come from binding tags.
        sViewsWithIds.put(R.id.iv_remove, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.ImageView ivRemove;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.TagBean mTagBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemEditTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the TagBean
        // under local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[1];
        this.tvTag.setTag(null);
        this.ivRemove = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit. Bits 0x1 (a bean property changed) and 0x2 (the bean
            // was replaced) sit below it, and mask 0x7 covers all three.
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
        // Only id 278 is accepted. Because of the cast, another type under that id throws
        // ClassCastException, and other ids return false.
        if (278 == variableId) {
            setTagBean((com.dalreto.playcar.bean.TagBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagBean(@Nullable com.dalreto.playcar.bean.TagBean TagBean) {
        this.mTagBean = TagBean;
        synchronized(this) {
            // Setting a new bean does not re-register the observer here; that happens in
            // executeBindings once this bit triggers a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.TagBean getTagBean() {
        return mTagBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed TagBean, is handled. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTagBeanObs((com.dalreto.playcar.bean.TagBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagBeanObs(com.dalreto.playcar.bean.TagBean TagBeanObs, int fieldId) {
        // Every fieldId counts, so any property change on the bean marks bit 0x1. Returning true
        // tells the base class the binding is dirty and needs a rebind.
        if (true) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.TagBean tagBean = mTagBean;
        com.dalreto.playcar.bean.TagBean tagBeanObs = null;

        // Any of the three bits re-runs both steps. For example, a bean property change gives 0x1,
        // and 0x1 & 0x7 is nonzero, so the bean is registered again and tvTag is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            tagBeanObs = tagBean;
            // Points observed slot 0 at the current bean, which moves the listener off any
            // previous bean. With a null bean, nothing is observed.
            updateRegistration(0, tagBeanObs);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null bean shows null text; otherwise getTag_name() is shown as returned.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagBeanObs != null ? tagBeanObs.getTag_name() : null);
        }
    }

    @NonNull
    public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEditTagBinding>inflate(inflater, R.layout.item_edit_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean the root element's layout_ attributes are
        // ignored, and bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_edit_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEditTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag found.
        if (!"layout/item_edit_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditTagBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tagBean.None
        flag 1 (0x2L): tagBean
        flag 2 (0x4L): null
    flag mapping end*/
}
