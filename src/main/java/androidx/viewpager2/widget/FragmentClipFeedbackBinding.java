package androidx.viewpager2.widget;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.databinding.ClipFeedbackMainBinding;
import com.app.pepperfry.databinding.ImageContainerBinding;

/**
 * The app's binding of fragment_clip_feedback: the screen (a), its question part (b, a
 * ClipFeedbackMainBinding) and its thank-you part (c, an ImageContainerBinding).
 */
public final class FragmentClipFeedbackBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final ClipFeedbackMainBinding b;

  @NonNull
  public final ImageContainerBinding c;

  public FragmentClipFeedbackBinding(@NonNull ConstraintLayout a, @NonNull ClipFeedbackMainBinding b, @NonNull ImageContainerBinding c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
