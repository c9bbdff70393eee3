/*
 * Binds the dialog_game_invite layout to a FriendInfoBean and two click listeners. It copies the
 * bean's name, head picture, sex, age, person value and is_adentity into the views, and attaches
 * the listeners to two text views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. The bean is also registered as an observed field, so a change notification
 * from it sets the same bit as setFansBean.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class DialogGameInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bit 1 marks the bean, 2 the right listener, 4 the left listener and 8 a full rebind; the
     * initial -1 sets every bit until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mRightOnClick;
    @Nullable
    private FriendInfoBean mFansBean;
    @Nullable
    private View.OnClickListener mLeftOnClick;

    public DialogGameInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields; only fansBean, at local field id 0, is ever
        // registered.
        super(bindingComponent, root, 1);
        // Collects the 10 bound views by index; with no includes and no id map, these slots are
        // the only way they are reached.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 8 alone matches all three masks (9, 10 and 12)
            // in executeBindings, so any other pending bits would add nothing.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by variable id: 239, 81 and 156 go to the right-click, bean and left-click
     * setters, the same ids each setter passes to notifyPropertyChanged. Any other id returns
     * false and stores nothing; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (239 == variableId) {
            this.setRightOnClick((View.OnClickListener) variable);
        } else if (81 == variableId) {
            this.setFansBean((FriendInfoBean) variable);
        } else {
            if (156 != variableId) {
                return false;
            }

            this.setLeftOnClick((View.OnClickListener) variable);
        }

        return true;
    }

    public void setRightOnClick(@Nullable View.OnClickListener RightOnClick) {
        this.mRightOnClick = RightOnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getRightOnClick() {
        return this.mRightOnClick;
    }

    public void setFansBean(@Nullable FriendInfoBean FansBean) {
        // Moves observation from the previous bean to the new one before storing it, so later
        // changes on a replaced bean no longer mark this binding dirty.
        this.updateRegistration(0, FansBean);
        this.mFansBean = FansBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public FriendInfoBean getFansBean() {
        return this.mFansBean;
    }

    public void setLeftOnClick(@Nullable View.OnClickListener LeftOnClick) {
        this.mLeftOnClick = LeftOnClick;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getLeftOnClick() {
        return this.mLeftOnClick;
    }

    /**
     * Returns true only when the change came from the bean at local id 0 and set its dirty bit;
     * every other local id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeFansBean((FriendInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFansBean(FriendInfoBean FansBean, int fieldId) {
        // Only field id 0 marks the bean dirty; notifications for any other field id return false
        // and leave the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener rightOnClick = this.mRightOnClick;
        FriendInfoBean fansBean = this.mFansBean;
        View.OnClickListener leftOnClick = this.mLeftOnClick;
        Drawable sexBackground = null;
        String fansBeanShowName = null;
        String fansBeanHeadUrl = null;
        String fansBeanPersonValueText = null;
        Drawable sexIcon = null;
        String fansBeanAgeText = null;
        int adentityVisibility = 0;
        // Mask 9 is the bean bit or the full-rebind bit. Example: after setFansBean and
        // setLeftOnClick the flags are 5; 5&9=1 rebinds the profile views, 5&12=4 attaches the
        // left listener, and 5&10=0 leaves the right listener untouched.
        if ((dirtyFlags & 9L) != 0L) {
            int fansBeanPersonValue = 0;
            int fansBeanIsAdentity = 0;
            int fansBeanAge = 0;
            int fansBeanSex = 0;
            // With a null bean every number stays 0 and every string stays null, so the dialog
            // gets male styling, age and person value texts formatted from 0, and a hidden badge.
            if (fansBean != null) {
                fansBeanPersonValue = fansBean.getPerson_value();
                fansBeanHeadUrl = fansBean.getHeadUrl();
                fansBeanSex = fansBean.getSex();
                fansBeanIsAdentity = fansBean.getIs_adentity();
                fansBeanAge = fansBean.getAge();
                fansBeanShowName = fansBean.getShow_name();
            }

            // sex 0 uses the male styling
            boolean isMan = fansBeanSex == 0;
            // is_adentity 2 makes the badge in mboundView7 visible
            boolean isAdentity = fansBeanIsAdentity == 2;
            // Both texts come from format resources with the number as the only argument, resolved
            // through the target view's resources.
            fansBeanPersonValueText = this.mboundView6.getResources().getString(R.string.handNearbyPersonValue, new Object[]{fansBeanPersonValue});
            fansBeanAgeText = this.mboundView5.getResources().getString(R.string.numberFormat, new Object[]{fansBeanAge});
            if ((dirtyFlags & 9L) != 0L) {
                if (isMan) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isAdentity) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            sexBackground = getDrawableFromResource(this.mboundView3, isMan ? R.drawable.shape_blue_radius_2_man : R.drawable.shape_blue_radius_2_woman);
            sexIcon = getDrawableFromResource(this.mboundView4, isMan ? R.drawable.ic_man_white : R.drawable.ic_woman_white);
            // 0 and 8 are View.VISIBLE and View.GONE.
            adentityVisibility = isAdentity ? 0 : 8;
        }

        if ((dirtyFlags & 9L) != 0L) {
            // The head picture is loaded from fansBeanHeadUrl into mboundView1 with CENTER_CROP; a
            // null URL is passed to the adapter unchanged.
            PictureDrawViewAdapter.loadImage(this.mboundView1, fansBeanHeadUrl, null, null,
                    true, ImageView.ScaleType.CENTER_CROP, false, null, 0,
                    false, false, 0.0F, false, null);
            // These seven views are all written in one block, so a bean change always refreshes
            // all of them together rather than only the field that changed.
            TextViewBindingAdapter.setText(this.mboundView2, fansBeanShowName);
            ViewBindingAdapter.setBackground(this.mboundView3, sexBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, sexIcon);
            TextViewBindingAdapter.setText(this.mboundView5, fansBeanAgeText);
            TextViewBindingAdapter.setText(this.mboundView6, fansBeanPersonValueText);
            this.mboundView7.setVisibility(adentityVisibility);
        }

        // Mask 12 is the left-listener bit or the full-rebind bit; a null listener removes the
        // click handler from mboundView8.
        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView8.setOnClickListener(leftOnClick);
        }

        // Mask 10 pairs the right-listener bit with the full-rebind bit, for mboundView9.
        if ((dirtyFlags & 10L) != 0L) {
            this.mboundView9.setOnClickListener(rightOnClick);
        }

    }

    @NonNull
    public static DialogGameInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGameInviteBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_game_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the root's layout params from
        // the XML are not applied.
        return bind(inflater.inflate(R.layout.dialog_game_invite, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogGameInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check requires that the view be the root of dialog_game_invite; any other view
        // throws a RuntimeException naming the tag it found.
        if (!"layout/dialog_game_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogGameInviteBinding(bindingComponent, view);
        }
    }
}
