package com.app.pepperfry.buy_on_phone.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.buy_on_phone.networking.BuyOnPhoneApi;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;

/**
 * View model for the buy-on-phone screen. It holds the repository, the scheduler and four string
 * holders for the screen to read. The filter-state argument is checked but not stored.
 */
public final class BuyOnPhoneViewModel extends KBaseVM {
    public final BuyOnPhoneApi repository;
    public final SchedulerProvider scheduler;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> message;
    public MutableLiveData<Boolean> enabled;
    /** The scheduler provider under the name the sheet reads. */
    public final SchedulerProvider schedulerProvider;
    /** Whether the form's pincode is served (the pincode check's answer). */
    public MutableLiveData<Boolean> getPinCodeServiceable = new MutableLiveData<>();
    /** The number's error, the number an OTP went to (the form's answer: title, its refusal: subtitle). */
    public final MutableLiveData<String> numberStatus = new MutableLiveData<>();
    public final MutableLiveData<String> resetNumberStatus = new MutableLiveData<>();

    public BuyOnPhoneViewModel(BuyOnPhoneApi buyOnPhoneApi, SchedulerProvider schedulerProvider, ProductFilterState productFilterState) {
        ch.qos.logback.core.net.ssl.b.j(buyOnPhoneApi, "repo");
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        ch.qos.logback.core.net.ssl.b.j(productFilterState, "pfStore");
        this.repository = buyOnPhoneApi;
        this.scheduler = schedulerProvider;
        this.schedulerProvider = schedulerProvider;
        this.title = new MutableLiveData();
        this.subtitle = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.message = new MutableLiveData();
    }

    /**
     * Both progress methods act only on the loading state inherited from KBaseVM. No field of this
     * class changes.
     */
    public final void showProgress() {
        androidx.core.content.res.f.n(getLoadingState());
    }

    /** Marks the start of a call (the sheet's loader). */
    public final void showLoading() {
        androidx.core.content.res.f.A(getLoadingState());
    }

    public final io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return getDisposables();
    }

    public final void hideProgress() {
        androidx.core.content.res.f.A(getLoadingState());
    }
}
