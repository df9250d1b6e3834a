/*
 * Binds two TextViews and a LinearLayout root of an inflated layout to typed fields. It uses a
 * 3-slot array that mapBindings fills from the id map. After the superclass receives both
 * TextViews, the root is stored, registered and marked dirty. Binding passes only reset the dirty
 * flag, since the layout has no variables.
 */
package app.databinding;

import android.view.View;

public class RatePromptBinding extends TwoActionBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rate_now takes slot 1 and rate_later slot 2, and slot 0 is left for the root, giving a count
     * of 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.rate_now, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.rate_later, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public RatePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RatePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], rate_later, is passed before bindings[1], rate_now. Both are TextViews, so
        // the casts cannot detect the two being passed in the wrong order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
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
