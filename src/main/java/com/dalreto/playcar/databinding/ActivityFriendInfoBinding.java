/*
 * Connects the friend-profile screen's views to a FriendInfoViewModel and a title string through
 * the Android data binding library. Setters and observable-change callbacks only set bits in a
 * shared dirty mask under a lock and then request a rebind. executeBindings later snapshots and
 * clears that mask, reads just the view-model values whose bits are set, and derives texts,
 * drawables and visibilities from them. It then writes those values only to the views whose masks
 * overlap, and finally runs the included toolbar binding. Clicks on five views come back through
 * _internalCallbackOnClick, which forwards each one to a view-model method; the static inflate and
 * bind methods build instances from the layout.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

/**
 * Implements the click Listener interface so the five OnClickListener objects created in the
 * constructor can route clicks, by numeric id, to _internalCallbackOnClick.
 */
public class ActivityFriendInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the include_new_toolbar layout, whose binding lands at index 27
     * of the 34-entry bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 28 to 33, for views that are only looked up by id and
     * have no bound expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 matches the array size passed to mapBindings in the constructor; every slot index
        // used in this class lies between 0 and 33.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[]{"include_new_toolbar"},
            new int[]{27},
            new int[]{com.dalreto.playcar.R.layout.include_new_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.scrollView, 28);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_bg, 29);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_margin, 30);
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_mine_direct, 31);
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_username, 32);
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_distance, 33);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAddFriend;
    /**
     * Looked up by id only (slot 29); no value is ever written to it here.
     */
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.LinearLayout llDistance;
    @NonNull
    public final android.widget.LinearLayout llMineDirect;
    @NonNull
    public final android.widget.RelativeLayout llUsername;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included toolbar; it is invalidated, queried for pending work, given the
     * lifecycle owner and executed together with this binding, and it receives light mode, left
     * and right actions and the title.
     */
    @Nullable
    private final com.dalreto.playcar.databinding.IncludeNewToolbarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Shown only when the user has more than one car; see the my-cars-size block in
     * executeBindings.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleMyCars;
    /**
     * Hidden when the friend car count is 0; it also carries click listener id 3.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewFriendCars;
    /**
     * Looked up by id only (slot 28), like vMargin, ivBg and the three ll fields; nothing here
     * binds a value to it.
     */
    @NonNull
    public final com.dalreto.playcar.widget.NoMoveScrollview scrollView;
    @NonNull
    public final android.widget.TextView tvPlate;
    @NonNull
    public final android.view.View vMargin;
    // variables
    @Nullable
    private com.dalreto.playcar.business.social.friend.FriendInfoViewModel mViewModel;
    /**
     * Only the toolbar title reads this; it is held apart from the view model and has its own
     * dirty bit.
     */
    @Nullable
    private java.lang.String mTitle;
    /**
     * Click listeners created once in the constructor; the numbers in the field names differ from
     * their source ids, e.g. mCallback140 carries id 4 and mCallback137 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;

    /**
     * Pulls all 34 views out of the inflated layout in one pass and assigns them to fields by slot
     * index. The views with expressions have the tags that were used to locate them cleared; the
     * id-only views from slots 28 to 33 keep theirs.
     */
    public ActivityFriendInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of observable slots (local field ids 0 to 19) that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 20);
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.btnAddFriend = (android.widget.TextView) bindings[26];
        this.btnAddFriend.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[29];
        this.ivPicture = (android.widget.ImageView) bindings[1];
        this.ivPicture.setTag(null);
        this.llDistance = (android.widget.LinearLayout) bindings[33];
        this.llMineDirect = (android.widget.LinearLayout) bindings[31];
        this.llUsername = (android.widget.RelativeLayout) bindings[32];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalreto.playcar.databinding.IncludeNewToolbarBinding) bindings[27];
        // Registers the toolbar binding as a child of this one, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycleMyCars = (android.support.v7.widget.RecyclerView) bindings[12];
        this.recycleMyCars.setTag(null);
        this.recycleViewFriendCars = (android.support.v7.widget.RecyclerView) bindings[21];
        this.recycleViewFriendCars.setTag(null);
        this.scrollView = (com.dalreto.playcar.widget.NoMoveScrollview) bindings[28];
        this.tvPlate = (android.widget.TextView) bindings[16];
        this.tvPlate.setTag(null);
        this.vMargin = (android.view.View) bindings[30];
        // Tags the root with this binding, so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback141 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback137 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback138 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones mask with the full-invalidation bit, so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, 0x8000000 to the pending bits. That single bit appears in every
     * mask that writes to a view in executeBindings, so the next pass recomputes everything. The
     * toolbar binding is invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000l;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here, or if the included toolbar binding still has
        // its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id: 285 goes to setTitle and 312 to setViewModel. The
     * cast throws ClassCastException if the value has the wrong type. Any other id is ignored, and
     * the false result tells the caller it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.friend.FriendInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x100000, which only the toolbar-title step (mask 0x8100000) checks. The main mask
     * 0xfefffff excludes that bit, so a new title never rereads any view-model value.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100000l;
        }
        // Notifies listeners on this binding that the variable changed, then schedules a rebind.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Raises 0x200000, which appears in every view-model-dependent mask. Replacing the view model
     * therefore rereads all its observables and moves the change listeners onto the new ones. A
     * null view model leaves every read value at its default: null, false or 0.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.friend.FriendInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000l;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.friend.FriendInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding so both follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLightMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLeftActionGet((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoBean((android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBgPlate((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelUserid((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFriendCarCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCar((android.databinding.ObservableField<com.dalreto.playcar.bean.CarInfoBean>) object, fieldId);
            case 9 :
                return onChangeViewModelMyCarsSize((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelIntFriendCarCount((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelLeftAction((android.databinding.ObservableField<com.dalreto.widget.ToolbarAction>) object, fieldId);
            case 12 :
                return onChangeViewModelIsHidePlateNumber((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelUserInfoBeanGet((com.dalreto.playcar.bean.UserInfoBean) object, fieldId);
            case 14 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCarGet((com.dalreto.playcar.bean.CarInfoBean) object, fieldId);
            case 16 :
                return onChangeViewModelOnlineTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelRightAction((android.databinding.ObservableField<com.dalreto.widget.ToolbarAction>) object, fieldId);
            case 18 :
                return onChangeViewModelRightActionGet((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 19 :
                return onChangeViewModelMyCarCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's id for a change of the whole object, which is how an
     * ObservableBoolean reports a set; any other id is ignored.
     */
    private boolean onChangeViewModelIsLightMode(android.databinding.ObservableBoolean ViewModelIsLightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the ToolbarAction object itself (slot 1), not the field holding it (slot 11), so a
     * change inside the current action also refreshes the toolbar.
     */
    private boolean onChangeViewModelLeftActionGet(com.dalreto.widget.ToolbarAction ViewModelLeftActionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole-field changes, property ids 96, 269 and 97 reported on this field raise
     * 0x400000, 0x800000 and 0x1000000. Those bits feed, in turn, the friend-remark and
     * display-name masks, the signature mask, and the friend-state and request-message masks. Only
     * the views behind those masks refresh.
     */
    private boolean onChangeViewModelUserInfoBean(android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 joins mask 0x8200008, which only rewrites the distance text in mboundView6.
     */
    private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 joins mask 0x8200010, which only replaces the background of tvPlate.
     */
    private boolean onChangeViewModelBgPlate(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgPlate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the user id text in mboundView3 through mask 0x8200020.
     */
    private boolean onChangeViewModelUserid(android.databinding.ObservableField<java.lang.String> ViewModelUserid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds the friend-car count label in mboundView20 through mask 0x8200040.
     */
    private boolean onChangeViewModelFriendCarCount(android.databinding.ObservableField<java.lang.String> ViewModelFriendCarCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in both the button-text mask 0x8200080 and the message-row mask 0x9202084,
     * so one change updates the button label, the message text and the row visibility.
     */
    private boolean onChangeViewModelExMessage(android.databinding.ObservableField<java.lang.String> ViewModelExMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the car field; its bit 0x100, together with the car object's bit 0x8000, drives
     * mask 0x8208100 for the car image, brand and plate.
     */
    private boolean onChangeViewModelCar(android.databinding.ObservableField<com.dalreto.playcar.bean.CarInfoBean> ViewModelCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the three my-cars visibilities in mask 0x8200200.
     */
    private boolean onChangeViewModelMyCarsSize(android.databinding.ObservableInt ViewModelMyCarsSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the friend car list and its companion view through mask 0x8200400.
     */
    private boolean onChangeViewModelIntFriendCarCount(android.databinding.ObservableInt ViewModelIntFriendCarCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * The field bit 0x800 combines with the action object's bit 0x2 in mask 0x8200802, so either a
     * new action or a change inside it reaches the toolbar.
     */
    private boolean onChangeViewModelLeftAction(android.databinding.ObservableField<com.dalreto.widget.ToolbarAction> ViewModelLeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives mask 0x8201000, which swaps the visibility of tvPlate and mboundView17.
     */
    private boolean onChangeViewModelIsHidePlateNumber(android.databinding.ObservableBoolean ViewModelIsHidePlateNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the UserInfoBean itself (slot 13). Property ids 107 and 178 add 0x2000000
     * (head-image mask 0xa202004) and 0x4000000 (display-name mask 0xc602004). Ids 96, 269 and 97
     * raise the same bits as the field handler above, so either path refreshes the same views.
     */
    private boolean onChangeViewModelUserInfoBeanGet(com.dalreto.playcar.bean.UserInfoBean ViewModelUserInfoBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 only rewrites the nickname text in mboundView4; that view's visibility depends on
     * the remark instead.
     */
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds the CarInfoBean itself; a whole-object change on it sets 0x8000, which is part
     * of the car mask 0x8208100.
     */
    private boolean onChangeViewModelCarGet(com.dalreto.playcar.bean.CarInfoBean ViewModelCarGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes only the online-time text in mboundView7.
     */
    private boolean onChangeViewModelOnlineTime(android.databinding.ObservableField<java.lang.String> ViewModelOnlineTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * The field bit 0x20000 and the action object's bit 0x40000 together form mask 0x8260000 for
     * the toolbar's right action.
     */
    private boolean onChangeViewModelRightAction(android.databinding.ObservableField<com.dalreto.widget.ToolbarAction> ViewModelRightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightActionGet(com.dalreto.widget.ToolbarAction ViewModelRightActionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 rebuilds the my-car count label in mboundView11 through mask 0x8280000.
     */
    private boolean onChangeViewModelMyCarCount(android.databinding.ObservableField<java.lang.String> ViewModelMyCarCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: it reads and clears the pending bits, computes each value whose mask
     * overlaps them, and writes only the views whose masks overlap. Bits 0 to 19 are the
     * observable slots, 0x100000 the title, 0x200000 the view model, 0x400000 to 0x4000000 single
     * bean properties, and 0x8000000 a full invalidation. Higher bits are set only on the local
     * copy during the pass, to record which side of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so this pass uses one title and one view model
        // throughout even if a setter runs meanwhile.
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.social.friend.FriendInfoViewModel viewModel = mViewModel;
        // Value locals start at null, false or 0; a null view model or a null observable leaves
        // them there, and that default is what gets written to the view.
        java.lang.String viewModelExMessageGet = null;
        java.lang.String addFriendButtonText = null;
        com.dalreto.widget.ToolbarAction viewModelLeftActionGet = null;
        java.lang.String myCarCountText = null;
        java.lang.String userInfoBeanGetHeadUrl = null;
        com.dalreto.playcar.bean.UserInfoBean viewModelUserInfoBeanGet = null;
        java.lang.String userInfoBeanGetFriendRemark = null;
        java.lang.String viewModelCarCarImg = null;
        java.lang.String viewModelCarBrand = null;
        java.lang.String viewModelCarLicensePlate = null;
        android.graphics.drawable.Drawable genderIc = null;
        java.lang.String friendCarCountText = null;
        java.lang.String viewModelUseridGet = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String userInfoBeanGetSignature = null;
        java.lang.String viewModelDistanceGet = null;
        java.lang.String viewModelOnlineTimeGet = null;
        android.graphics.drawable.Drawable viewModelBgPlateGet = null;
        boolean viewModelIsLightModeGet = false;
        boolean viewModelExMessageNotEmpty = false;
        int friendStateOneVisibility = 0;
        int friendStateOneGoneVisibility = 0;
        int myCarsSizeOneVisibility = 0;
        int myCarsSizeZeroVisibility = 0;
        int myCarsSizeGreaterOneVisibility = 0;
        boolean userInfoBeanGetFriendRemarkEmpty = false;
        int userInfoBeanGetFriendState = 0;
        int hidePlateNumberVisibility = 0;
        int plateVisibility = 0;
        int intFriendCarCountNotZeroVisibility = 0;
        int intFriendCarCountZeroVisibility = 0;
        int friendRemarkEmptyVisibility = 0;
        int signatureEmptyVisibility = 0;
        android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> viewModelUserInfoBean = null;
        com.dalreto.widget.ToolbarAction viewModelRightActionGet = null;

        // 0xfefffff covers every bit from 0 through 27 except 0x100000, so a title-only change
        // skips all view-model reads below.
        if ((dirtyFlags & 0xfefffffl) != 0) {

            // Like each block after it, this one tests its own slot bit together with 0x200000
            // (view model replaced) and 0x8000000 (full invalidation).
            if ((dirtyFlags & 0x8200001l) != 0) {
                android.databinding.ObservableBoolean viewModelIsLightMode = null;
                if (viewModel != null) {
                    // read viewModel.isLightMode
                    viewModelIsLightMode = viewModel.isLightMode;
                }
                // updateRegistration ties slot 0 to the current ObservableBoolean and drops the
                // listener on any previous object in that slot, so later set calls come back
                // through onFieldChange; passing null only unregisters.
                updateRegistration(0, viewModelIsLightMode);
                if (viewModelIsLightMode != null) {
                    // read viewModel.isLightMode.get()
                    viewModelIsLightModeGet = viewModelIsLightMode.get();
                }
            }
            // 0xfe02004 covers the user-info field and bean slots (0x4, 0x2000), the bean property
            // bits 0x400000 to 0x4000000, the view model and a full invalidation.
            if ((dirtyFlags & 0xfe02004l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoBean
                        viewModelUserInfoBean = viewModel.userInfoBean;
                    }
                    updateRegistration(2, viewModelUserInfoBean);
                    if (viewModelUserInfoBean != null) {
                        // read viewModel.userInfoBean.get()
                        viewModelUserInfoBeanGet = viewModelUserInfoBean.get();
                    }
                    // Registers the bean itself in slot 13 as well, so property changes on it
                    // arrive even while the field still holds the same object.
                    updateRegistration(13, viewModelUserInfoBeanGet);

                    // Mask 0xc602004 adds 0x4000000 to the remark-visibility mask 0x8602004, so
                    // this branch also runs when only the display name needs refreshing.
                    if ((dirtyFlags & 0xc602004l) != 0) {
                            if (viewModelUserInfoBeanGet != null) {
                                // read viewModel.userInfoBean.get().friendRemark
                                userInfoBeanGetFriendRemark = viewModelUserInfoBeanGet.getFriend_remark();
                            }
                            // TextUtils.isEmpty treats null and "" alike, so a null bean counts as
                            // having no remark.
                            userInfoBeanGetFriendRemarkEmpty = android.text.TextUtils.isEmpty(userInfoBeanGetFriendRemark);
                        if((dirtyFlags & 0x8602004l) != 0) {
                            // Of the four branch bits set in this block, only 0x200000000 (empty
                            // remark) is tested again: it gates reading the user name in the
                            // second stage.
                            if(userInfoBeanGetFriendRemarkEmpty) {
                                    dirtyFlags |= 0x20000000l;
                            }
                            else {
                                    dirtyFlags |= 0x10000000l;
                            }
                        }
                        // An empty remark makes the remark visibility GONE. That visibility is
                        // applied to mboundView4, the nickname view, so the nickname appears only
                        // beside a remark. With remark "Bob" and nickname "bob88", the heading
                        // reads Bob and the nickname line shows; with no remark, the heading shows
                        // the user name and the nickname line is hidden.
                        if((dirtyFlags & 0xc602004l) != 0) {
                            if(userInfoBeanGetFriendRemarkEmpty) {
                                    dirtyFlags |= 0x200000000l;
                            }
                            else {
                                    dirtyFlags |= 0x100000000l;
                            }
                        }
                            // read (empty friendRemark) ? View.GONE : View.VISIBLE
                            friendRemarkEmptyVisibility = (((dirtyFlags & 0x8602004l) != 0) && userInfoBeanGetFriendRemarkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    }
                    // The signature row shows only when there is text: null or "" gives GONE for
                    // mboundView5, and any other text gives VISIBLE.
                    if ((dirtyFlags & 0x8a02004l) != 0) {
                            if (viewModelUserInfoBeanGet != null) {
                                // read viewModel.userInfoBean.get().signature
                                userInfoBeanGetSignature = viewModelUserInfoBeanGet.getSignature();
                            }
                            boolean userInfoBeanGetSignatureEmpty = android.text.TextUtils.isEmpty(userInfoBeanGetSignature);
                        if((dirtyFlags & 0x8a02004l) != 0) {
                            if(userInfoBeanGetSignatureEmpty) {
                                    dirtyFlags |= 0x8000000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000000l;
                            }
                        }
                            // read (empty signature) ? View.GONE : View.VISIBLE
                            signatureEmptyVisibility = ((userInfoBeanGetSignatureEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // A friendState of 1 shows mboundView23 and hides the add-friend button,
                    // mboundView24 and mboundView25. Any other value, including the 0 left by a
                    // null bean, does the reverse.
                    if ((dirtyFlags & 0x9202004l) != 0) {
                            if (viewModelUserInfoBeanGet != null) {
                                // read viewModel.userInfoBean.get().friendState
                                userInfoBeanGetFriendState = viewModelUserInfoBeanGet.getFriend_state();
                            }
                            // read (viewModel.userInfoBean.get().friendState) == (1)
                            boolean userInfoBeanGetFriendStateOne = userInfoBeanGetFriendState == 1;
                        if((dirtyFlags & 0x9202004l) != 0) {
                            if(userInfoBeanGetFriendStateOne) {
                                    dirtyFlags |= 0x2000000000l;
                                    dirtyFlags |= 0x20000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000l;
                                    dirtyFlags |= 0x10000000000l;
                            }
                        }
                            friendStateOneVisibility = ((userInfoBeanGetFriendStateOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            friendStateOneGoneVisibility = ((userInfoBeanGetFriendStateOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // isMan picks ic_car_man or ic_car_woman for the drawable shown right of the
                    // name text; a null bean leaves the flag false and so selects ic_car_woman.
                    if ((dirtyFlags & 0x8202004l) != 0) {
                            boolean userInfoBeanGetIsMan = false;
                            if (viewModelUserInfoBeanGet != null) {
                                // read viewModel.userInfoBean.get().isMan()
                                userInfoBeanGetIsMan = viewModelUserInfoBeanGet.isMan();
                            }
                        if((dirtyFlags & 0x8202004l) != 0) {
                            if(userInfoBeanGetIsMan) {
                                    dirtyFlags |= 0x2000000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000000l;
                            }
                        }
                            // read (viewModel.userInfoBean.get().isMan()) ? @drawable/ic_car_man : @drawable/ic_car_woman
                            genderIc = getDrawableFromResource(this.mboundView2, ((userInfoBeanGetIsMan) ? (R.drawable.ic_car_man) : (R.drawable.ic_car_woman)));
                    }
                    // Only the head URL is read here; with a null bean, the image loader receives
                    // a null URL.
                    if ((dirtyFlags & 0xa202004l) != 0) {
                        if (viewModelUserInfoBeanGet != null) {
                            // read viewModel.userInfoBean.get().headUrl
                            userInfoBeanGetHeadUrl = viewModelUserInfoBeanGet.getHeadUrl();
                        }
                    }
            }
            // The blocks from here on share one pattern: fetch the observable from the view model,
            // re-register it under its slot, then read its current value if the observable exists.
            if ((dirtyFlags & 0x8200008l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelDistance = null;
                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    updateRegistration(3, viewModelDistance);
                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x8200010l) != 0) {
                    android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBgPlate = null;
                    if (viewModel != null) {
                        // read viewModel.bgPlate
                        viewModelBgPlate = viewModel.bgPlate;
                    }
                    updateRegistration(4, viewModelBgPlate);
                    if (viewModelBgPlate != null) {
                        // read viewModel.bgPlate.get()
                        viewModelBgPlateGet = viewModelBgPlate.get();
                    }
            }
            if ((dirtyFlags & 0x8200020l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUserid = null;
                    if (viewModel != null) {
                        // read viewModel.userid
                        viewModelUserid = viewModel.userid;
                    }
                    updateRegistration(5, viewModelUserid);
                    if (viewModelUserid != null) {
                        // read viewModel.userid.get()
                        viewModelUseridGet = viewModelUserid.get();
                    }
            }
            if ((dirtyFlags & 0x8200040l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelFriendCarCount = null;
                    if (viewModel != null) {
                        // read viewModel.friendCarCount
                        viewModelFriendCarCount = viewModel.friendCarCount;
                    }
                    updateRegistration(6, viewModelFriendCarCount);
                    // String concatenation appends the count as it is: "3" yields the mine_hyzj
                    // text followed by 3, and a null count yields that text followed by the word
                    // null.
                    java.lang.String viewModelFriendCarCountGet = viewModelFriendCarCount != null ? viewModelFriendCarCount.get() : null;
                    // read @string/mine_hyzj + viewModel.friendCarCount.get()
                    friendCarCountText = this.mboundView20.getResources().getString(R.string.mine_hyzj) + viewModelFriendCarCountGet;
            }
            // 0x9202084 joins the message slot with the user-info and friend-state bits, because
            // whether the message row shows depends on both the message and the friend state.
            if ((dirtyFlags & 0x9202084l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelExMessage = null;
                    if (viewModel != null) {
                        // read viewModel.exMessage
                        viewModelExMessage = viewModel.exMessage;
                    }
                    updateRegistration(7, viewModelExMessage);
                    if (viewModelExMessage != null) {
                        // read viewModel.exMessage.get()
                        viewModelExMessageGet = viewModelExMessage.get();
                    }
                    // An empty or null request message leaves the button reading
                    // string_add_friend; any text switches it to string_pass_request.
                    boolean viewModelExMessageGetEmpty = android.text.TextUtils.isEmpty(viewModelExMessageGet);
                if((dirtyFlags & 0x8200080l) != 0) {
                    if(viewModelExMessageGetEmpty) {
                            dirtyFlags |= 0x80000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000l;
                    }
                }
                if ((dirtyFlags & 0x8200080l) != 0) {
                    if (viewModelExMessageGetEmpty) {
                        // read @string/string_add_friend
                        addFriendButtonText = this.btnAddFriend.getResources().getString(R.string.string_add_friend);
                    }
                    else {
                        // read @string/string_pass_request
                        addFriendButtonText = this.btnAddFriend.getResources().getString(R.string.string_pass_request);
                    }
                }
                    // 0x800000000000 records a non-empty message; together with the empty-remark
                    // bit, it is what triggers the second stage below.
                    viewModelExMessageNotEmpty = !viewModelExMessageGetEmpty;
                if((dirtyFlags & 0x9202084l) != 0) {
                    if(viewModelExMessageNotEmpty) {
                            dirtyFlags |= 0x800000000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000000l;
                    }
                }
            }
            // Registers both the car field (slot 8) and the CarInfoBean it holds (slot 15); a null
            // car leaves the image URL, brand and plate null.
            if ((dirtyFlags & 0x8208100l) != 0) {
                    android.databinding.ObservableField<com.dalreto.playcar.bean.CarInfoBean> viewModelCar = null;
                    if (viewModel != null) {
                        // read viewModel.car
                        viewModelCar = viewModel.car;
                    }
                    updateRegistration(8, viewModelCar);
                    com.dalreto.playcar.bean.CarInfoBean viewModelCarGet = null;
                    if (viewModelCar != null) {
                        // read viewModel.car.get()
                        viewModelCarGet = viewModelCar.get();
                    }
                    updateRegistration(15, viewModelCarGet);
                    if (viewModelCarGet != null) {
                        // read viewModel.car.get().carImg
                        viewModelCarCarImg = viewModelCarGet.getCar_img();
                        // read viewModel.car.get().carBrand
                        viewModelCarBrand = viewModelCarGet.getCarBrand();
                        // read viewModel.car.get().licensePlate
                        viewModelCarLicensePlate = viewModelCarGet.getLicensePlate();
                    }
            }
            if ((dirtyFlags & 0x8200200l) != 0) {
                    android.databinding.ObservableInt viewModelMyCarsSize = null;
                    if (viewModel != null) {
                        // read viewModel.myCarsSize
                        viewModelMyCarsSize = viewModel.myCarsSize;
                    }
                    updateRegistration(9, viewModelMyCarsSize);
                    int viewModelMyCarsSizeGet = 0;
                    if (viewModelMyCarsSize != null) {
                        // read viewModel.myCarsSize.get()
                        viewModelMyCarsSizeGet = viewModelMyCarsSize.get();
                    }
                    // For any count of 0 or more, exactly one of these holds. A count of 0 shows
                    // mboundView18, a count of 1 shows mboundView13, and a count of 2 or more
                    // shows recycleMyCars; the other two views go GONE. A negative count hides all
                    // three.
                    boolean myCarsSizeZero = viewModelMyCarsSizeGet == 0;
                    boolean myCarsSizeGreaterOne = viewModelMyCarsSizeGet > 1;
                    boolean myCarsSizeOne = viewModelMyCarsSizeGet == 1;
                if((dirtyFlags & 0x8200200l) != 0) {
                    if(myCarsSizeZero) {
                            dirtyFlags |= 0x80000000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000000l;
                    }
                }
                if((dirtyFlags & 0x8200200l) != 0) {
                    if(myCarsSizeGreaterOne) {
                            dirtyFlags |= 0x80000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000l;
                    }
                }
                if((dirtyFlags & 0x8200200l) != 0) {
                    if(myCarsSizeOne) {
                            dirtyFlags |= 0x800000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000l;
                    }
                }
                    myCarsSizeZeroVisibility = ((myCarsSizeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    myCarsSizeGreaterOneVisibility = ((myCarsSizeGreaterOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    myCarsSizeOneVisibility = ((myCarsSizeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8200400l) != 0) {
                    android.databinding.ObservableInt viewModelIntFriendCarCount = null;
                    if (viewModel != null) {
                        // read viewModel.intFriendCarCount
                        viewModelIntFriendCarCount = viewModel.intFriendCarCount;
                    }
                    updateRegistration(10, viewModelIntFriendCarCount);
                    int viewModelIntFriendCarCountGet = 0;
                    if (viewModelIntFriendCarCount != null) {
                        // read viewModel.intFriendCarCount.get()
                        viewModelIntFriendCarCountGet = viewModelIntFriendCarCount.get();
                    }
                    // Each of these visibilities maps its true case to GONE. A count of 0
                    // therefore hides recycleViewFriendCars and shows mboundView22, and any other
                    // count, e.g. 2, does the opposite.
                    boolean intFriendCarCountZero = viewModelIntFriendCarCountGet == 0;
                    boolean intFriendCarCountNotZero = viewModelIntFriendCarCountGet != 0;
                if((dirtyFlags & 0x8200400l) != 0) {
                    if(intFriendCarCountZero) {
                            dirtyFlags |= 0x20000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000l;
                    }
                }
                if((dirtyFlags & 0x8200400l) != 0) {
                    if(intFriendCarCountNotZero) {
                            dirtyFlags |= 0x200000000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000000l;
                    }
                }
                    intFriendCarCountZeroVisibility = ((intFriendCarCountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    intFriendCarCountNotZeroVisibility = ((intFriendCarCountNotZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x8200802l) != 0) {
                    android.databinding.ObservableField<com.dalreto.widget.ToolbarAction> viewModelLeftAction = null;
                    if (viewModel != null) {
                        // read viewModel.leftAction
                        viewModelLeftAction = viewModel.leftAction;
                    }
                    updateRegistration(11, viewModelLeftAction);
                    if (viewModelLeftAction != null) {
                        // read viewModel.leftAction.get()
                        viewModelLeftActionGet = viewModelLeftAction.get();
                    }
                    // Also registers the ToolbarAction itself in slot 1, so a change inside the
                    // action refreshes the toolbar without the field being reassigned.
                    updateRegistration(1, viewModelLeftActionGet);
            }
            if ((dirtyFlags & 0x8201000l) != 0) {
                    android.databinding.ObservableBoolean viewModelIsHidePlateNumber = null;
                    if (viewModel != null) {
                        // read viewModel.isHidePlateNumber
                        viewModelIsHidePlateNumber = viewModel.isHidePlateNumber;
                    }
                    updateRegistration(12, viewModelIsHidePlateNumber);
                    boolean viewModelIsHidePlateNumberGet = false;
                    if (viewModelIsHidePlateNumber != null) {
                        // read viewModel.isHidePlateNumber.get()
                        viewModelIsHidePlateNumberGet = viewModelIsHidePlateNumber.get();
                    }
                // Hiding the plate number swaps which view is visible: true hides tvPlate and
                // shows mboundView17, and false does the reverse.
                if((dirtyFlags & 0x8201000l) != 0) {
                    if(viewModelIsHidePlateNumberGet) {
                            dirtyFlags |= 0x800000000l;
                            dirtyFlags |= 0x8000000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000l;
                            dirtyFlags |= 0x4000000000l;
                    }
                }
                    plateVisibility = ((viewModelIsHidePlateNumberGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    hidePlateNumberVisibility = ((viewModelIsHidePlateNumberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8204000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(14, viewModelNickname);
                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0x8210000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelOnlineTime = null;
                    if (viewModel != null) {
                        // read viewModel.onlineTime
                        viewModelOnlineTime = viewModel.onlineTime;
                    }
                    updateRegistration(16, viewModelOnlineTime);
                    if (viewModelOnlineTime != null) {
                        // read viewModel.onlineTime.get()
                        viewModelOnlineTimeGet = viewModelOnlineTime.get();
                    }
            }
            if ((dirtyFlags & 0x8260000l) != 0) {
                    android.databinding.ObservableField<com.dalreto.widget.ToolbarAction> viewModelRightAction = null;
                    if (viewModel != null) {
                        // read viewModel.rightAction
                        viewModelRightAction = viewModel.rightAction;
                    }
                    updateRegistration(17, viewModelRightAction);
                    if (viewModelRightAction != null) {
                        // read viewModel.rightAction.get()
                        viewModelRightActionGet = viewModelRightAction.get();
                    }
                    // Registers the right ToolbarAction object in slot 18, mirroring the left
                    // action's slot 1.
                    updateRegistration(18, viewModelRightActionGet);
            }
            if ((dirtyFlags & 0x8280000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMyCarCount = null;
                    if (viewModel != null) {
                        // read viewModel.myCarCount
                        viewModelMyCarCount = viewModel.myCarCount;
                    }
                    updateRegistration(19, viewModelMyCarCount);
                    // Same concatenation as the friend label: mine_zjxx followed by the count, or
                    // by the word null when it is missing.
                    java.lang.String viewModelMyCarCountGet = viewModelMyCarCount != null ? viewModelMyCarCount.get() : null;
                    // read @string/mine_zjxx + viewModel.myCarCount.get()
                    myCarCountText = this.mboundView11.getResources().getString(R.string.mine_zjxx) + viewModelMyCarCountGet;
            }
        }
        // Second stage, for values that depend on branches taken above; mask 0x800200000000 is the
        // non-empty-message bit or the empty-remark bit.
        java.lang.String userInfoBeanGetName = null;
        boolean userInfoBeanGetFriendStateZero = false;
        if ((dirtyFlags & 0x800200000000l) != 0) {

                // The user-info field is fetched again because this stage can be reached from the
                // message block alone; in that case the first user-info block was skipped and the
                // local is still null.
                if (viewModel != null) {
                    // read viewModel.userInfoBean
                    viewModelUserInfoBean = viewModel.userInfoBean;
                }
                updateRegistration(2, viewModelUserInfoBean);
                // When the field is null, this falls back to the bean value from the first stage
                // instead of reading it.
                com.dalreto.playcar.bean.UserInfoBean userInfoBeanGet = viewModelUserInfoBean != null ? viewModelUserInfoBean.get() : viewModelUserInfoBeanGet;
                updateRegistration(13, userInfoBeanGet);

                // friendState is compared with 0 only when the message is non-empty; otherwise the
                // flag stays false, which hides the message row anyway.
                if ((dirtyFlags & 0x800000000000l) != 0) {
                        // read (viewModel.userInfoBean.get().friendState) == (0)
                        userInfoBeanGetFriendStateZero = (userInfoBeanGet != null ? userInfoBeanGet.getFriend_state() : userInfoBeanGetFriendState) == 0;
                }
                // The user name is read only when the remark was empty, since otherwise the remark
                // is shown instead.
                if ((dirtyFlags & 0x200000000l) != 0 && userInfoBeanGet != null) {
                    // read viewModel.userInfoBean.get().name
                    userInfoBeanGetName = userInfoBeanGet.getName();
                }
        }
        // shown name: the friend remark, or the user name when no remark is set
        java.lang.String displayName = ((dirtyFlags & 0xc602004l) != 0) ? ((userInfoBeanGetFriendRemarkEmpty) ? (userInfoBeanGetName) : (userInfoBeanGetFriendRemark)) : null;
        int exMessageVisibility = 0;
        // Example: message "hi" with friendState 0 shows mboundView8. The same message once
        // friendState becomes 1, or an empty message, hides it.
        if ((dirtyFlags & 0x9202084l) != 0) {
                // the request message is shown only when present and the user is not yet a friend
                boolean showExMessage = viewModelExMessageNotEmpty && userInfoBeanGetFriendStateZero;
            if((dirtyFlags & 0x9202084l) != 0) {
                if(showExMessage) {
                        dirtyFlags |= 0x200000000000000l;
                }
                else {
                        dirtyFlags |= 0x100000000000000l;
                }
            }
                exMessageVisibility = ((showExMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8200080l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddFriend, addFriendButtonText);
            // The button label and the raw request text share the message mask, so they are always
            // written together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelExMessageGet);
        }
        // These four views share the friend-state mask 0x9202004; the button, mboundView24 and
        // mboundView25 always take the opposite visibility to mboundView23.
        if ((dirtyFlags & 0x9202004l) != 0) {
            // api target 1

            this.btnAddFriend.setVisibility(friendStateOneGoneVisibility);
            this.mboundView23.setVisibility(friendStateOneVisibility);
            this.mboundView24.setVisibility(friendStateOneGoneVisibility);
            this.mboundView25.setVisibility(friendStateOneGoneVisibility);
        }
        // The head image goes through the project's PictureDrawViewAdapter with both drawable
        // arguments null; the remaining arguments are fixed literals.
        if ((dirtyFlags & 0xa202004l) != 0) {
            // api target 1

            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivPicture, userInfoBeanGetHeadUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0.0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        // The toolbar binding receives these values as its own variables and applies them when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x8200001l) != 0) {
            // api target 1

            this.mboundView01.setIsLightMode(viewModelIsLightModeGet);
        }
        if ((dirtyFlags & 0x8200802l) != 0) {
            // api target 1

            this.mboundView01.setLeftAction(viewModelLeftActionGet);
        }
        if ((dirtyFlags & 0x8260000l) != 0) {
            // api target 1

            this.mboundView01.setRightAction(viewModelRightActionGet);
        }
        // The title is the only value not read from the view model, so this is the only step whose
        // mask includes 0x100000.
        if ((dirtyFlags & 0x8100000l) != 0) {
            // api target 1

            this.mboundView01.setTitle(title);
        }
        // Listeners are attached only on a full invalidation, which the constructor requests; the
        // listener objects are final, so later passes need not reattach them.
        // recycleViewFriendCars gets id 3, which calls the same method as mboundView19's id 2.
        if ((dirtyFlags & 0x8000000l) != 0) {
            // api target 1

            this.mboundView10.setOnClickListener(mCallback137);
            this.mboundView19.setOnClickListener(mCallback138);
            this.mboundView23.setOnClickListener(mCallback140);
            this.mboundView25.setOnClickListener(mCallback141);
            this.recycleViewFriendCars.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x8280000l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, myCarCountText);
        }
        // Writes the three mutually exclusive my-cars views computed from the car count.
        if ((dirtyFlags & 0x8200200l) != 0) {
            // api target 1

            this.mboundView13.setVisibility(myCarsSizeOneVisibility);
            this.mboundView18.setVisibility(myCarsSizeZeroVisibility);
            this.recycleMyCars.setVisibility(myCarsSizeGreaterOneVisibility);
        }
        // The car image passes ic_car_default for both drawable arguments, whereas the head image
        // passes null for them.
        if ((dirtyFlags & 0x8208100l) != 0) {
            // api target 1

            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView14, viewModelCarCarImg, getDrawableFromResource(this.mboundView14, R.drawable.ic_car_default), getDrawableFromResource(this.mboundView14, R.drawable.ic_car_default), false, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0.0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCarBrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, viewModelCarLicensePlate);
        }
        if ((dirtyFlags & 0x8201000l) != 0) {
            // api target 1

            this.mboundView17.setVisibility(hidePlateNumberVisibility);
            this.tvPlate.setVisibility(plateVisibility);
        }
        // The gender icon becomes the right-hand drawable of mboundView2, the same view that shows
        // the display name.
        if ((dirtyFlags & 0x8202004l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, genderIc);
        }
        // Uses the same mask as the display-name computation, so the name is never written while
        // it is still at its null default.
        if ((dirtyFlags & 0xc602004l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, displayName);
        }
        if ((dirtyFlags & 0x8200040l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, friendCarCountText);
        }
        // Applies the inverted-looking pair from the friend car count block: the list takes the
        // zero-based value and mboundView22 the non-zero one.
        if ((dirtyFlags & 0x8200400l) != 0) {
            // api target 1

            this.mboundView22.setVisibility(intFriendCarCountNotZeroVisibility);
            this.recycleViewFriendCars.setVisibility(intFriendCarCountZeroVisibility);
        }
        if ((dirtyFlags & 0x8200020l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUseridGet);
        }
        if ((dirtyFlags & 0x8204000l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNicknameGet);
        }
        // mboundView4 shows the nickname text, but its visibility follows the remark, so it is
        // GONE whenever the remark is empty.
        if ((dirtyFlags & 0x8602004l) != 0) {
            // api target 1

            this.mboundView4.setVisibility(friendRemarkEmptyVisibility);
        }
        if ((dirtyFlags & 0x8a02004l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoBeanGetSignature);
            this.mboundView5.setVisibility(signatureEmptyVisibility);
        }
        if ((dirtyFlags & 0x8200008l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x8210000l) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOnlineTimeGet);
        }
        // The message row's visibility comes from the second stage, which combines a non-empty
        // message with friendState 0.
        if ((dirtyFlags & 0x9202084l) != 0) {
            // api target 1

            this.mboundView8.setVisibility(exMessageVisibility);
        }
        // The plate background drawable comes straight from the view model and may be null.
        if ((dirtyFlags & 0x8200010l) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPlate, viewModelBgPlateGet);
        }
        // Runs the toolbar binding's pending work last, so the values set on it above reach its
        // views in this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the id given to its listener. Id 1 calls toMyCarList
        // (mboundView10), ids 2 and 3 call toFriendCarList (mboundView19 and
        // recycleViewFriendCars), id 4 calls sendMessage (mboundView23), and id 5 calls sayHello
        // (mboundView25). Each case reads mViewModel once into a local and does nothing when it is
        // null; an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalreto.playcar.business.social.friend.FriendInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMyCarList();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.social.friend.FriendInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toFriendCarList();
                }
                break;
            }
            case 3: {
                com.dalreto.playcar.business.social.friend.FriendInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toFriendCarList();
                }
                break;
            }
            case 4: {
                com.dalreto.playcar.business.social.friend.FriendInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendMessage();
                }
                break;
            }
            case 5: {
                com.dalreto.playcar.business.social.friend.FriendInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sayHello();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_friend_info layout, attaches it to root only when
        // attachToRoot is true, and returns this binding for it.
        return android.databinding.DataBindingUtil.<ActivityFriendInfoBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_friend_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument form, using the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the resulting view directly through bind.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_friend_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFriendInfoBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals "layout/activity_friend_info_0". Any other view,
        // including one with no tag, fails with a RuntimeException that names the tag it found.
        if (!"layout/activity_friend_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendInfoBinding(bindingComponent, view);
    }
}
