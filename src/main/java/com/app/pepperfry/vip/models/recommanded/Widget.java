/*
 * Represents a titled group of recommendation items, read from the JSON keys heading and items.
 * Only the item list has a getter, and it returns the stored list itself. The heading is read only
 * by toString, equals and hashCode.
 */
package com.app.pepperfry.vip.models.recommanded;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Widget {
  @Override
  public final String toString() {
    return new StringBuilder("Widget(heading=").append(heading).append(", widgetItems=").append(widgetItems).append(')').toString();
  }

  public final List<WidgetItem> getWidgetItems() {
    return widgetItems;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Widget)) {
      return false;
    }

    Widget other = (Widget) o;

    if (!(b.f(heading, other.heading))) {
      return false;
    }

    if (!(b.f(widgetItems, other.widgetItems))) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    String heading = this.heading;

    // The hash is h(heading) * 31 + h(items), with 0 for a null; a null heading with an empty list
    // gives 1.
    int i = (heading == null ? 0 : heading.hashCode()) * 31;

    List<WidgetItem> widgetItems = this.widgetItems;

    return i + (widgetItems == null ? 0 : widgetItems.hashCode());
  }

  @SerializedName(value = "heading")
  private String heading;

  @SerializedName(value = "items")
  private List<WidgetItem> widgetItems;
}
