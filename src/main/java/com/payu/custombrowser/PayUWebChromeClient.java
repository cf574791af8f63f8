/*
 * Turns WebView progress into page start and finish signals on the bank and refuses requests to
 * open new windows.
 */
package com.payu.custombrowser;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class PayUWebChromeClient extends WebChromeClient {

    public Bank bank;
    public boolean loadingInProgress = false;


    public PayUWebChromeClient(Bank bank) {
        this.bank = bank;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        // Returning false tells the WebView that no window was created, so pop-up requests go
        // nowhere.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (null != bank) {

            // Progress 10, 40 and then 100: at 10, onPageStarted fires once, at 40 nothing fires,
            // and at 100 onPageStarted fires again and then onPageFinished. Every value also
            // reaches onProgressChanged.
            if (!loadingInProgress && progress < 100) {
                loadingInProgress = true;
                bank.onPageStarted();
            } else if (progress == 100) {
                bank.onPageStarted();
                loadingInProgress = false;
                bank.onPageFinished();
            }
            bank.onProgressChanged(progress);

        }
    }

}
