/*
 * Handles the OkHttp result of uploading a batch of LMS records and settles their local state. On
 * success it either deletes the sent entities through the LmsTracker DAO or marks their ids as
 * synced. It then reads the JSON reply and counts rejected batches in shared preferences,
 * reporting through Bugsnag once the stored count reaches 100. Failure and non-success statuses
 * only release the upload gate. All three outcomes set LmsTracker.canUploadBatch back to true so
 * the next batch can go out.
 */
package com.app.pepperfry.lms;

import android.content.SharedPreferences;

import com.app.pepperfry.data.lms.LMSDao;
import com.app.pepperfry.data.lms.LMSEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SyncCallback implements Callback {
    public final List<LMSEntity> entities;
    /**
     * When true, the sent entities are deleted on success; when false, entityIds are marked as
     * synced instead.
     */
    public final boolean useEntityList;
    public final ArrayList<String> entityIds;

    @Override
    public final void onFailure(Call call, IOException e) {
        ch.qos.logback.core.net.ssl.b.j(call, "call");
        e.printStackTrace();
        ch.qos.logback.core.net.ssl.b.u("onResponse failure: ", kotlin.Unit.INSTANCE);
        // The gate is released even on a network failure, so later batches are not blocked; the
        // records are left untouched.
        LmsTracker.canUploadBatch = true;
    }

    public SyncCallback(List<? extends LMSEntity> list, boolean useEntityList, ArrayList<String> arrayList) {
        this.entities = (List<LMSEntity>) list;
        this.useEntityList = useEntityList;
        this.entityIds = arrayList;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ch.qos.logback.core.net.ssl.b.j(call, "call");
        if(response.isSuccessful()) {
            List<LMSEntity> entities = this.entities;
            boolean useEntityList = this.useEntityList;
            ArrayList<String> entityIds = this.entityIds;

            if(useEntityList) {
                // The DAO is read from LmsTracker at each use, and the step is skipped while it is
                // null.
                LMSDao dao = LmsTracker.recordCallback;
                if(dao != null) {
                    dao.delete(entities);
                }
            } else {
                try {
                    LMSDao dao = LmsTracker.recordCallback;
                    if(dao != null) {
                        dao.markSynced(entityIds);
                    }
                } catch(Throwable throwable) {
                    LMSDao dao = LmsTracker.recordCallback;
                    if(dao != null) {
                        dao.delete(entities);
                    }
                }
            }

            // This is set before the reply is parsed, so any parse error, which the catch below
            // swallows, cannot keep the gate closed.
            LmsTracker.canUploadBatch = true;

            try {
                ResponseBody body;
                // The whole reply body is read as a JSON array, and only the status of its first
                // element is checked.
                org.json.JSONArray results = new org.json.JSONArray((body = response.body()) == null ? null : body.string());
                if(results.length() > 0) {
                    if (!results.getJSONObject(0).getBoolean("status")) {
                        SharedPreferences sharedPreferences = LmsTracker.preferences;
                        if(sharedPreferences != null) {
                            // A missing key reads as -1, so the first rejection stores 0.
                            int failedCount = sharedPreferences.getInt("failed_request_count", -1);

                            // At 100 or more, one LmsApiFailureException is reported and the
                            // counter restarts: a stored 100 becomes -1 here, and then 0 is
                            // written.
                            if(failedCount >= 100) {
                                com.bugsnag.android.Client reporter = LmsTracker.errorReporter;
                                if(reporter != null) {
                                    reporter.notify(new LmsTracker.LmsApiFailureException(), null);
                                }
                                failedCount = -1;
                            }
                            sharedPreferences.edit().putInt("failed_request_count", failedCount + 1).apply();
                        }
                    }
                }
            } catch(Throwable th) {
            }
        } else {
            LmsTracker.canUploadBatch = true;
            // Only this branch closes the response explicitly; the success branch reads its body
            // instead.
            response.close();
        }
    }
}
