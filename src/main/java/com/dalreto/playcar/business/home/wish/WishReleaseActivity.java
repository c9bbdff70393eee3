/*
 * Builds the screen for writing a new wish or editing an existing one, with text content, an
 * expected amount and pictures shown in a three-column grid. The launching intent picks the mode;
 * in edit mode the passed wish fills both input fields, and its image URLs become entries in the
 * view model's mEditCacheList. Media picked from the camera or album come back through
 * onActivityResult into mSelectList. updateSelect then rebuilds mResultList as the cached entries
 * followed by the local ones and compresses the local files into viewModel.mZipPaths. Dragging a
 * grid item reorders mResultList and, for local items, mSelectList, so the two lists keep the same
 * order.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.example.mediapicker.adapter.GridSpacingItemDecoration;
import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.MediaBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.business.common.BaseReleaseViewModel;
import com.dalreto.playcar.business.common.ReleaseUploadMediaAdapter;
import com.dalreto.playcar.databinding.ActivityWishReleaseNewBinding;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.ImageCompressUtil;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;

import java.math.BigInteger;
import java.util.ArrayList;

import rx.Subscriber;

public class WishReleaseActivity extends BaseActivity<ActivityWishReleaseNewBinding, WishReleaseViewModel> implements ReleaseUploadMediaAdapter.OnItemClick {


    /**
     * Intent extra keys read by parseIntent: the mode (TYPE_RELEASE or TYPE_EDIT, defaulting to
     * release) and, in edit mode, a serializable NewWishBean.
     */
    public static final String PARAMETER_KEY_TYPE = "parameter_key_type";
    public static final String PARAMETER_KEY_DATA = "parameter_key_data";
    public static final int TYPE_RELEASE = 321;
    public static final int TYPE_EDIT = 123;
    /**
     * The layout manager, the spacing decoration and the adapter all get this value, so the grid
     * and the item sizing agree.
     */
    private final int mSpanCount = 3;   //grid item列数
    private SelectDialog mSelectDialog;
    /**
     * The album pick limit is this minus the cached images, e.g. a wish edited with 2 images may
     * pick only 1 more.
     */
    public static final int MAX_COUNT = 3;
    public ReleaseUploadMediaAdapter mAdapter;
    /**
     * The list the grid shows, with cached remote entries first and then one entry per mSelectList
     * item. The same instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<MediaBean> mResultList = new ArrayList<>();
    /**
     * Local picks only, in the same order as the tail of mResultList; onMove and updateSelect
     * depend on that match.
     */
    private ArrayList<Media> mSelectList = new ArrayList<>();
    public static final int WISH_RELEASE_REQUEST_CODE = 108;
    public static final int WISH_EDIT_REQUEST_CODE = 109;

    @Override
    public int initContentView() {
        return R.layout.activity_wish_release_new;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public WishReleaseViewModel initViewModel() {
        return new WishReleaseViewModel(WishReleaseActivity.this);
    }

    /**
     * parseIntent must run before initToolbar, which reads the mode for the title, and before
     * initMediaRecycler, which hands mResultList to the adapter. The text watchers are attached
     * only after parseIntent has set the edit values, so they never fire for those values; that is
     * why edit mode calls checkEnable here.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        SoftHideKeyBoardUtil.assistActivity(this);
        parseIntent();
        initToolbar();
        initMediaRecycler();
        initEditText();

        if (viewModel.type == TYPE_EDIT) {
            viewModel.checkEnable();
        }
    }

    /**
     * Fills the view model and the EditTexts from the intent. Each image URL of the edited wish
     * becomes a MediaBean of type 1, the type updateSelect also gives non-video media. When the
     * extra is missing in edit mode, the activity finishes.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        viewModel.type = intent.getIntExtra(PARAMETER_KEY_TYPE, TYPE_RELEASE);
        if (viewModel.type == TYPE_EDIT) {
            final NewWishBean data = (NewWishBean) intent.getSerializableExtra(PARAMETER_KEY_DATA);
            if (data != null) {
                viewModel.content.set(data.getContent());
                binding.etContent.setText(data.getContent());
                // Puts the cursor after the loaded text, e.g. at 5 for "hello", or at 0 when the
                // content is empty.
                binding.etContent.setSelection(TextUtils.isEmpty(data.getContent()) ? 0 : data.getContent().length());
                viewModel.expected_cost.set(data.getAmount());
                binding.etMoney.setText(data.getAmount());
                if (data.getImage() != null && data.getImage().size() > 0) {
                    for (int i = 0; i < data.getImage().size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setType(1);
                        mediaBean.setPath(data.getImage().get(i));
                        viewModel.mEditCacheList.add(mediaBean);
                    }
                    // The grid shows the existing images before anything new is picked.
                    mResultList.addAll(viewModel.mEditCacheList);
                }
                viewModel.editWish = data;
            } else {
                finish();
            }
        }
    }

    private void initEditText() {

        //输入框文字限制
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The limit is checked on the trimmed text but the untrimmed text is cut. For
                // example, pasting 70 characters keeps the first 60 with the cursor at 60. The
                // setText call runs this watcher again, and that pass is under the limit.
                if (s.toString().trim().length() > 60) {
                    binding.etContent.setText(s.toString().substring(0, 60));
                    binding.etContent.setSelection(60);
                    ToastUtils.showShort("字数超出最大限制");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The view model re-checks its enable state after each content change.
                viewModel.checkEnable();
            }
        });

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before each edit, so an edit that goes over the limit can
            // be rolled back to it.
            String moneyBeforeStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                moneyBeforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only digits are held to the limit of 100000000, however many there are. Other
                // text, such as "1.5", is kept here and refused on release.
                if (TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s) || new BigInteger(s.toString()).compareTo(BigInteger.valueOf(100000000)) <= 0) {
                    viewModel.expected_cost.set(s.toString());
                } else {
                    ToastUtils.showShort("金额超出最大限制");
                    viewModel.expected_cost.set(moneyBeforeStr);
                    binding.etMoney.setText(moneyBeforeStr);
                    // The cursor goes back to where the rejected edit began. For example, typing
                    // "00" after "10000000" restores "10000000" with the cursor at 8. The
                    // restoring setText runs the watcher again, and that pass is within the limit.
                    binding.etMoney.setSelection(start);
                }

                viewModel.checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Sets the title from the mode. The close icon hides the keyboard before going back.
     */
    private void initToolbar() {

        if (viewModel.type == TYPE_RELEASE) {
            setTitle("发布愿望");
        } else {
            setTitle("编辑愿望");
        }

        ToolbarAction leftAction = new ToolbarAction();
        leftAction.setDrawable(getResources().getDrawable(R.drawable.ic_video_close_press)).setListener(new
                                                                                                        View.OnClickListener() {
                                                                                                            @Override
                                                                                                            public void onClick(View v) {
                                                                                                                hideKeyBoard(binding.etMoney);
                                                                                                                onBackPressed();
                                                                                                            }
                                                                                                        });
        showLeftAction(leftAction);
    }


    /**
     * The grid is not scrolled on its own; it scrolls with the page. An add cell is shown even
     * when the list is empty, and the ItemTouchHelper handles drag-to-reorder.
     */
    private void initMediaRecycler() {

        binding.rvPic.setLayoutManager(new GridLayoutManager(this, mSpanCount));
        binding.rvPic.addItemDecoration(new GridSpacingItemDecoration(mSpanCount, Utils.dip2px(6), false));
        mAdapter = new ReleaseUploadMediaAdapter(this, mSpanCount);
        mAdapter.setOnItemClick(this);
        mAdapter.setSingleMode(false);
        mAdapter.isShowDelete(false);
        mAdapter.setHasCorner(true);
        mAdapter.setEmptyShowAdd(true);
        mAdapter.setList(mResultList);
        binding.rvPic.setAdapter(mAdapter);
        binding.rvPic.setNestedScrollingEnabled(false);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new TouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(binding.rvPic);
    }

    /**
     * Items can be dragged in four directions, and swiping is off. The add cell can neither be
     * dragged nor serve as a drop target.
     */
    public class TouchHelperCallback extends ItemTouchHelper.Callback {

        //用于判断滑动方法
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            //如果是 添加按钮 不响应
            if (viewHolder instanceof ReleaseUploadMediaAdapter.AddViewHolder) {
                return 0;
            } else {
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlag, 0);
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        //拖拽移动时
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            if (target instanceof ReleaseUploadMediaAdapter.AddViewHolder) {
                return false;
            } else {
                // mResultList holds the edit-cache entries ahead of the local ones, so the local
                // list is moved by grid positions shifted back by the cache count.
                int offset = viewModel.mEditCacheList.size();
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                viewModel.onItemMove(mResultList, from, to);
                if (from >= offset) {
                    viewModel.onItemMove(mSelectList, from - offset, Math.max(to - offset, 0));
                }
                mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                mAdapter.setList(mResultList);
                return true;
            }
        }


        //长按选中时
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state, such as a drag, dims the held item. clearView restores full
            // opacity when the gesture ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setAlpha(0.8f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setAlpha(1);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data, new BaseReleaseViewModel.DataCallBack() {
            @Override
            public void callBack(ArrayList<Media> data, int requestCode) {
                switch (requestCode) {
                    case 0:
                        if (mSelectList == null) {
                            mSelectList = new ArrayList<>();
                        }
                        mSelectList.addAll(data);
                        break;
                    case 1:
                        mSelectList = data;
                        break;
                    case 2:
                        if (data.size() == mResultList.size()) {
                            return;
                        }
                        viewModel.mEditCacheList.clear();
                        if (mSelectList == null) {
                            mSelectList = new ArrayList<>();
                        }
                        mSelectList.clear();
                        if (data.size() > 0) {
                            for (Media media : data) {
                                if (media.path.contains("http://")) {
                                    MediaBean editMedia = new MediaBean();
                                    editMedia.setType(1);
                                    editMedia.setPath(media.path);
                                    viewModel.mEditCacheList.add(editMedia);
                                    continue;
                                }
                                Media sMedia = new Media(media.path, media.name, 0, 1, media.size, 0, "");
                                mSelectList.add(sMedia);
                            }
                        }
                        break;
                }
                // Every handled code, apart from the early return, ends by rebuilding the grid.
                updateSelect();
            }
        });
    }

    /**
     * Rebuilds mResultList from scratch. A mediaType of 3 maps to bean type 2 and carries its path
     * and duration as video data; originalPos records the index in mSelectList. Every local path,
     * videos included, goes to compression. mZipPaths is cleared first and then filled
     * asynchronously, with a progress dialog shown until the compression completes or fails. The
     * adapter is refreshed at once, without waiting.
     */
    private void updateSelect() {
        mResultList.clear();
        mResultList.addAll(viewModel.mEditCacheList);
        final ArrayList<String> imagePaths = new ArrayList<>();
        for (Media media : mSelectList) {
            MediaBean mediaBean = new MediaBean();
            mediaBean.setType(media.mediaType == 3 ? 2 : 1);
            mediaBean.setPath(media.path);
            mediaBean.setVideoPath(media.path);
            mediaBean.setVideoLength(media.duration);
            mediaBean.setOriginalPos(mSelectList.indexOf(media));
            imagePaths.add(media.path);
            mResultList.add(mediaBean);
        }

        viewModel.mZipPaths.clear();
        if (imagePaths.size() > 0) {
            showDialog(false);
            ImageCompressUtil.compressImageFilesToSize(imagePaths, FileUtils.getImageFolderPrivate(this))
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }

                        @Override
                        public void onNext(String s) {
                            viewModel.mZipPaths.add(s);
                        }
                    });
        }
        mAdapter.setList(mResultList);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * The dialog is created once and reused. Position 0 opens the camera, and position 1 opens the
     * album with the remaining count, MAX_COUNT minus the cached images. Both receive the current
     * local picks.
     */
    private void showSelectDialog() {

        final ArrayList<String> names = new ArrayList<>();
        names.add("拍摄");
        names.add("相册");
        if (mSelectDialog == null) {
            mSelectDialog = new SelectDialog(WishReleaseActivity.this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:

                            //返回上一界面带上的数据就是 mSelectList 中的数据
                            viewModel.openCamera(mSelectList, viewModel.mEditCacheList, false);
                            break;

                        case 1:
                            //返回上一界面带上的数据就是 mSelectList 中的数据
                            viewModel.gotoAlbum(100, MAX_COUNT - viewModel.mEditCacheList.size(),
                                                mSelectList,
                                                false, 0, 0);
                            break;
                    }
                }
            }, names);
        }
        mSelectDialog.show();
    }


    /**
     * The adapter reports type -1 for the add cell, which opens the source chooser. Any other type
     * previews the item at that position in mResultList.
     */
    @Override
    public void onItemClick(int type, int position) {
        if (type == -1) {
            showSelectDialog();
        } else {
            viewModel.toPreview(type, position, mResultList);
        }
    }


    @Override
    protected void onDestroy() {
        // Dismisses the chooser before the window goes away, so it is not left attached to a
        // destroyed activity.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        hideKeyBoard(binding.etMoney);
        super.onDestroy();
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }
}
