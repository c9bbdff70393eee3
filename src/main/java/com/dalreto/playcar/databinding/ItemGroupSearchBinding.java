/*
 * Binds a group search result row from a SearchInfoBean: avatar image, group name, an optional
 * remark line and up to three tag labels taken from the bean's tag list. The bean and each of the
 * first three TagBean entries are observed separately, so a change to any one of them sets its own
 * dirty bit through onFieldChange. executeBindings takes and clears those bits, works out texts
 * and visibilities, and touches only the views whose inputs changed. A view whose input is missing
 * gets visibility 8 (View.GONE) instead of keeping old content.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.dalreto.playcar.bean.SearchInfoBean;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import java.util.List;

public class ItemGroupSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Low pending-work bits: 0x1 first tag, 0x2 user, 0x4 third tag, 0x8 second tag and 0x10 full
     * redraw. executeBindings tests each source together with the user and full-redraw bits. For
     * example, 0x13 means first tag, user or full redraw.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final ImageView pdv;
    @Nullable
    private SearchInfoBean mUser;
    @NonNull
    public final TextView tvName;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGroupSearchBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Four observed slots, matching the four local field ids handled in onFieldChange.
        super(dataBindingComponent, view, 4);
        this.mDirtyFlags = -1L;
        // 8 tagged views. The avatar is index 1 and the name index 2, and those two are exposed
        // publicly while the rest stay private.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ItemGroupSearchBinding.sIncludes, ItemGroupSearchBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (LinearLayout) mapBindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) mapBindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) mapBindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) mapBindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) mapBindings[7];
        this.mboundView7.setTag((Object) null);
        this.pdv = (ImageView) mapBindings[1];
        this.pdv.setTag((Object) null);
        this.tvName = (TextView) mapBindings[2];
        this.tvName.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-redraw bit, and every mask tested in executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        // Only variable id 309 is handled, and other ids return false.
        if (309 == variableId) {
            this.setUser((SearchInfoBean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setUser(@Nullable final SearchInfoBean mUser) {
        // Slot 1 follows the user bean. Tag slots 0, 2 and 3 are re-pointed during
        // executeBindings, not here.
        this.updateRegistration(1, mUser);
        this.mUser = mUser;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Nullable
    public SearchInfoBean getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot mapping is 0 first tag, 1 user, 2 third tag and 3 second tag. That is why slot 2
        // goes to the handler for list index 2 and slot 3 to the one for index 1.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeUserTagList0((TagBean) object, fieldId);
            }
            case 1: {
                return this.onChangeUser((SearchInfoBean) object, fieldId);
            }
            case 2: {
                return this.onChangeUserTagList2((TagBean) object, fieldId);
            }
            case 3: {
                return this.onChangeUserTagList1((TagBean) object, fieldId);
            }
        }
    }

    /**
     * Each handler sets only its own bit, and only for field id 0, a whole-object change. Other
     * field ids return false and trigger nothing.
     */
    private boolean onChangeUserTagList0(final TagBean tagBean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUser(final SearchInfoBean searchInfoBean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserTagList2(final TagBean tagBean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserTagList1(final TagBean tagBean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchInfoBean mUser = this.mUser;
        TagBean firstTag = null;
        String group_name = null;
        TagBean secondTag = null;
        String remark = null;
        int remarkVisibility = 0;
        boolean hasFirstTag = false;
        TagBean thirdTag = null;
        String thirdTagName = null;
        boolean hasThirdTag = false;
        String secondTagName = null;
        boolean hasTagList = false;
        boolean hasSecondTag = false;
        String group_avatar = null;
        String firstTagName = null;
        // 0x1F skips all derivation when nothing is pending.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            long userDirty;
            if ((userDirty = (mDirtyFlags & 0x12L)) != 0x0L) {
                if (mUser != null) {
                    group_avatar = mUser.getGroup_avatar();
                    remark = mUser.getRemark();
                    group_name = mUser.getGroup_name();
                }
                // TextUtils.isEmpty is also true for null, so a null user or a missing remark
                // hides the remark view.
                final boolean empty = TextUtils.isEmpty(remark);
                if (userDirty != 0x0L) {
                    if (empty) {
                        // Bits from 0x20 upward record which branch was taken. They live only in
                        // this local copy and are never written back to the field. Of these, only
                        // 0x100, 0x4000 and 0x100000 are read below, to decide whether a fetched
                        // tag may count as present.
                        mDirtyFlags |= 0x10000L;
                    } else {
                        mDirtyFlags |= 0x8000L;
                    }
                }
                if (empty) {
                    remarkVisibility = 8;
                }
            }
            // The list is read whenever a user exists, not only when the user is dirty, because a
            // change to a single tag still needs the list to fetch that tag again.
            List<TagBean> tag_list = null;
            if (mUser != null) {
                tag_list = mUser.getTag_list();
            }
            if ((mDirtyFlags & 0x12L) != 0x0L) {
                hasTagList = tag_list != null;
                if (hasTagList) {
                    mDirtyFlags |= 0x40000L;
                } else {
                    mDirtyFlags |= 0x20000L;
                }
            }
            if ((mDirtyFlags & 0x13L) != 0x0L) {
                if (tag_list != null) {
                    // getFromList returns null rather than throwing when the index is past the
                    // end, so a short list leaves the tag null.
                    firstTag = getFromList(tag_list, 0);
                }
                // Re-points slot 0 to the current first tag, or to null, so the listener follows
                // the list's element instead of an old object.
                this.updateRegistration(0, firstTag);
                if (firstTag != null) {
                    firstTagName = firstTag.getTag_name();
                }
            }
            if ((mDirtyFlags & 0x16L) != 0x0L) {
                if (tag_list != null) {
                    thirdTag = getFromList(tag_list, 2);
                }
                this.updateRegistration(2, thirdTag);
                if (thirdTag != null) {
                    thirdTagName = thirdTag.getTag_name();
                }
            }
            // size stays 0 for a null user or list. Example: a two-tag list gives hasFirstTag and
            // hasSecondTag true and hasThirdTag false, so the third label is hidden.
            int size = 0;
            if (tag_list != null) {
                size = tag_list.size();
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                hasSecondTag = size > 1;
                if (hasSecondTag) {
                    mDirtyFlags |= 0x100000L;
                } else {
                    mDirtyFlags |= 0x80000L;
                }
            }
            if ((mDirtyFlags & 0x16L) != 0x0L) {
                hasThirdTag = size > 2;
                if (hasThirdTag) {
                    mDirtyFlags |= 0x4000L;
                } else {
                    mDirtyFlags |= 0x2000L;
                }
            }
            if ((mDirtyFlags & 0x13L) != 0x0L) {
                hasFirstTag = size > 0;
                if (hasFirstTag) {
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                if (tag_list != null) {
                    secondTag = getFromList(tag_list, 1);
                }
                this.updateRegistration(3, secondTag);
                if (secondTag != null) {
                    secondTagName = secondTag.getTag_name();
                }
            }
        }
        // Each flag is true only when its size check above passed and the fetched tag is non-null.
        // The hasXTag guards below repeat the size part.
        boolean thirdTagPresent = (mDirtyFlags & 0x4000L) != 0x0L && thirdTag != null;
        boolean secondTagPresent = (mDirtyFlags & 0x100000L) != 0x0L && secondTag != null;
        boolean firstTagPresent = (mDirtyFlags & 0x100L) != 0x0L && firstTag != null;
        int tagsVisibility = 0;
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            // the tag row is shown only when the list exists and holds at least one tag
            final boolean showTags = hasTagList && hasFirstTag;
            if (showTags) {
                mDirtyFlags |= 0x40L;
            } else {
                mDirtyFlags |= 0x20L;
            }
            if (!showTags) {
                tagsVisibility = 8;
            }
        }
        // Worked case: a list holding one null element gives size 1 and hasFirstTag true, but
        // firstTag is null. The first label is then hidden while the tag row stays visible.
        int firstTagVisibility = 0;
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            if (!hasFirstTag) {
                firstTagPresent = false;
            }
            if (firstTagPresent) {
                mDirtyFlags |= 0x1000L;
            } else {
                mDirtyFlags |= 0x800L;
            }
            if (!firstTagPresent) {
                firstTagVisibility = 8;
            }
        }
        int thirdTagVisibility = 0;
        if ((mDirtyFlags & 0x16L) != 0x0L) {
            if (!hasThirdTag) {
                thirdTagPresent = false;
            }
            if (thirdTagPresent) {
                mDirtyFlags |= 0x400L;
            } else {
                mDirtyFlags |= 0x200L;
            }
            if (!thirdTagPresent) {
                thirdTagVisibility = 8;
            }
        }
        int secondTagVisibility = 0;
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            if (!hasSecondTag) {
                secondTagPresent = false;
            }
            if (secondTagPresent) {
                mDirtyFlags |= 0x400000L;
            } else {
                mDirtyFlags |= 0x200000L;
            }
            // As with the other two labels, visibility is 0 (View.VISIBLE) only when the second
            // tag is both in range and non-null.
            secondTagVisibility = secondTagPresent ? 0 : 8;
        }
        // User-level views update only on a user change or a full redraw, so a tag-only change
        // does not reload the avatar.
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            this.mboundView3.setVisibility(tagsVisibility);
            this.mboundView7.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, remark);
            PictureDrawViewAdapter.loadImage(this.pdv, group_avatar, null, null, true, null, false, null, 0, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.tvName, group_name);
        }
        // Each tag label is written when its own bit, the user bit or the full-redraw bit is set.
        // A change inside one TagBean therefore refreshes only that label.
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, firstTagName);
            this.mboundView4.setVisibility(firstTagVisibility);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, secondTagName);
            this.mboundView5.setVisibility(secondTagVisibility);
        }
        if ((mDirtyFlags & 0x16L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView6, thirdTagName);
            this.mboundView6.setVisibility(thirdTagVisibility);
        }
    }

    @NonNull
    public static ItemGroupSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ItemGroupSearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_group_search, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ItemGroupSearchBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // With no parent, the layout is inflated detached and then validated by bind.
        return bind(layoutInflater.inflate(R.layout.item_group_search, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemGroupSearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupSearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws RuntimeException quoting the found tag when the view was not inflated from
        // item_group_search.
        if ("layout/item_group_search_0".equals(view.getTag())) {
            return new ItemGroupSearchBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
