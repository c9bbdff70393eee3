/*
 * Keeps a map of car ids to hide flags for a friends' car list and sends it as one batch request
 * when editing ends. The activity fills hideMap while the adapter is in hide-editing state.
 * setCarHide turns each entry into an "id_flag" string and sends the JSON array with the stored
 * token. On success it shows a toast and returns to the default state. The adapter must be set
 * through setmAdapter before setCarHide or doneOk runs.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarSystemFriendsViewModel extends BaseViewModel {

    /**
     * Maps a car id to its chosen hide flag; a repeated id keeps only its latest flag.
     */
    public Map<String, Integer> hideMap = new HashMap<>();

    public ToolbarAction mRight;
    public ToolbarAction mRightDone;

    private CarSystemFriendListAdapter mAdapter;

    public CarSystemFriendsViewModel(Context context) {
        super(context);
    }

    public void setCarHide() {
        if (hideMap.keySet().isEmpty()) {
            doneOk();
            return;
        }
        List<String> idStateList = new ArrayList<>();
        // Each key is paired with the value read at the same step, because an unchanged HashMap
        // walks its key and value views in the same entry order. So id "a" with flag 1 becomes
        // "a_1".
        Iterator it = hideMap.keySet().iterator();
        Iterator value = hideMap.values().iterator();
        while (it.hasNext()) {
            idStateList.add(it.next() + "_" + value.next());
        }
        JSONArray jsonArray = new JSONArray(idStateList);
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .setCarHideBatch("userCar/setCarHideBatch", token, jsonArray.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean noData) {
                        ToastUtils.showShort(R.string.setOK);
                        doneOk();
                    }
                });
    }

    private void doneOk() {
        // Resetting the shared adapter state takes the rows out of edit mode, and the normal right
        // toolbar action is shown again.
        getmAdapter().state.set(CarSystemListActivity.STATE_DEFAULT);
        if (context instanceof CarSystemFriendsActivity){
            ((CarSystemFriendsActivity) context).showRightAction(mRight);
        }
    }

    public CarSystemFriendListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(CarSystemFriendListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
