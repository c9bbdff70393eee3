/*
 * Binds the face-recognition screen's layout to a toolbar action and a title, and passes both to
 * the included toolbar binding. The setters and the action's change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, pushes only the
 * changed values, sets a hidden line on a full refresh, and then runs the toolbar's own bindings.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityFaceRecognitionBinding extends ViewDataBinding {

	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Two slots: the root LinearLayout at index 0 and the included toolbar at index 1. No
		// views are looked up by id.
		sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{com.dalreto.playcar.R.layout.include_toolbar});
		sViewsWithIds = null;
	}
	// views
	@Nullable
	private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView01;
	// variables
	@Nullable
	private com.dalreto.widget.ToolbarAction mLeftAction;
	@Nullable
	private java.lang.String mTitle;
	@Nullable
	private com.dalreto.frame.BaseViewModel mViewModel;

	public ActivityFaceRecognitionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// One observable slot, slot 0, which the left action uses.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[1];
		setContainedBinding(this.mboundView0);
		this.mboundView01 = (android.widget.LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is the full-refresh bit; masks 0x9 and 0xa both include it, so every toolbar
				// value is pushed again.
				mDirtyFlags = 0x8L;
		}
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
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any id not listed returns false, so the caller can tell that this layout has no such
		// variable.
		if (155 == variableId) {
			setLeftAction((com.dalreto.widget.ToolbarAction) variable);
		}
		else if (285 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (312 == variableId) {
			setViewModel((com.dalreto.frame.BaseViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
		// Slot 0 lets a whole-object change reported by the action set 0x1 through
		// onChangeLeftAction.
		updateRegistration(0, LeftAction);
		this.mLeftAction = LeftAction;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(155);
		super.requestRebind();
	}
	@Nullable
	public com.dalreto.widget.ToolbarAction getLeftAction() {
		return mLeftAction;
	}
	public void setTitle(@Nullable java.lang.String Title) {
		// The title is a plain String that is not observed, so the toolbar gets a new title only
		// when this setter is called again.
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(285);
		super.requestRebind();
	}
	@Nullable
	public java.lang.String getTitle() {
		return mTitle;
	}
	public void setViewModel(@Nullable com.dalreto.frame.BaseViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}
	@Nullable
	public com.dalreto.frame.BaseViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
		// Only whole-object changes count; other field ids leave the flags untouched and return
		// false.
		if (fieldId == com.dalreto.playcar.BR._all) {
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
		// Taking and clearing the flags under the lock keeps changes that arrive during this pass
		// for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
		java.lang.String title = mTitle;

		// 0x9 is the left-action bit 0x1 or a full refresh 0x8; 0xa likewise covers the title bit
		// 0x2.
		if ((dirtyFlags & 0x9L) != 0) {

			this.mboundView0.setLeftAction(leftAction);
		}
		if ((dirtyFlags & 0xaL) != 0) {

			this.mboundView0.setTitle(title);
		}
		// The edit-password screen keeps the line shown; this screen hides it. The value is
		// constant, so it is set only on a full refresh.
		if ((dirtyFlags & 0x8L) != 0) {

			this.mboundView0.setHideLine(true);
		}
		// Runs the toolbar's pending bindings after its variables are set above, so it shows the
		// new values in this pass.
		executeBindingsOn(mboundView0);
	}

	@NonNull
	public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityFaceRecognitionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_face_recognition, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_face_recognition, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag. Any other view is rejected before mapping begins.
		if (!"layout/activity_face_recognition_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityFaceRecognitionBinding(bindingComponent, view);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
