package com.example.administrator.dwq;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.l;
import android.support.v4.app.o;
import android.support.v4.view.ViewPager;

import com.example.administrator.dwq.app.secondFragment.GuideFragment;
import com.ygs407930d.yueguangsudai.R;

public class GuideActivity extends BaseActivity {

    int[] guideImages = {R.drawable.guide1, R.drawable.guide2};

    public void initPager() {
        ViewPager guidePager = (ViewPager) findViewById(R.id.guide_pager);
        guidePager.setAdapter(new GuidePagerAdapter(e()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initPager();
    }

    public class GuidePagerAdapter extends o {


        public GuidePagerAdapter(l fm) {
            super(fm);
        }

        @Override
        public Fragment a(int i) {
            return new GuideFragment(i, guideImages);
        }

        @Override
        public int b() {
            return guideImages.length;
        }
    }

}
