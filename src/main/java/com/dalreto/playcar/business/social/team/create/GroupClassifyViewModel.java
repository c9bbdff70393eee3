/*
 * Loads the team category list from the group/getGroupClassList endpoint as soon as it is
 * constructed. It turns the flat reply into one ordered list where each parent row is followed by
 * its child rows, marks one child as selected, and hands that list to the adapter. The reply
 * handler runs on the main thread and reads type, id and the adapter, so setAdapter and those jump
 * fields must be set before the reply returns. toNext then uses the adapter's selected item in one
 * of two ways: with type 0 it starts the team name screen, otherwise it saves the new category for
 * an existing group and closes the screen with RESULT_OK.
 */
package com.dalreto.playcar.business.social.team.create;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CreateGroupPostBean;
import com.dalreto.playcar.bean.GroupClassifyBean;
import com.dalreto.playcar.bean.GroupClassifyListBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 队伍类型选择
 */
public class GroupClassifyViewModel extends BaseViewModel {

    private ArrayList<GroupClassifyBean> resultList = new ArrayList<>();    //结果集
    private ArrayList<GroupClassifyBean> titleList = new ArrayList<>(); //父标题集合(用于主要操作数据)

    /**
     * 跳转参数
     */
    public int type;
    /**
     * Only read when type is not 0: the child whose id equals it is marked selected instead of the
     * first child.
     */
    public String id;
    public String user_ids;
    /**
     * Only read by editClassify, which sends its group id and its current getIs_hide, getBan_speak
     * and getFind_type values with the new category, so it must be set whenever type is not 0.
     */
    public GroupInfoBean group_info;

    public ObservableField<String> btnText = new ObservableField<>();

    /**
     * Set from outside through setAdapter; the list response handler and toNext both dereference
     * it with no null check.
     */
    private GroupClassifyAdapter mAdapter;

    /**
     * The request starts inside the constructor, before any caller can assign fields, so it relies
     * on them being set before the asynchronous reply comes back.
     */
    public GroupClassifyViewModel(Context context) {
        super(context);

        //请求接口
        getGroupClassifyList();
    }

    /**
     * 请求接口
     */
    public void getGroupClassifyList() {
        String token = SPUtils.getInstance().getToken();
        // The network call runs on the io scheduler and the handler on the Android main thread, so
        // both lists and the adapter are only touched on the UI thread.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getGroupClassList("group/getGroupClassList", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupClassifyListBean>(context) {
                    @Override
                    public void taskSuccess(GroupClassifyListBean groupClassifyListBean) {

                        // Both lists are cleared first so that calling this again rebuilds them
                        // instead of appending a second copy.
                        resultList.clear();
                        titleList.clear();

                        List<GroupClassifyBean> list = groupClassifyListBean.getList();
                        // On a null or empty reply nothing is built, but the adapter still
                        // receives the now empty resultList and is refreshed.
                        if (list != null && list.size() > 0) {
                            //开始处理数据.
                            int groupPosition = 0;
                            GroupClassifyBean selectedBean = null;
                            // Example: a reply of A(pid 0), B(pid 0), a1(pid 1), b1(pid 2), a2(pid
                            // 1) gives A and B groupPid 1 and 2; a1 goes in at 0+1 giving A,a1,B;
                            // b1 at 2+1 giving A,a1,B,b1; a2 at 0+2 giving A,a1,a2,B,b1, so
                            // titleIndex plus childCount always lands right after the parent's
                            // existing children.
                            for (GroupClassifyBean bean : list) {
                                // A parent's groupPosition counts parents from 0 in reply order
                                // and its groupPid is that count plus 1, so children are matched
                                // by the 1-based order of their parent in the reply, not by any
                                // id.
                                if (bean.getPid() == 0) {
                                //说明为主标题. pid=0.
                                    //设置groupPosition
                                    bean.setGroupPosition(groupPosition);
                                    groupPosition++;
                                    //设置groupPid
                                    bean.setGroupPid(groupPosition);
                                    //将title加入标题集合中
                                    titleList.add(bean);
                                    //将title加入结果集中(代替数据源)
                                    resultList.add(bean);
                                } else {
                                //说明为子标题. pid != 0.
                                    for (GroupClassifyBean title : titleList) {
                                        // A child whose pid matches no parent seen so far,
                                        // including one listed before its parent, finds no title
                                        // and is left out of resultList.
                                        if (title.getGroupPid() == bean.getPid()) {
                                        //在标题集合中找到当前子标题对应的主标题
                                            //在结果集中找到主标题所在索引
                                            int titleIndex = resultList.indexOf(title);
                                            //设置child_size
                                            title.setChildCount(title.getChildCount() + 1);
                                            //设置childPosition
                                            bean.setChildPosition(title.getChildCount() - 1);
                                            //当前子标题是所有条目中第几个
                                            int index = titleIndex + title.getChildCount();

                                            // With type 0 the first child of the first parent is
                                            // selected; otherwise the selection follows id.
                                            if (type == 0) {
                                            //默认选中第一项
                                                if (title.getGroupPosition() == 0 && bean.getChildPosition() == 0) {
                                                    bean.setSelected(true);
                                                }
                                            } else {
                                            //找到选中的项
                                                if (bean.getId().equals(id)) {
                                                    bean.setSelected(true);
                                                    // Later children of earlier titles can still shift
                                                    // this row, so its position is taken after the loop.
                                                    // This needs mAdapter to be non-null.
                                                    selectedBean = bean;
                                                }
                                            }

                                            //在结果集中添加当前子标题
                                            resultList.add(index, bean);
                                            // Stops at the first matching title, so each child is
                                            // inserted only once.
                                            break;
                                        }
                                    }
                                }
                            }
                            // If several children share the id, all are marked selected but only
                            // the last one's row is passed to setLastPosition.
                            if (selectedBean != null) {
                                mAdapter.setLastPosition(resultList.indexOf(selectedBean));
                            }
                        }

                        //修改数据源
                        getAdapter().setList(resultList);
                        //修改布局
                        getAdapter().notifyDataSetChanged();
                    }
                });
    }

    public GroupClassifyAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(GroupClassifyAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 去下一页面
     */
    public void toNext() {
        // Type 0 means a new group: the selected category id goes into a CreateGroupPostBean as
        // gcid and is passed as post_data to TeamNameActivity with request code 10.
        if (type == 0) {
        //创建群
            Bundle bundle = new Bundle();
            CreateGroupPostBean data = new CreateGroupPostBean();
            data.setGcid(getAdapter().getSelectedItem().getId());
            bundle.putSerializable("post_data", data);
            startActivityForResult(TeamNameActivity.class, bundle, 10);
        } else {
        //修改群队伍类型
            editClassify();
        }
    }

    /**
     * 修改群队伍类型
     */
    private void editClassify() {
        String token = SPUtils.getInstance().getToken();
        // Only the token, the group id, the three current settings from group_info and the
        // selected category id are filled; every other argument is sent as null.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo(
                        "group/setGroupInfo",
                        token,
                        group_info.getGroupid(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        group_info.getIs_hide(),
                        group_info.getBan_speak(),
                        group_info.getFind_type(),
                        getAdapter().getSelectedItem().getId(),
                        null
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // The screen is closed with RESULT_OK only when the context is an
                        // Activity; otherwise a successful save leaves the screen as it is.
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

}
