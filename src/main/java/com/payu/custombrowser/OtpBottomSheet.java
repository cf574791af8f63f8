/*
 * Drives a Material bottom sheet that walks the user through OTP entry for a bank page shown in a
 * WebView held by the Bank object. Screens are switched by showUiState, which hides every section
 * and then reveals at most one, while startOtpAutoRead, showOtpField, showFasterActions,
 * resetOtpInput and showLoading each pick a screen and set the title. Actions reach the page by
 * loading "javascript:" URLs built from function names looked up in bank.jsFunctions, and progress
 * is mirrored into bank fields such as bottomSheetStage and currentOtp. A countdown timer guards
 * the auto-read wait, and a TimeAnimator fills a clip drawable behind the tap-to-pause button
 * while an auto-approved OTP is shown as being submitted.
 */
package com.payu.custombrowser;

import android.animation.TimeAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.payu.custombrowser.cbinterface.CbBottomSheetListener;
import com.payu.custombrowser.util.BrowserUtils;

public final class OtpBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, TimeAnimator.TimeListener {

    public RelativeLayout otpSectionFasterLayout;
    public RelativeLayout otpSectionForCardNotRegisteredLayout;

    /**
     * Fill level for progressClipDrawable, in the 0 to 10000 range ClipDrawable uses; onTimeUpdate
     * raises it by 25 per frame and the tap-to-pause click resets it to 0.
     */
    public int progressLevel = 0;
    public TextView titleText, errorMsgText, progressSubText;
    public TextView waitingForOtpText;
    public TextView resendOtpText;
    public EditText otpEditText;
    public Button submitOtpManualButton, submittingOtpTapToPauseButton;
    public TextView noText;
    public Button yesButton;
    public TimeAnimator otpAnimator;

    public LinearLayout progressScreenLayout;
    public RelativeLayout manualOtpSubmitLayout, contentLayout, cancelLayout, tapToPauseLayout, waitingForOtpLayout, manualPasswordSubmitLayout;
    public LinearLayout optionForFasterPaymentLayout, cardNotRegisteredForPinLayout;
    public RelativeLayout passwordSectionFasterLayout, passwordFasterLayout, otpFasterLayout, registerCardNotRegisteredLayout, otpCardNotRegisteredLayout;

    /**
     * Set once submitOtp has sent an OTP; after that the No button on the cancel screen goes back
     * to the loading screen instead of manual entry.
     */
    public boolean paymentConfirming = false;
    public OtpCountDownTimer countDownTimer;
    /**
     * Length of the current auto-read countdown, either 30 000 or 45 000 ms; onCancel hands it to
     * the bank if the countdown had not finished.
     */
    public long timeoutMillis = 0L;
    public boolean otpTimerRunning;

    /**
     * Last JSON from the page passed to showFasterActions or startOtpAutoRead; its regenerate,
     * register, otp and pin flags decide which controls appear, and onCancel passes it back to the
     * bank.
     */
    public String responseJson;
    /**
     * True once cancelTimers has run; showOtpField then skips the tap-to-pause screen and goes
     * straight to manual entry.
     */
    public boolean otpTimerFinished;
    public ClipDrawable progressClipDrawable;
    /**
     * Raised by the tap-to-pause and No clicks, and cleared just before the auto-approve animation
     * starts.
     */
    public boolean tapToPauseRequested = false;

    public final CbBottomSheetListener listener;

    public final Bank bank;

    /**
     * Either argument may be null; the bank-dependent steps below check for it before touching the
     * bank.
     */
    public OtpBottomSheet(@Nullable final CbBottomSheetListener listener, @Nullable final Bank bank) {
        this.listener = listener;
        this.bank = bank;
    }

