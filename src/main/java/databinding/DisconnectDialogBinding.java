/*
 * Binds a disconnect dialog's views by id: mapBindings fills a three-slot array (root,
 * disconnect_button, native_ad_container), and the constructor casts each slot to its typed field.
 * The binding has no variables, so a rebind only clears the dirty flag.
 */
package databinding;

import android.view.View;

public class DisconnectDialogBinding extends androidx.databinding.ViewDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values are slot indexes into the bindings array; slot 0 is the root, which needs no
        // entry here.
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.disconnect_button, 1);
        sViewsWithIds.put(com.sonicvpn.secureproxy.R.id.native_ad_container, 2);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.Button disconnectButton;
    public final com.facebook.ads.NativeAdLayout nativeAdContainer;

    public DisconnectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count and must exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DisconnectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.disconnectButton = (android.widget.Button) bindings[1];
        this.nativeAdContainer = (com.facebook.ads.NativeAdLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and requests a rebind;
        // executeBindings later clears it to 0, and until then hasPendingBindings reports true.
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
