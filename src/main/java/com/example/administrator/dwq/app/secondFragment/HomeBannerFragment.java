/*
 * One home banner page built in code: a stretched ImageView whose image is chosen by the position
 * argument modulo the banner count, so any page number maps onto one of the two banners.
 */
package com.example.administrator.dwq.app.secondFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ygs407930d.yueguangsudai.R;

/**
 * One page of the home banner: the banner image for position % 2.
 */
public class HomeBannerFragment extends Fragment {
    static final int[] BANNERS = {R.drawable.banner1, R.drawable.banner2};

    public static HomeBannerFragment newInstance(int position) {
        HomeBannerFragment fragment = new HomeBannerFragment();
        Bundle args = new Bundle();
        // The position is kept in the arguments bundle, which the framework restores when it
        // recreates the fragment.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // Example: position 5 gives 5 % 2 = 1, so banner2 is shown; positions 0, 2, 4 all show
        // banner1.
        image.setImageResource(BANNERS[getArguments().getInt("position") % BANNERS.length]);
        return image;
    }
}
