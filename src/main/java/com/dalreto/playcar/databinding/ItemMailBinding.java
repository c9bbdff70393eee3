/*
 * Binds a selectable contact row. Avatar, display name and check state come from a FriendInfoBean;
 * age, rich and time arrive as separate strings; and a Boolean decides whether the check box is
 * shown. Each of the five setters stores its value, sets its own dirty bit under a lock on this,
 * and requests a rebind, while invalidateAll sets a sixth bit. executeBindings clears the flags
 * and updates only the views whose mask overlaps them, so changing one string does not reload the
 * avatar. relContent, cb and group are public for callers to reach, and relContent and group carry
 * no bound values.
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

public class ItemMailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by resource id rather than by binding tag. The numbers give their
        // slots in the bindings array: 1 for rel_content and 6 for group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_content, 1);
        sViewsWithIds.put(R.id.group, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout relContent;
    @NonNull
    public final android.widget.CheckBox cb;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.LinearLayout group;
    @NonNull
    private final android.widget.TextView tvRich;
    @NonNull
    private final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.FriendInfoBean mUser;
    @Nullable
    private java.lang.String mAge;
    @Nullable
    private java.lang.String mRich;
    @Nullable
    private java.lang.String mTime;
    @Nullable
    private java.lang.Boolean mHasCheck;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots are filled. Slots 1 and 6 come from the id table above and keep their tags
        // untouched, while every other view has its tag cleared once captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relContent = (android.widget.RelativeLayout) bindings[1];
        this.cb = (android.widget.CheckBox) bindings[2];
        this.cb.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[3];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[5];
        this.tvAge.setTag(null);
        this.group = (android.widget.LinearLayout) bindings[6];
        this.tvRich = (android.widget.TextView) bindings[7];
        this.tvRich.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[8];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 appears in every mask used by executeBindings, so this single bit refreshes
            // every bound view.
            mDirtyFlags = 0x20L;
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
        // Each accepted id routes to its typed setter and returns true. An unknown id returns
        // false, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (309 == variableId) {
            setUser((com.dalreto.playcar.bean.FriendInfoBean) variable);
        }
        else if (10 == variableId) {
            setAge((java.lang.String) variable);
        }
        else if (235 == variableId) {
            setRich((java.lang.String) variable);
        }
        else if (283 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setHasCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.dalreto.playcar.bean.FriendInfoBean User) {
        // One user change refreshes the avatar, the name and the check state together, since all
        // three read from this bean.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.FriendInfoBean getUser() {
        return mUser;
    }
    public void setAge(@Nullable java.lang.String Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getAge() {
        return mAge;
    }
    public void setRich(@Nullable java.lang.String Rich) {
        this.mRich = Rich;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getRich() {
        return mRich;
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTime() {
        return mTime;
    }
    public void setHasCheck(@Nullable java.lang.Boolean HasCheck) {
        // A null Boolean is allowed and is treated the same as false when visibility is computed.
        this.mHasCheck = HasCheck;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getHasCheck() {
        return mHasCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs after this point sets its
        // bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.FriendInfoBean user = mUser;
        java.lang.String age = mAge;
        java.lang.String rich = mRich;
        java.lang.String time = mTime;
        java.lang.Boolean hasCheck = mHasCheck;
        // Each mask is the bit of the value a view reads, OR-ed with 0x20. For example, after
        // setAge alone the word is 0x2, so only the 0x22 test passes and only tvAge is written,
        // whereas 0x20 passes all seven tests.
        if ((dirtyFlags & 0x21L) != 0) {
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, user != null ? user.getHeadUrl() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, user != null ? user.getShow_name() : null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null user leaves the box unchecked rather than keeping its earlier state.
            this.cb.setChecked(user != null && user.isChecked());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The box is visible only when hasCheck is non-null and true; null or false hides it
            // with GONE. This is independent of whether the box is checked.
            this.cb.setVisibility((hasCheck != null && hasCheck) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, age);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRich, rich);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }

    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row. If attachToRoot is false, root is used only for layout
        // parameters.
        return DataBindingUtil.<ItemMailBinding>inflate(inflater, R.layout.item_mail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, and bind performs the tag check.
        return bind(inflater.inflate(R.layout.item_mail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, or that has no tag, causes a
        // RuntimeException showing the tag found.
        if (!"layout/item_mail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): age
        flag 2 (0x4L): rich
        flag 3 (0x8L): time
        flag 4 (0x10L): hasCheck
        flag 5 (0x20L): null
    flag mapping end*/
}
