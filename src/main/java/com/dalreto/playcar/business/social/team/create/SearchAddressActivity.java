/*
 * Address search screen. Each edit of the search field starts an asynchronous Inputtips query, and
 * only the reply to the newest text is turned into NearbyBean rows for SearchAddressAdapter, with
 * the typed text highlighted. Clearing the field empties the list at once. Tapping a row returns
 * that NearbyBean to the caller in the search_data extra with RESULT_OK and closes the screen.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NearbyBean;
import com.dalreto.playcar.databinding.ActivitySearchAddressBinding;
import com.dalreto.playcar.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索地址
 */
public class SearchAddressActivity extends BaseActivity<ActivitySearchAddressBinding, SearchAddressViewModel>
        implements TextWatcher, Inputtips.InputtipsListener, SearchAddressAdapter.OnItemClick {

    //通讯码
    public static final int SEARCH_ADDRESS = 2000;

    /**
     * The same list object is always passed to the adapter, so clearing it here also clears what
     * the adapter shows once notified.
     */
    private ArrayList<NearbyBean> mList = new ArrayList<>();
    private SearchAddressAdapter mAdapter;

    private CommonDialog mCommonDialog;

    // Incremented on every text change; only replies to the latest query are shown.
    private int mQueryGeneration;

    @Override
    public int initContentView() {
        return R.layout.activity_search_address;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public SearchAddressViewModel initViewModel() {
        return new SearchAddressViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.etSearch.addTextChangedListener(this);

        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchAddressAdapter(this);
        mAdapter.setOnItemClick(this);
        binding.rvAddress.setAdapter(mAdapter);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter is bumped before the empty check, so clearing the field also drops any reply
        // still pending for earlier text.
        final int generation = ++mQueryGeneration;
        if (s.length() > 0) {
            InputtipsQuery query = new InputtipsQuery(s.toString(), "");
            // A new Inputtips and listener are made for each edit, so each listener carries the
            // generation of its own query.
            Inputtips inputTips = new Inputtips(this, query);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int rCode) {
                    if (generation == mQueryGeneration) {
                        SearchAddressActivity.this.onGetInputtips(list, rCode);
                    }
                }
            });
            inputTips.requestInputtipsAsyn();
        } else {
            mList.clear();
            mAdapter.setAddressList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 地址搜索请求回调
     * @param list list
     * @param rCode rCode
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // The list is cleared even when rCode is not 1000, so a failed reply leaves the results
        // empty after the refresh below.
        mList.clear();
        if (rCode == 1000) {// 正确返回
            for (Tip tip : list) {
                NearbyBean bean = new NearbyBean();
                bean.setName(tip.getName());
                // District and address are joined with no separator.
                bean.setAddressInfo(tip.getDistrict() + tip.getAddress());
                LatLonPoint point = tip.getPoint();
                // Tips without a point are skipped, so the list can hold fewer rows than the reply
                // has tips.
                if (point != null) {
                    bean.setLat(String.valueOf(point.getLatitude()));
                    bean.setLng(String.valueOf(point.getLongitude()));
                    mList.add(bean);
                }
            }
            // The highlight uses the field's text when the reply arrives; the generation check
            // means the text has not changed since this query was sent.
            mAdapter.setInputText(binding.etSearch.getText().toString());
            mAdapter.setAddressList(mList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(NearbyBean addressBean) {
        selectAddress(addressBean);
    }

    /**
     * 回到定位界面
     * @param nearbyBean nearbyBean
     */
    private void selectAddress(NearbyBean nearbyBean) {
        // The caller reads the chosen NearbyBean from the search_data extra of the result Intent.
        Intent intent = new Intent();
        intent.putExtra("search_data", nearbyBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCommonDialog != null && mCommonDialog.isShowing()) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
    }
}
