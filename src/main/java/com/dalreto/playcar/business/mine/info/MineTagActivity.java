/*
 * Lets the user pick personal tags: it loads the tag catalogue from the server, fills six category
 * flow layouts plus one layout of selected tags, and keeps them in step as tags are tapped.
 * initViewObservable reads the save mode, builds the toolbar, creates every adapter in initTag and
 * only then requests the data, because the server callback fills adapters that must already exist
 * in the view model. Each tap toggles a tag in its category and in the selected list, with
 * selecting capped at 10. The toolbar action either posts the selected ids through the view model
 * or hands the list straight back to the caller.
 */
package com.dalreto.playcar.business.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.PersonalTagListBean;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.databinding.ActivityMineTagBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineTagActivity extends BaseActivity<ActivityMineTagBinding, MineTagViewModel> {

    /**
     * Intent extra for the save mode; when it is absent, initViewObservable treats it as true, so
     * the toolbar posts the selection to the server instead of only returning it.
     */
    public static final String PARAMETER_NEED_SAVE = "parameter_need_save";

    /**
     * Renders the selected-tag header with the count in a second colour, e.g. 3 gives the label
     * followed by a highlighted 3; setVis calls this after every change to the selected list.
     */
    public void initMineTitle(int size) {
        String s = "<font color=\"#1a1a1a\">已选择的标签  </font><font color=\"#cca26e\">" + size + "</font>";
        binding.tvTitle.setText(Html.fromHtml(s));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_tag;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public MineTagViewModel initViewModel() {
        return new MineTagViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Read before initToolBar because the action label is chosen from needSave once, at build
        // time; changing needSave later would not relabel the button.
        viewModel.needSave.set(getIntent().getBooleanExtra(PARAMETER_NEED_SAVE, true));
        initToolBar();
        // Adapters must exist before getUserTag, whose success callback calls setmTagDatas on each
        // of them.
        initTag();
        getUserTag();
    }

    private void initToolBar() {
        showLeftBack();
        setTitle("我的标签");
        showRightAction(new ToolbarAction()
                .setText(viewModel.needSave.get() ? "保存" : "完成")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveEvent();
                    }
                }));
    }

    /**
     * Sends the selected tag ids joined by commas, e.g. ids 3, 7, 12 become "3,7,12". With nothing
     * selected the string is empty. Without needSave ("完成") the chosen tags only go back to the
     * caller.
     */
    private void saveEvent() {
        StringBuffer sb = new StringBuffer();
        List<TagBean> tagDatas = viewModel.getMineAdapter().getTagDatas();
        if (!viewModel.needSave.get()) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(TAGBEAN, (Serializable) tagDatas));
            finish();
            return;
        }
        for (TagBean bean : tagDatas) {
            sb.append(bean.getTag_id()).append(",");
        }
        // Guards deleteCharAt, which would throw on an empty buffer when no tag is selected.
        if (!TextUtils.isEmpty(sb)) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // The list is passed along so that, once the server accepts the ids, the view model can
        // return these same tags to the caller and finish.
        viewModel.editEmotion(sb.toString(), tagDatas);

    }

    private void initTag() {

        // All seven adapters start empty and are held by the view model, so the click handlers
        // here and its network callbacks work on the same lists.
        viewModel.setMineAdapter(new MineTagAdapter(this, new ArrayList<TagBean>()));
        binding.flTag.setAdapter(viewModel.getMineAdapter());

        viewModel.setmShapeAdapter(new MineTagAdapter(this, new ArrayList<TagBean>()));
        binding.flTixing.setAdapter(viewModel.getmShapeAdapter());

        viewModel.setmCharacterAdapter(new MineTagAdapter(this, new ArrayList<TagBean>()));
        binding.flXingge.setAdapter(viewModel.getmCharacterAdapter());

        viewModel.setmExplainAdapter(new MineTagAdapter(this, new ArrayList<TagBean>()));
        binding.flZiwomiaoshu.setAdapter(viewModel.getmExplainAdapter());

        viewModel.setmInterestAdapter(new MineTagAdapter(this, new ArrayList<TagBean>()));
        binding.flXingqu.setAdapter(viewModel.getmInterestAdapter());

        viewModel.setmSportAdapter(new MineTagAdapter(this, new ArrayList<TagBean>()));
        binding.flYundong.setAdapter(viewModel.getmSportAdapter());

        viewModel.setmCustomAdapter(new MineTagAdapter(this, new ArrayList<TagBean>()));
        binding.flZidingyi.setAdapter(viewModel.getmCustomAdapter());

        //已选择的标签
        viewModel.getMineAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                // Tapping a selected tag removes it from the selected list, then the switch clears
                // its checked flag in the category it came from, found by the index set in
                // getSelectList or onActivityResult; index 5 is a custom tag, which is deleted on
                // the server rather than just unchecked.
                viewModel.getMineAdapter().updateAddItem(tagBean);
                switch (tagBean.getIndex()) {
                    case 0:
                        // indexOf relies on the tapped bean being present in this category's list,
                        // as it is for tags collected from the server response.
                        viewModel.getmShapeAdapter().getTagDatas().get(viewModel.getmShapeAdapter().getTagDatas().indexOf(tagBean)).setIs_checked(0);
                        viewModel.getmShapeAdapter().notifyDataChanged();
                        break;
                    case 1:
                        viewModel.getmCharacterAdapter().getTagDatas().get(viewModel.getmCharacterAdapter().getTagDatas().indexOf(tagBean)).setIs_checked(0);
                        viewModel.getmCharacterAdapter().notifyDataChanged();

                        break;
                    case 2:
                        viewModel.getmExplainAdapter().getTagDatas().get(viewModel.getmExplainAdapter().getTagDatas().indexOf(tagBean)).setIs_checked(0);
                        viewModel.getmExplainAdapter().notifyDataChanged();

                        break;
                    case 3:
                        viewModel.getmInterestAdapter().getTagDatas().get(viewModel.getmInterestAdapter().getTagDatas().indexOf(tagBean)).setIs_checked(0);
                        viewModel.getmInterestAdapter().notifyDataChanged();

                        break;
                    case 4:
                        viewModel.getmSportAdapter().getTagDatas().get(viewModel.getmSportAdapter().getTagDatas().indexOf(tagBean)).setIs_checked(0);
                        viewModel.getmSportAdapter().notifyDataChanged();

                        break;
                    case 5:
                        viewModel.delCustomTag(tagBean);
                        break;
                }
                viewModel.setVis();
            }
        });
        // Category taps all go through upDateAdapter, which flips the tag's flag and mirrors the
        // change into the selected list.
        viewModel.getmShapeAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                upDateAdapter(viewModel.getmShapeAdapter(), tagBean);
            }
        });
        viewModel.getmCharacterAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                upDateAdapter(viewModel.getmCharacterAdapter(), tagBean);
            }
        });
        viewModel.getmExplainAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                upDateAdapter(viewModel.getmExplainAdapter(), tagBean);
            }
        });
        viewModel.getmInterestAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                upDateAdapter(viewModel.getmInterestAdapter(), tagBean);
            }
        });
        viewModel.getmSportAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                upDateAdapter(viewModel.getmSportAdapter(), tagBean);
            }
        });
        viewModel.getmCustomAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                // The trailing add placeholder opens the custom tag screen only while fewer than
                // 10 tags are selected; tapping any other custom tag deletes it on the server.
                if (tagBean.isShowAdd()) {
                    if (viewModel.getMineAdapter().getTagDatas().size() < 10)
                        viewModel.toCustomTag();
                    else
                        ToastUtils.showShort("最多选择10个个人标签");
                } else {
                    viewModel.delCustomTag(tagBean);
                }
            }
        });
    }

    private void upDateAdapter(MineTagAdapter mineTagAdapter, TagBean tagBean) {
        // Only selecting is capped: with 10 selected, tapping an unchecked tag shows the toast and
        // changes nothing, while tapping a checked one still unchecks it and leaves 9.
        if (tagBean.getIs_checked() == 0 && viewModel.getMineAdapter().getTagDatas().size() >= 10) {
            ToastUtils.showShort("最多选择10个个人标签");
            return;
        }
        tagBean.setIs_checked(tagBean.getIs_checked() == 0 ? 1 : 0);
        mineTagAdapter.notifyDataChanged();
        // updateAddItem adds or removes by membership, so it follows the flag just flipped as long
        // as both lists hold the same bean.
        viewModel.getMineAdapter().updateAddItem(tagBean);
        viewModel.setVis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK with data, whatever the requestCode, is read as a new custom tag built
        // from its tag_id and tag_name extras.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                TagBean tagBean = new TagBean();
                tagBean.setShowAdd(false);
                tagBean.setIndex(5);
                tagBean.setIs_checked(1);
                tagBean.setCustom(true);
                tagBean.setTag_id(data.getStringExtra("tag_id"));
                tagBean.setTag_name(data.getStringExtra("tag_name"));
                // Inserted at position 0 so the add placeholder appended by getUserTag stays last;
                // the tag starts checked and is also put in the selected list.
                viewModel.getmCustomAdapter().getTagDatas().add(0, tagBean);
                viewModel.getmCustomAdapter().notifyDataChanged();
                viewModel.getMineAdapter().updateAddItem(tagBean);
                viewModel.setVis();
            }
        }
    }

    private void getUserTag() {
        String mToken = SPUtils.getInstance().getToken();
        String sex = "2";
        MyRequestUtils
                .getRequestServices(this, UserRequestServices.class)
                .getUserTag("user/getUserTag", mToken, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PersonalTagListBean>(this, true) {
                    @Override
                    public void taskSuccess(PersonalTagListBean response) {
                        // A null response leaves every adapter empty.
                        if (response != null) {
                            viewModel.getmShapeAdapter().setmTagDatas(response.getWaixing());
                            viewModel.getmCharacterAdapter().setmTagDatas(response.getXingge());
                            viewModel.getmExplainAdapter().setmTagDatas(response.getZiwomiaoshu());
                            viewModel.getmInterestAdapter().setmTagDatas(response.getXingqu());
                            viewModel.getmSportAdapter().setmTagDatas(response.getYundong());
                            List<TagBean> mine = new ArrayList<>();
                            // getSelectList stamps each bean with its category index, 0 to 4,
                            // which the selected list's click handler uses to find the category
                            // again; e.g. three tags from getWaixing with two checked add those
                            // two with index 0.
                            mine = getSelectList(mine, response.getWaixing(), 0);
                            mine = getSelectList(mine, response.getXingge(), 1);
                            mine = getSelectList(mine, response.getZiwomiaoshu(), 2);
                            mine = getSelectList(mine, response.getXingqu(), 3);
                            mine = getSelectList(mine, response.getYundong(), 4);
                            // Every custom tag is added to the selected list whatever its checked
                            // flag, marked with index 5.
                            for (int i = 0; i < response.getZidingyi().size(); i++) {
                                response.getZidingyi().get(i).setIndex(5);
                                response.getZidingyi().get(i).setCustom(true);
                                mine.add(response.getZidingyi().get(i));
                            }

                            TagBean itag = new TagBean();//自定义标签的添加按钮
                            itag.setIndex(5);
                            itag.setShowAdd(true);
                            // The add placeholder is appended after the copy loop, so it appears
                            // only in the custom layout, never in the selected list or its count.
                            response.getZidingyi().add(response.getZidingyi().size(), itag);
                            viewModel.getmCustomAdapter().setmTagDatas(response.getZidingyi());
                            viewModel.getMineAdapter().setmTagDatas(mine);
                            viewModel.setVis();
                        }

                    }

                });

    }

    /**
     * Appends the checked beans of one category to mine and returns that same list; it sets the
     * index on every bean, checked or not, because unchecked ones may be selected later.
     */
    private List<TagBean> getSelectList(List<TagBean> mine, List<TagBean> beanList, int index) {
        for (int a = 0; a < beanList.size(); a++) {
            beanList.get(a).setIndex(index);
            if (beanList.get(a).getIs_checked() == 1) {
                mine.add(beanList.get(a));
            }
        }
        return mine;
    }


    /**
     * Extra key under which the selected TagBean list goes back to the caller, used both here and
     * by MineTagViewModel.editEmotion.
     */
    public static final String TAGBEAN = "TagBean";
    /**
     * Passed by MineTagViewModel.toCustomTag when starting CustomTagActivity.
     */
    public static final int REQUEST_TO_CUSTOM = 1709; //requestCode

}
