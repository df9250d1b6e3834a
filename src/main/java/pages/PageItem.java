package pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sonicvpn.secureproxy.R;

/**
 * One page of a pager: a picture and a line of text. A restricted page is shown only once
 * access to it is granted.
 */
public class PageItem {
    public final int imageRes;
    public final String text;
    public boolean restricted;
    public boolean accessGranted;
    public View view;

    public PageItem(int imageRes, String text) {
        this.imageRes = imageRes;
        this.text = text;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isAccessGranted() {
        return accessGranted;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.page_item, container, false);
        ((ImageView) view.findViewById(R.id.page_image)).setImageResource(imageRes);
        ((TextView) view.findViewById(R.id.page_text)).setText(text);
        return view;
    }
}
