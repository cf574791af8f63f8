package com.app.pepperfry.common.analytics.segment;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.PrefsStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import io.reactivex.functions.Consumer;

import java.util.Date;

// Shared callback: identifies the user once the Firebase id is known, or forwards an error to its holder
public final class FirebaseIdentifyListener implements OnCompleteListener, Consumer {
    /**
     * Runs only on an instance built with a Traits and a String. Anything else fails at the casts
     * below with ClassCastException.
     */
    @Override
    public final void onComplete(Task task) {
        Traits traits = (Traits) this.traits;
        String userId = (String) this.userId;
        if (task.isSuccessful()) {
            String firebaseId = (String) task.getResult();
            if (firebaseId != null) {
                // Writes into the caller's Traits object itself, so the caller's traits carry the
                // id afterwards.
                traits.put("app_firebase_app_instance_id",
                        firebaseId);
                Analytics analytics = Analytics.with(PfApplication.instance.getApplicationContext());
                Traits finalTraits = traits;
                String id = userId;
                analytics.identify(id, finalTraits, null);
                // Set only after submit returns. It stays untouched when task.isSuccessful() is false or the
                // result is null.
                PrefsStore.putBoolean("is_identify_tracked_v_672", true);
            }
        }
    }

    public FirebaseIdentifyListener(Object traits, Object userId) {
        this.traits = traits;
        this.userId = userId;
    }

    /**
     * On this path the second field must be an s, and the first field is never read.
     */
    @Override
    public final void accept(Object obj) {
        ((MutableLiveData) this.userId).postValue((Throwable) obj);
    }

    public final Object traits;
    public final Object userId;
}
