/*
 * Builds the categories tab's binding: mapBindings fills a seven-slot array, slot 0 the root and
 * slots 1 to 6 the views in sViewsWithIds, and the private constructor passes slots 1 to 6 in
 * order to the base fields. No variables are declared, so the dirty flag just marks a pending
 * rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lykjs.sgbp.sfde.R;

public class FragmentPoetryDistinctionBindingImpl extends FragmentPoetryDistinctionBinding {
  /**
   * Maps view ids to bindings slots 1 to 6; slot 0 is the root LinearLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlTop, 1);
    sViewsWithIds.put(R.id.rlContent, 2);
    sViewsWithIds.put(R.id.ivModernPoetry, 3);
    sViewsWithIds.put(R.id.ivAncientPoetry, 4);
    sViewsWithIds.put(R.id.rvModernPoetry, 5);
    sViewsWithIds.put(R.id.rvAncientPoetry, 6);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public FragmentPoetryDistinctionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven is the root plus six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentPoetryDistinctionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order here matches the base parameter order, so rvModernPoetry, slot 5, becomes the
    // fifth view argument.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root after the layout tag on bindings[0] was cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit; hasPendingBindings reports it until executeBindings clears it.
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
