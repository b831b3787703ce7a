/*
 * Defines one row kind: its layout, which items fit it, and how an item is bound.
 */
package com.adapter.multitype.delegate;

import com.adapter.multitype.ViewHolder;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
