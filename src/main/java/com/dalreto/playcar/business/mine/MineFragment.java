/*
 * Shows the user's own profile page, binding fragment_mine to a MineViewModel. Data loads once
 * when the view is created, then again on resume or when the page becomes visible, but only once
 * isCreated is set and while isVisible holds. lazyLoadData shows at most one guide tip at a time,
 * and dispatchTouchEvent dismisses whichever tip is current. Saving a signature posts it with the
 * stored token and, on success, copies it into the view model's cached user.
 */
package com.dalreto.playcar.business.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.TipsUtils;
import com.dalreto.utils.StatusBarUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {


    /**
     * Mirrors the last setUserVisibleHint value; with isCreated it keeps loadData from running
     * before the view exists or while the page is hidden.
     */
    private boolean isVisible;
    private boolean isCreated;
    private MineFriendCarListAdapterH mAdapter;

    private TipsUtils mTipsUtils;

    public void resizeView() {

    }

    @Override
    public MineViewModel initViewModel() {
        return new MineViewModel(getActivity());
    }

    @Override
    public void initViewObservable() {
        initRecycle();
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void editHide() {
        viewModel.updateSignature();
    }

    @Override
    protected void lazyLoadData() {
        // Gender of the cached user picks the second tip; this expects the cached UserInfoBean to
        // be present.
        boolean man=UserInfoBeanUtil.getUserInfoBean().get().isMan();
        // gravity values are TipsUtils placement codes
        mTipsUtils=new TipsUtils.Builder()
                .setMaxShowCount(1)
                .setSpName("GUIDE_PROFILE")
                .setTip("丰富个人资料\n增加你的魅力值")
                .setParentView(binding.clMine)
                .setTargetView(binding.ivAvatar)
                .setGravity(12211)
                .setOffsetX(Utils.dip2px(10))
                .setOffsetY(Utils.dip2px(10))
                .build();
        // The profile tip comes first; only when its show returns false is the gender-specific tip
        // built and shown, pointing a man at vCar and a woman at tvAuth, each under its own
        // preference name.
        if(!mTipsUtils.show()){
            mTipsUtils=new TipsUtils.Builder()
                    .setMaxShowCount(1)
                    .setSpName(man?"GUIDE_MAN_AUTH":"GUIDE_WOMEN_AUTH")
                    .setTip(man?"点亮车标\n让更多人看到你":"点亮颜值标识\n让更多人看到你")
                    .setParentView(binding.clMine)
                    .setTargetView(man?binding.vCar:binding.tvAuth)
                    .setGravity(man?12211:12213)
                    .setOffsetY(man?-Utils.dip2px(10):0)
                    .setOffsetX(man?0:Utils.dip2px(10))
                    .build();
            mTipsUtils.show();
        }
    }

    /**
     * Hides the current tip and always returns false, so it never reports the touch as consumed.
     */
    public boolean dispatchTouchEvent(){
        if(mTipsUtils!=null){
            mTipsUtils.dismiss();
        }
        return false;
    }

    private void initView() {
        // Posted so the avatar's layout params exist when read; the top margin becomes 32dp plus
        // the status bar height, e.g. at density 3 with a 72px status bar, 96 + 72 = 168px.
        binding.ivAvatar.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)binding.ivAvatar.getLayoutParams();
                layoutParams.topMargin= ConvertUtils.dp2px(32) + StatusBarUtils.getStatusBarHeight(getActivity());
                binding.ivAvatar.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are needed: onResume can fire while the page is not the visible one, and
        // before onViewCreated there is no view to fill.
        if(isCreated && isVisible) {
            viewModel.loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // The cast expects the host to be MainActivity; light mode is reapplied each time this
        // page becomes visible.
        if(isVisible){
            ((MainActivity)getActivity()).setLightMode();
        }
        if(isCreated && isVisible) {
            viewModel.loadData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        // Loads without checking isVisible, so the first load happens as soon as the view exists.
        viewModel.loadData();
    }

    private void saveSignature() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(getContext(), UserRequestServices.class)
                .setSigned("user/setSigned", token, viewModel.signature.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(getContext()) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // The cached user changes only after the server accepts the signature;
                        // updateSignature then runs through editHide.
                        viewModel.userInfoBean.get().setSignature(viewModel.signature.get());
                        editHide();
                    }
                });
    }

    private void initRecycle() {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


}
