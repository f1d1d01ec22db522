/*
 * Holds the six views of the categories layout, each set once from the constructor and final after
 * that; the image views and lists come in modern, ancient pairs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for the categories tab: a tab icon and a tag grid for each kind.
 */
public abstract class FragmentPoetryDistinctionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatImageView ivModernPoetry;

  @NonNull
  public final AppCompatImageView ivAncientPoetry;

  @NonNull
  public final RecyclerView rvModernPoetry;

  @NonNull
  public final RecyclerView rvAncientPoetry;

  /**
   * The subclass passes views in parameter order; the two RelativeLayouts, the two image views and
   * the two lists each share a type, so swapping a pair still compiles but binds each field to the
   * other view.
   */
  public FragmentPoetryDistinctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTop, RelativeLayout rlContent, AppCompatImageView ivModernPoetry, AppCompatImageView ivAncientPoetry, RecyclerView rvModernPoetry, RecyclerView rvAncientPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.rlContent = rlContent;
    this.ivModernPoetry = ivModernPoetry;
    this.ivAncientPoetry = ivAncientPoetry;
    this.rvModernPoetry = rvModernPoetry;
    this.rvAncientPoetry = rvAncientPoetry;
  }
}
