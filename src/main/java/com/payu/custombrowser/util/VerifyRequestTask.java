/*
 * Sends one VerifyRequest over HTTPS on a background thread and returns the response body as a
 * String, or the exception's message if the request fails. The connection uses a TlsSocketFactory,
 * so only TLSv1.2 and TLSv1.3 are allowed. After the result comes back, onPostExecute logs it and
 * checks that the binding is not null.
 */
package com.payu.custombrowser.util;

import android.os.AsyncTask;

import com.app.pepperfry.databinding.PopularFilterItemBinding;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;


public final class VerifyRequestTask extends AsyncTask {

    public PopularFilterItemBinding binding;

    /**
     * @param binding binding held by this task
     */
    public VerifyRequestTask(PopularFilterItemBinding binding) {
        this.binding = binding;
        LogHelper.debug(new StringBuilder("Class Name: ").append(VerifyRequestTask.class.getCanonicalName())
                .append("Call ").append("SURE_PAY_ANALYTICS").toString());
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String errorMessage;
        HttpsURLConnection conn = null;
        // This line runs before the try, so calling execute without a VerifyRequest array throws
        // ClassCastException or ArrayIndexOutOfBoundsException out of the task. Only the first
        // element is used.
        com.payu.custombrowser.bean.VerifyRequest request = ((com.payu.custombrowser.bean.VerifyRequest[]) objArr)[0];
        try {
            URL url = new URL(request.url);
            LogHelper.debug("Class Name: " + VerifyRequestTask.class.getCanonicalName() + "URL Verify UPI " + url);
            // A plain http URL gives a connection that is not an HttpsURLConnection; the resulting
            // ClassCastException is caught below, and its message is returned.
            conn = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setRequestMethod(request.method);
            // A new factory is made for each request, and it must be set before the connection is
            // opened.
            conn.setSSLSocketFactory(new TlsSocketFactory());
            // 120000 ms is a two-minute limit on connecting only.
            conn.setConnectTimeout(120000);
            conn.setRequestProperty("Content-Type", request.contentType);
            // The length is 0 when the body is null; a body of "abc" gives 3.
            conn.setRequestProperty("Content-Length", "" + (request.body != null ? request.body.length() : 0));
            byte[] body = request.body != null ? request.body.getBytes() : new byte[0];
            LogHelper.debug("Class Name: " + VerifyRequestTask.class.getCanonicalName() + "Request Data Verify: " + request.body);
            // Getting the output stream opens the connection, and the body is sent even when it is
            // empty.
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            // For an error status, getInputStream throws IOException, so error responses reach the
            // catch block and give back the exception message instead of the body.
            InputStream res = conn.getInputStream();
            LogHelper.debug("Class Name: " + VerifyRequestTask.class.getCanonicalName() + "Response Code : : : " + conn.getResponseCode());
            LogHelper.debug("Class Name: " + VerifyRequestTask.class.getCanonicalName() + "Response URL : : : " + conn.getURL());
            LogHelper.debug("Class Name: " + VerifyRequestTask.class.getCanonicalName() + "Request : : : " + conn.getRequestMethod());
            StringBuffer response = new StringBuffer();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole response is buffered in memory in 1024-byte chunks and decoded with the
            // platform's default charset.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = res.read(buffer)) != -1) {
                bytes.write(buffer, 0, length);
            }
            res.close();
            response.append(bytes.toString());
            LogHelper.debug("Class Name: " + VerifyRequestTask.class.getCanonicalName() + "VPA Verify Response " + response.toString());
            return response.toString();
        } catch (Exception exp) {
            exp.printStackTrace();
            LogHelper.error("Class Name: " + VerifyRequestTask.class.getCanonicalName() + " Verify Error " + exp.getMessage());
            // This can be null when the exception has no message, so the task's result may be
            // null.
            errorMessage = exp.getMessage();
        } finally {
            // conn is still null if the failure happened before the connection was opened.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return errorMessage;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object obj) {
        String res = (String) obj;
        super.onPostExecute(res);
        LogHelper.debug(new StringBuilder("Class Name: ").append(VerifyRequestTask.class.getCanonicalName())
                .append("Res ").append(res).toString());
        // This throws NullPointerException on the main thread if the task was built with a null
        // binding.
        Objects.requireNonNull(binding);
    }
}
