package androidx.sqlite.db;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The app's binding of recent_search_item: the row (a) and its text (b). */
public final class RecentSearchItemBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final PfTextView b;

  public RecentSearchItemBinding(@NonNull ConstraintLayout a, @NonNull PfTextView b) {
    this.a = a;
    this.b = b;
  }
}
