/*
 * Describes one menu section entry parsed by Gson: a label, image, heading, sub-heading, link and
 * a nested cardList of entries of the same type, which lets entries hold cards to any depth. It
 * has no getters or setters, so only reflection such as Gson's fills its fields, and only equals,
 * hashCode and toString read them here.
 */
package com.app.pepperfry.home.hamburger.model;

import com.app.pepperfry.home.hamburger.listeners.HamburgerItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class HamburgerSubSection implements HamburgerItem {

  @SerializedName("label")
  private String label;
  @SerializedName("image")
  private String image;
  @SerializedName("heading")
  private String heading;
  @SerializedName("sub_heading")
  private String subHeading;
  @SerializedName("url")
  private String url;
  @SerializedName("card_list")
  private List<HamburgerSubSection> cardList;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    HamburgerSubSection that = (HamburgerSubSection) other;
    if (!Objects.equals(label, that.label)) {
      return false;
    }
    if (!Objects.equals(image, that.image)) {
      return false;
    }
    if (!Objects.equals(heading, that.heading)) {
      return false;
    }
    if (!Objects.equals(subHeading, that.subHeading)) {
      return false;
    }
    if (!Objects.equals(url, that.url)) {
      return false;
    }
    // cardList equality recurses into each nested entry in list order; two null lists count as
    // equal, but a null list and an empty one do not.
    return Objects.equals(cardList, that.cardList);
  }

  @Override
  public int hashCode() {
    int result = label != null ? label.hashCode() : 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (heading != null ? heading.hashCode() : 0);
    result = 31 * result + (subHeading != null ? subHeading.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (cardList != null ? cardList.hashCode() : 0);
    // type is always 0
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    // Prints nested cards recursively through List.toString, so deep cardList trees produce long
    // output.
    return "HamburgerSubSection("
        + "label=" + label + ", image=" + image + ", heading=" + heading
        + ", subHeading=" + subHeading + ", url=" + url + ", cardList=" + cardList
        + ", type=" + 0 + ')';
  }
}
