/*
 * Binds a RedPacketBean to a header layout: the bean's people, amount, balance, position,
 * description, filter text and formatted time go into text views. Its avatar and image go into
 * image views through PictureDrawViewAdapter, and its type and image decide two visibilities.
 * Setters and observable change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes the values to the
 * views. The static bind and inflate methods all end in the constructor, which maps the inflated
 * views and calls invalidateAll so the first pass writes every view.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.RedPacketBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LayoutSentRedHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Views with no id, held privately by their index in the mapped array: 0 is the root, 1 the
     * avatar image, 2 to 4 the people, amount and balance texts.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTime;
    /**
     * Bit 1 marks a new or changed detail bean and bit 2 a full invalidation; the constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RedPacketBean mDetailBean;

    public LayoutSentRedHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 11 views of the layout into an array by index; llTop is found through
        // sViewsWithIds at index 10 rather than by a binding tag, so unlike the others its tag is
        // not cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[6];
        // The binding tags only serve to locate views during mapBindings, so each is cleared once
        // its view is taken.
        this.ivImg.setTag((Object) null);
        this.llTop = (LinearLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.tvAddress = (TextView) bindings[9];
        this.tvAddress.setTag((Object) null);
        this.tvFilter = (TextView) bindings[8];
        this.tvFilter.setTag((Object) null);
        this.tvInfo = (TextView) bindings[5];
        this.tvInfo.setTag((Object) null);
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag((Object) null);
        this.setRootTag(root);
        // Forces a first pass even before a bean is set; that pass leaves every text empty and
        // hides both the filter text and the main image.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 2 alone passes the mask 3 check that guards
            // every view write.
            this.mDirtyFlags = 2L;
        }

        // No view is touched here; the writes happen later in executeBindings.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, change callback or invalidation until executeBindings clears
            // the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57 is the only variable id this binding answers to; any other id returns false so the
        // caller knows it was not handled.
        if (57 == variableId) {
            this.setDetailBean((RedPacketBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDetailBean(@Nullable RedPacketBean DetailBean) {
        // Registering the bean at local field id 0 before storing it routes the bean's change
        // notifications to onFieldChange case 0, in place of any earlier bean; a null bean leaves
        // nothing registered.
        this.updateRegistration(0, DetailBean);
        this.mDetailBean = DetailBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Announces the change to observers of this binding under the same id 57 that setVariable
        // accepts.
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public RedPacketBean getDetailBean() {
        return this.mDetailBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The constructor declares one observed field, so 0 is the only local id that can
                // arrive here.
                return this.onChangeDetailBean((RedPacketBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDetailBean(RedPacketBean object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the binding, and it rebinds every view; a notification
            // naming any other field id returns false and changes nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RedPacketBean detailBean = this.mDetailBean;
        String image = null;
        String formatTime_0 = null;
        String people = null;
        String info = null;
        String address = null;
        int detailBeanType = 0;
        String avatar = null;
        String amount = null;
        String balanceStr = null;
        int tvFilterVISIBLEVIEWGONE = 0;
        int ivImgVISIBLEVIEWGONE = 0;
        boolean ivImgVISIBLEGONE = false;
        String filterStr = null;
        // Bit 1 (bean changed) and bit 2 (invalidate all) both pass mask 3, so any pending work
        // recomputes every value.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null bean every string stays null and the type stays 0, so the texts are
            // cleared, the filter is hidden and, as a null image counts as empty, the main image
            // is hidden too.
            if (detailBean != null) {
                formatTime_0 = detailBean.getFormatTime(0);
                people = detailBean.getPeople();
                info = detailBean.getDescription();
                address = detailBean.getPosition();
                amount = detailBean.getAmount();
                filterStr = detailBean.getFilterStr();
                detailBeanType = detailBean.getType();
                avatar = detailBean.getAvatar();
                balanceStr = detailBean.getBalance();
                image = detailBean.getImage();
            }

            // Only type 3 shows the filter text: type 3 gives visibility 0 (View.VISIBLE), while
            // type 1 gives 8 (View.GONE).
            boolean filterVISIBLE = detailBeanType == 3;
            // TextUtils.isEmpty treats null and "" alike, so ivImg is GONE for both and VISIBLE
            // for any other string.
            ivImgVISIBLEGONE = TextUtils.isEmpty(image);
            if ((dirtyFlags & 3L) != 0L) {
                if (filterVISIBLE) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (ivImgVISIBLEGONE) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            tvFilterVISIBLEVIEWGONE = filterVISIBLE ? 0 : 8;
            ivImgVISIBLEVIEWGONE = ivImgVISIBLEGONE ? 8 : 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The visibility is set first, and the load below still runs when the image is empty
            // and the view is hidden.
            this.ivImg.setVisibility(ivImgVISIBLEVIEWGONE);
            // The main image and the avatar loads differ in the fifth argument (false here, true
            // below) and in the float, 4.0F here against 0.0F for the avatar.
            PictureDrawViewAdapter.loadImage(this.ivImg, image, null, null, false, (ImageView.ScaleType) null, false, null, 0, false, true, 4.0F, false, (RoundedCornersTransformation.CornerType) null);
            PictureDrawViewAdapter.loadImage(this.mboundView1, avatar, null, null, true, (ImageView.ScaleType) null, false, null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
            // TextViewBindingAdapter.setText is used instead of TextView.setText so text that has
            // not changed is not set again.
            TextViewBindingAdapter.setText(this.mboundView2, people);
            TextViewBindingAdapter.setText(this.mboundView3, amount);
            TextViewBindingAdapter.setText(this.mboundView4, balanceStr);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvFilter, filterStr);
            this.tvFilter.setVisibility(tvFilterVISIBLEVIEWGONE);
            TextViewBindingAdapter.setText(this.tvInfo, info);
            TextViewBindingAdapter.setText(this.tvTime, formatTime_0);
        }

    }

    @NonNull
    public static LayoutSentRedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; the four-argument form inflates through
        // DataBindingUtil, which returns this binding type for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSentRedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutSentRedHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_sent_red_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSentRedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSentRedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.layout_sent_red_header, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSentRedHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSentRedHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, throws a RuntimeException instead of being bound.
        if (!"layout/layout_sent_red_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutSentRedHeaderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Only ll_top is located by its id, at index 10; every other mapped view is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 10);
    }
}
