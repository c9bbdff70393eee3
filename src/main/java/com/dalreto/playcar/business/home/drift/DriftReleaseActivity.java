/*
 * Form screen for releasing a balloon, backed by DriftReleaseViewModel. initViewObservable sets up
 * the toolbar and attaches text watchers that drive the view model's enable flag. It also adds a
 * content callback that drives the notice text and fills a three-column filter grid. It then asks
 * the view model to load the saved address and the current location. onActivityResult sends every
 * result to the view model, refreshes isSelectedAddress and, for request 1008 with RESULT_OK,
 * passes the payment status on.
 */
package com.dalreto.playcar.business.home.drift;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FilterBean;
import com.dalreto.playcar.business.home.wish.WishFilterAdapter;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ActivityDriftReleaseBinding;
import com.dalreto.playcar.utils.CollectDataUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.List;

public class DriftReleaseActivity extends BaseActivity<ActivityDriftReleaseBinding, DriftReleaseViewModel> {
    /**
     * The rule dialog is created on the first tap of the rule action, reused after that, and
     * dropped in onDestroy.
     */
    private DriftRuleDialog driftRuleDialog;
    /**
     * One watcher is shared by both input fields, so on every change it rereads both fields
     * instead of using the Editable it is given.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String money = binding.etMoney.getText().toString().trim();
            String count = binding.etCount.getText().toString().trim();
            // The flag is true only when both fields hold text after trimming; for example, money
            // "5" with count "  " leaves it false.
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(count)) {
                viewModel.enable.set(true);
            } else {
                viewModel.enable.set(false);
            }
        }
    };

    @Override
    public DriftReleaseViewModel initViewModel() {
        return new DriftReleaseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        SoftHideKeyBoardUtil.assistActivity(this);
        setTitle("投放气球");
        showLeftAction(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.ic_video_close_press))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyBoard(binding.etCount);
                        finish();
                    }
                }));
        showRightAction(new ToolbarAction().setText("规则").setTextColor(getResources().getColor(R.color.text_black_new)).
                setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap only constructs the dialog, and later taps call show on
                        // that same instance.
                        if (driftRuleDialog == null) {
                            driftRuleDialog = new DriftRuleDialog(mContext);
                        } else {
                            driftRuleDialog.show();
                        }
                    }
                }));
        observeEditChange();
        initRecyclerView();
        viewModel.loadLocalAddressInfo();
        viewModel.getMyLocation();
        CollectDataUtils.collectionData("1", "BOTTLE_THROW", null);
    }

    private void observeEditChange() {
        binding.etMoney.addTextChangedListener(watcher);
        binding.etCount.addTextChangedListener(watcher);
        viewModel.content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // At 140 or more characters the notice turns red and shows the limit text; below
                // that, and also when content is null, it goes back to the grey optional label.
                if (viewModel.content.get() != null && viewModel.content.get().length() >= 140) {
                    viewModel.notice.set("(上限140字)");
                    viewModel.noticeColor.set(viewModel.color_red);
                } else {
                    viewModel.notice.set("(选填)");
                    viewModel.noticeColor.set(viewModel.color_grey);
                }
            }
        });
    }

    private void initRecyclerView() {
        // The grid has three columns, so the six filters added below form two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewModel.mAdapter = new WishFilterAdapter(this, 101);
        binding.recyclerView.setAdapter(viewModel.mAdapter);
        List<FilterBean> data = new ArrayList<>();
        // Exactly one of the first two options starts selected: option 0 when the stored sex is
        // "0", and option 1 otherwise. The other four options start unselected.
        if ("0".equals(SPUtils.getInstance().getUser().getSex())) {
            data.add(new FilterBean("0", "女性可见", true));
            data.add(new FilterBean("1", "男性可见", false));
        } else {
            data.add(new FilterBean("0", "女性可见", false));
            data.add(new FilterBean("1", "男性可见", true));

        }
        data.add(new FilterBean("2", "附近5km", false));
        data.add(new FilterBean("3", "车主认证", false));
        data.add(new FilterBean("4", "美女认证", false));
        data.add(new FilterBean("5", "V3以上", false));
        viewModel.mAdapter.setData(data);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not stay attached to
        // the finished activity.
        if (driftRuleDialog != null) {
            driftRuleDialog.dismiss();
            driftRuleDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the view model first. After that, isSelectedAddress is true unless
        // addressInfo still holds the literal 所在位置, so a null addressInfo also gives true.
        viewModel.onActivityResult(requestCode, resultCode, data, null);
        viewModel.isSelectedAddress.set(!"所在位置".equals(viewModel.addressInfo.get()));
        if (resultCode == RESULT_OK && requestCode == 1008) {
            // The method returns early when the result has no intent or no pay type extra. If the
            // status extra is missing it defaults to -1, and that value is still passed to
            // updateStatus.
            if (data == null) {
                return;
            }
            Constants.PayType payType = (Constants.PayType) data.getSerializableExtra("parameter_key_pay_type");
            if (payType == null) {
                return;
            }
            int status = data.getIntExtra("parameter_key_pay_status", -1);
            viewModel.updateStatus(status);
        }
    }

    @Override
    public boolean isHideInputTouchOutSide(MotionEvent ev) {
        // Returns true only when the event falls outside etMoney, etCount and etInfo alike.
        return !isClickViewInTouchMode(binding.etMoney, ev) && !isClickViewInTouchMode(binding.etCount, ev) &&
                !isClickViewInTouchMode(binding.etInfo, ev);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_drift_release;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
