/*
 * Reads the files of an enumeration back to back as one stream. The constructor opens the first
 * file. Whenever the open file reports end of stream, a() closes it and opens the next. End of the
 * whole stream is reported only when no file is open, after the last file or after close().
 */
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class x0 extends InputStream {
    public final Enumeration<File> a;
    /**
     * The open file, or null once the enumeration is used up or the stream is closed.
     */
    public FileInputStream b;


    public x0(Enumeration<File> files) throws IOException {
        this.a = files;
        a();
    }

    // Closes the current file and opens the next one, if there is one.
    public final void a() throws IOException {
        InputStream inputStream = this.b;
        if (inputStream != null) {
            inputStream.close();
        }

        // Files are opened one at a time, so only one is held open; a missing file throws here,
        // including from the constructor.
        this.b = this.a.hasMoreElements() ? new FileInputStream(this.a.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.b;
        if (inputStream != null) {
            inputStream.close();
            this.b = null;
        }
    }

    @Override
    public final int read() throws IOException {
        // Loops so an empty file is skipped and the first byte of the next file is returned.
        while (true) {
            InputStream stream = this.b;
            if (stream == null) {
                return -1;
            }

            int nextByte = stream.read();
            if (nextByte != -1) {
                return nextByte;
            }

            this.a();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Checked before the argument checks, so an exhausted or closed stream returns -1 even for
        // bad arguments or zero length.
        if (this.b == null) {
            return -1;
        }

        Objects.requireNonNull(buffer);

        if (offset < 0 || length < 0 || length > buffer.length - offset)
            throw new IndexOutOfBoundsException();

        if (length == 0) {
            return 0;
        }

        // One call returns bytes from at most one file; a result of 0 or -1 moves to the next
        // file, and -1 is returned only after the last one.
        do {
            int res = this.b.read(buffer, offset, length);
            if (res > 0) {
                return res;
            }

            this.a();
        } while (this.b != null);

        return -1;
    }
}
