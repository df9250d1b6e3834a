package androidx.databinding;

import android.view.View;

import databinding.DisconnectDialogBinding;

/**
 * The app's binding mapper, for DataBindingUtil.bind: the binding of each bound layout, found by
 * the "layout/<name>_0" tag on the layout's root.
 */
class DataBinderMapperImpl {
    static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root) {
        if ("layout/disconnect_dialog_0".equals(root.getTag())) {
            return new DisconnectDialogBinding(bindingComponent, root);
        }
        return null;
    }
}
