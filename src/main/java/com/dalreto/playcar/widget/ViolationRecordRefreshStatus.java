/*
 * Acts as a status panel for violation-record refreshes that turns a query outcome into a message
 * and sets whether the edit button is shown. On success with a ViolationRecordBean, err_type 0
 * with an empty list shows a no-records message without the button, and a non-empty list hides the
 * panel. Types 1 and 2 show an error message with the edit button, which calls the OnEditClick
 * callback. A failure shows a generic error.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ViolationRecordBean;
import com.dalreto.playcar.databinding.LayoutViolationRecordStatusBinding;
import com.pridera.refresh.RefreshStatus;

public class ViolationRecordRefreshStatus extends RefreshStatus {
    private LayoutViolationRecordStatusBinding mBinding;
    private OnEditClick mOnEditClick;
    public ViolationRecordRefreshStatus(Context context) {
        this(context, null);
    }

    public ViolationRecordRefreshStatus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViolationRecordRefreshStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAnimations();
    }

    @Override
    protected void initViews(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
               R.layout.layout_violation_record_status,this, false);
        // The click handler checks mOnEditClick when clicked, so setOnEditClick may be called
        // after construction or not at all.
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEditClick != null) mOnEditClick.onClick();
            }
        });
        mContentView = mBinding.getRoot();
        addView(mContentView);

    }

    @Override
    protected void initAnimations() {

    }

    /**
     * None of the in-progress phases change the panel; it keeps whatever the last result showed.
     */
    @Override
    public void refreshReset() {

    }

    @Override
    public void refreshPrepareReset() {

    }

    @Override
    public void refreshPrepareLoading() {

    }

    @Override
    public void refreshLoading() {

    }

    @Override
    public void refreshSuccess(Object res) {
        if (res instanceof ViolationRecordBean){
            ViolationRecordBean bean = (ViolationRecordBean) res;
            switch (bean.getErr_type()){
                case 0:
                    // In case 0 a null list falls through to break and changes nothing; any
                    // err_type other than 0, 1 or 2 also leaves the panel as it was.
                    if (bean.getList() != null){
                        if (bean.getList().size() == 0){
                            mBinding.setInfo("恭喜您，没有违章记录");
                            showStatus();
                            mBinding.tvEdit.setVisibility(GONE);
                            return;
                        }
                        hideStatus();
                        return;
                    }
                    break;
                case 1:
                    mBinding.setInfo("车辆信息错误，无法查询违章");
                    showStatus();
                    mBinding.tvEdit.setVisibility(VISIBLE);
                    break;
                case 2:
                    mBinding.setInfo("车辆信息不全，无法查询违章");
                    showStatus();
                    mBinding.tvEdit.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void refreshFailure(Object res) {
        // tvEdit visibility is not touched here, so the button keeps the state set by the last
        // successful result.
        mBinding.setInfo("请求错误");
        showStatus();
    }
    /**
     * Returns this so the call can be chained after construction.
     */
    public ViolationRecordRefreshStatus setOnEditClick(OnEditClick onEditClick){
        mOnEditClick = onEditClick;
        return this;
    }

    public interface OnEditClick{
        void onClick();
    }
}
