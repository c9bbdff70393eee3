/*
 * Acts as a pull-to-refresh header for violation-record queries, showing a data-bound status text
 * for each refresh phase. A successful refresh that carries a ViolationRecordBean also shows the
 * formatted query time. The constructors inflate the layout and then call initAnimations, which
 * does nothing here.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ViolationRecordBean;
import com.dalreto.playcar.databinding.LayoutViolationRecordHeaderBinding;
import com.pridera.refresh.RefreshHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ViolationRecordRefreshHeader extends RefreshHeader {
    private LayoutViolationRecordHeaderBinding mBinding;

    public ViolationRecordRefreshHeader(Context context) {
        this(context, null);
    }

    public ViolationRecordRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViolationRecordRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAnimations();
    }

    @Override
    protected void initViews(Context context) {
        // The layout is inflated without attaching it, then stored in the inherited mContentView
        // and added as this view's only child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_violation_record_header,this, false);
        mContentView = mBinding.getRoot();
        addView(mContentView);
    }

    @Override
    protected void initAnimations() {

    }

    /**
     * SimpleDateFormat copies non-ASCII characters literally, so the Chinese prefix is printed
     * before the date and time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("最近查询时间yyyy-MM-dd HH:mm");

    @Override
    public void refreshReset() {
        mBinding.setStatus("下拉查询");
    }

    @Override
    public void refreshPrepareReset() {
        mBinding.setStatus("下拉查询");
    }

    @Override
    public void refreshPrepareLoading() {
        mBinding.setStatus("松开查询");
    }

    @Override
    public void refreshLoading() {
        mBinding.setStatus("查询中...");
    }

    @Override
    public void refreshSuccess(Object res) {
        mBinding.setStatus("查询成功");
        if (res instanceof ViolationRecordBean){
            ViolationRecordBean bean = (ViolationRecordBean) res;
            // query_time is treated as seconds since the epoch and multiplied by 1000 for Date;
            // for example, 1 becomes 1000 ms. A result of any other type leaves the previous time
            // text unchanged.
            long query_time = bean.getQuery_time();
            mBinding.setTime(sdf.format(new Date(query_time * 1000)));
        }
    }

    @Override
    public void refreshFailure(Object res) {
        mBinding.setStatus("查询失败");
    }
}
