/*
 * One page of the first-run guide: it shows images[index], and only on the last index it reveals
 * the enter button. That button starts MainActivity and finishes the hosting activity.
 */
package com.example.administrator.dwq.app.secondFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.administrator.dwq.MainActivity;
import com.ygs407930d.yueguangsudai.R;

/**
 * One guide page showing images[index]; the last page also has the button that enters the app.
 */
public class GuideFragment extends Fragment {
    /**
     * Page number into images; the whole array is kept so the page can tell whether it is the last
     * one.
     */
    int index;
    int[] images;

    public GuideFragment(int index, int[] images) {
        this.index = index;
        this.images = images;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guide, container, false);
        ((ImageView) v.findViewById(R.id.guide_image)).setImageResource(images[index]);
        // With two images, only index 1 matches; StartTest checks that page 0 keeps the button
        // GONE.
        if (index == images.length - 1) {
            View enter = v.findViewById(R.id.guide_enter);
            enter.setVisibility(View.VISIBLE);
            enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // Finishing the host means back from MainActivity does not return to the
                    // guide.
                    getActivity().finish();
                }
            });
        }
        return v;
    }
}
