/*
 * Shows a sectioned city list with a letter index and returns the city the user picks to the
 * caller as a result. An incoming city extra seeds the view model. initRecycler wires the main
 * adapter, whose row taps and nested grid taps all end in chooseCity. initLetter ties the side
 * index to scroll positions computed by the view model. Picking a city records it in history, puts
 * it in the result under PARAMETER_CHOOSE_CITY and finishes. The search screen is opened for a
 * result, and a city it returns goes through the same chooseCity path.
 */
package com.dalreto.playcar.business.common.city;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.databinding.ActivityCityChooseBinding;
import com.dalreto.playcar.dataprocessing.CityUtils;
import com.dalreto.playcar.widget.LetterIndexView;

public class CityChooseActivity extends BaseActivity<ActivityCityChooseBinding, CityChooseViewModel> {

    public static final String PARAMETER_CHOOSE_CITY = "parameter_choose_city";
    /**
     * Request code matched in onActivityResult to recognise results coming back from the search
     * screen.
     */
    public static final int REQUEST_SEARCH_CITY = 103;

    private LinearLayoutManager mLayoutManager;

    public static final String HISTORY_LETTER = "常";//历史城市标识
    public static final String HOT_LETTER = "热";//热门城市标识

    @Override
    public int initContentView() {
        return R.layout.activity_city_choose;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public CityChooseViewModel initViewModel() {
        return new CityChooseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        CityBean chooseCity = (CityBean) getIntent().getSerializableExtra(PARAMETER_CHOOSE_CITY);
        // Without this extra, cityChoose stays null and toSearchCity ignores taps.
        if(chooseCity != null) {
            viewModel.cityChoose.set(chooseCity);
        }
        // initRecycler gives the view model the adapter that its loadData result handler later
        // fills with data.
        initRecycler();
        initLetter();
    }

    /**
     * 初始化城市首字母功能
     */
    private void initLetter() {
        binding.livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String key) {
                // The history and hot markers both scroll to position 0, the top header row that
                // holds both grids.
                if(key.equals(HISTORY_LETTER) || key.equals(HOT_LETTER)) {
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                // The map already holds adapter positions, offset by one for the header row. A
                // letter with no entry in the map leaves the list where it is.
                Integer index = viewModel.getMap().get(key);
                if (index != null && index >= 0) {
                    mLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        //监听letters是否发生变化
        viewModel.letters.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Rebuilds the index view each time loadData publishes a new letter array.
                binding.livIndex.setLetters(viewModel.letters.get());
            }
        });
    }

    /**
     * 初始化城市列表
     */
    private void initRecycler() {
        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerCity.setLayoutManager(mLayoutManager);
        //实例化adapter
        viewModel.setmAdapter(new CityChooseAdapter(this));
        binding.recyclerCity.setAdapter(viewModel.getmAdapter());
        viewModel.getmAdapter().setItemOnClick(new CityChooseAdapter.ItemOnClick() {
            @Override
            public void itemOnClick(CityBean city) {
                chooseCity(city);
            }
        });
    }

    /**
     * 选择城市
     */
    private void chooseCity(CityBean city) {
        // Records the pick through CityUtils before returning it, so choices made here or on the
        // search screen both land in history.
        CityUtils.saveAddHistory(city);
        Intent intent = new Intent();
        intent.putExtra(PARAMETER_CHOOSE_CITY, city);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void backActivity(View view) {
        finish();
    }

    public void toSearchCity(View view) {
        // The search screen needs the current city id, so a tap does nothing when there is no
        // current city.
        if(viewModel.cityChoose.get() == null) {
            return;
        }
        Intent intent = new Intent(this, CitySearchActivity.class);
        intent.putExtra(CitySearchActivity.PARAMETER_CHOOSE_CITY_ID, viewModel.cityChoose.get().getCity_id());
        startActivityForResult(intent, REQUEST_SEARCH_CITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only the search request code is handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SEARCH_CITY:
                if(data != null) {
                    chooseCity((CityBean)data.getSerializableExtra(PARAMETER_CHOOSE_CITY));
                }
                break;
        }
    }

}
