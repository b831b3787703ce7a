/*
 * Template list page: a subclass supplies images(), and onCreateView wraps each resource in a
 * BannerItem and shows them in a ListView. The ListView uses a MultiTypeAdapter with one
 * BannerItemDelegate.
 */
package com.example.administrator.dwq.app.secondFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.adapter.multitype.MultiTypeAdapter;
import com.example.administrator.dwq.app.adapter.BannerItemDelegate;
import com.example.administrator.dwq.model.BannerItem;
import com.ygs407930d.yueguangsudai.R;

import java.util.ArrayList;

/**
 * A page listing the images that a subclass gives, one BannerItem row each.
 */
public abstract class ImageListFragment extends Fragment {

    /**
     * Called on each onCreateView; array order is row order, and an empty array gives an empty
     * list.
     */
    protected abstract int[] images();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of fragment_list is the ListView itself, so the inflated root is cast directly.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        ArrayList<BannerItem> data = new ArrayList<>();
        for (int image : images()) {
            data.add(new BannerItem("1", image));
        }
        // The single delegate accepts every item, so every row uses the item_banner layout.
        list.setAdapter(new MultiTypeAdapter<BannerItem>(getActivity(), data).addItemViewDelegate(new BannerItemDelegate()));
        return list;
    }
}
