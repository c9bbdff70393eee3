/*
 * Fills the personal-code screen and keeps it in step with its data: a head image, a name text and
 * a user-id text come from a MineCodeViewModel, while the left action, right action and title pass
 * through to an included toolbar binding. Each setter and each observed change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose inputs changed. Observable fields inside the view model are registered
 * during executeBindings, not in setViewModel, so their changes are only observed after at least
 * one binding pass.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.mineInfo.MineCodeViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityMineCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgBarCode;
    @NonNull
    public final LinearLayout llMineCode;
    @Nullable
    private final IncludeToolbarBinding includeToolbar;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    @Nullable
    private MineCodeViewModel mViewModel;
    /**
     * Bit layout: 1 right action, 2 left action, 4 the UserInfoBean itself, 8 show_userid field,
     * 16 userInfoBean field, 32 title, 64 view model, 128 bean field id 107, 256 bean field id
     * 178, 512 invalidate-all. Every mask in executeBindings includes 512, so a full invalidate
     * refreshes every view.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView useridText;

    static {
        // Seven bound slots: 0 to 3 are the root and the three data views, 4 is the included
        // toolbar inside the root, and 5 and 6 are views that are only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mine_code, 5);
        sViewsWithIds.put(R.id.imgBarCode, 6);
    }

    public ActivityMineCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable listener slots, 0 to 4, that are used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        // -1 marks everything dirty until invalidateAll below narrows it to the single
        // invalidate-all bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgBarCode = (ImageView) bindings[6];
        this.llMineCode = (LinearLayout) bindings[5];
        this.includeToolbar = (IncludeToolbarBinding) bindings[4];
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.useridText = (TextView) bindings[3];
        this.useridText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier pending bits are replaced by 512, which
            // already covers every mask.
            this.mDirtyFlags = 512L;
        }

        // The included toolbar is invalidated too, so it also rebinds fully on the next pass.
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Bindings are still pending when only the included toolbar has unapplied changes.
        return this.includeToolbar.hasPendingBindings();
    }

    /**
     * Any other id returns false without changing state, so callers can tell which variables this
     * layout accepts.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (236 == variableId) {
            this.setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (312 != variableId) {
                return false;
            }

            this.setViewModel((MineCodeViewModel) variable);
        }

        return true;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Observes the action in slot 0, so its own property changes reach onChangeRightAction and
        // set bit 1 again. Passing null drops the old listener.
        this.updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // The title is a plain String with no listener, so only this setter can mark it dirty.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable MineCodeViewModel ViewModel) {
        // No listener is registered here. The view model's observable fields are registered to
        // slots 3 and 4 when executeBindings next reads them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public MineCodeViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration (0 right action, 1 left action, 2 bean,
     * 3 show_userid, 4 userInfoBean). A true return means a dirty bit was set and a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return this.onChangeViewModelUserInfoBeanGet((UserInfoBean) object, fieldId);
            case 3:
                return this.onChangeViewModelShowUserid((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelUserInfoBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRightAction(ToolbarAction value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 0 marks the whole bean changed (bit 4). Ids 107 and 178 set the narrower bits 128
     * and 256, so only the head image or only the name text is refreshed.
     */
    private boolean onChangeViewModelUserInfoBeanGet(UserInfoBean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShowUserid(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelUserInfoBean(ObservableField<UserInfoBean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        MineCodeViewModel viewModel = this.mViewModel;
        long rightActionJavaLangObjectNull = dirtyFlags & 513L;
        long leftActionJavaLangObjectNull = dirtyFlags & 514L;
        long titleJavaLangObjectNull = dirtyFlags & 544L;
        String userInfoBeanGetShowUserid = null;
        UserInfoBean viewModelUserInfoBeanGet = null;
        String viewModelUserInfoBeanGetHeadUrl = null;
        String viewModelUserInfoBeanGetName = null;
        // 988 is the OR of every view-model-related bit plus 512. Toolbar-only changes (1, 2, 32)
        // skip this block entirely.
        if ((dirtyFlags & 988L) != 0L) {
            String showUserid = null;
            if ((dirtyFlags & 584L) != 0L) {
                ObservableField<String> viewModelShowUserid = null;
                if (viewModel != null) {
                    viewModelShowUserid = viewModel.show_userid;
                }

                // Registering null when the view model is null removes the old listener, and
                // showUserid then stays null, which clears the text.
                this.updateRegistration(3, viewModelShowUserid);
                if (viewModelShowUserid != null) {
                    showUserid = viewModelShowUserid.get();
                }
            }

            if ((dirtyFlags & 980L) != 0L) {
                ObservableField<UserInfoBean> viewModelUserInfoBean = null;
                if (viewModel != null) {
                    viewModelUserInfoBean = viewModel.userInfoBean;
                }

                // The field is registered before the bean it holds. When the field's content
                // changes (bit 16), the next pass re-registers slot 2 onto the new bean.
                this.updateRegistration(4, viewModelUserInfoBean);
                if (viewModelUserInfoBean != null) {
                    viewModelUserInfoBeanGet = viewModelUserInfoBean.get();
                }

                this.updateRegistration(2, viewModelUserInfoBeanGet);
                if ((dirtyFlags & 724L) != 0L) {
                    if (viewModelUserInfoBeanGet != null) {
                        viewModelUserInfoBeanGetHeadUrl = viewModelUserInfoBeanGet.getHeadUrl();
                    }
                }

                if ((dirtyFlags & 852L) != 0L) {
                    if (viewModelUserInfoBeanGet != null) {
                        viewModelUserInfoBeanGetName = viewModelUserInfoBeanGet.getName();
                    }
                }
            }

            userInfoBeanGetShowUserid = showUserid;
        }

        // Each toolbar value is pushed only when its own bit or 512 is set. For example, flags of
        // 64 from setViewModel give 64 & 514 = 0, so the toolbar is left untouched.
        if (leftActionJavaLangObjectNull != 0L) {
            this.includeToolbar.setLeftAction(leftAction);
        }

        if (rightActionJavaLangObjectNull != 0L) {
            this.includeToolbar.setRightAction(rightAction);
        }

        if (titleJavaLangObjectNull != 0L) {
            this.includeToolbar.setTitle(title);
        }

        if ((dirtyFlags & 724L) != 0L) {
            // Runs when bits 4, 16, 64, 128 or 512 are set. The URL is null when the view model,
            // the field or the bean is null.
            PictureDrawViewAdapter.loadImage(this.headImage, viewModelUserInfoBeanGetHeadUrl, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
        }

        if ((dirtyFlags & 852L) != 0L) {
            // With flags of 256 only (bean field 178), 256 & 852 is non-zero but 256 & 724 is 0,
            // so only the name updates.
            TextViewBindingAdapter.setText(this.nameText, viewModelUserInfoBeanGetName);
        }

        if ((dirtyFlags & 584L) != 0L) {
            // Runs for bits 8, 64 or 512. The text comes from show_userid, not from the bean.
            TextViewBindingAdapter.setText(this.useridText, userInfoBeanGetShowUserid);
        }

        // Runs after the toolbar setters above, so the include applies this pass's values right
        // away.
        executeBindingsOn(this.includeToolbar);
    }

    @NonNull
    public static ActivityMineCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This route lets DataBindingUtil create the binding, which can attach the view to root.
        return (ActivityMineCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_mine_code, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's binding tag, for example a view
        // inflated from another layout.
        if (!"layout/activity_mine_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMineCodeBinding(bindingComponent, view);
        }
    }
}
