/*
 * Stores the booster screen's views in final fields. The class is abstract, so a subclass has to
 * find the views in the inflated layout and pass them through this constructor. The fields never
 * change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

/**
 * Holds the network booster views. Parameter order is alphabetical by field name.
 */
public abstract class BoosterBaseBinding extends ViewDataBinding {
  public final LinearLayout btnAnother;

  public final TextView congrats;

  public final ImageView connectBtn;

  public final TextView countNetworkBooster;

  public final NativeAdLayout nativeAdContainer;

  public final LinearLayout networkProtector;

  public final LinearLayout speedTest;

  public final LinearLayout statusLayout;

  public final TextView valueBooster;

  /**
   * Each view argument goes to the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged. Four arguments are LinearLayouts and three are TextViews, so
   * swapping two of the same type still compiles but binds the wrong view.
   */
  public BoosterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAnother, TextView congrats, ImageView connectBtn,
      TextView countNetworkBooster, NativeAdLayout nativeAdContainer,
      LinearLayout networkProtector, LinearLayout speedTest, LinearLayout statusLayout,
      TextView valueBooster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnother = btnAnother;
    this.congrats = congrats;
    this.connectBtn = connectBtn;
    this.countNetworkBooster = countNetworkBooster;
    this.nativeAdContainer = nativeAdContainer;
    this.networkProtector = networkProtector;
    this.speedTest = speedTest;
    this.statusLayout = statusLayout;
    this.valueBooster = valueBooster;
  }
}
