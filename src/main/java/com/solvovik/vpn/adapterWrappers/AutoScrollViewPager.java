/*
 * While attached to a window, posts a self-repeating Runnable that moves the pager to the next
 * page. It uses ListPagerAdapter's last index and availability check to choose that page.
 */
package com.solvovik.vpn.adapterWrappers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.pager.ListPagerAdapter;

/**
 * A pager that turns to the next available page by itself every few seconds, and wraps from the
 * last page to the first.
 */
public class AutoScrollViewPager extends ViewPager {
    public static final long INTERVAL = 3000;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            ListPagerAdapter adapter = (ListPagerAdapter) getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                int next = getCurrentItem();
                // Steps forward, wrapping to 0 past the last index, until an available page turns
                // up or the loop is back at the current page. For example, on page 2 of pages 0 to
                // 3 with page 3 unavailable, it lands on 0. If no other page is available, the
                // pager stays where it is.
                do {
                    next = next >= adapter.getLastIndex() ? 0 : next + 1;
                } while (!adapter.isItemAvailable(next) && next != getCurrentItem());
                setCurrentItem(next);
            }
            // Reposts even without an adapter, so the timer keeps running for as long as the view
            // is attached.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(turnPage, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending turn ends the loop, so nothing runs against the pager after it
        // leaves the window.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
