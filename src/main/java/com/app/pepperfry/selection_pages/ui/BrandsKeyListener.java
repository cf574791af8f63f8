package com.app.pepperfry.selection_pages.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListPopupWindow;

import java.util.Objects;

/**
 * Back, on key release, first closes an open popup and consumes the event. With no popup showing, it calls the
 * activity's back and consumes the event. Other keys pass through unhandled.
 */
public final class BrandsKeyListener implements View.OnKeyListener {
	public final BrandsDetailFragment fragment;

	public BrandsKeyListener(BrandsDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		Objects.requireNonNull(this.fragment);
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			ListPopupWindow listPopupWindow = this.fragment.selectionPopup;
			if (listPopupWindow != null && listPopupWindow.isShowing()) {
				this.fragment.selectionPopup.dismiss();
				return true;
			} else {
				this.fragment.getActivity().onBackPressed();
				return true;
			}
		}
		return false;
	}
}
