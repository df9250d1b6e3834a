package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two text actions. Both are TextViews, so callers must keep their order.
 */
public abstract class TwoActionBaseBinding extends ViewDataBinding {
  public final TextView rateLater;

  public final TextView rateNow;

  public TwoActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rateLater, TextView rateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateLater = rateLater;
    this.rateNow = rateNow;
  }
}
