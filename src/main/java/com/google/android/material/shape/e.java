package com.google.android.material.shape;

import com.app.pepperfry.kbase.networking.Status2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The app's request helpers that the shrinker filed under this name (the rest of the merged class,
 * SDK internals, is in e.kt, which stays out of the build; these members are the ones the app
 * calls, taken from it).
 */
public class e {

    /** Adds the disposable to the composite and returns it, so the call can be chained. */
    public static Disposable j(Disposable disposable, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }

    /**
     * Whether the response's status says success: its flag (response_code) 1 and its HTTP code
     * (status_code) 200 both.
     */
    public static boolean t(Status2 response) {
        return response.getResponseCode() == 1 && response.getStatusCode() == 200;
    }
}
