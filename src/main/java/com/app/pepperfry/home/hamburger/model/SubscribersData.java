/*
 * Holds the two opt-in strings of the customer's subscription data as Gson parses them. There are
 * no getters, so the values can be reached only through equals, hashCode and toString.
 */
package com.app.pepperfry.home.hamburger.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SubscribersData {

  @SerializedName("transactional_optin")
  private String transactionalOptin;
  @SerializedName("promotional_optin")
  private String promotionalOptin;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    SubscribersData that = (SubscribersData) other;
    if (!Objects.equals(transactionalOptin, that.transactionalOptin)) {
      return false;
    }
    return Objects.equals(promotionalOptin, that.promotionalOptin);
  }

  @Override
  public int hashCode() {
    int result = transactionalOptin != null ? transactionalOptin.hashCode() : 0;
    result = 31 * result + (promotionalOptin != null ? promotionalOptin.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The printed labels read transactionalOption and promotionalOption rather than the field
    // names, so searches in logged output must use these labels.
    return "SubscribersData("
        + "transactionalOption=" + transactionalOptin + ", promotionalOption=" + promotionalOptin
        + ')';
  }
}
