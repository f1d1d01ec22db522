/*
 * Holds typed, non-null references to a WebView, play controls (an image, a row, a seek bar and
 * current-time and duration labels) and a container view. Each is passed once to the constructor
 * and kept in a final field.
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

public abstract class ActivityModernPoetryBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive by position from ActivityModernPoetryBindingImpl, so any reordering here needs
   * the same change to the casts there.
   */
  public ActivityModernPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, AppCompatImageView ivPlay, LinearLayout llPlay,
      AppCompatSeekBar sbProgress, TextView tvCurTime, TextView tvDuration, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivPlay = ivPlay;
    this.llPlay = llPlay;
    this.sbProgress = sbProgress;
    this.tvCurTime = tvCurTime;
    this.tvDuration = tvDuration;
    this.webView = webView;
  }
}
