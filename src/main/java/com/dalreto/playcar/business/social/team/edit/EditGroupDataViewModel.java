/*
 * Loads one group by id and opens the editors for its fields. loadData fetches the group in
 * onCreate and again after any sub-editor reports success, and the response fills groupInfo, which
 * the launch methods read. Each launch method does nothing until that first load has set
 * groupInfo, and it passes the loaded bean to the child screen under the key that screen reads.
 * The hide toggle is applied here directly, by sending a setGroupInfo request.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.social.team.create.GroupClassifyActivity;
import com.dalreto.playcar.business.social.team.create.SelectAddressActivity;
import com.dalreto.playcar.dataprocessing.GroupListUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditGroupDataViewModel extends BaseViewModel {
    /**
     * Set once from the intent; both requests in this class identify the group by it.
     */
    private String mGroupid;
    public ObservableField<GroupInfoBean> groupInfo = new ObservableField<>();

    public EditGroupDataViewModel(Context context, String id) {
        super(context);
        mGroupid = id;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    public void toSetGroupName() {
        // groupInfo is null until loadData's first response, so taps before that do nothing.
        if (groupInfo.get() != null) {
            Bundle b = new Bundle();
            b.putSerializable(EditGroupDataActivity.PARAMETER_GROUP_INFO, groupInfo.get());
            startActivityForResult(EditGroupNameActivity.class, b, 101);
        }
    }

    /**
     * 设置分类
     */
    public void toSetClassify() {
        if (groupInfo.get() != null) {
            Bundle b = new Bundle();
            b.putInt("type", GroupClassifyActivity.TYPE_EDIT);
            // This screen and the tag and address editors read the bean under the literal
            // "group_info" key, not PARAMETER_GROUP_INFO.
            b.putSerializable("group_info", groupInfo.get());
            b.putString("id", groupInfo.get().getGcid());
            startActivityForResult(GroupClassifyActivity.class, b, 101);
        }
    }

    /**
     * 设置标签
     */
    public void toSetTag() {
        GroupInfoBean bean = groupInfo.get();
        if (bean != null) {
            Bundle b = new Bundle();
            b.putSerializable("group_info", bean);
            startActivityForResult(EditGroupTagActivity.class, b, 101);
        }
    }

    /**
     * 编辑头像
     */
    public void toSetGroupAvatar() {
        if (groupInfo.get() != null) {
            Bundle b = new Bundle();
            b.putSerializable(EditGroupDataActivity.PARAMETER_GROUP_INFO, groupInfo.get());
            // EditGroupAvatarActivity reads the bean under this key and sets RESULT_OK after a
            // successful upload, which triggers the reload.
            startActivityForResult(EditGroupAvatarActivity.class, b, 101);
        }
    }

    public void toSetGroupRemark() {
        if (groupInfo.get() != null) {
            Bundle b = new Bundle();
            b.putSerializable(EditGroupDataActivity.PARAMETER_GROUP_INFO, groupInfo.get());
            startActivityForResult(EditGroupRemarkActivity.class, b, 101);
        }
    }

    public void toSetGroupAddr() {
        if (groupInfo.get() != null) {
            Bundle b = new Bundle();
            b.putSerializable("group_info", groupInfo.get());
            b.putInt("type", SelectAddressActivity.TYPE_EDIT_GROUP);
            // Coordinates are passed only when both lat and lng are set and numeric.
            try {
                double lat = Double.parseDouble(groupInfo.get().getLat());
                double lng = Double.parseDouble(groupInfo.get().getLng());
                b.putDouble("lat", lat);
                b.putDouble("lng", lng);
            } catch (NumberFormatException | NullPointerException e) {
                // Unset or empty coordinates: open the picker without a start position.
            }
            startActivityForResult(SelectAddressActivity.class, b, 101);
        }
    }

    /**
     * 编辑群隐藏
     */
    public void toSetGroupHide() {
        if (groupInfo.get() != null) {
            // Flips the flag: 1 becomes 0, and any other value, including 0, becomes 1.
            int hide = groupInfo.get().getIs_hide() == 1 ? 0 : 1;
            // A fresh bean carries name, avatar, remark, position and the new flag; setGroupData
            // reads its fields from this bean, not from groupInfo.
            setGroupData(new GroupInfoBean(groupInfo.get().getName(),
                    groupInfo.get().getAvatar(),
                    groupInfo.get().getRemark(),
                    groupInfo.get().getLng(),
                    groupInfo.get().getLat(),
                    groupInfo.get().getAddr(), hide));
        }
    }

    public void setGroupData(GroupInfoBean bean) {
        String token = SPUtils.getInstance().getToken();
        // The avatar argument is an empty string and the group is named by mGroupid; the remaining
        // fields come from the bean passed in.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo("group/setGroupInfo", token,
                        mGroupid, "",
                        bean.getRemark(),
                        bean.getLng(),
                        bean.getLat(),
                        bean.getAddr(), bean.getIs_hide(),
                        bean.getBan_speak(), bean.getFind_type(),
                        null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // On success only the hide flag is copied back into the loaded bean; no
                        // reload or result code follows.
                        groupInfo.get().setIs_hide(bean.getIs_hide());
                    }
                });

    }

    public void loadData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getGroupInfo("group/getGroupInfo", token, mGroupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupInfoBean>(context) {
                    @Override
                    public void taskSuccess(GroupInfoBean bean) {
                        // A copy carrying only id, avatar and name is passed to
                        // GroupListUtil.update before groupInfo is replaced by the full response.
                        GroupInfoBean b = new GroupInfoBean();
                        b.setGroupid(bean.getGroupid());
                        b.setAvatar(bean.getAvatar());
                        b.setName(bean.getName());
                        GroupListUtil.update(b);
                        // Setting the field, rather than changing the bean in place, is what
                        // notifies bindings of the new group.
                        groupInfo.set(bean);
                    }
                });
    }

}
