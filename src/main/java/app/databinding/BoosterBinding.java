/*
 * Binds the views of an inflated layout to typed fields through a slot array that mapBindings
 * fills from the static id map. The array constructor casts each slot and passes the views to the
 * superclass. It then keeps the root in its own field, clears two view tags, registers itself on
 * the root and marks itself dirty. The dirty flag is the only mutable state. It is shared by
 * invalidateAll, hasPendingBindings and executeBindings under one lock.
 */
package app.databinding;

import android.view.View;

public class BoosterBinding extends BoosterBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The mapped slots run from 2 to 9, with no entry for 0 or 1. mapBindings gets 10 slots, one
     * past the highest, so index 9 still fits in the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.connect_btn, 2);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.congrats, 3);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.count_network_booster, 4);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.value_booster, 5);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.btn_another, 6);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.speed_test, 7);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.network_protector, 8);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.native_ad_container, 9);
    }
    public final android.widget.RelativeLayout rootLayout;

    public BoosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, bindings[6],
     * from btn_another, comes first and bindings[5] comes last.
     */
    public BoosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.ads.NativeAdLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and statusLayout have their tags cleared here; this constructor leaves the
        // views found through sViewsWithIds untouched.
        this.statusLayout.setTag(null);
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
