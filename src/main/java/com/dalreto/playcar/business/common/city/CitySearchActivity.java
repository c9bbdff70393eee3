/*
 * Lets the user type a query and pick a city from the matches, returning it as a result under
 * PARAMETER_CHOOSE_CITY. The caller passes the currently chosen city id, which each result row
 * receives so that it can mark that city. Every text change runs a fresh CityUtils search with the
 * view model's searchWord and replaces the adapter's list.
 */
package com.dalreto.playcar.business.common.city;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.databinding.ActivityCitySearchBinding;
import com.dalreto.playcar.dataprocessing.CityUtils;

import java.util.List;

public class CitySearchActivity extends BaseActivity<ActivityCitySearchBinding, CitySearchViewModel> {

    public static final String PARAMETER_CHOOSE_CITY = "parameter_choose_city";
    public static final String PARAMETER_CHOOSE_CITY_ID = "parameter_choose_city_id";

    @Override
    public int initContentView() {
        return R.layout.activity_city_search;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public CitySearchViewModel initViewModel() {
        return new CitySearchViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        final String cityId = getIntent().getStringExtra(PARAMETER_CHOOSE_CITY_ID);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerCity.setLayoutManager(linearLayoutManager);
        // A missing id becomes an empty string, so rows always receive a non-null id to compare
        // against.
        final CitySearchAdapter adapter = new CitySearchAdapter(this, cityId == null ? "" : cityId);
        binding.recyclerCity.setAdapter(adapter);
        adapter.setItemOnClick(new CitySearchAdapter.ItemOnClick() {
            @Override
            public void itemOnClick(CityBean city) {
                // No history is saved here. The choose screen saves it when it receives this
                // result.
                Intent intent = new Intent();
                intent.putExtra(PARAMETER_CHOOSE_CITY, city);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is read from searchWord rather than from the Editable passed to this
                // method.
                List<CityBean> cityList = CityUtils.searchCity(viewModel.searchWord.get());
                adapter.setList(cityList);
            }
        });
    }

    public void backActivity(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        // Hides the keyboard whenever the screen pauses, including when it finishes after a pick.
        hideKeyBoard(binding.etSearch);
        super.onPause();
    }
}
