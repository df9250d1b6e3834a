package s0;

import android.view.View;

import databinding.DisconnectDialogBinding;

/**
 * Binds an inflated view to its binding.
 */
public class f_2 {
    public static DisconnectDialogBinding a(View view) {
        return new DisconnectDialogBinding(null, view);
    }
}
