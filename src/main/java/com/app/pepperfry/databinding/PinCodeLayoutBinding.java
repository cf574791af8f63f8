/*
 * Holds the pincode delivery-check views of the product page. Ten views arrive already resolved
 * through the constructor. The loader ProgressBar is instead looked up inside the constructor by
 * id under rootView, so a layout without that id makes construction throw.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's delivery check by pincode (layoutPinCode).
 */
public final class PinCodeLayoutBinding {
    @NonNull
    public final PfTextView btnLocate;

    @NonNull
    public final PfTextView changePinCodeBtn;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout deliveryAssemblyContent;

    @NonNull
    public final PfEditText etEnteredPinCode;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final AppCompatImageView pinCodeChevron;

    @NonNull
    public final PfTextView tvAssemblyCharges;

    @NonNull
    public final PfTextView tvPinDelivery;

    @NonNull
    public final PfTextView tvStatusPinCode;

    /**
     * Not a constructor parameter; find fills it after the other fields are assigned.
     */
    @NonNull
    public final ProgressBar pinCodeLoader;

    public PinCodeLayoutBinding(@NonNull PfTextView btnLocate, @NonNull PfTextView changePinCodeBtn, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout deliveryAssemblyContent, @NonNull PfEditText etEnteredPinCode, @NonNull ImageView ivInfo, @NonNull AppCompatImageView pinCodeChevron, @NonNull PfTextView tvAssemblyCharges, @NonNull PfTextView tvPinDelivery, @NonNull PfTextView tvStatusPinCode) {
        this.btnLocate = btnLocate;
        this.changePinCodeBtn = changePinCodeBtn;
        this.rootView = rootView;
        this.deliveryAssemblyContent = deliveryAssemblyContent;
        this.etEnteredPinCode = etEnteredPinCode;
        this.ivInfo = ivInfo;
        this.pinCodeChevron = pinCodeChevron;
        this.tvAssemblyCharges = tvAssemblyCharges;
        this.tvPinDelivery = tvPinDelivery;
        this.tvStatusPinCode = tvStatusPinCode;
        // Searches under the rootView argument; if the loader is outside that view's tree,
        // construction ends with a NullPointerException naming the missing id.
        this.pinCodeLoader = find(rootView, R.id.pinCodeLoader);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The view with this id under root; a layout without it fails here, as bind does. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // The cast to T is not checked at this point; a view of another class surfaces as
        // ClassCastException at the typed assignment in the caller.
        T found = (T) com.google.android.play.core.appupdate.q.u(root, id);
        // A null result means no view with this id exists under root; getResourceName turns the
        // numeric id into its resource name for the message.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
