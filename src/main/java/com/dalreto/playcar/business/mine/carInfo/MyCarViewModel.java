/*
 * Holds the garage adapter for MyCarActivity, builds the car-list request and starts the add-car
 * flow. getCarList returns an Observable that works on an IO thread and delivers on the main
 * thread. Nothing is sent until the caller subscribes. CarTimeComparator sets the display order of
 * the cars.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.MineCarInfoBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.Comparator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的车库的viewmodel
 */
public class MyCarViewModel extends BaseViewModel{

    private MyCarAdapter myCarAdapter;

    public MyCarViewModel(Context context) {
        super(context);
    }

    public void addCar() {
        // context must be an Activity, since it is cast before starting the authentication screen.
        MineAuthenticationActivity.start((Activity) context, 1, null, true);
    }

    public Observable<MineCarInfoBean> getCarList() {
        String token= SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getCarList("userCar/getCarList",token,"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public MyCarAdapter getMyCarAdapter() {
        return myCarAdapter;
    }

    public void setMyCarAdapter(MyCarAdapter myCarAdapter) {
        this.myCarAdapter = myCarAdapter;
    }

    public static class CarTimeComparator implements Comparator<CarInfoBean> {

        @Override
        public int compare(CarInfoBean car1, CarInfoBean car2) {

            // A default car1 comes first even when car2 is also the default.
            if(car1.getIsDefault()==1) return -1; //如果car1是默认车辆，则返回-1，不管参与比较的car2是不是默认车辆，他始终排在car1之后。
            if(car2.getIsDefault()==1) return 1;//如果car2是默认车辆，则返回1，car2排在car1之前。

            String modDate = car1.getMod_date();
            // Falls back to add_date when mod_date is empty; a value that is not an integer counts
            // as 0.
            if(TextUtils.isEmpty(modDate)) modDate=car1.getAdd_date();
            int car1Time=0;
            try {
                car1Time = Integer.parseInt(modDate);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            //car2的修改时间若为空，则取添加时间
            String modDate2 = car2.getMod_date();
            if(TextUtils.isEmpty(modDate2)) modDate2=car2.getAdd_date();
            int car2Time=0;
            try {
                car2Time = Integer.parseInt(modDate2);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The larger time sorts first: car1 at 100 and car2 at 200 gives 100, placing car2
            // before car1.
            return car2Time-car1Time;
        }



    }
}
