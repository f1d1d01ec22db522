/*
 * Holds typed, non-null references to a SmartRefreshLayout, a RecyclerView and two container views
 * of one layout. Each is passed once to the constructor and kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityPoetryListBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPoetry;

  /**
   * Views arrive by position from ActivityPoetryListBindingImpl, so the parameter order must match
   * its casts.
   */
  public ActivityPoetryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      SmartRefreshLayout refresh, RecyclerView rvPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.refresh = refresh;
    this.rvPoetry = rvPoetry;
  }
}
