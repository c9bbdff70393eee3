/*
 * Binds the activity_wish_info layout to a WishInfoViewModel and two ToolbarAction objects. Their
 * values go into three included layouts (a toolbar, a stick bar and a comment input) and into the
 * bottom chat and take buttons. Setters and observable change callbacks record their change as
 * bits in the shared mDirtyFlags mask and request a rebind. executeBindings later takes and clears
 * that mask under the lock, updates only the views whose masks it matches, and then runs the
 * included bindings. Observation of the view model's fields and of the current NewWishBean is
 * re-registered during executeBindings, so a newly set view model or bean is watched from the next
 * pass on. Instances come from the static inflate and bind methods, which all end in the root tag
 * check done by bind.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.business.home.wish.WishInfoViewModel;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshRecyclerView;

public class ActivityWishInfoBinding extends ViewDataBinding {
    /**
     * Describes the three included layouts: all hang off the root at index 0 and take slots 4, 5
     * and 6 of the mapped view array, which is where the constructor reads toolbar, layoutStickBar
     * and floatInput.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, placed in array slots 7 and 8;
     * neither is touched by executeBindings, and the constructor leaves their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bitmask: 1 title, 2 right action, 4 left action, 8 isShowBar, 16 toolbar
     * background, 32 the bean object, 64/128/256 the included bindings, 512 the mWishBean field,
     * 1024 the view model, 2048 to 32768 single bean properties, and 65536 forces a full refresh.
     * Every read and write of it happens inside a synchronized block.
     */
    private long mDirtyFlags;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private WishInfoViewModel mViewModel;
    /**
     * Cached listener objects, created on the first pass that has a non-null view model and
     * afterwards only re-pointed at the current view model through setValue.
     */
    private ActivityWishInfoBinding.OnClickListenerImpl1 mViewModelTakeWishAndroidViewViewOnClickListener;
    private ActivityWishInfoBinding.OnClickListenerImpl mViewModelToChatAndroidViewViewOnClickListener;
    @NonNull
    public final ConstraintLayout clMain;
    @Nullable
    public final LayoutFloatCommentInputBinding floatInput;
    @Nullable
    public final IncludeWishStickBarBinding layoutStickBar;
    @NonNull
    public final ImageView line;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RefreshRecyclerView recyclerView;
    @Nullable
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvTake;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_toolbar", "include_wish_stick_bar", "layout_float_comment_input"}, new int[]{4, 5, 6}, new int[]{R.layout.include_toolbar, R.layout.include_wish_stick_bar, R.layout.layout_float_comment_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public ActivityWishInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of local observable slots, matching cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10);
        // -1 sets every bit until invalidateAll below narrows the mask to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 9 entries: root at 0, tagged views at 1 to 3,
        // includes at 4 to 6, id-found views at 7 and 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.clMain = (ConstraintLayout) bindings[0];
        // The tag served only to locate the view during mapping and is cleared once the field
        // holds the view.
        this.clMain.setTag((Object) null);
        this.floatInput = (LayoutFloatCommentInputBinding) bindings[6];
        this.setContainedBinding(this.floatInput);
        this.layoutStickBar = (IncludeWishStickBarBinding) bindings[5];
        this.setContainedBinding(this.layoutStickBar);
        this.line = (ImageView) bindings[8];
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag((Object) null);
        this.recyclerView = (RefreshRecyclerView) bindings[7];
        this.toolbar = (IncludeToolbarBinding) bindings[4];
        this.setContainedBinding(this.toolbar);
        this.tvChat = (TextView) bindings[3];
        this.tvChat.setTag((Object) null);
        this.tvTake = (TextView) bindings[2];
        this.tvTake.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask that guards a view update contains 65536, so
            // this single bit makes the next pass recompute all views.
            this.mDirtyFlags = 65536L;
        }

        // The included bindings are invalidated too, so their own values are reapplied when
        // executeBindingsOn runs them at the end of the next pass.
        this.toolbar.invalidateAll();
        this.layoutStickBar.invalidateAll();
        this.floatInput.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or if any of the three included bindings has
     * pending work of its own; the lock covers only the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.layoutStickBar.hasPendingBindings()) {
            return true;
        } else if (this.floatInput.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a variable id to its typed setter; unknown ids return false and change nothing, while
     * a value of the wrong type for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            this.setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else {
            if (312 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((WishInfoViewModel) variable);
        }

        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Registering in slot 1 routes the action's own change notifications to
        // onChangeRightAction, which sets the same bit 2 used here.
        this.updateRegistration(1, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Uses the same id 236 that setVariable matches.
        this.notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    /**
     * Same pattern as setRightAction, using slot 2, bit 4 and id 155.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    /**
     * The view model itself is not registered for changes. Bit 1024 makes the next pass read its
     * title, isShowBar, toolBarBg and mWishBean fields, register them in slots 0, 3, 4 and 9, and
     * re-point both click listeners.
     */
    public void setViewModel(@Nullable WishInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public WishInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes the owner on to all three included bindings as well.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutStickBar.setLifecycleOwner(lifecycleOwner);
        this.floatInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable to the handler for its slot; each handler
     * returns true only when it marked a bit, which signals that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangeRightAction((ToolbarAction) object, fieldId);
            case 2:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3:
                return this.onChangeViewModelIsShowBar((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeViewModelToolBarBg((ObservableField) object, fieldId);
            case 5:
                return this.onChangeViewModelMWishBeanGet((NewWishBean) object, fieldId);
            case 6:
                return this.onChangeFloatInput((LayoutFloatCommentInputBinding) object, fieldId);
            case 7:
                return this.onChangeLayoutStickBar((IncludeWishStickBarBinding) object, fieldId);
            case 8:
                return this.onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 9:
                return this.onChangeViewModelMWishBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsShowBar(ObservableBoolean ViewModelIsShowBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelToolBarBg(ObservableField<Integer> ViewModelToolBarBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives individual NewWishBean property ids their own bits so that executeBindings refreshes
     * only the views that depend on them. Going by the masks that call each getter, 266 feeds
     * showTake, 259 showChat, 279 takeEnable, 280 takeStr and 46 contactTa. For example, id 279
     * sets 8192, and among the bean masks only 75296 (the enabled state of tvTake) contains it.
     */
    private boolean onChangeViewModelMWishBeanGet(NewWishBean ViewModelMWishBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 266) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else if (fieldId == 259) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else if (fieldId == 280) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFloatInput(LayoutFloatCommentInputBinding FloatInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLayoutStickBar(IncludeWishStickBarBinding LayoutStickBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Besides a replaced bean (bit 512), property ids 266 and 259 map to the same bits as in
     * onChangeViewModelMWishBeanGet, so take and chat visibility refresh from either source.
     */
    private boolean onChangeViewModelMWishBean(ObservableField<NewWishBean> ViewModelMWishBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else if (fieldId == 266) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else if (fieldId == 259) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving during the pass sets
     * fresh bits and schedules another pass instead of being dropped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each field is read once into a local; the views are updated from these copies only after
        // all values have been computed.
        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        WishInfoViewModel viewModel = this.mViewModel;
        NewWishBean viewModelMWishBeanGet = null;
        String viewModelTitleGet = null;
        ActivityWishInfoBinding.OnClickListenerImpl1 viewModelTakeWishAndroidViewViewOnClickListener1 = null;
        ActivityWishInfoBinding.OnClickListenerImpl viewModelToChatAndroidViewViewOnClickListener1 = null;
        Integer viewModelToolBarBgGet = null;
        String mWishBeanContactTa = null;
        String mWishBeanTakeStr = null;
        int viewModelIsShowBarViewVISIBLEViewGONE = 0;
        int mWishBeanShowChatViewVISIBLEViewGONE = 0;
        boolean mWishBeanShowChat = false;
        boolean mWishBeanShowTake = false;
        boolean mWishBeanTakeEnable = false;
        int mWishBeanShowTakeViewVISIBLEViewGONE = 0;
        int llBottomVisibility = 0;

        // 130617 is the union of every bit derived from the view model plus the full-refresh bit.
        // It leaves out the two toolbar action bits, so changing only an action skips this whole
        // block.
        if ((dirtyFlags & 130617L) != 0L) {
            if ((dirtyFlags & 66561L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }

                // Re-registering slot 0 moves observation to the current title field, or drops it
                // when the view model is null.
                this.updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            // Listeners are only re-pointed on a view-model change or a full refresh; with a null
            // view model both locals stay null and the buttons get null listeners below.
            if ((dirtyFlags & 66560L) != 0L && viewModel != null) {
                if (this.mViewModelToChatAndroidViewViewOnClickListener == null) {
                    viewModelToChatAndroidViewViewOnClickListener1 = new ActivityWishInfoBinding.OnClickListenerImpl();
                    this.mViewModelToChatAndroidViewViewOnClickListener = viewModelToChatAndroidViewViewOnClickListener1;
                } else {
                    viewModelToChatAndroidViewViewOnClickListener1 = this.mViewModelToChatAndroidViewViewOnClickListener;
                }

                viewModelToChatAndroidViewViewOnClickListener1 = viewModelToChatAndroidViewViewOnClickListener1.setValue(viewModel);
                if (this.mViewModelTakeWishAndroidViewViewOnClickListener == null) {
                    viewModelTakeWishAndroidViewViewOnClickListener1 = new ActivityWishInfoBinding.OnClickListenerImpl1();
                    this.mViewModelTakeWishAndroidViewViewOnClickListener = viewModelTakeWishAndroidViewViewOnClickListener1;
                } else {
                    viewModelTakeWishAndroidViewViewOnClickListener1 = this.mViewModelTakeWishAndroidViewViewOnClickListener;
                }

                viewModelTakeWishAndroidViewViewOnClickListener1 = viewModelTakeWishAndroidViewViewOnClickListener1.setValue(viewModel);
            }

            if ((dirtyFlags & 66568L) != 0L) {
                ObservableBoolean viewModelIsShowBar = null;
                if (viewModel != null) {
                    viewModelIsShowBar = viewModel.isShowBar;
                }

                this.updateRegistration(3, viewModelIsShowBar);
                boolean viewModelIsShowBarGet = false;
                if (viewModelIsShowBar != null) {
                    viewModelIsShowBarGet = viewModelIsShowBar.get();
                }

                if ((dirtyFlags & 66568L) != 0L) {
                    if (viewModelIsShowBarGet) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE; a null view model or field leaves the
                // flag false and hides the bar.
                viewModelIsShowBarViewVISIBLEViewGONE = viewModelIsShowBarGet ? 0 : 8;
            }

            if ((dirtyFlags & 66576L) != 0L) {
                ObservableField<Integer> viewModelToolBarBg = null;
                if (viewModel != null) {
                    viewModelToolBarBg = viewModel.toolBarBg;
                }

                this.updateRegistration(4, viewModelToolBarBg);
                if (viewModelToolBarBg != null) {
                    viewModelToolBarBgGet = viewModelToolBarBg.get();
                }
            }

            // Any bean-related bit enters this block; the bean is fetched once, and each getter is
            // then called only if its own mask matches.
            if ((dirtyFlags & 130592L) != 0L) {
                ObservableField<NewWishBean> viewModelMWishBean = null;
                if (viewModel != null) {
                    viewModelMWishBean = viewModel.mWishBean;
                }

                this.updateRegistration(9, viewModelMWishBean);
                if (viewModelMWishBean != null) {
                    viewModelMWishBeanGet = viewModelMWishBean.get();
                }

                // Slot 5 watches the bean object itself, so its property notifications reach
                // onChangeViewModelMWishBeanGet; registering again on each fetch moves observation
                // to a replaced bean.
                this.updateRegistration(5, viewModelMWishBeanGet);
                // Example: a notification with property id 259 sets 4096, which 71200 contains, so
                // showChat is read again; with a null bean it stays false and tvChat becomes GONE.
                if ((dirtyFlags & 71200L) != 0L) {
                    if (viewModelMWishBeanGet != null) {
                        mWishBeanShowChat = viewModelMWishBeanGet.getShowChat();
                    }

                    if ((dirtyFlags & 71200L) != 0L) {
                        if (mWishBeanShowChat) {
                            dirtyFlags |= 16777216L;
                        } else {
                            dirtyFlags |= 8388608L;
                        }
                    }

                    mWishBeanShowChatViewVISIBLEViewGONE = mWishBeanShowChat ? 0 : 8;
                }

                // contactTa and takeStr stay null when the bean is null, and that null is what the
                // text setters below receive.
                if ((dirtyFlags & 99872L) != 0L && viewModelMWishBeanGet != null) {
                    mWishBeanContactTa = viewModelMWishBeanGet.getContactTa();
                }

                // 73248 contains both the showTake bit 2048 and the showChat bit 4096 because the
                // bottom bar depends on both; 69152 leaves out 4096, since tvTake's own visibility
                // depends only on showTake.
                if ((dirtyFlags & 73248L) != 0L) {
                    if (viewModelMWishBeanGet != null) {
                        mWishBeanShowTake = viewModelMWishBeanGet.getShowTake();
                    }

                    if ((dirtyFlags & 69152L) != 0L) {
                        if (mWishBeanShowTake) {
                            dirtyFlags |= 262144L;
                        } else {
                            dirtyFlags |= 131072L;
                        }
                    }

                    // Bit 2097152 records that take is hidden, which makes the step after this
                    // block fetch showChat for the bottom bar.
                    if ((dirtyFlags & 73248L) != 0L) {
                        if (mWishBeanShowTake) {
                            dirtyFlags |= 4194304L;
                        } else {
                            dirtyFlags |= 2097152L;
                        }
                    }

                    if ((dirtyFlags & 69152L) != 0L) {
                        mWishBeanShowTakeViewVISIBLEViewGONE = mWishBeanShowTake ? 0 : 8;
                    }
                }

                if ((dirtyFlags & 75296L) != 0L && viewModelMWishBeanGet != null) {
                    mWishBeanTakeEnable = viewModelMWishBeanGet.getTakeEnable();
                }

                if ((dirtyFlags & 83488L) != 0L && viewModelMWishBeanGet != null) {
                    mWishBeanTakeStr = viewModelMWishBeanGet.getTakeStr();
                }
            }
        }

        // the chat flag is still needed for the bottom bar when take is hidden
        if ((dirtyFlags & 2097152L) != 0L) {
            // Example: only property 266 changes, to false, so dirtyFlags is 2048; 71200 lacks
            // 2048, so showChat was not read above and is fetched here before the bottom bar is
            // decided.
            if (viewModelMWishBeanGet != null) {
                mWishBeanShowChat = viewModelMWishBeanGet.getShowChat();
            }

            if ((dirtyFlags & 71200L) != 0L) {
                if (mWishBeanShowChat) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
        }

        // The bottom bar shows when either button shows: a true showTake forces the local chat
        // flag true, otherwise the bean's value decides. tvChat's visibility was already computed,
        // so this override does not reach it.
        if ((dirtyFlags & 73248L) != 0L) {
            if (mWishBeanShowTake) {
                mWishBeanShowChat = true;
            }

            if ((dirtyFlags & 73248L) != 0L) {
                if (mWishBeanShowChat) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }

            llBottomVisibility = mWishBeanShowChat ? 0 : 8;
        }

        // Runs only on a full refresh, pushing two fixed values into the included bindings.
        if ((dirtyFlags & 65536L) != 0L) {
            this.floatInput.setIsDark(false);
            this.toolbar.setHideLine(true);
        }

        if ((dirtyFlags & 66568L) != 0L) {
            // The stick bar's root view is shown or hidden directly; its own binding still runs at
            // the end of this pass.
            this.layoutStickBar.getRoot().setVisibility(viewModelIsShowBarViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 73248L) != 0L) {
            this.llBottom.setVisibility(llBottomVisibility);
        }

        if ((dirtyFlags & 66576L) != 0L) {
            // Receives null when the view model or its toolBarBg field is null.
            this.toolbar.setBg(viewModelToolBarBgGet);
        }

        if ((dirtyFlags & 65540L) != 0L) {
            this.toolbar.setLeftAction(leftAction);
        }

        if ((dirtyFlags & 65538L) != 0L) {
            this.toolbar.setRightAction(rightAction);
        }

        if ((dirtyFlags & 66561L) != 0L) {
            this.toolbar.setTitle(viewModelTitleGet);
        }

        // Both listeners are null here when the view model was null during this pass.
        if ((dirtyFlags & 66560L) != 0L) {
            this.tvChat.setOnClickListener(viewModelToChatAndroidViewViewOnClickListener1);
            this.tvTake.setOnClickListener(viewModelTakeWishAndroidViewViewOnClickListener1);
        }

        if ((dirtyFlags & 99872L) != 0L) {
            TextViewBindingAdapter.setText(this.tvChat, mWishBeanContactTa);
        }

        if ((dirtyFlags & 71200L) != 0L) {
            this.tvChat.setVisibility(mWishBeanShowChatViewVISIBLEViewGONE);
        }

        // takeEnable defaults to false, so a null bean leaves tvTake disabled.
        if ((dirtyFlags & 75296L) != 0L) {
            this.tvTake.setEnabled(mWishBeanTakeEnable);
        }

        if ((dirtyFlags & 83488L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTake, mWishBeanTakeStr);
        }

        if ((dirtyFlags & 69152L) != 0L) {
            this.tvTake.setVisibility(mWishBeanShowTakeViewVISIBLEViewGONE);
        }

        // The included bindings run last, after this pass has pushed the title, actions,
        // background and flags into them, so they apply those values in the same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutStickBar);
        executeBindingsOn(this.floatInput);
    }

    @NonNull
    public static ActivityWishInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWishInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWishInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wish_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWishInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWishInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_wish_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWishInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWishInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's binding tag is accepted; any other view,
        // including one with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/activity_wish_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityWishInfoBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards tvChat clicks to the current view model's toChat.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WishInfoViewModel value;

        /**
         * Returning null for a null view model lets executeBindings clear the click listener
         * instead of installing one that would call a method on null.
         */
        public OnClickListenerImpl setValue(WishInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.toChat(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding tvTake clicks to takeWish.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WishInfoViewModel value;

        public OnClickListenerImpl1 setValue(WishInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.takeWish(arg0);
        }
    }
}
