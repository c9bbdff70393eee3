/*
 * Binds a call-popup layout to five plain variables: an Integer type, a status string, a click
 * listener, a plate string and an avatar URL string. Each setter ORs its own bit into mDirtyFlags
 * (type 0x1, status 0x2, listener 0x4, plate 0x8, avatar 0x10) and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates each view only when
 * its variable's bit or the full-refresh bit 0x20 is set. Type chooses which of two containers is
 * visible, and both containers share one click listener.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class ViewPwAvchatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv1 has an id but no binding expression, so mapBindings finds it by id and stores it at
        // index 6. Its tag is therefore not cleared in the constructor.
        sViewsWithIds.put(R.id.iv1, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout conRoot;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    /**
     * Container shown when type is 0 (or null); conRoot is the one shown when type is 1.
     */
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    private final FrameLayout boundFrame;
    @NonNull
    public final TextView tvCarPlate;
    @NonNull
    public final TextView tvStatus;
    // variables
    @Nullable
    private Integer mType;
    @Nullable
    private String mCallStatus;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private String mPlate;
    @Nullable
    private String mAvatar;

    public ViewPwAvchatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: none of the variables is observed, so only setter calls cause
        // updates.
        super(bindingComponent, root, 0);
        // Seven slots: indices 0 to 5 hold the bound views, and index 6 holds iv1 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.conRoot = (ConstraintLayout) bindings[1];
        this.conRoot.setTag(null);
        this.iv1 = (ImageView) bindings[6];
        this.iv2 = (ImageView) bindings[2];
        this.iv2.setTag(null);
        this.linRoot = (LinearLayout) bindings[5];
        this.linRoot.setTag(null);
        this.boundFrame = (FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.tvCarPlate = (TextView) bindings[3];
        this.tvCarPlate.setTag(null);
        this.tvStatus = (TextView) bindings[4];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so the next pass rewrites all views.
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
        boolean variableSet = true;
        // These ids are the same values the matching setters pass to notifyPropertyChanged. An
        // unrecognised id returns false, and a mistyped value fails at the cast.
        if (305 == variableId) {
            setType((Integer) variable);
        }
        else if (31 == variableId) {
            setCallStatus((String) variable);
        }
        else if (196 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setPlate((String) variable);
        }
        else if (18 == variableId) {
            setAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable Integer type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }
    public void setCallStatus(@Nullable String callStatus) {
        this.mCallStatus = callStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public String getCallStatus() {
        return mCallStatus;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setPlate(@Nullable String plate) {
        this.mPlate = plate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Nullable
    public String getPlate() {
        return mPlate;
    }
    public void setAvatar(@Nullable String avatar) {
        this.mAvatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because nothing is registered, so this always reports no change.
        switch (localFieldId) {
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
        Integer type = mType;
        int typeInt0LinRootVISIBLEViewGONE = 0;
        String callStatus = mCallStatus;
        boolean typeInt0 = false;
        View.OnClickListener onClick = mOnClick;
        String plate = mPlate;
        String avatar = mAvatar;
        int typeInt1ConRootVISIBLEViewGONE = 0;
        boolean typeInt1 = false;

        // Example: setType(1) alone gives flags 0x1, and 0x1 & 0x21 is nonzero. typeInt0 is false
        // and typeInt1 is true, so conRoot becomes VISIBLE and linRoot GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                // a null type counts as 0
                int typeInt = ViewDataBinding.safeUnbox(type);
                // read type.intValue() == 0
                typeInt0 = typeInt == 0;
                // read type.intValue() == 1
                typeInt1 = typeInt == 1;
            if((dirtyFlags & 0x21L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read type.intValue() == 0 ? View.VISIBLE : View.GONE
                typeInt0LinRootVISIBLEViewGONE = ((typeInt0) ? (View.VISIBLE) : (View.GONE));
                // read type.intValue() == 1 ? View.VISIBLE : View.GONE
                typeInt1ConRootVISIBLEViewGONE = ((typeInt1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both containers get the same listener, so whichever one is visible reacts. A null
            // listener removes the click handler from both.
            this.conRoot.setOnClickListener(onClick);
            this.linRoot.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.conRoot.setVisibility(typeInt1ConRootVISIBLEViewGONE);
            this.linRoot.setVisibility(typeInt0LinRootVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Loads the avatar string into iv2 whenever the avatar or full-refresh bit is set;
            // every other argument is a fixed constant.
            PictureDrawViewAdapter.loadImage(this.iv2, avatar, null, null, true, null, false, null, 0, false, false, 0, false, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs only for bit 0x8 or 0x20. A null plate empties the text.
            TextViewBindingAdapter.setText(this.tvCarPlate, plate);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs only for bit 0x2 or 0x20, so changing the status leaves the plate and avatar
            // untouched.
            TextViewBindingAdapter.setText(this.tvStatus, callStatus);
        }
    }

    @NonNull
    public static ViewPwAvchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPwAvchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPwAvchatBinding) DataBindingUtil.inflate(inflater, R.layout.view_pw_avchat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPwAvchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPwAvchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds through the tag check; the caller attaches the
        // root.
        return bind(inflater.inflate(R.layout.view_pw_avchat, null, false), bindingComponent);
    }
    @NonNull
    public static ViewPwAvchatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPwAvchatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root marker tag, so views from other
        // layouts are rejected.
        if (!"layout/view_pw_avchat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPwAvchatBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
