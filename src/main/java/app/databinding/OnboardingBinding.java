/*
 * Binds five onboarding views and a RelativeLayout root from an inflated tree into typed fields.
 * mapBindings fills a 6-slot array using the static id map. The array constructor casts the slots
 * in the superclass's order and stores the root. It then registers the binding on the root and
 * triggers the first rebind. That rebind does nothing beyond clearing the dirty flag, because no
 * variables or observed fields exist.
 */
package app.databinding;

import android.view.View;

public class OnboardingBinding extends OnboardingBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewPager takes slot 1 and text_policy slot 5. With no entry for slot 0, that slot holds the
     * root, so 6 slots are requested.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.viewPager, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.tabs, 2);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.layout_bottom, 3);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.accept_continue, 4);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.text_policy, 5);
    }
    public final android.widget.RelativeLayout rootLayout;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4] goes first because acceptContinue is the superclass's first view parameter. The
     * AutoScrollViewPager cast on bindings[1] fails if the layout places a different class under
     * that id.
     */
    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.solvovik.vpn.adapterWrappers.AutoScrollViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so none of
        // these methods ever sees a 64-bit flag update only half written.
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
