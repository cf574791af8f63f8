/*
 * Base activity that inflates the subclass layout and binds its views in onCreate, shows and hides
 * a small modal loading dialog, and shows toasts from string resources. It also adds up foreground
 * time for the rating prompt. onResume stores a start timestamp and onPause adds the elapsed
 * interval to a running total in preferences, both only while UiUtils.shouldShowRating() holds.
 * The progress dialog is built on the first showProgress call and reused after that.
 */
package com.app.pepperfry.common.base.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.LoaderAnimator;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.UiUtils;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.util.ProductFilterState;
import com.google.android.play.core.appupdate.q;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {
    public AlertDialog progressDialog;
    /**
     * Self reference assigned in onCreate; the progress dialog builder uses it, so showProgress
     * relies on onCreate having already run.
     */
    public BaseActivity activity;

    public final void dismissProgress() {
        // Does nothing when no dialog has been built yet or the dialog is already hidden.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) return;
        this.progressDialog.dismiss();
    }

    public final void showProgress() {
        if (this.progressDialog == null) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
            View view = LayoutInflater.from(this).inflate(R.layout.waiting_dialog, null);
            builder.setView(view);
            LoaderAnimator.playLoader((LottieAnimationView) view.findViewById(R.id.lavLoader));
            this.progressDialog = builder.create();
            // Touches outside the dialog do not close it; the back key can still cancel it, which
            // reaches the DismissOnCancelListener set when it is shown.
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // A dialog that is already on screen is closed first, so the show below starts again from
        // a hidden dialog.
        if (this.progressDialog.isShowing()) this.progressDialog.dismiss();
        Window window = this.progressDialog.getWindow();
        // Showing is skipped while the activity is finishing, has no dialog window or lacks window
        // focus; the built dialog is kept for the next call.
        if (this.isFinishing() || window == null || !this.hasWindowFocus()) return;
        progressDialog.show();
        progressDialog.setOnCancelListener(new DismissOnCancelListener());
        // The window is sized to a square of dp_100 on each side after show().
        window.setLayout(this.getResources().getDimensionPixelSize(R.dimen.dp_100), this.getResources().getDimensionPixelSize(R.dimen.dp_100));
    }

    public final void showToast(int resId) {
        String str_toastMessage = this.getString(resId);
        // A failure while creating or showing the toast is recorded to Crashlytics instead of
        // ending the screen. The string is resolved outside the try, so a bad resource id still
        // throws.
        try {
            Toast toast = Toast.makeText(this, str_toastMessage, Toast.LENGTH_LONG);
            toast.show();

        } catch (Exception e) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(e);
        }
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("PFBaseActivity PepPerf", "onCreate");
        this.setContentView(this.getLayoutId());
        // Views are bound against the decor view, so this has to follow setContentView.
        butterknife.ButterKnife.bind(this, this.getWindow().getDecorView());
        this.activity = this;
        Objects.requireNonNull(ProductFilterState.getInstance());
    }

    @Override
    public void onPause() {
        q.C(this, this.getCurrentFocus());
        if (UiUtils.shouldShowRating()) {
            long now = System.currentTimeMillis();
            // Example: a start stored at 1000 ms and a pause at 4000 ms add 3000 ms to
            // rating_time_count.
            long start = PrefsStore.getLong2("rating_time_start");
            PrefsStore.putLong2("rating_time_count", PrefsStore.getLong2("rating_time_count") + (now - start));
        }

        super.onPause();
    }

    public void onRatingAction(String type, RatingScreen screen) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores the resume time that onPause later subtracts from.
        if (UiUtils.shouldShowRating()) PrefsStore.putLong2("rating_time_start", System.currentTimeMillis());
    }

    public void onSetupComplete() {
    }
    @Override
    public void onStart() {
        // Exceptions from the framework onStart are caught and discarded, so the activity keeps
        // running.
        try {
            super.onStart();

        } catch (Exception e) {

        }
    }
    @Override
    public void onStop() {
        super.onStop();
        Objects.requireNonNull(ProductFilterState.getInstance());
    }
}
