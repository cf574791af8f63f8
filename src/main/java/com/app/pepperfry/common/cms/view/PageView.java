/*
 * MVP view for a page, typed to String data, with no methods of its own.
 */
package com.app.pepperfry.common.cms.view;

import com.app.pepperfry.common.mvp.MvpView;

public interface PageView extends MvpView<String> {
}
