/*
 * Copies a banner's mobile image into the list's promo card and redraws that row, passing the card
 * as the change payload.
 */
package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.ClipBanner
import com.app.pepperfry.clip.models.StaticDataModel

// ========== PromoCardUpdater ==========
class PromoCardUpdater(private val clipFragment: ClipFragment) : (ClipBanner?) -> Unit {

    override fun invoke(p1: ClipBanner?) {
        p1?.let { banner ->
            val promoCard = clipFragment.adapter.items.filter {
                it is StaticDataModel && it.layoutType.equals("promo_card", ignoreCase = true)
            }.run {
                // Exactly one StaticDataModel with layoutType promo_card, in any letter case, must
                // match; zero or several matches leave the list unchanged.
                if (this.size == 1) this[0] else null
            }

            promoCard?.let {
                val updatePosition = clipFragment.adapter.items.indexOf(promoCard)
                (it as? StaticDataModel)?.imageUrl = banner.mobile
                clipFragment.adapter.notifyItemChanged(updatePosition, promoCard)
            }
        }
    }
}
