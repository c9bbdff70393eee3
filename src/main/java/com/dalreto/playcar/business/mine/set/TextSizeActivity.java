/*
 * Lets the user pick the chat message text size on a ruler with eight steps from 12 to 26 sp. On
 * start, the size saved under "message_item_text_size" is applied to a sample text and marked on
 * the ruler. Each ruler change re-marks the beans, resizes the sample and saves the chosen sp size
 * back.
 */
package com.dalreto.playcar.business.mine.set;

import android.util.TypedValue;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.TextSizeBean;
import com.dalreto.playcar.databinding.ActivityTextSizeBinding;
import com.dalreto.playcar.widget.RulerView;
import com.netease.nim.uikit.impl.preference.UserPreferences;

import java.util.ArrayList;
import java.util.List;

public class TextSizeActivity extends BaseActivity<ActivityTextSizeBinding, TextSizeViewModel> {

    //总档数:12 -26
    public static final int lenght = 8;

    private List<TextSizeBean> mBeans;
    private int mSize = lenght;

    @Override
    public TextSizeViewModel initViewModel() {
        return new TextSizeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        initView();
    }

    /**
     * At start this holds the saved sp size, which is used to find the matching ruler step.
     */
    private int mSelected;

    private void initView() {
        // If the saved value matches none of the eight sizes, no bean is selected and the ruler is
        // left untouched, but the sample still uses that value.
        mSelected = UserPreferences.getInt("message_item_text_size");
        binding.tvSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelected);

        mBeans = new ArrayList<>();
        for (int i = 0; i < mSize; i++) {
            // Example: i = 3 gives 12 + 6 = 18 sp.
            TextSizeBean textSizeBean = new TextSizeBean(12 + i * 2);
            if (mSelected == textSizeBean.getSize()) {
                textSizeBean.setSelected(true);
                binding.rulerView.setSelected(i);
            }
            mBeans.add(textSizeBean);
        }
        binding.rulerView.setSelectedChangeListener(new RulerView.SelectedChangeListener() {
            @Override
            public void selectedChange(int positon) {
                // All beans are cleared first, so exactly one stays selected after each change.
                for (int i = 0; i < mBeans.size(); i++) {
                    mBeans.get(i).setSelected(false);
                }
                mBeans.get(positon).setSelected(true);
                mSelected = positon;
                // 更新示例文字并保存SP
                binding.tvSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBeans.get(positon).getSize());
                // The saved value is the sp size, such as 18, not the ruler position. This matches
                // what initView reads back.
                UserPreferences.saveInt("message_item_text_size", mBeans.get(positon).getSize());
            }
        });
    }

    private void initToolbar() {
        setTitle("字体大小");
        showLeftBack();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_text_size;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
