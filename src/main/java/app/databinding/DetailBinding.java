/*
 * Stores the session report's views in final fields, which a subclass of this abstract class
 * passes in once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

/**
 * Holds the session report views. Parameter order is alphabetical by field name.
 */
public abstract class DetailBinding extends ViewDataBinding {
  public final ImageView flagIcon;

  public final TextView flagNameNew;

  public final NativeAdLayout nativeAdContainer;

  public final TextView txtDownloadSpeed;

  public final TextView txtH;

  public final TextView txtM;

  public final TextView txtS;

  public final TextView txtUploadSpeed;

  /**
   * Five arguments are TextViews, from txtDownloadSpeed to txtUploadSpeed, so a subclass that
   * passes two of them out of order still compiles and shows, for example, the hours in txtM. Each
   * argument is stored in the field of the same name.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagIcon, TextView flagNameNew, NativeAdLayout nativeAdContainer,
      TextView txtDownloadSpeed, TextView txtH, TextView txtM, TextView txtS,
      TextView txtUploadSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIcon = flagIcon;
    this.flagNameNew = flagNameNew;
    this.nativeAdContainer = nativeAdContainer;
    this.txtDownloadSpeed = txtDownloadSpeed;
    this.txtH = txtH;
    this.txtM = txtM;
    this.txtS = txtS;
    this.txtUploadSpeed = txtUploadSpeed;
  }
}
