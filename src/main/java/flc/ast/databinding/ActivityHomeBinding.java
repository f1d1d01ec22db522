/*
 * Holds the four home-layout views the subclass found, each set once in the constructor and final
 * after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for the home screen: the fragment container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tabPoetry;

  @NonNull
  public final TextView tabDistinction;

  @NonNull
  public final TextView tabTibetanPoetry;

  /**
   * The subclass passes the views in this order; the three TextViews share a type, so swapping two
   * arguments still compiles but binds each tab field to the wrong view.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tabPoetry, TextView tabDistinction, TextView tabTibetanPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabPoetry = tabPoetry;
    this.tabDistinction = tabDistinction;
    this.tabTibetanPoetry = tabTibetanPoetry;
  }
}
