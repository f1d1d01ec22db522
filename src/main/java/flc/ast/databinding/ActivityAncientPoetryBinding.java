/*
 * Holds typed, non-null references to the views of one layout: a WebView, play controls (an image,
 * a row, a seek bar and current-time and duration labels), three more image-and-row pairs, a
 * bottom row and a container view. Each reference is handed in once through the constructor and
 * kept in a final field. ActivityAncientPoetryBindingImpl finds the views in the inflated tree and
 * passes them here; this class only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityAncientPoetryBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final AppCompatImageView ivAppreciation;

  @NonNull
  public final AppCompatImageView ivComments;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivTranslation;

  @NonNull
  public final LinearLayout llAppreciation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTranslation;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final WebView webView;

  /**
   * Views are matched by parameter position, so reordering parameters here without changing the
   * casts in ActivityAncientPoetryBindingImpl would put a view in the wrong field or fail a cast.
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  public ActivityAncientPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, AppCompatImageView ivAppreciation,
      AppCompatImageView ivComments, AppCompatImageView ivPlay, AppCompatImageView ivTranslation,
      LinearLayout llAppreciation, LinearLayout llBottom, LinearLayout llComments,
      LinearLayout llPlay, LinearLayout llTranslation, AppCompatSeekBar sbProgress,
      TextView tvAuthor, TextView tvCurTime, TextView tvDuration, TextView tvPoetry,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivAppreciation = ivAppreciation;
    this.ivComments = ivComments;
    this.ivPlay = ivPlay;
    this.ivTranslation = ivTranslation;
    this.llAppreciation = llAppreciation;
    this.llBottom = llBottom;
    this.llComments = llComments;
    this.llPlay = llPlay;
    this.llTranslation = llTranslation;
    this.sbProgress = sbProgress;
    this.tvCurTime = tvCurTime;
    this.tvDuration = tvDuration;
    this.webView = webView;
  }
}
