/*
 * Parses a UUID from the reader's char buffer according to its length. A length of 37 with hyphens
 * at 8, 13, 18 and 23 reads the hyphenated form, 33 reads 32 bare hex digits, and anything else
 * goes straight to UUID.fromString. Both fast paths look up each digit in d and shift it into two
 * 64-bit halves. They fall back to UUID.fromString when a lookup index is out of range.
 */
package com.bugsnag.android.repackaged.dslplatform.json;

import java.io.IOException;
import java.util.UUID;

/**
 * Conversions from the textual UUID format
 * to standard Java UUID class
 */
public abstract class o {
	static {
		// Constructs the all-zero UUID; the instance is not stored.
		new UUID(0L, 0L);
	}

	public static final h.e a = new h.e() {
		public Object a(final h json) throws IOException {
			if (json.v()) return null;
			final char[] chars = json.r();
			UUID result;
			// The branch lengths are one more than the characters actually consumed (36 and 32),
			// so this length counts one position past the UUID text.
			final int length = json.b - json.a;
			if (length == 37 && chars[8] == '-' && chars[13] == '-' && chars[18] == '-' && chars[23] == '-') {
				long most, least = 0;
				try {
					// Each step shifts four bits left and adds the next digit, so '1','2' gives 1,
					// then (1 << 4) + 2 = 18. Sixteen digits fill all 64 bits, so a leading digit
					// of 8 or more makes the long negative, which UUID accepts.
					most = o.d[chars[0] - '0'];
					most = (most << 4) + o.d[chars[1] - '0'];
					most = (most << 4) + o.d[chars[2] - '0'];
					most = (most << 4) + o.d[chars[3] - '0'];
					most = (most << 4) + o.d[chars[4] - '0'];
					most = (most << 4) + o.d[chars[5] - '0'];
					most = (most << 4) + o.d[chars[6] - '0'];
					most = (most << 4) + o.d[chars[7] - '0'];
					most = (most << 4) + o.d[chars[9] - '0'];
					most = (most << 4) + o.d[chars[10] - '0'];
					most = (most << 4) + o.d[chars[11] - '0'];
					most = (most << 4) + o.d[chars[12] - '0'];
					most = (most << 4) + o.d[chars[14] - '0'];
					most = (most << 4) + o.d[chars[15] - '0'];
					most = (most << 4) + o.d[chars[16] - '0'];
					most = (most << 4) + o.d[chars[17] - '0'];

					// The low half starts after the hyphen at 18 and skips the one at 23.
					least = o.d[chars[19] - '0'];
					least = (least << 4) + o.d[chars[20] - '0'];
					least = (least << 4) + o.d[chars[21] - '0'];
					least = (least << 4) + o.d[chars[22] - '0'];
					least = (least << 4) + o.d[chars[24] - '0'];
					least = (least << 4) + o.d[chars[25] - '0'];
					least = (least << 4) + o.d[chars[26] - '0'];
					least = (least << 4) + o.d[chars[27] - '0'];
					least = (least << 4) + o.d[chars[28] - '0'];
					least = (least << 4) + o.d[chars[29] - '0'];
					least = (least << 4) + o.d[chars[30] - '0'];
					least = (least << 4) + o.d[chars[31] - '0'];
					least = (least << 4) + o.d[chars[32] - '0'];
					least = (least << 4) + o.d[chars[33] - '0'];
					least = (least << 4) + o.d[chars[34] - '0'];
					least = (least << 4) + o.d[chars[35] - '0'];
					result = new UUID(most, least);
				} catch (ArrayIndexOutOfBoundsException ignore) {
					// A character below '0', or more than 54 past it, indexes outside d.
					// UUID.fromString then reparses the 36 characters and throws
					// IllegalArgumentException if they are not a valid UUID.
					result = UUID.fromString(new String(chars, 0, 36));
				}
			} else if (length == 33) {
				long most, least = 0;
				try {
					most = o.d[chars[0] - '0'];
					most = (most << 4) + o.d[chars[1] - '0'];
					most = (most << 4) + o.d[chars[2] - '0'];
					most = (most << 4) + o.d[chars[3] - '0'];
					most = (most << 4) + o.d[chars[4] - '0'];
					most = (most << 4) + o.d[chars[5] - '0'];
					most = (most << 4) + o.d[chars[6] - '0'];
					most = (most << 4) + o.d[chars[7] - '0'];
					most = (most << 4) + o.d[chars[8] - '0'];
					most = (most << 4) + o.d[chars[9] - '0'];
					most = (most << 4) + o.d[chars[10] - '0'];
					most = (most << 4) + o.d[chars[11] - '0'];
					most = (most << 4) + o.d[chars[12] - '0'];
					most = (most << 4) + o.d[chars[13] - '0'];
					most = (most << 4) + o.d[chars[14] - '0'];
					most = (most << 4) + o.d[chars[15] - '0'];

					least = o.d[chars[16] - '0'];
					least = (least << 4) + o.d[chars[17] - '0'];
					least = (least << 4) + o.d[chars[18] - '0'];
					least = (least << 4) + o.d[chars[19] - '0'];
					least = (least << 4) + o.d[chars[20] - '0'];
					least = (least << 4) + o.d[chars[21] - '0'];
					least = (least << 4) + o.d[chars[22] - '0'];
					least = (least << 4) + o.d[chars[23] - '0'];
					least = (least << 4) + o.d[chars[24] - '0'];
					least = (least << 4) + o.d[chars[25] - '0'];
					least = (least << 4) + o.d[chars[26] - '0'];
					least = (least << 4) + o.d[chars[27] - '0'];
					least = (least << 4) + o.d[chars[28] - '0'];
					least = (least << 4) + o.d[chars[29] - '0'];
					least = (least << 4) + o.d[chars[30] - '0'];
					least = (least << 4) + o.d[chars[31] - '0'];
					result = new UUID(most, least);
				} catch (ArrayIndexOutOfBoundsException ignore) {
					result = UUID.fromString(new String(chars, 0, 32));
				}
			} else {
				// Any other length, including a 37 whose hyphens are misplaced, is handed to
				// UUID.fromString with the last position dropped.
				result = UUID.fromString(new String(chars, 0, length - 1));
			}
			return result;
		}
	};

