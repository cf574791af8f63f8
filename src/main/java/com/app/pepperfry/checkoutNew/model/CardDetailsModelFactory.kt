package com.app.pepperfry.checkoutNew.model

/** The card form's details as the card delegate builds them by name. */
fun CardDetailsModel(cardNumber: String?, cardName: String?, cardCVV: String?, cardValidity: String?, isValid: Boolean): CardDetailsModel =
    CardDetailsModel(cardNumber, cardName, cardCVV, cardValidity, isValid, 0)
