/*
 * Binds the group-info screen's views to a GroupInfoViewModel, a toolbar action and a title, and
 * sends fourteen clickable views to view-model actions. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The toolbar action is observed in slot 0, and
 * viewModel.groupInfo and the GroupInfoBean it holds in slots 1 and 2, so edits to the bean reach
 * the views without any setter call. An included toolbar binding receives the title and left
 * action and shares this binding's lifecycle owner and invalidation.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.social.team.GroupInfoViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The class is its own click target: each callback object carries a source id from 1 to 14, and
 * the id comes back through _internalCallbackOnClick.
 */
public class ActivityGroupInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// The root layout at index 0 embeds the toolbar layout, whose binding sits at index 23 of
		// the mapped views array.
		sIncludes.setIncludes(0,
						new String[]{"include_toolbar"},
						new int[]{23},
						new int[]{R.layout.include_toolbar});
		// These two views are found by resource id only, at indices 24 and 25, and no expression
		// is bound to them.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_r, 24);
		sViewsWithIds.put(R.id.recycle_group_avatar, 25);
	}
	
	public final ImageView ivIcon;
	public final ImageView ivR;
	public final RecyclerView recycleGroupAvatar;
	
	/**
	 * Change bits: 0x1 left action, 0x2 the groupInfo field, 0x4 the bean as a whole, 0x8 title,
	 * 0x10 view model, 0x20/0x40/0x80 the bean's disturb, stick and car-hide properties, 0x100
	 * full invalidation. Starting at -1 marks every bit as dirty.
	 */
	private long mDirtyFlags = -1L;
	private final IncludeToolbarBinding mboundView0;
	private final LinearLayout mboundView01;
	private final LinearLayout mboundView1;
	private final LinearLayout mboundView10;
	private final TextView mboundView11;
	private final TextView mboundView12;
	private final LinearLayout mboundView13;
	private final ImageView mboundView14;
	private final LinearLayout mboundView15;
	private final ImageView mboundView16;
	private final LinearLayout mboundView17;
	private final ImageView mboundView18;
	private final LinearLayout mboundView19;
	private final LinearLayout mboundView20;
	private final LinearLayout mboundView21;
	private final Button mboundView22;
	private final TextView mboundView3;
	private final TextView mboundView4;
	private final LinearLayout mboundView5;
	private final TextView mboundView6;
	private final LinearLayout mboundView7;
	private final TextView mboundView8;
	private final TextView mboundView9;
	private final View.OnClickListener mCallback124;
	private final View.OnClickListener mCallback125;
	private final View.OnClickListener mCallback118;
	private final View.OnClickListener mCallback122;
	private final View.OnClickListener mCallback123;
	private final View.OnClickListener mCallback119;
	private final View.OnClickListener mCallback128;
	private final View.OnClickListener mCallback120;
	private final View.OnClickListener mCallback129;
	private final View.OnClickListener mCallback121;
	private final View.OnClickListener mCallback126;
	private final View.OnClickListener mCallback130;
	private final View.OnClickListener mCallback127;
	private final View.OnClickListener mCallback131;
	
	private ToolbarAction mLeftAction;
    
	public ActivityGroupInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The 3 is the number of observer slots, matching the three cases in onFieldChange.
		super(bindingComponent, root, 3);
		// Collects 26 views: those tagged in the layout, the included toolbar, and the two looked
		// up by id.
		final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
		this.ivIcon = (ImageView) bindings[2];
		// Clearing each binding tag drops the marker the layout used to locate the view, so the
		// view's tag is free for other use.
		this.ivIcon.setTag(null);
		this.ivR = (ImageView) bindings[24];
		this.mboundView0 = (IncludeToolbarBinding) bindings[23];
		setContainedBinding(this.mboundView0);
		this.mboundView01 = (LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (LinearLayout) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (LinearLayout) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (ImageView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (LinearLayout) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (ImageView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (LinearLayout) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (ImageView) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (LinearLayout) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView20 = (LinearLayout) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView21 = (LinearLayout) bindings[21];
		this.mboundView21.setTag(null);
		this.mboundView22 = (Button) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (LinearLayout) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (LinearLayout) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (TextView) bindings[9];
		this.mboundView9.setTag(null);
		this.recycleGroupAvatar = (RecyclerView) bindings[25];
		// Tags the root so a later bind on this view can find this binding.
		setRootTag(root);
		// listeners
		mCallback124 = new android.databinding.generated.callback.OnClickListener(this, 7);
		mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 8);
		mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 1);
		mCallback122 = new android.databinding.generated.callback.OnClickListener(this, 5);
		mCallback123 = new android.databinding.generated.callback.OnClickListener(this, 6);
		mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 2);
		mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 11);
		mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 3);
		mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 12);
		mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 4);
		mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 9);
		mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 13);
		mCallback127 = new android.databinding.generated.callback.OnClickListener(this, 10);
		mCallback131 = new android.databinding.generated.callback.OnClickListener(this, 14);
		// Runs the first full bind, which is also the only time the click listeners get attached.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns instead of OR-ing because 0x100 is part of every mask in
				// executeBindings, so all view updates run on the next pass anyway.
				mDirtyFlags = 0x100L;
		}
		// The included toolbar keeps its own dirty state and must be invalidated separately.
		this.mboundView0.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Bindings are pending when this binding has dirty bits or the included toolbar has
			// its own.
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
		    // Each variable id goes to the setter that notifies with that same id. An unknown id
		    // or type returns false, so the caller can tell the variable does not belong to this
		    // layout.
		    if (155 == variableId) {
			setLeftAction((ToolbarAction) variable);
		}
		    else if (285 == variableId) {
			setTitle((String) variable);
		}
		else if (312 == variableId) {
			setViewModel((GroupInfoViewModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}
	
	public void setLeftAction(@Nullable ToolbarAction LeftAction) {
		// Observing the action in slot 0 means later property changes on it set bit 0x1 through
		// onChangeLeftAction.
		updateRegistration(0, LeftAction);
		this.mLeftAction = LeftAction;
		synchronized(this) {
			// Both the setter and the change callback mark bit 0x1, so executeBindings pushes the
			// action into the toolbar either way.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(155);
		super.requestRebind();
	}
	
	@Nullable
	public ToolbarAction getLeftAction() {
		return mLeftAction;
	}
	
	private String mTitle;
	
	public void setTitle(@Nullable String Title) {
		// The title is a plain String and is not observed; only this setter marks bit 0x8.
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(285);
		super.requestRebind();
	}
	
	@Nullable
	public String getTitle() {
		return mTitle;
	}
	
	private GroupInfoViewModel mViewModel;
	
	public void setViewModel(@Nullable GroupInfoViewModel ViewModel) {
		// The view model itself is not observed. Its groupInfo field and the bean inside it get
		// registered during executeBindings, because they can change whenever a new model is set.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(312);
		super.requestRebind();
	}
	
	@Nullable
	public GroupInfoViewModel getViewModel() {
		return mViewModel;
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passing the owner on lets the included toolbar observe lifecycle-aware values too.
		this.mboundView0.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the updateRegistration calls: 0 is the left action, 1 the groupInfo
		// field, 2 the bean read from it. Returning true asks for a rebind.
		switch(localFieldId) {
			case 0 :
				return onChangeLeftAction((ToolbarAction) object, fieldId);
			case 1 :
				return onChangeViewModelGroupInfo((ObservableField<GroupInfoBean>) object, fieldId);
			case 2 :
				return onChangeViewModelGroupInfoGet((GroupInfoBean) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
		// Field id 0 is the whole-object notification. Any other property change on the action is
		// ignored.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
		}
	
	private boolean onChangeViewModelGroupInfo(ObservableField<GroupInfoBean> ViewModelGroupInfo, int fieldId) {
		// Fires when the field's value is replaced. The rebind then re-reads get() and moves the
		// slot 2 observer to the new bean.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
		}
	
	private boolean onChangeViewModelGroupInfoGet(GroupInfoBean ViewModelGroupInfoGet, int fieldId) {
		// A whole-bean change sets 0x4, which every bean mask includes, so all bean-derived views
		// refresh. Each specific property below sets only its own bit, so only that switch image
		// is rebuilt.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		// is_disturb
		if (fieldId == 141) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		// is_stick
		if (fieldId == 149) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		// car_hide
		if (fieldId == 36) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
		}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The bits are taken and cleared under the lock. A change arriving while views are
			// being updated sets fresh bits and leads to another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ToolbarAction leftAction = mLeftAction;
		String title = mTitle;
		GroupInfoViewModel viewModel = mViewModel;
		ObservableField<GroupInfoBean> viewModelGroupInfo = null;
		GroupInfoBean viewModelGroupInfoGet = null;
		String groupInfoNickname = null;
		String groupInfoName = null;
		String groupInfoRemark = null;
		String groupInfoAvatar = null;
		String memberCountText = null;
		Drawable isDisturbDrawable = null;
		Drawable isStickDrawable = null;
		Drawable carHideDrawable = null;
		int adminVisibility = 0;
		int ownerVisibility = 0;
		// 0x1f6 covers every input the bean-derived views depend on. For example, a change to
		// is_stick alone gives 0x40, which matches here; 0x136 and 0x116 then fail, and only the
		// stick block and its image update run.
		if ((dirtyFlags & 0x1f6L) != 0) {
			if (viewModel != null) {
				// read viewModel.groupInfo
				viewModelGroupInfo = viewModel.groupInfo;
			}
			// Registration runs again on every pass so that slot 1 follows whichever field the
			// current view model holds, including none when the model is null.
			updateRegistration(1, viewModelGroupInfo);
			if (viewModelGroupInfo != null) {
				// read viewModel.groupInfo.get()
				viewModelGroupInfoGet = viewModelGroupInfo.get();
			}
			// Slot 2 then observes the bean just read, so its property changes come back as the
			// 0x20, 0x40 and 0x80 bits.
			updateRegistration(2, viewModelGroupInfoGet);
			if((dirtyFlags & 0x136L) != 0) {
				// Starting at 0 means a null bean shows the closed image. Only a value of exactly
				// 1 counts as on, so any other number also shows ic_close.
				int groupInfoIsDisturb = 0;
				if(viewModelGroupInfoGet != null) {
					// read viewModel.groupInfo.get().is_disturb
					groupInfoIsDisturb = viewModelGroupInfoGet.getIs_disturb();
				}
				boolean isDisturbOn = groupInfoIsDisturb == 1;
				if(isDisturbOn) {
						dirtyFlags |= 0x4000L;
				}
				else {
						dirtyFlags |= 0x2000L;
				}
				isDisturbDrawable = isDisturbOn ? getDrawableFromResource(this.mboundView14, R.drawable.ic_open) : getDrawableFromResource(this.mboundView14, R.drawable.ic_close);
			}
			if((dirtyFlags & 0x116L) != 0) {
				// With a null bean, role and count stay 0, both role rows are hidden, and the text
				// fields get null.
				int groupInfoRole = 0;
				int groupInfoNum = 0;
				if(viewModelGroupInfoGet != null) {
					groupInfoRemark = viewModelGroupInfoGet.getRemark();
					groupInfoNickname = viewModelGroupInfoGet.getNickname();
					groupInfoName = viewModelGroupInfoGet.getName();
					groupInfoAvatar = viewModelGroupInfoGet.getAvatar();
					groupInfoRole = viewModelGroupInfoGet.getRole();
					groupInfoNum = viewModelGroupInfoGet.getNum();
				}
				boolean groupInfoRole1 = groupInfoRole == 1;
				boolean groupInfoRole2 = groupInfoRole == 2;
				// The count text is prefix string, number, then suffix string. A bean with num 12
				// gives the prefix resource, then "12", then the suffix resource.
				String memberCountPrefix = this.mboundView6.getResources().getString(R.string.member_count_prefix) + groupInfoNum;
				if(groupInfoRole1) {
						dirtyFlags |= 0x10000L;
				}
				else {
						dirtyFlags |= 0x8000L;
				}
				if(groupInfoRole2) {
						dirtyFlags |= 0x40000L;
				}
				else {
						dirtyFlags |= 0x20000L;
				}
				// role 1 shows mboundView21, role 2 shows mboundView9
				ownerVisibility = groupInfoRole1 ? View.VISIBLE : View.GONE;
				adminVisibility = groupInfoRole2 ? View.VISIBLE : View.GONE;
				memberCountText = memberCountPrefix + this.mboundView6.getResources().getString(R.string.member_count_suffix);
			}
			if((dirtyFlags & 0x156L) != 0) {
				int groupInfoIsStick = 0;
				if(viewModelGroupInfoGet != null) {
					// read viewModel.groupInfo.get().is_stick
					groupInfoIsStick = viewModelGroupInfoGet.getIs_stick();
				}
				boolean isStickOn = groupInfoIsStick == 1;
				if(isStickOn) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
				// Uses the same on-equals-1 rule as the disturb switch, picking the image for
				// mboundView16.
				isStickDrawable = getDrawableFromResource(this.mboundView16, isStickOn ? R.drawable.ic_open : R.drawable.ic_close);
			}
			if((dirtyFlags & 0x196L) != 0) {
				int groupInfoCarHide = 0;
				if(viewModelGroupInfoGet != null) {
					// read viewModel.groupInfo.get().car_hide
					groupInfoCarHide = viewModelGroupInfoGet.getCar_hide();
				}
				boolean carHideOn = groupInfoCarHide == 1;
				if(carHideOn) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
				// Uses the same rule for the car-hide switch on mboundView18.
				carHideDrawable = getDrawableFromResource(this.mboundView18, carHideOn ? R.drawable.ic_open : R.drawable.ic_close);
			}
		}
		// The 0x116 mask shares its test with the computing block above, so these views always get
		// values computed in this same pass. A change to one switch property alone skips them.
		if ((dirtyFlags & 0x116L) != 0) {
			// Loads the group avatar into the icon view. Every other option of the loader is left
			// empty, false or zero.
			PictureDrawViewAdapter.loadImage(this.ivIcon, groupInfoAvatar, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
			TextViewBindingAdapter.setText(this.mboundView11, groupInfoNickname);
			this.mboundView21.setVisibility(ownerVisibility);
			TextViewBindingAdapter.setText(this.mboundView3, groupInfoName);
			TextViewBindingAdapter.setText(this.mboundView4, groupInfoRemark);
			TextViewBindingAdapter.setText(this.mboundView6, memberCountText);
			this.mboundView9.setVisibility(adminVisibility);
		}
		if ((dirtyFlags & 0x101L) != 0) {
			// The toolbar's values are handed to the included binding, which applies them when
			// executeBindingsOn runs at the end.
			this.mboundView0.setLeftAction(leftAction);
		}
		if ((dirtyFlags & 0x108L) != 0) {
			this.mboundView0.setTitle(title);
		}
		// Listeners are fixed objects that never change, so they are attached only on a full
		// invalidation. Views 5 and 7 both lead to the member list.
		if ((dirtyFlags & 0x100L) != 0) {
			this.mboundView1.setOnClickListener(mCallback118);
			this.mboundView10.setOnClickListener(mCallback123);
			this.mboundView12.setOnClickListener(mCallback124);
			this.mboundView13.setOnClickListener(mCallback125);
			this.mboundView15.setOnClickListener(mCallback126);
			this.mboundView17.setOnClickListener(mCallback127);
			this.mboundView19.setOnClickListener(mCallback128);
			this.mboundView20.setOnClickListener(mCallback129);
			this.mboundView21.setOnClickListener(mCallback130);
			this.mboundView22.setOnClickListener(mCallback131);
			this.mboundView5.setOnClickListener(mCallback119);
			this.mboundView7.setOnClickListener(mCallback120);
			this.mboundView8.setOnClickListener(mCallback121);
			this.mboundView9.setOnClickListener(mCallback122);
		}
		// The three switch images are set separately, so a change to one switch property redraws
		// only its own image.
		if ((dirtyFlags & 0x136L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.mboundView14, isDisturbDrawable);
		}
		if ((dirtyFlags & 0x156L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.mboundView16, isStickDrawable);
		}
		if ((dirtyFlags & 0x196L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.mboundView18, carHideDrawable);
		}
		// Flushes the included toolbar after its variables were set above, within the same pass.
		executeBindingsOn(mboundView0);
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		com.dalreto.playcar.business.social.team.GroupInfoViewModel viewModel = mViewModel;

		// Source ids follow the order in the constructor: 1 group data, 2 and 3 member list, 4
		// invite, 5 manage, 6 nickname, 7 search chat, 8 and 9 the disturb and stick switches, 10
		// plate number, 11 report, 12 clear records, 13 and 14 the two quit actions.
		switch(sourceId) {
			case 1: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toGroupData();
				}
				break;
			}
			case 2: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toAllGroupMember();
				}
				break;
			}
			case 3: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toAllGroupMember();
				}
				break;
			}
			case 4: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toGroupInvite();
				}
				break;
			}
			case 5: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toGroupManage();
				}
				break;
			}
			case 6: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toSetNickname();
				}
				break;
			}
			case 7: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toSearchChat();
				}
				break;
			}
			case 8: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.setIsDisturb();
				}
				break;
			}
			case 9: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.setIsStick();
				}
				break;
			}
			case 10: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.showPlateNum();
				}
				break;
			}
			case 11: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.toReport();
				}
				break;
			}
			case 12: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.emptyChatRecords();
				}
				break;
			}
			case 13: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.quitGroupAdmin();
				}
				break;
			}
			case 14: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if(viewModelJavaLangObjectNull) {
					viewModel.quitGroup();
				}
				break;
			}
		}
	}
	
	@NonNull
	public static ActivityGroupInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component set on DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityGroupInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
		// With a parent, DataBindingUtil inflates the layout and returns the binding it created
		// for the root.
		return DataBindingUtil.<ActivityGroupInfoBinding>inflate(inflater, R.layout.activity_group_info, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityGroupInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityGroupInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
		// Without a parent, the layout is inflated detached and bound directly, so layout
		// parameters from a parent are not applied.
		return bind(inflater.inflate(R.layout.activity_group_info, null, false), component);
	}
	@NonNull
	public static ActivityGroupInfoBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityGroupInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
		// Only a root carrying this layout's tag is accepted. Any other view, including one from a
		// different layout variant, throws before any field is mapped.
		if (!"layout/activity_group_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityGroupInfoBinding(component, view);
	}
}
