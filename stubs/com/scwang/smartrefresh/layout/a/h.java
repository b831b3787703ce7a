// Stand-in for the pull-to-refresh library, which no registry serves here: the refresh layout's interface.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.c.a;
import com.scwang.smartrefresh.layout.c.c;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public interface h {

    // Sets the refresh listener
    h b(c listener);

    // Sets the load-more listener
    h b(a listener);

    // Sets the header shown while refreshing
    h b(MaterialHeader header);

    // Sets the footer shown while loading more
    h b(BallPulseFooter footer);

    // Ends the refresh after that many milliseconds
    h g(int delayed);

    // Ends the load-more after that many milliseconds
    h f(int delayed);
}
