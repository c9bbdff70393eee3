/*
 * Holds the filter bean and type shared with the activity. sexOnClick edits that bean in place.
 * confirm hands the bean back under PARAMETER_CHOOSE_BEAN with RESULT_OK and closes the screen.
 * Both need choose to be set first, which the activity's parseIntent does.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.WishChooseBean;

public class WishFilterViewModel extends BaseViewModel {
    public ObservableField<WishChooseBean> choose = new ObservableField<>();
    public  ObservableInt type = new ObservableInt(0);
    public WishFilterViewModel(Context context) {
        super(context);
    }


    public void sexOnClick(int sex){
        choose.get().setSex(sex);
    }
    public void confirm(){
        Intent intent = new Intent();
        intent.putExtra(WishFilterActivity.PARAMETER_CHOOSE_BEAN,choose.get());
        // When the context is not an Activity, no result is set and nothing closes.
        if (context instanceof Activity){
            ((Activity) context).setResult(Activity.RESULT_OK,intent);
            ((Activity) context).finish();
        }
    }
}
