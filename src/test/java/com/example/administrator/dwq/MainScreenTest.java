/*
 * Checks MainActivity in both modes, the tab strip and lists of the loan-all page, and how
 * MultiTypeAdapter picks a delegate for each row.
 */
package com.example.administrator.dwq;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.adapter.multitype.MultiTypeAdapter;
import com.adapter.multitype.ViewHolder;
import com.example.administrator.dwq.app.adapter.BannerItemDelegate;
import com.example.administrator.dwq.model.BannerItem;
import com.ygs407930d.yueguangsudai.R;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppScreens {

    @Test
    public void auditModeShowsThreeTabsAndTheTitleFollowsTheTab() {
        MainActivity main = main(true);
        View title = main.findViewById(R.id.tv_activity_main_title);
        // The title starts as the app name and then follows the selected tab.
        assertEquals("月光速贷", text(title));
        for (String tag : new String[]{"首页", "服务", "我的"}) {
            assertNotNull(shadowOf(main.tabHost).getSpecByTag(tag));
        }
        // Audit mode has no loan recommend tab.
        assertNull(shadowOf(main.tabHost).getSpecByTag("贷款推荐"));
        tab(main, 2);
        assertEquals("我的", text(title));
    }

    @Test
    public void loanModeShowsFourListTabsOnARedBar() {
        MainActivity main = main(false);
        // Loan mode colours the tab bar opaque red.
        assertEquals(0xfff25a5a, ((ColorDrawable) main.findViewById(android.R.id.tabs).getBackground()).getColor());
        assertEquals(R.drawable.recommend1, image((ListView) tab(main, 0), 0));
        // Tab 2 is hot welfare, and its second row shows hotweal2.
        assertEquals(R.drawable.hotweal2, image((ListView) tab(main, 2), 1));
        assertEquals(R.drawable.card1, image((ListView) tab(main, 3), 0));
    }

    @Test
    public void loanAllShowsTheTitleStripAndEachTitlesList() {
        MainActivity main = main(false);
        View loanAll = tab(main, 1);
        // The first child of the tabs view holds the title views in order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) loanAll.findViewById(R.id.fragment_loan_tabs)).getChildAt(0);
        assertEquals("热门推荐", text(strip.getChildAt(0)));
        assertEquals("最新推荐", text(strip.getChildAt(1)));
        ViewPager pager = (ViewPager) loanAll.findViewById(R.id.fragment_loan_AutoHeightViewPager);
        strip.getChildAt(1).performClick();
        idle(0);
        // Clicking the second title moves the pager to the loan_new list.
        assertEquals(R.drawable.loan_new1, image((ListView) pager.getChildAt(pager.getCurrentItem()), 0));
    }

    @Test
    public void multiTypeAdapterPicksEachRowsDelegate() {
        // Three identical items; each delegate below claims only one row, 0 or 1.
        MultiTypeAdapter<BannerItem> adapter = new MultiTypeAdapter<>(app, Collections.nCopies(3, new BannerItem("1", 0)));
        for (final int row : new int[]{0, 1}) {
            adapter.addItemViewDelegate(new BannerItemDelegate() {
                @Override
                public boolean isForViewType(BannerItem item, int position) {
                    return position == row;
                }
            });
        }
        // There is one view type per added delegate.
        assertEquals(2, adapter.getViewTypeCount());
        // Row 1 is claimed by the second delegate, so its type is 1.
        assertEquals(1, adapter.getItemViewType(1));
        try {
            adapter.getItemViewType(2);
            fail();
        } catch (IllegalArgumentException e) {
            // No delegate claims row 2, so the adapter throws, and its message names the position.
            assertTrue(e.getMessage().contains("position=2"));
        }
        MultiTypeAdapter<BannerItem> both = new MultiTypeAdapter<>(app, Collections.nCopies(1, new BannerItem("1", 0)));
        final View[] bound = new View[1];
        both.addItemViewDelegate(new BannerItemDelegate()).addItemViewDelegate(new BannerItemDelegate() {
            @Override
            public void convert(ViewHolder holder, BannerItem item, int position) {
                bound[0] = holder.getItemView();
            }
        });
        // Both delegates accept the row, and the one added later is the one that binds the
        // returned view.
        assertSame(both.getView(0, null, new ListView(app)), bound[0]);
    }
}
