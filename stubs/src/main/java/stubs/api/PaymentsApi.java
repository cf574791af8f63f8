package stubs.api;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The payments part's endpoints: what the payment SDKs' code posts to the gateway (its web service commands, the
 * payment post and the verification), each answer computed from the request and from {@link PaymentGateway}, where
 * every transaction is unpaid unless a test marked it paid. Paths keep the gateway's host as their first segment.
 */
final class PaymentsApi implements ApiServer.ApiPart {

    /** The handles that the UPI apps accept: a name, '@', and the bank's handle. */
    private static final Pattern VPA = Pattern.compile("^[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}$");

    @Override
    public void register(ApiServer server, Store store) {
        for (String host : new String[]{"/info.payments.example", "/info.gateway.example"}) {
            server.post(host, this::command);
        }
        for (String host : new String[]{"/secure.payments.example", "/secure.gateway.example", "/secure.gateway.example/paytxn"}) {
            server.post(host, this::payment);
        }
        server.post("/paytm/showPaymentPage", request -> html("<html><body><h1>Paytm</h1><p>Order "
                + request.form().get("orderId") + "</p></body></html>"));
    }

    /** The web service: form posts with "command", "key", "hash" and the command's "var1". */
    private ApiServer.Response command(ApiServer.Request request) {
        Map<String, String> form = request.form();
        String command = String.valueOf(form.get("command"));
        String var1 = form.get("var1");
        JsonObject answer = new JsonObject();
        switch (command) {
            case "validateVPA": {
                boolean valid = var1 != null && VPA.matcher(var1).matches();
                answer.addProperty("status", "SUCCESS");
                answer.addProperty("vpa", var1);
                answer.addProperty("isVPAValid", valid ? 1 : 0);
                if (valid) {
                    answer.addProperty("payerAccountName", var1.substring(0, var1.indexOf('@')));
                }
                return ApiServer.Response.ok(answer);
            }
            case "payment_related_details_for_mobile_sdk": {
                JsonObject upi = new JsonObject();
                upi.add("TEZ", new JsonObject());
                upi.add("UPI", new JsonObject());
                upi.add("INTENT", new JsonObject());
                JsonObject codes = new JsonObject();
                codes.add("upi", upi);
                answer.add("ibiboCodes", codes);
                return ApiServer.Response.ok(answer);
            }
            case "verify_payment": {
                JsonObject txn = new JsonObject();
                txn.addProperty("txnid", var1);
                txn.addProperty("status", PaymentGateway.status(var1));
                JsonObject details = new JsonObject();
                details.add(String.valueOf(var1), txn);
                answer.addProperty("status", 1);
                answer.add("transaction_details", details);
                return ApiServer.Response.ok(answer);
            }
            default:
                answer.addProperty("status", 0);
                answer.addProperty("msg", "unknown command " + command);
                return new ApiServer.Response(400, answer);
        }
    }

    /**
     * The payment post. A UPI post ("pg" UPI) starts the transaction and answers the SDK's JSON (the UPI intent's
     * link or the collect request); a verification post ("txn_s2s_flow" 4) answers the transaction's status as
     * Base64 JSON; other posts answer the bank page, whose result is the gateway's status of the transaction.
     */
    private ApiServer.Response payment(ApiServer.Request request) {
        Map<String, String> form = request.form();
        String txnId = form.get("txnid");
        if ("4".equals(form.get("txn_s2s_flow"))) {
            JsonObject result = new JsonObject();
            result.addProperty("status", PaymentGateway.status(txnId));
            result.addProperty("unmappedstatus", PaymentGateway.isPaid(txnId) ? "captured" : "pending");
            result.addProperty("txnid", txnId);
            JsonObject body = new JsonObject();
            body.add("result", result);
            return ApiServer.Response.ok(Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8)));
        }
        if ("UPI".equalsIgnoreCase(form.get("pg"))) {
            JsonObject answer = new JsonObject();
            String amount = String.valueOf(form.get("amount"));
            answer.addProperty("result", "success");
            answer.addProperty("txnId", txnId);
            answer.addProperty("referenceId", "REF" + txnId);
            answer.addProperty("amount", amount);
            answer.addProperty("merchantName", "Shop");
            answer.addProperty("merchantVpa", "shop@bank");
            answer.addProperty("intentURIData", "pa=shop@bank&pn=Shop&tr=REF" + txnId + "&am=" + amount + "&cu=INR");
            answer.addProperty("vpaRegex", VPA.pattern());
            answer.addProperty("returnUrl", form.get("furl"));
            return ApiServer.Response.ok(answer);
        }
        String status = PaymentGateway.status(txnId);
        String target = PaymentGateway.isPaid(txnId) ? form.get("surl") : form.get("furl");
        return html("<html><body><h1>Bank page</h1><p>Transaction " + txnId + ": " + status + "</p>"
                + "<form method=\"post\" action=\"" + target + "\"><input name=\"txnid\" value=\"" + txnId + "\"/>"
                + "<input name=\"status\" value=\"" + status + "\"/><input id=\"otp\" name=\"otp\"/>"
                + "<button type=\"submit\">Submit OTP</button></form></body></html>");
    }

    private static ApiServer.Response html(String body) {
        return ApiServer.Response.ok(body);
    }
}
