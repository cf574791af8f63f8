/*
 * Inflates the layout whose id the subclass returns and hands that view back as the dialog's
 * content.
 */
package com.app.pepperfry.common.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content is the subclass's layout.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework places the returned view itself, so
        // the container only supplies layout parameters here.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
