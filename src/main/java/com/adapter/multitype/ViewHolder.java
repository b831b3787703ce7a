/*
 * Wraps one inflated row and caches its child views by id, so repeated binds avoid findViewById,
 * and it registers itself as the row's tag so a recycled row can be mapped back to its holder.
 */
package com.adapter.multitype;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewHolder {
    /**
     * Layout resource this row was inflated from, written by the adapter after construction.
     */
    protected int layoutId;

    private SparseArray<View> views;
    private View itemView;
    /**
     * Updated by the adapter each time the row is rebound to another position.
     */
    protected int position;
    private Context context;


    public ViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        this.views = new SparseArray<View>();
        this.itemView.setTag(this);
    }

    public View getItemView() {
        return itemView;
    }

    // Looks up a child view once and caches it by id
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id with no matching view caches null, which the lookup above treats as a miss and
            // retries next time.
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Returns this so setters can be chained; the id must name an ImageView, or the cast fails.
     */
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }
}
