/*
 * Binds four views of an inflated layout and its LinearLayout root into typed fields. mapBindings
 * fills a 5-slot array from the id map. The array constructor casts the slots into
 * SubscriptionBaseBinding's order, then stores the root, registers the binding and marks it dirty.
 * Each later binding pass only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

public class SubscriptionBinding extends SubscriptionBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * back_btn, all_title, yearly_vip and monthly_vip take slots 1 to 4. Asking mapBindings for 5
     * slots covers slot 4 plus the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.back_btn, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.all_title, 2);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.yearly_vip, 3);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.monthly_vip, 4);
    }
    public final android.widget.LinearLayout rootLayout;

    public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // monthlyVip is bindings[4] and yearlyVip is bindings[3], the reverse of their slot order.
        // Both are RelativeLayouts, so passing them in the wrong order would go unnoticed at
        // runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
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
        // Resets the flag to zero, the only value at which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
