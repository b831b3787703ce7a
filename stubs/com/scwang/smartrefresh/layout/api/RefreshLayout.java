// Stand-in for the pull-to-refresh library, which no registry serves here: the refresh layout's interface.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    // The header shown while refreshing
    RefreshLayout setRefreshHeader(MaterialHeader header);

    // The footer shown while loading more
    RefreshLayout setRefreshFooter(BallPulseFooter footer);

    // Ends the refresh after that many milliseconds
    RefreshLayout finishRefresh(int delayed);

    // Ends the load-more after that many milliseconds
    RefreshLayout finishLoadmore(int delayed);
}
