/*
 * Binds the item_phone_contact layout to a nullable ContactBean and two click listeners, with flag
 * bits 0x1 for the contact, 0x2 for inviteOnClick and 0x4 for addOnClick, plus 0x8 as the
 * full-rebind bit. Each setter records its bit, notifies its property id and schedules a pass.
 * executeBindings reads and clears the flags under the lock and applies only the groups whose mask
 * matches. Contact changes refresh the avatar, both name texts and the choice between tvAdd and
 * tvAdded by state; addOnClick is attached to tvAdd.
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

public class ItemPhoneContactBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvBookName;
    @NonNull
    private final android.widget.TextView tvAdd;
    @NonNull
    private final android.widget.TextView tvAdded;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.ContactBean mContact;
    @Nullable
    private android.view.View.OnClickListener mInviteOnClick;
    @Nullable
    private android.view.View.OnClickListener mAddOnClick;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPhoneContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects six tagged views in layout order: the root, ivAvatar, tvName,
        // tvBookName, tvAdd and tvAdded at indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[4];
        this.tvAdd.setTag(null);
        this.tvAdded = (android.widget.TextView) bindings[5];
        this.tvAdded.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8L is the full-rebind bit; it appears in both the 0x9 and 0xc masks, so the first
            // pass sets every view.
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
        // Ids 44, 119 and 8 go to the contact, invite and add setters; a wrong value type fails
        // its cast, and an unknown id returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setContact((com.dalreto.playcar.bean.ContactBean) variable);
        }
        else if (119 == variableId) {
            setInviteOnClick((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setAddOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null contact is allowed: it clears the images and texts and hides both tvAdd and tvAdded
     * on the next pass.
     */
    public void setContact(@Nullable com.dalreto.playcar.bean.ContactBean Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.ContactBean getContact() {
        return mContact;
    }
    public void setInviteOnClick(@Nullable android.view.View.OnClickListener InviteOnClick) {
        this.mInviteOnClick = InviteOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getInviteOnClick() {
        return mInviteOnClick;
    }
    /**
     * Bit 0x4 is tested only by the 0xc mask, so replacing the listener re-attaches it to tvAdd
     * without reloading the avatar or texts.
     */
    public void setAddOnClick(@Nullable android.view.View.OnClickListener AddOnClick) {
        this.mAddOnClick = AddOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getAddOnClick() {
        return mAddOnClick;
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
            mDirtyFlags = 0;
        }
        // All three fields are copied to locals after the lock, so one pass works from a single
        // snapshot even if a setter runs meanwhile.
        com.dalreto.playcar.bean.ContactBean contact = mContact;
        android.view.View.OnClickListener inviteOnClick = mInviteOnClick;
        android.view.View.OnClickListener addOnClick = mAddOnClick;
        // 0x9 is the contact bit 0x1 plus the full-rebind bit 0x8. Example: after setAddOnClick
        // alone, dirtyFlags is 0x4, and 0x4 & 0x9 is 0, so this block and the other contact blocks
        // are skipped while the 0xc block runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null contact, a null avatar is passed to loadImage.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, contact != null ? contact.getAvatar() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contact != null ? contact.getShowName() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, contact != null ? contact.getBook_name() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // State 0 shows tvAdd, and the next block shows tvAdded for any non-zero state, so
            // exactly one of them is visible. With a null contact both are GONE.
            this.tvAdd.setVisibility((contact != null && contact.getState() == 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvAdded.setVisibility((contact != null && contact.getState() != 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null addOnClick removes any click listener from tvAdd.
            this.tvAdd.setOnClickListener(addOnClick);
        }
    }

    @NonNull
    public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPhoneContactBinding>inflate(inflater, R.layout.item_phone_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_phone_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPhoneContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes bind throw before a binding is built.
        if (!"layout/item_phone_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPhoneContactBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): inviteOnClick
        flag 2 (0x4L): addOnClick
        flag 3 (0x8L): null
    flag mapping end*/
}
