/*
 * Binds the notice settings screen: a root LinearLayout with an included toolbar and an ImageView
 * that acts as a toggle. The title and left action are forwarded to the toolbar, and the view
 * model's noticeMsgDisturb observable chooses the image drawable. A click on the image calls the
 * view model's newMessageSetOnClick. Setters and observer callbacks set bits in mDirtyFlags, and
 * executeBindings takes them under the lock to push only what changed. Observer slot 0 watches the
 * left action; slot 1 watches the current view model's observable and is re-registered on each
 * pass that reads it.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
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
import com.dalreto.playcar.business.notice.NoticeSetViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityNoticeSetBinding extends ViewDataBinding implements OnClickListener.Listener {

	/**
	 * No views are found by id; only tagged views and the include are mapped.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds;

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		sViewsWithIds = null;
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// The include sits in binding index 0, the root, and its binding is stored at index 2; the
		// ImageView takes index 1.
		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
	}

	@Nullable private final IncludeToolbarBinding mboundView0;

	@NonNull private final LinearLayout mboundView01;

	@NonNull private final ImageView mboundView1;

	@Nullable private ToolbarAction mLeftAction;

	@Nullable private String mTitle;

	@Nullable private NoticeSetViewModel mViewModel;

	@Nullable private final View.OnClickListener mCallback212;

	/**
	 * Bit 0x1 is the left action, 0x2 the noticeMsgDisturb value, 0x4 the title, 0x8 the view
	 * model and 0x10 a full refresh; the constructor's invalidateAll replaces the initial all-set
	 * value with 0x10.
	 */
	private long mDirtyFlags = -1L;

	public ActivityNoticeSetBinding(@NonNull DataBindingComponent bindingComponent,
	                                @NonNull View root) {
		super(bindingComponent, root, 2);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[2];
		setContainedBinding(mboundView0);
		mboundView01 = (LinearLayout) bindings[0];
		mboundView01.setTag(null);
		mboundView1 = (ImageView) bindings[1];
		mboundView1.setTag(null);
		setRootTag(root);
		// Click callback with source id 1; it is attached to the image only during a pass that
		// carries 0x10.
		mCallback212 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		mboundView0.invalidateAll();
		requestRebind();
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Dispatches by numeric variable id to the typed setters; an unknown id returns false and
	 * changes nothing.
	 */
	@Override public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (155 == variableId) {
			setLeftAction((ToolbarAction) variable);
		} else if (285 == variableId) {
			setTitle((String) variable);
		} else if (312 == variableId) {
			setViewModel((NoticeSetViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLeftAction(@Nullable ToolbarAction LeftAction) {
		updateRegistration(0, LeftAction);
		this.mLeftAction = LeftAction;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(155);
		super.requestRebind();
	}

	@Nullable public ToolbarAction getLeftAction() {
		return mLeftAction;
	}

	public void setTitle(@Nullable String title) {
		this.mTitle = title;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(285);
		super.requestRebind();
	}

	@Nullable public String getTitle() {
		return mTitle;
	}

	/**
	 * Bit 0x8 falls under mask 0x1a, so the next pass re-reads noticeMsgDisturb from the new
	 * model, moves slot 1 to it and recomputes the drawable.
	 */
	public void setViewModel(@Nullable NoticeSetViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(312);
		super.requestRebind();
	}

	@Nullable public NoticeSetViewModel getViewModel() {
		return mViewModel;
	}

	@Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Slot 0 is the left action and slot 1 the observable taken from the view model; any other
	 * slot reports no change.
	 */
	@Override protected boolean onFieldChange(final int localFieldId, final Object object,
	                                          final int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeLeftAction((ToolbarAction) object, fieldId);
			case 1:
				return onChangeViewModelNoticeMsgDisturb((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelNoticeMsgDisturb(ObservableBoolean ViewModelNoticeMsgDisturb,
	                                                  int fieldId) {
		// Example: the observable flips to true and notifies with fieldId 0, so bit 0x2 is set and
		// true is returned. The next pass sees 0x2 & 0x1a as non-zero and swaps the drawable.
		// Because 0x2 & 0x14 and 0x2 & 0x11 are both zero, the toolbar gets nothing.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ToolbarAction leftAction = mLeftAction;
		String title = mTitle;
		boolean viewModelNoticeMsgDisturbGet = false;
		NoticeSetViewModel viewModel = mViewModel;
		ObservableBoolean viewModelNoticeMsgDisturb = null;
		Drawable noticeMsgDisturbDrawable = null;

		// 0x1a joins the observable, view-model and full-refresh bits; any one of them means the
		// drawable must be recomputed.
		if ((dirtyFlags & 0x1aL) != 0) {
			if (viewModel != null) {
				viewModelNoticeMsgDisturb = viewModel.noticeMsgDisturb;
			}
			// Registered even when null, so slot 1 stops watching the previous model's observable;
			// with no model the value stays false and ic_open is chosen.
			updateRegistration(1, viewModelNoticeMsgDisturb);

			if (viewModelNoticeMsgDisturb != null) {
				viewModelNoticeMsgDisturbGet = viewModelNoticeMsgDisturb.get();
			}

			if ((dirtyFlags & 0x1aL) != 0) {
				dirtyFlags |= viewModelNoticeMsgDisturbGet ? 0x40L : 0x20L;
			}

			// ic_close while the flag is set, ic_open otherwise
			noticeMsgDisturbDrawable = viewModelNoticeMsgDisturbGet ? getDrawableFromResource(mboundView1, R.drawable.ic_close) : getDrawableFromResource(mboundView1, R.drawable.ic_open);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			mboundView0.setTitle(title);
		}
		if ((dirtyFlags & 0x11L) != 0) {
			mboundView0.setLeftAction(leftAction);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.mboundView1, noticeMsgDisturbDrawable);
		}
		// The listener is set only on a full refresh, that is after construction or invalidateAll,
		// since the callback object never changes.
		if ((dirtyFlags & 0x10L) != 0) {
			this.mboundView1.setOnClickListener(mCallback212);
		}
		executeBindingsOn(mboundView0);
	}

	/**
	 * sourceId is not checked because this binding creates a single callback; with no view model
	 * set, the click does nothing.
	 */
	@Override public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		boolean viewModelJavaLangObjectNull = false;
		NoticeSetViewModel viewModel = mViewModel;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.newMessageSetOnClick();
		}
	}

	@NonNull public static ActivityNoticeSetBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityNoticeSetBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup root, boolean attachToRoot,
	                                                        @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityNoticeSetBinding>inflate(inflater, R.layout.activity_notice_set, root, attachToRoot, bindingComponent);
	}

	@NonNull public static ActivityNoticeSetBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityNoticeSetBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks the result through bind.
		return bind(inflater.inflate(R.layout.activity_notice_set, null, false), bindingComponent);
	}

	@NonNull public static ActivityNoticeSetBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityNoticeSetBinding bind(@NonNull View view,
	                                                     @Nullable DataBindingComponent bindingComponent) {
		// A view whose tag is not this layout's root tag is rejected with a RuntimeException
		// naming the tag found.
		if (!"layout/activity_notice_set_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityNoticeSetBinding(bindingComponent, view);
	}
}
