/*
 * Holds the five views of the acrostic layout, each set once from the constructor and final after
 * that; ivOk and etTibetanPoetry are the only views of their types, so passing either in the wrong
 * place fails to compile.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for the acrostic poem tab: the input, its OK button and the poem grid.
 */
public abstract class FragmentTibetanPoetryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final EditText etTibetanPoetry;

  @NonNull
  public final RecyclerView rvTibetanPoetry;

  /**
   * The subclass passes views in parameter order; rlTop and rlContent share a type, so swapping
   * them compiles but binds each to the other layout.
   */
  public FragmentTibetanPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTop, RelativeLayout rlContent, AppCompatImageView ivOk, EditText etTibetanPoetry, RecyclerView rvTibetanPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.rlContent = rlContent;
    this.ivOk = ivOk;
    this.etTibetanPoetry = etTibetanPoetry;
    this.rvTibetanPoetry = rvTibetanPoetry;
  }
}
