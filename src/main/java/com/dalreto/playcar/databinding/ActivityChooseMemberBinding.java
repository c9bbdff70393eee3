/*
 * Binds the member-choosing screen: a search EditText, a container toggled by the input, search
 * and member RecyclerViews, two TextViews and an included toolbar, driven by a
 * ChooseMemberViewModel. executeBindings registers the view model's observable fields for search
 * result, button text, input text and search-icon flag, and their change notices mark bits in
 * mDirtyFlags that decide which views the next pass updates. Text typed in etSearch flows back
 * into the view model's inputText through an inverse listener, and a click on mboundView5 calls
 * the view model's toNext. The left action and title are stored here and forwarded to the toolbar
 * binding.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.create.ChooseMemberViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityChooseMemberBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 hasSearchResult, 2 left action, 4 btnText, 8 inputText, 16 isShowSearchIcon, 32
     * title, 64 view model, 128 full refresh; each field mask in executeBindings adds 64 and 128
     * to the field's bit, e.g. 200 = 128+64+8 for inputText, so replacing the view model or a full
     * refresh rereads every field.
     */
    private long mDirtyFlags;
    @NonNull
    public final EditText etSearch;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RecyclerView rvFriends;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RecyclerView rvSelectMember;
    @Nullable
    private ChooseMemberViewModel mViewModel;
    /**
     * Fires on text edits in etSearch once executeBindings installs it as the text watcher.
     */
    private InverseBindingListener etSearchTextAttrChanged;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback39;

    static {
        // Nine views take part: the toolbar include sits in slot 6 under root slot 0, and the two
        // RecyclerViews found by id go in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_select_member, 7);
        sViewsWithIds.put(R.id.rv_friends, 8);
    }

    public ActivityChooseMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of observed local fields, matching registration ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.etSearchTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Copies the current text into viewModel.inputText; with no view model or a null
                // inputText the edit is dropped, and a changed value then notifies the inputText
                // observer, which marks bit 8 for the next pass.
                String etSearchTextString = TextViewBindingAdapter.getTextString(ActivityChooseMemberBinding.this.etSearch);
                ChooseMemberViewModel viewModel = ActivityChooseMemberBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull1 = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull1) {
                    ObservableField<String> viewModelInputText = viewModel.inputText;
                    viewModelJavaLangObjectNull = (viewModelInputText != null ? true : false);
                    if (viewModelJavaLangObjectNull) {
                        viewModelInputText.set(etSearchTextString);
                    }
                }

            }
        };
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.etSearch.setTag(null);
        this.mboundView0 = (IncludeToolbarBinding) bindings[6];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvFriends = (RecyclerView) bindings[8];
        this.rvSearch = (RecyclerView) bindings[3];
        this.rvSearch.setTag(null);
        this.rvSelectMember = (RecyclerView) bindings[7];
        this.setRootTag(root);
        // Created before the first pass is requested, since that pass attaches it to mboundView5.
        this.mCallback39 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone selects every block in executeBindings, including the one-time setup
            // under mask 128.
            this.mDirtyFlags = 128L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unknown ids return false; a value of the wrong type for a known id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (155 == variableId) {
            this.setLeftAction((ToolbarAction)variable);
        } else if (285 == variableId) {
            this.setTitle((String)variable);
        } else {
            if (312 != variableId) {
                return false;
            }

            this.setViewModel((ChooseMemberViewModel)variable);
        }

        return true;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Local id 1 ties this action's change notices to onFieldChange case 1.
        this.updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable ChooseMemberViewModel ViewModel) {
        // The view model itself is not registered; executeBindings registers its fields one by one
        // instead.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public ChooseMemberViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId matches the updateRegistration ids: 0 hasSearchResult, 1 left action, 2
     * btnText, 3 inputText, 4 isShowSearchIcon.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelHasSearchResult((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return this.onChangeViewModelBtnText((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelInputText((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelIsShowSearchIcon((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHasSearchResult(ObservableBoolean ViewModelHasSearchResult, int fieldId) {
        // Only a whole-object notice, fieldId 0, sets the bit; the true result lets the base class
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        }
    }

    private boolean onChangeViewModelBtnText(ObservableField<String> ViewModelBtnText, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;

                return true;
            }
        }
    }

    private boolean onChangeViewModelInputText(ObservableField<String> ViewModelInputText, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;

                return true;
            }
        }
    }

    private boolean onChangeViewModelIsShowSearchIcon(ObservableBoolean ViewModelIsShowSearchIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;

                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so notices arriving mid-pass dirty the next pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        ChooseMemberViewModel viewModel = this.mViewModel;
        String viewModelInputTextGet = null;
        String viewModelBtnTextGet = null;
        // Defaults for skipped blocks; each is applied only under the same mask that computes it,
        // so a default never overwrites a view whose field did not change.
        Drawable etSearchDrawableLeft = null;
        int etSearchDrawablePadding = 0;
        int mboundView4Visibility = 0;
        int mboundView2Visibility = 0;
        int rvSearchVisibility = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = (viewModel != null ? true : false);
        // 221 is the union of the four view-model field masks; when only the left action or title
        // changed, all field reads are skipped.
        if ((dirtyFlags & 221L) != 0L) {
            if ((dirtyFlags & 193L) != 0L) {
                ObservableBoolean viewModelHasSearchResult = viewModelJavaLangObjectNull1 ? viewModel.hasSearchResult : null;
                // Moves the id 0 observer onto the current model's field, so after a view model
                // swap the new flag is the one watched.
                this.updateRegistration(0, viewModelHasSearchResult);
                boolean viewModelHasSearchResultGet = false;
                if (viewModelHasSearchResult != null) {
                    viewModelHasSearchResultGet = viewModelHasSearchResult.get();
                }

                if ((dirtyFlags & 193L) != 0L) {
                    if (viewModelHasSearchResultGet) {
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 65536L;
                    }
                }

                // 8 is View.GONE and 0 View.VISIBLE: with results mboundView4 hides and rvSearch
                // shows; without results the reverse.
                mboundView4Visibility = viewModelHasSearchResultGet ? 8 : 0;
                rvSearchVisibility = viewModelHasSearchResultGet ? 0 : 8;
            }

            if ((dirtyFlags & 196L) != 0L) {
                ObservableField<String> viewModelBtnText = viewModelJavaLangObjectNull1 ? viewModel.btnText : null;
                // Registers id 2 so later btnText changes re-enter this block through bit 4.
                this.updateRegistration(2, viewModelBtnText);
                if (viewModelBtnText != null) {
                    viewModelBtnTextGet = viewModelBtnText.get();
                }
            }

            if ((dirtyFlags & 200L) != 0L) {
                ObservableField<String> viewModelInputText = viewModelJavaLangObjectNull1 ? viewModel.inputText : null;
                this.updateRegistration(3, viewModelInputText);
                int length = 0;
                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.get();
                }
                if (viewModelInputTextGet != null) {
                    length = viewModelInputTextGet.length();
                }
                // Null and empty text both give length 0 and hide mboundView2; input "ab" gives
                // length 2, so mboundView2 becomes visible.
                boolean viewModelInputTextEmpty = (length == 0 ? true : false);
                if ((dirtyFlags & 200L) != 0L) {
                    if (viewModelInputTextEmpty) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                mboundView2Visibility = viewModelInputTextEmpty ? 8 : 0;
            }

            if ((dirtyFlags & 208L) != 0L) {
                ObservableBoolean viewModelIsShowSearchIcon = viewModelJavaLangObjectNull1 ? viewModel.isShowSearchIcon : null;
                this.updateRegistration(4, viewModelIsShowSearchIcon);
                boolean viewModelIsShowSearchIconGet = false;
                if (viewModelIsShowSearchIcon != null) {
                    viewModelIsShowSearchIconGet = viewModelIsShowSearchIcon.get();
                }

                if ((dirtyFlags & 208L) != 0L) {
                    if (viewModelIsShowSearchIconGet) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                    }
                }

                // With the icon flag set, the search drawable goes on the left with margin_6dp
                // padding, truncated to whole pixels by the int cast; otherwise the drawable is
                // removed and the padding is 0.
                etSearchDrawableLeft = viewModelIsShowSearchIconGet ? getDrawableFromResource(this.etSearch, R.drawable.ic_search) : null;
                etSearchDrawablePadding =
                        viewModelIsShowSearchIconGet ? (int) this.etSearch.getResources().getDimension(R.dimen.margin_6dp) : 0;
            }
        }

        if ((dirtyFlags & 208L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.etSearch, etSearchDrawableLeft);
            this.etSearch.setCompoundDrawablePadding(etSearchDrawablePadding);
        }

        if ((dirtyFlags & 200L) != 0L) {
            // The text and the mboundView2 visibility both derive from inputText, so they update
            // under the same mask.
            TextViewBindingAdapter.setText(this.etSearch, viewModelInputTextGet);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // Runs only on a full refresh: the watcher carrying the inverse listener is installed,
            // the toolbar line is shown, and the click callback is attached.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etSearchTextAttrChanged);
            this.mboundView0.setHideLine(false);
            this.mboundView5.setOnClickListener(this.mCallback39);
        }

        if ((dirtyFlags & 130L) != 0L) {
            // 130 = 128 + 2: the left action is forwarded on its own change or on a full refresh.
            this.mboundView0.setLeftAction(leftAction);
        }

        if ((dirtyFlags & 160L) != 0L) {
            // 160 = 128 + 32 for the title.
            this.mboundView0.setTitle(title);
        }

        if ((dirtyFlags & 193L) != 0L) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.rvSearch.setVisibility(rvSearchVisibility);
        }

        if ((dirtyFlags & 196L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBtnTextGet);
        }

        // Flushes the toolbar's pending work after its new values are set.
        executeBindingsOn(this.mboundView0);
    }

    /**
     * sourceId is not checked; mCallback39, with id 1, is the only callback created, and a click
     * with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChooseMemberViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
        if (viewModelJavaLangObjectNull) {
            viewModel.toNext();
        }

    }

    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChooseMemberBinding) DataBindingUtil.<ActivityChooseMemberBinding>inflate(inflater, R.layout.activity_choose_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is not attached to any view
        // group.
        return bind(inflater.inflate(R.layout.activity_choose_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag, including one with no tag, throws a
        // RuntimeException instead of being bound.
        if (!"layout/activity_choose_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityChooseMemberBinding(bindingComponent, view);
        }
    }
}
