/*
 * On each call, builds a new SpacingDecoration inner-class instance tied to the given
 * DealBlocksAdapter.
 */
package com.app.pepperfry.clip.adapter

class ClipSpacingDecorationFactory(private val fragment: DealBlocksAdapter) : () -> DealBlocksAdapter.SpacingDecoration {
  override fun invoke(): DealBlocksAdapter.SpacingDecoration = fragment.SpacingDecoration()
}
