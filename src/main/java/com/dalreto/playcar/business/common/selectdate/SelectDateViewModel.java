/*
 * Holds the date selection made on SelectDateActivity and turns it into timestamps in seconds,
 * returned through the activity result. mMode chooses between a start/end day range (false) and a
 * single month in mDate (true). isEndDate decides which of the two day fields the activity's
 * picker writes. submit casts context to Activity to set the result and finish, so the view model
 * must be built with an Activity.
 */
package com.dalreto.playcar.business.common.selectdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.Calendar;

public class SelectDateViewModel extends BaseViewModel {
    public ObservableField<String> mStartDate = new ObservableField<>("");
    public ObservableField<String> mEndDate = new ObservableField<>("");
    public ObservableField<String> mDate = new ObservableField<>("");
    public ObservableBoolean mMode = new ObservableBoolean(false);
    public ObservableBoolean isEndDate = new ObservableBoolean(false); //是否是结束日期

    SelectDateViewModel(Context context) {
        super(context);
    }

    public void submit(){
        Intent intent = new Intent();
        //月模式
        if(mMode.get()){
            // In month mode both the start and the end are taken from mDate; the end is the start
            // of the following month.
            String start = TimeUtils.getDateToTimestamp(mDate.get(),"yyyy-MM");
            intent.putExtra(SelectDateActivity.PARAMETER_START_TIME, start);
            // If start is empty, no end extra is added at all.
            if (!TextUtils.isEmpty(start)) {
                Calendar end = Calendar.getInstance();
                // start holds seconds, so it is multiplied by 1000 for Calendar and divided by
                // 1000 again afterwards. Adding one calendar month follows the actual month
                // length; for example, a start on the first of a 31-day month gives an end exactly
                // 31 days later.
                end.setTimeInMillis(Long.parseLong(start) * 1000);
                end.add(Calendar.MONTH, 1);
                intent.putExtra(SelectDateActivity.PARAMETER_END_TIME, String.valueOf(end.getTimeInMillis() / 1000));
            }
        }
        //日模式
        else{
            intent.putExtra(SelectDateActivity.PARAMETER_START_TIME, TimeUtils.getDateToTimestamp(mStartDate.get()+" 00:00","yyyy/MM/dd HH:mm"));
            intent.putExtra(SelectDateActivity.PARAMETER_END_TIME, TimeUtils.getDateToTimestamp(mEndDate.get()+" 24:00", "yyyy/MM/dd HH:mm"));
        }
        ((Activity)context).setResult(Activity.RESULT_OK, intent);
        ((Activity)context).finish();
    }

    /**
     * 选择起始日期
     */
    public void toStartDate(){
        isEndDate.set(false);
        // Fills in today when the field is empty, because the activity's picker writes only from
        // its change listener; without this, a start date the user never scrolled would stay
        // empty.
        if(TextUtils.isEmpty(mStartDate.get())){
            mStartDate.set(TimeUtils.timeStamp3Datevalue1(Calendar.getInstance().getTimeInMillis()));
        }
    }

    /**
     * 选择结束日期
     */
    public void toEndDate(){
        isEndDate.set(true);
        if(TextUtils.isEmpty(mEndDate.get())){
            mEndDate.set(TimeUtils.timeStamp3Datevalue1(Calendar.getInstance().getTimeInMillis()));
        }
    }

    /**
     * 选择日期的模式
     */
    public void onChangeMode(){
        // Leaving month mode keeps mDate as it is; only entering month mode fills an empty mDate
        // with the current month.
        mMode.set(!mMode.get());
        if(mMode.get()){
            if(TextUtils.isEmpty(mDate.get())){
                mDate.set(TimeUtils.timeStamp8Datevalue(Calendar.getInstance().getTimeInMillis()));
            }
        }
    }

    /**
     * 清空选择
     */
    public void onClear(){
        mStartDate.set("");
        mEndDate.set("");
        mDate.set("");
    }
}
