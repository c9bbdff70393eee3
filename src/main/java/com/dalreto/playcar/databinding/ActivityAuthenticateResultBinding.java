/*
 * Binds an authentication result screen: a root LinearLayout with a message text, a failure
 * message whose visibility follows a Boolean, an action button, two images found by id, and an
 * included toolbar that receives a title and a left action. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and pushes only the changed values into the views. The left action is also
 * observed, so its own property changes mark the same bit, and the toolbar's bindings run inside
 * this binding's pass so both refresh together.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.widget.ToolbarAction;

public class ActivityAuthenticateResultBinding extends ViewDataBinding {
    /**
     * Declares one included layout, the toolbar, placed in the root at index 0 and stored at slot
     * 4 of the seven-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no binding expressions; each value is the slot mapBindings stores
     * that view in.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_success, 5);
        sViewsWithIds.put(R.id.iv_live_auth, 6);
    }

    /**
     * One bit per bound value: 0x1 left action, 0x2 fail message, 0x8 fail visibility, 0x10 title,
     * 0x20 button text, 0x40 message, and 0x100 for everything. Starting at -1 keeps every bit set
     * until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView imgSuccess;


    @NonNull
    public final ImageView ivLiveAuth;
    @Nullable
    private String mFailMsg;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private Boolean mShowFailMsg;
    @Nullable
    private String mTitle;
    @Nullable
    private String mMsg;
    @Nullable
    private String mBtnTxt;
    @NonNull
    private final TextView tvMsg;
    @NonNull
    private final TextView tvFailMsg;
    @NonNull
    private final Button btnAction;
    @Nullable
    private int mImgRes;
    @Nullable
    private BaseViewModel mViewModel;

    @Nullable
    private final IncludeToolbarBinding toolbar;

    public ActivityAuthenticateResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local field ids; only id 0, the left action,
        // is used here.
        super(bindingComponent, root, 1);
        // Slots: 0 root, 1 message, 2 fail message, 3 button, 4 toolbar binding, 5 and 6 the two
        // images.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        imgSuccess = (ImageView) bindings[5];
        ivLiveAuth = (ImageView) bindings[6];
        this.toolbar = (IncludeToolbarBinding) bindings[4];
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.rootLayout.setTag(null);
        this.tvMsg = (TextView) bindings[1];
        this.tvMsg.setTag(null);
        this.tvFailMsg = (TextView) bindings[2];
        this.tvFailMsg.setTag(null);
        this.btnAction = (Button) bindings[3];
        this.btnAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so the next pass rewrites all
            // views even though the per-value bits are clear.
            mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated as well, so its own pass redraws too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a numeric variable id to its setter; an unknown id returns false so the caller
        // learns this layout has no such variable.
        if (80 == variableId) {
            setFailMsg((String) variable);
        } else if (114 == variableId) {
            setImgRes((Integer) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (263 == variableId) {
            setShowFailMsg((Boolean) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (30 == variableId) {
            setBtnTxt((String) variable);
        } else if (173 == variableId) {
            setMsg((String) variable);
        } else if (312 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFailMsg(@Nullable String FailMsg) {
        this.mFailMsg = FailMsg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own listeners, then schedules executeBindings rather than
        // touching views now; several setter calls before the next pass merge into one update.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public String getFailMsg() {
        return mFailMsg;
    }

    public void setImgRes(int mImgRes) {
        this.mImgRes = mImgRes;
    }

    public int getImgRes() {
        return mImgRes;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Observes the new action at local field 0 and drops the observer on the previous one, so
        // changes inside the action reach onChangeLeftAction.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setShowFailMsg(@Nullable Boolean ShowFailMsg) {
        this.mShowFailMsg = ShowFailMsg;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowFailMsg() {
        return mShowFailMsg;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setBtnTxt(@Nullable String BtnTxt) {
        this.mBtnTxt = BtnTxt;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public String getBtnTxt() {
        return mBtnTxt;
    }

    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the left action, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Field id 0 means all properties changed; it sets the left-action bit and returns true so
        // a rebind follows, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String failMsg = mFailMsg;
        ToolbarAction leftAction = mLeftAction;
        Boolean showFailMsg = mShowFailMsg;
        String title = mTitle;
        String btnTxt = mBtnTxt;
        String msg = mMsg;
        int viewShowFailMsg = 0;

        // Mask 0x108 is the visibility bit or full invalidation.
        if ((dirtyFlags & 0x108L) != 0) {

            // a null showFailMsg counts as false and hides the message
            boolean showFailMsgGet = ViewDataBinding.safeUnbox(showFailMsg);
            if ((dirtyFlags & 0x108L) != 0) {
                if (showFailMsgGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: setShowFailMsg(true) yields VISIBLE; false or null yields GONE, which also
            // frees the view's layout space.
            if (showFailMsgGet) {
                viewShowFailMsg = View.VISIBLE;
            } else {
                viewShowFailMsg = View.GONE;
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        // Example: after only setTitle, the flags are 0x10; 0x110 matches here while 0x101, 0x140,
        // 0x102, 0x108 and 0x120 do not, so only the toolbar title changes.
        if ((dirtyFlags & 0x110L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, msg);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.tvFailMsg, failMsg);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.tvFailMsg.setVisibility(viewShowFailMsg);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.btnAction, btnTxt);
        }
        // Runs the toolbar's pending bindings after its variables were set above, so it shows them
        // in this same pass.
        executeBindingsOn(toolbar);
    }

    // Inflate
    @NonNull
    public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and creates the
        // binding class for this layout.
        return DataBindingUtil.<ActivityAuthenticateResultBinding>inflate(inflater, R.layout.activity_authenticate_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_authenticate_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuthenticateResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticateResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout throws before any
        // slot is cast.
        if (!"layout/activity_authenticate_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthenticateResultBinding(bindingComponent, view);
    }
}
