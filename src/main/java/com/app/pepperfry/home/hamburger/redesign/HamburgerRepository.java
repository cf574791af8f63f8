package com.app.pepperfry.home.hamburger.redesign;

import android.content.Context;

import com.app.pepperfry.main.MainService;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

/**
 * Holds either the application context or the main API service.
 */
public final class HamburgerRepository {

    /**
     * Holds a MainService or an application Context, depending on the constructor. fetchHamburger
     * casts it to MainService, so that call needs the first constructor.
     */
    public final Object dataSource;

    public HamburgerRepository(MainService mainService) {
        ch.qos.logback.core.net.ssl.b.j(mainService, "mainService");

        this.dataSource = mainService;
    }

    public HamburgerRepository(Context context) {
        Objects.requireNonNull(context, "null reference");
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.dataSource = applicationContext;
    }
}
