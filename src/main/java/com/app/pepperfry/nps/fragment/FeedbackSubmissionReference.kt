package com.app.pepperfry.nps.fragment

import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel

/** The rating screen's handleFeedbackSubmission as a function of the submission's answer. */
class FeedbackSubmissionReference(private val receiver: Any) : (NpsSubmitFeedbackModel?) -> Unit {

    /**
     * Casts the bound receiver on every call, so a receiver that is not an NpsRatingFragment
     * throws ClassCastException.
     */
    override fun invoke(p0: NpsSubmitFeedbackModel?) {
        (this.receiver as NpsRatingFragment).handleFeedbackSubmission(p0)
    }
}
