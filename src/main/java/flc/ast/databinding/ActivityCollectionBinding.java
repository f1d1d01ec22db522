/*
 * Holds typed, non-null references to two RecyclerViews, three image views and two container views
 * of one layout. Each is passed once to the constructor and kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final AppCompatImageView ivAncientPoetry;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivModernPoetry;

  @NonNull
  public final RecyclerView rvAncientPoetry;

  @NonNull
  public final RecyclerView rvModernPoetry;

  /**
   * Views arrive by position from ActivityCollectionBindingImpl, so the order of these parameters
   * must stay in step with the casts there. _localFieldCount goes to ViewDataBinding.
   */
  public ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      AppCompatImageView ivAncientPoetry, AppCompatImageView ivDelete,
      AppCompatImageView ivModernPoetry, RecyclerView rvAncientPoetry,
      RecyclerView rvModernPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivAncientPoetry = ivAncientPoetry;
    this.ivDelete = ivDelete;
    this.ivModernPoetry = ivModernPoetry;
    this.rvAncientPoetry = rvAncientPoetry;
    this.rvModernPoetry = rvModernPoetry;
  }
}
