/*
 * Connects the add-friend screen layout to its data. Four bindable values (right action, left
 * action, title, view model) are stored by setters that each set a bit in a shared dirty mask and
 * request a rebind. executeBindings later drains that mask and forwards only the changed toolbar
 * values into the included toolbar binding. Seven text views get click listeners that all route,
 * each with its own id, into _internalCallbackOnClick, which calls the matching view-model method.
 * The mask is read and written only while synchronized on the instance, and instances come from
 * the static inflate or bind factories.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.friend.AddFriendViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Implements OnClickListener.Listener so that every OnClickListener created with a number calls
 * back into _internalCallbackOnClick with that number as sourceId.
 */
public class ActivityAddFriendBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single included toolbar layout; the static block fills it so mapBindings
     * places that include's binding in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression; only the recycler is listed, in slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included toolbar; it receives the left action, right action and title, and is
     * run from executeBindings through executeBindingsOn.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RecyclerView recycleFriends;
    /**
     * Bit mask of pending changes, following the mapping at the end of the class: 0x1 right
     * action, 0x2 left action, 0x4 title, 0x8 view model, 0x10 full refresh. The -1 start marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private AddFriendViewModel mViewModel;
    /**
     * Listeners built once in the constructor; the number passed to each OnClickListener, not the
     * field name, picks the branch in _internalCallbackOnClick (mCallback192 is 1 through
     * mCallback198 is 7).
     */
    @Nullable
    private final View.OnClickListener mCallback192;
    @Nullable
    private final View.OnClickListener mCallback193;
    @Nullable
    private final View.OnClickListener mCallback198;
    @Nullable
    private final View.OnClickListener mCallback196;
    @Nullable
    private final View.OnClickListener mCallback197;
    @Nullable
    private final View.OnClickListener mCallback194;
    @Nullable
    private final View.OnClickListener mCallback195;

    static {
        // Ten slots in total: root LinearLayout 0, text views 1 to 7, toolbar include 8, recycler
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{8}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_friends, 9);
    }

    public ActivityAddFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 for the
        // right action and slot 1 for the left action.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        mboundView0 = (IncludeToolbarBinding) bindings[8];
        // Marks the include as a child of this binding.
        this.setContainedBinding(mboundView0);

        mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view; the same
        // is done for each bound view below.
        mboundView01.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        recycleFriends = (RecyclerView) bindings[9];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        mCallback192 = new OnClickListener(this, 1);
        mCallback193 = new OnClickListener(this, 2);
        mCallback198 = new OnClickListener(this, 7);
        mCallback196 = new OnClickListener(this, 5);
        mCallback197 = new OnClickListener(this, 6);
        mCallback194 = new OnClickListener(this, 3);
        mCallback195 = new OnClickListener(this, 4);
        // Schedules the first full bind, which is also the only point where the click listeners
        // get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone triggers a full refresh because every mask tested in executeBindings
            // contains it. For example, 0x14 & 0x10 is not 0, so the title is pushed even though
            // bit 0x4 is clear.
            mDirtyFlags = 16;
        }
        // Invalidates the include too, so its own views rebind in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar include counts as pending here, even when this binding's
        // own mask is 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable is not on this layout, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (236 == variableId) {
            setRightAction((ToolbarAction) variableValue);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variableValue);
        } else if (285 == variableId) {
            setTitle((String) variableValue);
        } else if (312 == variableId) {
            setViewModel((AddFriendViewModel) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Moves the observable listener in slot 0 to the new action, or drops it on null, so later
        // changes to the action arrive through onFieldChange case 0.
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
        // Title is a plain String, so it gets no observable registration, only the 0x4 bit and a
        // rebind request.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable AddFriendViewModel ViewModel) {
        // Sets bit 0x8, but no mask in executeBindings depends on that bit alone, so a new view
        // model updates no view. The click handlers read mViewModel at the moment a click fires.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public AddFriendViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar include so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // fieldId 0 means the whole object reported a change. Any specific property id returns
        // false, so no rebind is requested for it.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock, so changes that arrive during this bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so all the checks below work on one consistent
        // snapshot.
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        AddFriendViewModel viewModel = mViewModel;
        // 0x12 is the left-action bit 0x2 plus the full-refresh bit 0x10. For example, after
        // setLeftAction the mask is 0x2, and 0x2 & 0x12 is not 0, so only this toolbar setter runs
        // of the three.
        if ((dirtyFlags & 0x12L) != 0) {
            mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            mboundView0.setTitle(title);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback192);
            this.mboundView2.setOnClickListener(mCallback193);
            this.mboundView3.setOnClickListener(mCallback194);
            this.mboundView4.setOnClickListener(mCallback195);
            this.mboundView5.setOnClickListener(mCallback196);
            this.mboundView6.setOnClickListener(mCallback197);
            this.mboundView7.setOnClickListener(mCallback198);
        }
        // Runs the include's pending bindings now, so the toolbar updates in the same pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddFriendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number given to the OnClickListener, 1 to 7 in the order of text views 1
        // to 7. Each case calls one view-model method and does nothing while mViewModel is null.
        switch (sourceId) {
            case 1: {
                // viewModel.toSearch()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toSearch();
                }
                break;
            }
            case 2: {
                // viewModel.toScan()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toScan();
                }
                break;
            }
            case 3: {
                // viewModel.toInviteMailFriend()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toInviteMailFriend();
                }
                break;
            }
            case 4: {
                // viewModel.toInviteWeChatFriend()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toInviteWeChatFriend();
                }
                break;
            }
            case 5: {
                // viewModel.toInviteQQFriend()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toInviteQQFriend();
                }
                break;
            }
            case 6: {
                // viewModel.toShareFriends()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toShareFriends();
                }
                break;
            }
            case 7: {
                // viewModel.toShareMicroblog()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toShareMicroblog();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout resource.
        return (ActivityAddFriendBinding) DataBindingUtil.<ActivityAddFriendBinding>inflate(inflater, R.layout.activity_add_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the layout tag in bind.
        return bind(inflater.inflate(R.layout.activity_add_friend, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // throws RuntimeException showing the tag it actually has.
        if (!"layout/activity_add_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddFriendBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
