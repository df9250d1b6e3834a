package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import pages.PageItem;

/**
 * A pager adapter whose pages are PageItems: each page's view is made when the pager asks for it.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    private final LayoutInflater inflater;

    /** A null inflater takes the pager's own. */
    protected BasePagerAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public abstract PageItem getItem(int index);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageItem item = getItem(position);
        container.addView(item.createView(inflater != null ? inflater : LayoutInflater.from(container.getContext()), container));
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((PageItem) object).view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((PageItem) object).view == view;
    }
}
