/*
 * Backs a pager with a list of page items; counts and lookups read the list, and each page the
 * base adapter instantiates replaces the list entry at its position.
 */
package app.pager;

import android.view.ViewGroup;

import java.util.ArrayList;

import adapter.BasePagerAdapter;

import pages.PageItem;

// pager adapter using a list for the page items
public class ListPagerAdapter extends BasePagerAdapter {

    /**
     * Must be assigned before any count or lookup, since the constructor leaves it unset.
     */
    public ArrayList<PageItem> items;

    /**
     * Yields -1 for an empty list.
     */
    public int getLastIndex() {
        return getCount() - 1;
    }

    /**
     * False only when the page is restricted and access has not been granted.
     */
    public boolean isItemAvailable(int index) {
        PageItem page = getItem(index);
        if (page.isRestricted() && !page.isAccessGranted()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PageItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageItem item = (PageItem) super.instantiateItem(container, position);

        // store instantiated item
        items.set(position, item);

        return item;
    }

    protected ListPagerAdapter() {
        super(null);
    }
}
