/*
 * Holds the add/edit car form state and sends it to the server. When editing, the constructor
 * fills the fields from the existing car and copies its plate and ids into the old* fields.
 * AddCarActivity compares those fields to decide whether anything changed. addCar and editCar post
 * the province plus the uppercased number, the series id and the brand id with the saved token.
 * Both end in editOK, which acts on mTypeFrom: the default flow opens authentication or the car
 * detail page and closes the form, and the oil flow returns the car to its caller.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCarViewModel extends BaseViewModel {
    /**
     * Default prefix for a new car; it is replaced by the loaded plate or by a key from the
     * province keyboard.
     */
    public ObservableField<String> province = new ObservableField<>("京");
    public ObservableField<String> carNo = new ObservableField<>("");
    public ObservableField<String> carBrand = new ObservableField<>("");
    /**
     * The three old* values are set only when editing. For a new car they stay null, so the
     * activity's unchanged check fails.
     */
    public String oldPlate;
    public String oldCarBrandId;
    public String oldCarSeriesId;
    public String carBrandId;
    public String carBrandIcon;
    public String carSeriesId;
    public ObservableBoolean showKeyBoard = new ObservableBoolean(false);
    private CarInfoBean mCarInfoBean;
    private final int mTypeFrom;

    public AddCarViewModel(Context context, CarInfoBean carBean, int typeFrom) {
        super(context);
        if (carBean != null) {
            String plate = carBean.getLicensePlate();
            // Splits the plate: the first character is the province and the rest is the number, so
            // "京A12345" becomes "京" and "A12345". A plate of length 0 or 1 keeps the defaults.
            if (!TextUtils.isEmpty(plate) && plate.length() > 1) {
                province.set(plate.substring(0, 1));
                carNo.set(plate.substring(1, plate.length()));
            }
            carBrand.set(carBean.getBrand_name() + "\u30fb" + carBean.getSeries_name());
            carBrandId = carBean.getBrand_id();
            carBrandIcon = carBean.getCar_img();
            carSeriesId = carBean.getSeries_id();
            mCarInfoBean = carBean;

            oldPlate = plate;
            oldCarBrandId = carBrandId;
            oldCarSeriesId = carSeriesId;
        }
        mTypeFrom = typeFrom;
    }

    /**
     * On success the returned bean replaces mCarInfoBean so editOK has its id, and the add is
     * always treated as a change.
     */
    public void addCar(boolean gotoAuth) {
        final String carNo = this.carNo.get().toUpperCase();
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .addCar("userCar/addCar", token, province.get() + carNo, carSeriesId, carBrandId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CarInfoBean>(context) {
                    @Override
                    public void taskSuccess(CarInfoBean response) {
                        mCarInfoBean = response;
                        editOK(gotoAuth, true);
                    }
                });
    }

    public void editCar(boolean gotoAuth, boolean isChange) {
        // With nothing changed no request is sent, but editOK still runs so the screen ends the
        // same way.
        if (!isChange) {
            editOK(gotoAuth, isChange);
            return;
        }
        final String carNo = this.carNo.get().toUpperCase();
        String token = SPUtils.getInstance().getToken();
        final String plate_number = province.get() + carNo;
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .editCar("userCar/editCar", token, plate_number, carSeriesId, carBrandId, mCarInfoBean.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean response) {
                        // Updates the cached bean so the oil flow returns the edited plate, brand
                        // and series.
                        if (mCarInfoBean != null) {
                            mCarInfoBean.setLicensePlate(plate_number);
                            mCarInfoBean.setCarBrand(carBrand.get());
                            mCarInfoBean.setBrand_id(carBrandId);
                            mCarInfoBean.setSeries_id(carSeriesId);
                        }
                        editOK(gotoAuth, isChange);
                    }
                });
    }

    private void editOK(boolean gotoAuth, boolean isChange) {
        // Default flow: gotoAuth opens authentication for this car id, otherwise the car detail
        // page opens by id. The form then finishes with RESULT_OK and flags MyCarActivity for
        // refresh.
        if (mTypeFrom == AddCarActivity.TYPE_FROM_DEFAULT) {
            if (gotoAuth) {
                MineAuthenticationActivity.start((Activity) context,
                        1, mCarInfoBean.getId(), false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("parameter_car_id", mCarInfoBean.getId());
                startActivity(CarInfoActivity.class, bundle);
            }
            if (context instanceof Activity) {
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
                MyCarActivity.needRefresh = true;
            }
        } else if (mTypeFrom == AddCarActivity.TYPE_FROM_OIL) {
            // The oil flow returns the car under "car_info" only when it changed; an unchanged
            // edit leaves the form open with no result.
            if (isChange) {
                Intent intent = new Intent();
                intent.putExtra("car_info", mCarInfoBean);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        }
    }

    /**
     * The chosen brand and series come back in AddCarActivity.onActivityResult under this request
     * code.
     */
    public void toSelectSeriesBrand() {
        startActivityForResult(CarSeriesBrandSelectActivity.class, AddCarActivity.REQUEST_SELECT_SERIES_BRAND);
    }

    /**
     * Opens authentication with the car's id, or null when no car is held yet, then closes the
     * form with RESULT_OK.
     */
    public void toAddDraving() {
        MineAuthenticationActivity.start((Activity) context, 1,
                mCarInfoBean == null ? null : mCarInfoBean.getId(), false);
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_OK);
            ((Activity) context).finish();
        }
    }
}
