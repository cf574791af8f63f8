/*
 * Models one node of the menu's category tree as parsed by Gson: its id, name, links, images and
 * an optional list of child categories of the same type, which makes the tree recursive. It serves
 * both as a HamburgerItem for the selection listeners and as an ExpandableItem whose children are
 * its sub-categories. The public selected flag is the only field writable from outside after
 * parsing, and it takes part in equals and hashCode.
 */
package com.app.pepperfry.home.hamburger.model;

import com.app.pepperfry.common.view.expandable.Model.ExpandableItem;
import com.app.pepperfry.home.hamburger.listeners.HamburgerItem;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HamburgerCategory implements HamburgerItem, ExpandableItem {

  @SerializedName("id")
  private Integer id;
  @SerializedName("name")
  private String name;
  @SerializedName("sub_heading")
  private String subHeading;
  @SerializedName("url")
  private String url;
  @SerializedName("app_background_color")
  private String appBackgroundColor;
  @SerializedName("meta_icon")
  private String metaIcon;
  @SerializedName("mob_clp_img")
  private String mobClpImg;
  @SerializedName("sub_cat")
  private ArrayList<HamburgerCategory> subCat;
  @SerializedName("clp_position")
  private Integer clpPosition;
  @JsonFieldName
  public boolean selected;

  /**
   * Treats a null list as empty, so a node with no sub_cat key and one with an empty array both
   * return false.
   */
  public boolean hasSubCategories() {
    final int size = (subCat == null) ? 0 : subCat.size();
    return size > 0;
  }

  /**
   * Empty body: expanding or collapsing changes no state on this object.
   */
  @Override
  public void toggle() {
  }

  /**
   * Returns the same list object as getSubCategories, null for a node without sub_cat, so check
   * hasSubCategories first; edits through either reference change this node.
   */
  @Override
  public List<HamburgerCategory> getChildren() {
    return subCat;
  }

  public Integer getClpPosition() {
    return clpPosition;
  }

  public Integer getId() {
    return id;
  }

  public String getMetaIcon() {
    return metaIcon;
  }

  public String getMobClpImg() {
    return mobClpImg;
  }

  public String getName() {
    return name;
  }

  public ArrayList<HamburgerCategory> getSubCategories() {
    return subCat;
  }

  public String getSubHeading() {
    return subHeading;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    HamburgerCategory that = (HamburgerCategory) other;
    if (!Objects.equals(id, that.id)) {
      return false;
    }
    if (!Objects.equals(name, that.name)) {
      return false;
    }
    if (!Objects.equals(subHeading, that.subHeading)) {
      return false;
    }
    if (!Objects.equals(url, that.url)) {
      return false;
    }
    if (!Objects.equals(appBackgroundColor, that.appBackgroundColor)) {
      return false;
    }
    if (!Objects.equals(metaIcon, that.metaIcon)) {
      return false;
    }
    if (!Objects.equals(mobClpImg, that.mobClpImg)) {
      return false;
    }
    // ArrayList.equals calls HamburgerCategory.equals on each pair in order, so equality recurses
    // through the whole subtree and depends on child order.
    if (!Objects.equals(subCat, that.subCat)) {
      return false;
    }
    if (!Objects.equals(clpPosition, that.clpPosition)) {
      return false;
    }
    return selected == that.selected;
  }

  @Override
  public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (subHeading != null ? subHeading.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (appBackgroundColor != null ? appBackgroundColor.hashCode() : 0);
    result = 31 * result + (metaIcon != null ? metaIcon.hashCode() : 0);
    result = 31 * result + (mobClpImg != null ? mobClpImg.hashCode() : 0);
    // Recurses into every child's hashCode, so the cost of hashing grows with the size of the
    // subtree.
    result = 31 * result + (subCat != null ? subCat.hashCode() : 0);
    result = 31 * result + (clpPosition != null ? clpPosition.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    // group position is always 0
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "HamburgerCategory("
        + "id=" + id + ", name=" + name + ", subHeading=" + subHeading + ", url=" + url
        + ", appBackgroundColor=" + appBackgroundColor + ", metaIcon=" + metaIcon
        + ", mobClpImg=" + mobClpImg + ", subCat=" + subCat + ", clpPosition=" + clpPosition
        + ", selected=" + selected + ", groupPosition=" + 0 + ')';
  }
}
