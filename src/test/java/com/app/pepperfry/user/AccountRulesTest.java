/*
 * Checks account rules through LoginRepository and UserAccountApi for a signed-in customer whose
 * state lives in the shared Store. Before each test, signedIn writes a new account into
 * store.users and sets store.user to a record holding only its entity_id, which is how a session
 * is held. Tests then call the repository or the API directly and check either the envelope code
 * and data or the account's JSON, which is the same object the store holds. OTPs are read from
 * store.otps, keyed by mobile number, after the call that sends them, so sending must come before
 * verifying.
 */
package com.app.pepperfry.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.content.res.f;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.DeleteAccountRequest;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest;
import com.app.pepperfry.user.account.model.AccountItemModel;
import com.app.pepperfry.user.account.model.DeleteAccountResponseModel;
import com.app.pepperfry.user.account.model.MyAccountModel;
import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel;
import com.app.pepperfry.user.account.model.TwoStepVerificationModel;
import com.app.pepperfry.user.account.model.UserUpdateResponseModel;
import com.app.pepperfry.user.login.WhatsappSuccessResponse;
import com.app.pepperfry.user.login.repo.LoginRepository;
import com.app.pepperfry.user.login.repo.UserAccountApi;
import com.app.pepperfry.user.models.AccountStatus;
import com.app.pepperfry.user.models.ChangePasswordRequest;
import com.app.pepperfry.user.models.ProfileUploadResponse;
import com.app.pepperfry.user.models.ResetPasswordRequest;
import com.app.pepperfry.user.models.UserOtpRequest;
import com.app.pepperfry.user.models.VerifyLinkRequest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.HttpException;

import stubs.api.Store;

