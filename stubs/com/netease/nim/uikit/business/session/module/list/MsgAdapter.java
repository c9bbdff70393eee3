/* Stand-in for the IM UI kit: message list adapter; each row's view holder class is picked per message. */
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {

    public interface ViewHolderEventListener {
        boolean onViewHolderLongClick(IMMessage message);
    }

    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private ViewHolderEventListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public boolean onItemLongClick(IMMessage message) {
        return eventListener != null && eventListener.onViewHolderLongClick(message);
    }

    public void notifyDataItemChanged(IMMessage message) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTheSame(message)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = MsgViewHolderFactory.getViewHolderByType(getItem(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("cannot build " + holderTypes.get(viewType), e);
        }
        return new Holder(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).msgHolder.bind(getItem(position), getItem(position - 1));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }
}
