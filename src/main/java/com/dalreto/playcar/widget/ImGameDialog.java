/*
 * Shows a bottom-anchored dialog that loads a list of games from the server into a horizontal
 * list, lets the user pick one, and optionally attach a red-packet amount before sending.
 * Construction builds the bindings and adapter in init, then getGameList fills mList and marks the
 * first game as selected. Tapping a game makes it the current selection, starts downloading its
 * resource archive and locks the dialog until that download completes. The send button reports the
 * selected game to ItemClickListener, either directly when no amount is given or after
 * validateAmount has the server accept the amount. mList, mSelectGame and mCurSelectedPos are
 * shared between the adapter's click handler and the send handler.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.mediapicker.adapter.SpaceItemDecoration;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.bean.GameListBean;
import com.dalreto.playcar.databinding.ItemImGameBinding;
import com.dalreto.playcar.databinding.LayoutImGameBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.Utils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImGameDialog extends Dialog {

    private LayoutImGameBinding binding;
    /**
     * Entered red-packet amount as text; the layout reaches it through setInputDialog(this), the
     * send handler parses it, and show() resets it to empty.
     */
    public ObservableField<String> money = new ObservableField<>("");
    private GameAdapter mGameAdapter;
    private List<GameBean> mList;
    /**
     * Stays null until getGameList receives a non-empty list, so sending before that passes null
     * to the listener.
     */
    private GameBean mSelectGame;
    private ItemClickListener mItemClickListener;
    /**
     * Starts at 0 to match the first item that getGameList marks as selected.
     */
    private int mCurSelectedPos = 0;
    private String mTitle;

    public ImGameDialog(@NonNull Context context) {
        this(context, R.style.Dialog_grey);

    }

    public ImGameDialog(@NonNull Context context, String title) {
        this(context, R.style.Dialog_grey);
        this.mTitle = title;
        // init() has already run with the default title, so apply the custom one here
        if (!TextUtils.isEmpty(title)) {
            binding.setTitle(title);
        }
    }

    /**
     * Every constructor ends up here, so each dialog builds its views and requests the game list
     * exactly once, at construction time.
     */
    public ImGameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
        getGameList();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_im_game, null, false);
        binding.setInputDialog(this);
        setContentView(binding.getRoot());
        if (TextUtils.isEmpty(mTitle)) {
            binding.setTitle("选择游戏");
        } else {
            binding.setTitle(mTitle);
        }
        binding.rvGame.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mGameAdapter = new GameAdapter();
        binding.rvGame.setAdapter(mGameAdapter);
        binding.rvGame.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // With space equal to 8dp, the first item gets 16dp left and 4dp right, the last gets 4dp
        // left and 16dp right, and middle items get 4dp on each side, so neighbouring items are
        // 8dp apart. A single item takes the first-item branch.
        int space = Utils.dip2px(8);
        binding.rvGame.addItemDecoration(new SpaceItemDecoration(space) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.left = space * 2;
                    outRect.right = space / 2;
                } else if (pos == mGameAdapter.getItemCount() - 1) {
                    outRect.left = space / 2;
                    outRect.right = space * 2;
                } else {
                    outRect.left = space / 2;
                    outRect.right = space / 2;
                }
                outRect.top = 0;
                outRect.bottom = 0;
            }
        });


        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing is ignored while a game download is running, matching the cancel lock
                // set in the item click handler.
                if (GameSrcManager.getInstance().isDownloading()) {
                    return;
                }
                dismiss();
            }
        });

        binding.setSendOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No amount means no red packet, so the plain selection is reported and the dialog
                // stays open.
                if (TextUtils.isEmpty(money.get())) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(mSelectGame);
                    }
                    return;
                }

                // Text that does not parse as a number is silently ignored and the dialog stays
                // open.
                Float amount;
                try {
                    amount = Float.valueOf(money.get());
                } catch (NumberFormatException e) {
                    return;
                }
                // A parsed zero, such as "0.00", is treated the same as an empty amount.
                if (amount == 0) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(mSelectGame);
                    }
                    return;
                }


                // The upper limit is checked locally before any request: "5" passes, while "5.01"
                // is rejected with a toast.
                if (amount > 5) {
                    ToastUtils.showShort("红包金额最多5元");
                    return;
                }

                // The server check is asynchronous, so the dialog is dismissed at once and the
                // listener is called later, only if the server accepts the amount.
                validateAmount(amount);

                dismiss();
            }
        });

    }

    /**
     * Sends the amount as its float string (2.5f becomes "2.5"). A result code of 1 reports the
     * game together with the amount; any other code or a failed request shows the server's message
     * instead.
     */
    private void validateAmount(float money) {
        String token = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(getContext(), GameNewRequestServices.class)
                .validateAmount("gameNew/validateAmount", token, money + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(getContext(), true) {
                    @Override
                    public void taskSuccess(BasicBean data) {
                        if (data.getResultCode() == 1) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(mSelectGame, money);
                            }
                        } else {
                            ToastUtils.showShort(data.getResultMessage());
                        }
                    }

                    @Override
                    public void taskFailure(BasicBean data) {
                        ToastUtils.showShort(data.getResultMessage());


                    }
                });
    }

    @Override
    public void show() {
        super.show();
        // Clears both the input view and the bound field, so each showing starts with no amount.
        if (binding != null) {
            binding.etRed.setText("");
            money.set("");
        }
        Window lp = getWindow();
        if (lp == null) {
            return;
        }
        lp.setWindowAnimations(R.style.main_menu_animstyle);
        // Zero decor padding together with MATCH_PARENT width and BOTTOM gravity makes the dialog
        // span the full screen width along the bottom edge.
        lp.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lLayoutParams = lp.getAttributes();
        if (lLayoutParams == null) {
            return;
        }
        lLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lLayoutParams.gravity = Gravity.BOTTOM;
        lp.setAttributes(lLayoutParams);
    }

    /**
     * On a non-empty list the first game is flagged before the adapter is notified, so it renders
     * at full opacity and becomes mSelectGame. An empty list leaves mList unset, and the adapter
     * then shows nothing.
     */
    private void getGameList() {
        String token = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(getContext(), GameNewRequestServices.class)
                .getGameList("gameNew/getGame", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GameListBean>(getContext()) {
                    @Override
                    public void taskSuccess(GameListBean data) {
                        if (data.getList().size() != 0) {
                            data.getList().get(0).setSelect(true);
                            mList = data.getList();
                            mGameAdapter.notifyDataSetChanged();
                            mSelectGame = data.getList().get(0);
                        }
                    }
                });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Returns whether the input method reported hiding the keyboard; a null view, a missing
     * service or any exception all give false.
     */
    protected boolean hideKeyBoard(View v) {
        try {
            if (v == null) {
                return false;
            }
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                return imm.hideSoftInputFromWindow(v.getWindowToken(),
                        0);
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }

    class GameAdapter extends RecyclerView.Adapter<GameAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_im_game, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
            GameBean gameBean = mList.get(position);

            holder.binding.setGame(gameBean);

            // The selected game is drawn fully opaque and every other game at 40% opacity.
            holder.binding.ivImg.setAlpha(gameBean.isSelect() ? 1f : 0.4f);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps on an item whose download view is still loading are ignored.
                    if (holder.binding.dlv.isLoading()) {
                        return;
                    }
                    // The dialog cannot be cancelled while the download runs; onComplete restores
                    // both flags.
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    mSelectGame = gameBean;
                    holder.binding.dlv.setVisibility(View.GONE);


                    // The archive URL is built from the game id, so game id 7 gives
                    // ".../game/game7.zip".
                    String url = "https://static.gamehost.example/game/game" + gameBean.getGame_id() + ".zip";

                    GameSrcManager.getInstance()
                            .gameDownLoad(getContext(), url, holder.binding.dlv, new GameSrcManager.LoadListener() {
                        @Override
                        public void onComplete() {
                            setCancelable(true);
                            setCanceledOnTouchOutside(true);
                        }
                    });


                    // Only a change of selection updates the flags: the previous item is cleared
                    // and both positions are refreshed so their opacity changes. Tapping the
                    // already selected game still starts the download.
                    if (!gameBean.isSelect()) {
                        gameBean.setSelect(!gameBean.isSelect());
                        if (mCurSelectedPos != -1) {
                            GameBean lGameBean = mList.get(mCurSelectedPos);
                            lGameBean.setSelect(false);
                            notifyItemChanged(mCurSelectedPos, lGameBean);
                        }
                        mCurSelectedPos = holder.getAdapterPosition();

                        notifyItemChanged(holder.getAdapterPosition(), gameBean);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero items until getGameList has stored a list.
            return mList == null ? 0 : mList.size();
        }

        class ItemHolder extends BaseHolder<ItemImGameBinding> {
            public ItemHolder(ItemImGameBinding binding) {
                super(binding);
            }
        }
    }

    /**
     * The single-argument call means no red packet; the two-argument call carries an amount the
     * server has accepted.
     */
    public interface ItemClickListener {
        void onItemClick(GameBean game);

        void onItemClick(GameBean game, float money);
    }

}
