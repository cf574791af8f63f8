package com.app.pepperfry.vip.fragment

import com.app.pepperfry.vip.adapter.BankOfferAdapter

/**
 * 🏦 Creates a new bank-offer adapter.
 */
object AdapterFactory : () -> BankOfferAdapter {
  /**
   * Returns a new adapter on every call; instances are never shared.
   */
  override fun invoke(): BankOfferAdapter = BankOfferAdapter()
}
