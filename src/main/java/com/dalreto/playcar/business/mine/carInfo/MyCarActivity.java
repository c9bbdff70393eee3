/*
 * Lists the user's cars in a refreshable view and opens a car's detail screen on tap. Each load
 * sorts the cars with the default car first, then by larger time value. The list reloads when the
 * detail screen returns RESULT_OK, or on resume when the static needRefresh flag was set
 * elsewhere, as a successful appeal does. The toolbar's right action starts adding a car through
 * the view model.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.MineCarInfoBean;
import com.dalreto.playcar.databinding.ActivityMyCarInfoBinding;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.Collections;
import java.util.List;

public class MyCarActivity extends BaseActivity<ActivityMyCarInfoBinding,MyCarViewModel> {

    public static final String CAR_AUTH_LIST="car_auth_list";
    public static final String CAR_SUCCESS_LIST="car_success_list";

    /**
     * Request code for the detail screen; a RESULT_OK answer with it triggers a reload.
     */
    public static final int NEED_REFRESH=102;

    /**
     * Static, so other screens can ask for a reload without a reference to this activity; it is
     * cleared once the reload starts.
     */
    public static boolean needRefresh;


    @Override
    public MyCarViewModel initViewModel() {
        return new MyCarViewModel(this);
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_car_info;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();

        initRecycle();
    }

    private void initRecycle() {

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleCars.setLayoutManager(linearLayoutManager);

        viewModel.setMyCarAdapter(new MyCarAdapter(this));
        binding.recycleCars.setAdapter(viewModel.getMyCarAdapter());

        viewModel.getMyCarAdapter().setOnClick(new MyCarAdapter.OnClick() {
            @Override
            public void itemOnClick(int position, CarInfoBean carInfo) {
                Intent intent=new Intent(MyCarActivity.this, CarInfoActivity.class);
                intent.putExtra("parameter_car_id",carInfo.getId());
                // Started for a result, so a change made on the detail screen can reload this
                // list.
                MyCarActivity.this.startActivityForResult(intent,NEED_REFRESH);
            }
        });

        binding.recycleCars.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int currentPage) {

                // The returned subscription goes to the refresh view; currentPage is not used by
                // this request.
                return viewModel.getCarList().subscribe(new MySubscriber<MineCarInfoBean>(MyCarActivity.this) {
                    @Override
                    public void taskSuccess(MineCarInfoBean bean) {
                        List<CarInfoBean> carInfoBeans = bean.getCarInfoBeans();
                        // Puts the default car first, then the larger time value; see
                        // CarTimeComparator.
                        if(carInfoBeans.size()>0){
                            Collections.sort(carInfoBeans,new MyCarViewModel.CarTimeComparator());
                        }
                        bean.setCarInfoBeans(carInfoBeans);
                        binding.recycleCars.taskSuccess(bean);
                    }

                    @Override
                    public void taskFailure(MineCarInfoBean bean) {
                        super.taskFailure(bean);
                        binding.recycleCars.taskFailure(bean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                        // An exception gives no bean, so null is passed to mark the load as
                        // failed.
                        binding.recycleCars.taskFailure(null);
                    }
                });

            }

            @Override
            public void onCancel(Object subscription) {

            }
        });

        // First load, started only after the adapter and task listener are in place.
        binding.recycleCars.taskRefresh();
    }



    private void initToolbar() {
        setTitle("我的车库");
        showLeftBack();
        ToolbarAction action = new ToolbarAction();
        action.setText("添加爱车").setTextColor(getResources().getColor(R.color.text_black_new)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.addCar();
            }
        });
        showRightAction(action);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads and passes RESULT_OK on to this screen's own caller; needRefresh is cleared so
        // the onResume that follows does not reload a second time.
        if(requestCode==NEED_REFRESH &&resultCode== Activity.RESULT_OK){
            needRefresh=false;
            binding.recycleCars.taskRefresh();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once when another screen set the flag, then clears it.
        if(needRefresh){
            binding.recycleCars.taskRefresh();
            needRefresh=false;
        }
    }
}
