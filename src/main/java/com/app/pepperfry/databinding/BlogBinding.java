/*
 * Wraps a blog row whose root is itself the list. The constructor takes the two references
 * separately, so callers pass the same RecyclerView twice for root and recyclerView to match;
 * getRoot returns the first.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The blog row (item_home_blog_delegate), whose root is the list itself.
 */
public final class BlogBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  public BlogBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return root;
  }
}
