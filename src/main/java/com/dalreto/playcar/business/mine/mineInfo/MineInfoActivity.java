package com.dalreto.playcar.business.mine.mineInfo;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.business.home.PictureViewPagerAdapter;
import com.dalreto.playcar.business.home.person.TagCarAdapter;
import com.dalreto.playcar.databinding.ActivityMineInfoBinding;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's profile: picture wall, car tags and the edit entry.
 */
public class MineInfoActivity extends BaseActivity<ActivityMineInfoBinding, MineInfoViewModel>
        implements PictureViewPagerAdapter.ImgClickListener, ViewPager.OnPageChangeListener {

    public static final int REQUEST_NEED_REFRESH = 101;

    /**
     * MAX_PICTURE_SIZE is not read in this class.
     */
    public static final int MAX_PICTURE_SIZE = 6;
    private TagCarAdapter mTagCarAdapter;

    @Override
    public MineInfoViewModel initViewModel() {
        return new MineInfoViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        // getUserInfo returns null when no user is loaded, so this call needs a loaded user.
        viewModel.getUserInfo().subscribe(getSubscriber());
        initCar();
    }

    private void initToolBar() {
        setDarkMode();
        showLeftBack();
        showRightAction(new ToolbarAction()
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toEditInfo();
                    }
                })
        );
    }

    public void toEditInfo() {
        FriendInfoBean friendInfoBean = viewModel.friendInfo.get();
        // Editing stays unavailable until the profile request has returned.
        if (friendInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, EditMineInfoActivity.class);
        intent.putExtra("parameter_friend_info", viewModel.friendInfo.get());
        // EditMineInfoActivity returning RESULT_OK makes onActivityResult load the profile again.
        startActivityForResult(intent, REQUEST_NEED_REFRESH);
    }

    /**
     * viewPager 初始化
     */
    public void initImgViewPager(FriendInfoBean friendInfoBean) {
        // Runs on every successful load, so after a refresh a new adapter is set and one more page
        // listener is added to the banner.
        PictureViewPagerAdapter adapter = new PictureViewPagerAdapter(this);
        adapter.setImgClickListener(this);
        binding.banner.setAdapter(adapter);
        binding.banner.addOnPageChangeListener(this);
        binding.banner.setDelayMillis(3000);
        adapter.setmPictureUrlArray(friendInfoBean.getWall_pic());
        // 设置轮播点
        binding.viewPagerIndicator.setupWithViewPager(binding.banner);
        // picSize is 0 when the wall list is null.
        viewModel.picSize.set(friendInfoBean.getWall_pic() == null ? 0 : friendInfoBean.getWall_pic().size());
        // Label reads 1 of n with pictures, and 0 of 0 with none.
        if (friendInfoBean.getWall_pic() != null && friendInfoBean.getWall_pic().size() >= 1) {
            viewModel.formatItem.set(getString(R.string.format_fraction, 1, friendInfoBean.getWall_pic().size()));
        } else
            viewModel.formatItem.set(getString(R.string.format_fraction, 0, 0));
    }

    private void initCar() {
        mTagCarAdapter = new TagCarAdapter(this);
        binding.flCar.setAdapter(mTagCarAdapter);
        binding.flCar.setFocusable(false);
        binding.flCar.setFocusableInTouchMode(false);
    }

    private MySubscriber<FriendInfoBean> getSubscriber() {
        return new MySubscriber<FriendInfoBean>(this) {
            @Override
            public void taskSuccess(FriendInfoBean bean) {
                viewModel.friendInfo.set(bean);
                initImgViewPager(bean);
                List<CarInfoBean> carInfoBeans = bean.getMyCarInfoList();
                // A null car list is treated as empty.
                if (carInfoBeans == null) carInfoBeans = new ArrayList<>();
                List<CarInfoBean> datas = new ArrayList<>();
                // Cars with an empty brand are not shown as tags.
                for (CarInfoBean carInfoBean : carInfoBeans)
                    if (!TextUtils.isEmpty(carInfoBean.getCarBrand()))
                        datas.add(carInfoBean);
                // The placeholder tag "无" is added only when the server list itself is empty; if
                // every car lacks a brand, no tag is shown at all.
                if (carInfoBeans.size() == 0) {
                    CarInfoBean carInfoBean = new CarInfoBean();
                    carInfoBean.setCarBrand("无");
                    datas.add(carInfoBean);
                }
                mTagCarAdapter.setmTagDatas(datas);
            }
        };
    }

    /**
     * 点击查看图片
     * */
    @Override
    public void onImgListener(int position) {
        FriendInfoBean friendInfoBean = viewModel.friendInfo.get();
        // Ignores taps before the profile loads or when the wall has no pictures.
        if (friendInfoBean == null ||
                friendInfoBean.getWall_pic() == null || friendInfoBean.getWall_pic().size() < 1)
            return;
        ArrayList<Media> list = new ArrayList<>();
        for (String picUrl : friendInfoBean.getWall_pic()) {
            Media media = new Media();
            media.path = picUrl;
            list.add(media);
        }
        // position is the tapped page, used as the starting picture of the preview.
        MediaChooseUtil.toPreview(this, false, list, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        FriendInfoBean friendInfoBean = viewModel.friendInfo.get();
        // Before the profile loads the label is left unchanged.
        if (friendInfoBean == null)
            return;
        // Label is 1-based, e.g. page 0 of 3 reads 1 of 3; this assumes the wall list is not null.
        viewModel.formatItem
                .set(getString(R.string.format_fraction, position + 1, friendInfoBean.getWall_pic().size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results do not trigger a reload.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_NEED_REFRESH:
                viewModel.getUserInfo().subscribe(getSubscriber());
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
