/*
 * Shows the details of one drift balloon passed in through the launching intent and hands user
 * actions to its view model. Callers open it with start(), which needs an Activity and asks for a
 * result. initViewObservable stores the balloon into the view model's mBottle first, then builds
 * the toolbar title, the owner labels and the car tags from it. Pressing back, from the key or the
 * toolbar button, does not close the screen directly but asks the view model to confirm abandoning
 * the balloon.
 */
package com.dalreto.playcar.business.home.drift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.SalvageBottleBean;
import com.dalreto.playcar.business.home.person.TagCarAdapter;
import com.dalreto.playcar.databinding.ActivityDriftDetailBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.List;

public class DriftDetailActivity extends BaseActivity<ActivityDriftDetailBinding,DriftDetailViewModel> {

    private static final String PARAM_BOTTLE = "param_bottle";
    public static final int REQUEST_ABANDON_BOTTLE = 111;


    /**
     * The context is cast to Activity, so this must be called from an Activity; that caller gets
     * the outcome in onActivityResult under REQUEST_ABANDON_BOTTLE, where RESULT_OK means the
     * abandon request succeeded.
     */
    public static void start(Context context, SalvageBottleBean.Bottle bottle) {
        Intent i = new Intent(context, DriftDetailActivity.class);
        i.putExtra(PARAM_BOTTLE,bottle);
        ((Activity)context).startActivityForResult(i,REQUEST_ABANDON_BOTTLE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_drift_detail;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public DriftDetailViewModel initViewModel() {
        return new DriftDetailViewModel(this);
    }

    @Override
    public void onBackPressed() {
        // Back opens the abandon confirmation instead of finishing; the screen closes only after
        // the user confirms and the server call succeeds, or after a chat is started.
        viewModel.drift(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setDarkMode();
        // The bottle must be stored before the three init calls below, because each of them reads
        // it back from mBottle.
        viewModel.mBottle.set((SalvageBottleBean.Bottle) getIntent().getSerializableExtra(PARAM_BOTTLE));
        initToolBar();
        initMasterData();
        initCarTag();
    }

    private void initToolBar(){
        setTitle("来自"+viewModel.mBottle.get().getShow_name()+"的气球");

        ToolbarAction action = new ToolbarAction();
        action.setDrawable(getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes the toolbar button through the same confirmation as the hardware
                        // back key.
                        onBackPressed();
                    }
                });
        showLeftAction(action);
    }

    private void initMasterData(){
        if (viewModel.mBottle.get() != null){
            SalvageBottleBean.Bottle mBottle = viewModel.mBottle.get();
            String HisFur = "";
            // A sex of "0" picks 他 and any other value picks 她; the chosen pronoun goes into all
            // four labels and replaces the view model's defaults.
            if (mBottle.getSex().equals("0")) {
                HisFur = "他";
            }else{
                HisFur = "她";
            }

            viewModel.MasterTip.set("需获得"+HisFur+"的同意，方可获得");
            viewModel.MasterNote.set(HisFur+"的小纸条");
            viewModel.MasterAuth.set(HisFur+"的认证");
            viewModel.MasterCar.set(HisFur+"认证座驾");
            // Distance is divided by 1000 before formatting, so a distance of 2500 becomes 2.5
            // before ConvertUtils formats it; the result follows the address and a dot separator
            // and ends in km.
            String address = mBottle.getAddr()+ " · " + ConvertUtils.doubleFormat2_Num(mBottle.getDistance()/1000.0F)+"km";
            viewModel.MasterDis.set(address);
        }
    }

    //设置标签列表
    private void initCarTag() {
        List<CarInfoBean> mCarInfoBeanList = viewModel.mBottle.get().getMyCarInfoList();

        if (null == mCarInfoBeanList) {
            mCarInfoBeanList = new ArrayList<>();
        }
        // Only entries with a non-empty brand become tags, and a null list is treated as an empty
        // one.
        List<CarInfoBean> tagList = new ArrayList<>();
        for (CarInfoBean infoBean : mCarInfoBeanList) {
            if (!TextUtils.isEmpty(infoBean.getCarBrand())) {
                tagList.add(infoBean);
            }
        }
        // When nothing survives the filter, a single placeholder with brand 无 is shown so the tag
        // layout is never empty; for example, a list holding one car with a blank brand yields
        // just the placeholder.
        if (tagList.size() == 0) {
            CarInfoBean carInfoBean = new CarInfoBean();
            carInfoBean.setCarBrand("无");
            tagList.add(carInfoBean);
        }

        TagCarAdapter mCarAdapter = new TagCarAdapter(this);
        binding.flCar.setAdapter(mCarAdapter);
        binding.flCar.setFocusable(false);
        binding.flCar.setFocusableInTouchMode(false);
        mCarAdapter.setmTagDatas(tagList);
    }
}
