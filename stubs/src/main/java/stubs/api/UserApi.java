/*
 * Imitates the shop's user endpoints in memory: accounts, OTPs, reset codes and link tokens live
 * in maps here and in Store instead of on a real back end, so nothing outlives the process.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The user part's endpoints: sign-in and sign-up with one-time passwords (account/auth/...), the account
 * (customers/...), passwords, two-step verification, the account verification link, deletion and the WhatsApp
 * opt-in. Accounts live in {@link Store#users} (by entity_id), each OTP that was sent in {@link Store#otps} (by
 * mobile number or e-mail address), and every check is against the OTP that was sent. Signing in puts the
 * customer in {@link Store#user}, the session that the account's endpoints act on (a request's "userid"
 * header, which the app's own HTTP client sends, names the account instead).
 */
final class UserApi implements ApiServer.ApiPart {
    /** Wrong answers an OTP takes before it is dropped. */
    static final int OTP_TRIES = 3;
    private static final String MOBILE = "^[6-9][0-9]{9}$";
    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$";
    private static final String[][] MENU = {
            {"my_orders", "My Orders"}, {"wish_list", "My Wishlist"}, {"address_book", "Address Book"},
            {"wallet_details", "My Wallet"}, {"refer_friend", "Refer A Friend"}, {"change_pwd", "Change Password"},
            {"2fa", "Two Step Verification"}, {"whatsapp_standalone", "WhatsApp Updates"}, {"logout", "Logout"}};

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> wrongTries = new HashMap<>();
    /** Mobile numbers and e-mail addresses whose OTP was answered right and that no account holds yet. */
    private final Set<String> verified = new HashSet<>();
    /** Sign-ups waiting for the OTP of their mobile number: mobile to name and e-mail. */
    private final Map<String, String[]> pending = new HashMap<>();
    /** Password reset codes to entity_id, and verification link tokens to entity_id. */
    final Map<String, String> resetCodes = new HashMap<>();
    final Map<String, String> links = new HashMap<>();
    /** Every verification link token ever mailed (used or not) to entity_id: "send it again" names the old one. */
    private final Map<String, String> mailedLinks = new HashMap<>();
    /** The pictures customers uploaded, by the name they are served under. */
    private final Map<String, byte[]> pictures = new java.util.concurrent.ConcurrentHashMap<>();
    private ApiServer server;
    private Store store;
    private int nextId = 1001;

    @Override
    public void register(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
        server.post("/api/account/auth/sentOtp", this::sentOtp);
        server.post("/api/account/auth/validateOtpV1", this::validateOtp);
        server.post("/api/account/auth/enterDetails", this::enterDetails);
        server.post("/api/account/auth/addMobile", this::addMobile);
        server.post("/api/account/auth/linkMobileEmail", this::linkMobileEmail);
        server.post("/api/account/auth/login/facebook", this::facebook);
        // A guest's account (the account tab asks for it again after a logout): none, refused in the envelope.
        server.get("/api/customers/account", r -> requester(r) == null ? v1(401, "Please log in to continue", null)
                : signedIn(r, a -> v1(200, "success", account(a))));
        server.get("/api/customers/account/logout", r -> signedIn(r, a -> {
            store.user = null;
            return v1(200, "success", null);
        }));
        server.post("/api/customers/update", this::update);
        server.get("/api/customers/delete", r -> signedIn(r, this::deletePrompt));
        server.post("/api/customers/image/upload", this::upload);
        server.get("/media/customer/{name}", r -> pictures.containsKey(r.param("name"))
                ? new ApiServer.Response(200, pictures.get(r.param("name")), "image/jpeg")
                : ApiServer.Response.error(404, "No such picture"));
        server.get("/api/customers/image/remove", r -> signedIn(r, a -> {
            a.remove("user_profile_image");
            return v1(200, "Profile picture removed", null);
        }));
        server.post("/api/customers/account/update-password", this::changePassword);
        server.post("/api/customers/account/reset-password", this::resetPassword);
        server.post("www.shop.example/customer/account/forgotpassword", this::forgotPassword);
        server.get("/api/two-step-verification/home", r -> signedIn(r, a -> v1(200, "success", twoStepHome(a))));
        server.get("/api/two-step-verification/enable", r -> signedIn(r, a -> twoStep(a, true)));
        server.get("/api/two-step-verification/disable", r -> signedIn(r, a -> twoStep(a, false)));
        server.post("/api/two-step-verification/verify", this::verifyTwoStep);
        server.post("/api/mobile/verification", this::verifyMobile);
        server.post("/api/otp/get", this::otpGet);
        server.post("/api/otp/resend", this::otpGet);
        server.post("/api/otp/verify", this::otpVerify);
        server.post("/api/account/verification/link", this::sendLink);
        server.get("api.shop.example/v2/customer/account/verify", this::verifyLink);
    }

