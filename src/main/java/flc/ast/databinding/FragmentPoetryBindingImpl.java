/*
 * Builds the poetry tab's binding: mapBindings fills a ten-slot array, slot 0 the root and slots 1
 * to 9 the views listed in sViewsWithIds, and the private constructor casts them into the base
 * class's fields. With no variables, binding only tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lykjs.sgbp.sfde.R;

public class FragmentPoetryBindingImpl extends FragmentPoetryBinding {
  /**
   * Maps view ids to bindings slots 1 to 9; slot 0 is the root LinearLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlTop, 1);
    sViewsWithIds.put(R.id.ivModernPoetry, 2);
    sViewsWithIds.put(R.id.ivAncientPoetry, 3);
    sViewsWithIds.put(R.id.ivFamousSentence, 4);
    sViewsWithIds.put(R.id.llModernPoetry, 5);
    sViewsWithIds.put(R.id.bannerView, 6);
    sViewsWithIds.put(R.id.ivPreviousPage, 7);
    sViewsWithIds.put(R.id.ivNextPage, 8);
    sViewsWithIds.put(R.id.rvAncientPoetry, 9);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public FragmentPoetryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten must stay one more than the highest slot, 9 for rvAncientPoetry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentPoetryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slots 7 and 8, the page
    // arrows, come before slot 5, and the banner in slot 6 is last. Each cast must match the view
    // the layout has under that id, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.youth.banner.Banner) bindings[6]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
      // Nothing is bound from data, so a rebind only resets the flag that hasPendingBindings
      // reads.
      mDirtyFlags = 0;
    }
  }
}
