/*
 * Edits a group's hide flag and find type, starting from the bean given by the activity. onCreate
 * loads the find-type labels from a string array, and the bean's find_type is used as an index
 * into that list for the shown text. setHide and the selection dialog both go through
 * setGroupInfo. It sends the full group record with one or both values changed and, on success,
 * writes them back into the bean and sets RESULT_OK.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.SelectDialog;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditGroupFindWayViewModel extends BaseViewModel {
    public ObservableField<GroupInfoBean> groupInfo = new ObservableField<>();
    public ObservableField<String> findTypeText = new ObservableField<>("");
    private SelectDialog mSelectDialog;//选择对话框

    private List<String> mItems;

    public EditGroupFindWayViewModel(Context context, GroupInfoBean bean) {
        super(context);
        groupInfo.set(bean);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before showSelectDialog or any success callback, since both read mItems.
        mItems = Arrays.asList(context.getResources().getStringArray(R.array.group_find_type));
        // Example: find_type 1 shows the second label in the array.
        findTypeText.set(mItems.get(groupInfo.get().getFind_type()));
    }

    public void setHide(){
        // Here 0 becomes 1 and any other value becomes 0; the current find type is sent unchanged.
        setGroupInfo(groupInfo.get().getIs_hide()==0?1:0,groupInfo.get().getFind_type());
    }

    public void showSelectDialog() {
        if (mSelectDialog == null) {
            mSelectDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle,
                    new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The tapped row's position becomes the new find type, and the hide
                            // flag is kept as is.
                            setGroupInfo(groupInfo.get().getIs_hide(), i);
                        }
                    }, mItems);
        }
        mSelectDialog.show();
    }

    private void setGroupInfo(int is_hide, int find_type) {
        String token = SPUtils.getInstance().getToken();
        // An empty avatar string is sent; every other field comes from the current bean, except
        // the two values passed in.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo("group/setGroupInfo",
                        token,
                        groupInfo.get().getGroupid(),
                        "",
                        groupInfo.get().getRemark(),
                        groupInfo.get().getLng(),
                        groupInfo.get().getLat(),
                        groupInfo.get().getAddr(),
                        is_hide, groupInfo.get().getBan_speak(),
                        find_type, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // The bean's values are written only in this success callback.
                        groupInfo.get().setIs_hide(is_hide);
                        groupInfo.get().setFind_type(find_type);
                        findTypeText.set(mItems.get(groupInfo.get().getFind_type()));
                        ((Activity)context).setResult(Activity.RESULT_OK);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so its window does not outlive the screen.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog=null;
        }
    }
}
