/*
 * Passes a task through unchanged unless g.a() is true and the task's Integer result is 402. In
 * that case it returns the task from k.a(context, intent) after calling i on it with a direct
 * executor (Runnable::run) and j.a. The no-argument constructor instead fills the two fields with
 * a ConcurrentHashMap and a ReferenceQueue.
 */
package com.app.pepperfry.databinding;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;

/**
 * A {@link Continuation} to run on the task thread.
 */
public final class MessagingTaskContinuation implements Continuation {

  public final Object context;
  public final Object intent;

  public MessagingTaskContinuation(Object context, Object intent) {
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final Object then(Task task) {

    Context context = (Context) this.context;
    Intent intent = (Intent) this.intent;
    Object messagingState = com.google.firebase.messaging.k.b;

    // On result code 402, hand the intent to the fallback start path.
    return com.google.android.gms.common.util.g.a() && ((Integer) task.getResult()).intValue() == 402
        ? com.google.firebase.messaging.k.a(context, intent).i(Runnable::run, com.google.firebase.messaging.j.a)
        : task;
  }

  public MessagingTaskContinuation() {
    this.context = new ConcurrentHashMap<>(16, 0.75F, 10);
    this.intent = new ReferenceQueue<>();
  }
}
