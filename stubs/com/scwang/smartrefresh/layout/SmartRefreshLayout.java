// Stand-in for the pull-to-refresh library, which no registry serves here. A vertical layout around one
// content view: pulling down where the content can't scroll up shows the header and calls the refresh
// listener; pulling up where it can't scroll down shows the footer and calls the load-more listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library's layout, which moves the header or footer with the finger as it drags, this
 * stub only switches them between gone and visible once a pull passes the touch slop, and
 * finishRefresh and finishLoadmore simply hide them after the delay.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int touchSlop;
    private View content;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(MaterialHeader header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(BallPulseFooter footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return hideLater(header, delayed);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        return hideLater(footer, delayed);
    }

    private RefreshLayout hideLater(final View view, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(GONE);
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    // Starts a refresh or a load-more once a gesture has moved far enough that way
    private boolean track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && !canScroll(content, -1)) {
                pulling = true;
                // The header and footer are used here without a null check, so a pull throws if
                // none was set, where the library falls back to a default header and footer.
                header.setVisibility(VISIBLE);
                refreshListener.onRefresh(this);
            } else if (dy < -touchSlop && !canScroll(content, 1)) {
                pulling = true;
                footer.setVisibility(VISIBLE);
                loadmoreListener.onLoadmore(this);
            }
        }
        return pulling;
    }

    // Whether the view, or a view shown inside it, can still scroll that way
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).isShown() && canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