/**
 * The account's rules, through the app's own account API and repository (LoginRepository over UserAccountApi)
 * against the API stand-in, with a signed-in customer: the profile and its menu, a profile update (a new mobile
 * number only after its OTP), the photo, passwords (change: the current one must match; reset: a code works
 * once), two-step verification (on only with a verified mobile), deletion (refused with open orders, else after
 * the OTP), the WhatsApp opt-in's OTP and the e-mail verification link. (The repository's names are not the
 * calls': getSettings enables two-step verification, getAccountStatus disables it, updateAddress resets the
 * password, updatePassword verifies the WhatsApp OTP.)
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class AccountRulesTest {
    private static int next = 3000;
    private LoginRepository repo;
    private UserAccountApi api;
    private Store store;
    private JsonObject account;

    @Before
    public void signedIn() {
        store = AppTestSupport.api().store();
        api = f.retrofit.create(UserAccountApi.class);
        repo = new LoginRepository(api);
        String id = String.valueOf(next++);
        account = new JsonObject();
        account.addProperty("entity_id", id);
        account.addProperty("firstname", "Asha");
        account.addProperty("lastname", "Rao");
        account.addProperty("email", "asha" + id + "@mail.example");
        account.addProperty("mobile", "98765" + id + "1");
        account.addProperty("mobile_verified", true);
        account.addProperty("open_order_count", 0);
        account.addProperty("password", "secret1");
        JsonObject info = new JsonObject();
        info.addProperty("entity_id", id);
        // Locks the store while it registers the account and opens the session, so both changes
        // happen together.
        synchronized (store) {
            store.users.put(id, account);
            store.user = info;
        }
    }

    private String mobile() {
        return account.get("mobile").getAsString();
    }

    /**
     * Returns a six-digit code that always differs from the one given: "111111" if the given code
     * is "000000", otherwise "000000".
     */
    private static String wrong(String otp) {
        return otp.equals("000000") ? "111111" : "000000";
    }

    /**
     * For calls whose refusal arrives as an HttpException rather than as an envelope code; it
     * returns that status, and fails the test if the call succeeds.
     */
    private static int httpStatus(io.reactivex.Single<?> call) {
        try {
            call.blockingGet();
        } catch (HttpException e) {
            return e.code();
        }
        fail("the call was answered");
        // Never reached because fail throws, but the compiler still needs a return value.
        return 0;
    }

    @Test
    public void theProfileShowsTheAccountAndItsMenu() {
        MyAccountModel profile = repo.getProfile().blockingGet().getData();
        assertEquals("Asha Rao", profile.getName());
        assertEquals(mobile(), profile.getMobile());
        // The initials are the first letters of the first name and the last name.
        assertEquals("AR", profile.getUserNameInitial());
        boolean twoStep = false;
        for (AccountItemModel item : profile.getList()) {
            if (item.getIdentifier().equals("2fa")) {
                twoStep = true;
                assertEquals("Off", item.getSubHeading());
            }
        }
        // The loop checks the subheading only if a 2fa row is found; this assertion makes sure the
        // row exists.
        assertTrue(twoStep);
    }

    @Test
    public void withoutASessionTheAccountAsksToLogIn() {
        // Clearing the session record is all it takes to sign out.
        store.user = null;
        assertEquals(401, repo.getProfile().blockingGet().getCode()); // refused in the envelope, as the account tab reads it
        // Here the same refusal comes as an HTTP error instead of as an envelope code.
        assertEquals(401, httpStatus(repo.getAccountStatus()));
    }

    @Test
    public void aNewNameIsSavedButANewMobileOnlyAfterItsOtp() {
        // The name is split so that its second word, Menon, becomes the last name; the empty
        // mobile leaves the number unchanged.
        RemoteResponse<UserUpdateResponseModel> renamed = repo.updateUser(new UserOtpRequest("Asha Menon", "", null))
                .blockingGet();
        assertEquals(200, renamed.getCode());
        assertEquals("Menon", renamed.getData().getLastName());

        // The new mobile is unique to each test; for example id 3001 gives 9123403001.
        String newMobile = "912340" + account.get("entity_id").getAsString();
        // The number is refused with 403 because no OTP for it has been verified yet, and a
        // five-digit number is refused with 400.
        assertEquals(403, repo.updateUser(new UserOtpRequest("Asha Menon", newMobile, null)).blockingGet().getCode());
        assertEquals(400, repo.updateUser(new UserOtpRequest("Asha Menon", "12345", null)).blockingGet().getCode());

        // Sends an OTP to the new number and records it in store.otps under that number.
        assertEquals(200, repo.verifyMobile(new MobileVerificationRequest("mobile_update", newMobile, null))
                .blockingGet().getCode());
        // A wrong code is refused with 432 in the envelope; the correct code is sent after it and
        // is still accepted.
        assertEquals(432, api.verifyAccountOtp(new DeleteAccountRequest("mobile_update", "", wrong(store.otps.get(newMobile)),
                newMobile)).blockingGet().getCode());
        assertEquals(200, api.verifyAccountOtp(new DeleteAccountRequest("mobile_update", "", store.otps.get(newMobile),
                newMobile)).blockingGet().getCode());
        RemoteResponse<UserUpdateResponseModel> moved = repo.updateUser(new UserOtpRequest("Asha Menon", newMobile, null))
                .blockingGet();
        assertEquals(200, moved.getCode());
        assertEquals(newMobile, moved.getData().getMobile());
        // The change also reaches the session record, not just the stored account.
        assertEquals(newMobile, store.user.get("mobile").getAsString());
    }

    @Test
    public void thePhotoIsUploadedAndRemoved() {
        // A three-byte image part named "image" is enough to be accepted.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "me.png",
                RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3}));
        ProfileUploadResponse uploaded = repo.uploadAvatar(part).blockingGet().getData();
        assertTrue(uploaded.getImagePath().contains("/media/customer/profile_"));
        assertEquals(uploaded.getImagePath(), repo.getProfile().blockingGet().getData().getUserProfileImage());

        assertEquals(200, repo.removeProfileImage().blockingGet().getCode());
        assertEquals("", repo.getProfile().blockingGet().getData().getUserProfileImage());
    }

    @Test
    public void aPasswordChangesOnlyWithTheCurrentOneAndTheNewOneTwice() {
        // Wrong current password, new passwords that do not match, and a new password that is too
        // short are each refused with 400, and the stored password stays secret1 until the call
        // that succeeds.
        assertEquals(400, repo.changePassword(new ChangePasswordRequest("wrong1", "better2", "better2")).blockingGet().getCode());
        assertEquals(400, repo.changePassword(new ChangePasswordRequest("secret1", "better2", "better3")).blockingGet().getCode());
        assertEquals(400, repo.changePassword(new ChangePasswordRequest("secret1", "abc", "abc")).blockingGet().getCode());
        assertEquals(200, repo.changePassword(new ChangePasswordRequest("secret1", "better2", "better2")).blockingGet()
                .getCode());
        assertEquals("better2", account.get("password").getAsString());
    }

    @Test
    public void aResetLinkSetsANewPasswordOnce() throws IOException {
        String code = resetCode(account.get("email").getAsString());
        assertEquals(400, httpStatus(repo.updateAddress(new ResetPasswordRequest(code, "abc"))));
        // a password too short leaves the link usable
        assertEquals(200, repo.updateAddress(new ResetPasswordRequest(code, "newpass9")).blockingGet().getCode());
        // The change can be seen directly on the account object, because the store holds that same
        // object.
        assertEquals("newpass9", account.get("password").getAsString());
        // A code that has already been used, and a code that was never issued, are both refused
        // with 400.
        assertEquals(400, httpStatus(repo.updateAddress(new ResetPasswordRequest(code, "again99"))));
        assertEquals(400, httpStatus(repo.updateAddress(new ResetPasswordRequest("made-up", "again99"))));
    }

    /**
     * Asks the web site's "forgot password" form for a reset mail and reads the link's code from the account in
     * the stand-in's state (as the mail would bring it).
     */
    static String resetCode(String email) throws IOException {
        // Sends the forgot-password form as a plain HTTP POST to the local server's URL, outside
        // the app's API client.
        Request form = new Request.Builder().url(AppTestSupport.api().url("/www.shop.example/customer/account/forgotpassword"))
                .post(new FormBody.Builder().add("email", email).build()).build();
        // try-with-resources closes the response once its status has been checked.
        try (Response answer = new OkHttpClient().newCall(form).execute()) {
            assertEquals(200, answer.code());
        }
        Store store = AppTestSupport.api().store();
        for (JsonObject a : store.users.values()) {
            if (email.equals(a.get("email").getAsString())) {
                String link = a.get("reset_link").getAsString();
                // Takes the text between the link's last '/' and its last '?'; for example a link
                // ending ".../abc123?x=1" gives abc123. The link needs a '?' after its last '/',
                // or substring throws.
                return link.substring(link.lastIndexOf('/') + 1, link.lastIndexOf('?'));
            }
        }
        // Reached only when no stored account has this e-mail.
        throw new IllegalStateException("no account " + email);
    }

    @Test
    public void twoStepVerificationTurnsOnOnlyWithAVerifiedMobile() {
        // The new account starts with two-step verification off and its mobile verified, which the
        // rule below depends on.
        TwoStepVerificationHomeModel home = repo.getLinkedAccounts().blockingGet().getData();
        assertFalse(home.getButton().is2svEnabled());
        assertTrue(home.isMobileVerified());

        RemoteResponse<TwoStepVerificationModel> on = repo.getSettings().blockingGet();
        assertTrue(on.getData().getButton().is2svEnabled());
        // Reading the home screen again shows that the enabled state was stored, not only
        // returned.
        assertTrue(repo.getLinkedAccounts().blockingGet().getData().getButton().is2svEnabled());

        RemoteResponse<TwoStepVerificationModel> off = repo.getAccountStatus().blockingGet();
        assertFalse(off.getData().getButton().is2svEnabled());

        // With the mobile no longer verified, enabling two-step verification is refused with 400
        // and the account's 2sv flag stays false.
        account.addProperty("mobile_verified", false);
        RemoteResponse<TwoStepVerificationModel> refused = repo.getSettings().blockingGet();
        assertEquals(400, refused.getCode());
        assertFalse(account.get("2sv").getAsBoolean());
    }

    @Test
    public void anAccountWithOpenOrdersCannotBeDeleted() {
        // With two open orders, the deletion prompt is refused with 432 and its subheader names
        // the count.
        account.addProperty("open_order_count", 2);
        RemoteResponse<DeleteAccountResponseModel> refused = repo.getAccountDetails().blockingGet();
        assertEquals(432, refused.getCode());
        assertTrue(refused.getData().getSubHeader().contains("2 open orders"));
    }

    @Test
    public void anAccountIsDeletedWithTheOtpSentToItsMobile() {
        RemoteResponse<DeleteAccountResponseModel> prompt = repo.getAccountDetails().blockingGet();
        assertEquals(200, prompt.getCode());
        // With no open orders, the deletion prompt lists three entries.
        assertEquals(3, prompt.getData().getDeleteModuleList().size());

        // The empty mobile sends the OTP to the account's own number, which is why it is then read
        // under mobile().
        assertEquals(200, repo.verifyMobile(new MobileVerificationRequest("delete_account", "", null)).blockingGet()
                .getCode());
        String otp = store.otps.get(mobile());
        // A wrong OTP is refused with 432 and leaves the account in the store.
        assertEquals(432, repo.verifyOtp(new DeleteAccountRequest(wrong(otp))).blockingGet().getCode());
        assertTrue(store.users.containsKey(account.get("entity_id").getAsString()));

        assertEquals("Your account has been deleted", repo.verifyOtp(new DeleteAccountRequest(otp)).blockingGet()
                .getData().getHeader());
        assertFalse(store.users.containsKey(account.get("entity_id").getAsString()));
        // Deleting the account also ends the session.
        assertNull(store.user);
    }

    @Test
    public void whatsAppUpdatesStartWithTheOtpOfTheNumber() {
        // Sending the opt-in OTP must come before verifying it, because the code is read from
        // store.otps only after this call.
        assertEquals(200, repo.postUrl("otp/resend", new MobileVerificationRequest("whatsapp_optin", mobile(), null))
                .blockingGet().getCode());
        String otp = store.otps.get(mobile());
        RemoteResponse<WhatsappSuccessResponse> bad = repo.updatePassword(
                new OtpVerificationRequest("whatsapp_optin", mobile(), wrong(otp), "whatsapp_standalone", false)).blockingGet();
        assertEquals(432, bad.getCode());
        WhatsappSuccessResponse ok = repo.updatePassword(
                new OtpVerificationRequest("whatsapp_optin", mobile(), otp, "whatsapp_standalone", false)).blockingGet()
                .getData();
        assertTrue(ok.getSubheading().contains(mobile()));
        // The opt-in is saved as a whatsapp flag on the stored account.
        assertTrue(account.get("whatsapp").getAsBoolean());
    }

    @Test
    public void theVerificationLinkVerifiesOnceAndANewOneCanBeMailed() {
        assertEquals(200, api.sendVerificationLink(new VerifyLinkRequest("")).blockingGet().getCode());
        String link = account.get("verify_link").getAsString();
        // Takes everything after "verify="; the 7 skips the marker's own seven characters.
        String token = link.substring(link.indexOf("verify=") + 7);
        String url = "https://api.shop.example/v2/customer/account/verify?verify=" + token;

        AccountStatus first = api.getFromUrl(url).blockingGet().getData();
        assertTrue(first.getVerified());
        assertEquals("email_verified", first.getScreen());
        // A second use of the same link is answered as expired rather than refused.
        AccountStatus again = api.getFromUrl(url).blockingGet().getData();
        assertFalse(again.getVerified());
        assertEquals("link_expired", again.getScreen());

        // signed out, "send it again" finds the account by its old link
        store.user = null;
        assertEquals(200, api.sendVerificationLink(new VerifyLinkRequest(token)).blockingGet().getCode());
        // A new link is issued, so the stored link no longer ends with the old token.
        assertFalse(account.get("verify_link").getAsString().endsWith(token));
        // An unknown token matches no account, so the request is refused with 401.
        assertEquals(401, api.sendVerificationLink(new VerifyLinkRequest("made-up")).blockingGet().getCode());
    }

    @Test
    public void logoutEndsTheSession() {
        // logout's result wraps the envelope, so the code is read through body().
        assertEquals(200, repo.logout().blockingGet().body().getCode());
        assertNull(store.user);
        assertEquals(401, repo.getProfile().blockingGet().getCode()); // refused in the envelope, as the account tab reads it
    }
}
