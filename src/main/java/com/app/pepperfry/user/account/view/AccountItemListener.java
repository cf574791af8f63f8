/*
 * Generic listener reporting a selected item with a view and int, or a chosen File.
 */
package com.app.pepperfry.user.account.view;

import android.view.View;

import java.io.File;

public interface AccountItemListener<T> {
    void onItemSelected(T t, View view, int i2);

    void onFileSelected(File file);
}