    // ---------------------------------------------------------------- state

    /** A new account; its e-mail address gets a verification link (see {@link #linkFor}). */
    synchronized JsonObject addAccount(String name, String email, String mobile) {
        JsonObject a = new JsonObject();
        String id = String.valueOf(nextId++);
        String[] names = (name == null ? "" : name.trim()).split("\\s+", 2);
        a.addProperty("entity_id", id);
        a.addProperty("firstname", names[0]);
        a.addProperty("lastname", names.length > 1 ? names[1] : "");
        a.addProperty("email", email == null ? "" : email);
        a.addProperty("mobile", mobile == null ? "" : mobile);
        a.addProperty("mobile_verified", mobile != null && !mobile.isEmpty());
        a.addProperty("email_verified", false);
        a.addProperty("2sv", false);
        a.addProperty("open_order_count", 0);
        a.addProperty("created_at", "2026-01-01 00:00:00");
        synchronized (store) {
            store.users.put(id, a);
        }
        linkFor(a);
        return a;
    }

    /** A verification link for the account's e-mail address, as the mail that the shop sends would carry it. */
    synchronized String linkFor(JsonObject account) {
        // No mail is sent, unlike the live shop. The token is only recorded in links and
        // mailedLinks, and the full link is stored on the account as verify_link.
        String token = UUID.randomUUID().toString().replace("-", "");
        links.put(token, str(account, "entity_id"));
        mailedLinks.put(token, str(account, "entity_id"));
        account.addProperty("verify_link", "https://www.shop.example/customer/account/verify?tag=account_verification&verify="
                + token);
        return token;
    }

    /**
     * The web site's "forgot password" form (the app has no screen for it): mails the account with this e-mail
     * address a reset link, kept as the account's "reset_link" (what the mail carries; the app opens it by the
     * passwordReset tag, and its last path segment is the reset code). Any address gets the same answer.
     */
    private synchronized ApiServer.Response forgotPassword(ApiServer.Request r) {
        String email = r.form().get("email");
        if (email == null) {
            email = text(r.json(), "email");
        }
        JsonObject a = find("email", email);
        if (a != null) {
            // Nothing is mailed here, though the live site e-mails the reset link. The link is
            // only stored on the account as reset_link.
            String code = UUID.randomUUID().toString().replace("-", "");
            resetCodes.put(code, str(a, "entity_id"));
            a.addProperty("reset_link", "https://www.shop.example/customer/account/resetpassword/" + code
                    + "?tag=passwordReset");
        }
        return v1(200, "If an account has this e-mail address, a reset link is on its way", null);
    }

    private JsonObject find(String field, String value) {
        List<JsonObject> all = findAll(field, value);
        return all.isEmpty() ? null : all.get(0);
    }

