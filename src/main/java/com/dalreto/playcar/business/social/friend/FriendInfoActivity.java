/*
 * Shows a user's detail screen, driving a FriendInfoViewModel built from the userid and type
 * extras of the launching intent. initViewObservable sets up the toolbar, two horizontal car lists
 * and the scrollable view, sizes the header placeholders once layout has run, and binds the
 * add-friend button. What that button does depends on whether the intent carries a pending
 * application with a remark. onChangeStart and onChangeEnd swap the toolbar icons and isLightMode
 * between their white and black variants. onActivityResult reloads the user after a child screen
 * reports a change and passes RESULT_OK back to this screen's caller.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseStatusBarActivity;
import com.dalreto.playcar.bean.ApplyBean;
import com.dalreto.playcar.business.mine.MineFriendCarListAdapterH;
import com.dalreto.playcar.databinding.ActivityFriendInfoBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.widget.ToolbarAction;

public class FriendInfoActivity extends BaseStatusBarActivity<ActivityFriendInfoBinding, FriendInfoViewModel> {


    public static final String REMARK_CHANGE = "remark_change";
    /**
     * Request code that onActivityResult matches; a result with this code and RESULT_OK reloads
     * the user and marks this screen's own result OK.
     */
    public static final int DATA_CHANGE_REQUEST = 201;
    public static final int SPAN_COUNT = 6;
    private MineFriendCarListAdapterH mAdapter;

    /**
     * TYPE_IM and TYPE_SYSTEM are the values read from the TYPE_USERID extra, and TYPE_SYSTEM is
     * the default when the extra is absent.
     */
    public static final int TYPE_IM = 1;

    public static final int TYPE_SYSTEM = 0;
    public static final String TYPE_USERID = "type_userid";
    public static final String PARAMTER_USERID = "userid";
    public static final String TYPE_REQ_INFO = "reqInfo";
    public static final String TYPE_USER = "userInfo";


    @Override
    public FriendInfoViewModel initViewModel() {
        String userid = getIntent().getStringExtra(PARAMTER_USERID);
        if (TextUtils.isEmpty(userid)) {
            // finish() only schedules closing, so execution continues and a view model is still
            // built with the empty id.
            finish();
        }
        int type = getIntent().getIntExtra(TYPE_USERID, TYPE_SYSTEM);
        return new FriendInfoViewModel(this, userid, type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        initRecycleView();
        initMineCars();
        setScrollableView(binding.scrollView);
        setDarkMode();
        // Starts in the non-light state to match the white back icon set in initToolbar;
        // onChangeEnd later flips it to true.
        viewModel.isLightMode.set(false);

        // 设置占位的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posting defers the sizing until after layout, when getHeight() returns measured
            // values instead of 0.
            binding.llMineDirect.post(new Runnable() {
                @Override
                public void run() {
                    // Width -1 is MATCH_PARENT; the height is half the image's measured height
                    // plus the toolbar's, e.g. 400 and 100 give 300.
                    binding.ivBg.setLayoutParams(new FrameLayout.LayoutParams(-1, binding.ivBg.getHeight() / 2 + findViewById(R.id.ll_toolbar).getHeight()));
                    // The margin view takes exactly the toolbar's height so content starts below
                    // the toolbar.
                    binding.vMargin.setLayoutParams(new LinearLayout.LayoutParams(-1, findViewById(R.id.ll_toolbar).getHeight()));
                }
            });
        }

        ApplyBean reqInfo = (ApplyBean) getIntent().getSerializableExtra(TYPE_REQ_INFO);
        if (reqInfo != null) {
            String remark = reqInfo.getRemark();
            // The view model always gets the original application, even when the local copy is
            // cleared below.
            viewModel.reqInfo.set(reqInfo);
            // An application is treated as pending only when it has a remark and state 0;
            // otherwise the button falls back to a plain add-friend request.
            if (TextUtils.isEmpty(remark) || reqInfo.getState() != 0) {
                reqInfo = null;
            } else {
                viewModel.exMessage.set(remark);
            }
        }

        // The anonymous listener can only capture an effectively final variable, and reqInfo is
        // reassigned above, hence this copy.
        ApplyBean finalReqInfo = reqInfo;
        binding.btnAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalReqInfo != null) {
                    // 需要添加好友
                    viewModel.papply(finalReqInfo.getId());
                } else {
                    viewModel.addFriend();
                }
            }
        });


        // Recolors the plate text each time the car changes, using the color resource mapped from
        // the car's plate color; a null car is skipped.
        this.viewModel.car.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.car.get() != null) {
                    // 根据车牌的颜色设置车牌号颜色
                    binding.tvPlate.setTextColor(mContext.getResources().getColor(ConvertUtils.getResCarPlateColorText(viewModel.car.get().getPlate_color())));
                }
            }
        });
    }

    private void initMineCars() {
        binding.recycleMyCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewModel.setmFriendMineCarsAdapter(new FriendMineCarsAdapter(this));
        binding.recycleMyCars.setAdapter(viewModel.getmFriendMineCarsAdapter());
    }

    private void initRecycleView() {
        binding.recycleViewFriendCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new MineFriendCarListAdapterH(this);
        viewModel.setmFriendCarsAdapter(mAdapter);
        viewModel.getmFriendCarsAdapter().setOnClick(new MineFriendCarListAdapterH.OnClick() {
            @Override
            public void itemOnClick(int position) {
                // Every item opens the full friend car list; the clicked position is ignored.
                viewModel.toFriendCarList();
            }
        });
        binding.recycleViewFriendCars.setAdapter(viewModel.getmFriendCarsAdapter());
    }

    private void initToolbar() {
        setTitle("详细资料");
        viewModel.leftAction.set(new ToolbarAction()
                        .setDrawable(getResources().getDrawable(R.drawable.select_back_white))
                        .setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FriendInfoActivity.this.finish();
                            }
                        }));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_friend_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DATA_CHANGE_REQUEST && resultCode == RESULT_OK) {
            // Refetches the user so edits made on the child screen show up here.
            viewModel.getUserInfo();
            // Propagates the change so the screen that opened this one can refresh as well.
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onChangeStart() {
        super.onChangeStart();
        // Both state callbacks set isLightMode and the back and more icons together, so the
        // toolbar flag and its icons stay consistent.
        viewModel.isLightMode.set(false);
        viewModel.leftAction.get().setDrawable(getResources().getDrawable(R.drawable.select_back_white));
        viewModel.rightAction.get().setDrawable(getResources().getDrawable(R.mipmap.ic_more_light));
    }

    @Override
    protected void onChangeEnd() {
        super.onChangeEnd();
        viewModel.isLightMode.set(true);
        viewModel.leftAction.get().setDrawable(getResources().getDrawable(R.drawable.select_back_black));
        viewModel.rightAction.get().setDrawable(getResources().getDrawable(R.mipmap.ic_more_dark));
    }
}
