/*
 * Binds a RelativeLayout and a RecyclerView of an inflated layout, plus its ConstraintLayout root,
 * into typed fields. mapBindings fills a 3-slot array from the id map, and the array constructor
 * casts those slots for the superclass. The constructor then registers the binding and requests a
 * rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

public class RegionListBinding extends RegionListBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.animation_layout, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.region_recycler_view, 2);
    }
    /**
     * The root type here is ConstraintLayout; the cast of bindings[0] fails if the layout's root
     * is any other class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RegionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RegionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // animation_layout, in slot 1, must be a RelativeLayout, and region_recycler_view, in slot
        // 2, must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Clears the flag and binds nothing. No expressions are evaluated, so the views keep
        // whatever state the layout or callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
