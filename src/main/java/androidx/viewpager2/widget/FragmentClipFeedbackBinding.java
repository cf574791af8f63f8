package androidx.viewpager2.widget;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's binding of fragment_clip_feedback: the screen (a), its question part (b, a
 * ClipFeedbackMainBinding) and its thank-you part (c, an ImageContainerBinding).
 */
public final class FragmentClipFeedbackBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final Object b;

  @NonNull
  public final Object c;

  public FragmentClipFeedbackBinding(@NonNull ConstraintLayout a, @NonNull Object b, @NonNull Object c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
