/*
 * Drives the sign-in repository's calls one at a time against the test API server and checks the
 * sign-in rules through the Store it shares with that server. setUp takes that shared Store,
 * clears its signed-in user and builds a new repository over a LoginApiService, so each test
 * starts signed out. Each repository call is awaited with blockingGet, so store.otps already holds
 * the sent OTP when the next line reads it. Accounts a test needs are written straight into
 * store.users before its flow starts, and the assertions read the mapped domain answers.
 */
package com.app.pepperfry.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.content.res.f;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData;
import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData;
import com.app.pepperfry.user.login_v2.data.model.domain.ValidateOtpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.repo.LoginRepositoryImpl;
import com.app.pepperfry.user.login_v2.data.service.LoginApiService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import stubs.api.Store;

/**
 * The sign-in's rules, through the app's repository and its answers' domain mappers against the API stand-in:
 * the OTP is checked against the one sent (and dropped after three wrong answers), and the profile status picks
 * the next step (PRO_NEW: complete sign-up, PRO_COM: signed in, PRO_MNE: add a mobile number, PRO_MUL: choose
 * an e-mail address).
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class SignInRulesTest {
    /**
     * Rebuilt in setUp before every test, so no state held by an earlier repository carries over.
     */
    private LoginRepositoryImpl repo;
    private Store store;

    @Before
    public void setUp() {
        store = AppTestSupport.api().store();
        // Every test class gets the same Store from AppTestSupport.api(), so this clears the
        // customer an earlier test signed in.
        store.user = null;
        repo = new LoginRepositoryImpl(f.retrofit.create(LoginApiService.class));
    }

    private SendOtpData sendOtp(String mobile) {
        // Blocks until the send answers, so the OTP the server stored under this number can be
        // read from store.otps on the next line.
        return com.facebook.appevents.internal.l.y(repo.sendOtp(mobile).blockingGet().getData());
    }

    private ValidateOtpDomainModelV2 validateMobile(String otp, String mobile) {
        return ch.qos.logback.core.net.ssl.h.n(repo.validateMobileOtp(otp, mobile).blockingGet().getData());
    }

    private static String wrong(String otp) {
        // Always differs from the sent OTP: a sent "482913" gives "000000", and only a sent
        // "000000" gives "111111".
        return otp.equals("000000") ? "111111" : "000000";
    }

    private JsonObject account(String id, String email, String mobile) {
        JsonObject a = new JsonObject();
        // entity_id is also the key in store.users, so a second account with the same id replaces
        // the first.
        a.addProperty("entity_id", id);
        a.addProperty("firstname", "Asha");
        a.addProperty("lastname", "Rao");
        a.addProperty("email", email);
        a.addProperty("mobile", mobile);
        a.addProperty("open_order_count", 0);
        // The put runs while holding the Store's monitor, the same object the API server reads the
        // accounts from.
        synchronized (store) {
            store.users.put(id, a);
        }
        return a;
    }

    @Test
    public void aNewMobileSignsUpWithItsOtpAndThenSignsIn() {
        String mobile = "9876500001";
        SendOtpData sent = sendOtp(mobile);
        assertTrue(sent.getIsOtpSent());
        assertTrue(sent.getIsRegistration());

        // The first wrong answer: no profile status and not yet the last try, since three wrong
        // answers are allowed.
        ValidateOtpDomainModelV2 bad = validateMobile(wrong(store.otps.get(mobile)), mobile);
        assertNull(bad.getProfileStatus());
        assertFalse(bad.getLastTry());

        // The right OTP for a number with no account answers PRO_NEW without signing in and
        // without customer data.
        ValidateOtpDomainModelV2 verified = validateMobile(store.otps.get(mobile), mobile);
        assertEquals("PRO_NEW", verified.getProfileStatus().getCode());
        assertFalse(verified.getLoginStatus());
        assertNull(verified.getCustomerData());

        // Sign-up completes by saving name, e-mail and the verified mobile, which answers PRO_COM
        // with the new customer.
        PostDetailsData details = a_2(repo.saveDetails("Meera Nair", "meera@mail.example", mobile).blockingGet().getData());
        assertEquals("PRO_COM", details.getProfileStatus().getCode());
        assertEquals("Meera Nair", details.getCustomerData().getName());
        assertEquals(mobile, details.getCustomerData().getMobileNo());

        // The number now belongs to an account, so a second send is a sign-in rather than a
        // registration.
        assertFalse(sendOtp(mobile).getIsRegistration());
        ValidateOtpDomainModelV2 signedIn = validateMobile(store.otps.get(mobile), mobile);
        assertEquals("PRO_COM", signedIn.getProfileStatus().getCode());
        assertEquals("meera@mail.example", signedIn.getCustomerData().getEmail());
        assertEquals("otp", signedIn.getLoginMode());
    }

    /**
     * Passes the raw save-details response to AppHelpers.toPostDetailsData, the same way for every
     * saveDetails and linkMobileAndEmail answer here.
     */
    private static PostDetailsData a_2(com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2 data) {
        return com.payu.socketverification.util.AppHelpers.toPostDetailsData(data);
    }

    @Test
    public void theThirdWrongOtpEndsItAndTheSecondIsTheLastTry() {
        String mobile = "9876500002";
        sendOtp(mobile);
        String otp = store.otps.get(mobile);
        // Counting wrong answers: the first is not the last try, the second is, and the third
        // drops the OTP and asks for a new one.
        assertFalse(validateMobile(wrong(otp), mobile).getLastTry());
        assertTrue(validateMobile(wrong(otp), mobile).getLastTry());
        assertTrue(validateMobile(wrong(otp), mobile).getMessage().contains("new OTP"));
        // the right OTP no longer counts once it was dropped
        assertNull(validateMobile(otp, mobile).getProfileStatus());
    }

    @Test
    public void anEmailAccountWithoutMobileSignsInAndIsAskedForOne() {
        // An empty mobile makes this an e-mail-only account, which is why its OTP answer asks for
        // a number (PRO_MNE).
        account("2001", "kiran@mail.example", "");
        SendOtpData sent = com.facebook.appevents.internal.l.y(repo.sendOtpToEmail("kiran@mail.example").blockingGet().getData());
        assertTrue(sent.getIsOtpSent());
        ValidateOtpDomainModelV2 answer = ch.qos.logback.core.net.ssl.h.n(
                repo.validateEmailOtp(store.otps.get("kiran@mail.example"), "kiran@mail.example").blockingGet().getData());
        assertEquals("PRO_MNE", answer.getProfileStatus().getCode());
        assertEquals("2001", answer.getCustomerData().getUserId());

        // add mobile: the details ask for the number's OTP, which then links it to the account
        PostDetailsData asked = a_2(repo.saveDetails("Kiran Rao", "kiran@mail.example", "9876500003").blockingGet().getData());
        // Saving details with a new number does not sign in yet; it sends that number an OTP, read
        // next from store.otps.
        assertFalse(asked.isLoginStatus());
        ValidateOtpDomainModelV2 added = ch.qos.logback.core.net.ssl.h.n(repo.addMobile(store.otps.get("9876500003"),
                "kiran@mail.example", "9876500003").blockingGet().getData());
        assertEquals("PRO_COM", added.getProfileStatus().getCode());
        assertEquals("9876500003", added.getCustomerData().getMobileNo());
    }

    @Test
    public void aMobileOfTwoAccountsListsTheirEmailsAndSignsInWithTheChosenOne() {
        // Both accounts hold the same mobile, so its OTP answer cannot pick one account and lists
        // their two e-mails instead.
        account("2101", "one@mail.example", "9876500004");
        account("2102", "two@mail.example", "9876500004");
        sendOtp("9876500004");
        ValidateOtpDomainModelV2 answer = validateMobile(store.otps.get("9876500004"), "9876500004");
        assertEquals("PRO_MUL", answer.getProfileStatus().getCode());
        assertEquals(2, answer.getEmailList().size());
        assertNotNull(answer.getTitle());

        PostDetailsData chosen = a_2(repo.linkMobileAndEmail("two@mail.example", "9876500004").blockingGet().getData());
        assertEquals("two@mail.example", chosen.getCustomerData().getEmail());
        // The server's session (store.user) now holds the chosen account, 2102, not the first one
        // listed.
        assertEquals("2102", store.user.get("entity_id").getAsString());
    }
}
