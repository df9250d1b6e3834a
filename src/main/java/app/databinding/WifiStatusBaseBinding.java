/*
 * Holds twelve views as final fields: six TextViews, two ImageViews, a LinearLayout, a
 * RelativeLayout, a NativeAdLayout and a plain View. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding. It then assigns each view argument
 * to the field of the same name, without any checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class WifiStatusBaseBinding extends ViewDataBinding {
  public final LinearLayout btnAnother;

  public final TextView btnSecureWifi;

  public final RelativeLayout imageData;

  public final TextView messageUnprotected;

  public final NativeAdLayout nativeAdContainer;

  public final View singleLine;

  public final TextView txtIpAddress;

  public final TextView txtLinkSpeed;

  public final ImageView wifiP;

  public final ImageView wifiPN;

  public final TextView wifiProtected;

  public final TextView wifiSsidName;

  /**
   * Six parameters are TextViews, and two, wifiP and wifiPN, are ImageViews. A caller must keep
   * this exact order, because arguments of the same type passed in the wrong order still pass
   * every cast.
   */
  public WifiStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAnother, TextView btnSecureWifi, RelativeLayout imageData,
      TextView messageUnprotected, NativeAdLayout nativeAdContainer, View singleLine,
      TextView txtIpAddress, TextView txtLinkSpeed, ImageView wifiP, ImageView wifiPN,
      TextView wifiProtected, TextView wifiSsidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnother = btnAnother;
    this.btnSecureWifi = btnSecureWifi;
    this.imageData = imageData;
    this.messageUnprotected = messageUnprotected;
    this.nativeAdContainer = nativeAdContainer;
    this.singleLine = singleLine;
    this.txtIpAddress = txtIpAddress;
    this.txtLinkSpeed = txtLinkSpeed;
    this.wifiP = wifiP;
    this.wifiPN = wifiPN;
    this.wifiProtected = wifiProtected;
    this.wifiSsidName = wifiSsidName;
  }
}
