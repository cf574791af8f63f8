/*
 * A callback set that the adapters in this package keep for retries, refreshes, footer link
 * clicks, applied filters and scroll changes.
 */
package com.app.pepperfry.homeRd;

import com.app.pepperfry.home.main.model.FooterLink;

public interface HomeInteraction {
  void onRetry();

  void onRefresh();

  void onItemClicked(FooterLink footerLink);

  void onFilterApplied(String link, boolean notFromSuggestion);

  void onScrolled(int dx, int dy);
}
