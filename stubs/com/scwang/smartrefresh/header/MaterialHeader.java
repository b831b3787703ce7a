// Stand-in for the pull-to-refresh library, which no registry serves here: a spinner shown while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {

    public MaterialHeader(Context context) {
        super(context);
    }

    // Whether a coloured band is drawn behind the spinner
    public MaterialHeader setShowBezierWave(boolean band) {
        setBackgroundColor(band ? 0xfff25a5a : 0);
        return this;
    }
}
