/*
 * Handles a like result for a BaseFragment host. The response is cast to CartResponse, and a
 * response of any other type throws ClassCastException before anything else happens. The
 * bottom-bar icon then animates and the callback receives the response and tag. Only after that is
 * the options menu invalidated, so the menu is rebuilt after the callback has run.
 */
package com.app.pepperfry.kbase

import com.app.pepperfry.common.animation.heart_fireworks.LikeButton
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.productactions.models.CartResponse

/**
 * Wraps up callbacks common to most successful operations to perform
 */
class LikeFragmentCallback(
    val callback: (CartResponse, Any?) -> Unit,
    val tag: Any?,
    val fragment: BaseFragment

) : (Any) -> Unit {

    val likeButton: LikeButton?=null

    override fun invoke(response: Any) {
        val typeResponse = response as CartResponse

        HomeBottomBarController.instance.animateNavIcon();

        likeButton?.playAnimation();

        callback(typeResponse, tag)

        fragment.activity?.invalidateOptionsMenu()
    }
}
