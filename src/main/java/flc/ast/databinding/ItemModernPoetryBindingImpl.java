/*
 * Builds a modern poem row's binding and writes its bean into the row: setBean stores the bean and
 * flags bit 0x1, invalidateAll flags bit 0x2, and either one requests a rebind that runs
 * executeBindings. executeBindings takes the bean and clears the flags under the binding's lock,
 * then sets the title and author.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lykjs.sgbp.sfde.R;

import stark.common.bean.StkResBean;

public class ItemModernPoetryBindingImpl extends ItemModernPoetryBinding {
  /**
   * Maps view ids to bindings slots 1 to 4; slot 0 is the root LinearLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivSelect, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvAuthor, 3);
    sViewsWithIds.put(R.id.tvPoetry, 4);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ItemModernPoetryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five is the root plus four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemModernPoetryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and bit 0x1 a new bean; executeBindings treats both the
        // same, writing both texts each time.
        mDirtyFlags = 0x2L;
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
  public void setBean(@Nullable StkResBean bean) {
    this.mBean = bean;
    synchronized(this) {
      // ORing keeps a pending 0x2; for example, flags 0x2 become 0x3 after setBean, and one rebind
      // clears both.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    StkResBean bean;
    synchronized(this) {
      bean = mBean;
      mDirtyFlags = 0;
    }
    // The row shows the bean's name and actor.
    tvTitle.setText(bean == null ? null : bean.getName());
    // The texts are set after the lock is released; a null bean, as before the first setBean,
    // clears both.
    tvAuthor.setText(bean == null ? null : bean.getActor());
  }
}