    // Disables the manual submit button and tints it with a translucent primary color.
    public static void disableSubmitButton(OtpBottomSheet sheet) {
        sheet.submitOtpManualButton.setEnabled(false);
        // Builds an ARGB string with alpha 0.68: Math.round(0.68 * 255) is 173, hex "ad", so a
        // primary color of 0x1a2b3c becomes "#ad1a2b3c"; the mask drops the source alpha first. If
        // the assembled string is not one Color.parseColor accepts, it throws
        // IllegalArgumentException and the secondary primary color is used instead.
        final String primaryColor = "#" + Integer.toHexString(ContextCompat.getColor(sheet.requireActivity(), R.color.payu_cb_primary_color) & 0xffffff);
        final String alphaHex = Long.toHexString(Math.round(0.68 * 255.0));
        final String fadedColor = primaryColor.replace("#", "#" + (alphaHex.length() == 1 ? "" + alphaHex : alphaHex));
        try {
            ViewCompat.setBackgroundTintList(sheet.submitOtpManualButton, ColorStateList.valueOf(Color.parseColor(fadedColor)));
        } catch (IllegalArgumentException ex) {
            ViewCompat.setBackgroundTintList(sheet.submitOtpManualButton,
                    ColorStateList.valueOf(ContextCompat.getColor(sheet.requireActivity(), R.color.payu_cb_primary_color_secendary)));
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Marking the sheet expanded on the bank here pairs with onCancel, which clears the flag
        // again.
        final View view = inflater.inflate(R.layout.bottom_sheet_cb, container, false);
        if (bank != null) {
            bank.isCbBottomSheetExpanded = true;
        }

        // Locate the elements in xml
        progressScreenLayout = view.findViewById(R.id.llProgressScreen);
        manualOtpSubmitLayout = view.findViewById(R.id.rlManualOtpSubmit);
        contentLayout = view.findViewById(R.id.rlContent);
        cancelLayout = view.findViewById(R.id.rlCancelLayout);
        waitingForOtpLayout = view.findViewById(R.id.waitingForOtp);
        tapToPauseLayout = view.findViewById(R.id.rlSubmittingOtpTapToPause);
        cardNotRegisteredForPinLayout = view.findViewById(R.id.llCardNotRegisteredForPin);
        optionForFasterPaymentLayout = view.findViewById(R.id.llOptionForFasterPayment);
        manualPasswordSubmitLayout = view.findViewById(R.id.rlManualPasswordSubmit);
        waitingForOtpText = view.findViewById(R.id.tvWaitingForOtp);
        progressSubText = view.findViewById(R.id.tvProgressDialogSubText);
        noText = view.findViewById(R.id.tvNo);
        titleText = view.findViewById(R.id.tvTitleText);
        errorMsgText = view.findViewById(R.id.tvErrorMsg);
        submitOtpManualButton = view.findViewById(R.id.btnSubmitOtpManual);
        submittingOtpTapToPauseButton = view.findViewById(R.id.btnSubmittingOtpTapToPause);
        yesButton = view.findViewById(R.id.btnYes);
        resendOtpText = view.findViewById(R.id.tvResendOtp);
        otpEditText = view.findViewById(R.id.etEnterOtpEditTextSubmitOtp);
        errorMsgText.setVisibility(View.GONE);
        otpFasterLayout = view.findViewById(R.id.rlOtpFaster);
        otpCardNotRegisteredLayout = view.findViewById(R.id.rlOtpCardNotRegistered);

        passwordFasterLayout = view.findViewById(R.id.rlPasswordFaster);
        passwordSectionFasterLayout = view.findViewById(R.id.rlPasswordSectionFaster);

        otpSectionFasterLayout = view.findViewById(R.id.rlOtpSectionFaster);

        registerCardNotRegisteredLayout = view.findViewById(R.id.rlRegisterCardNotRegistered);
        otpSectionForCardNotRegisteredLayout = view.findViewById(R.id.rlOtpSectionForCardNotRegistered);

        // The button background must be a layer-list holding a ClipDrawable with id clip_drawable,
        // or these casts throw ClassCastException; layer 0 is tinted as the track and layer 1 as
        // the fill that onTimeUpdate grows.
        final LayerDrawable layerDrawable = (LayerDrawable) submittingOtpTapToPauseButton.getBackground();
        progressClipDrawable = (ClipDrawable) layerDrawable.findDrawableByLayerId(R.id.clip_drawable);
        otpAnimator = new TimeAnimator();
        final Drawable backgroundDrawable = layerDrawable.getDrawable(0);
        final Drawable progressDrawable = layerDrawable.getDrawable(1);
        final Context context = requireContext();
        backgroundDrawable.setColorFilter(ContextCompat.getColor(context, R.color.cb_slide_color_primary_bg), PorterDuff.Mode.SRC_IN);
        progressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.cb_slide_color_primary), PorterDuff.Mode.SRC_IN);

