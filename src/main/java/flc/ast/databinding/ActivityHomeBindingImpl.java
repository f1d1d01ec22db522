/*
 * Builds the home binding from an inflated root: mapBindings fills a five-slot array from the root
 * and the ids in sViewsWithIds, and the private constructor casts slots 1 to 4 into the base
 * fields. The layout has no variables, so the one dirty bit only marks a pending rebind and
 * executeBindings just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lykjs.sgbp.sfde.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  /**
   * Maps view ids to bindings slots 1 to 4; slot 0 is the root LinearLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flContainer, 1);
    sViewsWithIds.put(R.id.tabPoetry, 2);
    sViewsWithIds.put(R.id.tabDistinction, 3);
    sViewsWithIds.put(R.id.tabTibetanPoetry, 4);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five is the root plus four id'd views, one more than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the root maps back to it; the root's layout tag was
    // cleared just before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings sets it
        // back to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
}
