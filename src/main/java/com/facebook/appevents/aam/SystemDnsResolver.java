/*
 * Resolves host names to address lists through the platform resolver, exposed as one shared
 * INSTANCE of the o interface. The static helpers share no state with the resolver. The host
 * helpers build mobile and graph host strings from values read on r. The Gaffer helpers load a
 * configurator class by reflection and apply a configuration URL, and any load failure goes to the
 * logger context's status manager instead of being thrown.
 */
package com.facebook.appevents.aam;

import androidx.appcompat.widget.t;

import ch.qos.logback.core.net.ssl.b;

import com.facebook.r;

import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.f;

import okhttp3.o;

public final class SystemDnsResolver implements o {
    public static boolean enabled;
    public static final SystemDnsResolver INSTANCE = new SystemDnsResolver();

    /**
     * Returns without recording anything when the context has no status manager; otherwise passes
     * a new status holding the fixed message, the origin and the cause to statusManager.a.
     */
    public static void reportGafferFailure(ch.qos.logback.classic.d loggerContext, Object origin, Throwable cause) {
        ch.qos.logback.core.c statusManager = loggerContext.c;
        if (statusManager == null) {
            return;
        }
        statusManager.a(new ch.qos.logback.core.status.a_2("Failed to instantiate ch.qos.logback.classic.gaffer.GafferConfigurator",
                origin, cause));
    }

    /**
     * Passes r.r as the single argument for the "m.%s" pattern to t.c; the secondary variant below
     * differs only in reading r.q.
     */
    public static final String getPrimaryMobileHost() {
        Object[] args = new Object[1];
        args[0] = r.r;
        return t.c(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    /**
     * Same call shape with r.g() and an https graph prefix, so the result starts with a scheme
     * rather than being a bare host.
     */
    public static final String getGraphHost() {
        Object[] args = new Object[1];
        args[0] = r.g();
        return t.c(args, 1, "https://graph.%s", "java.lang.String.format(format, *args)");
    }

    public static final String getSecondaryMobileHost() {
        Object[] args = new Object[1];
        args[0] = r.q;
        return t.c(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    // Loads the Gaffer configurator reflectively and applies the given configuration URL if it is available.
    public static void runGafferConfiguration(ch.qos.logback.classic.d loggerContext, Object origin, URL url) {
        // Stays null when the class cannot be found, constructed or invoked, which turns the
        // configuration step below into a no-op once the failure has been reported.
        ch.qos.logback.classic.gaffer.a_2 configurator;
        try {
            // The class is looked up by name and built with the logger context, so it is used only
            // when present at run time; the cast assumes the loaded class is an a_2.
            configurator = (ch.qos.logback.classic.gaffer.a_2) Class.forName("ch.qos.logback.classic.gaffer.a")
                    .getConstructor(ch.qos.logback.classic.d.class).newInstance(loggerContext);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
                | InstantiationException | IllegalAccessException e) {
            reportGafferFailure(loggerContext, origin, e);
            configurator = null;
        }
        if (configurator != null) {
            configurator.e(url);
        }
    }

    @Override
    public List<InetAddress> a(String hostname) throws UnknownHostException {
        b.j(hostname, "hostname");
        try {
            InetAddress[] res = InetAddress.getAllByName(hostname);
            b.i(res, "InetAddress.getAllByName(hostname)");
            return f.R(res);
        } catch (NullPointerException e) {
            UnknownHostException err = new UnknownHostException(androidx.appcompat.view.f.a("Broken system behaviour for dns lookup of ", hostname));
            err.initCause(e);
            throw sneakyThrow(err);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given Throwable is thrown unchanged and the
        // declared RuntimeException return never happens.
        throw (T) thrown;
    }
}