    private List<JsonObject> findAll(String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return found;
        }
        synchronized (store) {
            for (JsonObject a : store.users.values()) {
                if (value.equalsIgnoreCase(str(a, field))) {
                    found.add(a);
                }
            }
        }
        return found;
    }

    /**
     * The signed-in account: the one that the request's "userid" header names (the app's own HTTP client sends
     * it), else the one in {@link Store#user} (the session of the app's Retrofit calls, which send no header).
     */
    private JsonObject requester(ApiServer.Request r) {
        String id = r.headers.get("userid");
        JsonObject user = store.user;
        if (id == null || id.isEmpty()) {
            id = user == null ? null : str(user, "entity_id");
        }
        synchronized (store) {
            return id == null ? null : store.users.get(id);
        }
    }

    private interface AccountHandler {
        ApiServer.Response handle(JsonObject account) throws Exception;
    }

    private ApiServer.Response signedIn(ApiServer.Request r, AccountHandler handler) throws Exception {
        JsonObject a = requester(r);
        if (a == null) {
            return ApiServer.Response.error(401, "Please log in to continue");
        }
        synchronized (this) {
            return handler.handle(a);
        }
    }

    /** Signs the account in: the customer_info that the app and the other parts read. */
    private JsonObject signIn(JsonObject a) {
        a.addProperty("last_login", System.currentTimeMillis());
        JsonObject info = customerInfo(a);
        store.user = info;
        return info;
    }

    private static JsonObject customerInfo(JsonObject a) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"entity_id", "email", "mobile", "firstname", "lastname", "user_profile_image"}) {
            u.add(k, a.has(k) ? a.get(k) : JsonNull.INSTANCE);
        }
        u.addProperty("user_name_initial", initials(a));
        u.addProperty("open_order_count", a.get("open_order_count").getAsInt());
        u.addProperty("wallet_text", "Wallet: Rs. 0");
        return u;
    }

    private static String initials(JsonObject a) {
        String first = str(a, "firstname");
        String last = str(a, "lastname");
        return ((first.isEmpty() ? "" : first.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1))).toUpperCase();
    }

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static boolean flag(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }

    // ---------------------------------------------------------------- OTPs

    private synchronized String send(String to) {
        // No SMS is sent here, unlike the live service, which delivers the OTP to the phone. The
        // code is only stored in store.otps under the recipient, replacing any earlier one, and
        // its wrong-answer count is reset.
        String otp = String.format("%06d", random.nextInt(1_000_000));
        store.otps.put(to, otp);
        wrongTries.remove(to);
        return otp;
    }

    /** Checks the OTP sent to "to": null when right (and spent), else the message; the third wrong answer drops it. */
    private synchronized String check(String to, String otp) {
        String sent = store.otps.get(to);
        if (sent == null) {
            return "Your OTP has expired. Please request a new OTP";
        }
        if (sent.equals(otp)) {
            store.otps.remove(to);
            wrongTries.remove(to);
            return null;
        }
        int tries = wrongTries.merge(to, 1, Integer::sum);
        if (tries >= OTP_TRIES) {
            store.otps.remove(to);
            wrongTries.remove(to);
            return "Too many wrong attempts. Please request a new OTP";
        }
        return "Invalid OTP, " + (OTP_TRIES - tries) + (OTP_TRIES - tries == 1 ? " attempt" : " attempts") + " left";
    }

    private synchronized int triesLeft(String to) {
        return store.otps.containsKey(to) ? OTP_TRIES - wrongTries.getOrDefault(to, 0) : 0;
    }

    // ---------------------------------------------------------------- sign-in (second envelope)

    private static String recipient(JsonObject body) {
        String mobile = text(body, "mobile");
        return mobile.isEmpty() ? text(body, "email") : mobile;
    }

    private static String text(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString().trim() : "";
    }

    private ApiServer.Response sentOtp(ApiServer.Request r) {
        JsonObject body = r.json();
        String mobile = text(body, "mobile");
        String email = text(body, "email");
        JsonObject data = new JsonObject();
        data.addProperty("is_resend_hide", 0);
        if (!mobile.isEmpty()) {
            if (!mobile.matches(MOBILE)) {
                return ApiServer.Response.failure(400, "Please enter a valid mobile number");
            }
            send(mobile);
            data.addProperty("is_otp_sent", 1);
            data.addProperty("is_registration", find("mobile", mobile) == null);
            data.addProperty("message", "OTP sent to +91 " + mobile);
        } else if (email.matches(EMAIL)) {
            boolean known = find("email", email) != null;
            if (known) {
                send(email);
            }
            data.addProperty("is_otp_sent", known ? 1 : 0);
            data.addProperty("is_registration", !known);
            data.addProperty("message", known ? "OTP sent to " + email : "You are not registered with us");
        } else {
            return ApiServer.Response.failure(400, "Please enter a valid email id");
        }
        return ApiServer.Response.v2(data, "success");
    }

    private synchronized ApiServer.Response validateOtp(ApiServer.Request r) {
        JsonObject body = r.json();
        String mobile = text(body, "mobile");
        String to = recipient(body);
        String wrong = check(to, text(body, "otp"));
        if (wrong != null) {
            return ApiServer.Response.v2(wrongOtp(to, wrong), "success");
        }
        JsonObject data;
        String[] signup = mobile.isEmpty() ? null : pending.remove(mobile);
        if (signup != null) {
            JsonObject a = addAccount(signup[0], signup[1], mobile);
            data = auth("PRO_NEW", a, "Welcome to the shop");
            data.addProperty("is_registration", true);
        } else {
            List<JsonObject> accounts = findAll(mobile.isEmpty() ? "email" : "mobile", to);
            if (accounts.size() > 1) {
                verified.add(to);
                data = auth("PRO_MUL", null, "This number is linked to more than one email id");
                data.addProperty("title", "Select an email id to continue");
                JsonArray list = new JsonArray();
                for (JsonObject a : accounts) {
                    JsonObject e = new JsonObject();
                    e.addProperty("entity_id", Long.parseLong(str(a, "entity_id")));
                    e.addProperty("email", str(a, "email"));
                    e.addProperty("previouslyLogin", a.has("last_login"));
                    list.add(e);
                }
                data.add("email_list", list);
            } else if (accounts.size() == 1) {
                JsonObject a = accounts.get(0);
                a.addProperty(mobile.isEmpty() ? "email_verified" : "mobile_verified", true);
                data = auth(str(a, "mobile").isEmpty() ? "PRO_MNE" : "PRO_COM", a, "Logged in successfully");
            } else {
                verified.add(to);
                data = auth("PRO_NEW", null, "You are not registered with us");
            }
        }
        data.addProperty("login_mode", "otp");
        return ApiServer.Response.v2(data, "success");
    }

    private JsonObject wrongOtp(String to, String message) {
        JsonObject data = new JsonObject();
        int left = triesLeft(to);
        data.addProperty("message", message);
        data.addProperty("is_last_try", left == 1 ? 1 : 0);
        data.addProperty("is_resend_hide", 0);
        data.addProperty("is_login_status", false);
        return data;
    }

    /** An answer with a profile status; with an account, that account is signed in and its data sent. */
    private JsonObject auth(String code, JsonObject account, String message) {
        JsonObject data = new JsonObject();
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("value", code.equals("PRO_COM") ? "complete" : code.equals("PRO_NEW") ? "new" : "incomplete");
        data.add("profile_status", status);
        data.addProperty("message", message);
        data.addProperty("is_login_status", account != null);
        data.addProperty("is_registration", false);
        if (account != null) {
            signIn(account);
            data.add("customer_data", customerData(account));
        }
        return data;
    }

    private static JsonObject customerData(JsonObject a) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", str(a, "entity_id"));
        c.addProperty("name", (str(a, "firstname") + " " + str(a, "lastname")).trim());
        c.addProperty("lastname", str(a, "lastname"));
        c.addProperty("email", str(a, "email"));
        c.addProperty("mobile_no", str(a, "mobile"));
        c.addProperty("profile_image", str(a, "user_profile_image"));
        c.addProperty("userNameInitial", initials(a));
        c.addProperty("open_order_count", a.get("open_order_count").getAsInt());
        c.addProperty("created_at", str(a, "created_at"));
        c.addProperty("login", true);
        c.addProperty("wallet_balance", 0);
        c.addProperty("walletCreditText", "Wallet: Rs. 0");
        c.addProperty("welcome_back_text", "Welcome back, " + str(a, "firstname"));
        JsonObject optins = new JsonObject();
        optins.addProperty("promotional_optin", flag(a, "whatsapp") ? "1" : "0");
        optins.addProperty("transactional_optin", "1");
        c.add("subscribers_data", optins);
        c.addProperty("subscribers_key_exist", true);
        return c;
    }

    private synchronized ApiServer.Response enterDetails(ApiServer.Request r) {
        JsonObject body = r.json();
        String name = text(body, "name");
        String email = text(body, "email");
        String mobile = text(body, "mobile");
        if (name.length() < 3 || !mobile.matches(MOBILE) || !(email.isEmpty() || email.matches(EMAIL))) {
            return ApiServer.Response.failure(400, "Please enter a valid name, email id and mobile number");
        }
        JsonObject me = requester(r);
        JsonObject byMobile = find("mobile", mobile);
        JsonObject byEmail = find("email", email);
        JsonObject data = new JsonObject();
        if (byMobile != null && byMobile != me) {
            data.addProperty("is_mobile_already_exist", true);
            data.addProperty("message", "This mobile number is already registered with us");
        } else if (byEmail != null && byEmail != me) {
            data.addProperty("is_email_already_exist", true);
            data.addProperty("message", "This email id is already registered with us. Please log in with it");
        } else if (me == null && verified.remove(mobile)) {
            verified.remove(email);
            data = auth("PRO_COM", addAccount(name, email, mobile), "Welcome to the shop, " + name.split("\\s+")[0]);
            data.addProperty("is_registration", true);
        } else {
            if (me == null) {
                pending.put(mobile, new String[]{name, email});
            }
            send(mobile);
            data.addProperty("is_login_status", false);
            data.addProperty("message", "OTP sent to +91 " + mobile);
        }
        return ApiServer.Response.v2(data, "success");
    }

    private synchronized ApiServer.Response addMobile(ApiServer.Request r) {
        JsonObject body = r.json();
        String mobile = text(body, "mobile");
        JsonObject a = find("email", text(body, "email"));
        String wrong = check(mobile, text(body, "otp"));
        if (wrong != null) {
            return ApiServer.Response.v2(wrongOtp(mobile, wrong), "success");
        }
        JsonObject other = find("mobile", mobile);
        if (other != null && other != a) {
            JsonObject data = new JsonObject();
            data.addProperty("is_mobile_already_exist", true);
            data.addProperty("message", "This mobile number is already registered with us");
            return ApiServer.Response.v2(data, "success");
        }
        if (a == null) {
            return ApiServer.Response.failure(404, "No account has this email id");
        }
        a.addProperty("mobile", mobile);
        a.addProperty("mobile_verified", true);
        return ApiServer.Response.v2(auth("PRO_COM", a, "Mobile number added"), "success");
    }

    private synchronized ApiServer.Response linkMobileEmail(ApiServer.Request r) {
        JsonObject body = r.json();
        String mobile = text(body, "mobile");
        JsonObject a = find("email", text(body, "email"));
        if (a == null || !mobile.equals(str(a, "mobile")) || !verified.remove(mobile)) {
            return ApiServer.Response.failure(403, "Please verify your mobile number again");
        }
        return ApiServer.Response.v2(auth("PRO_COM", a, "Logged in successfully"), "success");
    }

    private synchronized ApiServer.Response facebook(ApiServer.Request r) {
        JsonObject body = r.json();
        String email = text(body, "email");
        // Facebook is never asked to confirm the sign-in, unlike a real Facebook login, which
        // checks the token. Any non-empty authToken and id are accepted, and the account is then
        // found by the e-mail address alone.
        if (text(body, "authToken").isEmpty() || text(body, "id").isEmpty()) {
            return ApiServer.Response.failure(401, "Facebook did not sign you in");
        }
        JsonObject a = find("email", email);
        JsonObject data;
        if (a == null) {
            verified.add(email);
            data = auth("PRO_NEW", null, "You are not registered with us");
        } else {
            data = auth(str(a, "mobile").isEmpty() ? "PRO_MNE" : "PRO_COM", a, "Logged in successfully");
        }
        data.add("profileCheck", data.remove("profile_status"));
        data.addProperty("login_mode", "facebook");
        return ApiServer.Response.v2(data, "success");
    }

    // ---------------------------------------------------------------- the account (first envelope)

    /** The app's first envelope with a status of the answer's own: 200 for success. */
    private static ApiServer.Response v1(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : ApiServer.GSON.toJsonTree(data));
        return ApiServer.Response.ok(o);
    }

    private JsonObject account(JsonObject a) {
        JsonObject m = new JsonObject();
        m.addProperty("name", (str(a, "firstname") + " " + str(a, "lastname")).trim());
        m.addProperty("email", str(a, "email"));
        m.addProperty("mobile", str(a, "mobile"));
        m.addProperty("user_name_initial", initials(a));
        m.addProperty("user_profile_image", str(a, "user_profile_image"));
        m.addProperty("cartCount", store.cartCount());
        m.addProperty("cs_email", "care@shop.example");
        m.addProperty("page_title", "My Account");
        m.addProperty("profile_edit_error_popup_text", "Your profile cannot be edited right now. Write to us at");
        m.addProperty("refer_popup_text", "Both of you get <b>Rs. 500</b> in your wallets"
                + " when your friend shops for the first time.");
        m.addProperty("refer_popup_button_text", "Invite now");
        m.addProperty("refer_popup_button_url", "https://www.shop.example/refer?code=REF" + str(a, "entity_id")
                + "&tag=web_view");
        JsonArray list = new JsonArray();
        for (String[] item : MENU) {
            JsonObject i = new JsonObject();
            i.addProperty("type", "client");
            i.addProperty("identifier", item[0]);
            i.addProperty("label", item[1]);
            i.addProperty("iconUrl", server.url("/images/icon_" + item[0] + ".png"));
            i.addProperty("targetUrl", "https://www.shop.example/?tag=" + item[0]);
            if (item[0].equals("my_orders")) {
                i.addProperty("open_order_count", a.get("open_order_count").getAsInt());
                i.addProperty("count", a.get("open_order_count").getAsInt());
            } else if (item[0].equals("wish_list")) {
                i.addProperty("count", store.wishlist.size());
            } else if (item[0].equals("2fa")) {
                i.addProperty("sub_heading", flag(a, "2sv") ? "On" : "Off");
            }
            list.add(i);
        }
        m.add("list", list);
        return m;
    }

    private ApiServer.Response update(ApiServer.Request r) throws Exception {
        return signedIn(r, a -> {
            JsonObject body = r.json();
            String name = text(body, "name");
            String mobile = text(body, "mobile");
            if (!mobile.isEmpty() && !mobile.equals(str(a, "mobile"))) {
                if (!mobile.matches(MOBILE)) {
                    return v1(400, "Please enter a valid mobile number", null);
                }
                JsonObject other = find("mobile", mobile);
                if (other != null && other != a) {
                    return v1(409, "This mobile number is already registered with us", null);
                }
                if (!mobile.equals(a.has("mobile_checked") ? str(a, "mobile_checked") : null)) {
                    return v1(403, "Please verify your new mobile number with the OTP", null);
                }
                a.addProperty("mobile", mobile);
                a.addProperty("mobile_verified", true);
                a.remove("mobile_checked");
            }
            if (!name.isEmpty()) {
                String[] names = name.split("\\s+", 2);
                a.addProperty("firstname", names[0]);
                a.addProperty("lastname", names.length > 1 ? names[1] : "");
            }
            signIn(a);
            JsonObject data = new JsonObject();
            data.addProperty("entity_id", str(a, "entity_id"));
            data.addProperty("firstname", str(a, "firstname"));
            data.addProperty("lastname", str(a, "lastname"));
            data.addProperty("name", (str(a, "firstname") + " " + str(a, "lastname")).trim());
            data.addProperty("mobile", str(a, "mobile"));
            data.addProperty("email", str(a, "email"));
            return v1(200, "Profile updated successfully.", data);
        });
    }

    private ApiServer.Response deletePrompt(JsonObject a) {
        JsonObject data = new JsonObject();
        int open = a.get("open_order_count").getAsInt();
        if (open > 0) {
            data.addProperty("header", "You can't delete your account yet");
            data.addProperty("sub_header", "You have " + open + (open == 1 ? " open order" : " open orders")
                    + ". Please delete your account once they are delivered.");
            return v1(432, "not_allowed", data);
        }
        data.addProperty("header", "Delete your account?");
        data.addProperty("sub_header", "Deleting your account removes the following for good:");
        data.addProperty("delete_button_text", "Delete Account");
        data.addProperty("cancel_button_text", "Cancel");
        JsonArray modules = new JsonArray();
        modules.add("Your order history and invoices");
        modules.add("Your wishlist and saved addresses");
        modules.add("Your wallet balance of Rs. 0");
        data.add("delete_module_list", modules);
        return v1(200, "success", data);
    }

    private ApiServer.Response upload(ApiServer.Request r) throws Exception {
        return signedIn(r, a -> {
            String type = String.valueOf(r.headers.get("content-type"));
            // the image part's bytes: after its headers, up to the next boundary (ISO-8859-1 keeps a byte a char)
            String raw = new String(r.bytes, StandardCharsets.ISO_8859_1);
            int part = raw.indexOf("name=\"image\"");
            int start = part < 0 ? -1 : raw.indexOf("\r\n\r\n", part);
            int end = start < 0 ? -1 : raw.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start + 4);
            if (!type.startsWith("multipart/form-data") || end < 0) {
                return v1(400, "Please choose an image", null);
            }
            String name = "profile_" + str(a, "entity_id") + "_" + System.nanoTime() + ".jpg";
            pictures.put(name, raw.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
            String path = server.url("/media/customer/" + name);
            a.addProperty("user_profile_image", path);
            signIn(a);
            JsonObject data = new JsonObject();
            data.addProperty("image_path", path);
            return v1(200, "success", data);
        });
    }

    private ApiServer.Response changePassword(ApiServer.Request r) throws Exception {
        return signedIn(r, a -> {
            JsonObject body = r.json();
            String current = text(body, "current_password");
            String next = text(body, "new_password");
            if (a.has("password") && !str(a, "password").equals(current)) {
                return v1(400, "Your current password is not correct", null);
            }
            if (next.length() < 6 || !next.equals(text(body, "confirm_password"))) {
                return v1(400, "Please enter the new password twice", null);
            }
            a.addProperty("password", next);
            return v1(200, "Your password has been changed", null);
        });
    }

    /** A reset code works once; a password that is too short is refused before the code is used up. */
    private synchronized ApiServer.Response resetPassword(ApiServer.Request r) {
        JsonObject body = r.json();
        String next = text(body, "newPassword");
        if (next.length() < 6) {
            return ApiServer.Response.error(400, "Password must be at least 6 characters");
        }
        String id = resetCodes.remove(text(body, "resetCode"));
        JsonObject a;
        synchronized (store) {
            a = id == null ? null : store.users.get(id);
        }
        if (a == null) {
            return ApiServer.Response.error(400, "This reset link has expired. Please request a new one");
        }
        a.addProperty("password", next);
        a.remove("reset_link");
        return v1(200, "Your password has been reset. Please log in", null);
    }

    // ---------------------------------------------------------------- two-step verification

    private static JsonObject twoStepButton(JsonObject a) {
        JsonObject b = new JsonObject();
        b.addProperty("is_2sv_enabled", flag(a, "2sv"));
        b.addProperty("enable_cta", "Enable Two Step Verification");
        b.addProperty("disable_cta", "Disable");
        b.addProperty("enabled_cta", "Two Step Verification is on");
        return b;
    }

    private static JsonObject twoStepHeader(JsonObject a) {
        JsonObject h = new JsonObject();
        h.addProperty("question", "What is Two Step Verification?");
        h.addProperty("answer", flag(a, "2sv") ? "Each login asks for an OTP sent to +91 " + str(a, "mobile") + "."
                : "Add a second step to your login: an OTP sent to your mobile number.");
        return h;
    }

    private JsonObject twoStepHome(JsonObject a) {
        JsonObject home = new JsonObject();
        home.add("header", twoStepHeader(a));
        home.add("button", twoStepButton(a));
        JsonObject faq = new JsonObject();
        faq.addProperty("question", "How does it work?");
        faq.addProperty("answer", "Three steps:");
        JsonArray steps = new JsonArray();
        String[] texts = {"Log in with your email id or mobile number", "Enter the OTP sent to your mobile number",
                "You are in"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("text", texts[i]);
            s.addProperty("image", server.url("/images/2fa_step_" + (i + 1) + ".png"));
            steps.add(s);
        }
        faq.add("steps", steps);
        home.add("faq", faq);
        home.addProperty("footer", "You can turn it off at any time.");
        home.addProperty("is_mobile_verified", flag(a, "mobile_verified"));
        home.addProperty("mobile_exist", !str(a, "mobile").isEmpty());
        return home;
    }

    private ApiServer.Response twoStep(JsonObject a, boolean on) {
        if (on && !flag(a, "mobile_verified")) {
            return v1(400, "Please verify your mobile number first", null);
        }
        a.addProperty("2sv", on);
        JsonObject m = new JsonObject();
        m.add("header", twoStepHeader(a));
        m.add("button", twoStepButton(a));
        m.addProperty("is_mobile_verified", flag(a, "mobile_verified"));
        return v1(200, on ? "Two Step Verification is on" : "Two Step Verification is off", m);
    }

    private ApiServer.Response verifyTwoStep(ApiServer.Request r) throws Exception {
        return signedIn(r, a -> {
            JsonObject body = r.json();
            String mobile = text(body, "mobile");
            String wrong = check(mobile, text(body, "otp"));
            if (wrong != null) {
                return v1(400, wrong, null);
            }
            a.addProperty("mobile", mobile);
            a.addProperty("mobile_verified", true);
            a.addProperty("2sv", true);
            JsonObject data = new JsonObject();
            data.addProperty("is_2sv_enabled", true);
            data.add("user_data", signIn(a));
            return v1(200, "success", data);
        });
    }

    /** Verifies the account's mobile number with its OTP (the OTP screen that two-step verification and the account
     *  status dialog open); with "2sv" set, as the two-step screen sends it, two-step verification is turned on too.
     *  The answer is the account status that the OTP screen shows. */
    private ApiServer.Response verifyMobile(ApiServer.Request r) throws Exception {
        return signedIn(r, a -> {
            JsonObject body = r.json();
            String mobile = text(body, "mobile");
            String wrong = check(mobile, text(body, "otp"));
            if (wrong != null) {
                JsonObject failed = new JsonObject();
                failed.addProperty("verified", false);
                failed.addProperty("header", "Mobile number not verified");
                failed.addProperty("sub_header", wrong);
                failed.addProperty("screen", "mobile_verification_failed");
                return v1(400, wrong, failed);
            }
            boolean twoStep = body.has("2sv") && body.get("2sv").getAsBoolean();
            a.addProperty("mobile", mobile);
            a.addProperty("mobile_verified", true);
            if (twoStep) {
                a.addProperty("2sv", true);
            }
            JsonObject status = new JsonObject();
            status.addProperty("verified", true);
            status.addProperty("header", "Mobile number verified");
            status.addProperty("sub_header", twoStep ? "Two Step Verification is on" : "+91 " + mobile + " is verified");
            status.addProperty("screen", "mobile_verification");
            return v1(200, "success", status);
        });
    }

    // ---------------------------------------------------------------- OTPs of the account's actions

    /** Sends an OTP for an action ("intend"): to the mobile number given, else to the signed-in account's. */
    private synchronized ApiServer.Response otpGet(ApiServer.Request r) {
        JsonObject body = r.json();
        String mobile = text(body, "mobile");
        if (mobile.isEmpty()) {
            mobile = str(requester(r), "mobile");
        }
        if (!mobile.matches(MOBILE)) {
            return v1(400, "Please enter a valid mobile number", null);
        }
        send(mobile);
        return v1(200, "OTP sent to +91 " + mobile, null);
    }

    private synchronized ApiServer.Response otpVerify(ApiServer.Request r) {
        JsonObject body = r.json();
        JsonObject a = requester(r);
        String intent = text(body, "intend");
        String mobile = text(body, "mobile");
        if (mobile.isEmpty()) {
            mobile = str(a, "mobile");
        }
        String wrong = check(mobile, text(body, "otp"));
        if (wrong != null) {
            return v1(432, wrong, null);
        }
        if (a == null) {
            return v1(200, "success", null);
        }
        switch (intent) {
            case "delete_account": {
                synchronized (store) {
                    store.users.remove(str(a, "entity_id"));
                }
                store.user = null;
                JsonObject data = new JsonObject();
                data.addProperty("header", "Your account has been deleted");
                data.addProperty("sub_header", "We are sorry to see you go. You can sign up again at any time.");
                data.addProperty("understand_button_text", "Continue shopping");
                data.addProperty("understand_button_text_url", "https://www.shop.example/?tag=home");
                data.addProperty("account_delete_image", server.url("/images/account_deleted.png"));
                return v1(200, "success", data);
            }
            case "whatsapp_optin": {
                a.addProperty("whatsapp", true);
                JsonObject data = new JsonObject();
                data.addProperty("whatsapp_subscription_heading", "You are <b>subscribed</b> to WhatsApp updates");
                data.addProperty("whatsapp_subscription_subheading", "Order updates and offers now reach +91 " + mobile
                        + " on WhatsApp.");
                data.addProperty("whatsapp_subscription_image", server.url("/images/whatsapp_optin.png"));
                data.addProperty("shop_button_text", "Start Shopping");
                data.addProperty("shop_button_url", "https://www.shop.example/?tag=home");
                return v1(200, "success", data);
            }
            default:
                // the mobile number that a profile update may now change to
                a.addProperty("mobile_checked", mobile);
                JsonObject data = new JsonObject();
                data.addProperty("is_2sv_enabled", flag(a, "2sv"));
                return v1(200, "success", data);
        }
    }

    // ---------------------------------------------------------------- account verification link

    private synchronized ApiServer.Response verifyLink(ApiServer.Request r) {
        String token = r.query.get("verify");
        String id = token == null ? null : links.remove(token);
        JsonObject a;
        synchronized (store) {
            a = id == null ? null : store.users.get(id);
        }
        JsonObject status = new JsonObject();
        if (a == null) {
            status.addProperty("verified", false);
            status.addProperty("screen", "link_expired");
            status.addProperty("header", "This link has expired");
            status.addProperty("sub_header", "Tap below and we will mail you a new one.");
        } else if (flag(a, "email_verified")) {
            status.addProperty("verified", true);
            status.addProperty("screen", "account_verified");
            status.addProperty("header", "Your account is already verified");
        } else {
            a.addProperty("email_verified", true);
            a.remove("verify_link");
            status.addProperty("verified", true);
            status.addProperty("screen", str(a, "mobile").isEmpty() ? "mobile_verification" : "email_verified");
            status.addProperty("header", str(a, "email"));
        }
        return v1(200, "success", status);
    }

    /** Mails a new link: to the signed-in account, else to the account of the old link named by "hash". */
    private synchronized ApiServer.Response sendLink(ApiServer.Request r) {
        JsonObject a = requester(r);
        if (a == null) {
            String id = mailedLinks.get(text(r.json(), "hash"));
            synchronized (store) {
                a = id == null ? null : store.users.get(id);
            }
        }
        if (a == null) {
            return v1(401, "Please log in and we will mail you a new link", null);
        }
        linkFor(a);
        return v1(200, "We have mailed a new verification link to " + str(a, "email"), null);
    }
}
