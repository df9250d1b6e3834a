/*
 * Wires 26 views of an inflated screen, plus its root LinearLayout, into typed fields. The
 * one-argument constructor has mapBindings walk the view tree and fill a 27-slot array keyed by
 * the static id map. The array constructor then casts each slot into the position the superclass
 * expects. It also stores the root, registers the binding on the root view and requests the first
 * rebind. No variables are declared, so every binding pass only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

public class IpInfoBinding extends IpInfoBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-six ids fill slots 1 to 26 in declaration order, leaving slot 0 for the root.
     * mapBindings is sized 27 so that txt_type, at slot 26, fits.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.back_btn, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.all_title, 2);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.back_refresh, 3);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.progress_ip, 4);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.card_ip, 5);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.connect_btn, 6);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_my_ip, 7);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.count_ip_address, 8);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.copy_btn, 9);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.btn_map, 10);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.single_line, 11);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.native_ad_container, 12);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.card_second, 13);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.btn_another, 14);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.img_ico, 15);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.img_flag, 16);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_country, 17);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_city, 18);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_region, 19);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_continent, 20);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.cpu2_title, 21);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_isp, 22);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.latitude, 23);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_latitude, 24);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_longitude, 25);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_type, 26);
    }
    public final android.widget.LinearLayout rootLayout;

    /**
     * Walks the inflated tree once through mapBindings and then delegates to the array
     * constructor. If the layout lacks a mapped id, that slot stays null and the null is stored in
     * the matching field.
     */
    public IpInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * As an example, txt_my_ip maps to slot 7, and bindings[7] is the 24th view argument, which
     * IpInfoBaseBinding stores as txtMyIp. Likewise, all_title at slot 2 is passed first and
     * becomes allTitle.
     */
    public IpInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.facebook.ads.NativeAdLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            );
        // rootLayout is declared here rather than in IpInfoBaseBinding, so it is the one view this
        // subclass holds itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // This call must come last: it marks the binding dirty and requests a rebind only after
        // every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass through ViewDataBinding. That pass ends in executeBindings,
        // which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
