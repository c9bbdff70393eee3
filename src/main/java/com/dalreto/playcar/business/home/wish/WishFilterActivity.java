/*
 * Shows a filter screen for a WishChooseBean. The bean and filter type come from the launching
 * Intent into the view model. The bean's age range drives a range seek bar, and its filter items
 * fill a three-column grid. Seek bar changes are written back into the bean held by
 * viewModel.choose, and grid clicks flip flags on the FilterBean objects handed to the adapter, so
 * edits collect in place for the view model's confirm to return. parseIntent must run before
 * observeAge and initRecyclerView, because both dereference viewModel.choose.get().
 */
package com.dalreto.playcar.business.home.wish;

import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.WishChooseBean;
import com.dalreto.playcar.databinding.ActivityWishFilterNBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.seekbar.OnRangeChangedListener;
import com.dalreto.playcar.widget.seekbar.RangeSeekBar;
import com.dalreto.widget.ToolbarAction;

public class WishFilterActivity extends BaseActivity<ActivityWishFilterNBinding, WishFilterViewModel> {
    public static  final  String  PARAMETER_CHOOSE_BEAN="parameter_choose_bean";
    public static  final  String  PARAMETER_CHOOSE_TYPE="parameter_choose_type";
    public static final int TYPE_PERSON_FILTER = 0;
    public static final int  TYPE_WISH_FILTER = 1;
    private WishFilterAdapter mAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_wish_filter_n;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public WishFilterViewModel initViewModel() {
        return new WishFilterViewModel(this);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        parseIntent();
        initToolbar();
        observeAge();
        observeDistance();
        initRecyclerView();
    }


    private void parseIntent(){
        // A missing extra gives 0, which is TYPE_PERSON_FILTER.
        int type = getIntent().getIntExtra(PARAMETER_CHOOSE_TYPE, 0);
        viewModel.type.set(type);
        WishChooseBean item= (WishChooseBean) getIntent().getSerializableExtra(PARAMETER_CHOOSE_BEAN);
        // Without a passed bean a default one is used, so the later choose.get() calls never see
        // null.
        if (item==null){
            item = new WishChooseBean();
        }
        viewModel.choose.set(item);
    }




    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new WishFilterAdapter(this,WishFilterAdapter.TYPE_BOTTLE);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setData(viewModel.choose.get().getFilterItems());
    }

    private void initToolbar() {
        setTitle("筛选");
        ToolbarAction toolbarAction = new ToolbarAction();
        toolbarAction.setDrawable(getResources().getDrawable(R.drawable.select_back_black))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        showLeftAction(toolbarAction);

    }


    private void observeDistance() {
    }

    private void observeAge() {
        binding.sbAge.setTypeface(Typeface.DEFAULT_BOLD);
        binding.sbAge.getLeftSeekBar().setTypeface(Typeface.DEFAULT_BOLD);
        // The seek bar starts from the range already stored in the bean.
        binding.sbAge.setValue(viewModel.choose.get().getAge_small()
                ,viewModel.choose.get().getAge_big());
        // The listener ignores isFromUser, so it writes back whatever range the bar reports,
        // whatever its source.
        binding.sbAge.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The casts truncate toward zero, so a reported 24.8 is stored as 24.
                viewModel.choose.get().setAge_small((int) leftValue);
                viewModel.choose.get().setAge_big((int) rightValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * Replaces the current choices with a fresh bean whose sex follows the logged-in user: 1 when
     * isMan() is true, otherwise 2.
     */
    public void reset(View view){
        WishChooseBean item = new WishChooseBean();
        item.setSex(SPUtils.getInstance().getUser().isMan()?1:2);
        viewModel.choose.set(item);
        if (viewModel.type.get()==TYPE_PERSON_FILTER){

        }else if (viewModel.type.get()==TYPE_WISH_FILTER){

        }
        // The widgets still show the old bean's values, so the new bean's age range and item list
        // are pushed to them again.
        binding.sbAge.setValue(viewModel.choose.get().getAge_small()
                ,viewModel.choose.get().getAge_big());
        mAdapter.setData(viewModel.choose.get().getFilterItems());
    }
}
