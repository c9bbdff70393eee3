/*
 * Profile screen for another user, opened by user id through startSystem or startSystemForResult.
 * The view model is built from the id in the intent. initViewObservable sets up the toolbar and
 * car tags, then loadInfo fetches the profile. showInfo fills the photo banner, car tags, game
 * group and a toolbar action shown only for friends. Coming back with RESULT_OK from the
 * friend-settings screen or the REQUEST_ADD_FRIEND flow reloads the profile and sets this screen's
 * own result to OK.
 */
package com.dalreto.playcar.business.home.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.business.home.PictureViewPagerAdapter;
import com.dalreto.playcar.business.social.friend.SetFriendDataActivity;
import com.dalreto.playcar.databinding.ActivityUserInfoBinding;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.widget.ToolbarAction;
import com.example.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人资料页：照片墙、认证、车辆标签，底部打招呼 / 发红包 / 加密友
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel>
        implements PictureViewPagerAdapter.ImgClickListener {

    private static final String PARAMETER_USER_ID = "parameter_user_id";
    private static final int REQUEST_SET_DATA = 202;

    private TagCarAdapter mTagCarAdapter;

    public static void startSystem(Context context, String userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(PARAMETER_USER_ID, userId);
        // A non-activity context has no task to start into, and starting an activity from such a
        // context without NEW_TASK is rejected by the platform.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startSystemForResult(Context context, String userId, int requestCode) {
        // Results need an activity. From any other context this falls back to a plain start, and
        // no result will come back.
        if (!(context instanceof Activity)) {
            startSystem(context, userId);
            return;
        }
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(PARAMETER_USER_ID, userId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_user_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public UserInfoViewModel initViewModel() {
        String userId = getIntent().getStringExtra(PARAMETER_USER_ID);
        // finish() does not stop this method, so a view model is still created with the empty id.
        if (TextUtils.isEmpty(userId)) {
            finish();
        }
        return new UserInfoViewModel(this, userId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setDarkMode();
        binding.setLeftAction(new ToolbarAction()
                .setDrawable(getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }));
        mTagCarAdapter = new TagCarAdapter(this);
        binding.flCar.setAdapter(mTagCarAdapter);
        binding.flCar.setFocusable(false);
        binding.flCar.setFocusableInTouchMode(false);
        // Hidden until showInfo finds a non-empty game list.
        binding.groupGame.setVisibility(View.GONE);
        loadInfo();
    }

    private void loadInfo() {
        viewModel.getUserInfo().subscribe(new MySubscriber<FriendInfoBean>(this) {
            @Override
            public void taskSuccess(FriendInfoBean bean) {
                showInfo(bean);
            }

            @Override
            public void taskFailure(FriendInfoBean bean) {
                super.taskFailure(bean);
                // A failed load closes the screen rather than leaving an empty profile.
                finish();
            }
        });
    }

    private void showInfo(final FriendInfoBean bean) {
        viewModel.updateInfo(bean);
        PictureViewPagerAdapter adapter = new PictureViewPagerAdapter(this);
        adapter.setImgClickListener(this);
        adapter.setmPictureUrlArray(bean.getWall_pic());
        binding.banner.setAdapter(adapter);
        // The banner advances every 3000 ms, and the indicator follows its pages.
        binding.banner.setDelayMillis(3000);
        binding.viewPagerIndicator.setupWithViewPager(binding.banner);
        // picSize is 0 when the wall list is null, so bindings that read it treat the wall as
        // empty.
        viewModel.picSize.set(bean.getWall_pic() == null ? 0 : bean.getWall_pic().size());

        List<CarInfoBean> cars = new ArrayList<>();
        if (bean.getMyCarInfoList() != null) {
            for (CarInfoBean car : bean.getMyCarInfoList()) {
                // Same rule as the in-game profile sheet: hidden or brandless cars are dropped,
                // and an empty result becomes a single "无" placeholder.
                if (car.getCar_hide() == 0 && !TextUtils.isEmpty(car.getCarBrand())) {
                    cars.add(car);
                }
            }
        }
        if (cars.isEmpty()) {
            CarInfoBean none = new CarInfoBean();
            none.setCarBrand("无");
            cars.add(none);
        }
        mTagCarAdapter.setmTagDatas(cars);
        binding.groupGame.setVisibility(bean.getGame_list() != null && !bean.getGame_list().isEmpty() ? View.VISIBLE : View.GONE);

        // 密友可设置备注等资料
        if (!bean.isMySelf() && bean.getFriend_state() == 1) {
            binding.setRightAction(new ToolbarAction()
                    .setDrawable(getResources().getDrawable(R.mipmap.ic_more_light))
                    .setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 备注页显示name（昵称），资料接口只给nickname
                            bean.setName(bean.getNickname());
                            // The whole profile bean travels as a Serializable extra under the key
                            // userInfo.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("userInfo", bean);
                            Intent intent = new Intent(UserInfoActivity.this, SetFriendDataActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_SET_DATA);
                        }
                    }));
        } else {
            // Cleared in the other case, so a reload after the friend state changes removes any
            // action set earlier.
            binding.setRightAction(null);
        }
    }

    @Override
    public void onImgListener(int position) {
        FriendInfoBean bean = viewModel.friendInfo.get();
        // Previews the wall from the view model's copy of the profile. With no pictures, the tap
        // does nothing.
        if (bean == null || bean.getWall_pic() == null || bean.getWall_pic().isEmpty()) {
            return;
        }
        ArrayList<Media> list = new ArrayList<>();
        for (String url : bean.getWall_pic()) {
            Media media = new Media();
            media.path = url;
            list.add(media);
        }
        // position is the tapped banner page, so the preview opens on the same picture.
        MediaChooseUtil.toPreview(this, false, list, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either screen returning OK may have changed the profile or friend state. The profile is
        // fetched again, and RESULT_OK passes the change on to whoever opened this screen for a
        // result.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_SET_DATA || requestCode == UserInfoViewModel.REQUEST_ADD_FRIEND)) {
            setResult(RESULT_OK);
            loadInfo();
        }
    }
}
