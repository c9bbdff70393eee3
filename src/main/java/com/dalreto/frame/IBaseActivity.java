/*
 * Setup hooks that BaseActivity and BaseFragment call in this order.
 */
package com.dalreto.frame;

public interface IBaseActivity {

    public void initParam();

    public void initData();

    public void initViewObservable();

}
