/*
 * Reads entries one at a time from a stream in which each entry starts with a fixed 30-byte
 * header, followed by a variable-length part and then the entry data. a() first drains any unread
 * data of the previous entry. It then reads the next header into buffer b, passes those bytes to
 * a, and takes the entry from a.b(). It sets c to the entry's data length, so read() serves
 * exactly that many bytes. Flags d and e stop further header reads, after which a() returns a
 * sentinel entry.
 */
package com.google.android.play.core.assetpacks;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class w extends FilterInputStream {

    /**
     * Header scratch buffer; it starts at 4096 bytes and only grows, by doubling, when a header's
     * variable part is longer.
     */
    public byte b[];
    public final y0 a = new y0();
    /**
     * Set once a parsed entry has its e flag; later a() calls return the sentinel without reading.
     */
    public boolean e;
    /**
     * Bytes of the current entry's data not yet returned by read(); zero lets the next a() call
     * read a header straight away.
     */
    public long c;
    /**
     * Set when input ended inside a header or a data read returned nothing; afterwards read()
     * returns -1 and a() returns the sentinel.
     */
    public boolean d;

    public w(InputStream inputStream) {
        super(inputStream);
        b = new byte[4096];
        d = false;
        e = false;
    }

    // Reads the given number of header bytes into the buffer, with one retry on a short read.
    public final boolean b(int length) throws IOException {
        int read = d(b, 0, length);
        if (read != length) {
            int rest = length - read;
            if (d(b, read, rest) != rest) {
                // On failure only the bytes of the first read go to a; a() still returns a.b()
                // after a false result.
                a.a(b, 0, read);
                return false;
            }
        }

        a.a(b, 0, length);
        return true;
    }

    /**
     * Turns the -1 end-of-stream result into 0, so callers only compare byte counts.
     */
    public final int d(byte buffer[], int offset, int length) throws IOException {
        return Math.max(0, super.read(buffer, offset, length));
    }

    public final p1 a()
            throws IOException {
        int i;
        p1 entry;
        // Skips whatever the caller left unread of the previous entry so the stream sits at the
        // next header; read() stops at c, so this loop ends there.
        if(c > 0L) {
            do {
                i = read(b, 0, b.length);
            } while(i != -1);
        }
        if(!d && !e) {
            // A short fixed header means the input ended; the partial entry is returned and d
            // blocks further header reads.
            if(!b(30)) {
                d = true;
                return a.b();
            }
            entry = a.b();
            if(entry.e) {
                e = true;
                return entry;
            }
            // The all-ones 32-bit size is rejected with b0, as the message states.
            if(entry.b == 0xffffffffL)
                throw new b0("Files bigger than 4GiB are not supported.");
            // a.f is treated as the full header length, so j is the remaining variable part; for
            // example a.f = 76 gives j = 46 more bytes.
            int j = a.f - 30;
            if((long) j > (long) b.length) {
                int k;
                // Doubles from the current size until it covers j: with 4096 and j = 10000 the
                // buffer becomes 16384.
                for(k = b.length; k < j; k += k) ;
                b = Arrays.copyOf(b, k);
            }
            if(!b(j)) {
                d = true;
                return a.b();
            }
            p1 nextEntry = a.b();
            // The entry built from the whole header supplies b as the data length that read() will
            // serve.
            c = nextEntry.b;
            return nextEntry;
        } else {
            // Sentinel entry with size -1, returned once headers are no longer read.
            return new p1(null, 0xffffffffffffffffL, -1, false, false, null);
        }
    }

    @Override
    public final int read(byte buffer[])
            throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte buffer[], int offset, int length)
            throws IOException {
        // With no data left in the entry, or once input has ended, the method reports end of
        // stream without touching the underlying stream.
        if(c <= 0L || d) {
            return -1;
        } else {
            // Caps the request at the bytes remaining in the entry so reads never run into the
            // next header; the cast cannot overflow because the minimum is at most length.
            int k = d(buffer, offset, (int) Math.min(c, length));
            c = c - (long) k;
            // A zero count, from end of input or from a zero-length request, sets d and ends both
            // reading and header parsing.
            if(k == 0)
                d = true;
            return k;
        }
    }
}