        noText.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        passwordFasterLayout.setOnClickListener(this);
        otpFasterLayout.setOnClickListener(this);
        submitOtpManualButton.setOnClickListener(this);
        submittingOtpTapToPauseButton.setOnClickListener(this);
        registerCardNotRegisteredLayout.setOnClickListener(this);
        otpCardNotRegisteredLayout.setOnClickListener(this);
        resendOtpText.setOnClickListener(this);
        // Each frame of otpAnimator calls onTimeUpdate, and its lifecycle events go to
        // AutoApproveAnimatorListener.
        otpAnimator.setTimeListener(this);
        otpEditText.addTextChangedListener(new OtpTextWatcher(this));
        otpAnimator.addListener(new AutoApproveAnimatorListener(this));

        // The dialog must exist by the time the view is created; requireNonNull throws
        // NullPointerException otherwise, and the key listener is attached to it.
        final Dialog dialog = l_2;
        Objects.requireNonNull(dialog);
        dialog.setOnKeyListener(new CancelKeyListener(this));
        return view;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btnSubmitOtpManual) {
            // Submit only proceeds while the activity is alive and the field holds 6 to 8
            // characters, the same range submitOtp checks again; with no bank nothing happens.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() &&
                    otpEditText != null && otpEditText.getText().length() >= 6 && otpEditText.getText().length() <= 8) {
                if (bank != null) {
                    final Context context = requireContext();
                    final View view = otpEditText;
                    final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    BrowserUtils.logsCb(bank, "user_input", "approved_otp");
                    // The analytics value is whole seconds since Bank.cbStartTime, so an elapsed
                    // 95 400 ms is sent as "95".
                    bank.logCBAnalytics(requireContext(), "Custom Browser Submit", "CB Submit", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - Bank.cbStartTime)));
                    submitOtp(otpEditText.getText().toString());
                }
            }
        } else if (v.getId() == R.id.btnSubmittingOtpTapToPause) {
            // Stopping the fill animation and resetting progressLevel means the next auto-approve
            // starts from an empty bar; the OTP already read is put back in the manual field so
            // the user can edit and submit it.
            tapToPauseRequested = true;
            progressLevel = 0;
            if (otpAnimator != null) {
                otpAnimator.cancel();
            }
            resetOtpInput();
            if (bank != null) {
                setOtpText(bank.currentOtp);
                BrowserUtils.logsCb(bank, "user_input", "tap_to_pause_pressed");
            }
        } else if (v.getId() == R.id.tvNo) {
            // Once an OTP has been submitted, declining cancellation returns to the confirming
            // screen rather than letting a second OTP be typed.
            if (paymentConfirming) {
                showLoading(getString(R.string.cb_confirming_your_payment));
            } else {
                tapToPauseRequested = true;
                resetOtpInput();
            }
        } else if (v.getId() == R.id.btnYes) {
            // Confirming cancellation posts to the bank and reports the back press, then dismisses
            // the sheet and finishes the host activity.
            if (bank != null) {
                bank.postToPaytxn();
                BrowserUtils.logsCb(bank, "user_input", "back_button_ok");
                bank.onBackApproved();
            }
            dismissSheet();
            requireActivity().finish();
        } else if (v.getId() == R.id.rlRegisterCardNotRegistered) {
            try {
                if (bank != null) {
                    BrowserUtils.logsCb(bank, "user_input", "register_click");
                    // The pin entry in jsFunctions names a page script; getString throws
                    // JSONException when the key is missing, and that is only logged.
                    bank.webView.loadUrl("javascript:" + bank.jsFunctions.getString(getString(R.string.cb_pin)));
                }
            } catch (JSONException ex) {
                if (ex.getMessage() != null) {
                    BrowserUtils.logsCb(bank, "cb_exception", "register_click_" + ex.getMessage());
                }
            }
        } else if (v.getId() == R.id.rlOtpCardNotRegistered) {
            if (bank != null) {
                bank.otpClicked();
            }
        } else if (v.getId() == R.id.rlOtpFaster) {
            if (bank != null) {
                bank.otpClicked();
            }
        } else if (v.getId() == R.id.tvResendOtp) {
            try {
                if (bank != null) {
                    // Resend first restarts the waiting screen and countdown with the saved JSON,
                    // then clears the bank's stored OTP, asks the page to regenerate and re-arms
                    // auto-read; isListenerAttached is cleared before attachOtpListener is called,
                    // and the field is emptied so the old code is not left in it.
                    startOtpAutoRead(responseJson);
                    BrowserUtils.logsCb(bank, "user_input", "regenerate_click");
                    final Context context = requireContext();
                    final View view = otpEditText;
                    final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    bank.otpData = null;
                    bank.webView.loadUrl("javascript:" + bank.jsFunctions.getString(getString(R.string.cb_regen_otp)));
                    bank.isListenerAttached = false;
                    bank.otpAutoReadEnabled = true;
                    bank.attachOtpListener();
                    bank.currentOtp = "";
                    setOtpText("");
                    bank.logCBAnalytics(requireContext(), "Custom Browser Resend", "CB Resend", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - Bank.cbStartTime)));
                }
            } catch (JSONException ex) {
                if (ex.getMessage() != null) {
                    BrowserUtils.logsCb(bank, "cb_exception", "resend_otp_click_" + ex.getMessage());
                }
            }
        } else if (v.getId() == R.id.rlPasswordFaster) {
            if (bank != null) {
                bank.passwordClicked = true;
                bank.isPinSelected = true;
            }
            try {
                // A register flag of true shows the card-not-registered screen, with its OTP
                // option hidden when otp is explicitly false; otherwise the page's pin script is
                // run behind a loading screen.
                final JSONObject jsonObject = new JSONObject(responseJson);
                if (jsonObject.has(getString(R.string.cb_register)) && jsonObject.getBoolean(getString(R.string.cb_register))) {
                    titleText.setText(getString(R.string.cb_your_card_has_not_been_registered_for_pin));
                    showUiState("ui_faster_password");
                    if (jsonObject.has(getString(R.string.cb_otp)) && !jsonObject.getBoolean(getString(R.string.cb_otp))) {
                        otpSectionForCardNotRegisteredLayout.setVisibility(View.GONE);
                    }
                } else {
                    showLoading(getString(R.string.cb_please_wait));
                    if (bank != null) {
                        BrowserUtils.logsCb(bank, "user_input", "password_click");
                        bank.webView.loadUrl("javascript:" + bank.jsFunctions.getString(getString(R.string.cb_pin)));
                    }
                }
            } catch (JSONException ex) {
                if (ex.getMessage() != null) {
                    BrowserUtils.logsCb(bank, "cb_exception", "faster_password_click" + ex.getMessage());
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, for the custom bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.Cb_Otp_CustomBottomSheetDialogTheme);
    }

    public final void setOtpText(@Nullable final String otp) {
        EditText temp = otpEditText;
        temp.setText(otp);
        temp = otpEditText;
        // After setText the cursor is moved to the end of the new text; a null otp leaves the
        // field empty with the cursor at 0.
        temp.setSelection(temp.getText().length());
    }

    public final void resetOtpInput() {
        // cancelTimers marks the countdown finished, so later OTPs arriving through showOtpField
        // also land in this manual screen.
        cancelTimers();
        // The resend link follows the regenerate flag only when there is response JSON; with none
        // it keeps its current visibility.
        if (responseJson != null && !responseJson.isEmpty()) {
            final boolean showResend = BrowserUtils.getJsonBoolean(responseJson, getString(R.string.cb_regenerate));
            if (getActivity() != null) {
                if (showResend) {
                    resendOtpText.setVisibility(View.VISIBLE);
                } else {
                    resendOtpText.setVisibility(View.GONE);
                }
            }
        }
        if (bank != null) {
            // Stage 1 is the manual-entry stage recorded on the bank; other methods here set 5 and
            // 6.
            bank.bottomSheetStage = 1;
        }
        titleText.setText(getString(R.string.cb_submit_otp));
        showUiState("ui_manual_otp");
        BrowserUtils.logsCb(bank, "cb_bottomsheet", "");
    }

    public final void showLoading(@NonNull final String message) {
        m3(false);
        showUiState("ui_loading");
        // The message is set after the screen switch; showUiState leaves progressSubText
        // untouched.
        progressSubText.setText(message);
    }

    public final void showFasterActions(@NonNull final String message) {
        m3(true);
        if (bank != null) {
            // Stage 6 marks the choose-option screen; pageType is cleared here and set to "Choose
            // Screen" below only when otp or pin is true.
            bank.bottomSheetStage = 6;
            bank.pageType = "";
        }
        responseJson = message;
        showUiState("ui_choose_faster_action");
        titleText.setText(getString(R.string.cb_select_an_option_for_faster_payment));

        try {
            final JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has(getString(R.string.cb_otp)) && jsonObject.getBoolean(getString(R.string.cb_otp))
                    || (jsonObject.has(getString(R.string.cb_pin))) && jsonObject.getBoolean(getString(R.string.cb_pin))) {
                if (bank != null)
                    bank.pageType = "Choose Screen";
            } else {
                if (bank != null) {
                    bank.pageType = "";
                }
            }
            // Example: {"otp":false,"pin":true} hides the OTP option and keeps the password option
            // clickable; {"otp":true} with autoSelectOtp set picks OTP at once and clears the flag
            // so this happens only once.
            if (jsonObject.has(getString(R.string.cb_otp)) && !jsonObject.getBoolean(getString(R.string.cb_otp))) {
                otpSectionFasterLayout.setVisibility(View.GONE);
            } else {
                if (bank != null) {
                    if (bank.autoSelectOtp) {
                        BrowserUtils.logsCb(bank, "user_input", "auto_otp_select");
                        bank.otpClicked();
                        bank.autoSelectOtp = false;
                    }

                }
            }
            // The password option stays unless pin is present and false; a missing pin key counts
            // as allowed.
            if (!(jsonObject.has(getString(R.string.cb_pin))) || jsonObject.getBoolean(getString(R.string.cb_pin))) {
                passwordFasterLayout.setOnClickListener(this);
            } else {
                passwordSectionFasterLayout.setVisibility(View.GONE);
            }
            if (bank != null) {
                if (jsonObject.has(getString(R.string.cb_error))) {
                    BrowserUtils.logsCb(bank, "user_input", "error_occured_when_choose_faster_payment");
                }
            }
        } catch (JSONException ex) {
            if (ex.getMessage() != null) {
                BrowserUtils.logsCb(bank, "cb_exception", "chooseFasterAction_" + ex.getMessage());
            }
        }
    }

    public final void startOtpAutoRead(@Nullable final String responseJson) {
        m3(true);
        this.responseJson = responseJson;
        // An empty state hides every section but leaves the content area visible; the lines below
        // then reveal the waiting layout when it applies.
        showUiState("");
        try {
            final boolean showResend = BrowserUtils.getJsonBoolean(responseJson, getString(R.string.cb_regenerate));
            final boolean pin = BrowserUtils.getJsonBoolean(responseJson, getString(R.string.cb_pin));
            // Any of regenerate, pin or bank auto-read turns on the waiting screen; when the
            // bank's auto-read is off, the manual screen below replaces it.
            if (showResend || pin || bank != null && bank.otpAutoReadEnabled) {
                manualOtpSubmitLayout.setVisibility(View.GONE);
                waitingForOtpLayout.setVisibility(View.VISIBLE);
                titleText.setText(getString(R.string.cb_auto_reading_otp));
                // A countdown already running is kept, so repeated calls do not restart it.
                if (!otpTimerRunning) {
                    cancelTimers();

                    otpTimerFinished = false;
                    // Auto-read on Android 6.0 (API 23) or later gets 45 s; every other case gets
                    // 30 s.
                    timeoutMillis = (
                            bank != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && bank.otpAutoReadEnabled)
                            ? 45_000L
                            : 30_000L;
                    countDownTimer = new OtpCountDownTimer(this, timeoutMillis);
                    countDownTimer.start();
                }
                resendOtpText.setVisibility(View.GONE);
            }

            // Without OTP auto-read, fall back to manual OTP entry.
            if (bank != null && !bank.otpAutoReadEnabled) {
                resetOtpInput();
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                BrowserUtils.logsCb(bank, "cb_exception", "enter_otp_" + e.getMessage());
            }
        }
    }

    /**
     * The OTP is saved on the bank first so the tap-to-pause click can restore it into the manual
     * field later.
     */
    public final void showOtpField(@Nullable String responseString) {
        if (bank != null)
            bank.currentOtp = responseString;
        // An OTP that arrives after the countdown has finished or been cancelled goes to manual
        // entry rather than auto-approve.
        if (!otpTimerFinished) {
            tapToPauseLayout.setVisibility(View.VISIBLE);
            manualOtpSubmitLayout.setVisibility(View.GONE);
            waitingForOtpLayout.setVisibility(View.GONE);
            cancelLayout.setVisibility(View.GONE);
            setOtpText(responseString);

            if (bank != null && bank.autoApprove) {
                // The animation only starts if it is not already running; a second OTP during the
                // fill changes the field text but not the button label.
                if (otpAnimator != null && !otpAnimator.isRunning()) {
                    titleText.setText(getString(R.string.cb_submitting_otp));
                    resendOtpText.setVisibility(View.GONE);
                    final String htmlText = String.format("%s %s %s",
                            getString(R.string.cb_payu_otp),
                            responseString,
                            getString(R.string.cb_tap_to_pause)
                    );
                    final SpannableString formattedText = new SpannableString(htmlText);
                    // The highlight runs from offset 4 for the OTP's length, so it covers the OTP
                    // only when the first string plus its separating space is four characters
                    // long; a null responseString would fail here at length().
                    formattedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.payu_cb_primary_color)), 4, 4 + responseString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    submittingOtpTapToPauseButton.setText(formattedText);
                    // Cancelling the countdown before starting the fill means it cannot finish
                    // during submission, and also marks otpTimerFinished.
                    cancelTimers();
                    tapToPauseRequested = false;
                    otpAnimator.start();
                }
            } else {
                resetOtpInput();
                setOtpText(responseString);
            }
        } else {
            resetOtpInput();
            setOtpText(responseString);
        }
    }

    @Override
    public final void onTimeUpdate(@Nullable TimeAnimator animation, long totalTime, long deltaTime) {
        // The level is drawn before it is raised, so from 0 the 401st update draws the full 10000
        // and then cancels the animator.
        progressClipDrawable.setLevel(progressLevel);
        if (progressLevel < 10000) {
            if (bank != null) {
                bank.bottomSheetStage = 5;
            }
            progressLevel += 25;
            progressLevel = Math.min(10000, progressLevel);
        } else {
            if (otpAnimator != null) {
                otpAnimator.cancel();
            }
        }
    }

    public final void cancelTimers() {
        // Marking finished before cancelling means even a call with no timer running switches
        // showOtpField to manual entry.
        otpTimerFinished = true;
        otpTimerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void stopAnimation() {
        cancelTimers();

        // Only a running animator is paused and dropped; one that has already ended keeps its
        // reference, and after this the null checks elsewhere skip it.
        if (otpAnimator != null && otpAnimator.isRunning()) {
            otpAnimator.pause();
            otpAnimator = null;
        }
    }

    public final void submitOtp(@Nullable final String otp) {
        try {
            // OTPs outside 6 to 8 characters are ignored without any message.
            if (otp != null && otp.length() >= 6 && otp.length() <= 8) {
                paymentConfirming = true;
                showLoading(getString(R.string.cb_confirming_your_payment));
                if (bank != null) {
                    // The OTP is passed as a quoted literal, so the call reads like
                    // <function>("123456") whatever characters the OTP holds.
                    bank.webView.loadUrl("javascript:" + bank.jsFunctions.getString(getString(R.string.cb_process_otp)) + "(" + toJsStringLiteral(otp) + ")");
                }
            }
        } catch (JSONException e) {
            if (e.getMessage() != null) {
                BrowserUtils.logsCb(bank, "cb_exception", "submit_otp_click_" + e.getMessage());
            }
        }
    }

    private static String toJsStringLiteral(@NonNull final String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    public final void showUiState(@NonNull final String uiState) {
        // Every section is hidden first so at most one shows afterwards; an empty or unknown state
        // leaves only the bare content area.
        contentLayout.setVisibility(View.VISIBLE);
        waitingForOtpLayout.setVisibility(View.GONE);
        cardNotRegisteredForPinLayout.setVisibility(View.GONE);
        manualPasswordSubmitLayout.setVisibility(View.GONE);
        tapToPauseLayout.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
        manualOtpSubmitLayout.setVisibility(View.GONE);
        progressScreenLayout.setVisibility(View.GONE);
        optionForFasterPaymentLayout.setVisibility(View.GONE);
        errorMsgText.setVisibility(View.GONE);

        switch (uiState) {
            case "ui_enter_otp":
                waitingForOtpLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_manual_otp":
                manualOtpSubmitLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_faster_password":
                cardNotRegisteredForPinLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_choose_faster_action":
                optionForFasterPaymentLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_loading":
                // Loading and cancel hide the content area as well and show their own full-sheet
                // layout.
                contentLayout.setVisibility(View.GONE);
                progressScreenLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_cancel_transaction":
                contentLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void showBankError(@NonNull final String error) {
        if (bank != null) {
            // The error is only logged; the sheet closes whether or not a bank is present.
            final String bankError = error.isEmpty() ? "" : error;
            if (bank != null) {
                BrowserUtils.logsCb(bank, "arrival", "bank_error_" + bankError);
            }
        }
        dismissSheet();
    }

    public final void dismissSheet() {
        Log.d("CbBottomSheet", "dismissing the BottomSheet");
        // Dismissing also stops the countdown and the auto-approve animation, so neither keeps
        // running after the sheet goes.
        h3();
        stopAnimation();
    }

    @Override
    public final void onCancel(@NonNull final DialogInterface dialog) {
        // The countdown length is saved on the bank only while the wait was still running; then
        // the expanded flag and last response JSON go back to the bank and the listener is told.
        if (bank != null && !otpTimerFinished) {
            bank.otpTimeoutMillis = timeoutMillis;
        }
        if (bank != null) {
            bank.isCbBottomSheetExpanded = false;
            bank.bottomSheetResponse = responseJson;
        }
        stopAnimation();
        if (listener != null) {
            listener.onCbBottomSheetCancel();
        }
    }
}
