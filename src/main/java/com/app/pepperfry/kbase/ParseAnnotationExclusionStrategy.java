/*
 * Tells Gson to skip every field annotated with JsonFieldName and never to skip a whole class;
 * null field attributes count as unannotated.
 */
package com.app.pepperfry.kbase;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class ParseAnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(final Class<?> type) {
        return false;
    }

    @Override
    public boolean shouldSkipField(final FieldAttributes fA) {
        return (fA==null?null:fA.getAnnotation(JsonFieldName.class))!=null;
    }
}
