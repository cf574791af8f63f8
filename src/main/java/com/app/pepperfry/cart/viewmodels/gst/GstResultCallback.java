/*
 * Routes an Rx result to one of two view models by callbackType and casts viewModel and captured
 * to the types that branch expects, so a mismatched pair throws ClassCastException. Type 0 ignores
 * the result and signals completion through a captured boolean holder. Other types record the
 * requested price on a VipViewModel and publish its lowest EMI text.
 */
package com.app.pepperfry.cart.viewmodels.gst;

import androidx.core.content.res.f;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.vip.models.lowestEmi.LowestEmiModel;
import com.app.pepperfry.vip.vm.VipViewModel;
import com.google.android.material.shape.e;

import io.reactivex.functions.Consumer;

/**
 * Result consumer shared by the GST update (type 0) and the VIP lowest-EMI lookup (any other type).
 */
public final class GstResultCallback implements Consumer {
    public final int callbackType;
    public final KBaseVM viewModel;
    public final Object captured;

    public GstResultCallback(KBaseVM viewModel, Object captured, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
        this.captured = captured;
    }

    @Override
    public final void accept(Object result) {
        switch (callbackType) {
            case 0:
                {
                    KBaseVM gstViewModel = (GstViewModel) this.viewModel;
                    MutableLiveData resp = (MutableLiveData) this.captured;
                    f.n(gstViewModel.getLoadingState());
                    // The result value is never read in this branch; any arrival posts TRUE.
                    resp.postValue(Boolean.TRUE);
                    return;
                }
            default:
                {
                    VipViewModel vipViewModel = (VipViewModel) this.viewModel;
                    String price = (String) this.captured;
                    RemoteResponseV2 response = (RemoteResponseV2) result;
                    // lastEmiPrice is stored before the status is checked, so it changes even when the
                    // lookup fails.
                    vipViewModel.lastEmiPrice = price;
                    // Only when this status check passes and the minimum EMI text is non-empty is
                    // that text posted.
                    boolean success = e.t(response.getStatus());
                    if (success) {
                        LowestEmiModel lowestEmi = (LowestEmiModel) response.getData();
                        if (KBaseExtensions.hasText(lowestEmi == null ? null : lowestEmi.getMinimumAmountEmi())) {
                            MutableLiveData<String> obtLowestEmi = vipViewModel.obtLowestEmi;
                            LowestEmiModel latest = (LowestEmiModel) response.getData();
                            obtLowestEmi.postValue(latest != null ? latest.getMinimumAmountEmi() : null);
                            return;
                        }
                    }
                    // A failed status, missing data or blank text all post an empty string, so
                    // observers receive a value for every response.
                    vipViewModel.obtLowestEmi.postValue("");
                    return;
                }
        }
    }
}
