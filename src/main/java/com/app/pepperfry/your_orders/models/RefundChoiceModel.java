/*
 * Holds the data for a refund-choice step, filled by Gson and passed as a Parcelable: a header, a
 * list of options, the proceed button text and FAQ details. writeToParcel puts a 0 or 1 presence
 * flag before the options so that RefundChoiceModelCreator can tell a null list from a present
 * one. The other fields follow in a fixed order. equals and hashCode use all four fields.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public final class RefundChoiceModel implements Parcelable {

  public static final Creator<RefundChoiceModel> CREATOR = new RefundChoiceModelCreator();
  @SerializedName("header")
  private String header;
  @SerializedName("options")
  private final ArrayList<ChoiceDetailModel> options;
  @SerializedName("proceed_button_text")
  private final String proceedButtonText;
  @SerializedName("faq_details")
  private final RefundChoices.FaqDetails faqDetails;

  /**
   * All four fields start null.
   */
  public RefundChoiceModel() {
    this.header = null;
    this.options = null;
    this.proceedButtonText = null;
    this.faqDetails = null;
  }

  public RefundChoiceModel(String header, ArrayList<ChoiceDetailModel> options, String proceedButtonText, RefundChoices.FaqDetails faqDetails) {
    this.header = header;
    this.options = options;
    this.proceedButtonText = proceedButtonText;
    this.faqDetails = faqDetails;
  }

  public final RefundChoices.FaqDetails getFaqDetails() {
    return this.faqDetails;
  }

  public final String getHeader() {
    return this.header;
  }

  /**
   * Returns the stored list itself, so a caller's changes to it show up in this model.
   */
  public final ArrayList<ChoiceDetailModel> getOptions() {
    return this.options;
  }

  public final String getProceedButtonText() {
    return this.proceedButtonText;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RefundChoiceModel)) {
      return false;
    }
    RefundChoiceModel refundChoiceModel = (RefundChoiceModel) obj;
    if (!b.f(this.header, refundChoiceModel.header)) {
      return false;
    }
    if (!b.f(this.options, refundChoiceModel.options)) {
      return false;
    }
    if (!b.f(this.proceedButtonText, refundChoiceModel.proceedButtonText)) {
      return false;
    }
    if (!b.f(this.faqDetails, refundChoiceModel.faqDetails)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    String str = this.header;
    int i2 = 0;
    // A null field adds 0, so an instance with all four fields null hashes to 0.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    ArrayList<ChoiceDetailModel> arrayList = this.options;
    int hashCode2 = (hashCode + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
    String str2 = this.proceedButtonText;
    int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
    RefundChoices.FaqDetails faqDetails2 = this.faqDetails;
    if (faqDetails2 != null) {
      i2 = faqDetails2.hashCode();
    }
    return hashCode3 + i2;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("RefundChoiceModel(header=");
    sb.append(this.header);
    // The labels here (choiceDetails, proceedBtnText, faqDetail) differ from the field names, so
    // log output won't match the JSON keys.
    sb.append(", choiceDetails=");
    sb.append(this.options);
    sb.append(", proceedBtnText=");
    sb.append(this.proceedButtonText);
    sb.append(", faqDetail=");
    sb.append(this.faqDetails);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i2) {
    b.j(parcel, "out");
    parcel.writeString(this.header);
    ArrayList<ChoiceDetailModel> arrayList = this.options;
    // A null list writes only the 0 flag. The creator reads 0 and rebuilds null without reading a
    // count.
    if (arrayList == null) {
      parcel.writeInt(0);
    } else {
      // The non-null path hands the flag 1 and the list to a_2.d and walks the iterator it
      // returns. The creator expects an element count after that flag. Each element writes itself
      // inline through ChoiceDetailModel.writeToParcel rather than writeParcelable.
      Iterator iterator = ch.qos.logback.core.net.ssl.a_2.d(parcel, 1, arrayList);
      while (iterator.hasNext()) {
        ((ChoiceDetailModel) iterator.next()).writeToParcel(parcel, i2);
      }
    }
    parcel.writeString(this.proceedButtonText);
    // faqDetails goes last through writeParcelable, and the creator reads it back with
    // readParcelable using this class's loader.
    parcel.writeParcelable(this.faqDetails, i2);
  }
}
