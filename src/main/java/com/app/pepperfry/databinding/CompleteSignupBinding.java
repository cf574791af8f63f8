/*
 * Data binding for the complete-signup layout. The static block maps its bound views, including
 * one included signup-component layout, and the constructor passes them to ActivityLayoutBinding.
 * The binding has no variables of its own. Its work is to keep the included signupComponent
 * binding in step, forwarding invalidation, pending-binding checks, execution and the lifecycle
 * owner to it.
 */
package com.app.pepperfry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class CompleteSignupBinding extends ActivityLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // 5 is the total number of bound views: index 0 is the root, the include sits inside the view
    // at index 1 and is stored at index 2, and ivBanner and tvGetHelp take indexes 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1,
        new String[] {"layout_complete_signup_v2"}
        , new int[] {2}
        , new int[] {R.layout.layout_complete_signup_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBanner, 3);
    sViewsWithIds.put(R.id.tvGetHelp, 4);
  }

  public CompleteSignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CompleteSignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[3],
        (LayoutCompleteSignupV2Binding) bindings[2], (PfTextView) bindings[4]);
    // Registers the included binding as a child of this one so the two rebind together.
    setContainedBinding(this.signupComponent);
    ((NestedScrollView) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child executes, so a change made during
        // execution sets them again.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(signupComponent);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are clear.
    if (signupComponent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    signupComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    signupComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, returning true for all of them.
        return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

}
