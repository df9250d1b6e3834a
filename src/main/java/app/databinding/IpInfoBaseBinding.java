/*
 * Gathers the views of one layout into final public fields so callers reach them without lookups.
 * The fields are thirteen TextViews, six ImageViews, two CardViews, a Button, a LinearLayout, a
 * ProgressBar, a plain View and a NativeAdLayout. The constructor passes its first three arguments
 * to ViewDataBinding and copies the 26 views into fields of the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class IpInfoBaseBinding extends ViewDataBinding {
  public final TextView allTitle;

  public final ImageView backBtn;

  public final ImageView backRefresh;

  public final LinearLayout btnAnother;

  public final Button btnMap;

  public final CardView cardIp;

  public final CardView cardSecond;

  public final ImageView connectBtn;

  public final ImageView copyBtn;

  public final TextView countIpAddress;

  public final TextView cpu2Title;

  public final ImageView imgFlag;

  public final ImageView imgIco;

  public final TextView latitude;

  public final NativeAdLayout nativeAdContainer;

  public final ProgressBar progressIp;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View singleLine;

  public final TextView txtCity;

  public final TextView txtContinent;

  public final TextView txtCountry;

  public final TextView txtIsp;

  public final TextView txtLatitude;

  public final TextView txtLongitude;

  public final TextView txtMyIp;

  public final TextView txtRegion;

  public final TextView txtType;

  /**
   * Thirteen parameters are TextViews and six are ImageViews, so the types alone will not catch a
   * swapped argument among them. Callers must follow this order exactly, as IpInfoBinding does.
   */
  public IpInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTitle, ImageView backBtn, ImageView backRefresh, LinearLayout btnAnother,
      Button btnMap, CardView cardIp, CardView cardSecond, ImageView connectBtn,
      ImageView copyBtn, TextView countIpAddress, TextView cpu2Title, ImageView imgFlag,
      ImageView imgIco, TextView latitude, NativeAdLayout nativeAdContainer,
      ProgressBar progressIp, View singleLine, TextView txtCity, TextView txtContinent,
      TextView txtCountry, TextView txtIsp, TextView txtLatitude, TextView txtLongitude,
      TextView txtMyIp, TextView txtRegion, TextView txtType) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; IpInfoBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTitle = allTitle;
    this.backBtn = backBtn;
    this.backRefresh = backRefresh;
    this.btnAnother = btnAnother;
    this.btnMap = btnMap;
    this.cardIp = cardIp;
    this.cardSecond = cardSecond;
    this.connectBtn = connectBtn;
    this.copyBtn = copyBtn;
    this.countIpAddress = countIpAddress;
    this.cpu2Title = cpu2Title;
    this.imgFlag = imgFlag;
    this.imgIco = imgIco;
    this.latitude = latitude;
    this.nativeAdContainer = nativeAdContainer;
    this.progressIp = progressIp;
    this.singleLine = singleLine;
    this.txtCity = txtCity;
    this.txtContinent = txtContinent;
    this.txtCountry = txtCountry;
    this.txtIsp = txtIsp;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
    this.txtMyIp = txtMyIp;
    this.txtRegion = txtRegion;
    this.txtType = txtType;
  }
}
