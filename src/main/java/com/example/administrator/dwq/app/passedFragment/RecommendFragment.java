/*
 * Recommend tab: ImageListFragment lists recommend1 then recommend2, one banner row per image.
 */
package com.example.administrator.dwq.app.passedFragment;

import com.example.administrator.dwq.app.secondFragment.ImageListFragment;
import com.ygs407930d.yueguangsudai.R;

/**
 * 贷款推荐 tab.
 */
public class RecommendFragment extends ImageListFragment {

    @Override
    protected int[] images() {
        return new int[]{R.drawable.recommend1, R.drawable.recommend2};
    }
}
