/*
 * Binds the edit-password screen's layout to an EditPasswordViewModel and a toolbar action. It
 * maps the inflated views once and records which inputs changed as bits in mDirtyFlags. On rebind
 * it sends the view model's title and the action to the included toolbar, sets the view model's
 * text on one TextView and sets derived visibilities on three more. Setters and observable change
 * callbacks only set bits and request a rebind. executeBindings later reads and clears the bits
 * under the object lock, re-reads only the affected values and updates only the affected views.
 * Clicks on two TextViews return through _internalCallbackOnClick and go to the view model by
 * source id.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Implementing the click-listener interface lets both click wrappers made in the constructor call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityEditPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Seven slots: index 5 holds the toolbar binding included under the root at index 0, index
		// 6 holds the password input found by its id, and indices 1 to 4 hold the TextViews.
		sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{com.dalreto.playcar.R.layout.include_toolbar});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.dalreto.playcar.R.id.passInput, 6);
	}
	// views
	@Nullable
	private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView01;
	@NonNull
	private final android.widget.TextView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
	@NonNull
	private final android.widget.TextView mboundView4;
	@NonNull
	public final com.dalreto.playcar.widget.PasswordInputView passInput;
	// variables
	@Nullable
	private com.dalreto.widget.ToolbarAction mLeftAction;
	@Nullable
	private com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel mViewModel;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback132;
	@Nullable
	private final android.view.View.OnClickListener mCallback133;

	public ActivityEditPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The 6 is the number of observable slots, ids 0 to 5, which onFieldChange dispatches.
		super(bindingComponent, root, 6);
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[5];
		setContainedBinding(this.mboundView0);
		this.mboundView01 = (android.widget.LinearLayout) bindings[0];
		// These tags were only needed to find the views during mapping, so they are cleared once
		// each view is stored.
		this.mboundView01.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.passInput = (com.dalreto.playcar.widget.PasswordInputView) bindings[6];
		setRootTag(root);
		// listeners
		mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 1);
		mCallback133 = new android.databinding.generated.callback.OnClickListener(this, 2);
		// Marks everything dirty so the first executeBindings attaches the listeners and reads
		// every value.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x80 is the full-refresh bit, and every view-update mask in executeBindings
				// includes it. Assigning it instead of OR-ing therefore still refreshes every
				// view.
				mDirtyFlags = 0x80L;
		}
		// The included toolbar binding keeps its own flags, so it has to be invalidated
		// separately.
		mboundView0.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Work still pending in the included toolbar also counts as pending here.
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any id other than 155 or 312 returns false, so the caller can tell that this layout has
		// no such variable.
		if (155 == variableId) {
			setLeftAction((com.dalreto.widget.ToolbarAction) variable);
		}
		else if (312 == variableId) {
			setViewModel((com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
		// Slot 2 observes the action object itself; when it reports a whole-object change,
		// onChangeLeftAction sets 0x4 again.
		updateRegistration(2, LeftAction);
		this.mLeftAction = LeftAction;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(155);
		super.requestRebind();
	}
	@Nullable
	public com.dalreto.widget.ToolbarAction getLeftAction() {
		return mLeftAction;
	}
	public void setViewModel(@Nullable com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel ViewModel) {
		// The view model's observable fields are registered one by one in executeBindings (slots
		// 0, 1, 3, 4, 5). Bit 0x40 makes every view-model block there re-read.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(312);
		super.requestRebind();
	}
	@Nullable
	public com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration. The dirty bits are: slot 0 title
		// 0x1, 1 errorOne 0x2, 2 leftAction 0x4, 3 inputOk 0x8, 4 text 0x10, 5 type 0x20.
		switch (localFieldId) {
		case 0 :
			return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 1 :
			return onChangeViewModelErrorOne((android.databinding.ObservableBoolean) object, fieldId);
		case 2 :
			return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
		case 3 :
			return onChangeViewModelInputOk((android.databinding.ObservableBoolean) object, fieldId);
		case 4 :
			return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 5 :
			return onChangeViewModelType((android.databinding.ObservableInt) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
		// Only a whole-object change (BR._all) sets the bit. Any other field id returns false and
		// requests no rebind. The handlers below follow the same pattern.
		if (fieldId == com.dalreto.playcar.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelErrorOne(android.databinding.ObservableBoolean ViewModelErrorOne, int fieldId) {
		if (fieldId == com.dalreto.playcar.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
		if (fieldId == com.dalreto.playcar.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelInputOk(android.databinding.ObservableBoolean ViewModelInputOk, int fieldId) {
		if (fieldId == com.dalreto.playcar.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
		if (fieldId == com.dalreto.playcar.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelType(android.databinding.ObservableInt ViewModelType, int fieldId) {
		if (fieldId == com.dalreto.playcar.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Taking and clearing the flags under the lock means a change that arrives during this
		// pass sets fresh bits for the next pass instead of being wiped.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelType4Int = false;
		com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
		com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel viewModel = mViewModel;
		ObservableField<String> viewModelTitle = null;
		java.lang.String viewModelTitleGet = null;
		ObservableBoolean viewModelErrorOne = null;
		boolean viewModelErrorOneGet = false;
		ObservableBoolean viewModelInputOk = null;
		boolean viewModelInputOkGet = false;
		boolean viewModelType3Int = false;
		boolean viewModelType2Int = false;
		ObservableField<String> viewModelText = null;
		java.lang.String viewModelTextGet = null;
		android.databinding.ObservableInt viewModelType = null;
		int viewModelTypeGet = 0;
		int viewModelErrorOneViewVISIBLEViewGONE = 0;
		int viewModelType4IntViewVISIBLEViewGONE = 0;
		int viewModelType3IntViewVISIBLEViewGONE = 0;
		boolean viewModelType2Int1 = false;
		boolean viewModelType3IntViewModelInputOk = false;

		// 0xfb is every input bit except 0x4; a left-action change alone needs no view-model
		// reads.
		if ((dirtyFlags & 0xfbL) != 0) {


			// 0xc1 combines title 0x1, view model 0x40 and full refresh 0x80.
			if ((dirtyFlags & 0xc1L) != 0) {

					if (viewModel != null) {
						// read viewModel.title
						viewModelTitle = viewModel.title;
					}
					// The registration follows whatever field is read now, so a replaced view
					// model's old title field stops driving this slot.
					updateRegistration(0, viewModelTitle);

					if (viewModelTitle != null) {
						// read viewModel.title.get()
						viewModelTitleGet = viewModelTitle.get();
					}
			}
			if ((dirtyFlags & 0xe2L) != 0) {

					if (viewModel != null) {
						// read viewModel.errorOne
						viewModelErrorOne = viewModel.errorOne;
					}
					updateRegistration(1, viewModelErrorOne);

					if (viewModelErrorOne != null) {
						// read viewModel.errorOne.get()
						viewModelErrorOneGet = viewModelErrorOne.get();
					}
				// Bits 0x10000 and 0x20000 exist only in this local copy and record which errorOne
				// branch was taken. 0x20000 later decides whether type == 2 is read.
				if((dirtyFlags & 0xe2L) != 0) {
					if(viewModelErrorOneGet) {
							dirtyFlags |= 0x20000L;
					}
					else {
							dirtyFlags |= 0x10000L;
					}
				}
			}
			if ((dirtyFlags & 0xd0L) != 0) {

					if (viewModel != null) {
						// read viewModel.text
						viewModelText = viewModel.text;
					}
					updateRegistration(4, viewModelText);

					if (viewModelText != null) {
						// read viewModel.text.get()
						viewModelTextGet = viewModelText.get();
					}
			}
			// 0xe8 includes inputOk 0x8 as well as type 0x20 because mboundView3's visibility
			// depends on both.
			if ((dirtyFlags & 0xe8L) != 0) {

					if (viewModel != null) {
						// read viewModel.type
						viewModelType = viewModel.type;
					}
					updateRegistration(5, viewModelType);

					if (viewModelType != null) {
						// read viewModel.type.get()
						viewModelTypeGet = viewModelType.get();
					}


					// read (viewModelType) == (4)
					if((dirtyFlags & 0xe0L) != 0) {
						// This is computed only when type, the view model or a full refresh is
						// dirty (0xe0). After an inputOk-only change it stays false, but
						// mboundView4 is not updated in that pass either. Example: type 4 gives
						// VISIBLE.
						viewModelType4Int = (viewModelTypeGet) == (4);
						if((dirtyFlags & 0xe0L) != 0) {
							if(viewModelType4Int) {
									dirtyFlags |= 0x200L;
							}
							else {
									dirtyFlags |= 0x100L;
							}
						}
					}
					// read (viewModelType) == (4) ? View.VISIBLE : View.GONE
					viewModelType4IntViewVISIBLEViewGONE = ((viewModelType4Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read (viewModelType) == (3)
				viewModelType3Int = (viewModelTypeGet) == (3);
				if((dirtyFlags & 0xe8L) != 0) {
					if(viewModelType3Int) {
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}
			}
		}
			// inputOk is read only when type is 3, because for any other type mboundView3 is GONE
			// regardless.
			if ((dirtyFlags & 0x2000L) != 0) {

					if (viewModel != null) {
						// read viewModel.inputOk
						viewModelInputOk = viewModel.inputOk;
					}
					updateRegistration(3, viewModelInputOk);

					if (viewModelInputOk != null) {
						// read viewModel.inputOk.get()
						viewModelInputOkGet = viewModelInputOk.get();
					}
			}
			// type is read again here because this path can run when only errorOne changed (0x2
			// without 0x20), in which case the type block above was skipped.
			if ((dirtyFlags & 0x20000L) != 0) {

					if (viewModel != null) {
						// read viewModel.type
						viewModelType = viewModel.type;
					}
					updateRegistration(5, viewModelType);

					if (viewModelType != null) {
						// read viewModel.type.get()
						viewModelTypeGet = viewModelType.get();
					}


					// read (viewModelType) == (2)
					viewModelType2Int = (viewModelTypeGet) == (2);
			}
		// Example: type 3 with inputOk true gives VISIBLE. Type 3 with inputOk false, or any other
		// type, gives GONE.
		if ((dirtyFlags & 0xe8L) != 0) {

				// read (viewModelType) == (3) ? (viewModelInputOk) : false
				viewModelType3IntViewModelInputOk = ((viewModelType3Int) ? (viewModelInputOkGet) : false);
			if((dirtyFlags & 0xe8L) != 0) {
				if(viewModelType3IntViewModelInputOk) {
						dirtyFlags |= 0x8000L;
				}
				else {
						dirtyFlags |= 0x4000L;
				}
			}


				// read (viewModelType) == (3) ? (viewModelInputOk) ? View.VISIBLE : View.GONE : View.GONE
				viewModelType3IntViewVISIBLEViewGONE = ((viewModelType3Int) ? ((viewModelType3IntViewModelInputOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE));
		}
		// Example: errorOne true with type 2 shows mboundView2. errorOne false hides it without
		// type being read.
		if ((dirtyFlags & 0xe2L) != 0) {


				// read (viewModel.errorOne) ? (viewModelType) == (2) : false
				viewModelType2Int1 = ((viewModelErrorOneGet) ? (viewModelType2Int) : false);
			if((dirtyFlags & 0xe2L) != 0) {
				if(viewModelType2Int1) {
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x400L;
				}
			}


				// read (viewModel.errorOne) ? (viewModelType) == (2) ? View.VISIBLE : View.GONE : View.GONE
				viewModelErrorOneViewVISIBLEViewGONE = ((viewModelErrorOneGet) ? ((viewModelType2Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE));
		}
		// The listeners and the hide-line setting never change, so they are applied only on a full
		// refresh.
		if ((dirtyFlags & 0x80L) != 0) {

			this.mboundView0.setHideLine(false);
			this.mboundView3.setOnClickListener(mCallback132);
			this.mboundView4.setOnClickListener(mCallback133);
		}
		// 0x84 is the left-action bit or a full refresh.
		if ((dirtyFlags & 0x84L) != 0) {

			this.mboundView0.setLeftAction(leftAction);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			this.mboundView0.setTitle(viewModelTitleGet);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
		}
		if ((dirtyFlags & 0xe2L) != 0) {

			this.mboundView2.setVisibility(viewModelErrorOneViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xe8L) != 0) {

			this.mboundView3.setVisibility(viewModelType3IntViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			this.mboundView4.setVisibility(viewModelType4IntViewVISIBLEViewGONE);
		}
		// Runs after the toolbar's variables are set above, so its views take the new values in
		// this same pass.
		executeBindingsOn(mboundView0);
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// The view model is read once into a local, so the null check and the call use the same
		// instance.
		com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// While no view model is set, a click on either view does nothing.
		switch(sourceId) {
			case 1: {
				// viewModel.confirmPw()
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.confirmPw();
				}
				break;
			}
			case 2: {
				// viewModel.toForgetPassword()
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.toForgetPassword();
				}
				break;
			}
		}
	}

	@NonNull
	public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityEditPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_password, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, then goes through bind, which checks the root's tag.
		return bind(inflater.inflate(R.layout.activity_edit_password, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityEditPasswordBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag. Any other view is rejected before mapping begins.
		if (!"layout/activity_edit_password_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityEditPasswordBinding(bindingComponent, view);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
