/*
 * Html.fromHtml hands tags it does not render itself to this handler, which adds list layout. An
 * opening li adds a new line, a tab and a bullet, a closing ul adds a new line, and every other
 * tag is ignored.
 */
package com.app.pepperfry.kbase.extensions;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class ListTagHandler implements Html.TagHandler {

    public static final ListTagHandler INSTANCE = new ListTagHandler();


    @Override
    public final void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
        if (ch.qos.logback.core.net.ssl.b.f(tag, "ul") && !opening) output.append("\n");
        if (ch.qos.logback.core.net.ssl.b.f(tag, "li") && opening) output.append("\n\t" + "\u2022" + " ");
    }
}
