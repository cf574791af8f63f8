/*
 * Supplies reader callbacks that return null when json.v() is true and otherwise return json.s(),
 * or copy the first json.l() chars of json.i into a new StringBuilder or StringBuffer; the two
 * type handles are empty anonymous subclasses.
 */
package com.bugsnag.android.repackaged.dslplatform.json;

import java.io.IOException;

public abstract class n {
	public static final h.e a = new h.e() {
		public Object a(final h json) throws IOException {
			if (json.v()) return null;
			return json.s();
		}
	};

	public static final i.a_2<String> b = new i.a_2<String>() {};

	public static final i.a_2<CharSequence> c = new i.a_2<CharSequence>() {};

	public static final h.e d = new h.e() {
		public Object a(final h json) throws IOException {
			if (json.v()) return null;
			final StringBuilder sb = new StringBuilder();
			final int length = json.l();
			sb.append(json.i, 0, length);
			return sb;
		}
	};

	public static final h.e e = new h.e() {
		public Object a(final h json) throws IOException {
			if (json.v()) return null;
			// The StringBuffer variant differs from the one above only in the type it returns.
			final StringBuffer sb = new StringBuffer();
			final int length = json.l();
			sb.append(json.i, 0, length);
			return sb;
		}
	};
}
