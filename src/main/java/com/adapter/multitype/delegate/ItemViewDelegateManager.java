package com.adapter.multitype.delegate;

import android.support.v4.d.l;

import com.adapter.multitype.ViewHolder;

public class ItemViewDelegateManager<T> {
    l<ItemViewDelegate<T>> delegates = new l();

    public int getDelegateCount() {
        return delegates.b();
    }

    public int getItemViewType(T item, int position) {
        for (int i = delegates.b() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.e(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.d(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        int viewType = delegates.b();
        if (null != delegate) {
            delegates.b(viewType, delegate);
            viewType++;
        }

        return this;
    }

    public void convert(ViewHolder holder, T item, int position) {
        int delegateCount = delegates.b();
        for (int i = 0; i < delegateCount; i++) {
            ItemViewDelegate<T> delegate = delegates.e(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate getDelegate(T item, int position) {
        for (int i = delegates.b() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.e(i);
            if (delegate.isForViewType(item, position)) {
                return delegate;
            }
        }

        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");

    }

}
