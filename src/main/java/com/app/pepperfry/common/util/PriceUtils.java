package com.app.pepperfry.common.util;

import java.text.NumberFormat;
import java.util.Locale;

/** Prices as the payment page writes them after its own rupee sign: the amount grouped in thousands ("32,499"). */
public final class PriceUtils {

    private PriceUtils() {
    }

    public static String formatPrice(float price) {
        return NumberFormat.getNumberInstance(Locale.UK).format(price);
    }
}
