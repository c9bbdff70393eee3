/*
 * Binds one wish list row to a NewWishBean, an Integer type and three click listeners, filling the
 * content, amount and status texts and switching the chat, delete, edit and status views. Each
 * setter stores its value, sets a dirty bit under the object lock, notifies and requests a rebind.
 * executeBindings then takes the bits and updates only the views whose inputs changed. The bean is
 * also observed, so its own property changes set dirty bits through onFieldChange. The factory
 * methods inflate or wrap the item_wish_my layout and check the root tag before building the
 * binding.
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
import android.view.View;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.utils.ConvertUtils;

public class ItemWishMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
    }

    @Nullable
    private View.OnClickListener mToChat;
    /**
     * May be null; executeBindings unboxes it with safeUnbox, so null is treated like 0 and never
     * counts as type 1.
     */
    @Nullable
    private Integer mType;
    @Nullable
    private View.OnClickListener mToDelete;
    @Nullable
    private View.OnClickListener mToEdit;
    @Nullable
    private NewWishBean mWish;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View viewLine;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the 0x40 bit.
     */
    private long mDirtyFlags = -1;

    public ItemWishMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only the wish bean uses slot 0, via
        // updateRegistration in setWish.
        super(bindingComponent, root, 1);
        // Nine slots, indices 0 to 8, each matching one cast below; views with expressions get
        // their tag cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvChat = (TextView) bindings[6];
        this.tvChat.setTag(null);
        this.tvDate = (TextView) bindings[8];
        this.tvDel = (TextView) bindings[4];
        this.tvDel.setTag(null);
        this.tvEdit = (TextView) bindings[5];
        this.tvEdit.setTag(null);
        this.tvInfo = (TextView) bindings[1];
        this.tvInfo.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.viewLine = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, yet every mask tested in executeBindings includes 0x40, so one
            // pass refreshes every bound view.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (289 == variableId) {
            setToChat((View.OnClickListener) variable);
        } else if (305 == variableId) {
            setType((Integer) variable);
        } else if (292 == variableId) {
            setToDelete((View.OnClickListener) variable);
        } else if (295 == variableId) {
            setToEdit((View.OnClickListener) variable);
        } else if (317 == variableId) {
            setWish((NewWishBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToChat(@Nullable View.OnClickListener ToChat) {
        this.mToChat = ToChat;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getToChat() {
        return mToChat;
    }
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }
    public void setToDelete(@Nullable View.OnClickListener ToDelete) {
        this.mToDelete = ToDelete;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getToDelete() {
        return mToDelete;
    }
    public void setToEdit(@Nullable View.OnClickListener ToEdit) {
        this.mToEdit = ToEdit;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getToEdit() {
        return mToEdit;
    }
    public void setWish(@Nullable NewWishBean Wish) {
        // Moves the observer on slot 0 to the new bean, so its later property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Wish);
        this.mWish = Wish;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Nullable
    public NewWishBean getWish() {
        return mWish;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWish((NewWishBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole bean dirty (0x1), which reaches every wish-derived view; fieldId
     * 231 marks only 0x20, which is in the status and visibility masks (0x61, 0x65) but not the
     * amount and content mask (0x41), so those texts are not rebuilt. A true result means the
     * change affects this binding.
     */
    private boolean onChangeWish(NewWishBean Wish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WishGetRecruitedStatusGetStringTvStatusAndroidStringWishRecruitNoTvStatusAndroidStringWishRecruited = null;
        android.view.View.OnClickListener ToChat = mToChat;
        java.lang.Integer Type = mType;
        android.view.View.OnClickListener ToDelete = mToDelete;
        android.view.View.OnClickListener ToEdit = mToEdit;
        java.lang.String StringFormat2_NumWishGetAmount = null;
        com.dalreto.playcar.bean.NewWishBean Wish = mWish;
        boolean TypeViewGONEViewVISIBLE = false;
        int TypeGetBooleanViewGONEViewVISIBLE1 = 0;
        java.lang.String WishGetContent = null;
        java.lang.String WishGetAmount = null;
        boolean WishGetRecruitedStatus = false;
        java.lang.String TvAmountAndroidStringStringMoneyStringFormat2_NumWishGetAmount = null;
        int TypeGetBooleanViewVISIBLEViewGONE = 0;
        int TypeGetBooleanViewVISIBLEViewGONE1 = 0;
        boolean TypeGetBoolean_1 = false;
        boolean WishGetRecruitedStatusInt1 = false;
        int WishGetRecruitedStatus_1 = 0;

        // 0x65 covers wish, type, recruited_status and invalidate, because the later chat, delete
        // and edit visibility depends on both type and the bean.
        if ((dirtyFlags & 0x65L) != 0) {

                // read safeUnbox(Type) == 1
                TypeViewGONEViewVISIBLE = (ViewDataBinding.safeUnbox(Type)) == (1);
            if ((dirtyFlags & 0x65L) != 0) {
                // Records which branch was taken; the 0x200 bit (type not 1) is the one tested
                // further down to decide whether recruited_status must be read.
                if (TypeViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Status visibility depends on type alone, so it is worked out only under the narrower
            // 0x44 mask.
            if ((dirtyFlags & 0x44L) != 0) {
                if (TypeViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read Type == 1 ? View.GONE : View.VISIBLE
                TypeGetBooleanViewGONEViewVISIBLE1 = TypeViewGONEViewVISIBLE ? View.GONE : View.VISIBLE;
            }
        }
        // Amount and content are rebuilt when the bean or invalidate bit is set; with a null bean
        // both stay null, and the null amount is still passed to StringFormat2_Num before being
        // placed into the string_money template.
        if (((dirtyFlags & 0x41L) != 0)) {
            if(Wish != null) {
                // read Wish.getContent()
                WishGetContent = Wish.getContent();
                // read Wish.getAmount()
                WishGetAmount = Wish.getAmount();
            }

                // read ConvertUtils.StringFormat2_Num(Wish.getAmount())
                StringFormat2_NumWishGetAmount = ConvertUtils.StringFormat2_Num(WishGetAmount);
                // read tvAmount.getResources().getString(R.string.string_money, ConvertUtils.StringFormat2_Num(Wish.getAmount()))
                TvAmountAndroidStringStringMoneyStringFormat2_NumWishGetAmount = tvAmount.getResources().getString(R.string.string_money,
                    StringFormat2_NumWishGetAmount);
        }
        // With a null bean the status value stays 0, so the text falls to wish_recruit_no; for
        // example status 0 gives wish_recruit_no, while 1 or 2 gives wish_recruited.
        if ((dirtyFlags & 0x61L) != 0) {


                if(Wish != null) {
                    // read Wish.getRecruited_status()
                    WishGetRecruitedStatus_1 = Wish.getRecruited_status();
                }


                // read (Wish.getRecruited_status()) == (0)
                WishGetRecruitedStatus = (WishGetRecruitedStatus_1) == (0);
            if((dirtyFlags & 0x61L) != 0) {
                if(WishGetRecruitedStatus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if(WishGetRecruitedStatus) {
                    // read tvStatus.getResources().getString(R.string.wish_recruit_no)
                    WishGetRecruitedStatusGetStringTvStatusAndroidStringWishRecruitNoTvStatusAndroidStringWishRecruited = tvStatus.getResources().getString(R.string.wish_recruit_no);
            }
            else {
                    // read tvStatus.getResources().getString(R.string.wish_recruited)
                    WishGetRecruitedStatusGetStringTvStatusAndroidStringWishRecruitNoTvStatusAndroidStringWishRecruited = tvStatus.getResources().getString(R.string.wish_recruited);
            }
        }
            // The 0x200 bit is set only when type is not 1; when type is 1 the combined test below
            // is already true, so recruited_status is not read here.
            if ((dirtyFlags & 0x200L) != 0) {
                if(Wish != null) {
                    // read Wish.getRecruited_status()
                    WishGetRecruitedStatus_1 = Wish.getRecruited_status();
                }
                // read Wish.getRecruited_status() == 1
                WishGetRecruitedStatusInt1 = (WishGetRecruitedStatus_1) == (1);
            }
        // Combines as type == 1 or recruited_status == 1. Example: type 1 gives chat visible and
        // delete and edit gone; type 0 with status 1 gives the same; type 0 with status 0 hides
        // chat and shows delete and edit.
        if ((dirtyFlags & 0x65L) != 0) {

                // read (Type == 1) || (Wish.getRecruited_status() == 1)
                TypeGetBoolean_1 = TypeViewGONEViewVISIBLE ? true : WishGetRecruitedStatusInt1;
            if ((dirtyFlags & 0x65L) != 0) {
                if (TypeGetBoolean_1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (Type == 1) || (Wish.getRecruited_status() == 1) ? View.VISIBLE : View.GONE
                TypeGetBooleanViewVISIBLEViewGONE = TypeGetBoolean_1 ? View.VISIBLE : View.GONE;
                // read (Type == 1) || (Wish.getRecruited_status() == 1) ? View.GONE : View.VISIBLE
                TypeGetBooleanViewVISIBLEViewGONE1 = TypeGetBoolean_1 ? View.GONE : View.VISIBLE;
        }
        // Texts are written only for the bits that computed them, so the local values used here
        // are never left at their initial null when a view is updated.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, TvAmountAndroidStringStringMoneyStringFormat2_NumWishGetAmount);
            TextViewBindingAdapter.setText(this.tvInfo, WishGetContent);
        }
        // Listeners are set again only when their own bit or the invalidate bit is set, so
        // changing one listener does not touch the others.
        if ((dirtyFlags & 0x42L) != 0) {
            this.tvChat.setOnClickListener(ToChat);
        }
        // Delete and edit always share one visibility value, the opposite of chat's.
        if ((dirtyFlags & 0x65L) != 0) {
                this.tvChat.setVisibility(TypeGetBooleanViewVISIBLEViewGONE);
                this.tvDel.setVisibility(TypeGetBooleanViewVISIBLEViewGONE1);
                this.tvEdit.setVisibility(TypeGetBooleanViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvDel.setOnClickListener(ToDelete);
        }
        if((dirtyFlags & 0x50L) != 0) {
            this.tvEdit.setOnClickListener(ToEdit);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, WishGetRecruitedStatusGetStringTvStatusAndroidStringWishRecruitNoTvStatusAndroidStringWishRecruited);
        }
        // Example: type 1 hides the status text; any other type, including null, shows it.
        if ((dirtyFlags & 0x44L) != 0) {
                // read Type == 1 ? View.GONE : View.VISIBLE
                this.tvStatus.setVisibility(TypeGetBooleanViewGONEViewVISIBLE1);
        }
    }
    @NonNull
    public static ItemWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable
            android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, in the same way as the other short overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable
            android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for item_wish_my and attaches it to root only when
        // attachToRoot is true.
        return (ItemWishMyBinding)DataBindingUtil.<ItemWishMyBinding>inflate(inflater, R.layout.item_wish_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params come from the layout alone, then
        // wraps the view through bind.
        return bind(inflater.inflate(R.layout.item_wish_my, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWishMyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishMyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_wish_my layout tag is accepted; a view from any other
        // layout throws RuntimeException with the tag it found.
        if (!"layout/item_wish_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"+ view.getTag());
        }
        return new ItemWishMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): wish
        flag 1 (0x2L): toChat
        flag 2 (0x4L): type
        flag 3 (0x8L): toDelete
        flag 4 (0x10L): toEdit
        flag 5 (0x20L): wish.recruited_status
        flag 6 (0x40L): null
    flag mapping end*/
}
