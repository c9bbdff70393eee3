/*
 * Lets the user pick a car brand from a five-column grid and then one of that brand's series, and
 * returns both to the caller. A letter index at the side scrolls the grid to the position the view
 * model maps for each letter. Tapping a brand slides a series panel in over a shade and asks the
 * view model to load data for that brand, and goneBrands slides the panel back out. Choosing a
 * series of item type 0 ends the screen with RESULT_OK and both beans as extras. The view model
 * holds the adapters and grid layout manager created here.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarBrandBean;
import com.dalreto.playcar.bean.CarSeriesBean;
import com.dalreto.playcar.databinding.ActivityCarSeriesBrandSelectBinding;
import com.dalreto.playcar.widget.LetterIndexView;

/**
 * 品牌和系列选择
 */
public class CarSeriesBrandSelectActivity extends BaseActivity<ActivityCarSeriesBrandSelectBinding, CarSeriesBrandSelectViewModel> {

    /**
     * Label of the index entry that jumps to the top of the grid; onHit compares against the same
     * literal.
     */
    public static final String TOP_HOT = "热";

    /**
     * Number of columns in the brand grid.
     */
    public static final int SPAN_COUNT = 5;

    /**
     * The four animations are built on first use and reused for every later open and close.
     */
    private TranslateAnimation mShowAnimator;
    private AlphaAnimation mShowAnimator2;
    private TranslateAnimation mGoneAnimator;
    private AlphaAnimation mGoneAnimator2;
    /**
     * The brand tapped last; it is returned with the chosen series, and a brand tap always comes
     * before the series panel is shown.
     */
    private CarBrandBean mSelectBrand;
    private GridLayoutManager mGridLayoutManager;

    public static final String PARAMETER_BRAND = "parameter_brand";
    public static final String PARAMETER_SERIES = "parameter_series";


    @Override
    public CarSeriesBrandSelectViewModel initViewModel() {
        return new CarSeriesBrandSelectViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // initView registers the letter listener, which uses mGridLayoutManager; initBrandRecycle
        // sets that field in this same call, before any touch can arrive.
        initToolbar();
        initView();
        initBrandRecycle();
        initSeriesRecycle();



    }

    private void initSeriesRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleSeries.setLayoutManager(manager);
        // The adapter is handed to the view model and read back from it, so the list and the view
        // model share one instance.
        viewModel.setmCarSeriesSelectAdapter(new CarSeriesSelectAdapter(this));
        binding.recycleSeries.setAdapter(viewModel.getmCarSeriesSelectAdapter());
        viewModel.getmCarSeriesSelectAdapter().setOnClick(new CarSeriesSelectAdapter.OnClick() {
            @Override
            public void itemOnClick(int position, final CarSeriesBean carSeriesBean) {

                // Tapping rows of any other item type does nothing.
                if(carSeriesBean.getItemType() == 0){//选择
                    Intent intent = new Intent();
                    intent.putExtra(PARAMETER_BRAND, mSelectBrand);
                    intent.putExtra(PARAMETER_SERIES, carSeriesBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    private void initView() {
        binding.livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                // The hot entry always goes to position 0.
                if(letter.equals("热")){
                    mGridLayoutManager.scrollToPositionWithOffset(0,0);
                    return;
                }
                // A letter with no entry in the map, or one mapped to a negative position, leaves
                // the grid where it is.
                Integer position = viewModel.getMap().get(letter);
                if(position != null){
                    if(position < 0){
                        return;
                    }
                    mGridLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onCancel() {

            }
        });

        viewModel.letters.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each new letter list from the view model replaces the letters in the index view.
                binding.livIndex.setLetters(viewModel.letters.get());
            }
        });
    }

    private void initToolbar() {
        setTitle("添加座驾");
        showLeftBack();
    }

    private void initBrandRecycle() {
        mGridLayoutManager = new GridLayoutManager(this,SPAN_COUNT);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Also stored in the view model, and the RecyclerView takes it back from there.
        viewModel.setGridLayoutManager(mGridLayoutManager);
        binding.recycleBrand.setLayoutManager(viewModel.getGridLayoutManager());
        viewModel.setmCarBrandSelectAdapter(new CarBrandSelectAdapter(this));
        binding.recycleBrand.setAdapter(viewModel.getmCarBrandSelectAdapter());
        viewModel.getmCarBrandSelectAdapter().setOnClick(new CarBrandSelectAdapter.OnClick() {
            @Override
            public void itemOnClick(int position, CarBrandBean bean) {
                // Item type -1 marks a header row.
                if(bean.getItemType() == -1){//头部不能点击
                    return;
                }
                if(mShowAnimator == null){
                    // Moves the list from one full width of its own to the right back to rest, so
                    // it slides in from the right over 200 ms while the alpha animation fades its
                    // container from 0 to 1.
                    mShowAnimator = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 1.f,
                            Animation.RELATIVE_TO_SELF, 0.f,
                            Animation.RELATIVE_TO_SELF, 0.f,
                            Animation.RELATIVE_TO_SELF, 0.f);
                    mShowAnimator.setDuration(200);
                    mShowAnimator.setInterpolator(new LinearInterpolator());
                }
                if(mShowAnimator2 == null){
                    mShowAnimator2 = new AlphaAnimation(0.f, 1.f);
                    mShowAnimator2.setDuration(200);
                    mShowAnimator2.setInterpolator(new LinearInterpolator());
                }

                binding.linSeries.startAnimation(mShowAnimator2);
                binding.recycleSeries.startAnimation(mShowAnimator);
                viewModel.seriesVisibility.set(true);
                viewModel.shadeVisibility.set(true);

                // Loads data keyed by the tapped brand's id, then remembers that brand for the
                // result.
                viewModel.loadBrandsData(bean.getId());
                mSelectBrand = bean;
            }
        });
    }

    /**
     * Reverses the opening: the series list slides out to the right, its container fades out, and
     * both visibility flags are cleared.
     */
    public void goneBrands(View v){
        if(mGoneAnimator == null){
            mGoneAnimator = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.f,
                    Animation.RELATIVE_TO_SELF, 0.f);
            mGoneAnimator.setDuration(200);
            mGoneAnimator.setInterpolator(new LinearInterpolator());
        }
        if(mGoneAnimator2 == null){
            mGoneAnimator2 = new AlphaAnimation(1.f, 0.f);
            mGoneAnimator2.setDuration(200);
            mGoneAnimator2.setInterpolator(new LinearInterpolator());
        }

        binding.linSeries.startAnimation(mGoneAnimator2);
        binding.recycleSeries.startAnimation(mGoneAnimator);
        viewModel.seriesVisibility.set(false);
        viewModel.shadeVisibility.set(false);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_car_series_brand_select;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
