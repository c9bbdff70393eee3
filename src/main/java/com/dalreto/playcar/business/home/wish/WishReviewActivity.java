/*
 * Shows one comment's detail page: the main comment as the list header, its replies loaded page by
 * page, and an input bar for replying. The reply target is held in isHeader and mReviewBean;
 * tapping the header or a reply sets them and the hint, and the send button reads them to pick
 * toHeader or toReview. Both send paths clear the input and reload the list after success.
 * Deleting a reply updates the shared ReviewBean in place and sets a result holding it and the
 * index, without finishing. Keyboard show and hide events move the input bar and swap its colours.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewDetailBean;
import com.dalreto.playcar.bean.ReviewDetailListBean;
import com.dalreto.playcar.databinding.ActivityWishReviewBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.EditWatcher;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.SelectDialog;
import com.pridera.refresh.RefreshRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing InputLayoutNoChangeListener lets SoftHideKeyBoardUtil report keyboard visibility
 * and height to onLayoutChange.
 */
public class WishReviewActivity extends BaseActivity<ActivityWishReviewBinding, WishReviewViewModel> implements SoftHideKeyBoardUtil.InputLayoutNoChangeListener {
    @Override
    public int initContentView() {
        return R.layout.activity_wish_review;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    /**
     * Created in initRecycler; initReply registers listeners on it, so initRecycler must run
     * first.
     */
    private WishReviewAdapter adapter;

    // 是否是回复帖子
    private boolean isHeader = true;
    //输入内容
    private String mContent;

    /**
     * The reply tapped most recently; it is set in the same callback that clears isHeader, so
     * toReview never sees it unset.
     */
    private ReviewDetailBean mReviewBean;
    //软键盘是否显示
    private boolean mIsShow;

    //帖子, 索引
    private int index;

    /**
     * Both keys are used twice: to read the launch extras and to write the result extras in
     * delReview.
     */
    public final static String PARAM_REVIEW_BEAN = "ReviewBean";
    public final static String PARAM_INDEX = "Param_Index";


    /**
     * The caller receives the delete result under this request code.
     */
    public final static int REQUEST_REFRESH = 101;

    /**
     * Launches for a result, so the caller's onActivityResult gets the updated bean and index
     * after a delete.
     */
    public static void start(Activity context, ReviewBean bean, int index) {
        Intent intent = new Intent(context, WishReviewActivity.class);
        intent.putExtra(PARAM_REVIEW_BEAN, bean);
        intent.putExtra(PARAM_INDEX, index);
        context.startActivityForResult(intent, REQUEST_REFRESH);
    }

    @Override
    public WishReviewViewModel initViewModel() {
        return new WishReviewViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        SoftHideKeyBoardUtil.assistActivityNoChangeLayout(this, this);
        // This must come before initRecycler and initReply, because both read
        // viewModel.mReviewBean.
        viewModel.mReviewBean.set((ReviewBean) getIntent().getSerializableExtra(PARAM_REVIEW_BEAN));

        // Defaults to 0 when the extra is missing; the value is only echoed back in the result.
        index = getIntent().getIntExtra(PARAM_INDEX, 0);

        // The token is read once and reused by every request on this screen.
        viewModel.mToken.set(SPUtils.getInstance().getToken());

        // Starts in dark mode; onLayoutChange flips it while the keyboard is shown.
        binding.setIsDark(true);

        initToolBar();

        initRecycler();

        initReply();

        initEditText();


    }

    private void initToolBar() {
        showLeftBack();
        setTitle("评论详情");
    }

    /***
     * 初始化列表
     */
    private void initRecycler() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WishReviewAdapter(this);
        binding.recycleView.setAdapter(adapter);
        // Each page load goes through getReview, which reports back to the list itself through
        // taskSuccess or taskFailure.
        binding.recycleView.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int page) {
                return getReview(page);
            }

