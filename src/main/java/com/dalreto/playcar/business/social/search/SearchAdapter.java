/*
 * Renders mixed search results in a RecyclerView: section titles, friends, groups and chat-message
 * matches, each bound through its own data-binding layout. The item type stored on each SearchBean
 * picks the holder. onBindViewHolder then fills that holder, highlighting the search word with a
 * golden foreground span built by getSpanBuilder. Highlighted text is cached on the bean so later
 * binds reuse it instead of rebuilding it. The list and search word are pushed in from outside
 * through setList and setmSearchWord, and row taps go to the OnClick listener.
 */
package com.dalreto.playcar.business.social.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.SearchBean;
import com.dalreto.playcar.bean.SearchMsgItem;
import com.dalreto.playcar.databinding.ItemSearchFriendBinding;
import com.dalreto.playcar.databinding.ItemSearchGroupBinding;
import com.dalreto.playcar.databinding.ItemSearchMessageBinding;
import com.dalreto.playcar.databinding.ItemSearchTypeTitleBinding;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;
    /**
     * Null until setList is called; getItemCount reports 0 while it is null.
     */
    private List<SearchBean> mList;

    /**
     * Word to highlight. getSpanBuilder lowercases it, so it must be non-null whenever a row that
     * builds highlighted text is bound.
     */
    private String mSearchWord;

    public SearchAdapter(Context mContext, String searchWord) {
        this.mContext = mContext;
        mSearchWord = searchWord;
    }

    /**
     * A no-op default, so taps that arrive before setOnClick is called are ignored rather than
     * calling a null listener.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void onItemClick(SearchBean bean, int position) {}
    };

    public interface OnClick {
        void onItemClick(SearchBean bean, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's stored item type directly; onCreateViewHolder maps these codes to
        // holders by range.
        return mList.get(position).getItemType();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ranges: -1 is a section title, other values below 10 (other negatives included) are
        // friends, 10 to 19 are groups, and 20 to 29 are messages. For example, type 12 gives a
        // GroupHolder.
        if (viewType == -1)
            return new TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_type_title, parent, false));
        else if (viewType < 10)
            return new FriendHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_friend, parent, false));
        else if (viewType < 20)
            return new GroupHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_group, parent, false));
        else if (viewType < 30)
            return new MessageHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_message, parent, false));
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {

        // The listener captures the bound position and reads mList only when tapped, so it reports
        // whatever item sits at that index in the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onItemClick(mList.get(position), position);
            }
        });

        // Layouts that have a v_line divider hide it above a section title and under the last row.
        // For example, with types [-1, 1, 2, -1, 11], the friend at index 1 shows it. The friend
        // at index 2 hides it because index 3 is a title, and the group at index 4 hides it
        // because it is the last row.
        View line = holder.itemView.findViewById(R.id.v_line);
        // Every branch sets visibility explicitly because a recycled view keeps whatever state its
        // previous row left.
        if (line != null) {
            if (position < mList.size() - 1) {
                int type = mList.get(position + 1).getItemType();
                if (type == -1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            } else {
                line.setVisibility(View.GONE);
            }
        }


        SearchBean bean = mList.get(position);
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).binding.setTitle(bean.getTitleString());
        } else if (holder instanceof FriendHolder) {
            if (bean instanceof FriendInfoBean) {
                FriendInfoBean friend = (FriendInfoBean) bean;
                // setItemType receives the search word before getItemType is read, so both the
                // binding's type and the switch see the value set for that word.
                friend.setItemType(mSearchWord);
                ItemSearchFriendBinding binding = ((FriendHolder) holder).binding;

                binding.setType(friend.getItemType());
                binding.setFriend(friend);
                // Each case highlights the field that matched. The highlighted text is built once
                // and cached on the bean through setLightText, and later binds reuse it while it
                // is non-empty.
                switch (friend.getItemType()) {
                    case SearchBean.FRIEND_REMARK:
                        if (TextUtils.isEmpty(friend.getLightText()))
                            friend.setLightText(getSpanBuilder(friend.getName()));
                        binding.tvFriendName.setText(friend.getLightText());
                        break;
                    case SearchBean.FRIEND_NAME_NO_REMARK:
                        if (TextUtils.isEmpty(friend.getLightText()))
                            friend.setLightText(getSpanBuilder(friend.getNickname()));
                        binding.tvFriendName.setText(friend.getLightText());
                        break;
                    // The plain name goes to the title line, and the matched nickname, highlighted
                    // and prefixed with a fixed label, goes to the subtitle.
                    case SearchBean.FRIEND_NAME_REMARK:
                        if (TextUtils.isEmpty(friend.getLightText())) {
                            SpannableStringBuilder builder = getSpanBuilder(friend.getNickname());
                            // Inserting at 0 shifts the existing highlight span right by the label
                            // length, so the colour stays on the matched characters.
                            builder.insert(0, "花花昵称：");
                            friend.setLightText(builder);
                        }
                        binding.tvFriendSub.setText(friend.getLightText());
                        binding.tvFriendName.setText(friend.getName());
                        break;
                    case SearchBean.FRIEND_PLATE_NUMBER:
                        binding.tvFriendName.setText(friend.getShow_name());
                        if (TextUtils.isEmpty(friend.getLightText())) {
                            SpannableStringBuilder builder = getSpanBuilder(friend.getPlate_number());
                            builder.insert(0, "车牌号：");
                            friend.setLightText(builder);
                        }
                        binding.tvFriendSub.setText(friend.getLightText());
                        break;
                    case SearchBean.FRIEND_MOBILE:
                        binding.tvFriendName.setText(friend.getShow_name());
                        if (TextUtils.isEmpty(friend.getLightText())) {
                            SpannableStringBuilder builder = getSpanBuilder(friend.getMobile());
                            builder.insert(0, "手机号：");
                            friend.setLightText(builder);
                        }
                        binding.tvFriendSub.setText(friend.getLightText());
                        break;
                    case SearchBean.FRIEND_USERID:
                        binding.tvFriendName.setText(friend.getShow_name());
                        if (TextUtils.isEmpty(friend.getLightText())) {
                            SpannableStringBuilder builder = getSpanBuilder(friend.getUserid());
                            builder.insert(0, "花花ID：");
                            friend.setLightText(builder);
                        }
                        binding.tvFriendSub.setText(friend.getLightText());
                        break;
                    case SearchBean.FRIEND_NICKNAME_GROUP:
                        if (TextUtils.isEmpty(friend.getLightText()))
                            friend.setLightText(getSpanBuilder(friend.getNickname_group()));
                        binding.tvFriendName.setText(friend.getLightText());
                        break;
                    // When no listed field matched, the row shows the plain display name plus the
                    // user id behind a fixed label, with no highlight.
                    default:
                        binding.tvFriendName.setText(friend.getShow_name());
                        binding.tvFriendSub.setText("花花ID：" + friend.getUserid());
                        break;
                }
            }
        } else if (holder instanceof GroupHolder) {
            // Group rows follow the friend pattern. A name match highlights the title. An id match
            // puts the highlighted, labelled id in the subtitle and the plain name in the title.
            if (bean instanceof GroupInfoBean) {
                ItemSearchGroupBinding binding = ((GroupHolder) holder).binding;
                GroupInfoBean group = (GroupInfoBean) bean;
                group.setItemType(mSearchWord);
                int type = group.getItemType();
                binding.setType(type);
                binding.setGroup(group);
                switch (type) {
                    case SearchBean.TYPE_GROUP_NAME:
                        if (TextUtils.isEmpty(group.getLightText()))
                            group.setLightText(getSpanBuilder(group.getName()));
                        binding.tvGroupName.setText(group.getLightText());
                        break;
                    case SearchBean.TYPE_GROUP_ID:
                        if (TextUtils.isEmpty(group.getLightText())) {
                            SpannableStringBuilder builder = getSpanBuilder(group.getGroupid());
                            builder.insert(0, "花花群ID：");
                            group.setLightText(builder);
                        }
                        binding.tvGroupSub.setText(group.getLightText());
                        binding.tvGroupName.setText(group.getName());
                        break;
                    default:
                        binding.tvGroupName.setText(group.getName());
                        binding.tvGroupSub.setText("花花群ID：" + group.getGroupid());
                        break;
                }
            }
        } else if (holder instanceof MessageHolder) {
            if (bean instanceof SearchMsgItem) {
                ItemSearchMessageBinding binding = ((MessageHolder) holder).binding;
                SearchMsgItem msg = (SearchMsgItem) bean;
                msg.setItemType(mSearchWord);
                // One-to-one sessions load the contact's own avatar. Any other session type looks
                // the contact id up as a team through the NIM UIKit team provider and loads that
                // team's icon.
                if (msg.getRecord().getSessionType() == SessionTypeEnum.P2P)
                    binding.headImage.loadBuddyAvatar(msg.getContact().getContactId());
                else {
                    Team team = NimUIKit.getTeamProvider().getTeamById(msg.getContact().getContactId());
                    binding.headImage.loadTeamIconByTeam(team);
                }
                binding.setName(msg.getContact().getDisplayName());
                int type = msg.getItemType();
                switch (type) {
                    // A single hit highlights the matched message text. A multi-hit result, and
                    // any unknown type, shows only the number of matching records inserted into a
                    // fixed count text.
                    case SearchBean.TYPE_MSG_SIGNAL:
                        if (TextUtils.isEmpty(msg.getLightText()))
                            msg.setLightText(getSpanBuilder(msg.getRecord().getText()));
                        binding.tvMessageSub.setText(msg.getLightText());
                        break;
                    case SearchBean.TYPE_MSG_MULTI:
                    default:
                        binding.tvMessageSub.setText(String.format("%d条相关聊天记录", msg.getRecord().getCount()));
                        break;
                }
            }
        }
    }

    /**
     * Wraps content and colours the first case-insensitive occurrence of mSearchWord. For example,
     * content "AbcDef" with word "cd" finds index 2 in "abcdef" and colours positions 2 to 4,
     * which is "cD". No match leaves the text plain. Both content and mSearchWord must be
     * non-null, because toLowerCase is called on each.
     */
    @NonNull
    private SpannableStringBuilder getSpanBuilder(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = content.toLowerCase().indexOf(mSearchWord.toLowerCase());
        if (start >= 0)
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme_golden)), start, start + mSearchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public List<SearchBean> getList() {
        return mList;
    }

    /**
     * Keeps the given list reference as is and redraws every row.
     */
    public void setList(List<SearchBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Affects only rows bound afterwards; highlight text already cached on a bean is reused rather
     * than rebuilt with the new word.
     */
    public void setmSearchWord(String mSearchWord) {
        this.mSearchWord = mSearchWord;
    }

    /**
     * Each holder only wraps its binding; onBindViewHolder reaches the views through the holder's
     * binding field.
     */
    public class TitleHolder extends BaseHolder<ItemSearchTypeTitleBinding> {
        public TitleHolder(ItemSearchTypeTitleBinding binding) {
            super(binding);
        }
    }

    public class FriendHolder extends BaseHolder<ItemSearchFriendBinding> {
        public FriendHolder(ItemSearchFriendBinding binding) {
            super(binding);
        }
    }

    public class GroupHolder extends BaseHolder<ItemSearchGroupBinding> {
        public GroupHolder(ItemSearchGroupBinding binding) {
            super(binding);
        }
    }

    public class MessageHolder extends BaseHolder<ItemSearchMessageBinding> {
        public MessageHolder(ItemSearchMessageBinding binding) {
            super(binding);
        }
    }

    /**
     * Replaces the no-op default listener that every row's click handler calls.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
