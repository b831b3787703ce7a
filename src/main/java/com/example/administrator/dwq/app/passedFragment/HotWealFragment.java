/*
 * Hot-welfare tab: ImageListFragment lists hotweal1 then hotweal2, one banner row per image.
 */
package com.example.administrator.dwq.app.passedFragment;

import com.example.administrator.dwq.app.secondFragment.ImageListFragment;
import com.ygs407930d.yueguangsudai.R;

/**
 * 热门福利 tab.
 */
public class HotWealFragment extends ImageListFragment {

    @Override
    protected int[] images() {
        return new int[]{R.drawable.hotweal1, R.drawable.hotweal2};
    }
}
