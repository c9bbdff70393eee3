/*
 * Binds the group-code screen layout to a GroupCodeViewModel and an included toolbar layout. It
 * puts the view model's group name, group id and avatar strings into two text views and an image
 * view, and passes the title and the left and right actions on to the toolbar binding. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the lock and updates only the views whose masks match.
 * Observable inputs are tracked under five local field ids: 0 and 1 for the toolbar actions, 2 to
 * 4 for the view model's fields.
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
import com.dalreto.playcar.business.social.team.invite.GroupCodeViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityGroupCodeBinding extends ViewDataBinding {
    /**
     * Seven binding slots: 0 is the root LinearLayout, 1 to 3 are the bound avatar and text views,
     * 4 is the included toolbar, and 5 and 6 are views that only have ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgBarCode;
    public final LinearLayout llGroupCode;
    /**
     * Bit map: 1 right action, 2 left action, 4 group name, 8 group id, 0x10 avatar, 32 title, 64
     * view model, 128 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    @Nullable
    private GroupCodeViewModel mViewModel;

    static {
        // The toolbar include sits inside the root view (index 0) and takes binding slot 4, which
        // the constructor reads as mboundView0.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no expressions, so they are only exposed as public fields and
        // never updated in executeBindings.
        sViewsWithIds.put(R.id.ll_group_code, 5);
        sViewsWithIds.put(R.id.imgBarCode, 6);
    }

    public ActivityGroupCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local observable field ids, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        imgBarCode = (ImageView) bindings[6];
        llGroupCode = (LinearLayout) bindings[5];
        mboundView0 = (IncludeToolbarBinding) bindings[4];
        // Registering the include as a contained binding lets its own pending bindings be run by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        // The bound views' layout tags are cleared once they are mapped; only the root keeps a
        // binding tag, set just below.
        mboundView01.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, including the toolbar, even before
        // any setter is called.
        invalidateAll();
    }

    @NonNull
    public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityGroupCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Unlike the overloads above, this inflates without a parent and goes through bind, so the
        // root tag check applies.
        return bind(inflater.inflate(R.layout.activity_group_code, null, false), component);
    }

    @NonNull
    public static ActivityGroupCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view is accepted only if its tag matches this layout's generated tag; any other tag,
        // including null, throws a RuntimeException.
        Object tag = view.getTag();
        if ("layout/activity_group_code_0".equals(tag)) {
            return new ActivityGroupCodeBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 128 is part of every mask in executeBindings, so this
            // single bit already refreshes all views.
            mDirtyFlags = 128L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work counts on either side, because the toolbar binding can have changes even
        // when this binding has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps a local field id back to the input it stands for. Ids 0 and 1 are
        // registered in the action setters, and 2 to 4 are registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelGroupName((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelGroupId((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelAvatar((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction mRightAction, int fieldId) {
        // Only a change reported with field id 0 marks the input dirty. Any other id returns
        // false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction mLeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGroupName(ObservableField<String> viewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGroupId(ObservableField<String> viewModelGroupId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(ObservableField<String> viewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the four variable ids this layout declares, which are the same ids the
     * matching setters pass to notifyPropertyChanged. Any other id is ignored and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 236:
                setRightAction((ToolbarAction) variable);
                break;
            case 155:
                setLeftAction((ToolbarAction) variable);
                break;
            case 285:
                setTitle((String) variable);
                break;
            case 312:
                setViewModel((GroupCodeViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setRightAction(@Nullable ToolbarAction action) {
        // Slot 0 is re-registered with the new action, so changes raised by the action itself mark
        // bit 1 through onChangeRightAction; passing null clears that observation.
        updateRegistration(0, action);
        mRightAction = action;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction action) {
        updateRegistration(1, action);
        mLeftAction = action;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String title) {
        // The title is a plain string, so there is nothing to register. Only bit 32 records the
        // change.
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable GroupCodeViewModel viewModel) {
        // The view model itself is not observed. Its three ObservableFields are registered one by
        // one during executeBindings, so setting a new view model moves those registrations over
        // on the next pass.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public GroupCodeViewModel getViewModel() {
        return mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during the pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        GroupCodeViewModel viewModel = mViewModel;
        String viewModelGroupName = null;
        String viewModelGroupId = null;
        String viewModelAvatar = null;
        // Each toolbar mask pairs its own bit with 128. Setting only the view model (0x40) leaves
        // all three at zero, so the toolbar is not touched.
        long rightActionField = dirtyFlags & 0x81;
        long leftActionField = dirtyFlags & 0x82;
        long titleField = dirtyFlags & 0xa0;
        // 0xdc gathers the view-model-related bits and 128. Example: a group id change sets 8; 8 &
        // 0xc8 is non-zero but 8 & 0xc4 and 8 & 0xd0 are zero, so only the id text is re-read and
        // set.
        if ((dirtyFlags & 0xdc) != 0) {
            if ((dirtyFlags & 0xc4) != 0) {
                ObservableField<String> groupName = viewModel != null ? viewModel.groupName : null;
                // When the view model or its field is null, null is registered and the value stays
                // null, so the matching view is set to null text or no image.
                updateRegistration(2, groupName);
                if (groupName != null) {
                    viewModelGroupName = groupName.get();
                }
            }
            if ((dirtyFlags & 0xc8) != 0) {
                ObservableField<String> groupId = viewModel != null ? viewModel.groupId : null;
                updateRegistration(3, groupId);
                if (groupId != null) {
                    viewModelGroupId = groupId.get();
                }
            }
            if ((dirtyFlags & 0xd0) != 0) {
                ObservableField<String> avatar = viewModel != null ? viewModel.avatar : null;
                updateRegistration(4, avatar);
                if (avatar != null) {
                    viewModelAvatar = avatar.get();
                }
            }
        }
        if (leftActionField != 0) {
            mboundView0.setLeftAction(leftAction);
        }
        if (rightActionField != 0) {
            mboundView0.setRightAction(rightAction);
        }
        if (titleField != 0) {
            mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            // Called only when the avatar, the view model or full invalidation is dirty. It passes
            // the avatar string with all other loading options left null, zero or false, apart
            // from the one true flag.
            PictureDrawViewAdapter.loadImage(this.mboundView1, viewModelAvatar, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGroupName);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGroupId);
        }
        // Runs after this binding's own values have been handed to the toolbar, so the include
        // applies the new title and actions in the same frame.
        executeBindingsOn(mboundView0);
    }
}
