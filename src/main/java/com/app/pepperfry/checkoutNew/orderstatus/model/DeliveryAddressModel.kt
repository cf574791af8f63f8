package com.app.pepperfry.checkoutNew.orderstatus.model

/** The order's delivery address in the post-payment answer; the order status screen reads none of its fields. */
class DeliveryAddressModel
