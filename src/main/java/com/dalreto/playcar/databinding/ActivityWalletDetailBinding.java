/*
 * Binds the wallet detail screen layout to a WalletDetailViewModel and to toolbar settings,
 * filling one image, two text views and an included toolbar binding. Setters and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose masks match. The view model's
 * mMoney, mTitle and mDrawable fields are watched through observable slots 0, 2 and 3, and
 * leftAction through slot 1, so a change in any of them leads to a partial rebind. The static
 * inflate and bind methods build instances from the activity_wallet_detail layout.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.log.WalletDetailViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

public class ActivityWalletDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 1 money field, 2 leftAction, 4 view-model title field, 8
     * drawable field, 16 title, 32 view model, 64 everything. It is read and written only while
     * holding the object lock.
     */
    private long mDirtyFlags;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private WalletDetailViewModel mViewModel;
    @NonNull
    public final ImageView imgWalletLogo;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llLayout;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvWalletMoney;
    @NonNull
    public final TextView tvWalletTitle;

    static {
        // There are seven binding slots. The include_toolbar layout nested in slot 0 is recorded
        // as slot 4, so mapBindings returns its binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        // These views carry no binding tag, so they are located by id and given slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
    }

    public ActivityWalletDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observable slots 0 to 3, the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // Each index read below must agree with the slot numbers given in sIncludes and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgWalletLogo = (ImageView) bindings[1];
        this.imgWalletLogo.setTag(null);
        this.line = (View) bindings[5];
        this.llLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (IncludeToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvWalletMoney = (TextView) bindings[3];
        this.tvWalletMoney.setTag(null);
        this.tvWalletTitle = (TextView) bindings[2];
        this.tvWalletTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask tested in executeBindings (97, 100, 104, 66, 80), so the
            // next pass rewrites every view. It replaces the -1 set in the constructor.
            this.mDirtyFlags = 64;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings runs it in the
        // same pass.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the same one that the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws on
        // the cast.
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 != variableId) {
            return false;
        } else {
            setViewModel((WalletDetailViewModel) variable);
        }
        return true;
    }

    public void setLeftAction(@Nullable ToolbarAction leftAction) {
        // Slot 1 watches the action object, so its later change notifications reach
        // onChangeLeftAction and set bit 2 again.
        updateRegistration(1, leftAction);
        this.mLeftAction = leftAction;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable WalletDetailViewModel viewModel) {
        // The view model itself is not observed. Its three observable fields are registered in
        // executeBindings, once bit 32 forces them to be read again.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public WalletDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification, by observable slot, to the handler that sets that slot's dirty
     * bit. Unknown slots are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMMoney((ObservableField) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelMTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelMDrawable((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMMoney(ObservableField<String> oldValue, int fieldId) {
        // Only notifications with field id 0 mark the money text dirty. Any other id returns
        // false, and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLeftAction(ToolbarAction oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMTitle(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelMDrawable(ObservableInt oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Example: setViewModel sets bit 32, so masks 109, 97, 100 and 104 all match. The three fields
     * are read and registered again, and the image and both texts are set, while the toolbar masks
     * 66 and 80 miss. A later mMoney change sets only bit 1, so only tvWalletMoney is rewritten.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        WalletDetailViewModel viewModel = this.mViewModel;
        String viewModelMTitleGet = null;
        int viewModelMDrawableGet = 0;
        String viewModelMMoneyGet = null;
        // 109 is 64, 32, 8, 4 and 1 together. The block is entered only when the view model or one
        // of its fields may have changed.
        if ((109 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                // With no view model, null is registered in slot 0 and the money text stays null.
                ObservableField<String> viewModelMMoney = viewModel != null ? viewModel.mMoney : null;
                updateRegistration(0, viewModelMMoney);
                if (viewModelMMoney != null) {
                    viewModelMMoneyGet = viewModelMMoney.get();
                }
            }
            if ((100 & dirtyFlags) != 0) {
                ObservableField<String> viewModelMTitle = viewModel != null ? viewModel.mTitle : null;
                updateRegistration(2, viewModelMTitle);
                if (viewModelMTitle != null) {
                    viewModelMTitleGet = viewModelMTitle.get();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                ObservableInt viewModelMDrawable = viewModel != null ? viewModel.mDrawable : null;
                updateRegistration(3, viewModelMDrawable);
                // A missing drawable field leaves the value at 0, and that 0 is still passed to
                // setImageRes below.
                if (viewModelMDrawable != null) {
                    viewModelMDrawableGet = viewModelMDrawable.get();
                }
            }
        }
        if ((104 & dirtyFlags) != 0) {
            PictureDrawViewAdapter.setImageRes(this.imgWalletLogo, viewModelMDrawableGet);
        }
        // 66 is bits 64 and 2, so the left action is sent to the toolbar again only on full
        // invalidation or a leftAction change.
        if ((66 & dirtyFlags) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((80 & dirtyFlags) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvWalletMoney, viewModelMMoneyGet);
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvWalletTitle, viewModelMTitleGet);
        }
        // Runs the included toolbar's pending bindings now, after the new left action and title
        // have been handed to it above.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWalletDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the layout's root must carry the expected
        // tag.
        return bind(inflater.inflate(R.layout.activity_wallet_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWalletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This tag marks a root inflated from activity_wallet_detail. Any other view is rejected
        // with a RuntimeException.
        if ("layout/activity_wallet_detail_0".equals(view.getTag())) {
            return new ActivityWalletDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
