package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tv_hand, 3);
        sViewsWithIds.put(R.id.tv_home, 4);
        sViewsWithIds.put(R.id.tv_mine, 7);
        sViewsWithIds.put(R.id.tv_road, 8);
        sViewsWithIds.put(R.id.layout_guide, 9);
        sViewsWithIds.put(R.id.img_guide_person, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flMain;
    @NonNull
    public final android.support.v4.view.ViewPager vpMain;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.TextView tvHand;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    private final android.widget.TextView tvUnread;
    @NonNull
    private final android.view.View vUnreadDot;
    @NonNull
    public final android.widget.TextView tvMine;
    @NonNull
    public final android.widget.TextView tvRoad;
    @NonNull
    public final android.widget.FrameLayout layoutGuide;
    @NonNull
    public final android.widget.ImageView imgGuidePerson;
    // variables
    @Nullable
    private com.dalreto.playcar.business.MainViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flMain = (android.widget.FrameLayout) bindings[0];
        this.flMain.setTag(null);
        this.vpMain = (android.support.v4.view.ViewPager) bindings[1];
        this.llTab = (android.widget.LinearLayout) bindings[2];
        this.tvHand = (android.widget.TextView) bindings[3];
        this.tvHome = (android.widget.TextView) bindings[4];
        this.tvUnread = (android.widget.TextView) bindings[5];
        this.tvUnread.setTag(null);
        this.vUnreadDot = (android.view.View) bindings[6];
        this.vUnreadDot.setTag(null);
        this.tvMine = (android.widget.TextView) bindings[7];
        this.tvRoad = (android.widget.TextView) bindings[8];
        this.layoutGuide = (android.widget.FrameLayout) bindings[9];
        this.imgGuidePerson = (android.widget.ImageView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnReadTotalStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnReadTotalCount((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowUnread((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnReadTotalStr(android.databinding.ObservableField<java.lang.String> ViewModelUnReadTotalStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadTotalCount(android.databinding.ObservableInt ViewModelUnReadTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnread(android.databinding.ObservableBoolean ViewModelShowUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUnReadTotalStr = null;
        java.lang.String viewModelUnReadTotalStrGet = null;
        android.databinding.ObservableInt viewModelUnReadTotalCount = null;
        int viewModelUnReadTotalCountGet = 0;
        android.databinding.ObservableBoolean viewModelShowUnread = null;
        boolean viewModelShowUnreadGet = false;

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelUnReadTotalStr = viewModel.unReadTotalStr;
            }
            updateRegistration(0, viewModelUnReadTotalStr);
            if (viewModelUnReadTotalStr != null) {
                viewModelUnReadTotalStrGet = viewModelUnReadTotalStr.get();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelUnReadTotalCount = viewModel.unReadTotalCount;
            }
            updateRegistration(1, viewModelUnReadTotalCount);
            if (viewModelUnReadTotalCount != null) {
                viewModelUnReadTotalCountGet = viewModelUnReadTotalCount.get();
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelShowUnread = viewModel.showUnread;
            }
            updateRegistration(2, viewModelShowUnread);
            if (viewModelShowUnread != null) {
                viewModelShowUnreadGet = viewModelShowUnread.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnread, viewModelUnReadTotalStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tvUnread.setVisibility((viewModelUnReadTotalCountGet > 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.vUnreadDot.setVisibility((viewModelShowUnreadGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.unReadTotalStr
        flag 1 (0x2L): viewModel.unReadTotalCount
        flag 2 (0x4L): viewModel.showUnread
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
