/*
 * Holds five views as final fields: two TextViews, a LinearLayout, a TabLayout and an
 * AutoScrollViewPager. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding, then assigns each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solvovik.vpn.adapterWrappers.AutoScrollViewPager;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  public final TextView acceptContinue;

  public final LinearLayout layoutBottom;

  public final TabLayout tabs;

  public final TextView textPolicy;

  public final AutoScrollViewPager viewPager;

  /**
   * Both TextViews, acceptContinue and textPolicy, are separated only by their position, so
   * callers must keep this order.
   */
  public OnboardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptContinue, LinearLayout layoutBottom, TabLayout tabs, TextView textPolicy,
      AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptContinue = acceptContinue;
    this.layoutBottom = layoutBottom;
    this.tabs = tabs;
    this.textPolicy = textPolicy;
    this.viewPager = viewPager;
  }
}
