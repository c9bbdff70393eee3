/*
 * Lifecycle calls that BaseActivity and BaseFragment forward to their view model.
 */
package com.dalreto.frame;

public interface IBaseViewModel {

    public void onCreate();

    public void onDestroy();


}
