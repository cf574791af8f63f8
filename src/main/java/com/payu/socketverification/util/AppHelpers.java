package com.payu.socketverification.util;

import android.content.Context;
import android.util.Log;

import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;

/**
 * The app's mapper of a sign-up details answer to its domain model, the card form's field checks, the checkout's
 * payment checks and the bot-detection observers' failure log.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static PostDetailsData toPostDetailsData(PostDetailsResponseModelV2 data) {
        return new PostDetailsData(data.getMessage(), data.getIsRegistration(), data.getIsLoginStatus(),
                data.getIsEmailAlreadyExist(), data.getIsMobileAlreadyExist(),
                data.getProfileStatus() == null ? null : ch.qos.logback.classic.util.ProfileStatusMapper.toDomain(data.getProfileStatus()),
                data.getCustomerData() == null ? null : com.facebook.appevents.iap.CustomerDataMapper.toDomain(data.getCustomerData()));
    }

    /** A card number: 12 to 19 digits that pass the Luhn check. */
    public static boolean isValidCardNumber(String number) {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** A name on the card: letters, spaces and dots, at least one letter. */
    public static boolean isValidCardName(String name) {
        return name != null && name.trim().matches("[A-Za-z][A-Za-z .]*");
    }

    /** An expiry as MM/YY: a month 1-12 of this month or later. */
    public static boolean isValidExpiry(Context context, String validity) {
        if (validity == null || !validity.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(validity.substring(0, 2));
        int year = 2000 + Integer.parseInt(validity.substring(3));
        if (month < 1 || month > 12) {
            return false;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int thisYear = now.get(java.util.Calendar.YEAR);
        return year > thisYear || (year == thisYear && month >= now.get(java.util.Calendar.MONTH) + 1);
    }

    /** A CVV: 3 or 4 digits. */
    public static boolean isValidCvv(String cvv) {
        return cvv != null && cvv.matches("\\d{3,4}");
    }

    /** A failure that the bot-detection sensor's observers catch and go on after: logged with its trace. */
    public static void logObserverFailure(Exception e) {
        Log.w("BotManager", String.valueOf(e.getMessage()), e);
    }

    /** A payment option's type: its layout name as a PaymentOptionType, or null for any other name. */
    public static com.app.pepperfry.checkoutNew.PaymentOptionType paymentOptionType(com.app.pepperfry.checkoutNew.model.PaymentOptionModel option) {
        try {
            return com.app.pepperfry.checkoutNew.PaymentOptionType.valueOf(option.paymentType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The wallet pays the whole order: a wallet is set and its balance is at least the amount payable
     * (the same check that builds the wallet's order request).
     */
    public static boolean walletPaysAll(com.app.pepperfry.checkoutNew.model.CheckoutMainModel model) {
        String balance = model.walletBalance();
        String payable = com.app.pepperfry.util.ProductFilterState.getInstance().amountPayable;
        return model.walletId() != 0L && balance != null && !balance.isEmpty()
                && com.app.pepperfry.kbase.extensions.KBaseExtensions.toFloatOrZero(balance)
                >= com.app.pepperfry.kbase.extensions.KBaseExtensions.toFloatOrZero(payable);
    }

    /**
     * The confirmed EMI is Bajaj Finserv's EMI card (exactly one of the chosen bank's options has the code
     * "bajajfinserv", in any case): it is paid without the card form. PayUUtils.isBajajTypeEmi's check, which
     * also asks the option to be enabled, a flag the EMI options here do not carry.
     */
    public static boolean isBajajFinservEmi(com.app.pepperfry.emi.model.EmiBreakupDataModel.EmiSection section) {
        com.app.pepperfry.checkoutNew.model.PaymentOptionListModel bank = section.selectedEmi;
        if (bank == null || bank.getOptions() == null) {
            return false;
        }
        int matches = 0;
        for (com.app.pepperfry.checkoutNew.model.PaymentOptionListModel option : bank.getOptions()) {
            String code = option.code();
            if (code != null && code.toLowerCase(java.util.Locale.ROOT).equals("bajajfinserv")) {
                matches++;
            }
        }
        return matches == 1;
    }
}
