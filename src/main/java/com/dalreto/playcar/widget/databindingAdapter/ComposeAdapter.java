/*
 * Binds leftColor and rightColor together onto a ShadeTextView; requireAll means setting only one
 * of them matches nothing.
 */
package com.dalreto.playcar.widget.databindingAdapter;

import android.databinding.BindingAdapter;

import com.dalreto.playcar.widget.compose.ShadeTextView;

public class ComposeAdapter {


    @BindingAdapter(value = {"leftColor","rightColor"}, requireAll = true)
    public static void setRotateRate(ShadeTextView shadeTextView, int leftColor, int rightColor){
        shadeTextView.setLeftRightColor(leftColor, rightColor);
    }
}
