/*
 * Hosts two embedded wheel date pickers and feeds every wheel change into SelectDateViewModel,
 * which turns the chosen values into a result when the toolbar's done action runs. The
 * year-month-day picker in flMonth writes either the start or the end date, depending on the view
 * model's isEndDate flag. The year-month picker in flDay writes a single month value into mDate.
 * Both pickers share one range, from the fixed start calendar up to the current moment, so
 * initCalendar has to run before either picker is built.
 */
package com.dalreto.playcar.business.common.selectdate;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivitySelectDateBinding;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.widget.ToolbarAction;

import java.util.Calendar;
import java.util.Date;

public class SelectDateActivity extends BaseActivity<ActivitySelectDateBinding, SelectDateViewModel> {
    public static final String PARAMETER_START_TIME = "parameter_start_time";
    public static final String PARAMETER_END_TIME = "parameter_end_time";
    /**
     * Bounds shared by both pickers: mStartDate is the earliest selectable day, and mCurrentDate,
     * captured once when the screen opens, is both the latest selectable moment and the initial
     * wheel position.
     */
    private Calendar mCurrentDate, mStartDate;
    public static final int REQUEST_CODE_CALENDER = 1723;

    @Override
    public int initContentView() {
        return R.layout.activity_select_date;
    }

    @Override
    public int initVariableId() {
        //布局中viewModel变量的BR id
        return 312;
    }

    @Override
    public SelectDateViewModel initViewModel() {
        return new SelectDateViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        // Must come before the two picker builders, which pass mStartDate and mCurrentDate to
        // setRangDate and setDate; calling them first would hand the builders null calendars.
        initCalendar();
        initMonthMode();
        initDayMode();
    }

    private void initCalendar(){
        mCurrentDate = Calendar.getInstance();
        mStartDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month; only the date fields change,
        // and the time of day stays the one from getInstance().
        mStartDate.set(2015,0,1);
    }

    private void initToolBar() {
        setTitle("选择时间");
        showLeftBack();
        showRightAction(new ToolbarAction().setText("完成").setTextColor(getResources().getColor(R.color.text_black_new)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model builds the result intent, sets RESULT_OK and finishes this
                // activity.
                viewModel.submit();
            }
        }));
    }

    //选择起止日期，年月日
    private void initMonthMode(){
        // The select callback is left empty; values reach the view model only through the change
        // listener below, each time a wheel moves.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }
        })
                /*年月日时分秒 的显示与否*/
                .setType(new boolean[]{true,true,true,false, false,false})
                .setLabel("年","月","日","","","")
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // This string later reaches SelectDateViewModel.submit, which appends a
                        // time and parses it with pattern yyyy/MM/dd HH:mm, so it has to parse
                        // under that pattern.
                        String dateValue = TimeUtils.timeStamp3Datevalue1(date.getTime());
                        if(viewModel.isEndDate == null){
                            return;
                        }
                        // toStartDate and toEndDate switch isEndDate, so the same wheel edits
                        // whichever field the user last chose.
                        if(viewModel.isEndDate.get()){
                            viewModel.mEndDate.set(dateValue);
                        }
                        else{
                            viewModel.mStartDate.set(dateValue);
                        }
                    }
                })
                .setDecorView(binding.flMonth)
                .setRangDate(mStartDate,mCurrentDate)//查询时间范围
                .setDate(mCurrentDate)
                .setDividerColor(getResources().getColor(R.color.text_grey))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.text_black_new))
                .setTextColorOut(getResources().getColor(R.color.text_grey))
                .setBgColor(getResources().getColor(R.color.color_theme_bg))
                .setOutSideCancelable(false)
                .build();
        // Together with setOutSideCancelable(false), this keeps the picker embedded in flMonth
        // from being dismissed by the back key or by outside taps.
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }

    //选择月份，年月
    private void initDayMode(){
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }
        })
                /*年月日时分秒 的显示与否*/
                .setType(new boolean[]{true,true,false,false, false,false})
                .setLabel("年","月","","","","")
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // This is the month-mode value; submit parses mDate with pattern yyyy-MM,
                        // so this formatting has to produce that shape.
                        viewModel.mDate.set(TimeUtils.timeStamp8Datevalue(date.getTime()));
                    }
                })
                .setDecorView(binding.flDay)
                .setRangDate(mStartDate,mCurrentDate)//查询时间范围
                .setDate(mCurrentDate)
                .setDividerColor(getResources().getColor(R.color.text_grey))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.text_black_new))
                .setTextColorOut(getResources().getColor(R.color.text_grey))
                .setBgColor(getResources().getColor(R.color.color_theme_bg))
                .setOutSideCancelable(false)
                .build();
        // As with the day-range picker, neither the back key nor outside taps dismiss this
        // embedded picker.
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }
}
