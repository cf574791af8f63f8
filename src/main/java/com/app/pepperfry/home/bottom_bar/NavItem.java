/*
 * Describes one bottom bar tab: icon resource, label, the StackManagerFragment it shows, and an
 * optional description. BottomNavigator tints the icon only when description is empty; when it is
 * not, a deselected tab's icon gets a placeholder image.
 */
package com.app.pepperfry.home.bottom_bar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.app.pepperfry.common.base.ui.StackManagerFragment;

public final class NavItem {
    @DrawableRes
    public int drawableRes;


    @ColorRes
    public int colorRes;
    @NonNull
    public String label;

    @NonNull
    public StackManagerFragment screen;

    public String description;



    public NavItem(@DrawableRes int drawableRes, @NonNull String label, @NonNull StackManagerFragment screen, String description){
        this.drawableRes=drawableRes;
        // The constructor always sets colorRes to 0; it changes only if assigned afterward.
        this.colorRes = 0;
        this.label=label;
        this.screen =screen;
        this.description = description;
    }



    @Override
    @NonNull
    public final String toString() {
        // Prints drawableRes, colorRes and label only; screen and description are left out.
        StringBuilder builder = (new StringBuilder()).append("BottomNavigationItem{drawableRes=").append(this.drawableRes).append(", colorRes=").append(this.colorRes).append(", label='");
        return builder.append(this.label).append('\'').append('}').toString();
    }
}
