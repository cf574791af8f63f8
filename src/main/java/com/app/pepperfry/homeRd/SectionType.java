/*
 * The section kinds that HomeItemAdapter accepts and hands on to its studios delegate.
 */
package com.app.pepperfry.homeRd;

public enum SectionType {
  HOME,
  CLP,
  CLIP,
  VIP,
  FOOTER,
  BOP
}
