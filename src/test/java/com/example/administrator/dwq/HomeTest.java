/*
 * Checks the home tab: timed banner stepping and the indicator dots, pull-to-refresh and load-more
 * timing, where the shortcut buttons lead, and the row count of the list.
 */
package com.example.administrator.dwq;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.administrator.dwq.app.secondActivity.PlanActivity;
import com.example.administrator.dwq.app.secondActivity.WebActivity;
import com.example.administrator.dwq.app.utils.CustomIndicator;
import com.ygs407930d.yueguangsudai.R;

import org.junit.Test;

import static org.junit.Assert.*;

public class HomeTest extends AppScreens {

    @Test
    public void theBannerStepsEveryTwoSecondsUnlessDraggedAndTheIndicatorFollows() {
        View home = tab(main(true), 0);
        ViewPager pager = (ViewPager) home.findViewById(R.id.fragment_home_pager);
        CustomIndicator indicator = (CustomIndicator) home.findViewById(R.id.home_indicator_banner);
        // After 2s the automatic step moves from page 0 to page 1, and the second dot lights.
        idle(2000);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(indicator.getChildAt(1).isSelected());
        idle(2000);
        assertEquals(2, pager.getCurrentItem());
        // Page 2 maps back onto dot 0, so the indicator wraps with the two banners.
        assertTrue(indicator.getChildAt(0).isSelected() && !indicator.getChildAt(1).isSelected());
        pager.beginFakeDrag();
        // While a drag is held, 4s pass without any step.
        idle(4000);
        assertEquals(2, pager.getCurrentItem());
        pager.endFakeDrag();
        int settled = pager.getCurrentItem();
        idle(2000);
        // After release, stepping resumes from wherever the pager settled.
        assertEquals(settled + 1, pager.getCurrentItem());
    }

    @Test
    public void pullingDownRefreshesAndPullingUpLoadsMoreEachForTwoSeconds() {
        ViewGroup layout = (ViewGroup) tab(main(true), 0);
        // The refresh header is the layout's first child and the load-more footer is its last.
        View header = layout.getChildAt(0);
        View footer = layout.getChildAt(layout.getChildCount() - 1);
        // Dragging down by 100px at the top shows the header, and it hides again after 2s.
        swipe(layout, 160, 260);
        assertEquals(View.VISIBLE, header.getVisibility());
        idle(2000);
        assertEquals(View.GONE, header.getVisibility());
        swipe(layout, 160, 60);
        // Pulling up while the list is at the top leaves the footer hidden.
        assertEquals(View.GONE, footer.getVisibility());
        ((ListView) layout.findViewById(R.id.fragment_home_list)).setSelection(6);
        idle(0);
        swipe(layout, 160, 60);
        assertEquals(View.VISIBLE, footer.getVisibility());
        idle(2000);
        assertEquals(View.GONE, footer.getVisibility());
    }

    /**
     * Sends down, move and up events at a fixed x, 50ms apart, so the layout sees one vertical
     * drag.
     */
    private static void swipe(View view, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void theButtonsOpenTheirPages() {
        View home = tab(main(true), 0);
        int[] buttons = {R.id.fragment_home_iv_find, R.id.fragment_home_iv_news, R.id.fragment_home_btn_tuijie, R.id.fragment_home_iv_plan};
        String[] titles = {"征信查询", "资讯", "推荐", "贷款攻略"};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent intent = next();
            // The first three buttons open WebActivity, and the fourth, 贷款攻略, opens PlanActivity.
            assertEquals((i < 3 ? WebActivity.class : PlanActivity.class).getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
    }

    @Test
    public void theListShowsTheSevenItemsOfInitButtons() {
        ListView list = (ListView) tab(main(true), 0).findViewById(R.id.fragment_home_list);
        assertEquals(7, list.getAdapter().getCount());
        // Row 6 is the last of the seven rows and shows middlenew3.
        assertEquals(R.drawable.middlenew3, image(list, 6));
    }
}
