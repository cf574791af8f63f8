package net.calnero.paytm.webRedirection;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentRepository;

/**
 * The web redirection screen that PaytmPGService starts: it shows the gateway's payment page for the order, and on
 * back asks whether to cancel; cancelling closes the order (CloseOrderClickListener), whose result
 * TransactionCallback hands to the SDK's listener before this screen finishes.
 */
public class PaytmPGActivity extends Activity {

    public AlertDialog alertDialog;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaytmPGService service = PaytmPGService.getInstance();
        PaymentRepository.Companion.getInstance(getBaseContext()).setOrderId(getIntent().getStringExtra("orderId"));
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        Bundle params = getIntent().getBundleExtra("Parameters");
        String postData = "mid=" + params.getString("mid") + "&orderId=" + params.getString("orderId")
                + "&txnToken=" + params.getString("txnToken");
        webView.postUrl(service.pageUrl, postData.getBytes());
    }

    @Override
    public void onBackPressed() {
        alertDialog = new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to cancel the transaction?")
                .setPositiveButton("Yes", new CloseOrderClickListener(this))
                .setNegativeButton("No", new DismissClickListener(this))
                .create();
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        PaytmPGService.getInstance().stopService();
        super.onDestroy();
    }
}
