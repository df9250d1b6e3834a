/*
 * Binds eight views of an inflated layout and its LinearLayout root into typed fields held by
 * DetailBinding and this class. mapBindings fills a 9-slot array from the id map. The array
 * constructor passes the views in DetailBinding's parameter order, then stores and registers the
 * root and requests a rebind. The only state here is the dirty flag, which executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.view.View;

public class SpeedTimerBinding extends DetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 1 through 8. txt_h, txt_m and txt_s hold slots 3, 4 and 5, and the
     * count of 9 leaves room for the root at 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.flag_icon, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.flag_name_new, 2);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_h, 3);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_m, 4);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_s, 5);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_upload_speed, 6);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_download_speed, 7);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.native_ad_container, 8);
    }
    public final android.widget.LinearLayout rootLayout;

    public SpeedTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SpeedTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7], from txt_download_speed, is passed before slots 3 to 5, and bindings[6]
        // comes last, so the order follows the DetailBinding constructor rather than the slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.ads.NativeAdLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
