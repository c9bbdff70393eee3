/*
 * Binds the new-wish fragment layout to a NewWishViewModel, to two plain variables (an empty-state
 * button text and a click listener), and to two included layouts. Setters and observable-change
 * handlers record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * later takes and clears those bits, rereads only the affected view-model observables,
 * re-registers observers on them, and pushes the results into the views and the included bindings.
 * Click listeners built in the constructor route through _internalCallbackOnClick to whatever view
 * model is set at click time. The static inflate and bind methods create instances, and bind
 * rejects a root view whose tag does not name this layout.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their source ids 1 to 4.
 */
public class FragmentNewWishBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Records which layouts are included at the root (slot 0): layout_home_empty fills slot 7 and
     * layout_float_comment_input fills slot 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count passed to mapBindings in the constructor, covering slots 0
        // to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_empty", "layout_float_comment_input"},
            new int[] {7, 8},
            new int[] {com.dalreto.playcar.R.layout.layout_home_empty, com.dalreto.playcar.R.layout.layout_float_comment_input});
        // Maps view ids to slots 9 to 15 for views that take no binding expressions, so
        // mapBindings finds them by id instead of by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 9);
        sViewsWithIds.put(R.id.v_title_bar, 10);
        sViewsWithIds.put(R.id.lin_total, 11);
        sViewsWithIds.put(R.id.recycler_wish, 12);
        sViewsWithIds.put(R.id.ll_control, 13);
        sViewsWithIds.put(R.id.iv_send_danmaku, 14);
        sViewsWithIds.put(R.id.v_bottom, 15);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clWish;
    /**
     * Child binding for the included float comment input, taken from slot 8; executeBindings sets
     * its dark flag once and runs its pending bindings at the end of every pass.
     */
    @Nullable
    public final com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding floatInput;
    /**
     * Child binding for the included empty-state layout, taken from slot 7; most view-model values
     * in executeBindings (icon, text, button visibility, button text and listener) are written
     * into it rather than into views of this layout.
     */
    @Nullable
    public final com.dalreto.playcar.databinding.LayoutHomeEmptyBinding includeEmpty;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivDanmaku;
    @NonNull
    public final android.widget.ImageView ivDanmakuSwitch;
    @NonNull
    public final android.widget.ImageView ivSendDanmaku;
    @NonNull
    public final android.widget.LinearLayout linTotal;
    @NonNull
    public final android.widget.LinearLayout llControl;
    /**
     * Slot 1 shows the view model's wishNumber text and gets a game typeface on the first pass;
     * slot 2 below shows a title string chosen by mine_sex.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.yarolegovich.discretescrollview.DiscreteScrollView recyclerWish;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.view.View vTitleBar;
    // variables
    @Nullable
    private String mEmptyBtn;
    /**
     * Passed unchanged to includeEmpty.setBtnListener during binding; this class never calls it
     * itself.
     */
    @Nullable
    private android.view.View.OnClickListener mBtnListener;
    /**
     * Source of every observable read in executeBindings and the target of every click; it may be
     * null, in which case reads fall back to defaults and clicks do nothing.
     */
    @Nullable
    private com.dalreto.playcar.business.home.wish.NewWishViewModel mViewModel;
    /**
     * Pending-change bits guarded by synchronized(this): 0x1 includeEmpty, 0x2 wishNumber, 0x4
     * showEmpty, 0x8 isShowDanmaku, 0x10 floatInput, 0x20 isShowBtn, 0x40 emptyIcon, 0x80
     * isShowDanmakuControl, 0x100 emptyText, 0x200 mine_sex, 0x400 emptyBtn, 0x800 btnListener,
     * 0x1000 viewModel and 0x2000 full rebind. The starting -1 is replaced by 0x2000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback10 to mCallback13 carry source ids 1 to 4 and are attached during the full-rebind
     * pass to ivAdd, tvFilter, ivDanmaku and ivDanmakuSwitch respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentNewWishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the count of observable local field ids, 0 to 9, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 10);
        // mapBindings walks the root view and fills the 16 slots from binding tags, the include
        // table and the id table; the casts below depend on the slot numbers in sIncludes and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.clWish = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the binding tags on tagged views (slots 0 to 6) leaves their tags free; views
        // found by id (slots 9 to 15) had no such tag and are not touched.
        this.clWish.setTag(null);
        this.floatInput = (com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding) bindings[8];
        // Registers the included binding as a child of this one so its binding work is tied to
        // this binding.
        setContainedBinding(this.floatInput);
        this.includeEmpty = (com.dalreto.playcar.databinding.LayoutHomeEmptyBinding) bindings[7];
        setContainedBinding(this.includeEmpty);
        this.ivAdd = (android.widget.ImageView) bindings[3];
        this.ivAdd.setTag(null);
        this.ivDanmaku = (android.widget.ImageView) bindings[5];
        this.ivDanmaku.setTag(null);
        this.ivDanmakuSwitch = (android.widget.ImageView) bindings[6];
        this.ivDanmakuSwitch.setTag(null);
        this.ivSendDanmaku = (android.widget.ImageView) bindings[14];
        this.linTotal = (android.widget.LinearLayout) bindings[11];
        this.llControl = (android.widget.LinearLayout) bindings[13];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerWish = (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[12];
        this.tvFilter = (android.widget.TextView) bindings[4];
        this.tvFilter.setTag(null);
        this.vBottom = (android.view.View) bindings[15];
        this.vStatusBar = (android.view.View) bindings[9];
        this.vTitleBar = (android.view.View) bindings[10];
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, so views are filled even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits and keeps just 0x2000; since 0x2000
                // appears in every mask tested in executeBindings, the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings are invalidated too, so their own views are rebuilt during the
        // executeBindingsOn calls at the end of the next pass.
        includeEmpty.invalidateAll();
        floatInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used when bits are set, so a bit set by another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included layout also counts, so a caller does not skip a pass
        // that they still need.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (floatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map 71 to emptyBtn, 29 to btnListener and 312 to viewModel, the same ids these
        // setters pass to notifyPropertyChanged.
        if (71 == variableId) {
            setEmptyBtn((String) variable);
        }
        else if (29 == variableId) {
            setBtnListener((android.view.View.OnClickListener) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.home.wish.NewWishViewModel) variable);
        }
        else {
            // An unknown id is ignored and reported as false so the caller can tell that this
            // binding does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyBtn(@Nullable String EmptyBtn) {
        // Each setter stores the value, sets its dirty bit under the lock, notifies listeners of
        // the property id, and asks for a rebind; the views change later, in executeBindings, not
        // here.
        this.mEmptyBtn = EmptyBtn;
        synchronized(this) {
            // Bit 0x400 is tested only by the 0x2400 mask, so a new button text reaches
            // includeEmpty without rereading any view-model observable.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public String getEmptyBtn() {
        return mEmptyBtn;
    }
    public void setBtnListener(@Nullable android.view.View.OnClickListener BtnListener) {
        this.mBtnListener = BtnListener;
        synchronized(this) {
            // Bit 0x800 is tested only by the 0x2800 mask, which just forwards the listener to
            // includeEmpty.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getBtnListener() {
        return mBtnListener;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.home.wish.NewWishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every view-model mask (0x3002 to 0x3200), so swapping the view
            // model rereads all eight observables and moves their registrations to the new model's
            // fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.home.wish.NewWishViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to both included bindings so that their own bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        floatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 to 3 and 5 to 9 are view-model
        // observables registered in executeBindings, while 0 and 4 are the two included bindings;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.dalreto.playcar.databinding.LayoutHomeEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWishNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowDanmaku((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFloatInput((com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowDanmakuControl((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMineSex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.dalreto.playcar.databinding.LayoutHomeEmptyBinding IncludeEmpty, int fieldId) {
        // Only fieldId 0 is acted on; any other field id sets no bit and returns false, so no
        // rebind follows from it. The handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in no mask in executeBindings, but a nonzero mDirtyFlags
                    // still counts as pending, and the pass ends by running the included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWishNumber(android.databinding.ObservableField<java.lang.String> ViewModelWishNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDanmaku(android.databinding.ObservableBoolean ViewModelIsShowDanmaku, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatInput(com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding FloatInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x1, bit 0x10 gates no view update here and only makes a pass run,
                    // which then calls executeBindingsOn(floatInput).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBtn(android.databinding.ObservableBoolean ViewModelIsShowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelEmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDanmakuControl(android.databinding.ObservableBoolean ViewModelIsShowDanmakuControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(android.databinding.ObservableField<java.lang.String> ViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineSex(android.databinding.ObservableInt ViewModelMineSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works from a local copy of the flags, so bits set by another thread while views
        // are being updated stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setters use keeps a bit from being lost between
            // the read and the reset.
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: GONE visibility, null text and drawable, false flags and 0 for mine_sex.
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWishNumberGet = null;
        boolean viewModelShowEmptyGet = false;
        android.graphics.drawable.Drawable viewModelEmptyIconGet = null;
        int viewModelIsShowDanmakuControlViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsShowDanmakuDrawableDrawableFromResourceIvDanmakuSwitchCOMPATChezi = null;
        java.lang.String mEmptyBtn = this.mEmptyBtn;
        java.lang.String viewModelEmptyTextGet = null;
        boolean viewModelIsShowDanmakuGet = false;
        // Fields are read into locals once, so a setter running during the pass cannot change
        // values halfway through.
        com.dalreto.playcar.business.home.wish.NewWishViewModel viewModel = mViewModel;
        android.view.View.OnClickListener mBtnListener = this.mBtnListener;
        int viewModelMineSexGet = 0;
        java.lang.String viewModelMineSexWishTitleTextManWishTitleTextWomen = null;
        boolean viewModelIsShowBtnGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelWishNumber = null;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        android.databinding.ObservableBoolean viewModelIsShowDanmaku = null;
        android.databinding.ObservableBoolean viewModelIsShowBtn = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelEmptyIcon = null;
        android.databinding.ObservableBoolean viewModelIsShowDanmakuControl = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        android.databinding.ObservableInt viewModelMineSex = null;
        boolean viewModelIsShowDanmakuControlGet = false;
        boolean viewModelMineSexBoolean = false;

        // 0x33ee is the union of the eight view-model masks below; for example a change to
        // mine_sex alone sets 0x200, which passes this test and then only the 0x3200 block.
        if ((dirtyFlags & 0x33eeL) != 0) {
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wishNumber
                        viewModelWishNumber = viewModel.wishNumber;
                    }
                    // Moves the observer in slot 1 to the current wishNumber field, or clears it
                    // when the value is null, so later changes to it call onFieldChange with
                    // localFieldId 1.
                    updateRegistration(1, viewModelWishNumber);


                    if (viewModelWishNumber != null) {
                        // read viewModel.wishNumber.get()
                        viewModelWishNumberGet = viewModelWishNumber.get();
                    }
            }
            // Example: showEmpty true gives View.VISIBLE for includeEmpty's root; false, or a null
            // viewModel, gives View.GONE.
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(2, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowDanmaku true picks ic_danmaku_open and false picks ic_danmaku_close, loaded
            // through ivDanmakuSwitch's context; a null viewModel leaves the flag false, so the
            // close icon is shown.
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowDanmaku
                        viewModelIsShowDanmaku = viewModel.isShowDanmaku;
                    }
                    updateRegistration(3, viewModelIsShowDanmaku);


                    if (viewModelIsShowDanmaku != null) {
                        // read viewModel.isShowDanmaku.get()
                        viewModelIsShowDanmakuGet = viewModelIsShowDanmaku.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelIsShowDanmakuGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isShowDanmaku.get() ? @drawable/ic_danmaku_open : @drawable/ic_danmaku_close
                    viewModelIsShowDanmakuDrawableDrawableFromResourceIvDanmakuSwitchCOMPATChezi = viewModelIsShowDanmakuGet ? getDrawableFromResource(ivDanmakuSwitch, R.drawable.ic_danmaku_open) : getDrawableFromResource(ivDanmakuSwitch, R.drawable.ic_danmaku_close);
            }
            // isShowBtn is not turned into a visibility here; the raw boolean goes to
            // includeEmpty.setIsShowBtn.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowBtn
                        viewModelIsShowBtn = viewModel.isShowBtn;
                    }
                    updateRegistration(5, viewModelIsShowBtn);


                    if (viewModelIsShowBtn != null) {
                        // read viewModel.isShowBtn.get()
                        viewModelIsShowBtnGet = viewModelIsShowBtn.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyIcon
                        viewModelEmptyIcon = viewModel.emptyIcon;
                    }
                    updateRegistration(6, viewModelEmptyIcon);


                    if (viewModelEmptyIcon != null) {
                        // read viewModel.emptyIcon.get()
                        viewModelEmptyIconGet = viewModelEmptyIcon.get();
                    }
            }
            // Controls the visibility of ivDanmakuSwitch itself, while isShowDanmaku above
            // controls its icon; with a null viewModel the switch is GONE.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowDanmakuControl
                        viewModelIsShowDanmakuControl = viewModel.isShowDanmakuControl;
                    }
                    updateRegistration(7, viewModelIsShowDanmakuControl);


                    if (viewModelIsShowDanmakuControl != null) {
                        // read viewModel.isShowDanmakuControl.get()
                        viewModelIsShowDanmakuControlGet = viewModelIsShowDanmakuControl.get();
                    }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelIsShowDanmakuControlGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isShowDanmakuControl.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDanmakuControlViewVISIBLEViewGONE = ((viewModelIsShowDanmakuControlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.emptyText;
                    }
                    updateRegistration(8, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyText.get()
                        viewModelEmptyTextGet = viewModelEmptyText.get();
                    }
            }
            // mine_sex 0 selects wish_title_text_man and any other value, such as 1 or -1, selects
            // wish_title_text_women; a null viewModel leaves the value at 0, so the man string is
            // shown.
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mine_sex
                        viewModelMineSex = viewModel.mine_sex;
                    }
                    updateRegistration(9, viewModelMineSex);


                    if (viewModelMineSex != null) {
                        // read viewModel.mine_sex.get()
                        viewModelMineSexGet = viewModelMineSex.get();
                    }


                    // read viewModel.mine_sex.get() == 0
                    viewModelMineSexBoolean = (viewModelMineSexGet) == (0);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelMineSexBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.mine_sex.get() == 0 ? @string/wish_title_text_man : @string/wish_title_text_women
                    viewModelMineSexWishTitleTextManWishTitleTextWomen = ((viewModelMineSexBoolean) ? (mboundView2.getResources().getString(R.string.wish_title_text_man)) : (mboundView2.getResources().getString(R.string.wish_title_text_women)));
            }
        }

        // From here values are written to views, each guarded by the same mask that computed it,
        // so a view is touched only when its source, the view model, or a full rebind is dirty.
        if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.emptyIcon.get()
                includeEmpty.setEmptyIcon(viewModelEmptyIconGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.emptyText.get()
                includeEmpty.setEmptyStr(viewModelEmptyTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                this.includeEmpty.getRoot().setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind: listeners, the dark flag and the typeface do not depend on
        // any variable, so they are set once and kept.
        if ((dirtyFlags & 0x2000L) != 0) {
                this.floatInput.setIsDark(false);
                this.ivAdd.setOnClickListener(mCallback10);
                this.ivDanmaku.setOnClickListener(mCallback12);
                this.ivDanmakuSwitch.setOnClickListener(mCallback13);
                // Applies the game typeface to the wish number text through the project's TextView
                // binding adapter.
                com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTypeface(this.mboundView1, com.dalreto.playcar.widget.TypefaceUtils.TypefaceType.TEXT_GAME);
                this.tvFilter.setOnClickListener(mCallback11);
        }
        // Uses the local copy of mEmptyBtn taken at the start of the pass.
        if ((dirtyFlags & 0x2400L) != 0) {
                // read emptyBtn
                includeEmpty.setEmptyBtn(mEmptyBtn);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                // read btnListener
                includeEmpty.setBtnListener(mBtnListener);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.isShowBtn.get()
                includeEmpty.setIsShowBtn(viewModelIsShowBtnGet);
        }
        // The drawable chosen above is applied through the standard ImageView binding adapter.
        if ((dirtyFlags & 0x3008L) != 0) {
                // read viewModel.isShowDanmaku.get() ? @drawable/ic_danmaku_open : @drawable/ic_danmaku_close
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDanmakuSwitch, viewModelIsShowDanmakuDrawableDrawableFromResourceIvDanmakuSwitchCOMPATChezi);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                // read viewModel.isShowDanmakuControl.get() ? View.VISIBLE : View.GONE
                this.ivDanmakuSwitch.setVisibility(viewModelIsShowDanmakuControlViewVISIBLEViewGONE);
        }
        // With a null viewModel or wishNumber the text set is null.
        if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.wishNumber.get()
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWishNumberGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.mine_sex.get() == 0 ? @string/wish_title_text_man : @string/wish_title_text_women
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMineSexWishTitleTextManWishTitleTextWomen);
        }
        // Included layouts are run after their variables were set above, so they bind with this
        // pass's values in the same frame.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(floatInput);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 ivAdd, 2 tvFilter, 3
        // ivDanmaku, 4 ivDanmakuSwitch; mViewModel is read at click time, so a view model set
        // after binding is used without reattaching listeners.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.wish.NewWishViewModel viewModel = mViewModel;



                // A click while no view model is set does nothing; the same null check guards
                // cases 2 to 4.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toReleaseWish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.wish.NewWishViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Routed from tvFilter through mCallback11.
                    viewModel.toFilter();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.wish.NewWishViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Routed from ivDanmaku through mCallback12; the result reaches the views only
                    // if the view model changes an observable this binding watches.
                    viewModel.switchDanmakuControl();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.wish.NewWishViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Routed from ivDanmakuSwitch through mCallback13.
                    viewModel.switchDanmaku();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentNewWishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewWishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching only when
        // attachToRoot is true, and returns the binding created for it.
        return android.databinding.DataBindingUtil.<FragmentNewWishBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_new_wish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewWishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewWishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root; layout params
        // from a parent are not applied here.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_new_wish, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewWishBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewWishBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one whose
        // tag was already cleared, raises a RuntimeException instead of a bad cast.
        if (!"layout/fragment_new_wish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built for every call; the constructor clears the root tag and schedules
        // a full binding pass.
        return new FragmentNewWishBinding(bindingComponent, view);
    }
}
