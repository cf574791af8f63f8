package com.app.pepperfry.clp.fragment

import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel

/** The wishlist callback's details as the landing page's recently viewed row names them. */
fun WishlistCallbackModel(vipSectionType: VipSectionType, productId: String, productName: String?, position: Int): WishlistCallbackModel =
    com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel(vipSectionType, productId, productName, position)
