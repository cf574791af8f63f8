package com.app.pepperfry.selection_pages.views;

/** The brands screen that a BrandsPresenter holds. */
public interface BrandsView {
}
