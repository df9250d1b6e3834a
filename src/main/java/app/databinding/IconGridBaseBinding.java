/*
 * Holds final references to the views of one layout: eight ImageViews, a FrameLayout, a
 * LinearLayout, a root RelativeLayout and a title TextView. The single constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding. It then stores each
 * view argument as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBaseBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final FrameLayout frameContainer;

  public final ImageView fourthIcon;

  public final RelativeLayout rootLayout;

  public final LinearLayout contentLayout;

  public final ImageView fifthIcon;

  public final ImageView sixthIcon;

  public final ImageView seventhIcon;

  public final ImageView eighthIcon;

  public final TextView titleText;

  /**
   * A subclass must pass the views in exactly this parameter order. Eight parameters share the
   * ImageView type, so passing two of them in the wrong order would not be caught by any cast.
   */
  public IconGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, FrameLayout frameContainer,
      ImageView fourthIcon, RelativeLayout rootLayout, LinearLayout contentLayout,
      ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.frameContainer = frameContainer;
    this.fourthIcon = fourthIcon;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.titleText = titleText;
  }
}
