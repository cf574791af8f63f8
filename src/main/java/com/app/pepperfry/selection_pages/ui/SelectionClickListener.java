/*
 * Forwards a debounced click on the selection label to BrandsDetailFragment.onSelection;
 * BrandsDetailFragment_ViewBinding installs it.
 */
package com.app.pepperfry.selection_pages.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectionClickListener extends DebouncingOnClickListener {
	public final BrandsDetailFragment fragment;

	public SelectionClickListener(BrandsDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void doClick(View view) {
		fragment.onSelection(view);
	}
}
