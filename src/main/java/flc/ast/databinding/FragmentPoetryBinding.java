/*
 * Stores each view passed to the constructor in a final field of the same name and hands
 * _localFieldCount to ViewDataBinding. The listener field is never set in this class.
 */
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
 * Typed view references for the poetry fragment: a banner, a poem list, five icons and the modern
 * poetry panel, plus a click-listener layout variable.
 */
public abstract class FragmentPoetryBinding extends ViewDataBinding {
  /**
   * Typed as StkEvent1Container, unlike the other views, which are image views, a layout, a list
   * and a banner.
   */
  @NonNull
  public final StkEvent1Container rlTop;

  @NonNull
  public final AppCompatImageView ivModernPoetry;

  @NonNull
  public final AppCompatImageView ivAncientPoetry;

  @NonNull
  public final AppCompatImageView ivFamousSentence;

  @NonNull
  public final AppCompatImageView ivPreviousPage;

  @NonNull
  public final AppCompatImageView ivNextPage;

  @NonNull
  public final LinearLayout llModernPoetry;

  @NonNull
  public final RecyclerView rvAncientPoetry;

  @NonNull
  public final Banner bannerView;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views are matched by parameter position, so any caller must pass them in exactly this order.
   */
  public FragmentPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container rlTop, AppCompatImageView ivModernPoetry,
      AppCompatImageView ivAncientPoetry, AppCompatImageView ivFamousSentence,
      AppCompatImageView ivPreviousPage, AppCompatImageView ivNextPage,
      LinearLayout llModernPoetry, RecyclerView rvAncientPoetry, Banner bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.ivModernPoetry = ivModernPoetry;
    this.ivAncientPoetry = ivAncientPoetry;
    this.ivFamousSentence = ivFamousSentence;
    this.ivPreviousPage = ivPreviousPage;
    this.ivNextPage = ivNextPage;
    this.llModernPoetry = llModernPoetry;
    this.rvAncientPoetry = rvAncientPoetry;
    this.bannerView = bannerView;
  }
}
