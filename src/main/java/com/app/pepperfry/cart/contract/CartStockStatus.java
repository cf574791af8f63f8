/*
 * Five constants naming cart stock conditions, with no fields or behaviour of their own.
 */
package com.app.pepperfry.cart.contract;

public enum CartStockStatus {
    HAS_OUT_OF_STOCK_ITEMS,
    HAS_LESS_STOCK_ITEMS,
    HAS_VALID_ITEMS,
    NO_ITEMS_FOUND,
    ALL_OUT_OF_STOCK
}
