/*
 * Shows wishes as cards in a DiscreteScrollView and runs a danmaku loop over the comments of
 * whichever card is centred. When a card becomes current, any pending comment request and handler
 * messages are cancelled, and the comment list is cleared. Comments for the new wish_id are then
 * requested, and once they arrive mUiHandler repeatedly adds one comment to that card's barrage
 * view. Visibility and lifecycle callbacks start and stop the loop and report how long the page
 * stayed visible. A floating input, moved above the soft keyboard, sends new comments for the
 * current wish.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.base.BaseHomeFragment;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WishChooseBean;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.databinding.FragmentNewWishBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.CollectDataUtils;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.TipsUtils;
import com.dalreto.playcar.widget.cardswipelayout.CardItemTouchHelperCallback;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

public class NewWishFragment extends BaseHomeFragment<FragmentNewWishBinding, NewWishViewModel>
        implements SoftHideKeyBoardUtil.InputLayoutNoChangeListener, DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
    /**
     * Request code for the filter screen; its result carries a WishChooseBean that triggers a full
     * refresh.
     */
    public static final int REQUEST_FILTER = 107;

    private int mCurrentPosition = 0;
    /**
     * -1 means no card has been centred yet, so there is no earlier barrage to clear.
     */
    private int mOldPosition = -1;

    private boolean mIsShow;
    private MySubscriber<ReviewListBean> mCommentSubscribe;
    private CardItemTouchHelperCallback<NewWishBean> mCallback;
    private TipsUtils mTipsUtils;
    private String mWish_id;
    /**
     * Running index into danmakuList; it is taken modulo the list size, so comments repeat in a
     * cycle.
     */
    private int curIndex;
    private long mStartTime = 0;    // 页面开始显示的时间
    /**
     * Extra keys read from the wish details result: whether comments changed and the new recruited
     * status.
     */
    public static final String KEY_REVIEW_REFRESH = "key_review_refresh";
    public static final String KEY_STATUS_REFRESH = "key_status_refresh";

    @Override
    public NewWishViewModel initViewModel() {
        return new NewWishViewModel(this);
    }

    @Override
    public void initViewObservable() {
        SoftHideKeyBoardUtil.assistActivityNoChangeLayout(getActivity(), this);
        super.initViewObservable();
        initRecyclerView();
        // The adapter must exist before the first refresh, so initRecyclerView runs first.
        viewModel.refreshData();
        observerControlListener();
        binding.floatInput.getRoot().setVisibility(View.GONE);
        binding.includeEmpty.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.refreshData();
            }
        });
        binding.setEmptyBtn("立即发布");
        binding.setBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toReleaseWish();
            }
        });

    }

    private void observerControlListener() {
        binding.ivSendDanmaku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.floatInput.getRoot().setVisibility(View.VISIBLE);
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    binding.floatInput.editInput.requestFocus();
                    inputMethodManager.showSoftInput(binding.floatInput.editInput, 0);
                }
            }
        });
        binding.floatInput.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = binding.floatInput.editInput.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort("请输入弹幕内容");
                } else {
                    // Sends for mWish_id, which loadReview sets as soon as a card is centred.
                    viewModel.sendComment(mWish_id, msg);
                }
            }
        });
    }

    private void initRecyclerView() {
        viewModel.setmAdapter(new NewWishAdapter(getActivity(), viewModel.getmList()));
        // Width is 96% of the screen minus 16 dp, e.g. a 1080 px screen at density 3 gives 0.96 ×
        // 1032 = 990.72, stored as 990.
        viewModel.getmAdapter().setItemWidth((int) (0.96f * (BaseApplication.screenWidth - ConvertUtils.dp2px(16))));
        binding.recyclerWish.setAdapter(viewModel.getmAdapter());
        viewModel.getmAdapter().setItemOnClickListener(new NewWishAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(NewWishAdapter.MyHolder holder, NewWishBean bean) {

                toWishDetails(bean);
            }
        });
        ((DefaultItemAnimator) binding.recyclerWish.getItemAnimator()).setSupportsChangeAnimations(false);
        // Copies the view model's danmaku flag into the adapter once, at setup.
        viewModel.getmAdapter().isShowDanmaku(viewModel.isShowDanmaku.get());
        binding.recyclerWish.addOnItemChangedListener(this);
    }

    public void toWishDetails(NewWishBean bean) {
        WishInfoActivity.start(this, bean.getWish_id());
        getActivity().overridePendingTransition(R.anim.down_in, R.anim.up_out);
    }


    @Override
    public int initContentView() {
        return R.layout.fragment_new_wish;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside a pager the fragment can be resumed while not shown, so the loop and the timer
        // start only when it is visible.
        if (getUserVisibleHint()) {
            viewModel.getWishCount();
            UserInfoBean userInfoBean = SPUtils.getInstance().getUser();
            if (userInfoBean != null) {
                try {
                    viewModel.mine_sex.set(Integer.valueOf(userInfoBean.getSex()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            startHandler(1000);
            mStartTime = System.currentTimeMillis();
        }
        // 列表布局完成后，以其高度作为 item 高度
        binding.recyclerWish.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout so the list has a real height. Only holders created after this
                // call pick the height up.
                viewModel.getmAdapter().setItemHeight(binding.recyclerWish.getHeight());
            }
        });
    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The adapter holds this handler; the danmaku loop itself only uses mUiHandler.
        viewModel.getmAdapter().bindHandler(mUiHandler);
        List<NewWishBean> list = viewModel.getmAdapter().getmList();
        // Loads comments for the current card only if mCurrentPosition indexes into a non-empty
        // list.
        if (list != null && list.size() > 0) {
            if (mCurrentPosition >= 0 && list.size() > mCurrentPosition) {
                loadReview(list);
            }
        }

        // 非男性用户显示发布提示气泡
        UserInfoBean userInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
        tryShowFixedToast(userInfoBean);
    }

    private void tryShowFixedToast(UserInfoBean userInfoBean) {
        // The bubble anchored on the add button is shown only to users who are not male; it is
        // dismissed on the next touch.
        if (!userInfoBean.isMan()) {
            mTipsUtils = new TipsUtils.Builder()
                    .setMaxShowCount(5)
                    .setSpName("GUIDE_WOMEN_WISH_RELEASE")
                    .setTip("许个愿望试试吧~")
                    .setParentView(binding.clWish)
                    .setTargetView(binding.ivAdd)
                    .setOffsetY(Utils.dip2px(10))
                    .setGravity(12211)
                    .build();
            mTipsUtils.show();
        }
    }

    /**
     * The wish id is captured per request; mWish_id is already set when the card is centred, so
     * sent comments and refreshes target it even before its comments arrive.
     */
    private MySubscriber<ReviewListBean> getCommentSubscribe(String wish_id) {
        return new MySubscriber<ReviewListBean>(getActivity()) {
            @Override
            public void taskSuccess(ReviewListBean reviewListBean) {
                // The wish id is committed only when its comments arrive; the handler compares it
                // with the centred card before showing anything.
                mWish_id = wish_id;
                List<ReviewBean> list = new ArrayList<>();
                // Hot comments come first, then new ones, and either part may be null.
                List<ReviewBean> hot_review = reviewListBean.getHot_review();
                if (hot_review != null) {
                    list.addAll(hot_review);
                }
                List<ReviewBean> new_review = reviewListBean.getNew_review();
                if (new_review != null) {
                    list.addAll(new_review);
                }
                if (new_review != null) {
                    // The comments replace the existing list, so a refresh from details does not
                    // repeat earlier comments.
                    viewModel.danmakuList.clear();
                    viewModel.danmakuList.addAll(list);
                    // Restarts the loop one second later, now over the new comments.
                    startHandler(1000);
                }
            }
        };
    }

    public void startHandler(long millis) {
        if (mUiHandler != null) {
            // Clearing every pending message first keeps at most one loop alive at a time.
            mUiHandler.removeCallbacksAndMessages(null);
            if (viewModel.isShowDanmaku.get()) {
                mUiHandler.sendMessageDelayed(mUiHandler.obtainMessage(0), millis);
            }
        }
    }

    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                //弹幕滚动
                NewWishAdapter.MyHolder holder = (NewWishAdapter.MyHolder) binding.recyclerWish.findViewHolderForAdapterPosition(mCurrentPosition);
                if (holder == null) {
                    return false;
                }
                List<NewWishBean> list = viewModel.getmAdapter().getmList();
                if (list != null && list.size() > 0) {
                    // Shows nothing if the loaded comments belong to a different wish than the
                    // centred card.
                    if (mCurrentPosition >= 0 && list.get(mCurrentPosition).getWish_id().equals(mWish_id)) {
                        int size = viewModel.danmakuList.size();
                        if (size > 0) {
                            ReviewBean reviewBean = viewModel.danmakuList.get(curIndex % size);
                            curIndex++;
                            long duration = holder.binding.barrageView.getDuration();
                            long duration1 = 1000;
                            // With a barrage duration of 8000 ms, fewer than 8 comments are spread
                            // over that time, e.g. 3 comments give 8000 / 3 = 2666 ms apart; 8 or
                            // more come every 1000 ms.
                            if (size < duration / 1000) {
                                duration1 = duration / size;
                            }
                            holder.binding.barrageView.addBarrageItemView(getActivity(), reviewBean);
                            startHandler(duration1);
                        }
                    }
                }
            }
            return false;
        }
    });

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            ((MainActivity) getActivity()).setDarkMode();
            // If the fragment is not yet resumed, onResume does this work instead.
            if (isResumed()) {
                viewModel.getWishCount();
                startHandler(1000);
            }
            mStartTime = System.currentTimeMillis();
        } else {
            if (mUiHandler != null) {
                // When hidden, the loop stops and the dwell time is reported.
                mUiHandler.removeCallbacksAndMessages(null);
            }
            collectTimes();//收集时间
        }
    }

    /**
     * 收集停留在心愿广场的时间
     */
    public void collectTimes() {
        // Zero marks time that was already reported, so the hide path and onStop do not both
        // report it.
        if (mStartTime == 0) {
            return;
        }
        // Reports whole seconds, e.g. 95,400 ms since start is sent as "95".
        CollectDataUtils.collectionData("2", "WISH_INDEX",
                String.valueOf((System.currentTimeMillis() - mStartTime) / 1000));
        mStartTime = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        mUiHandler.removeCallbacksAndMessages(null);
        // If the fragment is hidden, the time was already reported when visibility changed.
        if (getUserVisibleHint()) {
            collectTimes();//收集时间
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FILTER) {
                if (data != null) {
                    WishChooseBean param = (WishChooseBean) data.getSerializableExtra("parameter_choose_bean");
                    viewModel.setmChooseBean(param);
                    viewModel.refreshData();
                }
            } else if (requestCode == WishInfoActivity.REQUEST_CODE_NEED_REFRESH) {
                if (data != null) {
                    boolean commentRefresh = data.getBooleanExtra(KEY_REVIEW_REFRESH, false);
                    int status = data.getIntExtra(KEY_STATUS_REFRESH, -1);
                    if (commentRefresh) {
                        // Reloads comments for the centred wish.
                        mCommentSubscribe = getCommentSubscribe(mWish_id);
                        viewModel.getCommentList(mWish_id).subscribe(mCommentSubscribe);
                    }
                    // -1 is the default for a missing extra, meaning the status was not changed;
                    // otherwise the centred card's status is updated.
                    if (status != -1) {
                        viewModel.getmAdapter().getmList().get(mCurrentPosition).setRecruited_status(status);
                    }
                }
            }
        }
    }

    @Override
    public void onLayoutChange(boolean isShow, int keyboardHeight) {
        // Acts only when the keyboard state actually flips, so repeated callbacks with the same
        // state do nothing.
        if (mIsShow != isShow) {
            mIsShow = isShow;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.floatInput.getRoot().getLayoutParams();
            binding.floatInput.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                int rootViewHeight = binding.clWish.getHeight();
                binding.floatInput.editInput.setText("");
                // The bar's bottom margin becomes the root height minus keyboardHeight, e.g. 1920
                // − 1100 = 820 px. The text is cleared each time the keyboard opens.
                layoutParams.bottomMargin = rootViewHeight - keyboardHeight;
            } else {
                layoutParams.bottomMargin = 0;
            }
            binding.floatInput.getRoot().setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTipsUtils != null) {
            // Any touch dismisses the guide bubble.
            mTipsUtils.dismiss();
        }
        if (!((BaseActivity) getActivity()).isClickViewInTouchMode(binding.llControl, ev)) {
            // A touch outside the control bar hides the danmaku controls.
            if (viewModel.isShowDanmakuControl.get())
                viewModel.isShowDanmakuControl.set(false);
        }
        // Returns true unless the touch falls inside the floating input, except that a touch on
        // its send button also returns true.
        return !((BaseActivity) getActivity()).isClickViewInTouchMode(binding.floatInput.getRoot(), ev) || ((BaseActivity) getActivity()).isClickViewInTouchMode(binding.floatInput.btnSend, ev);
    }

    public void removeData(int size) {
        // Scrolls back by the number of removed items, e.g. from position 12 with 10 removed to
        // position 2.
        binding.recyclerWish.scrollToPosition(mCurrentPosition - size);
        HLog.e("许愿墙 删除数据", "Size : " + size);
    }

    public void onSensorChanged(double xrate, double yrate) {
        // The x rate drives rotation about Y and the y rate drives rotation about X. The values
        // are then mirrored into the adapter for the item layouts.
        viewModel.rotateYRate.set(Double.valueOf(xrate).floatValue());
        viewModel.rotateXRate.set(Double.valueOf(yrate).floatValue());
        viewModel.getmAdapter().rotateXRate.set(viewModel.rotateXRate.get());
        viewModel.getmAdapter().rotateYRate.set(viewModel.rotateYRate.get());
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Card changes while hidden are ignored, so no comments load for a page that is not shown.
        if (!getUserVisibleHint()) {
            return;
        }
        mCurrentPosition = adapterPosition;
        // 剩余不多于4条数据时预加载下一页
        if (viewModel.getmAdapter().getItemCount() - mCurrentPosition <= 4) {
            viewModel.loadData();
        }

        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
        }
        // Unsubscribing the previous request stops late comments from an earlier card from
        // refilling danmakuList.
        if (mCommentSubscribe != null) {
            mCommentSubscribe.unsubscribe();
        }
        // Clears the old comments before the new request, so the loop cannot show them on the new
        // card.
        viewModel.danmakuList.clear();

        List<NewWishBean> list = viewModel.getmAdapter().getmList();
        if (list.size() > mCurrentPosition) {
            if (mCurrentPosition >= 0) {     // 当前位置在列表范围内
                // 前一位置仍在列表范围内且与当前位置不同时，
                // 先清空前一条的弹幕
                if (list.size() > mOldPosition && mOldPosition >= 0) {
                    if (mOldPosition != mCurrentPosition) {
                        // 前一条的 item 仍存在时才需要移除
                        NewWishAdapter.MyHolder holder = (NewWishAdapter.MyHolder) binding.recyclerWish.findViewHolderForAdapterPosition(mOldPosition);
                        if (holder != null) {
                            holder.binding.barrageView.removeAll();
                        }
                    }
                }
                // Remembered so the next change can clear this card's barrage.
                mOldPosition = mCurrentPosition;
                loadReview(list);
            }
        }
    }

    public void loadReview(List<NewWishBean> list) {
        // Precondition: mCurrentPosition indexes into list; callers check this first.
        String wish_id = list.get(mCurrentPosition).getWish_id();
        mWish_id = wish_id;
        // Kept in a field so the next card change or a refresh can unsubscribe it.
        mCommentSubscribe = getCommentSubscribe(wish_id);
        viewModel.getCommentList(wish_id).subscribe(mCommentSubscribe);

    }

}
