/*
 * Holds the social form screen's state as LiveData streams, backed by a SocialRepository and a
 * SchedulerProvider for running Rx work.
 */
package com.app.pepperfry.pepperfry_social

import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.pepperfry_social.model.PfSocialModel

class SocialViewModel(
    @JvmField val repository: SocialRepository,
    @JvmField val schedulers: SchedulerProvider
) : KBaseVM() {

    /**
     * These fields are public and mutable, so any holder can post values as well as observe them.
     */
    @JvmField val socialFormLive = MutableLiveData<PfSocialModel>()
    @JvmField val addressResultLive = MutableLiveData<FormField>()
    @JvmField val pincodeResultLive = MutableLiveData<PincodeResponseBody>()
    @JvmField val submitResultLive = MutableLiveData<Resource<Boolean>>()
    /**
     * The lazy delegate returns the same submitResultLive object, not a separate stream.
     */
    private val submitResultLazy by lazy { submitResultLive }
}
