/*
 * Binds the notice screen layout: a root LinearLayout holding an included toolbar and a
 * RecyclerView looked up by id. The left action, right action and title are stored here. Each
 * setter marks its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, forwards only the changed values to the included toolbar
 * binding, then runs that binding's own pass. The two action objects are observed through
 * registration slots 0 and 1, so their change notifications re-mark the same bits.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.notice.NoticeViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityNoticeBinding extends ViewDataBinding {

	/**
	 * Declares one include inside the view at binding index 0: the include_toolbar layout, whose
	 * binding is stored at index 1 of the mapped array.
	 */
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps the RecyclerView's id to index 2 so mapBindings can place it in the array by id rather
	 * than by tag.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[]{"include_toolbar"},
				new int[]{1}, new int[]{R.layout.include_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycleView_notice, 2);
	}

	@Nullable private final IncludeToolbarBinding mboundView0;

	@NonNull public final RecyclerView recycleViewNotice;
	@NonNull private final LinearLayout mboundView01;

	private ToolbarAction mRightAction;

	@Nullable private ToolbarAction mLeftAction;

	@Nullable private String mTitle;

	@Nullable private NoticeViewModel mViewModel;

	/**
	 * Bit 0x1 is the right action, 0x2 the left action, 0x4 the title and 0x10 a full refresh; it
	 * starts with every bit set, but the constructor's invalidateAll overwrites it to 0x10.
	 */
	private long mDirtyFlags = -1L;

	public ActivityNoticeBinding(@NonNull DataBindingComponent bindingComponent,
	                             @NonNull View root) {
		// The 2 reserves the observer slots that updateRegistration uses for the right action (0)
		// and left action (1); mapBindings then fills a 3-entry array of root, toolbar binding and
		// RecyclerView.
		super(bindingComponent, root, 2);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[1];
		// Registering the include lets this binding drive its rebinds and its lifecycle owner.
		setContainedBinding(mboundView0);
		mboundView01 = (LinearLayout) bindings[0];
		// The root's layout tag is cleared, and setRootTag then attaches this binding to the root
		// view.
		mboundView01.setTag(null);
		recycleViewNotice = (RecyclerView) bindings[2];
		setRootTag(root);
		// Marks 0x10 so the first pass pushes every value, including the hidden line, to the
		// toolbar.
		invalidateAll();
	}

	@Override public void invalidateAll() {
		synchronized (this) {
			// 0x10 is inside every mask tested in executeBindings (0x12, 0x11, 0x14, 0x10), so the
			// next pass re-pushes both actions and the title and sets hide-line; the include is
			// invalidated too so its own views refresh.
			mDirtyFlags = 0x10L;
		}
		mboundView0.invalidateAll();
		requestRebind();
	}

	/**
	 * Reports pending work when any local bit is set or when the included toolbar still has
	 * unapplied changes.
	 */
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
	 * leaves state unchanged, and a value of the wrong type makes the cast throw
	 * ClassCastException.
	 */
	@Override public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (236 == variableId) {
			setRightAction((ToolbarAction) variable);
		} else if (155 == variableId) {
			setLeftAction((ToolbarAction) variable);
		} else if (285 == variableId) {
			setTitle((String) variable);
		} else if (312 == variableId) {
			setViewModel((NoticeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setRightAction(@Nullable ToolbarAction RightAction) {
		// Moves observer slot 0 from the previous action to this one, so only the current object's
		// notifications reach onFieldChange.
		updateRegistration(0, RightAction);
		this.mRightAction = RightAction;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(236);
		super.requestRebind();
	}

	@Nullable public ToolbarAction getRightAction() {
		return mRightAction;
	}

	public void setLeftAction(@Nullable ToolbarAction LeftAction) {
		updateRegistration(1, LeftAction);
		this.mLeftAction = LeftAction;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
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
	 * Only stores the reference, without setting a dirty bit or requesting a rebind.
	 */
	public void setViewModel(@Nullable NoticeViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}

	@Nullable public NoticeViewModel getViewModel() {
		return mViewModel;
	}

	@Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included toolbar's observers follow the same lifecycle owner.
		mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * localFieldId is the slot given to updateRegistration: 0 for the right action, 1 for the
	 * left; any other slot reports no change.
	 */
	@Override protected boolean onFieldChange(final int localFieldId, final Object object,
	                                          final int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeRightAction((ToolbarAction) object, fieldId);
			case 1:
				return onChangeLeftAction((ToolbarAction) object, fieldId);
		}
		return false;
	}

	private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
		// Only fieldId 0 marks bit 0x1; a notification for any other property id returns false and
		// schedules nothing.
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

	/**
	 * Example: after setTitle alone the taken flags are 0x4; 0x4 & 0x14 is non-zero so the title
	 * is pushed, while 0x12, 0x11 and 0x10 each give zero, so both actions and the hide-line flag
	 * are left alone.
	 */
	@Override protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing under the lock means a setter running during this pass sets bits
			// for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ToolbarAction rightAction = mRightAction;
		ToolbarAction leftAction = mLeftAction;
		String title = mTitle;

		if ((dirtyFlags & 0x12L) != 0) {
			mboundView0.setLeftAction(leftAction);
		}
		if ((dirtyFlags & 0x11L) != 0) {
			mboundView0.setRightAction(rightAction);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			mboundView0.setTitle(title);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			mboundView0.setHideLine(true);
		}
		// Runs the toolbar's pending bindings now so its views show the values set in this same
		// pass.
		executeBindingsOn(mboundView0);
	}

	@NonNull public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable ViewGroup root, boolean attachToRoot,
	                                                     @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityNoticeBinding>inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
	}

	@NonNull public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks the result through bind.
		return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
	}

	@NonNull public static ActivityNoticeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static ActivityNoticeBinding bind(@NonNull View view,
	                                                  @Nullable DataBindingComponent bindingComponent) {
		// Any view whose tag is not this layout's root tag is rejected with a RuntimeException
		// that names the tag found.
		if (!"layout/activity_notice_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityNoticeBinding(bindingComponent, view);
	}
}
