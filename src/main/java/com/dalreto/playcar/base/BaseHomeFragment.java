/*
 * Base for data-bound home fragments that remembers the last city given to onCitySelected and
 * offers a touch hook.
 */
package com.dalreto.playcar.base;

import android.databinding.ViewDataBinding;
import android.view.MotionEvent;

import com.dalreto.frame.BaseFragment;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CityBean;

public abstract class BaseHomeFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    private CityBean mCityBean;

    public void onCitySelected(CityBean cityBean) {
        mCityBean = cityBean;
    }

    public CityBean getCityBean() {
        return mCityBean;
    }

    /**
     * Returns false by default and handles no event; subclasses can override it.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
