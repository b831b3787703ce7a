/*
 * Shows a swipeable pager of guide pages, one GuideFragment per drawable in guideImages. onCreate
 * must set the layout before initPager looks up the pager view.
 */
package com.example.administrator.dwq;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.administrator.dwq.app.secondFragment.GuideFragment;
import com.ygs407930d.yueguangsudai.R;

public class GuideActivity extends BaseActivity {

    /**
     * The page count comes from this array; each page gets its index and the whole array.
     */
    int[] guideImages = {R.drawable.guide1, R.drawable.guide2};

    public void initPager() {
        ViewPager guidePager = (ViewPager) findViewById(R.id.guide_pager);
        guidePager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initPager();
    }

    public class GuidePagerAdapter extends FragmentPagerAdapter {


        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only for pages it has not created yet and keeps the
            // fragments it made in the fragment manager.
            return new GuideFragment(i, guideImages);
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }
    }

}
