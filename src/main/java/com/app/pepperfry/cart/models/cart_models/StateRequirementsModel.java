package com.app.pepperfry.cart.models.cart_models;

/**
 * The cart answer's state requirements block. The app reads none of its fields.
 */
public final class StateRequirementsModel {
}