            @Override
            public void onCancel(Object o) {

            }
        });
        // The header data is set right after the refresh starts, so the header appears without
        // waiting for the first page.
        binding.recycleView.taskRefresh();
        adapter.setHeaderData(viewModel.mReviewBean.get());
    }

    /***
     * 初始化回复
     */
    private void initReply() {
        //点击头部回复主评论
        adapter.setItemHeaderListener(new WishReviewAdapter.ItemHeaderClick() {
            @Override
            public void onReview() {
                isHeader = true;
                // The hint names the author being replied to, so the user can see the current
                // target.
                binding.layoutInput.editInput.setHint("回复" + viewModel.mReviewBean.get().getName());
                showKeyBoard(binding.layoutInput.editInput);
            }
        });

        adapter.setItemReviewListener(new WishReviewAdapter.ItemReviewClick() {
            @Override
            public void onReview(ReviewDetailBean bean) {
                isHeader = false;
                //回复该条评论
                mReviewBean = bean;
                binding.layoutInput.editInput.setHint("回复" + mReviewBean.getName());
                showKeyBoard(binding.layoutInput.editInput);
            }
        });

        adapter.setItemLongClickListener(new WishReviewAdapter.ItemLongClickListener() {
            @Override
            public void onLongClick(int postIndex, ReviewDetailBean bean) {
                // Dialog positions 0, 1 and 2 copy, report with type "0", and delete; any other
                // position does nothing.
                viewModel.showSelectDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                viewModel.toClipboard(bean);
                                break;
                            case 1:
                                viewModel.toReport("0", bean.getReview_id());
                                break;
                            case 2:
                                //删除
                                delReview(bean);
                                break;
                        }
                    }
                });
            }
        });
    }

    /***
     * 初始化输入编辑框
     */
    private void initEditText() {
        binding.layoutInput.editInput.setHint("添加评论…");
        binding.layoutInput.editInput.addTextChangedListener(new EditWatcher(140, binding.layoutInput.editInput));
        binding.layoutInput.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only input count as empty and show the toast.
                mContent = binding.layoutInput.editInput.getText().toString().trim();
                if (!TextUtils.isEmpty(mContent)) {
                    //发送评论
                    if (isHeader) {
                        //回复主评论
                        toHeader(viewModel.mReviewBean.get().getWish_id(),
                                viewModel.mReviewBean.get().getReview_id(),
                                viewModel.mReviewBean.get().getUser_id());
                    } else {
                        //回复一级评论
                        toReview(mReviewBean);
                    }
                } else {
                    ToastUtils.showShort("内容不能为空");
                }

            }
        });
    }

    /***
     * 删除回复
     */
    private void delReview(ReviewDetailBean bean) {
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .delReview("wishWall/delReview",
                        viewModel.mToken.get(),
                        bean.getReview_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean result) {
                        ToastUtils.showShort("删除成功");
                        // The deleted reply may have been the reply target, so the target is reset
                        // to the main comment and the input is cleared.
                        isHeader = true;
                        binding.layoutInput.editInput.setHint("添加评论…");
                        binding.layoutInput.editInput.setText("");
                        //通知列表刷新
                        ReviewBean data = viewModel.mReviewBean.get();
                        // The count and reply_list are changed in place on the shared bean;
                        // remove(Object) matches by equals, and the adapter removes its own copy
                        // separately.
                        data.setTotal_review(data.getTotal_review() - 1);
                        data.getReply_list().remove(bean);
                        adapter.removeReview(bean);
                        //通知上个界面刷新数据
                        Intent intent = new Intent();
                        intent.putExtra(PARAM_INDEX, index);
                        intent.putExtra(PARAM_REVIEW_BEAN, data);
                        // The result is only set, not acted on by finishing, so the caller gets it
                        // when the user leaves; a later delete overwrites it with the newer bean.
                        setResult(RESULT_OK, intent);
                    }

                    @Override
                    public void taskFailure(BasicBean bean) {
                        super.taskFailure(bean);
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    /***
     * 获取评论二级评论列表
     */
    public Subscription getReview(int page) {
        // Asks for replies to the header's review id, 10 per page.
        return MyRequestUtils.getRequestServices(this, WishRequestServices.class)
                .getReview("wishWall/getReview",
                        viewModel.mToken.get(),
                        viewModel.mReviewBean.get().getReview_id(),
                        page,
                        10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ReviewDetailListBean>(this) {

                    @Override
                    public void taskSuccess(ReviewDetailListBean bean) {
                        binding.recycleView.taskSuccess(bean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        // A thrown error passes false to the list, while a server failure passes
                        // the failed bean instead.
                        binding.recycleView.taskFailure(false);
                    }

                    @Override
                    public void taskFailure(ReviewDetailListBean bean) {
                        binding.recycleView.taskFailure(bean);
                    }
                });
    }

    /***
     * @param wish_id         			String 	S 	愿望的id
     * @param reference_id    			String 	s 	评论id
     * @param by_user_id         	    String 	s 	被回复用户id
     */
    private void toHeader(String wish_id, String reference_id, String by_user_id) {
        // Called with the main comment's review id as reference_id and its author as by_user_id.
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .addReview("wishWall/addReview",
                        viewModel.mToken.get(),
                        wish_id,
                        mContent,
                        reference_id,
                        by_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ReviewBean>(mContext) {
                    @Override
                    public void taskSuccess(ReviewBean bean) {
                        binding.layoutInput.editInput.setHint("添加评论…");
                        binding.layoutInput.editInput.setText("");
                        ToastUtils.showShort("评论成功");
                        binding.recycleView.taskRefresh();
                    }

                    @Override
                    public void taskFailure(ReviewBean bean) {
                        super.taskFailure(bean);
                        ToastUtils.showShort("评论失败");
                    }
                });
    }

    /***
     * @param bean         			二级评论
     */
    private void toReview(ReviewDetailBean bean) {
        // The reference id is taken from the tapped reply, not its own review id, and that reply's
        // author becomes by_user_id, so the new reply sits under the same thread.
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .addReview("wishWall/addReview",
                        viewModel.mToken.get(),
                        viewModel.mReviewBean.get().getWish_id(),
                        mContent,
                        bean.getReference_id(),
                        bean.getUser_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ReviewBean>(mContext) {
                    @Override
                    public void taskSuccess(ReviewBean bean) {
                        // Resets the target to the main comment; toHeader leaves it unchanged
                        // because it is already true there.
                        isHeader = true;
                        binding.layoutInput.editInput.setHint("添加评论…");
                        binding.layoutInput.editInput.setText("");
                        ToastUtils.showShort("评论成功");
                        binding.recycleView.taskRefresh();
                    }

                    @Override
                    public void taskFailure(ReviewBean bean) {
                        super.taskFailure(bean);
                        ToastUtils.showShort("评论失败");
                    }
                });
    }


    @Override
    public void onLayoutChange(boolean mIsShow, int keyboardHeight) {
        // Acts only when visibility actually changes, so repeated reports with the same state do
        // nothing.
        if (this.mIsShow != mIsShow) {
            this.mIsShow = mIsShow;
            binding.setIsDark(!mIsShow);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutInput.getRoot().getLayoutParams();
            if (mIsShow) {
                //键盘弹出
                layoutParams.bottomMargin = binding.clMain.getHeight() - keyboardHeight;
                binding.layoutInput.editInput.setTextColor(getResources().getColor(R.color.text_black_new));
            } else {
                //恢复
                layoutParams.bottomMargin = 0;
                binding.layoutInput.editInput.setTextColor(getResources().getColor(R.color.white));
            }
            // Setting the params again is what applies the changed margin.
            binding.layoutInput.getRoot().setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean isHideInputTouchOutSide(MotionEvent event) {
        // Returns true for touches outside the input bar and for the send button, and false for
        // other touches inside the bar.
        if (!isClickViewInTouchMode(binding.layoutInput.getRoot(), event)) {
            return true;
        }

        if (isClickViewInTouchMode(binding.layoutInput.btnSend, event)) {
            return true;
        }
        return false;
    }


}
