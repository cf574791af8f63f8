/*
 * Runs a PayU custom-browser payment and reports its outcome to the starting activity. On first
 * creation only, it reads a PayuConfig from the intent extras, scans its ampersand-separated post
 * data for the transaction id, payment group and merchant key, then opens the custom browser with
 * those settings and a callback. The callback finishes the activity on success, failure,
 * termination or approved back, attaching the PayU response on success and failure, and it sends
 * entered UPI VPAs to the server for verification with the parsed transaction id. Without a config
 * nothing opens and the activity stays as it is.
 */
package com.app.pepperfry.checkout.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.pepperfry.checkout.models.VerifyVpaModel;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.CustomBrowser;
import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.PayUWebChromeClient;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.india.Model.PayuConfig;

/**
 * Hosts the PayU custom browser that completes a payment.
 */
public class PaymentsActivity extends AppCompatActivity {

  public PayuConfig payuConfig;
  public String merchantKey;
  /**
   * True only when the pg value is exactly NB; it switches on the browser's wide viewport.
   */
  public boolean isNetBanking = false;

  /**
   * Filled by the post-data scan in onCreate; txnId and merchantKey stay null when their pairs are
   * absent and still go into CustomBrowserConfig.
   */
  public String txnId = null;



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A recreated activity skips the whole set-up, so the browser opens once per launch and not
    // again after recreation.
    if (savedInstanceState == null) {
      Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
        payuConfig = bundle.getParcelable("payuConfig");
      }

      if (payuConfig != null) {
        // An environment of 0 selects the first of the two fixed post URLs, any other value the
        // second.
        String postDataUrl = payuConfig.getEnvironment() == 0 ? "https://secure.payu.in/_payment" : "https://test.payu.in/_payment";

        String[] postDataArray = null;
        String postData = payuConfig.getData();
        if (postData != null) {
          postDataArray = postData.split("&");
        }

        if (postDataArray != null) {
          for (String aPostDataArray : postDataArray) {
            // Each pair is split on '='; e.g. "key=K&txnid=T&pg=NB" gives merchantKey K, txnId T
            // and isNetBanking true. "txnid=" splits to a single piece and is skipped, and "a=b=c"
            // keeps only b as the value.
            String[] dataTemp = aPostDataArray.split("=");
            if (dataTemp.length >= 2) {
              // Unknown keys are ignored, and a repeated key overwrites the earlier value.
              switch (dataTemp[0]) {
                case "txnid":
                  txnId = dataTemp[1];
                  break;
                case "pg":
                  if (dataTemp[1].contentEquals("NB")) {
                    isNetBanking = true;
                  }
                  break;
                case "key":
                  merchantKey = dataTemp[1];
                  break;
              }
            }
          }
        }

        PayUCustomBrowserCallback payUCustomBrowserCallback = new PayUCustomBrowserCallback() {

          @Override
          public void onPaymentSuccess(String payuResponse, String merchantResponse) {
            Intent intent = new Intent();
            intent.putExtra("payu_response", payuResponse);
            // RESULT_OK with the raw PayU response under payu_response, returned to the caller in
            // the result intent.
            setResult(RESULT_OK, intent);

            finish();
          }

          @Override
          public void onPaymentFailure(String payuResponse, String merchantResponse) {
            Intent intent = new Intent();
            intent.putExtra("payu_response", payuResponse);
            // Failure returns RESULT_CANCELED but still carries the PayU response, which lets the
            // caller tell it apart from a terminate or back exit, which set no data.
            setResult(RESULT_CANCELED, intent);
            finish();
          }

          @Override
          public void onPaymentTerminate() {
            // No result is set, so the caller receives RESULT_CANCELED with no intent data.
            finish();
          }

          @Override
          public void onBackApprove() {
            finish();
          }

          @Override
          public void onBackButton(AlertDialog.Builder builder) {
            super.onBackButton(builder);
          }

          @Override
          public void onBackDismiss() {
            super.onBackDismiss();
          }

          @Override
          public void onCBErrorReceived(int code, String errormsg) {
            // The browser's error text is only toasted; the activity stays open.
            Toast.makeText(PaymentsActivity.this, errormsg, Toast.LENGTH_SHORT).show();

          }

          @Override
          public void setCBProperties(WebView webview, Bank bank) {
            // The browser's WebView gets a PayUWebChromeClient built for the given bank.
            webview.setWebChromeClient(new PayUWebChromeClient(bank));
          }

          /**
           * Sends the VPA entered by the user to the server for verification.
           *
           * @param vpa             VPA entered by user.
           * @param packageListener receives the verification result.
           */
          @Override
          public void onVpaEntered(String vpa, PackageListDialogFragment packageListener) {
            // The txnid parsed in onCreate, which is null if the post data lacked it.
            String transactionId = PaymentsActivity.this.txnId;
            ApiClient apiClient = ApiClient.getInstance();
            ApiEndpoint verifyVPA = ApiEndpoint.verifyVPA;
            ApiRequest request = new ApiRequest(UrlHelper.buildUrl(verifyVPA.getApi(), null), "POST");
            request.method = JsonUtils.toJson2(new VerifyVpaModel(vpa, transactionId));
            request.retries = verifyVPA.getTag();
            request.skipCache = false;
            try {
              // VpaVerifyCallback passes the server's answer, or a failure, to the dialog once the
              // request ends.
              apiClient.request(request, new VpaVerifyCallback(packageListener));
            } catch (AppException e) {
              // No network: the dialog gets the failure answer, as the callback gives it.
              packageListener.verifyVpa("");
            }

          }
        };

        CustomBrowserConfig customBrowserConfig = new CustomBrowserConfig(merchantKey, txnId);
        customBrowserConfig.setViewPortWideEnable(isNetBanking);

        customBrowserConfig.setAutoApprove(false);//Set true to automatically approve the OTP screen
        customBrowserConfig.setAutoSelectOTP(false);//Set true to automatically select the OTP from the list by matching keywords.
        customBrowserConfig.setDisableBackButtonDialog(false);//Passing true will not display the alert dialog on pressing back
        customBrowserConfig.setMerchantSMSPermission(false);

        customBrowserConfig.setEnableSurePay(3);

        customBrowserConfig.setPostURL(postDataUrl);

        if (payuConfig != null) {
          // The browser receives the post data unchanged, so fields other than the three parsed
          // ones still reach PayU.
          customBrowserConfig.setPayuPostData(payuConfig.getData());
        }

        // From here the callback above decides when the activity finishes.
        new CustomBrowser().addCustomBrowser(this, customBrowserConfig, payUCustomBrowserCallback);

      }
    }
  }

}
