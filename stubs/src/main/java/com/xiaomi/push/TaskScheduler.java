package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): runs the service's tasks; a task is known by its id. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public abstract static class Task implements Runnable {
        public abstract String getTaskId();
    }
}
