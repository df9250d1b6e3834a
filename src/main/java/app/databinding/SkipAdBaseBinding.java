/*
 * Holds three views as final fields: btnSkip, nativeAdContainer and skipLayout. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores each
 * view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class SkipAdBaseBinding extends ViewDataBinding {
  public final TextView btnSkip;

  public final NativeAdLayout nativeAdContainer;

  public final LinearLayout skipLayout;

  public SkipAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkip, NativeAdLayout nativeAdContainer, LinearLayout skipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.nativeAdContainer = nativeAdContainer;
    this.skipLayout = skipLayout;
  }
}
