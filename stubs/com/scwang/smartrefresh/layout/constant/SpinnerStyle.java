// Stand-in for the pull-to-refresh library, which no registry serves here: how a footer appears.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    // grows from nothing to its full height when shown
    Scale
}
