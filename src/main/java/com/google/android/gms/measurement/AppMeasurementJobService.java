/*
 * Runs measurement work as a JobService. When a job starts, it reads the job's action extra and
 * logs it. For the UPLOAD action it builds a w2 from the helper, the log and the job parameters,
 * and submits it through the h3 instance. Startup, shutdown and bind events go through a lazily
 * created t2 helper, and b ends a job with jobFinished.
 */
package com.google.android.gms.measurement;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.google.android.gms.iid.r;
import com.google.android.gms.measurement.internal.h3;
import com.google.android.gms.measurement.internal.t;
import com.google.android.gms.measurement.internal.t2;
import com.google.android.gms.measurement.internal.u0;
import com.google.android.gms.measurement.internal.w2;
import com.google.android.gms.measurement.internal.x2;

/**
 * Job service that runs measurement uploads requested through the job's "action" extra.
 */
@TargetApi(24)
public final class AppMeasurementJobService extends JobService implements x2 {

    public t2<AppMeasurementJobService> helper;

    /**
     * Creates the helper on first use, so every lifecycle callback below shares one t2 bound to
     * this service.
     */
    public final t2<AppMeasurementJobService> getHelper() {
        if (helper == null) {
            helper = new t2<>(this);
        }
        return helper;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        u0.c(getHelper().a).g().o.a("Local AppMeasurementService is starting up");
    }

    @Override
    public final void onDestroy() {
        u0.c(getHelper().a).g().o.a("Local AppMeasurementService is shutting down");
        super.onDestroy();
    }

    @Override
    public final void onRebind(Intent intent) {
        getHelper().a(intent);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        getHelper().b(intent);
        // Returning true asks the system to call onRebind, rather than onBind, when clients bind
        // again later.
        return true;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        t2<AppMeasurementJobService> helper = getHelper();
        t log = u0.c(helper.a).g();
        String string = jobParameters.getExtras().getString("action");
        log.o.d("Local AppMeasurementJobService called. action", string);
        // Any other action is logged but starts no work. Either way, onStartJob returns true, so
        // the system treats the job as running until jobFinished is called.
        if ("com.google.android.gms.measurement.UPLOAD".equals(string)) {
            w2 job = new w2(helper, log, jobParameters);
            h3 instance = h3.L(helper.a);
            instance.a().G(new r(instance, job));
        }
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a job stopped by the system is not rescheduled.
        return false;
    }

    @Override
    public final void a(Intent intent) {
    }

    @Override
    @TargetApi(24)
    public final void b(JobParameters jobParameters) {
        // The false argument tells the scheduler not to reschedule the finished job.
        jobFinished(jobParameters, false);
    }

    @Override
    public final boolean callServiceStopSelfResult(int startId) {
        // This service is never stopped by start id, so the call is rejected.
        throw new UnsupportedOperationException();
    }

}
