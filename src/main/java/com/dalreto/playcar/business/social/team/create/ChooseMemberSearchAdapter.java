/*
 * Shows friend search results and colours the part of the field that matched the current keyword.
 * On each bind the bean is first classified against mKeyWord through setItemType, and the switch
 * on that type picks which field to show and which label to put before it. The highlighted text is
 * built once and cached on the bean as lightText, and later binds reuse it. Row taps are forwarded
 * to OnSearchItemClick. setKeyWord and setSearchList must be called before rows bind.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ItemSearchFriendBinding;

import java.util.List;

public class ChooseMemberSearchAdapter extends RecyclerView.Adapter<ChooseMemberSearchAdapter.SearchHolder> {
    private final Context mContext;
    private List<FriendInfoBean> mSearchList;
    private OnSearchItemClick mOnSearchItemClick;
    private String mKeyWord;

    public ChooseMemberSearchAdapter(Context context) {
        mContext = context;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        final FriendInfoBean bean = mSearchList.get(position);
        // This must run before the switch, since getItemType reads the classification it stores.
        bean.setItemType(mKeyWord); // 按关键字设置条目类型
        holder.binding.setFriend(bean);
        // Types 1, 2 and 7 highlight the title itself. Types 3 to 6 keep a plain title and put a
        // labelled, highlighted match in the subtitle.
        switch (bean.getItemType()) {
            // 好友昵称
            case 1:
                // The span is built only when the bean has no cached text.
                if (TextUtils.isEmpty(bean.getLightText())) {
                    SpannableStringBuilder builder = getSpanBuilder(bean.getName());
                    bean.setLightText(builder);
                }
                holder.binding.tvFriendName.setText(bean.getLightText());
                break;
            // 花花昵称
            case 2:
                if (TextUtils.isEmpty(bean.getLightText())) {
                    SpannableStringBuilder builder = getSpanBuilder(bean.getNickname());
                    bean.setLightText(builder);
                }
                holder.binding.tvFriendName.setText(bean.getLightText());
                break;
            // 花花昵称
            case 3:
                if (TextUtils.isEmpty(bean.getLightText())) {
                    SpannableStringBuilder spanBuilder = getSpanBuilder(bean.getNickname());
                    // The label is inserted after the span is set. Because the span is exclusive
                    // at both ends, a match at index 0 shifts right and the label stays
                    // uncoloured.
                    spanBuilder.insert(0, "花花昵称：");
                    bean.setLightText(spanBuilder);
                }
                holder.binding.tvFriendSub.setText(bean.getLightText());
                holder.binding.tvFriendName.setText(bean.getName());
                break;
            // 车牌号
            case 4:
                holder.binding.tvFriendName.setText(bean.getShow_name());
                if (TextUtils.isEmpty(bean.getLightText())) {
                    SpannableStringBuilder spanBuilder = getSpanBuilder(bean.getPlate_number());
                    spanBuilder.insert(0, "车牌号：");
                    bean.setLightText(spanBuilder);
                }
                holder.binding.tvFriendSub.setText(bean.getLightText());
                break;
            // 手机号
            case 5:
                holder.binding.tvFriendName.setText(bean.getShow_name());
                if (TextUtils.isEmpty(bean.getLightText())) {
                    SpannableStringBuilder spanBuilder = getSpanBuilder(bean.getMobile());
                    spanBuilder.insert(0, "手机号：");
                    bean.setLightText(spanBuilder);
                }
                holder.binding.tvFriendSub.setText(bean.getLightText());
                break;
            // 花花ID
            case 6:
                holder.binding.tvFriendName.setText(bean.getShow_name());
                if (TextUtils.isEmpty(bean.getLightText())) {
                    SpannableStringBuilder spanBuilder = getSpanBuilder(bean.getUserid());
                    spanBuilder.insert(0, "花花ID：");
                    bean.setLightText(spanBuilder);
                }
                holder.binding.tvFriendSub.setText(bean.getLightText());
                break;
            // 群昵称
            case 7:
                if (TextUtils.isEmpty(bean.getLightText())) {
                    SpannableStringBuilder builder = getSpanBuilder(bean.getNickname_group());
                    bean.setLightText(builder);
                }
                holder.binding.tvFriendName.setText(bean.getLightText());
                break;
            // Any other type gets no highlight and shows the ID as plain text.
            default:
                holder.binding.tvFriendName.setText(bean.getShow_name());
                holder.binding.tvFriendSub.setText("花花ID：" + bean.getUserid());
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchItemClick != null) {
                    mOnSearchItemClick.onSearchItemClick(bean);
                }
            }
        });
    }

    @NonNull
    private SpannableStringBuilder getSpanBuilder(String origin) {
        SpannableStringBuilder builder = new SpannableStringBuilder(origin);
        int i = origin.toLowerCase().indexOf(mKeyWord.toLowerCase());
        if (i >= 0) {
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.search_high_light)), i, mKeyWord.length() + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    @Override
    public int getItemCount() {
        return mSearchList == null ? 0 : mSearchList.size();
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setSearchList(List<FriendInfoBean> searchList) {
        mSearchList = searchList;
    }

    public class SearchHolder extends BaseHolder<ItemSearchFriendBinding> {

        public SearchHolder(ItemSearchFriendBinding binding) {
            super(binding);
        }
    }

    /**
     * This also sets the text that getSpanBuilder matches and colours.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public void setOnSearchItemClick(OnSearchItemClick onSearchItemClick) {
        mOnSearchItemClick = onSearchItemClick;
    }

    public interface OnSearchItemClick {
        void onSearchItemClick(FriendInfoBean bean);
    }
}
