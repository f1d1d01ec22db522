/*
 * Builds ActivityCollectionBinding from an inflated root by collecting seven views by id into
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

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, and the ids take slots 1 to 7, matching the indices read in the private
    // constructor.
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.ivModernPoetry, 2);
    sViewsWithIds.put(R.id.ivAncientPoetry, 3);
    sViewsWithIds.put(R.id.rvModernPoetry, 4);
    sViewsWithIds.put(R.id.rvAncientPoetry, 5);
    sViewsWithIds.put(R.id.event5Container, 6);
    sViewsWithIds.put(R.id.ivDelete, 7);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots hold the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index comes from sViewsWithIds. For example, ivDelete was put at 7, so bindings[7] is
    // passed in the ivDelete position.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (stark.common.basic.view.container.StkEvent5Container) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
      // Any non-zero value counts as pending, including the initial -1.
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
    // There are no observed fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
