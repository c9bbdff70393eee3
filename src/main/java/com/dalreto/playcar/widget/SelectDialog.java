/*
 * Shows a list of text choices in a dialog pinned to the bottom of the screen and filling its
 * width. The constructor inflates the layout, connects the ListView to the inner adapter, makes
 * this class its click handler, and then sizes the window. The adapter reads mName and the colour
 * fields directly, so setName and setItemColor change those fields and then notify the adapter to
 * redraw. A tap on an item goes to onItemClick, which passes it to the current listener and
 * dismisses the dialog; the cancel text only dismisses.
 */
package com.dalreto.playcar.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalreto.playcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a list of actions and a cancel button. A tap on an item calls the listener and
 * closes the sheet. An optional content view can be shown above the list.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * May be null; clicks then only close the dialog.
     */
    private SelectDialogListener mListener;
    /**
     * The dialog's own copy of the labels, read by the adapter by position; it changes only
     * through setName.
     */
    private final List<String> mName = new ArrayList<>();
    private final NameAdapter mAdapter = new NameAdapter();
    private final FrameLayout mContent;
    private final TextView mCancel;
    /**
     * Stays false until setItemColor is called, so until then rows keep the text colour from their
     * layout.
     */
    private boolean mHasItemColor;
    private int mFirstItemColor;
    private int mOtherItemColor;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        // Runs before the views exist; it only fills mName and notifies an adapter that no list is
        // attached to yet.
        setName(names);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_select);
        mContent = (FrameLayout) view.findViewById(R.id.fl_select_content);
        mCancel = (TextView) view.findViewById(R.id.tv_select_cancel);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Width matches the parent and height wraps the list, so the sheet is only as tall as its
        // content.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        // getWindow can return null; the window setup is then skipped.
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * Copies the given labels, so later changes to the caller's list are not seen; null leaves the
     * list empty. The notify call redraws rows already on screen.
     */
    public void setName(List<String> names) {
        mName.clear();
        if (names != null) {
            mName.addAll(names);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(SelectDialogListener listener) {
        mListener = listener;
    }

    /** Colour of the first item and of the other items. */
    public void setItemColor(int firstItemColor, int otherItemColor) {
        mHasItemColor = true;
        mFirstItemColor = firstItemColor;
        mOtherItemColor = otherItemColor;
        mAdapter.notifyDataSetChanged();
    }

    /** Colour of the cancel button. */
    public void setBottomColor(int color) {
        mCancel.setTextColor(color);
    }

    /**
     * Replaces whatever content was shown before, and the view must not be null. If the view
     * already sits in another parent it is detached first, because a view that has a parent cannot
     * be added again.
     */
    public void addContent(View view) {
        mContent.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContent.addView(view);
    }

    public void setShowContent(boolean show) {
        mContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before dismiss, so it still sees the dialog showing.
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
        dismiss();
    }

    private class NameAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mName.size();
        }

        @Override
        public String getItem(int position) {
            return mName.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list offers one; the item layout's root must be a
            // TextView or the cast fails.
            TextView textView = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_dialog, parent, false));
            textView.setText(getItem(position));
            // With colours set, position 0 gets the first colour and positions 1 and up get the
            // other; three items give first, other, other. Once set, every row is coloured here,
            // so a recycled row never keeps a colour from an earlier position.
            if (mHasItemColor) {
                textView.setTextColor(position == 0 ? mFirstItemColor : mOtherItemColor);
            }
            return textView;
        }
    }
}
