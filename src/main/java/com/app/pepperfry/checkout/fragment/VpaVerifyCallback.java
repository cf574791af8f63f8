/*
 * Relays the outcome of the VPA verification request to the PayU package-list dialog, passing the
 * server's hash on success and an empty string on any network or parse failure.
 */
package com.app.pepperfry.checkout.fragment;

import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ResponseCallback;
import com.payu.custombrowser.PackageListDialogFragment;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public final class VpaVerifyCallback implements ResponseCallback {

  public final PackageListDialogFragment packageDialogFragment;

  public VpaVerifyCallback(PackageListDialogFragment packageListener) {
    packageDialogFragment = packageListener;
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onFailure(Request request, IOException ioe, boolean isConnectionError) {
    packageDialogFragment.verifyVpa("");
  }

  @Override
  public void onResponse(Response response, ApiRequest request, boolean freshData, String body) {

    try {
      // E.g. a body {"data":{"hash":"h1"}} yields verifyVpa("h1"); a body that is not JSON, or
      // lacks data or hash, throws JSONException and sends the empty string.
      org.json.JSONObject resp = new org.json.JSONObject(body);
      org.json.JSONObject dataObject = resp.getJSONObject("data");

      packageDialogFragment.verifyVpa(dataObject.getString("hash"));

    } catch (JSONException e) {
      packageDialogFragment.verifyVpa("");
    }
  }
}
