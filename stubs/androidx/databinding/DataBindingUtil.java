// Stand-in for androidx.databinding.DataBindingUtil: the data-binding runtime is not served here.
// bind(View) asks the app's DataBinderMapperImpl for the binding of the view's layout.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = DataBinderMapperImpl.getDataBinder(null, root);
        if (binding == null) {
            throw new IllegalArgumentException("View is not a binding layout: " + root.getTag());
        }
        return (T) binding;
    }
}
