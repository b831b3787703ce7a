/*
 * Shows two tabbed pages: a ViewPager backed by TitlePagerAdapter, and a tab strip that takes its
 * labels from the same adapter. The titles array sets both the page count and the tab text, so
 * adding a title adds a page.
 */
package com.example.administrator.dwq.app.auditingFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.example.administrator.dwq.app.secondFragment.LoanTitleFragment;
import com.ygs407930d.yueguangsudai.R;

public class LoanFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loan, null);
        ViewPager vp = (ViewPager) v.findViewById(R.id.fragment_loan_AutoHeightViewPager);
        TitlePagerAdapter adapter = new TitlePagerAdapter(getChildFragmentManager());
        vp.setAdapter(adapter);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) v.findViewById(R.id.fragment_loan_tabs);
        // Called after vp.setAdapter, because the strip reads its tab count and titles from the
        // pager's adapter.
        tabs.setViewPager(vp);
        return v;
    }

    class TitlePagerAdapter extends FragmentPagerAdapter {
        public String[] titles = {"热门推荐", "最新推荐"};

        public TitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position, 0 or 1, is passed on together with the activity, and getPageTitle
            // labels the same index.
            return LoanTitleFragment.newInstance(getActivity(), position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
