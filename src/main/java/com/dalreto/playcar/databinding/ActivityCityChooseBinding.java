/*
 * Connects the city-choose screen's views to a CityChooseViewModel. The letter index is shown or
 * hidden by the model's letterVisibility flag, and the TextView in binding slot 1 shows the name
 * of the chosen city. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes only to the views whose
 * inputs changed. Each pass re-registers the two observables it reads, so replacing or nulling the
 * view model moves the listeners with it. Instances come from the static inflate and bind
 * factories, which require the root view of activity_city_choose.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.business.common.city.CityChooseViewModel;
import com.dalreto.playcar.widget.LetterIndexView;

public class ActivityCityChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have an id but no expression to their slots in the five-entry bindings
     * array; slots 0 to 2 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.recyclerCity, 4);
    }

    @NonNull
    public final LetterIndexView livIndex;
    @NonNull
    public final RecyclerView recyclerCity;
    @NonNull
    public final View vStatusBar;
    /**
     * Null until setViewModel is called; while it is null, executeBindings treats both observables
     * as absent, hides the index and clears the city text.
     */
    @Nullable
    private CityChooseViewModel mViewModel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // 0x1: letterVisibility, 0x2: cityChoose, 0x4: viewModel, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityCityChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observer slots 0 and 1, which updateRegistration and onFieldChange use
        // for letterVisibility and cityChoose.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills 5 slots; the id-only views land at the indexes given
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.livIndex = (com.dalreto.playcar.widget.LetterIndexView) bindings[2];
        // The tags of the bound views are cleared once mapBindings has found them.
        this.livIndex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerCity = (android.support.v7.widget.RecyclerView) bindings[4];
        this.vStatusBar = (android.view.View) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting flags with the rebind-everything bit, so the first pass
        // sets every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here because 0x8 by itself already passes both
            // the 0xd and 0xe tests in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 312 is the id this class treats as viewModel, the same id that setViewModel reports. Any
        // other id is left alone, and false tells the caller it was not set.
        if (312 == variableId) {
            setViewModel((CityChooseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CityChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model refreshes both the index
            // visibility and the city text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public CityChooseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLetterVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCityChoose((ObservableField<CityBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLetterVisibility(ObservableBoolean ViewModelLetterVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableBoolean sends from set, marks
        // the flag. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityChoose(ObservableField<CityBean> ViewModelCityChoose, int fieldId) {
        // Same rule as for letterVisibility, but it marks bit 0x2, so only the text branch of the
        // next pass runs.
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
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated sets fresh bits and is handled in the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelCityChooseCityName = null;
        boolean viewModelLetterVisibility = false;
        com.dalreto.playcar.bean.CityBean viewModelCityChoose = null;
        int viewModelLetterVisibilityViewVISIBLEViewGONE = 0;
        com.dalreto.playcar.business.common.city.CityChooseViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.dalreto.playcar.bean.CityBean> viewModelCityChoose1 = null;
        android.databinding.ObservableBoolean viewModelLetterVisibility1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means letterVisibility, viewModel or everything. Example: if only
            // letterVisibility changed, the flags are 0x1, which passes this test but fails 0xe,
            // so the city text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.letterVisibility
                    viewModelLetterVisibility1 = viewModel.letterVisibility;
                }
                // Registering slot 0 even with null drops the listener on an earlier model's
                // observable. A non-null value starts reporting through onFieldChange case 0.
                updateRegistration(0, viewModelLetterVisibility1);

                // A missing model or observable counts as false, so the index becomes GONE.
                viewModelLetterVisibility = (viewModelLetterVisibility1 != null) ? viewModelLetterVisibility1.get() : false;
                if (viewModelLetterVisibility) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                viewModelLetterVisibilityViewVISIBLEViewGONE = viewModelLetterVisibility ? View.VISIBLE : View.GONE;
            }
            // 0xe means cityChoose, viewModel or everything. Example: flags 0x2 from a new chosen
            // city skip the visibility block above and reach only this one.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cityChoose
                    viewModelCityChoose1 = viewModel.cityChoose;
                }
                updateRegistration(1, viewModelCityChoose1);


                if (viewModelCityChoose1 != null) {
                    // read viewModel.cityChoose.get()
                    viewModelCityChoose = viewModelCityChoose1.get();
                }


                // A null model, field or chosen city leaves the name null, which clears the
                // TextView.
                if (viewModelCityChoose != null) {
                    // read viewModel.cityChoose.get().getCity_name()
                    viewModelCityChooseCityName = viewModelCityChoose.getCity_name();
                }
            }
        }
        // Views are written only after all reads are done, using the same masks as the read
        // blocks.
        if ((dirtyFlags & 0xdL) != 0) {

            this.livIndex.setVisibility(viewModelLetterVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCityChooseCityName);
        }
    }

    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding that belongs to
        // activity_city_choose.
        return ((ActivityCityChooseBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_city_choose, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag and wraps the view.
        return bind(inflater.inflate(R.layout.activity_city_choose, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCityChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCityChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from. Any other tag, including null,
        // throws a RuntimeException instead of binding the wrong views.
        if (!"layout/activity_city_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCityChooseBinding(bindingComponent, view);
    }
}
