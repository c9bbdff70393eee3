/*
 * Binds the pay layout, whose root FrameLayout has no variables, included layouts or id-mapped
 * views. The binding only tracks whether a pass is pending: invalidateAll sets bit 0x1, and
 * executeBindings clears it without touching any view. The static inflate and bind methods create
 * it from the activity_pay layout.
 */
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
import android.widget.FrameLayout;

import com.dalreto.playcar.R;

public class ActivityPayBinding extends ViewDataBinding {

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull private final FrameLayout mboundView0;

	private long mDirtyFlags = -1L;

	public ActivityPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Zero observer slots, since nothing is observed; mapBindings fills a one-entry array with
		// the root.
		super(bindingComponent, root, 0);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
		mboundView0 = (FrameLayout) bindings[0];
		// The layout tag is cleared, and setRootTag then attaches this binding to the root view.
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true for every id without storing the value.
	 */
	@Override public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * With no registrations, no field change can mark this binding dirty.
	 */
	@Override protected boolean onFieldChange(final int localFieldId, final Object object,
	                                          final int fieldId) {
		return false;
	}

	/**
	 * Clears the pending bit under the lock, so hasPendingBindings becomes false after the pass;
	 * no view is updated.
	 */
	@Override protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup root, boolean attachToRoot,
	                                                  @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
	}

	@NonNull public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks the result through bind.
		return bind(inflater.inflate(R.layout.activity_pay, null, false), bindingComponent);
	}

	@NonNull public static ActivityPayBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityPayBinding bind(@NonNull View view,
	                                               @Nullable DataBindingComponent bindingComponent) {
		// A view whose tag is not this layout's root tag is rejected with a RuntimeException
		// naming the tag found.
		if (!"layout/activity_pay_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPayBinding(bindingComponent, view);
	}
}
