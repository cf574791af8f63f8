/*
 * Fills LoadingView's bound fields. It looks up ivIndicator in the inflated source view and fails
 * if that view is missing or is not an ImageView, then reads default_indicator_size in pixels.
 * unbind leaves both fields as they are.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class LoadingView_ViewBinding implements Unbinder {
	public LoadingView_ViewBinding(LoadingView target, View source) {
		target.ivIndicator = Utils.castView(Utils.findRequiredView(source, R.id.ivIndicator, "field 'ivIndicator'"),
				R.id.ivIndicator, "field 'ivIndicator'", ImageView.class);
		Context context = source.getContext();
		target.defaultIndicatorSize = context.getResources().getDimensionPixelSize(R.dimen.default_indicator_size);
	}

	@Override
	public void unbind() {
	}
}
