/*
 * Binds one appraisal entry to its item layout. The constructor maps nine views. The setters for
 * the appraisal bean, the show flag and the click listener each store their value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object's lock and updates only the views whose inputs changed. The bean supplies the avatar
 * image, name, relative time and content text, the flag sets the visibility of two views, and the
 * listener goes on the avatar and the name.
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
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.AppraiseListBean;
import com.dalreto.playcar.utils.TimeUtils;

public class ItemWishAppraiseDetailBodyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, not by binding tag, and each value is its slot in the
        // bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_each, 7);
        sViewsWithIds.put(R.id.ll_head, 8);
    }
    // views
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvEach;
    // variables
    @Nullable
    private AppraiseListBean.AppraiseBean mAppraiseBean;
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private View.OnClickListener mToUserInfo;

    public ItemWishAppraiseDetailBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a nine-slot array: tagged views land at their tag index, and tvEach and llHead
        // land at the slots given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[3];
        // Only the tagged views have their tag cleared here; tvEach and llHead are assigned
        // without it.
        this.ivAvatar.setTag(null);
        this.llHead = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvEach = (TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for a full refresh, and every group check in
                // executeBindings includes it (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids: 1 = appraiseBean, 131 = isShow, 301 = toUserInfo
        if (1 == variableId) {
            setAppraiseBean((AppraiseListBean.AppraiseBean) variable);
        }
        else if (131 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (301 == variableId) {
            setToUserInfo((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppraiseBean(@Nullable AppraiseListBean.AppraiseBean AppraiseBean) {
        this.mAppraiseBean = AppraiseBean;
        synchronized(this) {
            // Bit 0x1 drives the avatar, name, time and content updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AppraiseListBean.AppraiseBean getAppraiseBean() {
        return mAppraiseBean;
    }

    public void setIsShow(@Nullable Boolean isShow) {
        this.mIsShow = isShow;
        synchronized(this) {
            // Bit 0x2 drives the visibility of mboundView1 and mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    public void setToUserInfo(@Nullable View.OnClickListener toUserInfo) {
        this.mToUserInfo = toUserInfo;
        synchronized(this) {
            // Bit 0x4 drives only the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getToUserInfo() {
        return mToUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves no observable slots, so no field change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringFormatForInt0 = null;
        java.lang.String avatar = null;
        java.lang.String name = null;
        com.dalreto.playcar.bean.AppraiseListBean.AppraiseBean appraiseBean = mAppraiseBean;
        java.lang.String showLastTimeDynamicTimeInt = null;
        android.view.View.OnClickListener toUserInfo = mToUserInfo;
        java.lang.Boolean isShow = mIsShow;
        int maybeNotVisibleMboundView1MboundView2AndroidVisibilityABoolean = 0;
        boolean androidBooleanIsShow = false;

        // Runs when the bean changed or on a full refresh. With a null bean the strings stay null
        // and time stays 0, so TimeUtils.getShowLastTimeDynamic(0) is still called and its result
        // is shown.
        if ((dirtyFlags & 0x9L) != 0) {
                int time = 0;

                if (appraiseBean != null) {
                    // read appraiseBean.formatStore
                    androidStringFormatForInt0 = appraiseBean.getFormatStore();
                    // read appraiseBean.avatar
                    avatar = appraiseBean.getAvatar();
                    // read appraiseBean.name
                    name = appraiseBean.getName();
                    // read appraiseBean.time
                    time = appraiseBean.getTime();
                }
                // read TimeUtils.getShowLastTimeDynamic(appraiseBean.time)
                showLastTimeDynamicTimeInt = TimeUtils.getShowLastTimeDynamic(time);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read android.databinding.ViewDataBinding.safeUnbox(isShow)
                androidBooleanIsShow = ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0xaL) != 0) {
                // Example: isShow null or false ends as View.GONE, and true ends as View.VISIBLE.
                if(androidBooleanIsShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(isShow) ? View.VISIBLE : View.GONE
                maybeNotVisibleMboundView1MboundView2AndroidVisibilityABoolean = ((androidBooleanIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar and the name view share one listener, and passing null removes the click
            // handler from both.
            this.ivAvatar.setOnClickListener(toUserInfo);
            this.mboundView4.setOnClickListener(toUserInfo);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Loads the avatar string into ivAvatar with center-crop scaling through the project's
            // picture adapter; every other argument is a fixed value.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, avatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, android.widget.ImageView.ScaleType.CENTER_CROP, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, showLastTimeDynamicTimeInt);
            // tvContent shows the bean's formatStore value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, androidStringFormatForInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(maybeNotVisibleMboundView1MboundView2AndroidVisibilityABoolean);
            // Both views take the same computed value, so this pass shows or hides them together.
            this.mboundView2.setVisibility(maybeNotVisibleMboundView1MboundView2AndroidVisibilityABoolean);
        }
    }

    @NonNull
    public static ItemWishAppraiseDetailBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishAppraiseDetailBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWishAppraiseDetailBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_wish_appraise_detail_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWishAppraiseDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishAppraiseDetailBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_wish_appraise_detail_body, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWishAppraiseDetailBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishAppraiseDetailBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view that lacks this layout's tag fails here with a RuntimeException instead of
        // being mis-mapped.
        if (!"layout/item_wish_appraise_detail_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishAppraiseDetailBodyBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
