package com.app.pepperfry.pepperfry_social

import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.pepperfry_social.model.PfSocialModel

class SocialViewModel(
    private val repo: SocialRepository,
    private val scheduler: SchedulerProvider
) : KBaseVM() {

    /**
     * LiveData keeps its latest value, so an observer attaching after a configuration change gets
     * the last form, pincode or submit result.
     */
    internal val socialFormLive = MutableLiveData<PfSocialModel>()
    internal val addressResultLive = MutableLiveData<FormField>()
    internal val pincodeResultLive = MutableLiveData<PincodeResponseBody>()
    internal val submitResultLive = MutableLiveData<Resource<Boolean>>()
    private val submitResultLazy by lazy { submitResultLive }
}
