/*
 * Groups unrelated static helpers with a Firebase component factory. One helper parses a number
 * out of a fixed position in a file name, and another downloads a zip archive from a URL and
 * unpacks it into a directory. Before writing anything for an entry, the extractor passes the
 * entry name to hasParentSegment, and a match aborts the whole run with an IOException. The static
 * initializer builds the shared fields once: an instance of this class, a w1, and a set of r
 * constants that each carry a distinct name. The instance method a delegates component creation to
 * Registrar.
 */
package ch.qos.logback.core.net.ssl;

import com.google.android.play.core.assetpacks.w1;
import com.google.firebase.iid.Registrar;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.text.o;
import kotlin.text.s;

import kotlinx.coroutines.internal.r;

public final class e implements com.google.firebase.components.e {
    public static int a;
    public static final w1 b_3;
    public static final e c;
    public static final r d;
    public static final r e;
    public static final r f;
    public static final r g;
    public static final r h;
    public static final r i;

    static {
        // a starts at -1, and nothing in this class writes it afterwards.
        a = -1;
        b_3 = new w1((char[]) null);
        // c is the single shared instance, created when the class loads.
        c = new e();
        // Each r is built from its own name string and is shared as a constant.
        d = new r("EMPTY");
        e = new r("OFFER_SUCCESS");
        f = new r("OFFER_FAILED");
        g = new r("POLL_FAILED");
        h = new r("ENQUEUE_FAILED");
        i = new r("ON_CLOSE_HANDLER_INVOKED");
    }

    public e() {
    }

    /**
     * @param file
     *            the file whose name is read
     * @return the number embedded in the file name, or -1 if it could not be parsed
     */
    public static final long c(final File file) {
        b.k(file, "file");
        final String name = file.getName();
        b.g(name, "file.name");
        final String name2 = file.getName();
        b.g(name2, "file.name");
        // The name is cut from index 36 up to the index that s.T returns for "_"; substring throws
        // StringIndexOutOfBoundsException if that end index is below 36.
        final String substring = name.substring(36, s.T(name2, "_", 0, false, 6));
        b.i(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        final Long l = o.L(substring);
        // A null from o.L yields -1; otherwise the parsed Long is unboxed.
        return (l != null) ? l : -1L;
    }

    /**
     * Downloads the zip archive at the given URL and extracts its entries into the given directory.
     */
    public static final void b(final String s, final String s2) throws IOException {
        final File file = new File(s2);
        // The target directory and any missing parents are created before anything is read.
        file.mkdirs();
        final URL url = new URL(s);
        final URLConnection instrument = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // Entries come from the stream that FirebasePerfUrlConnection.openStream opens for the
        // URL, which is then buffered and unzipped.
        final InputStream dataInputStream = new DataInputStream(FirebasePerfUrlConnection.openStream(url));
        final ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(dataInputStream));
        try {
        while (true) {
            final ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                break;
            }
            final String name = nextEntry.getName();
            // A rejected name stops the extraction, and entries already written stay on disk.
            if (hasParentSegment(name)) {
                throw new IOException("Zip entry is outside of the target directory: " + name);
            }
            // A directory entry only creates its directory and writes no bytes.
            if (nextEntry.isDirectory()) {
                final File file2 = new File(b.u(s2, name));
                file2.mkdirs();
                continue;
            }
            final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(b.u(s2, name)));
            try {
            final byte[] buffer = new byte[4096];
            while (true) {
                // ZipInputStream.read returns -1 at the end of the current entry, so each file
                // receives only its own bytes, copied up to 4096 at a time.
                final int read = zipInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            } finally {
                // Closing here releases each output file even if a read or write throws.
                bufferedOutputStream.close();
            }
        }
        } finally {
            // Both input streams are closed whether the loop ends normally, hits a rejected entry
            // or fails on I/O.
            zipInputStream.close();
            dataInputStream.close();
        }
    }

    private static boolean hasParentSegment(final String name) {
        // Splitting on either slash or backslash rejects "a/../b" and "a\..\b", while "a..b" and
        // "..x" pass, because only a whole segment equal to ".." counts.
        for (final String segment : name.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object a(final com.google.firebase.components.c c) {
        // Builds the component by handing the container to Registrar's generated lambda.
        return Registrar._lambda$getComponents$1$Registrar(c);
    }
}
