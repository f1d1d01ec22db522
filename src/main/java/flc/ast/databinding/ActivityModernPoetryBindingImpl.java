/*
 * Builds ActivityModernPoetryBinding from an inflated root by collecting seven views by id into
 * numbered slots and casting each to the type of its field. With no variables or observed fields,
 * a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lykjs.sgbp.sfde.R;

public class ActivityModernPoetryBindingImpl extends ActivityModernPoetryBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, and the ids take slots 1 to 7.
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.llPlay, 3);
    sViewsWithIds.put(R.id.sbProgress, 4);
    sViewsWithIds.put(R.id.tvCurTime, 5);
    sViewsWithIds.put(R.id.tvDuration, 6);
    sViewsWithIds.put(R.id.ivPlay, 7);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ActivityModernPoetryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots hold the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityModernPoetryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // ivPlay was put at 7 and llPlay at 3, so bindings[7] and bindings[3] become the second and
    // third arguments.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.webkit.WebView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves a rebind pending from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate; clearing the flag makes hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
}
