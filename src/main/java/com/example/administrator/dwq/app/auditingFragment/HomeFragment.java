/*
 * Builds the home screen: a pull-to-refresh container, an auto-advancing image banner with a dot
 * indicator, a list of picture rows and a few buttons that open pages. onCreateView inflates and
 * wires everything on the first call only, then caches the root view for later calls. The banner's
 * auto-advance runnable and its page listener share the autoScrollPaused flag: a drag sets it, and
 * the next idle or settling state clears it. Button taps go through startWebActivity, which hands
 * a title and an address to the chosen activity.
 */
package com.example.administrator.dwq.app.auditingFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.adapter.multitype.MultiTypeAdapter;
import com.example.administrator.dwq.app.adapter.BannerItemDelegate;
import com.example.administrator.dwq.app.secondActivity.PlanActivity;
import com.example.administrator.dwq.app.secondActivity.WebActivity;
import com.example.administrator.dwq.app.secondFragment.HomeBannerFragment;
import com.example.administrator.dwq.app.utils.CustomIndicator;
import com.example.administrator.dwq.model.BannerItem;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ygs407930d.yueguangsudai.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener {
    // banner 部分
    View rootView;
    ViewPager bannerPager;
    CustomIndicator indicator;
    /**
     * Written by the page listener and read by the auto-scroll runnable. Both run on the main
     * thread, because the runnable is posted through the pager, so no locking is involved.
     */
    boolean autoScrollPaused;
    private String defaultUrl = "https://www.yangqianguan.com/flexible/index?act=90lfx";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check makes setup run once per fragment instance. Without it, each view
        // re-creation would start another auto-scroll loop, and the banner would jump several
        // pages every 2 seconds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, null);
            initRefreshLayout(rootView);
            initBanner(rootView);
            initButtons(rootView);
        }
        return rootView;
    }

    public void startAutoScroll() {
        // The runnable re-posts itself every 2000 ms even while paused, because a pause only skips
        // the page change. Advancing therefore resumes on the first tick after a drag ends.
        Runnable update = new Runnable() {
            @Override
            public void run() {
                if (!autoScrollPaused) {
                    int curPage = bannerPager.getCurrentItem();
                    bannerPager.setCurrentItem(curPage + 1);
                }
                bannerPager.postDelayed(this, 2000);
            }
        };
        bannerPager.postDelayed(update, 2000);
    }

    public void startWebActivity(String title, String url, Class<?> cl) {
        Intent intent = new Intent(getActivity(), cl);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void initRefreshLayout(View view) {
        final RefreshLayout refreshLayout = (RefreshLayout) view.findViewById(R.id.fragment_home_refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // This only ends the header animation after 2000 ms; nothing is reloaded, so the
                // content stays the same.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Works the same way for load-more: the footer closes after 2000 ms and no rows
                // are added.
                refreshLayout.finishLoadmore(2000);
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
    }

    public void initBanner(View view) {
        bannerPager = (ViewPager) view.findViewById(R.id.fragment_home_pager);
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getChildFragmentManager());
        bannerPager.setAdapter(bannerPagerAdapter);
        indicator = (CustomIndicator) view.findViewById(R.id.home_indicator_banner);
        // The indicator gets two dots while the adapter reports 10000 pages, so onPageSelected
        // folds each page position onto the dots.
        indicator.setIndicatorCount(2);
        // handle pager's auto scroll.
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // pauses auto scroll while the user drags the pager
            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle and settling both clear the flag, so scrolling resumes as soon as the drag
                // ends.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        autoScrollPaused = false;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        autoScrollPaused = true;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        autoScrollPaused = false;
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // position % cnt maps the long page index onto a dot, so with cnt 2, page 7 gives
                // dot 1. A cnt of 0 would throw an ArithmeticException here.
                int cnt = indicator.getNum();
                indicator.setCurrentPosition(position % cnt);
            }
        });
        // Started last, after the adapter and the listener are in place, so the first tick has
        // pages to move to and the indicator follows it.
        startAutoScroll();
    }

    public void initButtons(View parentView) {
        // Seven rows, each with the same title "1" and its own drawable; the list draws them
        // through BannerItemDelegate.
        ArrayList<BannerItem> data = new ArrayList<>();
        data.add(new BannerItem("1", R.drawable.list_item1));
        data.add(new BannerItem("1", R.drawable.list_item2));
        data.add(new BannerItem("1", R.drawable.list_item3));
        data.add(new BannerItem("1", R.drawable.list_item4));
        data.add(new BannerItem("1", R.drawable.middlenew1));
        data.add(new BannerItem("1", R.drawable.middlenew2));
        data.add(new BannerItem("1", R.drawable.middlenew3));
        ListView list = (ListView) parentView.findViewById(R.id.fragment_home_list);
        list.setAdapter(new MultiTypeAdapter<BannerItem>(getActivity(), data).addItemViewDelegate(new BannerItemDelegate()));
        // 绑定单击事件监听
        parentView.findViewById(R.id.fragment_home_iv_find).setOnClickListener(this);
        parentView.findViewById(R.id.fragment_home_iv_news).setOnClickListener(this);
        parentView.findViewById(R.id.fragment_home_iv_plan).setOnClickListener(this);
        Button tuiJieButton = (Button) parentView.findViewById(R.id.fragment_home_btn_tuijie);
        // This button has its own listener instead of using this fragment's onClick, so its id
        // does not appear in the switch below.
        tuiJieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWebActivity("推荐", "https://m.rong360.com/express?from=sem32&utm_source=sampleapp&utm_medium=cpa&utm_campaign=sem32", WebActivity.class);
            }
        });
    }

    /**
     * Each page is a HomeBannerFragment built from its raw position. FragmentPagerAdapter keeps
     * created fragments in the child manager and detaches them, rather than destroying them, when
     * they leave the pager's range.
     */
    class BannerPagerAdapter extends FragmentPagerAdapter {

        public BannerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return HomeBannerFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // A large fixed count lets the pager keep moving forward. At one page every 2 s, the
            // 10000 pages last about 5.5 hours.
            return 10000;
        }
    }


    // 按钮部分监听
    @Override
    public void onClick(View v) {
        // Ids that are not listed are ignored; the plan entry goes to PlanActivity and the other
        // two go to WebActivity.
        switch (v.getId()) {
            case R.id.fragment_home_iv_plan:
                startWebActivity("贷款攻略", "", PlanActivity.class);
                break;
            case R.id.fragment_home_iv_news:
                startWebActivity("资讯", "http://8.yun.haodai.com/Mobile/newslist/city/beijing.html", WebActivity.class);
                break;
            case R.id.fragment_home_iv_find:
                startWebActivity("征信查询", "http://www.kuaicha.info/mobile/credit/credit.html", WebActivity.class);
                break;
        }
    }
}
