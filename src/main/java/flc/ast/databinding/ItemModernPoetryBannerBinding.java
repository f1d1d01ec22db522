/*
 * Holds the four views of one banner page, set once from the constructor; tvPoetry is the view
 * BannerWebClient fills and whose tag it compares with its WebView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for one banner page: its title, author and poem text.
 */
public abstract class ItemModernPoetryBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvPoetry;

  /**
   * The three TextViews share a type, so their argument order decides which field gets which view.
   */
  public ItemModernPoetryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContainer, TextView tvTitle, TextView tvAuthor, TextView tvPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvPoetry = tvPoetry;
  }
}
