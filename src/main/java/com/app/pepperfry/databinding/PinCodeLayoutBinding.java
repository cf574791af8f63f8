package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of a section of the product page.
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
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
