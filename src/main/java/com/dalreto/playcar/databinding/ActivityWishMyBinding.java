/*
 * Connects the activity_wish_my layout to a MyWishViewModel. It finds the layout's views once. It
 * then keeps a bit set of pending changes in mDirtyFlags. Setting the view model, a change in its
 * currentItem field, or invalidateAll each set bits and request a rebind. executeBindings reads
 * and clears those bits, copies currentItem into the two tab labels and two indicator views, and
 * wires the mail icon's click to the view model's finishActivity. Instances are created through
 * the static inflate and bind methods.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.wish.MyWishViewModel;

public class ActivityWishMyBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to their slots 6 to 10 in the array that
     * mapBindings fills; slots 0 to 5 are views located by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_status_bar, 6);
        sViewsWithIds.put(com.dalreto.playcar.R.id.rel_toolbar, 7);
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_message_friend, 8);
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_message_stranger, 9);
        sViewsWithIds.put(com.dalreto.playcar.R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    // variables
    private MyWishViewModel mViewModel;
    /**
     * A single click adapter, created lazily in executeBindings and reused whenever the view model
     * is replaced.
     */
    private OnClickListenerImpl mViewModelFinishOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.ImageView ivMail;
    @NonNull
    public final android.view.View llMessageFriend;
    @NonNull
    public final android.view.View llMessageStranger;
    @NonNull
    public final android.support.constraint.ConstraintLayout relToolbar;
    @NonNull
    public final android.widget.TextView tvMessageFriend;
    @NonNull
    public final android.widget.TextView tvMessageStranger;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityWishMyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields this binding listens to; local
        // field id 0 is viewModel.currentItem.
        super(bindingComponent, root, 1);
        // 11 slots cover the tagged views 0 to 5 plus the id-only views 6 to 10.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivMail = (android.widget.ImageView) bindings[1];
        // Tagged views have their tag cleared once they are found, freeing the tag for other use.
        this.ivMail.setTag(null);
        this.llMessageFriend = (android.view.View) bindings[8];
        this.llMessageStranger = (android.view.View) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.relToolbar = (android.support.constraint.ConstraintLayout) bindings[7];
        this.tvMessageFriend = (android.widget.TextView) bindings[2];
        this.tvMessageFriend.setTag(null);
        this.tvMessageStranger = (android.widget.TextView) bindings[4];
        this.tvMessageStranger.setTag(null);
        this.vStatusBar = (android.view.View) bindings[6];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[10];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 means currentItem's value changed, 0x2 means the view model was
                // replaced, and 0x4 means everything changed. 0x4 alone is enough because
                // executeBindings tests the masks 0x7 and 0x6, and both contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 312 is the id that setViewModel also announces. Any other id returns false so the caller
        // learns this binding has no such variable. A value that is not a MyWishViewModel throws
        // ClassCastException.
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.home.wish.MyWishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.home.wish.MyWishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls under both the 0x7 mask (tabs and indicators) and the 0x6 mask (click
            // listener), so a new view model refreshes all of them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        // Schedules the rebind rather than running executeBindings immediately.
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.home.wish.MyWishViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration that executeBindings makes with
                // updateRegistration(0, ...).
                return onChangeViewModelCurrentItem((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(android.databinding.ObservableField<java.lang.Integer> ViewModelCurrentItem, int fieldId) {
        // Property id 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.home.wish.MyWishViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelCurrentItem = null;
        java.lang.Integer viewModelCurrentItemGet = null;
        boolean viewModelCurrentStrangerMessage = false;
        boolean viewModelCurrentFriendMessage = false;
        int viewModelStrangerMessageViewInvisibleViewVisible = 0;
        int textViewDataBindingAdapterTvMessageFriendColor = 0;
        int viewModelFriendMessageViewInvisibleViewVisible = 0;
        int textViewDataBindingAdapterTvMessageStrangerColor = 0;
        com.dalreto.playcar.business.home.wish.MyWishViewModel viewModelFinishPerform = null;
        OnClickListenerImpl viewModelFinishActivityOnClickListener = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelCurrentItem2 = 0;
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentItem
                    viewModelCurrentItem = viewModel.currentItem;
                }
                // Points listener slot 0 at the current field. Passing null when there is no view
                // model drops the old registration, so a replaced view model's field stops
                // triggering rebinds.
                updateRegistration(0, viewModelCurrentItem);

                // A missing field or a null value leaves viewModelCurrentItemGet null, and
                // safeUnbox turns that into 0, so without a view model the friend tab shows as
                // current.
                if (viewModelCurrentItem != null) {
                    viewModelCurrentItemGet = viewModelCurrentItem.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.currentItem)
                androidDatabindingViewDataBindingSafeUnboxViewModelCurrentItem2 = ViewDataBinding.safeUnbox(viewModelCurrentItemGet);
            // read ViewDataBinding.safeUnbox(viewModel.currentItem) == 1
            viewModelCurrentStrangerMessage = (androidDatabindingViewDataBindingSafeUnboxViewModelCurrentItem2) == (1);
            // read ViewDataBinding.safeUnbox(viewModel.currentItem) == 0
            viewModelCurrentFriendMessage = (androidDatabindingViewDataBindingSafeUnboxViewModelCurrentItem2) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentStrangerMessage) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentFriendMessage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.currentItem == 1 ? @color/text_black_new : @color/text_tab_unselected
                textViewDataBindingAdapterTvMessageStrangerColor = ((viewModelCurrentStrangerMessage) ? (getColorFromResource(tvMessageStranger, R.color.text_black_new)) : (getColorFromResource(tvMessageStranger, R.color.text_tab_unselected)));
                // read viewModel.currentItem == 1 ? View.VISIBLE : View.INVISIBLE
                viewModelStrangerMessageViewInvisibleViewVisible = ((viewModelCurrentStrangerMessage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.currentItem == 0 ? @color/text_black_new : @color/text_tab_unselected
                textViewDataBindingAdapterTvMessageFriendColor = ((viewModelCurrentFriendMessage) ? (getColorFromResource(tvMessageFriend, R.color.text_black_new)) : (getColorFromResource(tvMessageFriend, R.color.text_tab_unselected)));
                // read viewModel.currentItem == 0 ? View.VISIBLE : View.INVISIBLE
                viewModelFriendMessageViewInvisibleViewVisible = ((viewModelCurrentFriendMessage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs only when the view model is replaced or everything is invalidated, because the
        // listener depends on which view model is set, not on currentItem.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel::finishActivity

                viewModelFinishPerform = viewModel;
            if(viewModel != null) {
                // The same adapter is reused; setValue only swaps the target view model.
                if (mViewModelFinishOnClickListener == null) {
                    mViewModelFinishOnClickListener = new OnClickListenerImpl();
                }
                viewModelFinishActivityOnClickListener = mViewModelFinishOnClickListener.setValue(viewModelFinishPerform);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the listener is null, which removes the previous click listener
            // from ivMail.
            this.ivMail.setOnClickListener(viewModelFinishActivityOnClickListener);
        }
        // Example: currentItem 1 makes mboundView3 INVISIBLE and mboundView5 VISIBLE. It colours
        // tvMessageStranger with text_black_new and tvMessageFriend with text_tab_unselected, and
        // selects only tvMessageStranger. A value such as 2 leaves both indicators invisible and
        // both labels unselected and grey.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelFriendMessageViewInvisibleViewVisible);
            this.mboundView5.setVisibility(viewModelStrangerMessageViewInvisibleViewVisible);
            // Colours were already resolved from resources into int values above; the adapter
            // receives the colour value, not the resource id.
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvMessageFriend, textViewDataBindingAdapterTvMessageFriendColor);
            this.tvMessageFriend.setSelected(viewModelCurrentFriendMessage);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvMessageStranger, textViewDataBindingAdapterTvMessageStrangerColor);
            this.tvMessageStranger.setSelected(viewModelCurrentStrangerMessage);
        }
    }
    @NonNull
    public static ActivityWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWishMyBinding)android.databinding.DataBindingUtil.<ActivityWishMyBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_wish_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout is not attached anywhere; bind then checks its
        // root tag.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_wish_my, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWishMyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishMyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, which proves the view came from activity_wish_my;
        // any other view fails here with its actual tag in the message.
        if (!"layout/activity_wish_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWishMyBinding(bindingComponent, view);
    }
    /**
     * Adapts View.OnClickListener to the view model's finishActivity, passing it the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyWishViewModel value;
        public OnClickListenerImpl setValue(MyWishViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set by setValue before executeBindings attaches this listener.
            this.value.finishActivity(arg0); 
        }
    }
}
