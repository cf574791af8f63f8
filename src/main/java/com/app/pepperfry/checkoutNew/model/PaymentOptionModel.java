/*
 * Describes one payment option read from JSON: its label, its layout name (the option's kind), the
 * enabled flag, a list of PaymentOptionListModel entries, messages, UPI handles and a limit, with
 * a nested option of this same type under top_banks. Alongside the JSON fields sit public fields
 * that the payment screen fills as the user works, such as selection, card and VPA details, gift
 * cards, UPI apps, EMI sections and a toast. The layout string is returned by getType,
 * getLayoutType, getLayout and paymentType, and list is returned by getList, getOptions and
 * options. A section header is built from a title and a PaymentOptionType; every other constructor
 * path leaves the fields empty.
 */
package com.app.pepperfry.checkoutNew.model;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.giftcard.model.GiftCard;
import com.app.pepperfry.checkoutNew.PaymentOptionType;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

public final class PaymentOptionModel {
    @SerializedName("label")
    private String label;
    /**
     * A boxed Boolean, so a missing key leaves it null rather than false; hashCode counts null as
     * 0.
     */
    @SerializedName("is_bank_promo")
    private Boolean isBankPromo;
    @SerializedName("layout")
    private String layout;
    /**
     * Both constructors leave enabled false, until JSON or setEnabled changes it.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("list")
    private List<PaymentOptionListModel> list;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("message")
    private String message;
    /**
     * A nested option of this same type. getHasSubOptions is true exactly when it is non-null, and
     * toString, hashCode and equals recurse into it.
     */
    @SerializedName("top_banks")
    private PaymentOptionModel topBanks;
    @SerializedName("disable_msg")
    private String disableMsg;
    @SerializedName("alert_msg")
    private String alertMsg;
    @SerializedName("upi_handler")
    private List<String> upiHandles;
    /**
     * getLastUsedVpa and getSavedVpas both return this list.
     */
    @SerializedName("last_used_vpa")
    private List<String> lastUsedVpa;
    /**
     * A primitive long, so a missing key reads 0. getMaxValue and getMaxAmount both return it.
     */
    @SerializedName("max_value")
    private long maxValue;
    /** The option's status from the server: a falsy status disables an enabled option. */
    @SerializedName("status")
    private Object status;
    /** The option pays at once with its own payment id, without the order request of the other options. */
    @SerializedName("is_direct_payment")
    private boolean isDirectPayment;
    /**
     * Returned by getUpiApps, while getUpiOptions returns installedUpiApps instead.
     */
    @JsonFieldName
    public List<PaymentOptionListModel> lastUsedVpaList;
    @JsonFieldName
    public List<? extends UpiOptionsModel> installedUpiApps;
    /**
     * Public and mutable, and part of equals and hashCode, so selecting an option changes its
     * hash. An option that is held in a hash-based set, or used as a map key, must be taken out
     * before this flag changes and put back after.
     */
    @JsonFieldName
    public boolean isSelected;
    @JsonFieldName
    public int payuIssuer;
    @JsonFieldName
    public CardDetailsModel cardDetailsModel;
    @JsonFieldName
    public VPAResponseModel vpaResponseModel;
    @JsonFieldName
    public List<? extends GiftCard> giftCards;
    /**
     * Filled from the upiOptionModel key or by setUpiOptionModel; getUpiOptionModel and
     * upiIntentDetails return the same value.
     */
    @SerializedName("upiOptionModel")
    private UpiOptionsModel upiOptionModel;
    @JsonFieldName
    public boolean isTopBank;
    @JsonFieldName
    public boolean isCardFailedByPayu;
    @JsonFieldName
    public PaymentOptionListModel emiModel;
    @JsonFieldName
    public List<EmiBreakupDataModel.EmiSection> emiList;
    @JsonFieldName
    public String sectionTitle;
    /**
     * Serves as the show-error flag: getShowError reads it and setShowError writes it. It is
     * compared in equals, so toggling it makes the model unequal to a copy taken before the
     * change.
     */
    @JsonFieldName
    public boolean isForceValidation;
    /**
     * Compared and hashed through ToastText's own equals and hashCode, which cover all five of its
     * fields.
     */
    @JsonFieldName
    public ToastText toastText;
    /** The payment screen's choices on this option: the bank and saved UPI id picked, the card's digits typed. */
    @JsonFieldName
    public PaymentOptionListModel selectedBankModel;
    /** The gift card details applied in this session, kept over a reload of the options. */
    public String appliedDetails;
    @JsonFieldName
    public PaymentOptionListModel selectedUpiOption;
    @JsonFieldName
    public int cardNumberTyped;
    /** A hold on the amount that the gateway reported for this option, with its fee. */
    @JsonFieldName
    public boolean recordHold;
    @JsonFieldName
    public String recordHoldFee;
    /** A failed payment's retry: the option clears its message when tapped. */
    @JsonFieldName
    public boolean dismissOnClick;
    /** The bank chosen in the list is kept as the default bank. */
    @JsonFieldName
    public boolean is_default_bank;

