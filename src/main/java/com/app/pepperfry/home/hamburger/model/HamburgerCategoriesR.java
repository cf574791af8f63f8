/*
 * Holds the categories entry of the hamburger-menu response, with a label, sub-heading, link and
 * image that Gson fills from the annotated keys. It is marked as a HamburgerItem, so it can pass
 * through the same listener calls as the other menu items.
 */
package com.app.pepperfry.home.hamburger.model;

import com.app.pepperfry.home.hamburger.listeners.HamburgerItem;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class HamburgerCategoriesR implements HamburgerItem {

  /**
   * The explicit null initializers match Java's default, so a missing JSON key leaves each field
   * null either way.
   */
  @SerializedName("label")
  private String label = null;
  @SerializedName("sub_heading")
  private String subHeading = null;
  /**
   * url has no getter; only equals, hashCode and toString read it.
   */
  @SerializedName("url")
  private String url = null;
  @SerializedName("image")
  private String image = null;

  public String getImage() {
    return image;
  }

  public String getLabel() {
    return label;
  }

  public String getSubHeading() {
    return subHeading;
  }

  /**
   * Value equality over all four strings, null-tolerant through Objects.equals, and consistent
   * with hashCode, which folds in the same four fields.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    HamburgerCategoriesR that = (HamburgerCategoriesR) other;
    if (!Objects.equals(label, that.label)) {
      return false;
    }
    if (!Objects.equals(subHeading, that.subHeading)) {
      return false;
    }
    if (!Objects.equals(url, that.url)) {
      return false;
    }
    return Objects.equals(image, that.image);
  }

  @Override
  public int hashCode() {
    int result = label != null ? label.hashCode() : 0;
    result = 31 * result + (subHeading != null ? subHeading.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HamburgerCategoriesR("
        + "label=" + label + ", subHeading=" + subHeading + ", url=" + url + ", image=" + image
        + ')';
  }
}
