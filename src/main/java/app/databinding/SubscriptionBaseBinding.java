/*
 * Keeps four views as final fields: a TextView, an ImageView and two RelativeLayouts, monthlyVip
 * and yearlyVip. The constructor forwards the first three arguments to ViewDataBinding and assigns
 * the views in order. Since both layouts share a type, only their position keeps them apart.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionBaseBinding extends ViewDataBinding {
  public final TextView allTitle;

  public final ImageView backBtn;

  public final RelativeLayout monthlyVip;

  public final RelativeLayout yearlyVip;

  public SubscriptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTitle, ImageView backBtn, RelativeLayout monthlyVip, RelativeLayout yearlyVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTitle = allTitle;
    this.backBtn = backBtn;
    this.monthlyVip = monthlyVip;
    this.yearlyVip = yearlyVip;
  }
}
