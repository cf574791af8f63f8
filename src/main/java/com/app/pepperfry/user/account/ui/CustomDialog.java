/*
 * DialogFragment with a title, body and yes/no options, set up entirely from its arguments Bundle.
 * newInstance packs the message, button texts and flags; onCreateView inflates and binds the
 * layout and sets cancelability; onViewCreated reads the address, screen and position arguments,
 * hides buttons as flagged, then fills the texts either from the Bundle or, when a screen key is
 * present, from fixed string resources. Option clicks go to listeners built from this dialog and
 * an int code.
 */
package com.app.pepperfry.user.account.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.BundleBuilder;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener2;
import com.app.pepperfry.checkoutNew.adapter.ClickActionListener;
import com.app.pepperfry.common.cms.ui.FragmentKeyListener;
import com.app.pepperfry.user.account.model.AddressModel;
import com.app.pepperfry.user.account.presenter.AccountActionCallback;

public class CustomDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.optionNo)
    public TextView optionNo;
    @BindView(R.id.optionYes)
    public TextView optionYes;
    @BindView(R.id.bodyDialog)
    public TextView bodyDialog;
    @BindView(R.id.titleDialog)
    public TextView titleDialog;
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.separator)
    public View separator;
    public View rootView;
    /**
     * Taken from the "AddressModel" argument in onViewCreated; null when that key is absent.
     */
    public AddressModel address;
    public String screen;
    public AccountActionCallback listener;
    /**
     * Starts at -1 but onViewCreated replaces it with getInt("position"), which gives 0 when the
     * key is missing.
     */
    public int position = -1;

    public static CustomDialog newInstance(String message, boolean enableOneButton, boolean isCancelable, String yesMessage, String noMessage) {
        // Title is always empty here, and no "Screen" key is put, so these dialogs take the Bundle
        // text path with the title view hidden.
        Bundle bundle = BundleBuilder.of("title", "", "body", message);
        // When true, onViewCreated hides the No option and its separator, leaving a single button.
        bundle.putBoolean("one_button", enableOneButton);
        bundle.putBoolean("is_cancelable", isCancelable);
        bundle.putString("yes_text", yesMessage);
        bundle.putString("no_text", noMessage);
        CustomDialog dialog = new CustomDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_address_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // Drops the window's own title bar so only the layout's titleDialog view shows a title.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        if (getArguments() != null) {
            // Defaults to not cancelable when the key is missing, matching the no-arguments branch
            // below.
            setCancelable(getArguments().getBoolean("is_cancelable", false));

            // newInstance never sets this key; when true the root view takes focus in touch mode
            // so its key events reach FragmentKeyListener with code 1.
            if (getArguments().getBoolean("override_back")) {
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                rootView.setOnKeyListener(new FragmentKeyListener(this, 1));
            }
        } else
            setCancelable(false);      //default

        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // These reads need non-null arguments; the null check below guards only the button and
        // text setup.
        address = getArguments().getParcelable("AddressModel");
        screen = getArguments().getString("Screen");
        position = getArguments().getInt("position");

        if (getArguments() != null) {
            // no_button wins over one_button and hides both options plus the divider and
            // separator.
            if (getArguments().getBoolean("no_button", false)) {
                optionNo.setVisibility(View.GONE);
                optionYes.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            } else if (getArguments().getBoolean("one_button", false)) {
                optionNo.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }
        }

        // Both click listeners receive this dialog and a fixed code, 9 for No and 4 for Yes.
        optionNo.setOnClickListener(new FragmentClickListener2(this, 9));

        optionYes.setOnClickListener(new ClickActionListener(this, 4));

        // A null or empty screen means the texts come from the Bundle keys that newInstance
        // writes.
        if (TextUtils.isEmpty(screen)) {
            if (getArguments() != null) {
                bodyDialog.setText(getArguments().getString("body", ""));
                if (TextUtils.isEmpty(getArguments().getString("title", "")))
                    titleDialog.setVisibility(View.GONE);
                else
                    titleDialog.setText(getArguments().getString("title", ""));
                // Button text is replaced only when non-empty, so a null or empty value keeps the
                // layout's default label.
                if (!TextUtils.isEmpty(getArguments().getString("yes_text")))
                    optionYes.setText(getArguments().getString("yes_text"));
                if (!TextUtils.isEmpty(getArguments().getString("no_text")))
                    optionNo.setText(getArguments().getString("no_text"));
            }
        } else {
            // Each case sets the body, and some the title; "MY_ACCOUNT" leaves the title as it is,
            // and an unmatched screen value changes no text.
            switch (screen) {
                case "delete_address":
                    bodyDialog.setText(getResources().getString(R.string.delete_address));
                    titleDialog.setText(getResources().getString(R.string.delete_address_header));
                    break;
                case "MY_ACCOUNT":
                    bodyDialog.setText(getResources().getString(R.string.default_address_dialog));
                    break;
                case "Delivery_Issue":
                    bodyDialog.setText(getResources().getString(R.string.remove_from_cart_confirmation));
                    titleDialog.setText(getResources().getString(R.string.remove_from_cart_small));
                    break;
                case "BILLING_ADDRESS":
                    bodyDialog.setText(getResources().getString(R.string.billing_address_dialog));
                    break;
                case "SHIPPING_ADDRESS":
                    bodyDialog.setText(getResources().getString(R.string.shipping_address_dialog));
                    break;
            }
        }
    }
}