	public static final i.a_2<UUID> b = new i.a_2<UUID>() {};

	/**
	 * Each of the 256 entries packs the two lowercase hex digits of its index into one char, with
	 * the high digit in the upper byte. For 0xAB, v1 = 10 becomes 'a' and v2 = 11 becomes 'b',
	 * giving ('a' << 8) | 'b'.
	 */
	public static final char[] c = new char[256];
	/**
	 * Indexed by char minus '0', so 55 slots reach 'f' (102 - 48 = 54). Uppercase 'A'..'F' land at
	 * 17..22 and lowercase 'a'..'f' at 49..54, both mapping to 10..15.
	 */
	public static final byte[] d = new byte[55];
	static {
		for (char i = 0; i < 256; i++) {
			char v1 = (char) ((i >> 4) & 0xF), v2 = (char) (i & 0xF);
			v1 += (v1 < 10) ? '0' : ('a' - 10);
			v2 += (v2 < 10) ? '0' : ('a' - 10);
			c[i] = (char) (v1 << 8 | v2);
		}
		for (char ch = '0'; ch <= '9'; ch++) {
			d[ch - '0'] = (byte) (ch - '0');
		}
		for (char ch = 'a'; ch <= 'f'; ch++) {
			d[ch - '0'] = (byte) (ch - 'a' + 10);
		}
		for (char ch = 'A'; ch <= 'F'; ch++) {
			d[ch - '0'] = (byte) (ch - 'A' + 10);
		}
	}
}
