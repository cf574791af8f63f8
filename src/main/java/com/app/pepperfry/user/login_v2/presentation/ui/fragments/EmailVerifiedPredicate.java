/*
 * Stateless test, shared through INSTANCE, that checks an entry's previously-login value against
 * Boolean.TRUE.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments;

import java.util.function.Predicate;

import com.app.pepperfry.user.login_v2.data.model.domain.MultipleEmailData;

public final class EmailVerifiedPredicate implements Predicate {
    public static final EmailVerifiedPredicate INSTANCE = new EmailVerifiedPredicate();

    @Override
    public final boolean test(Object obj) {
        // Raw Predicate: an argument that is not MultipleEmailData throws ClassCastException here,
        // and null passes the cast but fails on the getter call.
        MultipleEmailData multipleEmailData = (MultipleEmailData) obj;
        int i = SelectEmailFragment.DEFAULT_FLAG;
        return ch.qos.logback.core.net.ssl.b.f(multipleEmailData.getPreviouslyLogin(), Boolean.TRUE);
    }
}
