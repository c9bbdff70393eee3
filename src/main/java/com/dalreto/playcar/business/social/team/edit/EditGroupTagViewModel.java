/*
 * Backs the tag-editing screen, owning the two adapters the activity creates, the group being
 * edited, the isNotTag flag and originalList, a snapshot of the tags the group had on entry. New
 * tags come from suggestions via addTag, or from typed text via createTag, which first asks the
 * server for an id. Both paths end in addTag, which rejects duplicates and enforces the five-tag
 * cap. getSuggestTag loads history and recommended tags into the suggestion adapter. editTag
 * submits the difference between the current list and originalList as a coded id string, then
 * closes the screen with RESULT_OK.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CreateTagBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.GroupSuggestTagBean;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能 编辑群标签
 */
public class EditGroupTagViewModel extends BaseViewModel {

    /**
     * Filled once by the activity from the group's tags; getResultIds compares the current list
     * against it, so it must not follow later edits.
     */
    public ArrayList<TagBean> originalList = new ArrayList<TagBean>();

    public static final int MAX_TAG_COUNT = 5;

    private EditGroupTagAdapter mGroupTagAdapter;
    private SuggestTagAdapter mSuggestAdapter;

    /**
     * Cleared by addTag after each successful add.
     */
    public ObservableField<String> editTag = new ObservableField<String>();
    public ObservableBoolean isNotTag = new ObservableBoolean();
    public GroupInfoBean groupInfo;

    public EditGroupTagViewModel(Context context) {
        super(context);
    }

    /**
     * 功能：创建群标签
     */
    public void createTag(final String tag) {
        // Both checks run before the request, so no server tag is created when it could not be
        // added; the cap is checked again in addTag when the response arrives.
        if (TextUtils.isEmpty(tag)) {
            ToastUtils.showShort("请输入1~5个字符");
            return;
        }
        if (getGroupTagAdapter().getList().size() >= MAX_TAG_COUNT) {
            ToastUtils.showShort("群标签数量不能超过" + MAX_TAG_COUNT + "个");
            return;
        }
        String sign = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .createGroupTag("group/createGroupTag", sign, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CreateTagBean>(context) {
                    @Override
                    public void taskSuccess(CreateTagBean createTagBean) {
                        // The server response supplies only the new id; the name is the text the
                        // user typed.
                        TagBean bean = new TagBean();
                        bean.setTag_id(createTagBean.getId());
                        bean.setTag_name(tag);
                        addTag(bean);
                    }
                });
    }

    /**
     * 添加群标签
     */
    public void addTag(TagBean tag) {
        List<TagBean> list = getGroupTagAdapter().getList();
        // Duplicates are found with contains, so they depend on TagBean's equals.
        if (list.contains(tag)) {
            return;
        }
        if (list.size() >= MAX_TAG_COUNT) {
            ToastUtils.showShort("群标签数量不能超过" + MAX_TAG_COUNT + "个");
            return;
        }
        list.add(tag);
        getGroupTagAdapter().notifyItemInserted(list.size() - 1);
        // After the add, the input is cleared, the empty-state flag is dropped and the activity's
        // title shows the new count, for example "群标签(3/5)"; the cast below requires the context
        // to be an EditGroupTagActivity.
        editTag.set("");
        isNotTag.set(false);
        ((EditGroupTagActivity) context).setTagTitle(list.size());
    }

    /**
     * 功能：获取建议标签
     */
    public void getSuggestTag() {
        String sign = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getGroupTagsList("group/getGroupTagsList", sign, groupInfo.getGroupid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupSuggestTagBean>(context) {
                    @Override
                    public void taskSuccess(GroupSuggestTagBean suggestTagBean) {
                        ArrayList<TagBean> tags = new ArrayList<>();
                        if (suggestTagBean != null) {
                            List<TagBean> history = suggestTagBean.getHistory();
                            if (history != null && history.size() > 0) {
                                for (TagBean tagBean : history) {
                                    // Suggestion beans arrive with name and id, so these are
                                    // copied into tag_name and tag_id, the fields createTag sets
                                    // and getResultIds reads.
                                    tagBean.setTag_name(tagBean.getName());
                                    tagBean.setTag_id(tagBean.getId());
                                }
                                tags.addAll(history);
                            }
                            List<TagBean> recommend = suggestTagBean.getRecommend();
                            if (recommend != null && recommend.size() > 0) {
                                for (TagBean tagBean : recommend) {
                                    tagBean.setTag_name(tagBean.getName());
                                    tagBean.setTag_id(tagBean.getId());
                                }
                                tags.addAll(recommend);
                            }
                        }
                        // History comes before recommendations; a null response leaves the
                        // suggestions empty.
                        getSuggestAdapter().setmTagDatas(tags);
                        getSuggestAdapter().notifyDataChanged();
                    }
                });
    }

    /**
     * 提交新的标签
     */
    public void editTag() {
        String sign = SPUtils.getInstance().getToken();
        // Only the group id, the three stored flags and the change string are sent, while the
        // other fields go as null.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo("group/setGroupInfo", sign, groupInfo.getGroupid(), null, null,
                        null, null, null, groupInfo.getIs_hide(), groupInfo.getBan_speak(),
                        groupInfo.getFind_type(), null, getResultIds())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                });

    }

    /**
     * 获取标签ids
     */
    private String getResultIds() {
        // Builds "id_1" for each added tag and "id_2" for each removed one, comma-joined: with
        // original [3, 4] and current [4, 7], added is [7], removed is [3], and the result is
        // "7_1,3_2".
        StringBuilder sb = new StringBuilder();
        List<TagBean> res = getGroupTagAdapter().getList();
        // 添加的
        ArrayList<TagBean> added = new ArrayList<>(res);
        added.removeAll(originalList);
        ArrayList<TagBean> tmp = new ArrayList<>(added);
        // 删除的
        ArrayList<TagBean> removed = new ArrayList<>(originalList);
        removed.removeAll(res);
        tmp.addAll(removed);
        for (TagBean tag : tmp) {
            // After the removeAll above, membership in removed means removed.
            if (removed.contains(tag)) {
                sb.append(tag.getTag_id()).append("_2").append(",");
            } else {
                sb.append(tag.getTag_id()).append("_1").append(",");
            }
        }
        // Drops the trailing comma; with no changes the result is an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Set by the activity before the list is loaded; every add and the change string read the list
     * through this adapter.
     */
    public void setGroupTagAdapter(EditGroupTagAdapter groupTagAdapter) {
        mGroupTagAdapter = groupTagAdapter;
    }

    public EditGroupTagAdapter getGroupTagAdapter() {
        return mGroupTagAdapter;
    }

    public void setSuggestAdapter(SuggestTagAdapter suggestAdapter) {
        mSuggestAdapter = suggestAdapter;
    }

    public SuggestTagAdapter getSuggestAdapter() {
        return mSuggestAdapter;
    }
}
