/*
 * Forwards a debounced click on the view-all button to BrandsDetailFragment.onViewAll;
 * BrandsDetailFragment_ViewBinding installs it.
 */
package com.app.pepperfry.selection_pages.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewAllClickListener extends DebouncingOnClickListener {
	public final BrandsDetailFragment fragment;

	public ViewAllClickListener(BrandsDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void doClick(View view) {
		fragment.onViewAll(view);
	}
}