    /** A section's title row (type HEADER): "Suggested For You", "More Payment Options". */
    public PaymentOptionModel(String sectionTitle, PaymentOptionType type) {
        // The delegating call comes first, and the layout is set after it, because the
        // two-argument constructor resets layout to null. Mask 0 keeps sectionTitle.
        this(sectionTitle, 0);
        this.layout = type == null ? null : type.name();
    }

    public PaymentOptionModel() {
        // 268435455 is 2^28 − 1, so bit 33554432 (2^25) is set and sectionTitle is dropped,
        // leaving an all-empty model.
        this(null, 268435455);
    }

    /**
     * Only sectionTitle comes from the arguments. sectionTitle is kept when bit 33554432 is clear and
     * dropped when it is set: i = 0 keeps it and i = 268435455 drops it. Every other field starts
     * at null, false or 0 whatever i holds.
     */
    public PaymentOptionModel(String sectionTitle, int i) {
        // The parameter is reassigned before the field copies, so the later store into
        // this.sectionTitle takes either the argument or null.
        sectionTitle = (i & 33554432) != 0 ? null : sectionTitle;
        this.label = null;
        this.isBankPromo = null;
        this.layout = null;
        this.enabled = false;
        this.list = null;
        this.imagePath = null;
        this.message = null;
        this.topBanks = null;
        this.disableMsg = null;
        this.alertMsg = null;
        this.upiHandles = null;
        this.lastUsedVpa = null;
        this.maxValue = 0L;
        this.lastUsedVpaList = null;
        this.installedUpiApps = null;
        this.isSelected = false;
        this.payuIssuer = 0;
        this.cardDetailsModel = null;
        this.vpaResponseModel = null;
        this.giftCards = null;
        this.upiOptionModel = null;
        this.isTopBank = false;
        this.isCardFailedByPayu = false;
        this.emiModel = null;
        this.emiList = null;
        this.sectionTitle = sectionTitle;
        this.isForceValidation = false;
        this.toastText = null;
    }

    public final String getAlertMsg() {
        return this.alertMsg;
    }

