/*
 * Plain holder for the gift card form values passed to the preview screen; it has no Gson key
 * mapping, and registryId is kept as a String.
 */
package com.app.pepperfry.giftcard.model

data class FormPreviewModel(
    var toFirstName: String? = null,
    var toLastName: String? = null,
    var emailId: String? = null,
    var mobile: String? = null,
    var fromFirstName: String? = null,
    var fromLastName: String? = null,
    var personalMsg: String? = null,
    var amount: String? = null,
    var deliveryBetween: String? = null,
    var pincodeToDeliver: String? = null,
    var mainProductId: String? = null,
    var type: String? = null,
    var registryId: String? = null,

    )
