/*
 * Holds the search keyword bound from the screen and sends it, with the stored login token, to the
 * user search endpoint on an IO thread. Results are handled on the main thread and regrouped with
 * people first and groups second. Each non-empty section is led by a labelled header entry. The
 * regrouped list is pushed into the adapter that the activity supplied through setmAdapter.
 */
package com.dalreto.playcar.business.social.friend;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.SearchInfoBean;
import com.dalreto.playcar.bean.SearchListBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFriendViewModel extends BaseViewModel {
    /**
     * Starts as an empty string, so the activity's emptiness check sees an empty keyword rather
     * than null before anything is typed.
     */
    public ObservableField<String> search_word = new ObservableField<>("");
    /**
     * Supplied by the activity; getFriendList writes into it, so it has to be set first.
     */
    private FriendSearchListAdapter mAdapter;

    public SearchFriendViewModel(Context context) {
        super(context);
    }

    public void getFriendList(){
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .searchUser("userFriend/searchUser", token ,search_word.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SearchListBean>(context) {
                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }

                    @Override
                    public void taskSuccess(SearchListBean searchListBean) {
                        // If the body or its list is null, regrouping is skipped and the bean goes
                        // to the adapter unchanged.
                        if (searchListBean!= null && searchListBean.getList()!=null ){
                            List<SearchInfoBean> userTemp = new ArrayList<>();
                            List<SearchInfoBean> groupTemp = new ArrayList<>();
                            for (int i=0 ; i< searchListBean.getList().size() ;i++){
                                // Type 1 entries go to the people section and type 2 entries to
                                // the groups section. Any other type is dropped.
                                if (searchListBean.getList().get(i).getType() ==1){
                                    userTemp.add(searchListBean.getList().get(i));
                                }else if(searchListBean.getList().get(i).getType() ==2){
                                    groupTemp.add(searchListBean.getList().get(i));
                                }
                            }

                            // A header entry with type -1 and a label is added only to a section
                            // that has entries. For example, types [2, 1, 1] give [header, user,
                            // user, header, group], while a result with only users gets no group
                            // header.
                            if (userTemp.size() > 0)
                                userTemp.add(0, new SearchInfoBean(-1, "人"));
                            if (groupTemp.size() > 0 )
                                groupTemp.add(0, new SearchInfoBean(-1, "群"));
                            List<SearchInfoBean> temp = new ArrayList<>();
                            temp.addAll(userTemp);
                            temp.addAll(groupTemp);
                            // The response's list is replaced in place, so the adapter receives
                            // the regrouped order.
                            searchListBean.setList(temp);
                        }
                        mAdapter.updateAdapterInfo(searchListBean);
                    }


                    @Override
                    public void taskFailure(SearchListBean response) {
                        // Failure handling is left to MySubscriber's default.
                        super.taskFailure(response);

                    }
                });
    }

    public FriendSearchListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(FriendSearchListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public void close(){
        // Finishes the screen only when the context is an Activity; otherwise nothing happens.
        if (context instanceof Activity){
            ((Activity) context).finish();
        }
    }


}
