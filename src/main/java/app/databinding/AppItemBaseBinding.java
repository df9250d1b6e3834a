package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one app row. rootLayout is held here, so AppItemBinding declares none.
 */
public abstract class AppItemBaseBinding extends ViewDataBinding {
  public final ImageView iconApp;

  public final RelativeLayout rootLayout;

  public final TextView txtAppName;

  public AppItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconApp, TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconApp = iconApp;
    this.rootLayout = rootLayout;
    this.txtAppName = txtAppName;
  }
}
