/*
 * Callback contract for ApiClient: it receives results and failures, onRefresh when a cache
 * refresh starts, and onComplete when a refresh ends.
 */
package com.app.pepperfry.common.network;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface ResponseCallback {

  public void onFailure(Request request, IOException ex, boolean isRefresh);
	
	public void onResponse(Response res, ApiRequest request, boolean isRefresh, String prevResp) throws IOException;
	public void onRefresh();

	public void onComplete();
}
