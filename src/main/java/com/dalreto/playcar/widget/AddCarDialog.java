/*
 * Shows a car's details in a data-bound dialog with left, right and content click handlers. The
 * public constructor applies the grey dialog theme, stores the car, then calls init, which
 * inflates the layout and binds the car. The binding therefore exists before any of the three
 * click setters can run, and each setter only forwards its listener into the binding.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.databinding.DialogAddCarBinding;

public class AddCarDialog extends Dialog {

    private CarInfoBean car;
    private DialogAddCarBinding binding;

    public AddCarDialog(@NonNull Context context, CarInfoBean car) {
        this(context, R.style.Dialog_grey);
        this.car = car;
        init();
    }

    private AddCarDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_car, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // With a null car, the layout's car variable is left unset.
        if (car != null)
            binding.setCar(car);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setLeftOnClick(View.OnClickListener l) {
        binding.setLeftOnClick(l);
    }

    public void setRightOnClick(View.OnClickListener l) {
        binding.setRightOnClick(l);
    }

    public void setContextOnClick(View.OnClickListener l) {
        binding.setContextOnClick(l);
    }
}
