/*
 * Flow-layout tag adapter that inflates one data-bound car tag per CarInfoBean, always in the
 * non-highlighted style. It starts with an empty list. setmTagDatas replaces the data and notifies
 * the layout to redraw, so callers need only that one call.
 */
package com.dalreto.playcar.business.home.person;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.databinding.ItemTagCarBinding;
import com.dalreto.playcar.widget.flowlayout.FlowLayout;
import com.dalreto.playcar.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料页的车辆标签（品牌图标 + 品牌名）
 */
public class TagCarAdapter extends TagAdapter<CarInfoBean> {

    private Context mContext;

    public TagCarAdapter(Context context) {
        super(new ArrayList<CarInfoBean>());
        mContext = context;
    }

    @Override
    public void setmTagDatas(List<CarInfoBean> datas) {
        super.setmTagDatas(datas);
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, CarInfoBean car) {
        // Every tag gets a freshly inflated binding; no view is reused.
        ItemTagCarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_tag_car, parent, false);
        binding.setIsLight(false);
        binding.setCar(car);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
