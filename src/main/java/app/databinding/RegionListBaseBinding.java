/*
 * Stores the two views of the region list screen, which a subclass of this abstract class passes
 * in once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the region list and the layout shown while it loads.
 */
public abstract class RegionListBaseBinding extends ViewDataBinding {
  public final RelativeLayout animationLayout;

  public final RecyclerView regionRecyclerView;

  /**
   * The two views differ in type, so passing them in swapped order fails to compile.
   */
  public RegionListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout animationLayout, RecyclerView regionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.regionRecyclerView = regionRecyclerView;
  }
}
