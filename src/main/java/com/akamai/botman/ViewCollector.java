/*
 * Flattens a view hierarchy into a list in pre-order, so each view comes before its descendants
 * and children are visited in index order.
 */
package com.akamai.botman;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Iterates on views tree recursively to get all views in the Activity
 */
public final class ViewCollector {

  public static ArrayList<View> collectViews(View view) throws Exception {
    if (!(view instanceof ViewGroup)) {
      ArrayList<View> list = new ArrayList<>();
      list.add(view);
      return list;
    }
    ArrayList<View> list = new ArrayList<>();
    ViewGroup viewGroup = (ViewGroup) view;
    list.add(view);
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      ArrayList<View> list2 = new ArrayList<>();
      // For a root with children A and B, where A holds C, the result is root, A, C, B; a plain
      // View or an empty ViewGroup yields a one-element list.
      list2.addAll(ViewCollector.collectViews(viewGroup.getChildAt(i)));
      list.addAll(list2);
    }
    return list;
  }
}
