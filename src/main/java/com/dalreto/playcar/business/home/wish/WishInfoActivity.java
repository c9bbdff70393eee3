/*
 * Shows one wish in detail. Header views (banner, content and a sticky bar) sit above a paged list
 * of reviews, and a floating input posts either a top-level review or a reply. initViewObservable
 * reads the wish id from the launching Intent and the token from SPUtils into the view model, then
 * builds the toolbar and the list, loads the wish and wires the review handlers. The fields
 * isHeader, mReviewBean and mContent are shared by the click handlers and the send button, and
 * they decide which request a send makes. Successful posts set RESULT_OK with a refresh flag, so a
 * caller that used startActivityForResult can reload.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewListBean;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ActivityWishInfoBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.EditWatcher;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WishInfoActivity extends BaseActivity<ActivityWishInfoBinding, WishInfoViewModel> implements SoftHideKeyBoardUtil.InputLayoutNoChangeListener {

    /**
     * Intent extra key for the wish id. initViewObservable reads it back with getStringExtra.
     */
    public static final String PARAM_WISH_ID = "param_wish_id";
    private WishInfoAdapter infoAdapter;

    /**
     * Request code used by the Fragment launcher. The result it delivers is the resultIntent set
     * after a successful review.
     */
    public static final int REQUEST_CODE_NEED_REFRESH = 1002;

    /**
     * Launches without waiting for a result. An empty or null id shows a toast and starts nothing.
     */
    public static void start(Context context, String wishId) {
        if (!TextUtils.isEmpty(wishId)) {
            Intent intent = new Intent(context, WishInfoActivity.class);
            intent.putExtra(PARAM_WISH_ID, wishId);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("wishId不能为空");
        }
    }

    /**
     * Same as the Context launcher, but it starts through the fragment with
     * REQUEST_CODE_NEED_REFRESH. The fragment's onActivityResult then receives the review refresh
     * flag.
     */
    public static void start(Fragment fragment, String wishId) {
        if (!TextUtils.isEmpty(wishId)) {
            Intent intent = new Intent(fragment.getContext(), WishInfoActivity.class);
            intent.putExtra(PARAM_WISH_ID, wishId);
            fragment.startActivityForResult(intent, REQUEST_CODE_NEED_REFRESH);
        } else {
            ToastUtils.showShort("wishId不能为空");
        }
    }

    @Override
    public WishInfoViewModel initViewModel() {
        return new WishInfoViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //监听输入情况
        SoftHideKeyBoardUtil.assistActivityNoChangeLayout(this, this);
        //隐藏输入框
        binding.floatInput.getRoot().setVisibility(View.GONE);

        // The id and token must be in the view model before getWishInfo and the first review page
        // run, because both requests read them.
        viewModel.mWishId.set(getIntent().getStringExtra(PARAM_WISH_ID));
        viewModel.mToken.set(SPUtils.getInstance().getToken());
        initToolBar();
        // initRecyclerView must run before initReview. It creates infoAdapter, and initReview
        // registers its listeners on that adapter.
        initRecyclerView();
        getWishInfo();
        //初始化评论
        initReview();

        setDarkMode();
    }

    /**
     * Kept as a field so the scroll listener can swap the back icon between its white and black
     * drawables.
     */
    private ToolbarAction leftAction;

    private void initToolBar() {
        leftAction = new ToolbarAction()
                .setDrawable(getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }

                });

        showLeftAction(leftAction);

        // Starts hidden. After this method the activity keeps no reference to it, so only the view
        // model, which receives it below, can change it later.
        ToolbarAction rightAction = new ToolbarAction()
                .setDrawable(getResources().getDrawable(R.drawable.ic_more_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.showShareDialog();
                    }
                })
                .setVisible(false);
        showRightAction(rightAction);
        viewModel.setRightAction(rightAction);

        // Default hint. toHeader and delReview restore it after replies change it to a reply
        // target.
        binding.floatInput.editInput.setHint("添加评论…");
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Ignores scrolling until the adapter has created all three header views, since
                // their heights drive the toolbar state.
                if (infoAdapter.getHeadBanner() == null || infoAdapter.getHeadContent() == null || infoAdapter.getHeadStickBar() == null) {
                    return;
                }
                View firstVisibileView = recyclerView.getChildAt(0);
                if (firstVisibileView == null) {
                    return;
                }
                // Distance the first visible child has scrolled above the list top, as a positive
                // number. For example, a child whose top is at -300 gives 300.
                int firstVisibilePosition = -firstVisibileView.getTop();
                //工具栏高度
                int orginHeight = findViewById(R.id.lin_toolbar_content).getHeight();
                if (orginHeight == 0) {
                    return;
                }
                if (viewModel.mWishBean.get() != null) {
                    int bannerHeight = getViewHeight(infoAdapter.getHeadBanner());
                    int contentHeight = getViewHeight(infoAdapter.getHeadContent());
                    int stickBarHeight = getViewHeight(infoAdapter.getHeadStickBar());
                    // While the banner is first, the toolbar turns opaque with a title once less
                    // than a toolbar's height of banner is left on screen. With a 600 px banner
                    // and a 150 px toolbar, this happens at an offset of 450 or more.
                    if (firstVisibileView == infoAdapter.getHeadBanner()) {
                        if (firstVisibilePosition >= (bannerHeight - orginHeight)) {
                            viewModel.toolBarBg.set(getResources().getColor(R.color.color_theme_bg));
                            viewModel.title.set("愿望详情");
                            leftAction.setDrawable(getResources().getDrawable(R.drawable.select_back_black));
                            viewModel.isShowBar.set(false);
                        } else {
                            viewModel.toolBarBg.set(getResources().getColor(R.color.transparent));
                            viewModel.title.set("");
                            leftAction.setDrawable(getResources().getDrawable(R.drawable.select_back_white));
                            viewModel.isShowBar.set(false);
                        }
                    } else if (firstVisibileView == infoAdapter.getHeadContent()) {
                        if (firstVisibilePosition >= (contentHeight - orginHeight)) {
                            viewModel.isShowBar.set(true);
                        } else {
                            viewModel.isShowBar.set(false);
                        }
                        viewModel.toolBarBg.set(getResources().getColor(R.color.color_theme_bg));
                        viewModel.title.set("愿望详情");
                        leftAction.setDrawable(getResources().getDrawable(R.drawable.select_back_black));
                    } else {
                        viewModel.toolBarBg.set(getResources().getColor(R.color.color_theme_bg));
                        viewModel.title.set("愿望详情");
                        viewModel.isShowBar.set(true);
                        leftAction.setDrawable(getResources().getDrawable(R.drawable.select_back_black));
                    }
                }
            }

        });
        infoAdapter = new WishInfoAdapter(this);
        binding.recyclerView.setAdapter(infoAdapter);
        //加载评论
        binding.recyclerView.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int pageIndex) {
                return getReview(pageIndex);
            }

            @Override
            public void onCancel(Object requestObject) {

            }
        });
        // Triggers the first review page load right after the adapter is attached.
        binding.recyclerView.taskRefresh();
    }

    /**
     * Returns 0 for a null view, so missing headers never throw during the height reads.
     */
    public int getViewHeight(View view) {
        if (view != null) {
            return view.getHeight();
        }
        return 0;
    }

    /**
     * Requests a page of hot reviews, 10 per page, on the io scheduler and delivers the result on
     * the main thread. Success, error and failure are each reported back to the list so it can end
     * its loading state.
     */
    public Subscription getReview(int pageIndex) {
        return MyRequestUtils.getRequestServices(this, WishRequestServices.class).hotReview("wishWall/hotReview", viewModel.mToken.get(), viewModel.mWishId.get(), pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ReviewListBean>(this) {
                    @Override
                    public void taskSuccess(ReviewListBean info) {
                        binding.recyclerView.taskSuccess(info);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        binding.recyclerView.taskFailure(false);
                    }

                    @Override
                    public void taskFailure(ReviewListBean info) {
                        binding.recyclerView.taskFailure(info);
                    }
                });
    }

    private void getWishInfo() {
        // Loads the wish through the view model. On success it adapts the bean before the screen
        // sees it.
        viewModel.getWish().subscribe(new MySubscriber<NewWishBean>(this) {
            @Override
            public void taskSuccess(NewWishBean newWishBean) {
                // The head URL always comes from the view model's user info bean and replaces
                // whatever the server sent.
                newWishBean.setHeadUrl(viewModel.userInfoBean.get().getHeadUrl());
                // Each image URL string is wrapped as a Media holding only a path. An empty or
                // null list leaves pic_list unset.
                if (newWishBean.getImage() != null && newWishBean.getImage().size() > 0) {
                    ArrayList<Media> medias = new ArrayList<>();
                    Media media;
                    for (String url : newWishBean.getImage()) {
                        media = new Media();
                        media.path = url;
                        medias.add(media);
                    }
                    newWishBean.setPic_list(medias);
                }
                if (newWishBean.getUser_photo() != null && newWishBean.getUser_photo().size() > 0) {
                    ArrayList<Media> medias = new ArrayList<>();
                    Media media;
                    for (String url : newWishBean.getUser_photo()) {
                        media = new Media();
                        media.path = url;
                        medias.add(media);
                    }
                    newWishBean.setHead_list(medias);
                }
                // mWishBean is set first. The scroll listener and the review handlers read it and
                // do nothing toolbar-related while it is null.
                viewModel.mWishBean.set(newWishBean);
                viewModel.formatData(newWishBean);
                binding.layoutStickBar.setWish(newWishBean);
                infoAdapter.setHeadList(newWishBean);
            }
        });
    }

    private ReviewBean mReviewBean;
    private String mContent;
    private boolean isHeader;

    private void initReview() {
        // Attaches an EditWatcher to the input with 140 as its first argument.
        binding.floatInput.editInput.addTextChangedListener(new EditWatcher(140, binding.floatInput.editInput));
        binding.floatInput.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the text, so whitespace-only input counts as empty and only shows the
                // toast.
                mContent = binding.floatInput.editInput.getText().toString().trim();
                if (!TextUtils.isEmpty(mContent)) {
                    // isHeader picks the target. True posts a review on the wish itself; false
                    // replies to the review stored in mReviewBean.
                    if (isHeader) {
                        toHeader(viewModel.mWishBean.get().getWish_id());
                    } else {
                        toReview(viewModel.mWishBean.get().getWish_id(), mReviewBean.getReview_id(), mReviewBean.getUser_id());
                    }
                } else {
                    ToastUtils.showShort("内容不能为空");
                }
            }
        });

        infoAdapter.setBodyClickListener(new WishInfoAdapter.ItemBodyClickListener() {
            @Override
            public void onReview(ReviewBean reviewBean) {
                isHeader = false;
                mReviewBean = reviewBean;
                binding.floatInput.getRoot().setVisibility(View.VISIBLE);
                binding.floatInput.editInput.setHint("回复" + mReviewBean.getName());
                showKeyBoard(binding.floatInput.editInput);
            }
        });

        infoAdapter.setReviewClickListener(new WishInfoAdapter.ItemReviewClickListener() {
            @Override
            public void onReview() {
                // Only allows a top-level review when the loaded wish has a non-empty id.
                if (!TextUtils.isEmpty(viewModel.mWishBean.get().getWish_id())) {
                    isHeader = true;
                    binding.floatInput.getRoot().setVisibility(View.VISIBLE);
                    binding.floatInput.editInput.setHint("回复" + viewModel.mWishBean.get().getName());
                    showKeyBoard(binding.floatInput.editInput);
                } else {
                    ToastUtils.showShort("无效愿望id");
                }
            }
        });

        infoAdapter.setItemLongClickListener(new WishInfoAdapter.ItemLongClickListener() {
            @Override
            public void onLongClick(int position, ReviewBean item) {
                viewModel.showSelectDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        // The position in the select dialog picks the action: 0 copies, 1 reports
                        // with type "0", 2 deletes.
                        switch (position1) {
                            case 0://复制
                                viewModel.toClipboard(item);
                                break;
                            case 1://举报评论
                                viewModel.toReport("0", item.getReview_id());
                                break;
                            case 2://删除评论
                                delReview(item);
                                break;
                        }
                    }
                });
            }
        });

        infoAdapter.setItemDetailClickListener(new WishInfoAdapter.ItemDetailClickListener() {
            @Override
            public void onDetailClick(int position, ReviewBean item) {
                // Opens the full thread for the review. The reply that comes back is handled under
                // request code 101 in onActivityResult.
                WishReviewActivity.start(WishInfoActivity.this, item, position);
            }
        });

        // The sticky bar behaves like the header review action: it switches to top-level mode for
        // the wish.
        binding.layoutStickBar.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewModel.mWishBean.get().getWish_id())) {
                    isHeader = true;
                    binding.floatInput.getRoot().setVisibility(View.VISIBLE);
                    binding.floatInput.editInput.setHint("回复" + viewModel.mWishBean.get().getName());
                    showKeyBoard(binding.floatInput.editInput);
                } else {
                    ToastUtils.showShort("无效愿望id");
                }
            }
        });
    }

    /**
     * Posts a top-level review, passing null for both the parent review id and the user id.
     */
    private void toHeader(String wish_id) {
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .addReview("wishWall/addReview", viewModel.mToken.get(), wish_id, mContent, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ReviewBean>(mContext) {
                    @Override
                    public void taskSuccess(ReviewBean s) {
                        ToastUtils.showShort("评论成功");
                        binding.floatInput.editInput.setHint("添加评论…");
                        NewWishBean newWishBean = viewModel.mWishBean.get();
                        // The review count is bumped locally instead of reloading the wish. The
                        // list then reloads from the first page so the new review appears.
                        newWishBean.setReview_total(newWishBean.getReview_total() + 1);
                        binding.recyclerView.taskRefresh();
                        // Marks the result so whoever launched this screen knows reviews changed.
                        viewModel.resultIntent.putExtra("key_review_refresh", true);
                        setResult(RESULT_OK, viewModel.resultIntent);
                    }

                    @Override
                    public void taskFailure(ReviewBean info) {
                        super.taskFailure(info);
                        ToastUtils.showShort("评论失败");
                    }
                });
    }

    /**
     * Posts a reply with the parent review id and user id. Unlike toHeader, it leaves the review
     * count and the hint unchanged.
     */
    private void toReview(String wish_id, String review_id, String user_id) {
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .addReview("wishWall/addReview", viewModel.mToken.get(), wish_id, mContent, review_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ReviewBean>(mContext) {
                    @Override
                    public void taskSuccess(ReviewBean s) {
                        ToastUtils.showShort("评论成功");
                        NewWishBean newWishBean = viewModel.mWishBean.get();
                        binding.recyclerView.taskRefresh();
                        viewModel.resultIntent.putExtra("key_review_refresh", true);
                        setResult(RESULT_OK, viewModel.resultIntent);
                    }

                    @Override
                    public void taskFailure(ReviewBean info) {
                        super.taskFailure(info);
                        ToastUtils.showShort("评论失败");
                    }
                });
    }

    /**
     * Deletes a review on the server. On success it updates only local state and doesn't reload
     * the list.
     */
    private void delReview(ReviewBean reviewBean) {
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .delReview("wishWall/delReview", viewModel.mToken.get(), reviewBean.getReview_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean s) {
                        ToastUtils.showShort("删除成功");
                        // Resets to top-level mode and clears the input, so the next send targets
                        // the wish and not the deleted review.
                        isHeader = true;
                        binding.floatInput.editInput.setHint("添加评论…");
                        binding.floatInput.editInput.setText("");
                        NewWishBean newWishBean = viewModel.mWishBean.get();
                        // Decrements the local count to match the removal. The adapter drops the
                        // item directly.
                        newWishBean.setReview_total(newWishBean.getReview_total() - 1);
                        infoAdapter.removeReview(reviewBean);
                    }

                    @Override
                    public void taskFailure(BasicBean info) {
                        super.taskFailure(info);
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 101 carries an updated ReviewBean and its list index. A missing index
            // defaults to 0.
            if (requestCode == 101 && data != null) {
                ReviewBean bean = (ReviewBean) data.getSerializableExtra("ReviewBean");
                int index = data.getIntExtra("Param_Index", 0);
                infoAdapter.setReplyData(index, bean);
            } else if (requestCode == 1008 && data != null) {

                Constants.PayType payType = (Constants.PayType) data.getSerializableExtra("parameter_key_pay_type");
                if (payType != null) {
                    // A missing status becomes -1. Only -11 deletes the recruit; every other
                    // value, including -1, goes to updateStatus.
                    int status = data.getIntExtra("parameter_key_pay_status", -1);
                    if (status == -11) {
                        viewModel.delWishRecruit();
                    } else {
                        viewModel.updateStatus(status);
                    }
                }
            }
        }
    }


    /**
     * Last keyboard state seen. Layout changes run only when that state actually flips.
     */
    private boolean mIsShow;

    @Override
    public void onLayoutChange(boolean isShow, int sHeight) {
        if (mIsShow != isShow) {
            mIsShow = isShow;
            // The floating input is shown exactly while the keyboard is shown. Opening the
            // keyboard always clears the text.
            binding.floatInput.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.floatInput.getRoot().getLayoutParams();
            if (isShow) {
                int height = binding.clMain.getHeight();
                binding.floatInput.editInput.setText("");
                // Lifts the input by the gap between the main layout's height and the reported
                // height. For example, 2000 and 1200 give a bottom margin of 800 px.
                lp.bottomMargin = height - sHeight;
            } else {
                lp.bottomMargin = 0;
            }
            binding.floatInput.getRoot().setLayoutParams(lp);
        }
    }

    @Override
    public boolean isHideInputTouchOutSide(MotionEvent ev) {
        return !isClickViewInTouchMode(binding.floatInput.getRoot(), ev)
                || isClickViewInTouchMode(binding.floatInput.btnSend, ev);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_wish_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
