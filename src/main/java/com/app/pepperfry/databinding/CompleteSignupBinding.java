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
  public static final ViewDataBinding.c sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.c(5);
    sIncludes.a(
        new String[] {"layout_complete_signup_v2"}
        , new int[] {2}
        , new int[] {R.layout.layout_complete_signup_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBanner, 3);
    sViewsWithIds.put(R.id.tvGetHelp, 4);
  }

  public CompleteSignupBinding(androidx.databinding.b bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CompleteSignupBinding(androidx.databinding.b bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[3],
        (LayoutCompleteSignupV2Binding) bindings[2], (PfTextView) bindings[4]);
    ViewDataBinding included = this.signupComponent;
    if (included != null) {
      included.k = this;
    }
    ((NestedScrollView) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    root.setTag(androidx.databinding.library.a_2.dataBinding, this);
    i();
  }

  @Override
  public final void e() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    signupComponent.f();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (signupComponent.h()) {
        return true;
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    signupComponent.i();
    n();
  }

  @Override
  public final void o(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.o(lifecycleOwner);
    signupComponent.o(lifecycleOwner);
  }

  @Override
  public final boolean q(int localFieldId, Object variable) {
        return true;
  }

}
