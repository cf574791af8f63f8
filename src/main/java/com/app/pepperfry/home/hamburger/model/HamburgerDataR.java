/*
 * Holds the whole hamburger-menu response as Gson parses it: the customer block, the categories
 * entry and three lists of HamburgerSection. The getters hand back the parsed objects and lists
 * themselves. Any null from a missing key reaches the caller, and edits to a returned list change
 * this object. Equality and hashing delegate to the nested types and to List.equals, so two
 * responses are equal only when every part matches and the sections come in the same order.
 */
package com.app.pepperfry.home.hamburger.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class HamburgerDataR {

  @SerializedName("customer_data")
  private CustomerData customerData;
  @SerializedName("categories")
  private HamburgerCategoriesR categories;
  @SerializedName("section_one")
  private List<HamburgerSection> sectionOne;
  @SerializedName("section_two")
  private List<HamburgerSection> sectionTwo;
  @SerializedName("section_three")
  private List<HamburgerSection> sectionThree;

  public HamburgerCategoriesR getCategories() {
    return categories;
  }

  public CustomerData getCustomerData() {
    return customerData;
  }

  public List<HamburgerSection> getSectionOne() {
    return sectionOne;
  }

  public List<HamburgerSection> getSectionThree() {
    return sectionThree;
  }

  public List<HamburgerSection> getSectionTwo() {
    return sectionTwo;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    HamburgerDataR that = (HamburgerDataR) other;
    if (!Objects.equals(customerData, that.customerData)) {
      return false;
    }
    if (!Objects.equals(categories, that.categories)) {
      return false;
    }
    if (!Objects.equals(sectionOne, that.sectionOne)) {
      return false;
    }
    if (!Objects.equals(sectionTwo, that.sectionTwo)) {
      return false;
    }
    return Objects.equals(sectionThree,
        that.sectionThree);
  }

  @Override
  public int hashCode() {
    // Null parts hash as 0; a non-null customerData contributes its full field hash, which leaves
    // out its primary and secondary counts, so responses differing only in those counts hash
    // alike.
    int result = customerData != null ? customerData.hashCode() : 0;
    result = 31 * result + (categories != null ? categories.hashCode() : 0);
    result = 31 * result + (sectionOne != null ? sectionOne.hashCode() : 0);
    result = 31 * result + (sectionTwo != null ? sectionTwo.hashCode() : 0);
    result = 31 * result + (sectionThree != null ? sectionThree.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HamburgerDataR("
        + "customerData=" + customerData + ", categories=" + categories
        + ", sectionOne=" + sectionOne + ", sectionTwo=" + sectionTwo
        + ", sectionThree=" + sectionThree + ')';
  }
}
