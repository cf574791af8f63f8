package com.app.pepperfry.nps.fragment

import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel
import kotlin.jvm.internal.FunctionReferenceImpl

class FeedbackSubmissionReference(receiver: Any) : Function1<NpsSubmitFeedbackModel, Unit>, FunctionReferenceImpl(
    1,
    receiver,
    NpsRatingFragment::class.java,
    "handleFeedbackSubmission",
    "handleFeedbackSubmission(Lcom/app/pepperfry/nps/model/NpsSubmitFeedbackModel;)V",
    0
) {

    /**
     * Casts the bound receiver on every call, so a receiver that is not an NpsRatingFragment
     * throws ClassCastException.
     */
    override fun invoke(p0: NpsSubmitFeedbackModel) {
        (this.receiver as NpsRatingFragment).handleFeedbackSubmission(p0)
    }
}
