/*
 * RecyclerView view holder that keeps the data binding it was built from and uses that binding's
 * root view as the item view.
 */
package com.dalreto.playcar.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BaseHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public DB binding;

    public BaseHolder(DB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
