/*
 * Builds ActivityAncientPoetryBinding from an inflated root. It finds the views by id in one pass,
 * casts each to the type of its field, and tracks a single dirty flag for rebinding. The layout
 * has no variables and no observed fields, so a rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lykjs.sgbp.sfde.R;

public class ActivityAncientPoetryBindingImpl extends ActivityAncientPoetryBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the ids start at 1.
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvAuthor, 4);
    sViewsWithIds.put(R.id.tvPoetry, 5);
    sViewsWithIds.put(R.id.llComments, 6);
    sViewsWithIds.put(R.id.llTranslation, 7);
    sViewsWithIds.put(R.id.llAppreciation, 8);
    sViewsWithIds.put(R.id.llBottom, 9);
    sViewsWithIds.put(R.id.ivComments, 10);
    sViewsWithIds.put(R.id.ivTranslation, 11);
    sViewsWithIds.put(R.id.ivAppreciation, 12);
    sViewsWithIds.put(R.id.llPlay, 13);
    sViewsWithIds.put(R.id.sbProgress, 14);
    sViewsWithIds.put(R.id.tvCurTime, 15);
    sViewsWithIds.put(R.id.tvDuration, 16);
    sViewsWithIds.put(R.id.ivPlay, 17);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ActivityAncientPoetryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 18 slots cover the root at 0 and the 17 ids mapped to slots 1 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityAncientPoetryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read back by the numbers in sViewsWithIds. For example, webView was put at 2, so
    // bindings[2] is cast to WebView and becomes the last argument; if the two tables disagree, a
    // cast fails during construction.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so that it can be found from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind as soon as construction is done.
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
    // The layout has no variables, so every id is reported as set and nothing is stored.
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
      // There are no expressions to evaluate; clearing the flag ends the pending rebind.
      mDirtyFlags = 0;
    }
  }
}
