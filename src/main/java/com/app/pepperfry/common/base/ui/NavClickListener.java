/*
 * Toolbar click handler with two shared instances picked by action code. Code 0 pops the
 * NavigationManager back stack, and any other code opens the my_orders screen.
 */
package com.app.pepperfry.common.base.ui;

import android.view.View;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.needhelp.fragment.NeedHelpFragment;

public final class NavClickListener implements View.OnClickListener {
    public static final NavClickListener ordersInstance = new  NavClickListener(1);
    public static final NavClickListener backInstance = new  NavClickListener(0);

    public final int action;

    /**
     * Any code other than 0 behaves like the orders action.
     */
    public NavClickListener(int actionId) {
        this.action = actionId;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:  {
                int noValue = BaseFragment.NO_VALUE;
                NavigationManager.instance.popBackStack();
                break;
            }
            default:{
                int defaultFlag = NeedHelpFragment.defaultFlag;
                // The orders screen is opened with no arguments.
                NavigationManager.instance.openFragment("my_orders", null);

                break;
            }
        }
    }
}
