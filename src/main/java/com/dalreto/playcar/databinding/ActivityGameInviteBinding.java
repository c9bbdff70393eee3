/*
 * Binds the game invite screen: it holds the inflated views, an included toolbar binding and four
 * bindable values (right action, left action, title, view model), and redraws four tabs from the
 * view model's current item. Setters and observer callbacks only record bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and pushes just the affected values
 * into the views. Toolbar values are forwarded to the included IncludeToolbarBinding, which is
 * flushed at the end of each pass. Instances come from the static inflate or bind methods, which
 * require the root view to carry this layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.web.InviteIndexModel;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

public class ActivityGameInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of values waiting to be pushed to views: 1 is the right action, 2 the view model's
     * currentItem field, 4 the left action, 8 the title and 16 the view model, while 32 is set by
     * invalidateAll to force everything.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout llFans;
    @NonNull
    public final RelativeLayout llFollows;
    @NonNull
    public final RelativeLayout llFriends;
    @NonNull
    public final RelativeLayout llLate;
    @NonNull
    public final View llLine;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView8;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    @Nullable
    private InviteIndexModel mViewModel;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFollows;
    @NonNull
    public final TextView tvFriends;
    @NonNull
    public final TextView tvLate;
    @NonNull
    public final ViewPager viewPager;

    static {
        // Sixteen binding slots: 0 to 8 hold the root layout and the views found by binding tags,
        // 9 holds the included toolbar, and 10 to 15 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include_toolbar layout sits inside slot 0, and its binding is stored in slot 9.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions, so they are located by id and stored in
        // slots 10 to 15.
        sViewsWithIds.put(R.id.ll_late, 10);
        sViewsWithIds.put(R.id.ll_follows, 11);
        sViewsWithIds.put(R.id.ll_fans, 12);
        sViewsWithIds.put(R.id.ll_friends, 13);
        sViewsWithIds.put(R.id.ll_line, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }

    public ActivityGameInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the observer table for local field ids 0, 1 and 2, which onFieldChange
        // handles.
        super(bindingComponent, root, 3);
        // Starts with every bit set; invalidateAll below then replaces this with the single
        // full-refresh bit.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.llFans = (RelativeLayout) bindings[12];
        this.llFollows = (RelativeLayout) bindings[11];
        this.llFriends = (RelativeLayout) bindings[13];
        this.llLate = (RelativeLayout) bindings[10];
        this.llLine = (View) bindings[14];
        this.mboundView0 = (IncludeToolbarBinding) bindings[9];
        // Registers the toolbar as a child binding so it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Each tagged view's binding tag is cleared once the view has been mapped to its field.
        this.mboundView01.setTag((Object) null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.tvFans = (TextView) bindings[5];
        this.tvFans.setTag((Object) null);
        this.tvFollows = (TextView) bindings[3];
        this.tvFollows.setTag((Object) null);
        this.tvFriends = (TextView) bindings[7];
        this.tvFriends.setTag((Object) null);
        this.tvLate = (TextView) bindings[1];
        this.tvLate.setTag((Object) null);
        this.viewPager = (ViewPager) bindings[15];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone is enough: every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 32;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included toolbar has unbound changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not handle.
     * The value is cast without a check, so a wrong type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 != variableId) {
            return false;
        } else {
            setViewModel((InviteIndexModel) variable);
        }
        return true;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Observes the action in local slot 0, so that its change notifications reach
        // onChangeRightAction.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of this binding that the right action variable changed, then queues a
        // rebind.
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // A title is a plain String and is not observed; only dirty bit 8 records the change.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable InviteIndexModel ViewModel) {
        // The model itself is not observed. Bit 16 triggers a pass, and executeBindings registers
        // the model's currentItem field instead.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public InviteIndexModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes the lifecycle owner on to the included toolbar so its bindings follow the same owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object observed in local slot 0, 1 or 2 reports a change; returning true asks
     * for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeViewModelCurrentItem((ObservableField) object, fieldId);
            case 2:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Only a whole-object notification (field id 0) marks the action dirty; notifications for
        // a single property id are ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A change to the view model's currentItem maps to bit 2, which mask 50 in executeBindings
     * picks up.
     */
    private boolean onChangeViewModelCurrentItem(ObservableField<Integer> currentItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so changes that arrive during binding set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction RightAction = this.mRightAction;
        ToolbarAction LeftAction = this.mLeftAction;
        String Title = this.mTitle;
        InviteIndexModel ViewModel = this.mViewModel;
        int lateIndicatorVisibility = 0;
        int followsIndicatorVisibility = 0;
        int fansIndicatorVisibility = 0;
        int friendsIndicatorVisibility = 0;
        int tvLateTextColor = 0;
        int tvFollowsTextColor = 0;
        int tvFansTextColor = 0;
        int tvFriendsTextColor = 0;
        boolean lateSelected = false;
        boolean followsSelected = false;
        boolean fansSelected = false;
        boolean friendsSelected = false;
        // 50 is 32 + 16 + 2, so a full refresh, a new view model or a changed currentItem all
        // recompute the tabs.
        if ((dirtyFlags & 50) != 0) {
            ObservableField<Integer> currentItem = ViewModel != null ? ViewModel.currentItem : null;
            // Registering on every pass moves the observer to the current model's field when the
            // view model is replaced.
            updateRegistration(1, currentItem);
            // safeUnbox turns a null model, field or value into 0, which selects the late tab.
            int currentItemIndex = ViewDataBinding.safeUnbox(currentItem != null ? (Integer) currentItem.get() : null);
            // tab order: 0 late, 1 follows, 2 fans, 3 friends
            followsSelected = currentItemIndex == 1;
            friendsSelected = currentItemIndex == 3;
            lateSelected = currentItemIndex == 0;
            fansSelected = currentItemIndex == 2;
            if ((dirtyFlags & 50) != 0) {
                if (followsSelected) {
                    dirtyFlags |= 2048 | 131072;
                } else {
                    dirtyFlags |= 1024 | 65536;
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (friendsSelected) {
                    dirtyFlags |= 128 | 524288;
                } else {
                    dirtyFlags |= 64 | 262144;
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (lateSelected) {
                    dirtyFlags |= 32768 | 2097152;
                } else {
                    dirtyFlags |= 16384 | 1048576;
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (fansSelected) {
                    dirtyFlags |= 512 | 8192;
                } else {
                    dirtyFlags |= 256 | 4096;
                }
            }
            // Example: currentItem 2 makes fansSelected true, so tvFans gets hand_color_tab and
            // its indicator is VISIBLE (0), while the other three tabs get the unselected colour
            // and INVISIBLE (4) indicators, which keep their layout space.
            tvFollowsTextColor = followsSelected ? getColorFromResource(this.tvFollows, R.color.hand_color_tab) : getColorFromResource(this.tvFollows, R.color.hand_color_tab_unselected);
            followsIndicatorVisibility = followsSelected ? 0 : 4;
            friendsIndicatorVisibility = friendsSelected ? 0 : 4;
            tvFriendsTextColor = friendsSelected ? getColorFromResource(this.tvFriends, R.color.hand_color_tab) : getColorFromResource(this.tvFriends, R.color.hand_color_tab_unselected);
            lateIndicatorVisibility = lateSelected ? 0 : 4;
            tvLateTextColor = lateSelected ? getColorFromResource(this.tvLate, R.color.hand_color_tab) : getColorFromResource(this.tvLate, R.color.hand_color_tab_unselected);
            fansIndicatorVisibility = fansSelected ? 0 : 4;
            tvFansTextColor = fansSelected ? getColorFromResource(this.tvFans, R.color.hand_color_tab) : getColorFromResource(this.tvFans, R.color.hand_color_tab_unselected);
        }
        // 36 is 32 + 4, so the left action is pushed on a full refresh or when it changes; 33 and
        // 40 do the same for the right action and the title.
        if ((dirtyFlags & 36) != 0) {
            this.mboundView0.setLeftAction(LeftAction);
        }
        if ((dirtyFlags & 33) != 0) {
            this.mboundView0.setRightAction(RightAction);
        }
        if ((dirtyFlags & 40) != 0) {
            this.mboundView0.setTitle(Title);
        }
        if ((dirtyFlags & 50) != 0) {
            // Indicator views 2, 4, 6 and 8 take the late, follows, fans and friends visibilities,
            // in that order.
            this.mboundView2.setVisibility(lateIndicatorVisibility);
            this.mboundView4.setVisibility(followsIndicatorVisibility);
            this.mboundView6.setVisibility(fansIndicatorVisibility);
            this.mboundView8.setVisibility(friendsIndicatorVisibility);
            // Each tab gets both its text colour and its selected flag from the same boolean, so
            // the two always agree.
            TextViewDataBindingAdapter.setTextColor(this.tvFans, tvFansTextColor);
            this.tvFans.setSelected(fansSelected);
            TextViewDataBindingAdapter.setTextColor(this.tvFollows, tvFollowsTextColor);
            this.tvFollows.setSelected(followsSelected);
            TextViewDataBindingAdapter.setTextColor(this.tvFriends, tvFriendsTextColor);
            this.tvFriends.setSelected(friendsSelected);
            TextViewDataBindingAdapter.setTextColor(this.tvLate, tvLateTextColor);
            this.tvLate.setSelected(lateSelected);
        }
        // Flushes the toolbar's pending bindings after the values above were handed to it.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityGameInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates the binding for the inflated view and, when
        // asked, attaches the view to the parent.
        return (ActivityGameInviteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_game_invite, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_game_invite carries this tag. Any other view,
        // including one with no tag, raises a RuntimeException that shows the tag found.
        if ("layout/activity_game_invite_0".equals(view.getTag())) {
            return new ActivityGameInviteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
