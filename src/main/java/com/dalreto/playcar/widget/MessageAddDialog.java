/*
 * A popup menu dialog that lists MenuItemBean rows in a vertical RecyclerView and places its
 * window by gravity and offset when shown. Chainable setters change colours, divider visibility
 * and background. The colour and divider setters refresh the adapter so that visible rows rebind.
 * Tapping a row reports its position to a replaceable callback, which defaults to a no-op.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.MenuItemBean;
import com.dalreto.playcar.databinding.ItemTvBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageAddDialog extends Dialog {
    public MessageAddDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    private RecyclerView mRecyclerView;

    public MessageAddDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private List<String> mStrings = new ArrayList<>();

    private MyAdapter myAdapter;

    private ArrayList<MenuItemBean> items = new ArrayList<>();

    private int item_text_color;

    private int line_color;

    private boolean showLine;

    public static final int TOP = 0;

    public static final int BOTTOM = 1;

    public static final int LEFT = 2;

    public static final int RIGHT = 3;

    private View mView;

    private Context mContext;

    /**
     * Shared by both constructors; sets the colour defaults and stores the context that later
     * drawable lookups use. The adapter is created here, so setters that call myAdapter without a
     * null check depend on construction having finished.
     */
    private void init(Context mContext) {
        this.mContext = mContext;
        item_text_color = mContext.getResources().getColor(R.color.white);
        line_color = mContext.getResources().getColor(R.color.line);

        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_add, null, false);
        mRecyclerView = mView.findViewById(R.id.recycle);
        setContentView(mView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);
        // A touch outside the menu window dismisses it.
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置字符串消息
     */
    public MessageAddDialog setmStrings(@NonNull List<String> strings) {
        this.mStrings.clear();
        this.mStrings.addAll(strings);

        if (myAdapter != null)
            myAdapter.notifyDataSetChanged();
        return this;
    }


    /**
     * 设置字符创集合数据
     */
    public MessageAddDialog setmStrings(@NonNull String[] strings) {
        this.mStrings.clear();
        this.mStrings.addAll(Arrays.asList(strings));

        if (myAdapter != null)
            myAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 设置背景颜色
     */
    public MessageAddDialog setBackgroud(int color) {
        mView.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置背景drawable
     */
    public MessageAddDialog setBackgroud(Drawable drawable) {
        mView.setBackground(drawable);
        return this;
    }

    /**
     * 设置item字符串颜色
     */
    public MessageAddDialog setItem_text_color(int item_text_color) {
        this.item_text_color = item_text_color;
        myAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 是否显示分割线
     */
    public MessageAddDialog setShowLine(boolean showLine) {
        this.showLine = showLine;
        myAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 设置分割线颜色
     */
    public MessageAddDialog setLineColor(int line_color) {
        this.line_color = line_color;
        myAdapter.notifyDataSetChanged();
        return this;
    }


    /**
     * Duplicates are allowed; each call appends one row and rebinds every row, so the last row's
     * divider rule is re-evaluated.
     */
    public MessageAddDialog addItem(MenuItemBean items) {
        this.items.add(items);
        if (myAdapter != null)
            myAdapter.notifyDataSetChanged();
        return this;
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tv, parent, false));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            final MenuItemBean bean = items.get(position);
            holder.binding.setItem(bean);
            holder.binding.tv.setTextColor(item_text_color);

            // An iconRes of -1 marks a row with no icon.
            if (bean.getIconRes() != -1) {
                Drawable drawable = mContext.getResources().getDrawable(bean.getIconRes());
                if (drawable != null) {
                    // setCompoundDrawables needs explicit bounds, so the drawable's minimum size
                    // is used and the icon draws at that size left of the text.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.binding.tv.setCompoundDrawables(drawable, null, null, null);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time. Each list change here calls
                    // notifyDataSetChanged, which rebinds the rows, so the captured index matches
                    // the row.
                    itemOnClickLisenter.ItemOnClick(position);
                }
            });
            holder.binding.line.setBackgroundColor(line_color);
            // Dividers appear only between rows: with three items and showLine true, rows 0 and 1
            // show one and row 2 hides it.
            if (showLine) {
                if (position == items.size() - 1) {
                    holder.binding.line.setVisibility(View.GONE);
                } else {
                    holder.binding.line.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.line.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class MyHolder extends BaseHolder<ItemTvBinding> {

            public MyHolder(ItemTvBinding binding) {
                super(binding);
            }
        }
    }

    /**
     * 接口回调，点击方法
     */
    public interface ItemOnClickLisenter {
        void ItemOnClick(int position);
    }

    /**
     * Starts as a no-op, so taps on a fresh dialog do nothing until a callback is set.
     */
    ItemOnClickLisenter itemOnClickLisenter = new ItemOnClickLisenter() {
        @Override
        public void ItemOnClick(int position) {
        }
    };

    public void setItemOnClickLisenter(ItemOnClickLisenter itemOnClickLisenter) {
        this.itemOnClickLisenter = itemOnClickLisenter;
    }

    private int yOffset;

    private int xOffset;

    /**
     * Pixel offsets from the gravity edge, written to the window attributes on the next show.
     */
    public void setOffset(int x, int y) {
        this.xOffset = x;
        this.yOffset = y;
    }

    @Override
    public void show() {
        // Gravity and offsets are written after super.show, so values set while the dialog is
        // showing only take effect on the next show call.
        super.show();
        Window window = getWindow();
        // -Integer.MAX_VALUE means no gravity was set, and the menu then anchors to the top-right
        // corner.
        if (gravity != -Integer.MAX_VALUE) {
            window.setGravity(gravity);
        } else {
            window.setGravity(Gravity.RIGHT | Gravity.TOP);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = xOffset;
        params.y = yOffset;
        params.alpha = 1f;

        window.setAttributes(params);

    }

    private int gravity = -Integer.MAX_VALUE;

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Swaps the list's background for one of four drawables. Values other than TOP, BOTTOM, LEFT
     * and RIGHT leave the background unchanged.
     */
    public void setDirection(int direction) {
        if (mRecyclerView != null)
            switch (direction) {
                case TOP:
                    mRecyclerView.setBackgroundResource(R.drawable.bg_menu);
                    break;
                case BOTTOM:
                    mRecyclerView.setBackgroundResource(R.drawable.bg_menu_bottom);
                    break;
                case LEFT:
                    mRecyclerView.setBackgroundResource(R.drawable.bg_menu_left);
                    break;
                case RIGHT:
                    mRecyclerView.setBackgroundResource(R.drawable.bg_menu_right);
                    break;
            }
    }
}
