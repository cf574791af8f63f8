/*
 * Carries the generic type ArrayList<ArModel> at runtime so Gson can deserialize a JSON array into
 * that list.
 */
package com.app.pepperfry.ar_view.presenter;

import com.app.pepperfry.ar_view.model.ArModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ArModelListType extends TypeToken<ArrayList<ArModel>> {

}
