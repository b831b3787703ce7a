/*
 * Feeds a ListView-style widget from a list of items whose row layouts can differ per item. For
 * each position the adapter asks the delegate manager which registered delegate handles the item,
 * inflates that delegate's layout only when no recycled view is given, and lets the delegate bind
 * the data through a ViewHolder kept in the row's tag. View type numbers and the type count both
 * come from the manager, and the list reads the type count when the adapter is set, so delegates
 * should be added before that.
 */
package com.adapter.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.adapter.multitype.delegate.ItemViewDelegate;
import com.adapter.multitype.delegate.ItemViewDelegateManager;

import java.util.List;

public class MultiTypeAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> data;
    private ItemViewDelegateManager delegateManager;

    public MultiTypeAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        delegateManager = new ItemViewDelegateManager();
    }

    private boolean hasDelegates() {
        return delegateManager.getDelegateCount() > 0;
    }

    /**
     * Returns this for chaining; each call registers the delegate under the next type number, so
     * the order of calls fixes the type numbers.
     */
    public MultiTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    /**
     * Empty hook run once for each newly inflated row, after its holder is built and before its
     * first bind; recycled rows skip it.
     */
    public void onHolderCreated(ViewHolder holder, View containerView) {

    }

    protected void convert(ViewHolder holder, T t, int position) {
        delegateManager.convert(holder, t, position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates this falls back to BaseAdapter's single type 0.
        if (hasDelegates()) {
            return delegateManager.getItemViewType(data.get(position), position);
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The manager throws IllegalArgumentException when no delegate matches, and that includes
        // the case where none were added.
        ItemViewDelegate itemViewDelegate = delegateManager.getDelegate(data.get(position), position);
        int layoutId = itemViewDelegate.getItemViewLayoutId();
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The holder's constructor stores itself as the view's tag, which the recycled branch
            // below relies on.
            viewHolder = new ViewHolder(context, convertView, parent, position);
            viewHolder.layoutId = layoutId;
            onHolderCreated(viewHolder, viewHolder.getItemView());
        } else {
            // Recycled view: reuse the holder stored in its tag
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.position = position;
        }
        convert(viewHolder, getItem(position), position);
        return viewHolder.getItemView();
    }

    @Override
    public int getViewTypeCount() {
        // Types are numbered 0 to count-1 in registration order, so the delegate count covers
        // every value getItemViewType returns; for example, two delegates give types 0 and 1 and a
        // count of 2.
        return hasDelegates() ? delegateManager.getDelegateCount() : super.getViewTypeCount();
    }
}
