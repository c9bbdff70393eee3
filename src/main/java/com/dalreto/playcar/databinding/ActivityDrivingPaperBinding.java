/*
 * Binds the driving-paper layout to a DrivingPaperViewModel, a title and a left toolbar action.
 * The title and action go to an included toolbar binding, and the model's img string is loaded
 * into an ImageView. Setters and field-change callbacks only record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates just the
 * affected views. The left action object and viewModel.img are watched through numbered listener
 * slots that report back through onFieldChange, and a tap on the image reaches the model's
 * imgOnClick through a numbered click callback.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.carInfo.DrivingPaperViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Implements OnClickListener.Listener so that the click stub built with this binding as its target
 * calls back into _internalCallbackOnClick.
 */
public class ActivityDrivingPaperBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots are mapped, and slot 2 holds the include_toolbar layout, which sits
        // under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 for a viewModel.img change, 0x2 for the left action, 0x4 for the title, 0x8 for
     * the view model and 0x10 for full invalidation. The initial all-bits value is replaced by
     * 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private DrivingPaperViewModel mViewModel;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private final IncludeToolbarBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ActivityDrivingPaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 reserves listener slots 0 for viewModel.img and 1 for the left action.
        super(bindingComponent, root, 2);
        // Returns index 0 as the root LinearLayout, 1 as the ImageView and 2 as the included
        // toolbar binding, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView01 = (IncludeToolbarBinding) bindings[2];
        // Registers the include so it is handled together with this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bits. 0x10 alone matches every mask in executeBindings,
            // so all values are pushed and the click listener is attached.
            mDirtyFlags = 0x10L;
        }
        // The included toolbar also needs a full pass, so it is invalidated too.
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
        // Unknown ids return false, so the caller can tell the variable was not taken. A value of
        // the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 155:
                setLeftAction((ToolbarAction) variable);
                return true;
            case 285:
                setTitle((String) variable);
                return true;
            case 312:
                setViewModel((DrivingPaperViewModel) variable);
                return true;
        }
        return false;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Moves slot 1's listener onto the new action, so later changes inside it arrive through
        // onChangeLeftAction.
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
        // The title is not observed, so only this setter sets bit 0x4.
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

    public void setViewModel(@Nullable DrivingPaperViewModel ViewModel) {
        // The view model itself is not registered. Its img field is registered from
        // executeBindings instead.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public DrivingPaperViewModel getViewModel() {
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
        // Case numbers match the slots passed to updateRegistration. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(android.databinding.ObservableField<String> ViewModelImg, int fieldId) {
        // Only field id 0 marks the image dirty. Any other id returns false, so no rebind follows.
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgGet = null;
        ToolbarAction leftAction = mLeftAction;
        long dirtyFlagsAndleftAction = dirtyFlags & 0x12L;
        java.lang.String title = mTitle;
        long dirtyFlagsAndtitle = dirtyFlags & 0x14L;
        DrivingPaperViewModel viewModel = mViewModel;
        // Mask 0x19 takes the img bit, the view-model bit and the full-invalidation bit. For
        // example, setTitle alone leaves 0x4. Since 0x4 & 0x19 is 0 the image is not reloaded,
        // while 0x4 & 0x14 is nonzero so the title is pushed.
        long dirtyFlagsAndviewModel = dirtyFlags & 0x19L;
        android.databinding.ObservableField<java.lang.String> viewModelImg = null;

        if (dirtyFlagsAndviewModel != 0) {



                if (viewModel != null) {
                    // read viewModel.img
                    viewModelImg = viewModel.img;
                }
                // Runs on every image pass, so slot 0 follows the current model's img field. With
                // no view model it is given null.
                updateRegistration(0, viewModelImg);


                // A missing model or field leaves the string null, and that null is still handed
                // to loadImage.
                if (viewModelImg != null) {
                    // read viewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
        }
        // batch finished
        if (dirtyFlagsAndleftAction != 0) {
            this.mboundView01.setLeftAction(leftAction);
        }
        if (dirtyFlagsAndtitle != 0) {
            this.mboundView01.setTitle(title);
        }
        // Because the callback object never changes, the listener is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback112);
        }
        if (dirtyFlagsAndviewModel != 0) {
            // Passes the img string, the img_default_driver drawable and FIT_CENTER scaling to
            // loadImage.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, viewModelImgGet, getDrawableFromResource(mboundView1, R.drawable.img_default_driver), (android.graphics.drawable.Drawable) null, false, ImageView.ScaleType.FIT_CENTER, false, null, 0, false, false, 0.0f, false, null);
        }
        // Runs the toolbar's own bindings now, right after its title and action were set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DrivingPaperViewModel viewModel = mViewModel;


        // sourceId is not checked, since 1 is the only click source. If no view model is bound, a
        // tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.imgOnClick();
        }
    }
    @NonNull
    public static ActivityDrivingPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrivingPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDrivingPaperBinding)DataBindingUtil.<ActivityDrivingPaperBinding>inflate(inflater, R.layout.activity_driving_paper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDrivingPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrivingPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_driving_paper, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDrivingPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrivingPaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag names the layout. A view from any other layout throws here instead
        // of being cast wrongly.
        if (!"layout/activity_driving_paper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDrivingPaperBinding(bindingComponent, view);
    }
}
