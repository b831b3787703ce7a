/*
 * Keeps the registered row delegates keyed by view type and answers, for an item and its position,
 * which type it has, which delegate serves it, and how it is bound. All three lookups scan from
 * the highest type down and stop at the first delegate whose isForViewType accepts the item, so
 * when several match, the one added last wins. Each lookup throws IllegalArgumentException if none
 * matches.
 */
package com.adapter.multitype.delegate;

import android.support.v4.util.SparseArrayCompat;

import com.adapter.multitype.ViewHolder;

public class ItemViewDelegateManager<T> {
    /**
     * Keys are view types assigned densely from 0 by addDelegate.
     */
    SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat();

    public int getDelegateCount() {
        return delegates.size();
    }

    public int getItemViewType(T item, int position) {
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // The new key is the current size, so with keys 0 to n-1 already present it becomes n; for
        // example, after two adds the keys are 0 and 1. A null delegate is skipped and takes no
        // key.
        int viewType = delegates.size();
        if (null != delegate) {
            delegates.put(viewType, delegate);
            viewType++;
        }

        return this;
    }

    /**
     * Uses the same matching rule as getItemViewType, so the delegate that binds the row is the
     * one whose type the list was given.
     */
    public void convert(ViewHolder holder, T item, int position) {
        int delegateCount = delegates.size();
        for (int i = delegateCount - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate getDelegate(T item, int position) {
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegate;
            }
        }

        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");

    }

}
