/*
 * Inflates item_home_titled_list and binds its item RecyclerView and title label, or holds views
 * passed straight to the constructor. inflate looks up the two children in turn and throws as soon
 * as one is absent. getRoot returns the ConstraintLayout root.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * A titled list row (item_home_titled_list): the section's name above its items.
 */
public final class ItemHomeTitledListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final PfTextView tvTitle;

  public ItemHomeTitledListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItems,
      @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTitledListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, the row is not added to parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_titled_list, parent, false);
    // id always holds the id being looked up, so the exception below names the first missing view.
    // For example, if rvItems is found but tvTitle is not, id is R.id.tvTitle when the throw runs.
    int id = R.id.rvItems;
    RecyclerView rvItems = ViewBindings.findChildViewById(root, id);
    if (rvItems != null) {
      id = R.id.tvTitle;
      PfTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle != null) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ItemHomeTitledListBinding((ConstraintLayout) root, rvItems, tvTitle);
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the int id into its readable
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
