/*
 * Runs the balloon-shooting game screen. In game mode, a drag on the balloon area aims and bends a
 * bow, and releasing it fires an arrow animation. On every frame of that animation, the arrow tip
 * is checked against each BubbleView; a hit hides the balloon, starts its burst and asks the view
 * model to salvage it. Game mode switches the layout between two ConstraintSets cloned in
 * lazyLoadData. lazyLoadData must run before onGameStateChanged or any touch handling, because it
 * creates viewModel.mBubbleAnimation. The fragment also fetches bottle messages into a list capped
 * near 20 entries, reports how long the page was visible, and shows guide tips that are remembered
 * in SPUtils.
 */
package com.dalreto.playcar.business.home.drift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintSet;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHomeFragment;
import com.dalreto.playcar.bean.BottleMessageListBean;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.FragmentDriftBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.CollectDataUtils;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ScreenUtil;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.TipsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The fragment is itself the touch listener for flAnim and the click listener for ivClose, so
 * onTouch and onClick only ever receive those two views.
 */
public class DriftFragment extends BaseHomeFragment<FragmentDriftBinding, DriftViewModel> implements View.OnTouchListener, View.OnClickListener {
    private boolean isFirst = true;

    /**
     * Both sets start as clones of the inflated layout in initLayoutSet; gameSet then moves views,
     * and defaultSet restores them.
     */
    private ConstraintSet gameSet = new ConstraintSet();
    private ConstraintSet defaultSet = new ConstraintSet();
    /**
     * The pull distance in ACTION_MOVE is measured from this y, which is taken at ACTION_DOWN.
     */
    private float mDownY;
    /**
     * Only a gesture that moved triggers a shot or a reset on ACTION_UP.
     */
    private boolean mIsMove;
    /**
     * True while the finger is 30px or more above the down point, which turns the release into a
     * cancel.
     */
    private boolean isCancel;
    /**
     * The last aim angle, in radians, from ACTION_MOVE; it is handed to doArrowAnim on release.
     */
    private double mAngle;
    //投放气球请求码
    public final static int REQUEST_CODE_DRIFT_RELEASE = 108;
    //镖射击最大持续时间
    private int maxArrowDuration = 2000;
    //镖射击最小持续时间
    private int minArrowDuration = 500;
    //射击速度
    private float baseArrowVelocity = 30f;
    //下滑时的拉力系数
    private float mPullDownRate;
    /**
     * True from release until the arrow animation ends; while it is set, ACTION_DOWN is refused
     * with a cooldown toast.
     */
    private boolean mIsShooting;


    //最大旋转角度
    private float MAX_ROTATION = 70f;
    /**
     * Set by the first hit so later frames skip hit testing; cleared when the animation ends.
     */
    private boolean mIsHitTarget;
    //气球动画
    private ThrowDriftAnimation mAnimation;

    /**
     * The pending bottle-message request; it is unsubscribed in onDestroy.
     */
    private Subscription mBottleMessageSubscribe;

    /**
     * The guide tip currently shown; it is replaced after a successful release and dismissed on
     * any touch.
     */
    private TipsUtils mTipsUtils;

    //动画默认时长
    public static final int GAME_STATE_ANIMATION_DURATION = 300;


    /**
     * Lets the owner of the fragment follow game open and close; backPressed calls it, so
     * setDriftGameState must be called first.
     */
    public interface DriftGameState {
        void onGameStateChanged(boolean open, boolean withAnim);
    }

    private DriftGameState mDriftGameState;

    public void setDriftGameState(DriftGameState driftGameState) {
        mDriftGameState = driftGameState;
    }

    public DriftGameState getDriftGameState() {
        return mDriftGameState;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_drift;
    }

    @Override
    public int initVariableId() {

        return 312;
    }

