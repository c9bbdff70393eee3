/* Stand-in for Android-PickerView: a date/time picker of six WheelViews (year..second) kept inside the date range,
   shown in its decor view or in a dialog. The default layout has buttons tagged "cancel" and "submit"; an app layout
   (setLayoutRes) supplies its own WheelViews, taken in layout order. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView implements View.OnClickListener {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final PickerOptions options;
    private final LinearLayout contentContainer;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] selected = new int[6];
    private final int[] minimum = new int[6];
    private final Calendar start, end;
    private FrameLayout rootView;
    private Dialog dialog;
    private boolean showing;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        LayoutInflater inflater = LayoutInflater.from(options.context);
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        contentContainer.setClickable(true);
        if (options.layoutRes != 0) {
            View custom = inflater.inflate(options.layoutRes, contentContainer);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(titleBar());
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(contentContainer, found);
        // If fewer than six WheelViews are found, this stub adds its own row of six. The library
        // instead looks up each wheel by its id in the layout and has no such fallback.
        if (found.size() < 6) {
            found.clear();
            LinearLayout row = new LinearLayout(options.context);
            for (int i = 0; i < 6; i++) {
                WheelView wheel = new WheelView(options.context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                found.add(wheel);
            }
            contentContainer.addView(row);
        }
        for (int i = 0; i < 6; i++) {
            final int field = i;
            WheelView wheel = found.get(i);
            wheels[i] = wheel;
            wheel.setCyclic(false);
            wheel.setLabel(options.labels[i]);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setBackgroundColor(options.bgColorWheel);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selected[field] = minimum[field] + index;
                    refresh();
                    if (TimePickerView.this.options.timeSelectChangeListener != null) {
                        TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                }
            });
        }
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        setDate(options.date != null ? options.date : Calendar.getInstance());
        if (options.isDialog) {
            FrameLayout dialogView = new FrameLayout(options.context);
            dialogView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog = new Dialog(options.context);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(dialogView);
        } else {
            rootView = new FrameLayout(options.context);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (options.cancelable) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button("取消", TAG_CANCEL, options.textColorCancel));
        bar.addView(new View(options.context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(button("确定", TAG_SUBMIT, options.textColorConfirm));
        return bar;
    }

    private TextView button(String text, String tag, int color) {
        TextView button = new TextView(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        // a finger's height (48dp), the text in its middle
        button.setMinHeight(pad * 4);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTag(tag);
        button.setTextColor(color);
        button.setOnClickListener(this);
        return button;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            selected[i] = date.get(FIELDS[i]);
        }
        refresh();
    }

    /** Keeps every field inside the range the higher fields allow and gives each wheel those numbers. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int low, high;
            if (i == 0) {
                low = start.get(Calendar.YEAR);
                high = end.get(Calendar.YEAR);
            } else if (i == 2) {
                low = 1;
                high = new GregorianCalendar(selected[0], selected[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                low = 0;
                high = i == 1 ? 11 : i == 3 ? 23 : 59;
            }
            if (atStart) {
                low = Math.max(low, start.get(FIELDS[i]));
            }
            if (atEnd) {
                high = Math.min(high, end.get(FIELDS[i]));
            }
            high = Math.max(low, high);
            selected[i] = Math.max(low, Math.min(high, selected[i]));
            minimum[i] = low;
            int shown = i == 1 ? 1 : 0;
            wheels[i].setAdapter(new NumericWheelAdapter(low + shown, high + shown));
            wheels[i].setCurrentItem(selected[i] - low);
            atStart = atStart && selected[i] == start.get(FIELDS[i]);
            atEnd = atEnd && selected[i] == end.get(FIELDS[i]);
        }
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5]);
        return calendar.getTime();
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getDate(), contentContainer);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (showing) {
            return;
        }
        ViewGroup decor = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
        showing = true;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : showing;
    }

    /**
     * This stub removes the view at once, while the library first plays an exit animation and
     * removes the view when it ends.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (showing) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            showing = false;
        }
    }

    /** Whether Back closes a picker shown in its decor view. */
    public void setKeyBackCancelable(boolean cancelable) {
        // In dialog mode this stub does nothing, unlike the library, which puts the Back key
        // listener on its dialog's view there too.
        if (rootView == null) {
            return;
        }
        rootView.setFocusable(cancelable);
        rootView.setFocusableInTouchMode(cancelable);
        rootView.setOnKeyListener(!cancelable ? null : new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
