/*
 * Thin wrappers over one lazily obtained Gson instance for parsing and serializing JSON; the parse
 * methods return null for null or empty input instead of calling Gson.
 */
package com.app.pepperfry.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public final class JsonUtils {

    @Nullable
    public static final <T> T fromJson3(String json, Class<T> classOfT) {
        return (TextUtils.isEmpty(json)) ? null : getGson().fromJson(json, classOfT);
    }

    /** fromJson3 under the name the payment and rating callbacks call. */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return fromJson3(json, classOfT);
    }

    public static final Gson getGson() {
        // The first non-null value read from f.gson is kept in the static field; until then, each
        // call reads it again.
        if (gson == null) {
            gson = androidx.core.content.res.f.gson;
        }

        return gson;
    }

    @Nullable
    public static final <T> T fromJson2(String json, TypeToken< T > token) throws JsonParseException {
        return (TextUtils.isEmpty(json)) ? null : getGson().fromJson(json, token.getType());
    }

    @NonNull
    public static final <E> String toJson2(E obj){

        return getGson().toJson(obj);
    }


    @Nullable
    public static Gson gson;

}
