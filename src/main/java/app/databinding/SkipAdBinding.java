/*
 * Binds three views of an inflated layout and its RelativeLayout root to typed fields. mapBindings
 * fills a 4-slot array from the id map. The array constructor reorders those slots into the
 * SkipAdBaseBinding parameter order. It then stores the root, registers the binding and marks it
 * dirty. hasPendingBindings reports true until the scheduled pass reaches executeBindings and
 * clears the flag.
 */
package app.databinding;

import android.view.View;

public class SkipAdBinding extends SkipAdBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * skip_layout, btn_skip and native_ad_container take slots 1 to 3, so 4 slots are requested,
     * including the root at 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.skip_layout, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.btn_skip, 2);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.native_ad_container, 3);
    }
    public final android.widget.RelativeLayout rootLayout;

    public SkipAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SkipAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: bindings[2] becomes btnSkip, bindings[3] becomes
        // nativeAdContainer and bindings[1] becomes skipLayout, as SkipAdBaseBinding assigns them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.facebook.ads.NativeAdLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // Any non-zero flag counts as pending. The flag is 1 after construction or invalidateAll,
        // and 0 after executeBindings.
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
