/*
 * Binds twelve views of an inflated layout and its LinearLayout root into typed fields.
 * mapBindings fills a 13-slot array from the id map, and the array constructor casts each slot
 * into WifiStatusBaseBinding's parameter order. It then stores the root, registers the binding on
 * it and requests a rebind. invalidateAll, hasPendingBindings and executeBindings share the dirty
 * flag under one lock.
 */
package app.databinding;

import android.view.View;

public class WifiStatusBinding extends WifiStatusBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids take slots 1 to 12 and the root takes 0, so mapBindings is sized 13. Adding an id
     * means extending both this map and that count.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.image_data, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.wifi_p, 2);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.wifi_p_n, 3);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.wifi_protected, 4);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.message_unprotected, 5);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.btn_secure_wifi, 6);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.single_line, 7);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.native_ad_container, 8);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.btn_another, 9);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.wifi_ssid_name, 10);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_ip_address, 11);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_link_speed, 12);
    }
    public final android.widget.LinearLayout rootLayout;

    public WifiStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public WifiStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example, wifi_p maps to 2 and wifi_p_n to 3, so bindings[2] becomes wifiP and
        // bindings[3] becomes wifiPN, the ninth and tenth view arguments. wifi_ssid_name, at slot
        // 10, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.ads.NativeAdLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It overwrites the all-ones initial flag with 1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            // Because the flag is cleared under the lock, an invalidateAll that runs at the same
            // time either lands before the reset and is absorbed, or lands after it and leaves a
            // new rebind pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
