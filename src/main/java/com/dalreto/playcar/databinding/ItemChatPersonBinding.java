/*
 * Binds one person row to a DynamicBean and a plate background Drawable, using the same dirty-bit
 * scheme: setters OR bits into mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits. Only the DynamicBean is observed, on slot 0, and only a whole-bean change from it
 * dirties the row. The click-listener, Boolean and distance setters store their values for the
 * getters without setting a dirty bit or requesting a rebind. Instances come from the inflate and
 * bind factories, which check the root view's layout tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.dalreto.playcar.bean.DynamicBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemChatPersonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvPlate;
    @Nullable
    private DynamicBean mDynamic;
    @Nullable
    private View.OnClickListener mOnClickMap;
    @Nullable
    private Boolean mShowRing;
    @Nullable
    private View.OnClickListener mOnClickVote;
    @Nullable
    private Drawable mBgPlate;
    @Nullable
    private String mDistance;
    @Nullable
    private View.OnClickListener mToShowPicture;
    @Nullable
    private View.OnClickListener mPlayVoice;
    @Nullable
    private View.OnClickListener mPlayVideo;
    @Nullable
    private View.OnClickListener mToChat;
    /**
     * Pending-update bits: 0x1 dynamic and 0x2 plate background; 0x400 is the full refresh set by
     * invalidateAll. The starting value of -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public ItemChatPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by setDynamic through updateRegistration index 0.
        super(bindingComponent, root, 1);
        // Six views are mapped by binding index: ivAvatar is index 1 and tvPlate is index 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPlate = (TextView) bindings[5];
        this.tvPlate.setTag(null);
        setRootTag(root);
        // The first full bind fills the avatar, texts and plate background before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x400 is part of both view masks, 0x401 and 0x402, so every bound view is
                // rewritten.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast and passed to its setter; an unknown id returns false, so the
        // caller knows the variable is not part of this layout.
        if (24 == variableId) {
            setBgPlate((Drawable) variable);
        }
        else if (68 == variableId) {
            setDynamic((DynamicBean) variable);
        }
        else if (289 == variableId) {
            setToChat((View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setOnClickVote((View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setPlayVideo((View.OnClickListener) variable);
        }
        else if (216 == variableId) {
            setPlayVoice((View.OnClickListener) variable);
        }
        else if (265 == variableId) {
            setShowRing((Boolean) variable);
        }
        else if (59 == variableId) {
            setDistance((String) variable);
        }
        else if (299 == variableId) {
            setToShowPicture((View.OnClickListener) variable);
        }
        else if (197 == variableId) {
            setOnClickMap((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The Drawable is not observed; only this setter, through bit 0x2, refreshes the plate
     * background.
     */
    public void setBgPlate(@Nullable Drawable BgPlate) {
        this.mBgPlate = BgPlate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public Drawable getBgPlate() {
        return mBgPlate;
    }
    public void setDynamic(@Nullable DynamicBean Dynamic) {
        // Moves the slot 0 listener from the previous bean to the new one before storing it, so
        // only the current bean can dirty the row.
        updateRegistration(0, Dynamic);
        this.mDynamic = Dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public DynamicBean getDynamic() {
        return mDynamic;
    }
    /**
     * The value is kept only for getToChat; no bit is set and no rebind is requested.
     */
    public void setToChat(@Nullable View.OnClickListener ToChat) {
        this.mToChat = ToChat;
    }
    @Nullable
    public View.OnClickListener getToChat() {
        return mToChat;
    }
    public void setOnClickVote(@Nullable View.OnClickListener OnClickVote) {
        this.mOnClickVote = OnClickVote;
    }
    @Nullable
    public View.OnClickListener getOnClickVote() {
        return mOnClickVote;
    }
    public void setPlayVideo(@Nullable View.OnClickListener PlayVideo) {
        this.mPlayVideo = PlayVideo;
    }
    @Nullable
    public View.OnClickListener getPlayVideo() {
        return mPlayVideo;
    }
    public void setPlayVoice(@Nullable View.OnClickListener PlayVoice) {
        this.mPlayVoice = PlayVoice;
    }
    @Nullable
    public View.OnClickListener getPlayVoice() {
        return mPlayVoice;
    }
    public void setShowRing(@Nullable Boolean ShowRing) {
        this.mShowRing = ShowRing;
    }
    @Nullable
    public Boolean getShowRing() {
        return mShowRing;
    }
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
    }
    @Nullable
    public String getDistance() {
        return mDistance;
    }
    public void setToShowPicture(@Nullable View.OnClickListener ToShowPicture) {
        this.mToShowPicture = ToShowPicture;
    }
    @Nullable
    public View.OnClickListener getToShowPicture() {
        return mToShowPicture;
    }
    public void setOnClickMap(@Nullable View.OnClickListener OnClickMap) {
        this.mOnClickMap = OnClickMap;
    }
    @Nullable
    public View.OnClickListener getOnClickMap() {
        return mOnClickMap;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDynamic((DynamicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDynamic(DynamicBean Dynamic, int fieldId) {
        // Only fieldId 0, meaning the whole bean changed, returns true. Notifications for single
        // fields fall through to false and trigger no rebind.
        if (fieldId == 0) {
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
            // The bits are snapshotted and cleared in one lock, so changes during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dynamicPlate_numberVisibility = 0;
        int dynamicBrandVisibility = 0;
        Drawable bgPlate = mBgPlate;
        String dynamicName = null;
        String dynamicPlate_number = null;
        String dynamicBrand = null;
        Drawable carArrowDynamicIsMan = null;
        String dynamicAvatar = null;
        boolean dynamicIsMan = false;
        DynamicBean dynamic = mDynamic;

        if ((dirtyFlags & 0x401L) != 0) {


                // With a null dynamic every string stays null and dynamicIsMan stays false. The
                // row then gets the woman arrow, the brand container and plate are GONE, and the
                // avatar is loaded with a null URL.
                if (dynamic != null) {
                    dynamicPlate_number = dynamic.getPlate_number();
                    dynamicAvatar = dynamic.getAvatar();
                    dynamicIsMan = dynamic.isMan();
                    dynamicName = dynamic.getName();
                    dynamicBrand = dynamic.getBrand();
                }
            if((dirtyFlags & 0x401L) != 0) {
                if(dynamicIsMan) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                boolean dynamicPlate_numberEmpty = TextUtils.isEmpty(dynamicPlate_number);
            // The drawable is resolved through mboundView2, the TextView that later receives it as
            // its right-hand compound drawable.
            carArrowDynamicIsMan = dynamicIsMan?(getDrawableFromResource(mboundView2, R.drawable.ic_car_man)) : (getDrawableFromResource(mboundView2, R.drawable.ic_car_woman));
                boolean dynamicBrandEmpty = TextUtils.isEmpty(dynamicBrand);
            if((dirtyFlags & 0x401L) != 0) {
                if(dynamicPlate_numberEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x401L) != 0) {
                if(dynamicBrandEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // An empty or null value hides its view; for example, a brand of "" makes
                // mboundView3 GONE, while any non-empty brand shows it.
                dynamicPlate_numberVisibility = ((dynamicPlate_numberEmpty)? (View.GONE):(View.VISIBLE));
                dynamicBrandVisibility = ((dynamicBrandEmpty)? (View.GONE):(View.VISIBLE));
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Unlike the friend row, the avatar here is loaded with CENTER_CROP scaling.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, dynamicAvatar, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, carArrowDynamicIsMan);
            TextViewBindingAdapter.setText(this.mboundView2, dynamicName);
            // Visibility goes on the mboundView3 container, while the brand text goes on
            // mboundView4.
            this.mboundView3.setVisibility(dynamicBrandVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, dynamicBrand);
            TextViewBindingAdapter.setText(this.tvPlate, dynamicPlate_number);
            this.tvPlate.setVisibility(dynamicPlate_numberVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The plate background changes only on bit 0x2 or a full refresh, independently of the
            // DynamicBean.
            ViewBindingAdapter.setBackground(this.tvPlate, bgPlate);
        }
    }
    @NonNull
    public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Factories without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChatPersonBinding>inflate(inflater, R.layout.item_chat_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_chat_person, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChatPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws instead of being bound to
        // the wrong views.
        if (!"layout/item_chat_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatPersonBinding(bindingComponent, view);
    }
}
