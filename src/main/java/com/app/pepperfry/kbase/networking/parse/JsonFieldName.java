/*
 * Marker annotation with no members, kept at runtime on fields so reflection can find which fields
 * carry it.
 */
package com.app.pepperfry.kbase.networking.parse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonFieldName {
}
