package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed view references for the poetry fragment: a banner, a poem list, five icons and a bottom
 * bar, plus a click-listener layout variable.
 */
public abstract class FragmentPoetryBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  @NonNull
  public final AppCompatImageView ivFourth;

  @NonNull
  public final AppCompatImageView ivFifth;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPoetry;

  @NonNull
  public final Banner banner;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameter order must match the subclass's super call; swapping two of the same-typed icons
   * compiles but binds the wrong views.
   */
  public FragmentPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, AppCompatImageView ivFirst, AppCompatImageView ivSecond,
      AppCompatImageView ivThird, AppCompatImageView ivFourth, AppCompatImageView ivFifth,
      LinearLayout llBottom, RecyclerView rvPoetry, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.llBottom = llBottom;
    this.rvPoetry = rvPoetry;
    this.banner = banner;
  }
}
