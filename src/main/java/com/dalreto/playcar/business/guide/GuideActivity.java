/*
 * Shows a four-page introduction: a pager of guide pages with a row of four dots beneath it, where
 * the dot for the current page takes a different drawable. On setup, initViewObservable calls the
 * application's removeAllActivityWithoutGuide, then builds the dots before the pager, because the
 * page listener and the initial highlight both reach the dots by child index 0 to 3. The dot count
 * here and GuidePagerAdapter's page count are both four and must stay equal. Key code 4 closes
 * every tracked activity instead of taking the default handling.
 */
package com.dalreto.playcar.business.guide;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.databinding.ActivityGuideBinding;
import com.dalreto.playcar.utils.ConvertUtils;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {
    /**
     * Index of the selected guide page; it is -1 until initViewPager sets it to 0, then follows
     * each page selection.
     */
    private int currIndex = -1;
    private GuidePagerAdapter pagerAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public GuideViewModel initViewModel() {
        return new GuideViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        BaseApplication.getInstance().removeAllActivityWithoutGuide();

        initPoint();
        initViewPager();
    }

    private void initPoint() {
        // One LayoutParams object, 8 dp square, is passed to every dot; from the second dot on,
        // its left margin is set to 10 dp.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(8), ConvertUtils.dp2px(8));
        View view;
        // Exactly four dots, to match the adapter's four pages; onPageSelected addresses them by
        // child index 0 to 3.
        for (int i = 0; i < 4; i++) {
            view = new View(this);
            view.setBackgroundResource(R.drawable.guide_point_shape);
            if (i > 0)
                mParams.leftMargin = ConvertUtils.dp2px(10);
            view.setLayoutParams(mParams);

            binding.llGuide.addView(view);
        }
    }

    private void initViewPager() {
        currIndex = 0;
        pagerAdapter = new GuidePagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // The listener is added after this call, so it never sees page 0 being set; the last step
        // of this method highlights dot 0 instead.
        binding.viewPager.setCurrentItem(currIndex);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case gives the dot at the selected position the moving drawable and resets
                // the other three, e.g. position 2 lights child 2 and clears 0, 1 and 3; a
                // position outside 0 to 3 changes no dot but still updates currIndex.
                switch (position) {
                    case 0:
                        binding.llGuide.getChildAt(0).setBackgroundResource(R.drawable.move_point_shape);
                        binding.llGuide.getChildAt(1).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(2).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(3).setBackgroundResource(R.drawable.guide_point_shape);
                        break;
                    case 1:
                        binding.llGuide.getChildAt(0).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(1).setBackgroundResource(R.drawable.move_point_shape);
                        binding.llGuide.getChildAt(2).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(3).setBackgroundResource(R.drawable.guide_point_shape);
                        break;
                    case 2:
                        binding.llGuide.getChildAt(0).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(1).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(2).setBackgroundResource(R.drawable.move_point_shape);
                        binding.llGuide.getChildAt(3).setBackgroundResource(R.drawable.guide_point_shape);
                        break;
                    case 3:
                        binding.llGuide.getChildAt(0).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(1).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(2).setBackgroundResource(R.drawable.guide_point_shape);
                        binding.llGuide.getChildAt(3).setBackgroundResource(R.drawable.move_point_shape);
                        break;
                }
                currIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starting highlight for page 0, since no page-selected event has reached the listener
        // yet.
        binding.llGuide.getChildAt(0).setBackgroundResource(R.drawable.move_point_shape);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is consumed: every activity the application tracks is closed, and returning
        // true stops the superclass handling; other keys fall through.
        if (keyCode == 4){
            BaseApplication.getInstance().removeAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
