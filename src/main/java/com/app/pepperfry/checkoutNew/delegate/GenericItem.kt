package com.app.pepperfry.checkoutNew.delegate

/** An item of the payment options list as the delegates' isForViewType receives it: any row. */
typealias GenericItem = Any
