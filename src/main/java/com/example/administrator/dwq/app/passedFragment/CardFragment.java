/*
 * Card tab: ImageListFragment lists card1 then card2, one banner row per image.
 */
package com.example.administrator.dwq.app.passedFragment;

import com.example.administrator.dwq.app.secondFragment.ImageListFragment;
import com.ygs407930d.yueguangsudai.R;

/**
 * 办信用卡 tab.
 */
public class CardFragment extends ImageListFragment {

    @Override
    protected int[] images() {
        return new int[]{R.drawable.card1, R.drawable.card2};
    }
}
