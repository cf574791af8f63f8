/*
 * Gson TypeToken subclass whose captured type argument is Object.
 */
package com.app.pepperfry.lms;

import com.google.gson.reflect.TypeToken;

public final class ProductListType extends TypeToken<Object> { }
