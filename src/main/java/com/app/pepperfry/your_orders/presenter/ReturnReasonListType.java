package com.app.pepperfry.your_orders.presenter;

import com.app.pepperfry.your_orders.models.ReturnReasonItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson TypeToken to parse list of items.
 */
public final class ReturnReasonListType extends TypeToken<ArrayList<ReturnReasonItem>> {
}
