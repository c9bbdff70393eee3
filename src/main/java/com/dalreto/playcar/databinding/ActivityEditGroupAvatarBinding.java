/*
 * Binds the group-avatar edit layout to an EditGroupAvatarViewModel, a title and left and right
 * toolbar actions. The title and both actions go to an included new-toolbar binding, and the
 * model's avatar string is loaded into the public pdvImgIcon image. Setters and field-change
 * callbacks record changes as bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and updates only the affected views. Both action objects and
 * viewModel.avatar are watched through numbered listener slots that report back through
 * onFieldChange.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.edit.EditGroupAvatarViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Sets no click listeners, so its view output is limited to the toolbar values and the image load.
 */
public class ActivityEditGroupAvatarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 2 holds include_new_toolbar, which sits under the root view at index 0.
        sIncludes.setIncludes(0, new String[]{"include_new_toolbar"}, new int[]{2}, new int[]{R.layout.include_new_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 for the right action, 0x2 for the left action, 0x4 for a viewModel.avatar
     * change, 0x8 for the title, 0x10 for the view model and 0x20 for full invalidation. The
     * constructor's invalidateAll replaces the initial all-bits value with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private final IncludeNewToolbarBinding mboundView01;
    @Nullable
    private EditGroupAvatarViewModel mViewModel;
    /**
     * Exposed as a public field, but executeBindings still sets its content from viewModel.avatar.
     */
    @NonNull
    public final ImageView pdvImgIcon;

    public ActivityEditGroupAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 reserves listener slots 0 for the right action, 1 for the left action and 2
        // for viewModel.avatar.
        super(bindingComponent, root, 3);
        // Returns index 0 as the root FrameLayout, 1 as the avatar ImageView and 2 as the included
        // toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView01 = (IncludeNewToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdvImgIcon = (ImageView) bindings[1];
        this.pdvImgIcon.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bits. 0x20 alone hits every mask in executeBindings, so
            // the toolbar values, the light-mode flag and the image are all pushed.
            mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so it also gets a full pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Four ids are accepted. Any other id returns false, and a value of the wrong type fails
        // its cast.
        switch (variableId) {
            case 236:
                setRightAction((ToolbarAction) variable);
                return true;
            case 155:
                setLeftAction((ToolbarAction) variable);
                return true;
            case 285:
                setTitle((String) variable);
                return true;
            case 312:
                setViewModel((EditGroupAvatarViewModel) variable);
                return true;
        }
        return false;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Slot 0's listener follows the new right action, so later changes inside it come back
        // through onChangeRightAction.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 1's listener follows the new left action in the same way.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // The title is not observed, so bit 0x8 is set only here.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable EditGroupAvatarViewModel ViewModel) {
        // Not registered itself. The avatar field inside it is registered during executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public EditGroupAvatarViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to updateRegistration. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Field id 0 marks the action dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<String> ViewModelAvatar, int fieldId) {
        // Sets 0x4, which the 0x34 mask picks up. The image then reloads even though the view
        // model was not replaced.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made during the update
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction rightAction = mRightAction;
        long dirtyFlagsAndrightAction = dirtyFlags & 0x21L;
        ToolbarAction leftAction = mLeftAction;
        long dirtyFlagsAndleftAction = dirtyFlags & 0x22L;
        java.lang.String title = mTitle;
        long dirtyFlagsAndtitle = dirtyFlags & 0x28L;
        EditGroupAvatarViewModel viewModel = mViewModel;
        // Mask 0x34 joins the avatar bit 0x4, the view-model bit 0x10 and full invalidation 0x20.
        // For example, a new avatar value sets only 0x4. Since 0x4 & 0x34 is nonzero the image
        // reloads, while 0x4 masked with 0x21, 0x22 or 0x28 is 0, so the toolbar is left alone.
        long dirtyFlagsAndviewModel = dirtyFlags & 0x34L;
        java.lang.String viewModelAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;

        if (dirtyFlagsAndviewModel != 0) {



                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                // Runs on every image pass, so slot 2 watches the current model's avatar field.
                // With no view model it is given null.
                updateRegistration(2, viewModelAvatar);


                // A missing model or field leaves the string null, and that null is still passed
                // to loadImage.
                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
        }
        // batch finished
        if (dirtyFlagsAndtitle != 0) {
            this.mboundView01.setTitle(title);
        }
        if (dirtyFlagsAndleftAction != 0) {
            this.mboundView01.setLeftAction(leftAction);
        }
        if (dirtyFlagsAndrightAction != 0) {
            this.mboundView01.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // No variable feeds light mode, so it is fixed to false and set only on a full
            // invalidation.
            this.mboundView01.setIsLightMode(false);
        }
        if (dirtyFlagsAndviewModel != 0) {
            // Passes the avatar string to loadImage with null for both drawables and for the scale
            // type.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.pdvImgIcon, viewModelAvatarGet, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, null, false, null, 0, false, false, 0.0f, false, null);
        }
        // Runs the toolbar's bindings now, after its title and actions were set above.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditGroupAvatarBinding)DataBindingUtil.<ActivityEditGroupAvatarBinding>inflate(inflater, R.layout.activity_edit_group_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_edit_group_avatar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout. Any other view throws before the constructor maps it.
        if (!"layout/activity_edit_group_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupAvatarBinding(bindingComponent, view);
    }
}
