package androidx.sqlite.db;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The app's binding of recent_search_item under this short name: the row (a) and its text (b). */
public final class a_2 {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final PfTextView b;

  public a_2(@NonNull ConstraintLayout a, @NonNull PfTextView b) {
    this.a = a;
    this.b = b;
  }
}