    public final String getDisableMsg() {
        return this.disableMsg;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<String> getLastUsedVpa() {
        return this.lastUsedVpa;
    }

    /** The option's kind (a PaymentOptionType name) under the names the delegates and the view model use. */
    public final String getType() {
        return layout;
    }

    public final String getLayoutType() {
        return layout;
    }

    /** The UPI option's limit, its apps and its saved VPAs under the names the view model reads. */
    public final Object getStatus() {
        return status;
    }

    public final long getMaxAmount() {
        return maxValue;
    }

    public final List<PaymentOptionListModel> getOptions() {
        return list;
    }

    public final List<String> getSavedVpas() {
        return lastUsedVpa;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final List<PaymentOptionListModel> getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }

    public final long getMaxValue() {
        return this.maxValue;
    }

    public final PaymentOptionModel getTopBanks() {
        return this.topBanks;
    }

    public final List<String> getUpiHandles() {
        return this.upiHandles;
    }

    public final UpiOptionsModel getUpiOptionModel() {
        return this.upiOptionModel;
    }

    /**
     * upiOptionModel is one of the compared fields, so replacing the chosen app changes both
     * equals and hashCode.
     */
    public final void setUpiOptionModel(UpiOptionsModel upiOptionsModel) {
        this.upiOptionModel = upiOptionsModel;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Prints the same twenty-eight fields that equals compares. The nested topBanks, the list
     * entries and the toast print through their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentOptionModel(label=");
        sb.append(this.label);
        sb.append(", isBankPromo=");
        sb.append(this.isBankPromo);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", imagePath=");
        sb.append(this.imagePath);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", topBanks=");
        sb.append(this.topBanks);
        sb.append(", disableMsg=");
        sb.append(this.disableMsg);
        sb.append(", alertMsg=");
        sb.append(this.alertMsg);
        sb.append(", upiHandles=");
        sb.append(this.upiHandles);
        sb.append(", lastUsedVpa=");
        sb.append(this.lastUsedVpa);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(", lastUsedVpaList=");
        sb.append(this.lastUsedVpaList);
        sb.append(", installedUpiApps=");
        sb.append(this.installedUpiApps);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", payuIssuer=");
        sb.append(this.payuIssuer);
        sb.append(", cardDetailsModel=");
        sb.append(this.cardDetailsModel);
        sb.append(", vpaResponseModel=");
        sb.append(this.vpaResponseModel);
        sb.append(", giftCards=");
        sb.append(this.giftCards);
        sb.append(", upiOptionModel=");
        sb.append(this.upiOptionModel);
        sb.append(", isTopBank=");
        sb.append(this.isTopBank);
        sb.append(", isCardFailedByPayu=");
        sb.append(this.isCardFailedByPayu);
        sb.append(", emiModel=");
        sb.append(this.emiModel);
        sb.append(", emiList=");
        sb.append(this.emiList);
        sb.append(", sectionTitle=");
        sb.append(this.sectionTitle);
        sb.append(", isForceValidation=");
        sb.append(this.isForceValidation);
        sb.append(", toastText=");
        sb.append(this.toastText);
        sb.append(')');
        return sb.toString();
    }

    /**
     * A 31-multiplier hash over the twenty-eight fields that equals compares, in the same order.
     * Null counts as 0, booleans as 1 or 0, payuIssuer as its int value, and maxValue is folded as
     * (int)(v ^ (v >>> 32)). For a maxValue of 5000 the high half is 0, so that term is 5000.
     */
    public int hashCode() {
        int m = (this.label == null ? 0 : this.label.hashCode()) * 31;
        Boolean bool = this.isBankPromo;
        int result = (((m + (bool == null ? 0 : bool.hashCode())) * 31) + (this.layout == null ? 0 : this.layout.hashCode())) * 31;
        boolean z = this.enabled;
        int r1 = z ? 1 : 0;
        int result2 = ((result + r1) * 31) + (this.list == null ? 0 : this.list.hashCode());
        int result3 = ((result2 * 31) + (this.imagePath == null ? 0 : this.imagePath.hashCode())) * 31;
        int result4 = ((((((result3 + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.topBanks == null ? 0 : this.topBanks.hashCode())) * 31) + (this.disableMsg == null ? 0 : this.disableMsg.hashCode())) * 31) + (this.alertMsg == null ? 0 : this.alertMsg.hashCode());
        int result5 = (((((result4 * 31) + (this.upiHandles == null ? 0 : this.upiHandles.hashCode())) * 31) + (this.lastUsedVpa == null ? 0 : this.lastUsedVpa.hashCode())) * 31) + (int) (this.maxValue ^ (this.maxValue >>> 32));
        int result6 = ((result5 * 31) + (this.lastUsedVpaList == null ? 0 : this.lastUsedVpaList.hashCode())) * 31;
        boolean z2 = this.isSelected;
        int r12 = z2 ? 1 : 0;
        int result7 = ((result6 + (this.installedUpiApps == null ? 0 : this.installedUpiApps.hashCode())) * 31) + r12;
        int result8 = ((((((result7 * 31) + this.payuIssuer) * 31) + (this.cardDetailsModel == null ? 0 : this.cardDetailsModel.hashCode())) * 31) + (this.vpaResponseModel == null ? 0 : this.vpaResponseModel.hashCode())) * 31;
        int result9 = ((result8 + (this.giftCards == null ? 0 : this.giftCards.hashCode())) * 31) + (this.upiOptionModel == null ? 0 : this.upiOptionModel.hashCode());
        boolean z3 = this.isTopBank;
        int r13 = z3 ? 1 : 0;
        int result10 = ((result9 * 31) + r13) * 31;
        boolean z4 = this.isCardFailedByPayu;
        int r14 = z4 ? 1 : 0;
        int result11 = ((((((result10 + r14) * 31) + (this.emiModel == null ? 0 : this.emiModel.hashCode())) * 31) + (this.emiList == null ? 0 : this.emiList.hashCode())) * 31) + (this.sectionTitle == null ? 0 : this.sectionTitle.hashCode());
        boolean z5 = this.isForceValidation;
        int result12 = (result11 * 31) + (z5 ? 1 : 0);
        return (result12 * 31) + (this.toastText != null ? this.toastText.hashCode() : 0);
    }

    /**
     * Returns false at the first of the twenty-eight fields that differs; primitives are compared
     * with != and the rest through b.f. Two models that differ only in status, isDirectPayment,
     * selectedBankModel, appliedDetails, selectedUpiOption, cardNumberTyped, recordHold,
     * recordHoldFee, dismissOnClick or is_default_bank still compare equal and hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentOptionModel)) {
            return false;
        }
        PaymentOptionModel paymentOptionModel = (PaymentOptionModel) other;
        if (!b.f(this.label, paymentOptionModel.label)) {
            return false;
        }
        if (!b.f(this.isBankPromo, paymentOptionModel.isBankPromo)) {
            return false;
        }
        if (!b.f(this.layout, paymentOptionModel.layout)) {
            return false;
        }
        if (this.enabled != paymentOptionModel.enabled) {
            return false;
        }
        if (!b.f(this.list, paymentOptionModel.list)) {
            return false;
        }
        if (!b.f(this.imagePath, paymentOptionModel.imagePath)) {
            return false;
        }
        if (!b.f(this.message, paymentOptionModel.message)) {
            return false;
        }
        if (!b.f(this.topBanks, paymentOptionModel.topBanks)) {
            return false;
        }
        if (!b.f(this.disableMsg, paymentOptionModel.disableMsg)) {
            return false;
        }
        if (!b.f(this.alertMsg, paymentOptionModel.alertMsg)) {
            return false;
        }
        if (!b.f(this.upiHandles, paymentOptionModel.upiHandles)) {
            return false;
        }
        if (!b.f(this.lastUsedVpa, paymentOptionModel.lastUsedVpa)) {
            return false;
        }
        if (this.maxValue != paymentOptionModel.maxValue) {
            return false;
        }
        if (!b.f(this.lastUsedVpaList, paymentOptionModel.lastUsedVpaList)) {
            return false;
        }
        if (!b.f(this.installedUpiApps, paymentOptionModel.installedUpiApps)) {
            return false;
        }
        if (this.isSelected != paymentOptionModel.isSelected) {
            return false;
        }
        if (this.payuIssuer != paymentOptionModel.payuIssuer) {
            return false;
        }
        if (!b.f(this.cardDetailsModel, paymentOptionModel.cardDetailsModel)) {
            return false;
        }
        if (!b.f(this.vpaResponseModel, paymentOptionModel.vpaResponseModel)) {
            return false;
        }
        if (!b.f(this.giftCards, paymentOptionModel.giftCards)) {
            return false;
        }
        if (!b.f(this.upiOptionModel, paymentOptionModel.upiOptionModel)) {
            return false;
        }
        if (this.isTopBank != paymentOptionModel.isTopBank) {
            return false;
        }
        if (this.isCardFailedByPayu != paymentOptionModel.isCardFailedByPayu) {
            return false;
        }
        if (!b.f(this.emiModel, paymentOptionModel.emiModel)) {
            return false;
        }
        if (!b.f(this.emiList, paymentOptionModel.emiList)) {
            return false;
        }
        if (!b.f(this.sectionTitle, paymentOptionModel.sectionTitle)) {
            return false;
        }
        if (this.isForceValidation != paymentOptionModel.isForceValidation) {
            return false;
        }
        if (!b.f(this.toastText, paymentOptionModel.toastText)) {
            return false;
        }
        return true;
    }

    /** The names the shared click handler reads: the type is the layout name, the options the list. */
    public final String paymentType() {
        return layout;
    }

    public final List<PaymentOptionListModel> options() {
        return list;
    }

    public final CardDetailsModel getCardDetails() {
        return cardDetailsModel;
    }

    public final VPAResponseModel getVpaResponse() {
        return vpaResponseModel;
    }

    public final boolean getShowError() {
        return isForceValidation;
    }

    public final void setShowError(boolean showError) {
        this.isForceValidation = showError;
    }

    public final String paymentMethodName() {
        return label;
    }

    /** The installed UPI apps (the chosen one has a sorting index other than -1) and the last used ones. */
    public final List<? extends UpiOptionsModel> getUpiOptions() {
        return installedUpiApps;
    }

    public final List<PaymentOptionListModel> getUpiApps() {
        return lastUsedVpaList;
    }

    /** The UPI app chosen to take the payment intent, or null when paying by a typed UPI id. */
    public final UpiOptionsModel upiIntentDetails() {
        return upiOptionModel;
    }

    public final boolean isDirectPayment() {
        return isDirectPayment;
    }

    /** The card EMI sections (credit and debit card) with their chosen bank, plan and card. */
    public final List<EmiBreakupDataModel.EmiSection> getEmiOptions() {
        return emiList;
    }

    /** A wallet whose choices sit one level deeper, in its nested section. */
    public final boolean getHasSubOptions() {
        return topBanks != null;
    }

    public final PaymentOptionModel subOption() {
        return topBanks;
    }
}
