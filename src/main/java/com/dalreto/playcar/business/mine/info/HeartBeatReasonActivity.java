/*
 * Lets the user pick up to three heartbeat-reason tags. The beat adapter shows all tags plus a
 * trailing "add" item, and the mine adapter holds the chosen ones. getHeartbeatReason fills both,
 * and taps on either adapter keep each tag's is_checked flag and the chosen list in step. New
 * custom tags returned by CustomTagActivity are inserted just before the add item. The toolbar
 * then either saves the chosen ids or hands the list back, depending on PARAMETER_NEED_SAVE.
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
import com.dalreto.playcar.databinding.ActivityHeartBeatReasonBinding;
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

public class HeartBeatReasonActivity extends BaseActivity<ActivityHeartBeatReasonBinding,HeartBeatReasonViewModel> {


    /**
     * Result extra key for the chosen TagBean list, which is returned as a Serializable when
     * needSave is false.
     */
    public static final String TAGBEAN = "TagBean";
    public static final int TAG_REQUEST_CODE=942;
    public static final String PARAMETER_NEED_SAVE="parameter_need_save";

    /**
     * Builds two colored HTML spans, with the count in the second one; e.g. 2 renders as the label
     * followed by a highlighted "2".
     */
    public void initMineTitle(int mTotalBeatNum) {
        String source = "<font color=\"#1a1a1a\">对方能打动你的点 </font><font color=\"#cca26e\">" + mTotalBeatNum +"</font>";
        binding.tvTitle.setText(Html.fromHtml(source));
    }

    @Override
    public HeartBeatReasonViewModel initViewModel() {
        return new HeartBeatReasonViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Must be set before initToolBar, which picks the button label from it; a missing extra
        // counts as true.
        viewModel.needSave.set(getIntent().getBooleanExtra(PARAMETER_NEED_SAVE,true));
        initToolBar();
        initTag();
        getHeartbeatReason();
    }

    private void initToolBar() {
        showLeftBack();
        setTitle("心动理由");
        // The button reads "保存" or "完成" depending on needSave; "保存" saves the chosen ids with
        // editEmotion, "完成" only hands the chosen tags back to the caller.
        showRightAction(new ToolbarAction().setText(viewModel.needSave.get()?"保存":"完成").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<TagBean> tagDatas = viewModel.getMineAdapter().getTagDatas();
                if(!viewModel.needSave.get()){
                    setResult(Activity.RESULT_OK,new Intent().putExtra(TAGBEAN,(Serializable) tagDatas));
                    finish();
                    return;
                }
                // Joins the chosen ids with commas and drops the trailing comma, e.g. ids 3 and 7
                // give "3,7," and then "3,7". An empty list gives "", and the length check skips
                // deleteCharAt, which would otherwise be called at index -1.
                StringBuffer buffer=new StringBuffer();
                for (TagBean tagBean:tagDatas) {
                    buffer.append(tagBean.getTag_id()).append(",") ;
                }
                if(!TextUtils.isEmpty(buffer)){
                    buffer.deleteCharAt(buffer.length()-1);
                }
                viewModel.editEmotion(buffer.toString(),tagDatas);
            }
        }));
    }

    private void initTag() {
        // Both adapters are created empty before the listeners and before getHeartbeatReason,
        // because those callbacks fetch the adapters from the view model.
        viewModel.setMineAdapter(new MineTagAdapter(this, new ArrayList<>()));

        binding.flTag.setAdapter(viewModel.getMineAdapter());

        viewModel.setBeatAdapter(new MineTagAdapter(this, new ArrayList<>()));

        binding.flReason.setAdapter(viewModel.getBeatAdapter());

        // A tap on a chosen tag passes it to updateAddItem and then syncs the full list: custom
        // tags are handed to delCustomTag, and built-in tags are unchecked in the beat list.
        viewModel.getMineAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                viewModel.getMineAdapter().updateAddItem(tagBean);
                if(tagBean.isCustom()){
                    viewModel.delCustomTag(tagBean);
                }else{
                    // The tag must be found in the beat list by equals, because indexOf returns -1
                    // otherwise and get(-1) throws.
                    viewModel.getBeatAdapter().getTagDatas().get(viewModel.getBeatAdapter().getTagDatas().indexOf(tagBean)).setIs_checked(0);
                    viewModel.getBeatAdapter().notifyDataChanged();
                }

                viewModel.setVis();
            }
        });
        viewModel.getBeatAdapter().setOnClick(new MineTagAdapter.OnClick() {
            @Override
            public void OnClick(TagBean tagBean) {
                if(tagBean.isShowAdd()){
                    // The add item opens CustomTagActivity only while fewer than three tags are
                    // chosen.
                    if(viewModel.getMineAdapter().getTagDatas().size()<3) {
                        viewModel.toCustomTag();
                    }else{
                        ToastUtils.showShort("最多选择3个心动理由");
                    }
                }else{
                    if(tagBean.isCustom()){

                        viewModel.delCustomTag(tagBean);
                    }else{
                        // The limit only blocks checking a new tag; unchecking is always allowed.
                        // With three chosen, tapping an unchecked tag only shows the toast.
                        if(tagBean.getIs_checked()==0&&viewModel.getMineAdapter().getTagDatas().size()>=3){
                            ToastUtils.showShort("最多选择3个心动理由");
                            return;
                        }
                        // Flips 0 to 1 or 1 to 0, then mirrors the change into the chosen list.
                        tagBean.setIs_checked(tagBean.getIs_checked()==0?1:0);
                        viewModel.getBeatAdapter().notifyDataChanged();
                        viewModel.getMineAdapter().updateAddItem(tagBean);

                        viewModel.setVis();
                    }

                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared, so any RESULT_OK with data is taken as a new custom
        // tag.
        if(resultCode== Activity.RESULT_OK&&data!=null){
            TagBean tagBean=new TagBean();
            tagBean.setShowAdd(false);
            tagBean.setIs_checked(1);
            tagBean.setCustom(true);
            tagBean.setTag_id(data.getStringExtra("tag_id"));
            tagBean.setTag_name(data.getStringExtra("tag_name"));
            // Inserted one position before the end so that the add item stays last, e.g. [a, b, +]
            // with count 3 becomes [a, b, new, +].
            viewModel.getBeatAdapter().getTagDatas().add(viewModel.getBeatAdapter().getCount()-1,tagBean);
            viewModel.getBeatAdapter().notifyDataChanged();
            viewModel.getMineAdapter().updateAddItem(tagBean);
            viewModel.setVis();
        }
    }

    /**
     * 获取心动理由
     */
    private void getHeartbeatReason() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(this, UserRequestServices.class)
                .getHeartbeatReason("user/getHeartbeatReason", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PersonalTagListBean>(this,true) {
                    @Override
                    public void taskSuccess(PersonalTagListBean tagList) {
                        if (null != tagList) {
                            List<TagBean> list = new ArrayList<>();
                            for(int i=0;i<tagList.getList().size();i++){
                                // Tags the server marks with is_checked 1 become the initial
                                // chosen list.
                                if(tagList.getList().get(i).getIs_checked()==1){
                                    list.add(tagList.getList().get(i));
                                }
                                // Any tag whose user_id is not "0" is flagged as custom, so taps
                                // on it go to delCustomTag.
                                if(!tagList.getList().get(i).getUser_id().equals("0")){
                                    tagList.getList().get(i).setCustom(true);
                                }
                            }

                            //添加自定义view
                            TagBean tagBean=new TagBean();
                            tagBean.setShowAdd(true);
                            // The add item is appended last, which the insert position in
                            // onActivityResult depends on.
                            tagList.getList().add(tagList.getList().size(),tagBean);

                            viewModel.getBeatAdapter().setmTagDatas(tagList.getList());

                            viewModel.getMineAdapter().setmTagDatas(list);
                            viewModel.setVis();
                        }
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_heart_beat_reason;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

}
