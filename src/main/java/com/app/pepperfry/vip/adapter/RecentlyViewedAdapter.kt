package com.app.pepperfry.vip.adapter

import com.app.pepperfry.recentlyviewed.adapter.RecentlyViewedProductAdapter
import com.app.pepperfry.vip.fragment.StringCallback

/** The recently viewed strip's adapter as the wishlist names it: a product's click hands its url to the callback. */
fun RecentlyViewedAdapter(callback: StringCallback) =
    RecentlyViewedProductAdapter { item, _ -> callback.deliverText(item.url) }
