package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): runs the client's periodic jobs; a job is known by its id. */
public final class ScheduledJobManager {
    private ScheduledJobManager() {
    }

    public abstract static class Job implements Runnable {
        public abstract String getJobId();
    }
}
