/*
 * Shows the image whose address arrives in the launching intent under PARAMETER_IMG, and sets up
 * the title and back button after binding.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityDrivingPaperBinding;

public class DrivingPaperActivity extends BaseActivity<ActivityDrivingPaperBinding,DrivingPaperViewModel> {

    public static final String PARAMETER_IMG="parameter_img";


    @Override
    public int initContentView() {
        return R.layout.activity_driving_paper;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public DrivingPaperViewModel initViewModel() {
        String img = getIntent().getStringExtra(PARAMETER_IMG);
        // An empty or missing image ends the activity, but a view model is still returned to the
        // base class.
        if ( TextUtils.isEmpty(img)){
            finish();
        }
        return new DrivingPaperViewModel(this,img);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("行驶证备忘");
        showLeftBack();
    }


}
