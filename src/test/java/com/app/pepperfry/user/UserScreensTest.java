/*
 * Drives the user screens end to end under Robolectric. Each test creates an account in the shared
 * Store, signs it in through MainActivity's sign-in sheet, and then types into and clicks views by
 * id. It checks both the app side (PrefsStore's logged-in user, shown texts, toasts) and the
 * server side (the account JsonObject in store.users, store.user). start clears the saved user and
 * the server session and launches MainActivity anew. The static counter next keeps e-mails,
 * numbers and ids distinct across tests that share one Store, and every input is followed by
 * AppTestSupport.settle so the screens have finished their work before the next step reads them.
 */
package com.app.pepperfry.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.fragment.CustomDialogFragment;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.user.account.ui.ProfileFragment;
import com.app.pepperfry.user.account.ui.UploadProfileSheet;
import com.app.pepperfry.user.account.ui.deleteaccount.DeleteAccountBottomSheetFragment;
import com.app.pepperfry.user.account.view.ReferFriendDialog;
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet;
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.SignInFragment;
import com.app.pepperfry.user.login_v2.utils.facebook.data.FacebookUserData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.api.Store;

/**
 * One short test a job of the user part, from MainActivity through the app's screens against the API stand-in;
 * each OTP is read from the stand-in's state (Store.otps), as the phone or mailbox would receive it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    /**
     * Static, so it keeps counting across the tests of a run; account() and mobile() each take one
     * value, and e-mails built with "..." + next read the current value without advancing it.
     */
    private static int next = 5000;
    /**
     * The Store the API server answers from, shared with every test, so each test makes its own
     * accounts rather than relying on an empty store.
     */
    private Store store;
    private MainActivity main;

    @Before
    public void start() {
        PrefsStore.putBoolean2("old_user", true);
        // Clearing the user prefs drops any logged-in user saved by an earlier test, so
        // PrefsStore.getLoggedInUser starts null.
        PrefsStore.getUserPrefs().edit().clear().apply();
        store = AppTestSupport.api().store();
        // Ends the server-side session left by an earlier test, matching the cleared app-side one.
        store.user = null;
        // A new MainActivity for each test, launched after the prefs and the Store are reset so it
        // starts signed out.
        main = (MainActivity) AppTestSupport.launch(null);
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the sign-in sheet as the app does: launchLogin starts MainActivity again with open_login. */
    private View openSignIn() {
        AppTestSupport.open(main, "login");
        // Robolectric records started activities instead of running them, so the relaunch intent
        // is taken from the application's shadow and checked for EXTRA_LOGIN.
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(relaunch.getBooleanExtra(MainActivity.EXTRA_LOGIN, false));
        // The recorded intent is handed to the existing MainActivity by hand, which is what makes
        // it show the sheet under the tag "login".
        main.onNewIntent(relaunch);
        AppTestSupport.settle();
        return sheet();
    }

    private DialogFragment sheetFragment() {
        // Null once the sheet is dismissed, which the tests take to mean the sign-in finished.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("login");
    }

    /** The sign-in sheet's view: its current step's fragment is in fragmentContainerUserAuth. */
    private View sheet() {
        DialogFragment f = sheetFragment();
        // Looked up anew on each call, so tests call sheet() again after each step instead of
        // keeping a View from an earlier step.
        return f == null || f.getDialog() == null ? null : f.getDialog().getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        AppTestSupport.settle();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppTestSupport.settle();
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    /** The shown dialog of this class, wherever in the screens' fragments it was shown (screens show theirs as
     *  their own children). */
    private static <T extends DialogFragment> T dialog(FragmentManager manager, Class<T> type) {
        // Depth-first over the fragments and their child fragment managers, returning the first
        // instance of the class in getFragments order, or null when none is found.
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : dialog(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private <T extends DialogFragment> View dialogView(Class<T> type) {
        // Expects the dialog to be shown already, since it reads the found fragment's Dialog and
        // window directly.
        return dialog(main.getSupportFragmentManager(), type).getDialog().getWindow().getDecorView();
    }

    /** Clicks the account menu's row that shows this label (the menu scrolled up from its end until it shows). */
    private void clickAccountRow(String label) {
        RecyclerView menu = screen().findViewById(R.id.rv_account);
        ArrayList<View> found = new ArrayList<>();
        // Scrolls backwards from the last row two positions at a time until a shown view carries
        // the label; with nine rows it tries positions 8, 6, 4, 2 and 0.
        for (int i = menu.getAdapter().getItemCount() - 1; found.isEmpty() && i >= 0; i -= 2) {
            menu.scrollToPosition(i);
            AppTestSupport.settle();
            menu.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            // Views the RecyclerView keeps off screen can still match the text, so only shown ones
            // count.
            found.removeIf(v -> !v.isShown());
        }
        View row = found.get(0);
        // The matched view is the label's TextView; the click handler sits on an ancestor, so the
        // loop climbs to the first clickable parent.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppTestSupport.settle();
    }

    /** Posts to the stand-in as the signed-in customer, outside the app. */
    private static void post(String path, JsonObject body) {
        // A plain OkHttp client outside the app's own networking, posting the body as JSON to the
        // API server's URL for the path.
        okhttp3.Request send = new okhttp3.Request.Builder().url(AppTestSupport.api().url(path))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body.toString())).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(send).execute()) {
            // Any status other than 200 fails the test here, before the screens read what was
            // posted.
            assertEquals(200, r.code());
        } catch (java.io.IOException e) {
            // Rethrown unchecked so callers need not declare IOException.
            throw new IllegalStateException(e);
        }
    }

    /** Types an OTP into the six boxes of layout_otp_box (emptied first, last box first, as backspace would). */
    private static void typeOtpBoxes(View root, String otp) {
        int[] boxes = {R.id.edtOne, R.id.edtTwo, R.id.edtThree, R.id.edtFour, R.id.edtFive, R.id.edtSix};
        // Cleared from the sixth box down to the first, as backspacing would, so the boxes' focus
        // handling sees an ordinary edit.
        for (int i = boxes.length - 1; i >= 0; i--) {
            ((EditText) root.findViewById(boxes[i])).setText("");
        }
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) root.findViewById(boxes[i])).setText(String.valueOf(otp.charAt(i)));
        }
        // A single settle after all six boxes are filled, when the screen's check of the full OTP
        // has run.
        AppTestSupport.settle();
    }

    /** An OTP other than the one sent. */
    private static String wrong(String otp) {
        return otp.equals("000000") ? "111111" : "000000";
    }

    private JsonObject account(String email, String mobile) {
        String id = String.valueOf(next++);
        JsonObject a = new JsonObject();
        a.addProperty("entity_id", id);
        a.addProperty("firstname", "Asha");
        a.addProperty("lastname", "Rao");
        a.addProperty("email", email);
        a.addProperty("mobile", mobile);
        // A number is marked verified only when the account has one; an empty mobile gives false.
        a.addProperty("mobile_verified", !mobile.isEmpty());
        a.addProperty("open_order_count", 0);
        // The current password that the change-password test types wrong ("secret9") and then
        // right.
        a.addProperty("password", "secret1");
        synchronized (store) {
            store.users.put(id, a);
        }
        return a;
    }

    /** Signs in with the mobile number's OTP through the sheet (the first job), for the account's screens. */
    private void signInWithOtp(String mobile) {
        View sheet = openSignIn();
        // Enters the number and continues; the server stores the sent OTP in store.otps, which the
        // next line types into the sheet's OTP step.
        type(sheet, R.id.emailMobileInput, mobile);
        click(sheet, R.id.continueButton);
        // sheet() is called again because the sheet's shown step changed after Continue.
        type(sheet(), R.id.edtTxtOtp, store.otps.get(mobile));
        click(sheet(), R.id.btnContinue);
    }

    /** A number that no account of the stand-in holds yet (a sign-up of an earlier test made one). */
    private String mobile() {
        // With next at 5000 this gives "90000" + "5000" + "0" = "9000050000", a ten-digit number,
        // and moves next to 5001.
        return "90000" + next++ + "0";
    }

    // ------------------------------------------------------------------ sign-in and sign-up

    @Test
    public void noLoaderStaysOverTheScreensOnceTheyLoaded() {
        JsonObject a = account("loader" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "need_help");
        // Passes when no dialog was ever shown or the latest one, such as a loading dialog, has
        // been dismissed.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader == null || !loader.isShowing());
    }

    @Test
    public void signInByMobileWithItsOtpAfterAResend() {
        JsonObject a = account("asha" + next + "@mail.example", mobile());
        String mobile = a.get("mobile").getAsString();
        View sheet = openSignIn();
        type(sheet, R.id.emailMobileInput, mobile);
        // the filled field keeps room above its text for its floating label (a 12sp line), not drawn over the text
        assertTrue(sheet.findViewById(R.id.emailMobileInput).getPaddingTop() >= 12 * main.getResources().getDisplayMetrics().scaledDensity);
        click(sheet, R.id.continueButton);
        String first = store.otps.get(mobile);
        assertNotNull(first);

        // Removing the first OTP means the non-null check after the resend can only pass if the
        // resend stored a new one.
        store.otps.remove(mobile);
        // The click is posted to the main thread, where the view's click handler runs, and settle
        // waits for it.
        main.runOnUiThread(() -> sheet().findViewById(R.id.txtResendOtp).performClick());
        AppTestSupport.settle();
        assertNotNull(store.otps.get(mobile));

        type(sheet(), R.id.edtTxtOtp, store.otps.get(mobile));
        click(sheet(), R.id.btnContinue);
        // A dismissed sheet plus the same entity_id in PrefsStore and in store.user shows both the
        // app and the server hold the session.
        assertNull(sheetFragment());
        assertEquals(a.get("entity_id").getAsString(), PrefsStore.getLoggedInUser().getUserId());
        assertEquals(a.get("entity_id").getAsString(), store.user.get("entity_id").getAsString());
    }

    @Test
    public void signInByEmailWithItsOtpAndAWrongOneFirst() {
        JsonObject a = account("kiran" + next + "@mail.example", mobile());
        String email = a.get("email").getAsString();
        View sheet = openSignIn();
        type(sheet, R.id.emailMobileInput, email);
        click(sheet, R.id.continueButton);
        String otp = store.otps.get(email);
        // The same rule as wrong(): a guess that always differs from the sent OTP.
        type(sheet(), R.id.edtTxtOtp, otp.equals("000000") ? "111111" : "000000");
        click(sheet(), R.id.btnContinue);
        // A wrong OTP leaves no logged-in user and shows the OTP error view while the sheet stays
        // on the OTP step.
        assertNull(PrefsStore.getLoggedInUser());
        assertEquals(View.VISIBLE, sheet().findViewById(R.id.textInputOtpError).getVisibility());

        // The right OTP still works after one wrong try, since a single wrong answer does not drop
        // it.
        type(sheet(), R.id.edtTxtOtp, otp);
        click(sheet(), R.id.btnContinue);
        assertEquals(email, PrefsStore.getLoggedInUser().getUserEmail());
    }

    @Test
    public void aNewMobileCompletesSignUpWithNameAndEmail() {
        String mobile = mobile();
        signInWithOtp(mobile);
        // PRO_NEW: the complete sign-up step
        type(sheet(), R.id.etName, "Meera Nair");
        // next was advanced by mobile() earlier, so this e-mail does not collide with an account
        // of another test.
        type(sheet(), R.id.etEmail, "meera" + next + "@mail.example");
        click(sheet(), R.id.btnContinue);
        assertEquals("Meera", PrefsStore.getLoggedInUser().getFirstName());
        // The server's session account holds the mobile the sign-up started with.
        assertEquals(mobile, store.user.get("mobile").getAsString());
    }

    @Test
    public void aMobileOfTwoAccountsSignsInWithTheEmailChosen() {
        String mobile = mobile();
        account("one" + next + "@mail.example", mobile);
        // Two accounts on one mobile make its OTP answer list both e-mails.
        JsonObject two = account("two" + next + "@mail.example", mobile);
        signInWithOtp(mobile);
        // PRO_MUL: the select e-mail step lists both addresses
        assertTrue(sheet().findViewById(R.id.rgEmails) != null);
        android.widget.RadioGroup emails = sheet().findViewById(R.id.rgEmails);
        for (int i = 0; i < emails.getChildCount(); i++) {
            View option = emails.getChildAt(i);
            // Each option's text includes its e-mail, so the option matching the second account's
            // address is the one clicked.
            if (((TextView) option).getText().toString().contains(two.get("email").getAsString())) {
                option.performClick();
            }
        }
        click(sheet(), R.id.btnContinue);
        // The app signs in as the account of the chosen e-mail, not the first one listed.
        assertEquals(two.get("entity_id").getAsString(), PrefsStore.getLoggedInUser().getUserId());
    }

    @Test
    public void anEmailAccountWithoutMobileAddsOneWithItsOtp() {
        // An empty mobile is also stored as mobile_verified false.
        JsonObject a = account("nomobile" + next + "@mail.example", "");
        String email = a.get("email").getAsString();
        View sheet = openSignIn();
        type(sheet, R.id.emailMobileInput, email);
        click(sheet, R.id.continueButton);
        type(sheet(), R.id.edtTxtOtp, store.otps.get(email));
        click(sheet(), R.id.btnContinue);
        // PRO_MNE: the add mobile step, then that number's OTP
        String mobile = mobile();
        // The new number's OTP is read from store.otps only after Continue has asked the server to
        // send it.
        type(sheet(), R.id.etMobile, mobile);
        click(sheet(), R.id.btnContinue);
        type(sheet(), R.id.edtTxtOtp, store.otps.get(mobile));
        click(sheet(), R.id.btnContinue);
        // a is the same JsonObject placed in store.users, so the server's update to the stored
        // account is read through it here.
        assertEquals(mobile, a.get("mobile").getAsString());
        assertNotNull(PrefsStore.getLoggedInUser());
    }

    @Test
    public void googleSignInStartsGooglesScreenAndACancelLeavesTheSheet() {
        View sheet = openSignIn();
        click(sheet, R.id.googleButton);
        // Google's sign-in screen is only recorded by Robolectric; its intent is checked by class
        // name and then answered by hand.
        Intent google = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(google.getComponent().getClassName().contains("SignInHubActivity"));
        // A cancelled result with no data must leave the sheet open and nobody signed in.
        shadowOf(main).receiveResult(google, Activity.RESULT_CANCELED, null);
        AppTestSupport.settle();
        assertNotNull(sheetFragment());
        assertNull(PrefsStore.getLoggedInUser());
    }

    @Test
    public void facebookSignInWithTheAccountATestGivesSignsIn() {
        View sheet = openSignIn();
        click(sheet, R.id.facebookButton);
        // without a device account Facebook's own screen answers nothing; the test hands over the profile
        SignInFragment signIn = null;
        // Searches the sheet's child fragments for the sign-in step; if several were present the
        // last one wins.
        for (Fragment f : sheetFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof SignInFragment) {
                signIn = (SignInFragment) f;
            }
        }
        // an account of that e-mail signs in (a new one goes on to complete the sign-up)
        String email = account("fb" + next + "@mail.example", mobile()).get("email").getAsString();
        // The profile carries the e-mail of that account, which is what makes this a sign-in
        // rather than a sign-up.
        signIn.onUserDataReceived(new FacebookUserData("token-1", "fb-77", email, "Farah Khan", "Farah", "Khan",
                null));
        AppTestSupport.settle();
        assertEquals(email, store.user.get("email").getAsString());
    }

    // ------------------------------------------------------------------ passwords

    @Test
    public void aResetLinkSetsANewPassword() throws Exception {
        JsonObject a = account("reset" + next + "@mail.example", mobile());
        // The reset code for this account's e-mail is put into the reset-password link, which is
        // opened like an incoming deep link.
        String code = AccountRulesTest.resetCode(a.get("email").getAsString());
        AppTestSupport.open(main, "https://www.shop.example/customer/account/resetpassword/" + code
                + "?tag=passwordReset");
        type(screen(), R.id.etNewPassword, "Newpass9!");
        type(screen(), R.id.etConfirmPassword, "Newpass9!");
        click(screen(), R.id.changeBtn);
        // The server stores the new password on the account object, read back through a.
        assertEquals("Newpass9!", a.get("password").getAsString());
    }

    @Test
    public void changePasswordNeedsTheCurrentOne() {
        JsonObject a = account("change" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "my_account");
        AppTestSupport.open(main, "change_pwd");
        // secret9 differs from the account's secret1, so the server refuses the change.
        type(screen(), R.id.etOldPass, "secret9");
        type(screen(), R.id.etNewPass, "Better22#");
        type(screen(), R.id.etConfirmPass, "Better22#");
        click(screen(), R.id.btnSave);
        // The refusal comes as a CustomDialogFragment, found wherever in the screens' fragments it
        // was shown.
        View refusal = dialogView(CustomDialogFragment.class);
        assertTrue(AppTestSupport.texts(refusal).contains("Your current password is not correct"));
        click(refusal, R.id.tv_gotit);
        // The refused attempt leaves the stored password as it was.
        assertEquals("secret1", a.get("password").getAsString());

        // the toolbar's back arrow (the button its drawable is drawn by) leaves the form for My Account
        ((View) ((Toolbar) main.currentScreen().requireView().findViewById(R.id.toolbar)).getNavigationIcon().getCallback()).performClick();
        AppTestSupport.open(main, "change_pwd");
        type(screen(), R.id.etOldPass, "secret1");
        type(screen(), R.id.etNewPass, "Better22#");
        type(screen(), R.id.etConfirmPass, "Better22#");
        click(screen(), R.id.btnSave);
        assertEquals("Better22#", a.get("password").getAsString());
        // the saved password leaves the form for My Account, the screen it was opened from
        assertTrue(main.currentScreen() instanceof ProfileFragment);
    }

    // ------------------------------------------------------------------ the account

    @Test
    public void twoStepVerificationIsEnabledAndDisabled() {
        JsonObject a = account("twostep" + next + "@mail.example", mobile());
        // Signing in first, since the 2fa screen acts on the session's account.
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "2fa");
        assertTrue(AppTestSupport.texts(main).contains("What is Two Step Verification?"));
        // "How does it work?" lists its three steps
        assertTrue(AppTestSupport.texts(main).contains("Enter the OTP sent to your mobile number"));
        click(screen(), R.id.btnEnable);
        // Enable and Disable each write the account's 2sv flag on the server, read back through a.
        assertTrue(a.get("2sv").getAsBoolean());
        click(screen(), R.id.btnDisable);
        assertFalse(a.get("2sv").getAsBoolean());
    }

    @Test
    public void scrollingBackUpShowsOnlyTheBottomButtonOfTheCurrentState() throws Exception {
        JsonObject a = account("scroll" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "2fa");
        // the page fits the test's screen, so its scrolls are reported to it as a finger would make them
        View page = screen().findViewById(R.id.nsvMain);
        // onScrollChanged is protected, so it is called by reflection; its arguments are (left,
        // top, oldLeft, oldTop).
        java.lang.reflect.Method scrolled = View.class.getDeclaredMethod("onScrollChanged", int.class, int.class, int.class, int.class);
        scrolled.setAccessible(true);
        // A scroll down from top 0 to 100 hides the bottom Enable button.
        scrolled.invoke(page, 0, 100, 0, 0);
        assertEquals(View.GONE, screen().findViewById(R.id.btnEnableBottom).getVisibility());
        // Back up from 100 to 0 shows the bottom button again, only the one for the current state.
        scrolled.invoke(page, 0, 0, 0, 100);
        // two-step verification is off: Enable comes back, Disable stays away
        assertEquals(View.VISIBLE, screen().findViewById(R.id.btnEnableBottom).getVisibility());
        assertTrue(screen().findViewById(R.id.btnDisableBottom).getVisibility() != View.VISIBLE);
    }

    @Test
    public void anUnverifiedMobileIsVerifiedWithItsOtpBeforeTwoStepVerificationTurnsOn() {
        JsonObject a = account("unverified" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        // Set only after signing in, so the 2fa screen meets an unverified number and asks for its
        // OTP before enabling.
        a.addProperty("mobile_verified", false);
        AppTestSupport.open(main, "2fa");
        click(screen(), R.id.btnEnable);
        typeOtpBoxes(screen(), wrong(store.otps.get(a.get("mobile").getAsString())));
        // The first wrong OTP of three leaves two attempts and does not turn the feature on.
        assertEquals("Invalid OTP, 2 attempts left", ShadowToast.getTextOfLatestToast());
        assertFalse(a.has("2sv"));
        // Pressing Enable again shows the OTP boxes for the next try.
        click(screen(), R.id.btnEnable);
        typeOtpBoxes(screen(), store.otps.get(a.get("mobile").getAsString()));
        assertTrue(a.get("2sv").getAsBoolean());
        assertEquals("Two Step Verification is on", ShadowToast.getTextOfLatestToast());
        assertTrue(AppTestSupport.texts(main).contains("What is Two Step Verification?"));
    }

    @Test
    public void myAccountShowsTheProfileAndSavesANewName() {
        JsonObject a = account("profile" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "my_account");
        assertTrue(AppTestSupport.texts(main).contains("Asha Rao"));
        // the toolbar reads the page's one title, the account's page_title below it
        assertEquals(Collections.singletonList("Profile"), AppTestSupport.texts(screen().findViewById(R.id.profileToolbar)));
        click(screen(), R.id.ivProfile);
        type(screen(), R.id.etName, "Asha Menon");
        click(screen(), R.id.btnSave);
        // "Asha Menon" is saved with Menon as the last name, read back from the stored account.
        assertEquals("Menon", a.get("lastname").getAsString());
        // back on My Account, the new name
        assertTrue(AppTestSupport.texts(main).contains("Asha Menon"));
    }

    @Test
    public void thePhotoIsRemovedFromTheUploadSheet() {
        JsonObject a = account("photo" + next + "@mail.example", mobile());
        // The account starts with a picture, so the upload sheet offers to remove it.
        a.addProperty("user_profile_image", "https://img.shop.example/me.png");
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "my_account");
        click(screen(), R.id.ivProfile);
        click(screen(), R.id.ivCamera);
        click(dialogView(UploadProfileSheet.class), R.id.ivRemove);
        click(screen(), R.id.btnSave);
        // Saving after Remove deletes the picture field from the stored account.
        assertFalse(a.has("user_profile_image"));
    }

    @Test
    public void anUploadedPictureReachesMyAccount() throws Exception {
        JsonObject a = account("upload" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "my_account");
        // With no picture My Account shows the initials; their view being hidden later shows the
        // picture took their place.
        assertTrue(main.currentScreen().getView().findViewById(R.id.tvInitials).isShown());
        click(screen(), R.id.ivProfile);
        click(screen(), R.id.ivCamera);
        click(dialogView(UploadProfileSheet.class), R.id.ivSelect);
        // the photo picker answers a JPEG of the phone's (through the app's file provider)
        File photo = new File(main.getCacheDir(), "photo.jpg");
        // A 64 by 64 JPEG written to the app's cache directory, reachable through the app's
        // FileProvider.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The authority is the package name followed by the file_provider_name string, the one the
        // picked Uri must use.
        Uri picked = FileProvider.getUriForFile(main, main.getPackageName() + main.getString(R.string.file_provider_name), photo);
        // Robolectric records the picker's intent; the result is delivered by hand with the
        // photo's Uri as data.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppTestSupport.settle();
        // uCrop's screen writes the crop where the request asks and answers its Uri
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        // UCrop.getOutput reads the output Uri the crop request asks for.
        Uri cropped = UCrop.getOutput(crop);
        // The photo is copied to that path as the cropped file, then the Uri is returned under
        // EXTRA_OUTPUT_URI.
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        AppTestSupport.settle();
        // Saving uploads the picture and goes back to My Account.
        click(screen(), R.id.btnSave);
        // back on My Account, the picture in the initials' place
        assertTrue(main.currentScreen() instanceof ProfileFragment);
        assertFalse(main.currentScreen().getView().findViewById(R.id.tvInitials).isShown());
    }

    @Test
    public void deletingTheAccountAsksForTheOtpWhichResendSendsAgain() {
        JsonObject a = account("delete" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "my_account");
        click(screen(), R.id.ivProfile);
        click(screen(), R.id.btnDeleteAccount);
        click(dialogView(DeleteAccountBottomSheetFragment.class), R.id.tvDelete);
        // The first wrong OTP of three shows "Invalid OTP, 2 attempts left" in the error view.
        typeOtpBoxes(screen(), wrong(store.otps.get(a.get("mobile").getAsString())));
        assertEquals("Invalid OTP, 2 attempts left", ((TextView) screen().findViewById(R.id.tvError)).getText().toString());
        // Resend sends a new OTP after the wrong one
        store.otps.remove(a.get("mobile").getAsString());
        click(screen(), R.id.tvResendOTPMobile);
        assertNotNull(store.otps.get(a.get("mobile").getAsString()));
        typeOtpBoxes(screen(), store.otps.get(a.get("mobile").getAsString()));
        // The right OTP deletes the account from store.users.
        assertFalse(store.users.containsKey(a.get("entity_id").getAsString()));
        // the "account deleted" step's button ends the session
        click(screen(), R.id.tvSubmit);
        // The session is gone from the app, just as after a logout.
        assertNull(PrefsStore.getLoggedInUser());
        // the account tab then offers sign-in, as after a logout, and a new number signs up there
        AppTestSupport.click(main, "My Account");
        // The account tab shows the sign-in sheet; this held view is reused for the sheet's later
        // steps.
        View sheet = dialogView(AuthenticationBottomSheet.class);
        String mobile = mobile();
        type(sheet, R.id.emailMobileInput, mobile);
        click(sheet, R.id.continueButton);
        type(sheet, R.id.edtTxtOtp, store.otps.get(mobile));
        click(sheet, R.id.btnContinue);
        type(sheet, R.id.etName, "Meera Nair");
        type(sheet, R.id.etEmail, "meera" + next + "@mail.example");
        click(sheet, R.id.btnContinue);
        // The new account's name shows in My Account after the sign-up.
        assertTrue(AppTestSupport.texts(main).contains("Meera Nair"));
    }

    @Test
    public void theMobilesEditIconAsksForTheCurrentNumbersOtpBeforeEditing() {
        JsonObject a = account("edit" + next + "@mail.example", mobile());
        String mobile = a.get("mobile").getAsString();
        signInWithOtp(mobile);
        AppTestSupport.open(main, "my_account");
        click(screen(), R.id.ivProfile);
        // The mobile's edit icon opens the OTP boxes for the current number rather than enabling
        // the field straight away.
        click(screen(), R.id.edtMobile);
        EditText number = screen().findViewById(R.id.etMobile);
        assertEquals(mobile, number.getText().toString());
        assertTrue(screen().findViewById(R.id.inputBox).isShown());
        typeOtpBoxes(screen(), store.otps.get(mobile));
        // the current number's OTP opens mobile editing
        assertTrue(number.isEnabled());
        // After the current number's OTP the field is enabled and emptied for the new number.
        assertEquals("", number.getText().toString());
    }

    @Test
    public void logoutEndsBothSessions() {
        JsonObject a = account("logout" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "my_account");
        clickAccountRow("Logout");
        // Logout clears both the server's session (store.user) and the app's saved user.
        assertNull(store.user);
        assertNull(PrefsStore.getLoggedInUser());
        // the account tab then offers sign-in, and shows the account once signed in there
        AppTestSupport.click(main, "My Account");
        View sheet = dialogView(AuthenticationBottomSheet.class);
        assertTrue(AppTestSupport.texts(sheet).contains("Log in or sign up"));
        // The same number signs in again with its new OTP.
        type(sheet, R.id.emailMobileInput, a.get("mobile").getAsString());
        click(sheet, R.id.continueButton);
        type(sheet, R.id.edtTxtOtp, store.otps.get(a.get("mobile").getAsString()));
        click(sheet, R.id.btnContinue);
        // the account's list is where Logout left it: its top, with the account, is scrolled back to
        ((RecyclerView) screen().findViewById(R.id.rv_account)).scrollToPosition(0);
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains(a.get("email").getAsString()));
    }

    @Test
    public void referAFriendShowsTheInvite() {
        JsonObject a = account("refer" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "my_account");
        // The Refer A Friend row is near the end of the menu, so clickAccountRow scrolls back
        // until it shows.
        clickAccountRow("Refer A Friend");
        View dialog = dialogView(ReferFriendDialog.class);
        assertEquals("Both of you get Rs. 500 in your wallets when your friend shops for the first time.",
                ((TextView) dialog.findViewById(R.id.tvSubHeading)).getText().toString());
        click(dialog, R.id.tvContinue);
        // the invite opens the shop's refer page in the app's web view
        assertTrue(shadowOf((android.webkit.WebView) screen().findViewById(R.id.common_webview)).getLastLoadedUrl()
                .contains("/refer?code=REF" + a.get("entity_id").getAsString()));
        // opened by its tag, without the account's data, it reads its layout's words
        AppTestSupport.open(main, "refer_friend");
        assertTrue(AppTestSupport.texts(main).containsAll(java.util.List.of("Refer A Friend", "Invite now")));
    }

    @Test
    public void theAddressBookOpensFromTheAccountMenuWithTheSavedAddress() {
        JsonObject a = account("book" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        JsonObject address = new JsonObject();
        address.addProperty("name", "Asha Rao");
        address.addProperty("mobile", "9876543210");
        address.addProperty("postalcode", "400001");
        address.addProperty("address", "12 Marine Drive");
        address.addProperty("city", "Mumbai");
        address.addProperty("region", "Maharashtra");
        // The address is posted to the server directly, so the Address Book must list it on
        // opening.
        post("/api/customers/address", address);
        AppTestSupport.open(main, "my_account");
        clickAccountRow("Address Book");
        assertTrue(String.join("\n", AppTestSupport.texts(main)).contains("12 Marine Drive"));
        // a new address with a five-digit pincode: the shop's refusal shows, and the form stays
        AppTestSupport.click(main, "Add New Address");
        // A five-digit pincode, which the server refuses.
        type(screen(), R.id.etPinCode, "56007");
        type(screen(), R.id.etAddress1, "7 Residency Road");
        type(screen(), R.id.etAddress2, "Richmond Town");
        type(screen(), R.id.etCity, "Bengaluru");
        type(screen(), R.id.etState, "Karnataka");
        AppTestSupport.click(main, "Home");
        AppTestSupport.click(main, "Continue");
        // The refusal shows as a toast and the form stays open with its title first.
        assertEquals("Please enter a valid pincode", ShadowToast.getTextOfLatestToast());
        assertEquals("Add New Address", AppTestSupport.texts(main).get(0));
    }

    @Test
    public void theVerificationLinkVerifiesTheEmail() {
        JsonObject a = account("verify" + next + "@mail.example", mobile());
        // Marked unverified, so opening the link must turn the flag on.
        a.addProperty("email_verified", false);
        signInWithOtp(a.get("mobile").getAsString());
        // the link that the shop mails ("send it again" through the stand-in, as the sign-up mail would bring it)
        post("/api/account/verification/link", new JsonObject());
        // Opening the stored link as a deep link verifies the e-mail on the server.
        AppTestSupport.open(main, a.get("verify_link").getAsString());
        assertTrue(a.get("email_verified").getAsBoolean());
        // The status dialog shown under the tag "account_verification" names the verified e-mail.
        DialogFragment status = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("account_verification");
        ArrayList<View> shown = new ArrayList<>();
        status.getDialog().getWindow().getDecorView().findViewsWithText(shown,
                a.get("email").getAsString(), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
    }

    @Test
    public void whatsAppUpdatesStartWithTheOtpAndShowTheSuccessScreen() {
        JsonObject a = account("wa" + next + "@mail.example", mobile());
        signInWithOtp(a.get("mobile").getAsString());
        AppTestSupport.open(main, "whatsapp_standalone");
        type(screen(), R.id.etWhatsappMobile, a.get("mobile").getAsString());
        click(screen(), R.id.btnSendOtp);
        typeOtpBoxes(screen(), wrong(store.otps.get(a.get("mobile").getAsString())));
        // The first wrong OTP of three shows two attempts left.
        assertEquals("Invalid OTP, 2 attempts left", ((TextView) screen().findViewById(R.id.tvError)).getText().toString());
        typeOtpBoxes(screen(), store.otps.get(a.get("mobile").getAsString()));
        // The right OTP turns on the account's whatsapp flag and shows the success screen.
        assertTrue(a.get("whatsapp").getAsBoolean());
        assertTrue(AppTestSupport.texts(main).contains("Start Shopping"));
    }

    @Test
    public void googleSignInSendsTheAccountsIdTokenToTheShop() {
        List<String> tokens = Collections.synchronizedList(new ArrayList<>());
        // Replaces the Google login route for this test: it records each idToken and answers 401.
        AppTestSupport.api().post("/api/account/auth/login/google", r -> {
            tokens.add(r.json().get("idToken").getAsString());
            return stubs.api.ApiServer.Response.failure(401, "Google did not sign you in");
        });
        View sheet = openSignIn();
        click(sheet, R.id.googleButton);
        Intent google = shadowOf(main).getNextStartedActivityForResult().intent;
        // Google's screen answers with the account the user picked
        Intent picked = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("g-77", "google-id-token",
                "farah@mail.example", "Farah Khan", "Farah", "Khan", null, Long.MAX_VALUE / 1000, "g-77", new HashSet<>()));
        shadowOf(main).receiveResult(google, Activity.RESULT_OK, picked);
        AppTestSupport.settle();
        // Exactly one request reached the route, and it carried the picked account's id token.
        assertEquals(Collections.singletonList("google-id-token"), tokens);
        // the shop refused it: the sheet stays for another way in
        assertNotNull(sheetFragment());
    }
}
