/*
 * Static helpers: g lazily builds one shared y under the class lock, and a hashes a list of files.
 * b and c decode little-endian unsigned integers from a byte array. d, e and f classify integer
 * codes and pairs of codes.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

public final class w0 {

    /**
     * Shared component graph, created on the first g call and returned on every later call.
     */
    public static y a;

    public static synchronized y g(Context context) {
        y component;
        if(a == null) {
            // Prefers the application context so the cached graph does not hold a short-lived
            // context; falls back to the given context when it is null.
            Context applicationContext = context.getApplicationContext();
            t1 holder = new t1(applicationContext == null ? context : applicationContext);
            a = new y(holder);
        }
        component = a;
        return component;

    }

    /**
     * Returns the URL-safe Base64 of one SHA-256 digest over all files' bytes read in list order,
     * so reordering the files changes the result; an empty list hashes no bytes.
     */
    public static String a(List<File> list)
            throws NoSuchAlgorithmException, IOException {
        MessageDigest messagedigest = MessageDigest.getInstance("SHA256");
        byte buffer[] = new byte[8192];
        File file;
        InputStream inputstream;
        // The loop update closes each file after it is fully read; if reading throws, the catch
        // closes it instead, passes both errors to d0.a and rethrows.
        for(Iterator<File> iterator = list.iterator(); iterator.hasNext(); inputstream.close()) {
            file = iterator.next();
            inputstream = new FileInputStream(file);
            int i;
            try {
                do {
                    i = inputstream.read(buffer);
                    // Only positive counts are hashed; -1 ends the current file.
                    if(i > 0)
                        messagedigest.update(buffer, 0, i);
                } while(i != -1);
            } catch (Throwable throwable) {
                try {
                    inputstream.close();
                } catch (Throwable closeError) {
                    com.google.android.play.core.internal.d0.a(throwable, closeError);
                }
                throw throwable;
            }
        }
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the text has no '+', '/', '=' or
        // line breaks.
        return Base64.encodeToString(messagedigest.digest(), 11);
    }

    /**
     * Reads four bytes at i as an unsigned little-endian 32-bit value: bytes 01 00 00 80 give
     * 0x80000001 = 2147483649, kept positive by using long.
     */
    public static long b(byte buffer[], int i) {
        int j = c(buffer, i);
        int k = c(buffer, i + 2);
        long l = ((long) j | (long) k << 16);
        return 0xffffffffL & l;
    }

    /**
     * Reads two bytes at i as an unsigned little-endian 16-bit value: bytes 34 12 give 0x1234;
     * masking with 0xff stops a byte such as 0x80 becoming -128. Needs i + 1 inside the array.
     */
    public static int c(byte buffer[], int i) {
        int j = 0xff & buffer[i];
        int k = 0xff & buffer[i + 1];
        return j | k << 8;
    }

    /**
     * True only for codes 4, 5 and 6.
     */
    public static boolean d(int i) {
        return i == 5 || i == 6 || i == 4;
    }

    /**
     * True only for codes 2, 3 and 7.
     */
    public static boolean e(int i) {
        return i == 2 || i == 7 || i == 3;
    }

    /**
     * True only for listed pairs of a current code i and a new code j: i = 6 with j = 4 gives
     * true, but j = 5 gives false; i = 2 accepts only j of 1 or 8; any i outside 2 to 6 gives
     * false.
     */
    public static boolean f(int i, int j) {
        if(i == 5)
            i = 5;
        if(i == 5 && j != 5)
            return true;
        if(i == 6 && j != 6 && j != 5)
            return true;
        if(i == 4 && j != 4)
            return true;
        if(i == 3 && (j == 2 || j == 7 || j == 1 || j == 8))
            return true;
        return i == 2 && (j == 1 || j == 8);
    }
}
