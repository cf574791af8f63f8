package com.app.pepperfry.needhelp.contract;

import com.app.pepperfry.needhelp.model.HelpOptionModel;

/**
 * listeners for the Help options
 */
public interface HelpOptionListener {

    /**
     * perform operations on selecting the model passed.
     *
     * @param helpOptionModel the model of the selected action
     */
    void onHelpOptionClicked(HelpOptionModel helpOptionModel);
}
