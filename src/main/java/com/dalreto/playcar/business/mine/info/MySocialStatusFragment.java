/*
 * Shows the social-status page: a header image resized once its laid-out width is known, a summary
 * loaded by the view model, and a list of wealth entries. The wealth adapter is created here but
 * held by the view model, which fills it when its request returns.
 */
package com.dalreto.playcar.business.mine.info;

import android.view.ViewGroup;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.FragmentMySocialStatusBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.widget.FullyLinearLayoutManager;

public class MySocialStatusFragment extends BaseFragment<FragmentMySocialStatusBinding, MySocialStatusViewModel> {
    @Override
    public MySocialStatusViewModel initViewModel() {
        return new MySocialStatusViewModel(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        resizeView();
        viewModel.getData();
        binding.rvWealth.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        WealthInfoAdapter mAdapter = new WealthInfoAdapter(getContext());
        // The adapter must be stored in the view model before getRichData runs, because that
        // request's success callback writes into it without a null check.
        viewModel.setWealthInfoAdapter(mAdapter);
        binding.rvWealth.setAdapter(viewModel.getWealthInfoAdapter());
        viewModel.getRichData();
    }


    public void resizeView() {
        //保持等比
        binding.ivBg.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.ivBg.getWidth();
                int height = ConvertUtils.getResizeHeight("_656-352.", width);
                ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
                layoutParams.height = height;
                binding.ivBg.setLayoutParams(layoutParams);
                viewModel.imgRes.set(R.drawable.pic_social_status);
            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_my_social_status;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
