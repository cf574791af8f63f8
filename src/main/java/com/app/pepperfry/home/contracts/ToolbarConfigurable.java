/*
 * Contract for a component that sets up a given AppCompat Toolbar.
 */
package com.app.pepperfry.home.contracts;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarConfigurable
{
    void configureToolbar(Toolbar toolbar);
}
