/*
 * Empty final class with no members; y keeps a provider of it in field s.
 */
package com.google.android.play.core.assetpacks;

public final class x {}
