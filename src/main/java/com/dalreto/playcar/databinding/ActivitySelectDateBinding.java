/*
 * Binds the select-date layout to a SelectDateViewModel and to an included toolbar binding.
 * Setters store variables and raise bits in mDirtyFlags, observed view-model fields report changes
 * through onFieldChange, and executeBindings later turns those bits into view updates. Each of the
 * view model's three date strings drives a label's text, its text colour and an underline colour,
 * with a placeholder string in grey when the value is empty. Its mode flag swaps which of two
 * pairs of views is visible and picks the mode label. The toolbar title and actions are forwarded
 * to the included binding, and four click listeners route taps back to view-model methods, while
 * mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

@SuppressWarnings("all")
public class ActivitySelectDateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Caches each view from the inflated tree, wires the included toolbar binding, creates the
     * click listeners and ends with invalidateAll so the first pass binds everything. The 6 passed
     * to super matches the six observable slots 0 to 5 used by updateRegistration and
     * onFieldChange.
     */
    public ActivitySelectDateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // 16 is the size of the bindings array: indices 0 to 14 are views of this layout and 15 is
        // the included toolbar binding declared in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.flDay = (android.widget.FrameLayout) bindings[14];
        this.flDay.setTag(null);
        this.flMonth = (android.widget.FrameLayout) bindings[13];
        this.flMonth.setTag(null);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[15];
        // Registers the toolbar binding as a child of this one; invalidateAll, hasPendingBindings
        // and setLifecycleOwner also forward to it explicitly.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The second argument of each listener is the source id that _internalCallbackOnClick
        // switches on; executeBindings sets id 1 on mboundView1, 2 on mboundView2, 3 on
        // mboundView4 and 4 on mboundView7.
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit 0x100 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 0x100 is part of every mask tested in executeBindings, so the
     * next pass recomputes all values and also attaches the click listeners, which are set only
     * under that bit.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work either here or in the included toolbar binding; the flag check
     * takes the lock because setters and change handlers write mDirtyFlags inside
     * synchronized(this).
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.common.selectdate.SelectDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the action in observable slot 2 so changes it later reports arrive through
     * onChangeRightAction, then sets bit 0x4, which executeBindings tests with mask 0x104 before
     * passing the action, null included, to the toolbar.
     */
    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        updateRegistration(2, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    /**
     * Same pattern as setRightAction, using slot 3 and bit 0x8, tested by mask 0x108.
     */
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(3, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Unlike the actions, the title is a plain string and is not registered as an observable, so
     * only this setter's bit 0x40 updates the toolbar title under mask 0x140.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Sets bit 0x80, which is in the masks of all four view-model sections of executeBindings
     * (0x181, 0x182, 0x190, 0x1a0). Replacing the view model therefore re-reads mDate, mStartDate,
     * mEndDate and mMode and moves their registrations to the new object; the view model itself is
     * not observed, only those four fields.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.common.selectdate.SelectDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.common.selectdate.SelectDateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMStartDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 3 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 4 :
                return onChangeViewModelMEndDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1; other ids leave the flags alone and
     * return false. The handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20
     * in slot order.
     */
    private boolean onChangeViewModelMDate(android.databinding.ObservableField<java.lang.String> ViewModelMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartDate(android.databinding.ObservableField<java.lang.String> ViewModelMStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by mask 0x190, so an end-date change rebuilds the end-date label and
     * nothing else.
     */
    private boolean onChangeViewModelMEndDate(android.databinding.ObservableField<java.lang.String> ViewModelMEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by mask 0x1a0, so a mode change updates the visibilities and the
     * mode label but none of the date labels.
     */
    private boolean onChangeViewModelMMode(android.databinding.ObservableBoolean ViewModelMMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMModeString = null;
        int viewModelMModeViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelMStartDate = null;
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        android.databinding.ObservableField<java.lang.String> viewModelMEndDate = null;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        int viewModelMModeViewVISIBLEViewGONE = 0;
        com.dalreto.playcar.business.common.selectdate.SelectDateViewModel viewModel = mViewModel;
        java.lang.String viewModelMStartDateGet = null;
        java.lang.String viewModelMStartDateText = null;
        boolean viewModelMStartDateEmpty = false;
        int viewModelMStartDateTextColor = 0;
        int viewModelMStartDateLineColor = 0;
        java.lang.String viewModelMDateGet = null;
        java.lang.String viewModelMDateText = null;
        boolean viewModelMDateEmpty = false;
        int viewModelMDateTextColor = 0;
        int viewModelMDateLineColor = 0;
        java.lang.String viewModelMEndDateGet = null;
        java.lang.String viewModelMEndDateText = null;
        boolean viewModelMEndDateEmpty = false;
        int viewModelMEndDateTextColor = 0;
        int viewModelMEndDateLineColor = 0;
        android.databinding.ObservableBoolean viewModelMMode = null;
        boolean viewModelMModeGet = false;

        // Runs when mDate changed (0x1), the view model was replaced (0x80) or all is invalid
        // (0x100). With no view model every read stays null, so the label falls back to the
        // placeholder in grey.
        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDate
                    viewModelMDate = viewModel.mDate;
                }
            // Re-registered on each pass through this block so the observed field always belongs
            // to the current view model; null is passed when there is no view model.
            updateRegistration(0, viewModelMDate);


            // TextUtils.isEmpty treats null and "" alike. For example, an mDate holding "" gives
            // viewModelMDateEmpty true, so mboundView11 shows string_date in text_grey and the
            // underline mboundView12 is text_grey; any non-empty value is shown as is, with both
            // colours color_blue.
            if (viewModelMDate != null) {
                // read viewModel.mDate.get()
                viewModelMDateGet = viewModelMDate.get();
            }


            // read TextUtils.isEmpty(viewModel.mDate.get())
            viewModelMDateEmpty = android.text.TextUtils.isEmpty(viewModelMDateGet);
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelMDateEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.mDate.get()) ? @color/text_grey : @color/color_blue
            viewModelMDateLineColor = ((viewModelMDateEmpty) ? (getColorFromResource(mboundView12, R.color.text_grey)) : (getColorFromResource(mboundView12, R.color.color_blue)));
                // read TextUtils.isEmpty(viewModel.mDate.get()) ? @color/text_grey : @color/color_blue
            viewModelMDateTextColor = ((viewModelMDateEmpty) ? (getColorFromResource(mboundView11, R.color.text_grey)) : (getColorFromResource(mboundView11, R.color.color_blue)));
                // read TextUtils.isEmpty(viewModel.mDate.get()) ? @string/string_date : viewModel.mDate.get()
            viewModelMDateText = ((viewModelMDateEmpty) ? (mboundView11.getResources().getString(R.string.string_date)) : (viewModelMDateGet));
        }
        // Same derivation for mStartDate under mask 0x182 and slot 1: an empty value shows
        // string_date_start in grey on mboundView5 with a grey underline mboundView6, otherwise
        // the value itself in blue.
        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mStartDate
                    viewModelMStartDate = viewModel.mStartDate;
                }
            updateRegistration(1, viewModelMStartDate);


            if (viewModelMStartDate != null) {
                // read viewModel.mStartDate.get()
                viewModelMStartDateGet = viewModelMStartDate.get();
            }


            // read TextUtils.isEmpty(viewModel.mStartDate.get())
            viewModelMStartDateEmpty = android.text.TextUtils.isEmpty(viewModelMStartDateGet);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelMStartDateEmpty) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.mStartDate.get()) ? @color/text_grey : @color/color_blue
            viewModelMStartDateLineColor = ((viewModelMStartDateEmpty) ? (getColorFromResource(mboundView6, R.color.text_grey)) : (getColorFromResource(mboundView6, R.color.color_blue)));
                // read TextUtils.isEmpty(viewModel.mStartDate.get()) ? @color/text_grey : @color/color_blue
            viewModelMStartDateTextColor = ((viewModelMStartDateEmpty) ? (getColorFromResource(mboundView5, R.color.text_grey)) : (getColorFromResource(mboundView5, R.color.color_blue)));
                // read TextUtils.isEmpty(viewModel.mStartDate.get()) ? @string/string_date_start : viewModel.mStartDate.get()
            viewModelMStartDateText = ((viewModelMStartDateEmpty) ? (mboundView5.getResources().getString(R.string.string_date_start)) : (viewModelMStartDateGet));
        }
        // Same for mEndDate under mask 0x190 and slot 4, driving mboundView8 and its underline
        // mboundView9 with string_date_end as the placeholder.
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mEndDate
                    viewModelMEndDate = viewModel.mEndDate;
                }
            updateRegistration(4, viewModelMEndDate);


            if (viewModelMEndDate != null) {
                // read viewModel.mEndDate.get()
                viewModelMEndDateGet = viewModelMEndDate.get();
            }


            // read TextUtils.isEmpty(viewModel.mEndDate.get())
            viewModelMEndDateEmpty = android.text.TextUtils.isEmpty(viewModelMEndDateGet);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelMEndDateEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.mEndDate.get()) ? @color/text_grey : @color/color_blue
            viewModelMEndDateLineColor = ((viewModelMEndDateEmpty) ? (getColorFromResource(mboundView9, R.color.text_grey)) : (getColorFromResource(mboundView9, R.color.color_blue)));
                // read TextUtils.isEmpty(viewModel.mEndDate.get()) ? @color/text_grey : @color/color_blue
            viewModelMEndDateTextColor = ((viewModelMEndDateEmpty) ? (getColorFromResource(mboundView8, R.color.text_grey)) : (getColorFromResource(mboundView8, R.color.color_blue)));
                // read TextUtils.isEmpty(viewModel.mEndDate.get()) ? @string/string_date_end : viewModel.mEndDate.get()
            viewModelMEndDateText = ((viewModelMEndDateEmpty) ? (mboundView8.getResources().getString(R.string.string_date_end)) : (viewModelMEndDateGet));
        }
        // mMode is an ObservableBoolean; a missing view model or field leaves viewModelMModeGet
        // false, which selects the day label and shows flMonth.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMode
                    viewModelMMode = viewModel.mMode;
                }
            updateRegistration(5, viewModelMMode);


            if (viewModelMMode != null) {
                // read viewModel.mMode.get()
                viewModelMModeGet = viewModelMMode.get();
            }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelMModeGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read viewModel.mMode.get() ? View.GONE : View.VISIBLE
            viewModelMModeViewGONEViewVISIBLE = ((viewModelMModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.mMode.get() ? @string/string_date_mode_month : @string/string_date_mode_day
            viewModelMModeString = ((viewModelMModeGet) ? (mboundView1.getResources().getString(R.string.string_date_mode_month)) : (mboundView1.getResources().getString(R.string.string_date_mode_day)));
                // read viewModel.mMode.get() ? View.VISIBLE : View.GONE
            viewModelMModeViewVISIBLEViewGONE = ((viewModelMModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both visibility values come from one boolean, so one view of each pair is visible and
        // the other hidden. Mode true shows flDay and mboundView10 and hides flMonth and
        // mboundView3, mode false does the reverse; mboundView1 reads string_date_mode_month for
        // true and string_date_mode_day for false.
        if ((dirtyFlags & 0x1a0L) != 0) {

                this.flDay.setVisibility(viewModelMModeViewVISIBLEViewGONE);
                this.flMonth.setVisibility(viewModelMModeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMModeString);
                this.mboundView10.setVisibility(viewModelMModeViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(viewModelMModeViewGONEViewVISIBLE);
        }
        // Toolbar values are pushed to the included binding only when their own bit or the
        // full-refresh bit is set; that binding applies them in executeBindingsOn at the end of
        // this pass.
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Listeners are set only on a full refresh because they are fixed at construction; each
        // goes through _internalCallbackOnClick, which reads mViewModel at tap time, so they keep
        // working after the view model is replaced.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView2.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback63);
        }
        // Uses the values computed under the same mask in the first phase; the bits OR'ed into
        // dirtyFlags above lie outside this mask, so the test gives the same result as before.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelMDateText);
            TextViewDataBindingAdapter.setTextColor(this.mboundView11, viewModelMDateTextColor);
            // The colour is wrapped in a drawable and set as the background, so the underline view
            // is filled with that colour.
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(viewModelMDateLineColor));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelMStartDateText);
            TextViewDataBindingAdapter.setTextColor(this.mboundView5, viewModelMStartDateTextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(viewModelMStartDateLineColor));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelMEndDateText);
            TextViewDataBindingAdapter.setTextColor(this.mboundView8, viewModelMEndDateTextColor);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(viewModelMEndDateLineColor));
        }
        // Runs the included toolbar binding's pending work last, after it has received the new
        // title and actions above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by the source id given when the listener was created: 1 calls
        // onChangeMode, 2 onClear, 3 toStartDate, 4 toEndDate; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.common.selectdate.SelectDateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap that arrives while no view model is set is ignored instead of failing; the
                // other three cases below follow the same check.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.common.selectdate.SelectDateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.common.selectdate.SelectDateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toStartDate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.common.selectdate.SelectDateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toEndDate();
                }
                break;
            }
        }
    }

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count passed to mapBindings. Slot 0, the root layout, includes
        // include_toolbar, whose binding lands at index 15, which the constructor casts to
        // IncludeToolbarBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {15},
            new int[] { com.dalreto.playcar.R.layout.include_toolbar});
        // No view is looked up by id alone; each cached view comes from its position in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flDay;
    /**
     * flDay above and flMonth are the only public views; executeBindings sets their visibility
     * from mMode, always opposite to each other.
     */
    @NonNull
    public final android.widget.FrameLayout flMonth;
    /**
     * Binding of the included toolbar from slot 15; it receives the title and actions and is
     * invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    /**
     * Root LinearLayout from index 0; executeBindings never updates it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    /**
     * Like mRightAction above, these variables are set through setVariable or their setters and
     * copied into locals once at the start of executeBindings.
     */
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.common.selectdate.SelectDateViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the layout without a parent using the default binding component; bind then checks
     * the root's tag.
     */
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * parent, then binds it with the given component.
     */
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_select_date, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Leaves inflation and binding to DataBindingUtil, so the view is attached to root when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectDateBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_select_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectDateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the layout marker string; any other view, including one
     * with a null tag, throws a RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivitySelectDateBinding bind(@NonNull android.view.View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectDateBinding(bindingComponent, view);
    }
}