    @Override
    public DriftViewModel initViewModel() {
        return new DriftViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Drags anywhere in the balloon area aim the bow, but only while viewModel.mGameState is
        // true.
        binding.flAnim.setOnTouchListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    private void showWelcomeDialog() {
        // The dialog shows while the stored flag is missing or true; writing false right after
        // means it appears once.
        if (SPUtils.getInstance().getBoolean("driftWelcome", true)) {

            DriftInstructionsDialog dialog = new DriftInstructionsDialog(getContext());
            dialog.show();
            SPUtils.getInstance().put("driftWelcome", false);
        }

    }



    //射击动画
    private void doArrowAnim(double angle) {

        //要移动到的位置，边界点
        int height = binding.ivArrow.getHeight();
        //箭头的斜率
        int slope = binding.ivArrow.getArrowSlope() > 0 ? 1 : -1;
        //箭弯曲后，箭头相对于原来位置，移动的位置
        float endVx = (float) (height * Math.sin(angle)) / 2 * -slope;
        // endVx and endVy are the tip's offset from the arrow center after rotation. For height
        // 200 at 30 degrees, endVx = 200*0.5/2 = 50 times -slope, and endVy ≈ 86.6.
        float endVy = (float) (height * Math.cos(angle)) / 2;
        // arrowMoveWidth is the horizontal run from the tip to the side edge, and dividing it by
        // tan(angle) gives the matching vertical run. With width 540, endVx -50 and 30 degrees,
        // that is 490/0.577 ≈ 849.
        int width = binding.vBezier.getWidth() / 2;
        //箭头从中心运动的x宽度
        float arrowMoveWidth = endVx + width;

        //箭头沿y方向需要移动的距离
        float arrowRotation = (float) (arrowMoveWidth / Math.tan(angle));
        //因为箭弯曲后x值会有改变，y值也需要从新计算
        float translationYEnd = slope * arrowRotation;
        //箭最终需要移动的位置
        float translationXEnd = -slope * arrowMoveWidth;
        //这个判断是当手拉弓x方向的值大于弓的顶点的值时，取弓的顶点的x值，y值改变
        //弓箭的位置
        int[] location = binding.ivArrow.getVBottomPos();
        // If the vertical run is longer than the distance up to the top, the arrow would leave
        // through the top first. So y is clamped just past the top and x is recomputed along the
        // same angle. At angle 0, tan is 0, so arrowRotation is infinite and this branch always
        // applies, giving x ≈ 0.
        if (location[1] < Math.abs(arrowRotation)) {
            translationYEnd = -location[1] - endVy;
            translationXEnd = -(float) (translationYEnd * Math.tan(angle));
        }

        // A pull that is short or upward gives a rate of 0.1 or less, down to -0.4; flooring it
        // keeps the divisor positive.
        if (mPullDownRate < 0.1) {
            mPullDownRate = 0.1f;
        }
        //动画时长500 ~ 2000ms
        int duration = minArrowDuration + (int) ((Math.abs(translationYEnd) / (mPullDownRate * baseArrowVelocity)));
        // The duration is 500 plus the distance divided by (rate*30), capped at 2000. For 849px: a
        // full pull (1.0) gives 528ms, and the 0.1 floor gives 783ms. Weaker pulls fly slower.
        if (duration > maxArrowDuration) duration = maxArrowDuration;
        //动画移动到的位置
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", binding.ivArrow.getTranslationX(), translationXEnd);
        // The animation starts from where the drag left the arrow, not from rest.
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", binding.ivArrow.getTranslationY(), translationYEnd);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.ivArrow, valuesHolder1, valuesHolder2);
        objectAnimator.setDuration(duration);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Once something is hit, the remaining frames only move the arrow.
                if (mIsHitTarget) {
                    return;
                }
                //实时获取箭头所在的视图范围
                int[] vTopPos = binding.ivArrow.getVTopPos();
                //遍历每个addView是否在箭头视图范围内
                for (View view : viewModel.mBubbleAnimation.getDriftList()) {
                    // Only BubbleView children of the drift list are hit-tested.
                    if (!(view instanceof BubbleView)) {
                        continue;
                    }
                    //遍历每个addView的视图范围
                    float[] rangeOfTarget = ((BubbleView) view).getRangeOfTarget();
                    //判断直当前addView的在箭的中心x，y的值是不是大于当前遍历的视图左上角，小于右下角，才表示命中addView视图
                    if (vTopPos[0] > rangeOfTarget[0] && vTopPos[0] < rangeOfTarget[2]
                            && vTopPos[1] > rangeOfTarget[1] && vTopPos[1] < rangeOfTarget[3]) {
                        // A balloon already hidden by an earlier hit is skipped even when the tip
                        // is inside its range.
                        if (view.getVisibility() != View.VISIBLE) continue;
                        Constants.isBalloonGetAnimDoing = true;
                        //命中之后隐藏气球展示碎成豆豆的动画
                        view.setVisibility(View.INVISIBLE);
                        //氢气球爆炸动画
                        viewModel.mBubbleAnimation.setTarget(view, view.findViewById(R.id.iv_money));
                        //捡起气球
                        viewModel.salvageBottle(false);
                        // Breaking at the first hit means one arrow takes at most one balloon.
                        mIsHitTarget = true;
                        break;
                    }

                }
            }
        });
        objectAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //射击结束，如果未射中气球执行
                if (!mIsHitTarget) {
                    // A miss is reported only when the whole flight ended without a hit.
                    viewModel.noHitTarget();
                    showFailToast("很遗憾，未命中");
                }

                //射击状态关闭
                mIsShooting = false;
                // Clearing both flags here is what allows the next ACTION_DOWN and a fresh hit
                // test.
                mIsHitTarget = false;
                //箭头回到原始状态
                binding.ivArrow.setRotation(0);
                binding.ivArrow.setTranslationX(0);
                // Rest position: no rotation, no x shift, and y at half the bow's top margin.
                // ACTION_DOWN, cancel and resetBowString use the same values.
                binding.ivArrow.setTranslationY(binding.ivBow.getBowMarginTop() / 2);
            }
        });
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

    }

    //返回按钮
    public void backPressed() {
        // Acts only while the game is open, and closes it without animation both here and in the
        // registered callback.
        if (viewModel.mGameState) {
            viewModel.mGameState = false;
            onGameStateChanged(false, false);
            mDriftGameState.onGameStateChanged(false, false);
        }


    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

        showWelcomeDialog();
        viewModel.getDriftIndex(true);
        // This instance is used by game-state changes, the lifecycle callbacks, onDestroy and the
        // per-frame hit test, so it must exist before any of them run.
        viewModel.mBubbleAnimation = new BubbleAnimation();
        viewModel.mBubbleAnimation.bindParentView(binding.flAnim);
        viewModel.mBubbleAnimation.setBalloonActionListener(viewModel.animationListener);

        //判断是男还是女
        boolean isMan = UserInfoBeanUtil.getUserInfoBean().get().isMan();

        // Exactly one of the two buttons is visible, and the tip built below points at that one.
        if (isMan) {          //男人显示 "投放气球"
            binding.tvRelease.setVisibility(View.VISIBLE);
            binding.ivGet.setVisibility(View.GONE);
        } else {              //女人显示"收获气球"
            binding.tvRelease.setVisibility(View.GONE);
            binding.ivGet.setVisibility(View.VISIBLE);
        }

        getBottleMessageList();
        // The sets are cloned from the current constraints here, so they capture the layout as
        // inflated, before any game-state change.
        initLayoutSet();
        // The guide is shown at most 5 times, counted under a preference name chosen by gender,
        // and raised by 10dp.
        mTipsUtils = new TipsUtils.Builder()
                .setMaxShowCount(5)
                .setSpName(isMan ? "GUIDE_MAN_BALLOON_RELEASE" : "GUIDE_WOMEN_BALLOON_GET")
                .setTip(isMan ? "投放气球坐等来撩" : "收取气球赚现金")
                .setOffsetY(-Utils.dip2px(10))
                .setParentView(binding.clDrift)
                .setTargetView(isMan ? binding.tvRelease : binding.ivGet)
                .build();

        mTipsUtils.show();

    }

    private void initLayoutSet() {
        defaultSet.clone(binding.clDrift);
        gameSet.clone(binding.clDrift);

        // In game mode vBezier hangs from the parent's bottom instead of its top.
        gameSet.clear(binding.vBezier.getId(), ConstraintSet.TOP);
        gameSet.connect(binding.vBezier.getId(), ConstraintSet.BOTTOM, binding.clDrift.getId(), ConstraintSet.BOTTOM);

        gameSet.clear(binding.linTotal.getId(), ConstraintSet.START);
        // linTotal's end is tied to the parent's start, which moves it past the left edge.
        gameSet.connect(binding.linTotal.getId(), ConstraintSet.END, binding.clDrift.getId(), ConstraintSet.START);



        gameSet.constrainWidth(binding.ivBgPerson.getId(), ConstraintSet.WRAP_CONTENT);
        // ivBgPerson starts at the parent's end, which moves it past the right edge.
        gameSet.connect(binding.ivBgPerson.getId(),ConstraintSet.START,binding.clDrift.getId(),ConstraintSet.END);

        gameSet.clear(binding.ivClose.getId(), ConstraintSet.END);
        // The close button moves from the right side to the left side.
        gameSet.connect(binding.ivClose.getId(), ConstraintSet.START, binding.clDrift.getId(), ConstraintSet.START);

        gameSet.clear(binding.vBottom.getId(), ConstraintSet.BOTTOM);
        // vBottom's top is tied to the parent's bottom, which pushes it below the screen.
        gameSet.connect(binding.vBottom.getId(),ConstraintSet.TOP,binding.clDrift.getId(),ConstraintSet.BOTTOM);
    }

    private void getBottleMessageList() {
        // A request is made when the mark is "0" or differs from the last one sent. oldMark is set
        // before the request, so repeat calls with the same mark do nothing.
        if (viewModel.getMark().equals("0")||!viewModel.getOldMark().equals(viewModel.getMark())){
            //不相同
            viewModel.setOldMark(viewModel.getMark());
            mBottleMessageSubscribe = viewModel.getBottleMessage().subscribe(new MySubscriber<BottleMessageListBean>(getContext()) {

                @Override
                public void taskSuccess(BottleMessageListBean bean) {
                    try {
                        if (viewModel != null) {
                            // The counters are copied into the view model's observable fields
                            // before the list is touched.
                            viewModel.setMark(bean.getMark());
                            viewModel.totalReleaseNum.set(bean.getNumber());
                            viewModel.onlineNum.set(bean.getOnline_num());
                            viewModel.total.set(bean.getTotal());
                            if (bean.getList() != null && bean.getList().size() > 0) {

                                // Appending and trimming happen under a lock on the fragment
                                // instance, so the list and nextIndex change together.
                                synchronized (DriftFragment.this) {

                                    viewModel.getBottleMessages().addAll(bean.getList());

                                    int size = viewModel.getBottleMessages().size();


                                    // If more than 3 older messages still lie ahead of nextIndex,
                                    // it jumps to the first new one. For example, 5 new messages
                                    // making 15 with nextIndex 2 gives 15-5-2 = 8, so nextIndex
                                    // becomes 10.
                                    if (size - bean.getList().size() - nextIndex > 3) {
                                        nextIndex = size - bean.getList().size();
                                    }
                                    // Above 20 entries, the oldest are dropped. With 25 entries
                                    // and nextIndex 10, 5 are removed and nextIndex becomes 5.
                                    // With nextIndex 3, only 3 are removed, nextIndex becomes 0,
                                    // and 22 remain.
                                    if (size > 20) {
                                        if (nextIndex < size - 20) {
                                            List removeList = viewModel.getBottleMessages().subList(0, nextIndex);
                                            // The subList view is copied before removeAll so the
                                            // list is not changed while the view is read.
                                            // removeAll drops every equal element, so later
                                            // duplicates go too.
                                            viewModel.getBottleMessages().removeAll(new ArrayList<>(removeList));
                                            nextIndex = 0;
                                        } else {
                                            List removeList = viewModel.getBottleMessages().subList(0, size - 20);
                                            int number = removeList.size();
                                            viewModel.getBottleMessages().removeAll(new ArrayList<>(removeList));
                                            nextIndex = nextIndex - number;
                                        }
                                    }

                                }


                            }
                        }
                    } catch (Exception e) {
                        // Any exception while applying a response is only logged, so a bad
                        // response leaves the previous state in place.
                        HLog.e("getBottleMessageList", e.getMessage());
                    }
                }

                @Override
                public void taskError(Throwable e) {

                }

                @Override
                public void taskFailure(BottleMessageListBean bean) {

                }
            });
        }

    }

    /**
     * An index into the bottle message list; the trimming above shifts it so it keeps pointing at
     * the same message.
     */
    private int nextIndex = 0;


    @Override
    public void onDestroy() {
        // Animations and the request are released before super.onDestroy, and the references are
        // nulled so later lifecycle calls skip them.
        if (viewModel.mBubbleAnimation != null) {
            viewModel.mBubbleAnimation.onDestroy();
            viewModel.mBubbleAnimation = null;
        }
        if (mBottleMessageSubscribe != null) {
            mBottleMessageSubscribe.unsubscribe();
        }
        if (mAnimation != null) {
            mAnimation.onDestroy();
            mAnimation = null;
        }
        if (mHintAnim != null) {
            mHintAnim.cancel();
            mHintAnim = null;
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewModel == null) {
            return;
        }
        // This only acts while resumed; before that, onResume starts the animation and the timer
        // if the page is visible. Becoming visible starts timing, and becoming hidden reports it.
        if (this.isResumed()) {
            if (isVisibleToUser) {
                ((MainActivity) getActivity()).setDarkMode();
                if (viewModel.mBubbleAnimation != null) {
                    viewModel.mBubbleAnimation.onResume();
                }
                mStartTime = System.currentTimeMillis();
            } else {
                if (viewModel.mBubbleAnimation != null) {
                    viewModel.mBubbleAnimation.onStop();
                }
                collectTimes();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (viewModel.mBubbleAnimation != null) {
                viewModel.mBubbleAnimation.onResume();
            }
            // The timer restarts only when the page is the visible one, which matches the check in
            // onStop.
            mStartTime = System.currentTimeMillis();
        }
    }

    private long mStartTime = 0;

    public void collectTimes() {
        // Reports whole seconds since mStartTime, so 95400ms becomes "95". It then zeroes the
        // start so onStop and setUserVisibleHint cannot report the same span twice.
        if (mStartTime == 0) return;

        CollectDataUtils.collectionData("1", "BOTTLE_INDEX", String.valueOf((System.currentTimeMillis() - mStartTime) / 1000));
        mStartTime = 0;

    }

    @Override
    public void onStop() {
        super.onStop();

        if (viewModel.mBubbleAnimation != null) {
            viewModel.mBubbleAnimation.onStop();
        }
        if (getUserVisibleHint() ) {

            collectTimes();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts. After a release, the index is refreshed, a dialog is shown and a
        // one-time tip points at the mine tab; request 111 only refreshes the index.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DRIFT_RELEASE) {
                //更新显示能量，用户等级
                viewModel.getDriftIndex(false);
                ReleaseSuccessDialog successDialog = new ReleaseSuccessDialog(getActivity());
                successDialog.show();

                mTipsUtils = new TipsUtils.Builder()
                        .setMaxShowCount(1)
                        .setSpName("GUIDE_MAN_BALLOON_RELEASED")
                        .setTip("气球可以在这里查看")
                        .setOffsetY(-Utils.dip2px(10))
                        .setParentView(binding.clDrift)
                        .setTargetView(((MainActivity) getActivity()).getMineTab())
                        .build();

                mTipsUtils.show();

            } else if (requestCode == 111) {
                viewModel.getDriftIndex(false);
            }
        }
    }


    //游戏状态改变
    public void onGameStateChanged(boolean open, boolean withAnim) {
        // Starting the delayed transition before applyTo is what makes the constraint change
        // animate.
        TransitionManager.beginDelayedTransition(binding.clDrift);
        //是否进入开始玩法
        if (open) {
            CollectDataUtils.collectionData("1", "BOTTLE_COLLECT", null);
            //翅膀动画
            binding.ivBow.startWingsAnim();
            //控件移动动画
            gameSet.applyTo(binding.clDrift);
            resetBowString();

            viewModel.mBubbleAnimation.setVisibleLine(ScreenUtil.getSreenHeight(getActivity()) - Utils.dip2px(300));
            doHintAnim();
        } else {
            //游戏结束关闭翅膀动画
            binding.ivBow.pauseWingsAnim();
            // The hint animation is cancelled, but it stays allocated so doHintAnim can restart
            // it.
            if (mHintAnim != null) {
                mHintAnim.cancel();
                binding.vHint.setVisibility(View.GONE);
            }
            defaultSet.applyTo(binding.clDrift);
            viewModel.mBubbleAnimation.setVisibleLine(0);
        }


    }

    //重置弓弦
    private void resetBowString() {
        // Puts the arrow at rest and draws the string straight between the bow's two end points,
        // with no assist point.
        binding.ivArrow.setTranslationY(binding.ivBow.getBowMarginTop() / 2);
        binding.vBezier.resetPos();
        binding.vBezier.setAssistPos(null);
        binding.vBezier.setStartPos(binding.ivBow.getVxPos());
        binding.vBezier.setEndPos(binding.ivBow.getVyPos());
        binding.vBezier.invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Outside game mode every event is ignored and returned unconsumed.
        if (!viewModel.mGameState) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();

        // Half the width of the touched view is the center line used to turn x into an angle.
        int width = v.getWidth() / 2;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                //射击
                if (viewModel.mEnergy.get() <= 0) {
                    showFailToast("能量不足");
                    return false;
                }

                if (mIsShooting) {
                    showFailToast("小火鸡不要急，技能冷却中...");
                    return false;
                }
                //复位弓箭和弓弦位置，显示弓箭
                binding.vBezier.resetPos();
                binding.ivArrow.setTranslationX(0);
                binding.ivArrow.setTranslationY(binding.ivBow.getBowMarginTop() / 2);
                binding.ivArrow.setRotation(0);
                binding.ivArrow.setVisibility(View.VISIBLE);

                // Returning true claims the gesture, so MOVE and UP events reach this listener;
                // the refusals above return false.
                return true;
            case MotionEvent.ACTION_MOVE:
                //是否发生滑动移动
                mIsMove = true;
                //根据位置获取旋转角度百分比
                float percent = -((x - width) / width);
                //箭旋转角度
                float rotation = percent * MAX_ROTATION;
                binding.ivArrow.setRotation(rotation);
                binding.ivBow.setRotation(rotation);

                //旋转角度反算两条边的高
                double angle = rotation * Math.PI / 180;

                // The pull is clamped between -60*cos and 150*cos; at 35 degrees that is about
                // -49.1 to 122.9. So mPullDownRate always lies between -0.4 and 1.
                float distance = y - mDownY;
                //允许滑动的最大向下距离
                float maxMove = (float) (150 * Math.cos(angle));
                //允许滑动的最大向上距离
                float minMove = (float) (-60 * Math.cos(angle));
                //下拉的位移不能大于最大滑动位移
                if (distance > maxMove) distance = maxMove;
                //上拉的位移不能大于最大上滑位移
                if (distance < minMove) distance = minMove;
                //扯动了百分比
                mPullDownRate = distance / maxMove;
                // Dragging 30px or more above the down point marks the release as a cancel, which
                // is reachable only when cos(angle) ≥ 0.5.
                if (distance <= -30) {
                    isCancel = true;
                } else {
                    isCancel = false;
                }
                // Shifting x by distance*tan(angle) slides the arrow along its own rotated axis.
                float x1 = (float) (distance * Math.tan(angle));
                binding.ivArrow.setTranslationY(distance);
                binding.ivArrow.setTranslationX(-x1);
                // The arrow's bottom becomes the curve's assist point, so the string bends to
                // follow the pulled arrow.
                binding.vBezier.setStartPos(binding.ivBow.getVxPos());
                binding.vBezier.setEndPos(binding.ivBow.getVyPos());
                binding.vBezier.setAssistPos(binding.ivArrow.getVBottomPos());
                binding.vBezier.invalidate();
                mAngle = angle;


                break;
            case MotionEvent.ACTION_UP:
                if (mIsMove) {
                    //是否撤销
                    if (!isCancel) {
                        //射击
                        mIsShooting = true;
                        // mAngle keeps the last move's angle, so the shot uses the aim at the
                        // moment the finger lifted.
                        doArrowAnim(mAngle);
                    } else {
                        //取消射击，复位弓弦和箭
                        binding.ivArrow.setRotation(0);
                        binding.ivArrow.setTranslationX(0);
                        binding.ivArrow.setTranslationY(binding.ivBow.getBowMarginTop() / 2);
                    }
                    // The bow is straightened and the string reset whether the release fired or
                    // cancelled.
                    binding.ivBow.setRotation(0);
                    resetBowString();

                }
                mIsMove = false;

                break;
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        // Only ivClose is registered, so any click closes the game.
        backPressed();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch dismisses the guide tip and stops the hint for good by storing false.
        if (mTipsUtils != null) mTipsUtils.dismiss();
        if (mHintAnim != null) {
            mHintAnim.end();
            mHintAnim = null;
            binding.vHint.setVisibility(View.GONE);
            SPUtils.getInstance().put("driftHint", false);
        }
        return super.dispatchTouchEvent(ev);

    }

    private ValueAnimator mHintAnim;

    private void doHintAnim() {
        // The hint shows while its stored flag is true or missing. Its animator is built once and
        // reused on later game openings.
        if (SPUtils.getInstance().getBoolean("driftHint", true)) {
            binding.vHint.setVisibility(View.VISIBLE);
            if (mHintAnim == null) {
                TypedArray typedArray = getResources().obtainTypedArray(R.array.balloon_hint);
                int length = typedArray.length();
                final int[] imgs = new int[length];
                for (int i = 0; i < length; i++) {
                    imgs[i] = typedArray.getResourceId(i, 0);
                }
                // The value runs from 0 to the frame count over 2 seconds, looping. It only equals
                // the count at the very end, which the bounds check skips.
                mHintAnim = ValueAnimator.ofInt(0, imgs.length);
                mHintAnim.setRepeatCount(ValueAnimator.INFINITE);
                mHintAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        if (value < imgs.length)
                            binding.vHint.setImageResource(imgs[value]);
                    }
                });
                mHintAnim.setDuration(2000);
                // The TypedArray can be recycled here because the resource ids have already been
                // copied into imgs.
                typedArray.recycle();
            }
            mHintAnim.start();

        } else binding.vHint.setVisibility(View.GONE);

    }
}
