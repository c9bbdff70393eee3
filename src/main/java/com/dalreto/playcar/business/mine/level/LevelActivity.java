/*
 * Shows the user's level screen. Setup adds a toolbar action that opens LevelDetailActivity,
 * copies the current constraints of the progress layout, and then requests the level data on an IO
 * thread. On the main thread, a successful result fills the progress bar, the next-level text, the
 * level badge and the view model's day and experience fields. setLevel then moves the background
 * image behind the label of the current level by editing the copied ConstraintSet and applying it
 * back to the same layout.
 */
package com.dalreto.playcar.business.mine.level;

import android.content.Intent;
import android.support.constraint.ConstraintSet;
import android.view.View;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.MyLevelBean;
import com.dalreto.playcar.databinding.ActivityLevelBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.widget.ToolbarAction;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelActivity extends BaseActivity<ActivityLevelBinding, LevelViewModel> {

    /**
     * Copy of clProgress's constraints, filled in initViewObservable; setLevel rewrites only the
     * background view's entries before reapplying it.
     */
    private ConstraintSet mConstraintSet = new ConstraintSet();

    public int initContentView() {
        return R.layout.activity_level;
    }

    public int initVariableId() {
        // data binding variable id of the view model
        return 312;
    }

    public LevelViewModel initViewModel() {
        return new LevelViewModel(this);
    }

    public void initViewObservable() {
        super.initViewObservable();
        setTitle("我的花花等级");
        showLeftBack();
        showRightAction(new ToolbarAction().setText("明细").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LevelActivity.this,LevelDetailActivity.class));
            }
        }));
        // Cloned before the request so the set already carries the layout's constraints when
        // setLevel calls applyTo on this same layout.
        mConstraintSet.clone(binding.clProgress);
        getLevelData();
    }

    private void getLevelData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(this, UserRequestServices.class)
                .userLevel("user/userLevel", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MyLevelBean>(this) {
                    @Override
                    public void taskSuccess(MyLevelBean myLevelBean) {
                        if (myLevelBean != null) {
                            List<Integer> list = myLevelBean.getLevel_list();
                            if (list != null && list.size() > 0) {
                                int level = myLevelBean.getUser_level();
                                // level_list holds the starting experience of each level, indexed
                                // by level, so a level needs a following entry to have a target.
                                // Example: list [0, 100, 300], level 1, exp 200 gives startExp
                                // 100, nextExp 200, curExp 100, progress 50, then 100 * 1 + 50 =
                                // 150. A level at or past the last index takes the else branch
                                // instead.
                                if (level < list.size() - 1) {
                                    int startExp = list.get(level);
                                    int  next = level+1;
                                    int nextExp = list.get(next) - startExp;
                                    int curExp = myLevelBean.getExp();
                                    curExp = curExp - startExp;
                                    // Float division keeps the fraction; the int cast truncates it
                                    // to a whole percent within the current level.
                                    int progress = (int) ((((float) curExp) / ((float) nextExp)) * 100);
                                    int max = 100;
                                    // Each completed level adds a whole 100 to the bar, and the
                                    // partial percent of the current level is added on top.
                                    progress = max * level + progress;
                                    binding.pbLevel.setProgress(progress);
                                    binding.tvNext.setText(String.format(getString(R.string.string_level_next_exp), String.valueOf(next), String.valueOf(myLevelBean.getNext_level())));
                                } else {
                                    // The full-level label and a full bar are shown once no
                                    // further threshold exists.
                                    binding.tvNext.setText("满级");
                                    binding.pbLevel.setProgress(binding.pbLevel.getMax());
                                }
                            }
                            // These run whenever the bean is non-null, even when level_list is
                            // null or empty and the progress section was skipped.
                            setLevel(myLevelBean.getUser_level());
                            viewModel.joinDay.set(myLevelBean.getDay());
                            binding.ivLevel.setImageResource(myLevelBean.getLevelRes());
                            viewModel.levelExp.set(myLevelBean.getExp());

                        }
                    }
                });
    }

    /**
     * Maps levels 1 to 12 to their labels, and any other value, 0 included, to tv_level0. It turns
     * that label white and pins ivBgLevel at wrap size to the label's left, right and bottom
     * edges, and to its top with a 2dp margin, so the background sits behind it.
     */
    private void setLevel(int level) {
        int id;
        switch (level) {
            case 1:
                id = R.id.tv_level1;
                break;
            case 2:
                id = R.id.tv_level2;
                break;
            case 3:
                id = R.id.tv_level3;
                break;
            case 4:
                id =  R.id.tv_level4;
                break;
            case 5:
                id =  R.id.tv_level5;
                break;
            case 6:
                id =  R.id.tv_level6;
                break;
            case 7:
                id =  R.id.tv_level7;
                break;
            case 8:
                id = R.id.tv_level8;
                break;
            case 9:
                id =  R.id.tv_level9;
                break;
            case 10:
                id =  R.id.tv_level10;
                break;
            case 11:
                id = R.id.tv_level11;
                break;
            case 12:
                id = R.id.tv_level12;
                break;
            default:
                id = R.id.tv_level0;
                break;
        }
        int bgId = binding.ivBgLevel.getId();
        // Clearing drops the background's cloned connections so they do not mix with the new ones
        // below.
        mConstraintSet.clear(bgId);
        ((TextView)findViewById(id)).setTextColor(getResources().getColor(R.color.white));
        mConstraintSet.constrainWidth(bgId, ConstraintSet.WRAP_CONTENT);
        mConstraintSet.constrainHeight(bgId, ConstraintSet.WRAP_CONTENT);
        mConstraintSet.connect(bgId, ConstraintSet.LEFT, id, ConstraintSet.LEFT);
        mConstraintSet.connect(bgId, ConstraintSet.RIGHT, id, ConstraintSet.RIGHT);
        mConstraintSet.connect(bgId, ConstraintSet.TOP, id, ConstraintSet.TOP, getResources().getDimensionPixelSize(R.dimen.margin_2dp));
        mConstraintSet.connect(bgId, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM);
        mConstraintSet.applyTo(binding.clProgress);
    }
}
