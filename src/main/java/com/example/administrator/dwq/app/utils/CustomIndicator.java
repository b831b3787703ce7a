/*
 * Dot indicator: setIndicatorCount rebuilds the row of dots and selects the first one.
 * setCurrentPosition marks only the matching dot as selected, so the selector_dot drawable shows
 * it differently.
 */
package com.example.administrator.dwq.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ygs407930d.yueguangsudai.R;

/**
 * A row of dots; the dot at the current position is selected and drawn in another colour.
 */
public class CustomIndicator extends LinearLayout {

    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        // 8dp converted to pixels; at density 2 this gives 16px dots with 8px margins on each
        // side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.selector_dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Every rebuild starts with dot 0 selected.
        setCurrentPosition(0);
    }

    /**
     * The dot count is the child count, because setIndicatorCount adds exactly one child per dot.
     */
    public int getNum() {
        return getChildCount();
    }

    public void setCurrentPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0..count-1 leaves every dot unselected.
            getChildAt(i).setSelected(i == position);
        }
    }
}
