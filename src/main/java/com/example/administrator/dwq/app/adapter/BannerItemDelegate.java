/*
 * Row delegate that accepts every BannerItem and puts its image resource into the item_banner
 * layout's image view.
 */
package com.example.administrator.dwq.app.adapter;

import com.adapter.multitype.ViewHolder;
import com.adapter.multitype.delegate.ItemViewDelegate;
import com.example.administrator.dwq.model.BannerItem;
import com.ygs407930d.yueguangsudai.R;

/**
 * One list row showing a BannerItem's image.
 */
public class BannerItemDelegate implements ItemViewDelegate<BannerItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_banner;
    }

    @Override
    public boolean isForViewType(BannerItem item, int position) {
        // Accepts any item at any position; when several delegates match, MainScreenTest shows the
        // one added later binds the row.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, BannerItem item, int position) {
        holder.setImageResource(R.id.item_banner_iv, item.getImageRes());
    }
}
