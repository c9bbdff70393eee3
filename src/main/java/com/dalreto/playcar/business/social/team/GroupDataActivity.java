/*
 * Group profile screen with a parallax header, a horizontal car list, a collapsible introduction,
 * and a toolbar whose icons switch between dark and light sets. The "group_id" extra builds the
 * view model, and changes in ownership add or remove an edit action. The base class's change
 * callbacks swap the icon set at 80 % progress. A successful result from request 101 reloads the
 * data and passes the success back to this screen's caller.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseStatusBarActivity;
import com.dalreto.playcar.business.mine.MineFriendCarListAdapter;
import com.dalreto.playcar.databinding.ActivityGroupDataBinding;
import com.dalreto.playcar.widget.FullyLinearLayoutManager;
import com.dalreto.widget.ToolbarAction;

public class GroupDataActivity extends BaseStatusBarActivity<ActivityGroupDataBinding, GroupDataViewModel> {

    private static final int SPAN_COUNT = 5;
    private String mGroupid;

    @Override
    public int initContentView() {
        return R.layout.activity_group_data;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public GroupDataViewModel initViewModel() {
        mGroupid = getIntent().getStringExtra("group_id");
        if (TextUtils.isEmpty(mGroupid)) {
            finish();

        }
        return new GroupDataViewModel(this,mGroupid);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        binding.recycleViewCars.setLayoutManager(layoutManager);
        viewModel.setCarListAdapter(new MineFriendCarListAdapter(this));
        // The tapped position is not used; every car opens the member car list.
        viewModel.getCarListAdapter().setMax(50);
        viewModel.getCarListAdapter().setOnClick(new MineFriendCarListAdapter.OnClick() {
            @Override
            public void itemOnClick(int position) {
                viewModel.toMemberCarList();
            }
        });
        binding.recycleViewCars.setAdapter(viewModel.getCarListAdapter());


        viewModel.headerVis.set(false);

        binding.svParallax.setParallaxImageView(binding.ivHeader);

        setScrollableView(binding.svParallax, getResources().getDimensionPixelOffset(R.dimen.size_group_data_change_range));

        // Starts expanded. updateContentStatus sets it to false if the introduction's last line is
        // cut off.
        viewModel.isShowAll.set(true);

    }

    public void updateContentStatus() {
        // The 200 ms delay lets the TextView lay out its text first, because getLayout and
        // getLineCount are read inside the runnable.
        binding.tvGroupIntroduce.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A count above zero on the last line means the text was truncated. For example, a
                // count of 12 sets isShowAll to false.
                int ellipsisCount = binding.tvGroupIntroduce.getLayout().getEllipsisCount(binding.tvGroupIntroduce.getLineCount() - 1);
                // Resizes the mask to the toolbar's current height.
                binding.vMask.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, findViewById(R.id.ll_toolbar).getHeight()));
                if (ellipsisCount > 0) {
                    viewModel.isShowAll.set(false);
                } else {
                    viewModel.isShowAll.set(true);
                }
            }
        }, 200);

    }


    private void initToolbar() {
        setTitle("群资料");
        setDarkMode();

        // The right action is rebuilt each time ownership changes. Owners get an edit button that
        // calls toEdit, and for everyone else the right action is set to null.
        viewModel.isGroupOwner.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isGroupOwner.get()) {
                    ToolbarAction rightAction = new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.select_edit_light)).setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.toEdit();
                        }
                    });
                    viewModel.rightAction.set(rightAction);
                } else {
                    viewModel.rightAction.set(null);
                }
            }
        });

        viewModel.leftAction.set(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.select_back_white)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

    }

    public void showAllIntroduce(View view) {
        // Raising the max height to the screen height lets the whole introduction show.
        binding.tvGroupIntroduce.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
        viewModel.isShowAll.set(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Posted so the RecyclerView has been measured first. Each item gets a fifth of its width;
        // for example, 1080 px gives 216 px per car.
        binding.recycleViewCars.post(new Runnable() {
            @Override
            public void run() {
                int measuredWidth = binding.recycleViewCars.getMeasuredWidth();
                viewModel.getCarListAdapter().setmItemWidth(measuredWidth / SPAN_COUNT );
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 with RESULT_OK reloads the group data and sets this screen's result to
        // OK, so its own caller can refresh too.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            viewModel.loadData();
            setResult(RESULT_OK);
        }

    }

    @Override
    protected void onChangeStart() {
        super.onChangeStart();
        // The start of the change uses the dark-mode icons (white back, light edit), and the end
        // uses the light-mode ones.
        updateModeChange(false);
    }

    @Override
    protected void onChangeEnd() {
        super.onChangeEnd();
        updateModeChange(true);

    }

    @Override
    protected void onChanging(float percent, int alpha) {
        super.onChanging(percent, alpha);
        // Below 0.8 the toolbar stays dark with white icons, and from 0.8 up it turns light with
        // black ones. For example, 0.5 gives dark and 0.9 gives light.
        if (percent < 0.8) {
            setDarkMode();
            updateModeChange(false);
        } else {
            setLightMode();
            updateModeChange(true);
        }
    }

    private void updateModeChange(boolean isLightMode) {
        // Updates the drawables on the actions currently held. Either action can be null;
        // rightAction is null for non-owners.
        viewModel.isLightMode.set(isLightMode);
        ToolbarAction leftAction = viewModel.leftAction.get();
        if (null != leftAction) {
            leftAction.setDrawable(getResources().getDrawable(isLightMode?R.drawable.select_back_black:R.drawable.select_back_white));
        }
        ToolbarAction rightAction = viewModel.rightAction.get();
        if (null != rightAction) {
            rightAction.setDrawable(getResources().getDrawable(isLightMode?R.drawable.select_edit_dark:R.drawable.select_edit_light));
        }
    }
}
