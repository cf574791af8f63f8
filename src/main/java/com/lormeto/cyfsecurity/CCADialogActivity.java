package com.lormeto.cyfsecurity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.akamai.botman.ProgressState;

/**
 * The dialog that the security check shows while it works: a title, a message, the circular progress bar and a
 * cancel button. While it is shown, its ProgressListener is the one that ProgressNotifier posts progress to.
 */
public class CCADialogActivity extends Activity {

    public CircleProgressBar progressBar;
    public final ProgressListener listener = new ProgressListener(this);

    /** Receives the progress posted through ProgressState for this dialog. */
    public static final class ProgressListener {
        public final CCADialogActivity outer;

        public ProgressListener(CCADialogActivity outer) {
            this.outer = outer;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app.pepperfry.R.layout.cca_dialog_activity);
        ((TextView) findViewById(ViewIds.dialogActivity_dialog_title)).setText(StringIds.default_dialog_title);
        ((TextView) findViewById(ViewIds.dialogActivity_dialog_message)).setText(StringIds.default_dialog_message);
        progressBar = (CircleProgressBar) findViewById(ViewIds.dialogActivity_dialog_progressBar);
        Button cancel = (Button) findViewById(ViewIds.dialogActivity_dialog_button);
        cancel.setText(StringIds.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ProgressState.instance.listener = listener;
    }

    @Override
    protected void onDestroy() {
        if (ProgressState.instance.listener == listener) {
            ProgressState.instance.listener = null;
        }
        super.onDestroy();
    }
}
