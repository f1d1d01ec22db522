/*
 * Holds the four views of a modern poem row and the bean they show; the subclass implements
 * setBean, which stores the bean and schedules a rebind. tvPoetry is not filled from the bean;
 * ModernPoetryWebClient writes it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import stark.common.bean.StkResBean;

/**
 * Typed view references for one modern poem row; the bean's name and actor fill the title and author.
 */
public abstract class ItemModernPoetryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvPoetry;

  /**
   * Null until setBean runs; a null bean blanks the title and author on the next rebind.
   */
  @Bindable
  protected StkResBean mBean;

  public ItemModernPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, TextView tvTitle, TextView tvAuthor, TextView tvPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvPoetry = tvPoetry;
  }

  public abstract void setBean(@Nullable StkResBean bean);
}
