/*
 * Holds two objects, channel and lock, also reachable as llChannel and tvSize, and can be built
 * three ways. acquire opens or creates generatefid.lock in the app's files directory, takes an
 * exclusive lock on its channel and returns a holder of both. It returns null after logging when
 * opening or locking throws IOException, an Error or OverlappingFileLockException. release2
 * releases that lock and then closes the channel, logging any IOException. inflate instead fills
 * the two fields with a size layout's root and its tvSize text view.
 */
package com.app.pepperfry.databinding;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class FileLockHolder {
  // The same views under the names the product page's adapters read.
  public final Object tvSize;
  public final Object llChannel;

  @androidx.annotation.NonNull
  public final Object lock;

  @androidx.annotation.NonNull
  public final Object channel;

  public FileLockHolder(@androidx.annotation.NonNull Object channel,
      @androidx.annotation.NonNull Object lock) {
    this.channel = channel;
    this.lock = lock;
    this.tvSize = lock;
    this.llChannel = channel;
  }

    // Holds a concurrent map and its reference queue instead of a channel and a lock.
    public FileLockHolder() {
        channel = new ConcurrentHashMap<>(16, 0.75f, 10);
        lock = new ReferenceQueue<>();
    this.tvSize = lock;
    this.llChannel = channel;
    }

    public static FileLockHolder acquire(Context context) {
        // Both start null so the catch block can tell how far setup got and undo only the steps
        // that succeeded.
        FileLock tmpLock = null;
        FileChannel tmpChannel = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            tmpChannel = new RandomAccessFile(lockFile, "rw").getChannel();
            // FileChannel.lock blocks until the whole-file exclusive lock is granted, so another
            // process holding it makes this call wait.
            tmpLock = tmpChannel.lock();
            return new FileLockHolder(tmpChannel, tmpLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (tmpLock != null) {
                try {
                    // The lock is released before the channel is closed, the reverse of the order
                    // they were acquired.
                    tmpLock.release();
                } catch (IOException ignored) {
                }
            }
            if (tmpChannel != null) {
                try {
                    tmpChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public final void release2() {
        // Release comes before close, and an IOException from release skips the close.
        try {
            ((FileLock) lock).release();
            ((FileChannel) channel).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

  @androidx.annotation.NonNull
  public static FileLockHolder inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    // The root is not attached to parent, and it is cast to ConstraintLayout when the holder is
    // built.
    View root = inflater.inflate(R.layout.layout_size, parent, false);
    int id;
    missingId: {
      id = R.id.tvSize;
      PfTextView tvSize = (PfTextView) com.google.android.play.core.appupdate.q.u(root, id);
      if (tvSize == null) {
        break missingId;
      }

      return new FileLockHolder((ConstraintLayout) root, tvSize);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
