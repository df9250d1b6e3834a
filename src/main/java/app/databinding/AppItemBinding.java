/*
 * Connects the views of an inflated layout to typed fields and tracks whether a rebind is pending.
 * The static id map tells mapBindings which array slot each view goes into. The array constructor
 * casts those slots and hands them to the superclass. A dirty flag, read and written only while
 * holding this object's lock, records pending work. No variables or observed fields exist, so a
 * rebind only clears that flag.
 */
package app.databinding;

import android.view.View;

public class AppItemBinding extends AppItemBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The highest slot here is 2, so
     * mapBindings is asked for 3 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.icon_app, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.txt_app_name, 2);
    }

    public AppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 has no entry in the id map; this constructor uses it as the root layout. Each cast
     * must match the view's real class, or construction fails with ClassCastException.
     */
    public AppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
