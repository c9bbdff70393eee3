/*
 * Shows a swipeable stack of wish cards and scrolls comments across the top card as a barrage.
 * OldWishViewModel supplies the paged list and the network calls. Each swipe drops the top item,
 * rebinds the swiped holder to the next wish and requests that wish's comments. Loaded comments go
 * into viewModel.danmakuList, and mUiHandler feeds them one at a time into the top card's barrage
 * view, rescheduling itself until cancelled by a swipe, losing visibility or onStop. mWish_id
 * follows the top card and is where sent comments go and what a return from the details screen
 * refreshes.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WishChooseBean;
import com.dalreto.playcar.databinding.FragmentOldWishBinding;
import com.dalreto.playcar.databinding.ItemOldWishListBinding;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.cardswipelayout.CardItemTouchHelperCallback;
import com.dalreto.playcar.widget.cardswipelayout.CardLayoutManager;
import com.dalreto.playcar.widget.cardswipelayout.OnSwipeListener;

import java.util.List;

public class OldWishFragment extends BaseFragment<FragmentOldWishBinding, OldWishViewModel> implements SoftHideKeyBoardUtil.InputLayoutNoChangeListener {

    /**
     * Request code the view model's toFilter starts the filter screen with; onActivityResult
     * reloads the list when a result comes back under it.
     */
    public static final int REQUEST_FILTER = 107;
    /**
     * Extra keys read from the details result under request code 1002: a boolean asking to reload
     * the comments and an int with the new recruitment status, where -1 means no change.
     */
    public static final String KEY_REVIEW_REFRESH = "key_review_refresh"; //评论
    public static final String KEY_STATUS_REFRESH = "key_status_refresh"; //招募状态
    private float startX;
    private float startY;
    private CardItemTouchHelperCallback<NewWishBean> mCallback;
    /**
     * Last keyboard state seen by onLayoutChange, so the input bar is re-laid out only when the
     * state actually flips.
     */
    private boolean mIsShow;
    /**
     * Wish id of the current top card, set when its comments are requested; the send button, the
     * handler's stale-card check and the details refresh all use it.
     */
    private String mWish_id;
    /**
     * Running counter taken modulo the comment count, so the barrage cycles through danmakuList;
     * it is never reset, not even between cards.
     */
    private int curIndex;
    /**
     * Latest comment request, kept so a swipe can unsubscribe it and a late reply for the old card
     * cannot refill danmakuList.
     */
    private MySubscriber<ReviewListBean> mCommentSubscribe;

    @Override
    public int initContentView() {
        return R.layout.fragment_old_wish;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public OldWishViewModel initViewModel() {
        return new OldWishViewModel(this);
    }

    @Override
    public void initViewObservable() {
        //当键盘弹起键盘高度没有变化时 此方法可以监听到
        SoftHideKeyBoardUtil.assistActivityNoChangeLayout(getActivity(), this);
        super.initViewObservable();
        // The adapter must exist before refreshData, because a successful load calls
        // getmAdapter().notifyDataSetChanged().
        initRecyclerView();
        //最先获取数据
        viewModel.refreshData();
        // The input bar stays hidden until the send icon is tapped or the keyboard appears.
        binding.floatInput.getRoot().setVisibility(View.GONE);
        observerControlListener();
        //空页面
        binding.includeEmpty.ivStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.refreshData();
            }
        });
    }

    private void observerControlListener() {
        //UI 监听
        binding.ivSendDanmaku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.floatInput.getRoot().setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Focus is moved to the edit field first, because showSoftInput only opens the
                    // keyboard for a view that has focus.
                    binding.floatInput.editInput.requestFocus();
                    imm.showSoftInput(binding.floatInput.editInput, 0);
                }
            }
        });
        binding.floatInput.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so whitespace-only input counts as empty; the field is not cleared here
                // but when the keyboard next opens.
                String content = binding.floatInput.editInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入弹幕内容");
                } else {
                    viewModel.sendComment(mWish_id, content);
                }
            }
        });
    }

    private void initRecyclerView() {
        // The adapter wraps the view model's list, which loadData appends each page to.
        viewModel.setmAdapter(new OldWishAdapter(getActivity(), viewModel.getmList()));
        binding.recyclerWish.setAdapter(viewModel.getmAdapter());
        viewModel.getmAdapter().setItemOnClickListener(new OldWishAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(OldWishAdapter.MyHolder holder, NewWishBean item) {
                toWishDetails(item);
            }
        });
        binding.recyclerWish.setItemAnimator(new DefaultItemAnimator());
        mCallback = new CardItemTouchHelperCallback<>(binding.recyclerWish, viewModel.getmAdapter());
        mCallback.setOnSwipedListener(new OnSwipeListener<NewWishBean>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int position, int direction, boolean by) {
                //移除首位数据, 绑定下一条并重新获取弹幕
                if (mUiHandler != null) {
                    // Pending barrage messages, the old comment request and the old comments are
                    // all dropped so nothing from the swiped card shows on the next one.
                    mUiHandler.removeCallbacksAndMessages(null);
                }
                if (mCommentSubscribe != null) {
                    mCommentSubscribe.unsubscribe();
                }
                viewModel.danmakuList.clear();
                // Index 0 is removed rather than the reported position, so the swiped card is
                // treated as the head of the list.
                NewWishBean removeItem = viewModel.getmAdapter().getmList().remove(0);
                if (viewHolder instanceof OldWishAdapter.MyHolder) {
                    OldWishAdapter.MyHolder holder = (OldWishAdapter.MyHolder) viewHolder;
                    if (viewModel.getmAdapter().getmList().size() > 0) {
                        NewWishBean nextData = viewModel.getmAdapter().getmList().get(0);
                        // The swiped holder is rebound directly to the new head, and its comments
                        // are requested at once.
                        holder.binding.setWish(nextData);
                        viewModel.showEmpty.set(false);
                        String wish_id = nextData.getWish_id();
                        mWish_id = wish_id;
                        mCommentSubscribe = getCommentSubscribe(wish_id);
                        viewModel.getCommentList(wish_id).subscribe(mCommentSubscribe);
                    } else {
                        // With no cards left, the empty view shows and no comment request is made.
                        viewModel.showEmpty.set(true);
                    }
                    viewModel.getmAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onSwipedClear() {
                //集合没有数据了
            }

            @Override
            public void onSwipedLack() {
                //分页不足
                viewModel.loadData();
            }
        });

        ItemTouchHelper touchHelper = new ItemTouchHelper(mCallback);
        // The layout manager receives the same ItemTouchHelper that is attached to the
        // RecyclerView just below.
        CardLayoutManager mLayoutManager = new CardLayoutManager(binding.recyclerWish, touchHelper);
        binding.recyclerWish.setLayoutManager(mLayoutManager);
        touchHelper.attachToRecyclerView(binding.recyclerWish);
        binding.recyclerWish.setNestedScrollingEnabled(true);
        // Passes the initial barrage setting to the adapter; switchDanmaku keeps the two in step
        // later.
        viewModel.getmAdapter().isShowDanmaku(viewModel.isShowDanmaku.get());
    }

    //跳转到详情
    public void toWishDetails(NewWishBean item) {
        WishInfoActivity.start(this, item.getWish_id());
        // Sets the enter and exit animations for the details screen just started, so it must
        // follow the start call.
        getActivity().overridePendingTransition(R.anim.down_in, R.anim.up_out);
    }

    /**
     * Message 0 adds one comment to the top card's barrage and schedules the next. The delay
     * spreads few comments over one barrage duration: with a duration of 10000 ms (time 10) and 4
     * comments, nextTime is 2500 ms; with 20 comments it stays at 1000 ms.
     */
    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //获取可见item
                    OldWishAdapter.MyHolder myHolder = (OldWishAdapter.MyHolder) binding.recyclerWish.findViewHolderForAdapterPosition(0);
                    if (myHolder != null) {
                        List<NewWishBean> mList = viewModel.getmAdapter().getmList();

                        // Only runs while the head item still matches mWish_id, so comments loaded
                        // for one wish never show on another.
                        if (mList != null && mList.size() > 0 && mList.get(0).getWish_id().equals(mWish_id)) {
                            ViewDataBinding itemBinding = myHolder.binding;
                            int size = viewModel.danmakuList.size();
                            if (size > 0) {
                                ReviewBean comment = viewModel.danmakuList.get(curIndex % size);
                                curIndex++;
                                long duration = ((ItemOldWishListBinding) itemBinding).barrageView.getDuration();
                                long time = duration / 1000;
                                long nextTime = 1000;
                                if (size < time) {
                                    nextTime = duration / size;
                                }
                                ((ItemOldWishListBinding) itemBinding).barrageView.addBarrageItemView(getActivity(), comment);

                                startHandler(nextTime);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onResume() {
        super.onResume();

        // The wish count and avatar sex refresh only when the fragment is visible; the barrage
        // restarts only when the user-visible hint is set.
        if (isVisible()) {
            viewModel.getWishCount();
            //更新头像性别
            UserInfoBean infoBean = SPUtils.getInstance().getUser();
            if (infoBean != null) {
                try {
                    // Sex is stored as a string; if it fails to parse, the previous value is kept.
                    viewModel.mine_sex.set(Integer.valueOf(infoBean.getSex()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        if (getUserVisibleHint()) {
            startHandler(1000);
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The adapter gets the handler first; comments are then requested for the current head, if
        // the list already has one.
        viewModel.getmAdapter().bindHandler(mUiHandler);
        List<NewWishBean> list = viewModel.getmAdapter().getmList();
        if (list != null && list.size() > 0) {
            String wish_id = list.get(0).getWish_id();
            mWish_id = wish_id;
            mCommentSubscribe = getCommentSubscribe(wish_id);
            viewModel.getCommentList(wish_id).subscribe(mCommentSubscribe);
        }
    }

    /**
     * Builds a subscriber tied to one wish id. On success it replaces danmakuList and restarts the
     * barrage after 1 s; a null comment list leaves the old comments and the chain untouched.
     */
    private MySubscriber<ReviewListBean> getCommentSubscribe(final String wish_id) {
        return new MySubscriber<ReviewListBean>(getActivity()) {
            @Override
            public void taskSuccess(ReviewListBean reviewListBean) {
                // mWish_id is already set when the card becomes the top card, so sent comments
                // and refreshes target it even before its comments arrive.
                mWish_id = wish_id;
                List<ReviewBean> list = reviewListBean.getNew_review();
                if (list != null) {
                    // The comments replace the existing list, so a refresh from details does not
                    // repeat earlier comments.
                    viewModel.danmakuList.clear();
                    viewModel.danmakuList.addAll(list);
                    startHandler(1000);
                }
            }
        };
    }

    /**
     * Clearing all pending messages first means at most one barrage chain runs. With danmaku
     * turned off, this only cancels.
     */
    public void startHandler(long delayed) {
        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
            if (viewModel.isShowDanmaku.get()) {
                mUiHandler.sendMessageDelayed(mUiHandler.obtainMessage(0), delayed);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible but is not yet resumed, onResume does this work
        // instead; becoming hidden cancels the chain.
        if (isVisibleToUser && isResumed()) {
            viewModel.getWishCount();
            startHandler(1000);
        }
        if (!isVisibleToUser) {
            if (mUiHandler != null) {
                mUiHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mUiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_FILTER:
                if (data == null) {
                    return;
                }
                // The filter screen returns its choice under the same key toFilter sent it with;
                // refreshData then resets paging and reloads.
                WishChooseBean chooseBean = (WishChooseBean) data.getSerializableExtra("parameter_choose_bean");
                viewModel.setmChooseBean(chooseBean);
                viewModel.refreshData();
                break;
            case 1002:
                if (data == null) {
                    return;
                }
                // 是否要刷新弹幕
                boolean reviewRefresh = data.getBooleanExtra(KEY_REVIEW_REFRESH, false);
                // 心愿最新状态
                int statusRefresh = data.getIntExtra(KEY_STATUS_REFRESH, -1);
                //这一次刷新弹幕
                if (reviewRefresh) {
                    // Reloads comments for the current top wish with a fresh subscriber, which
                    // replaces the kept one.
                    mCommentSubscribe = getCommentSubscribe(mWish_id);
                    viewModel.getCommentList(mWish_id).subscribe(mCommentSubscribe);
                }
                //有新状态时修改状态
                if (statusRefresh != -1) {
                    // The new status is written onto the head item's bean, which is the card that
                    // was opened.
                    NewWishBean wishBean = viewModel.getmAdapter().getmList().get(0);
                    wishBean.setRecruited_status(statusRefresh);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLayoutChange(boolean isShow, int keyboardHeight) {
        //键盘显示或者隐藏都会触发这个方法
        if (mIsShow != isShow) {
            mIsShow = isShow;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.floatInput.getRoot().getLayoutParams();
            binding.floatInput.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                int height = binding.clWish.getHeight();
                binding.floatInput.editInput.setText("");
                lp.bottomMargin = (height - keyboardHeight);
            } else {
                lp.bottomMargin = 0;
            }
            binding.floatInput.getRoot().setLayoutParams(lp);
        }
    }

    /**
     * A touch outside llControl hides the danmaku control panel. Returns false only for a touch
     * inside the input bar that is not on the send button, and true otherwise.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean inControl = ((BaseActivity) getActivity()).isClickViewInTouchMode(binding.llControl, event);
        boolean inInput = ((BaseActivity) getActivity()).isClickViewInTouchMode(binding.floatInput.getRoot(), event);
        boolean inSend = ((BaseActivity) getActivity()).isClickViewInTouchMode(binding.floatInput.btnSend, event);
        if (!inControl) {
            if (viewModel.isShowDanmakuControl.get()) {
                viewModel.isShowDanmakuControl.set(false);
            }
        }

        return !inInput || inSend;
    }
}
