package com.app.pepperfry.selection_pages.views;

/** The selection page that its rows (products, AR cards) report to. */
public interface SelectionPageListener {
}
