/*
 * Handles a like result: the response is cast to CartResponse, the bottom-bar navigation icon
 * animates, then the callback gets the response and tag. The host's options menu is refreshed
 * last. A response of any other type throws ClassCastException before any of this runs.
 */
package com.app.pepperfry.kbase

import com.app.pepperfry.common.animation.heart_fireworks.LikeButton
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.productactions.models.CartResponse

class LikeCallback(val callback: (CartResponse,Any?) -> Unit, val tag: Any?, val fragment: BaseKbaseFragment)
  :(Any)->Unit{

    val likeButton:LikeButton?=null

    override fun invoke(p1: Any) {
        val typeResponse=p1 as CartResponse
        HomeBottomBarController.instance.animateNavIcon()

        likeButton?.playAnimation()

        callback(typeResponse,tag)

        fragment.activity?.invalidateOptionsMenu()

    }
}
