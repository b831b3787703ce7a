// Stand-in for the pull-to-refresh library, which no registry serves here: the refresh listener.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.h;

public interface c {

    void a_(h refreshlayout);
}
