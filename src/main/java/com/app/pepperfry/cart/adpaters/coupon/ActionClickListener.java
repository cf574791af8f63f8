/*
 * Turns one view click into one of nine actions, chosen by the integer kind fixed at construction,
 * and casts the stored target to the type that action expects. The actions toggle a terms panel,
 * forward a my-account action, follow a feedback back URL, submit an event RSVP, clear a place
 * search field, send account details, request a mobile OTP, validate and submit a password reset,
 * and open home or pop the back stack from order screens. The RSVP and reset actions build an
 * RxJava Single that runs on the view model's io scheduler and delivers on its ui scheduler. Each
 * registers its observer in that view model's CompositeDisposable. A kind of 9 or more, or a
 * negative kind, falls to the default action, and a target of the wrong type for its kind fails
 * with a ClassCastException.
 */
package com.app.pepperfry.cart.adpaters.coupon;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.f;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError;
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext;
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.ResultConsumer;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.home.hamburger.UserHeaderView;
import com.app.pepperfry.home.hamburger.listeners.CategoryListener;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.nps.fragment.NpsRatingFragment;
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel;
import com.app.pepperfry.omnichannel.OmnichannelModule;
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpFragment;
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpViewModel;
import com.app.pepperfry.omnichannel.forms.eventrsvp.RsvpVisibilityHandler;
import com.app.pepperfry.omnichannel.forms.eventrsvp.models.EventRsvpRequestModel;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestFragment;
import com.app.pepperfry.user.account.adapter.MyAccountAdapter;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.user.account.ui.MobileOtpCallback;
import com.app.pepperfry.user.login.LoginField;
import com.app.pepperfry.user.login.LoginFieldState;
import com.app.pepperfry.user.login.ui.ResetPasswordFragment;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.models.ResetPasswordRequest;
import com.app.pepperfry.trackyourorder.item.TrackOrderDetailsFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.TrackOrderFragment;
import com.google.android.play.core.appupdate.q;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Single;

import java.util.Objects;

import navigation.UrlNavigator;

/**
 * Click listener shared by several screens; {@code kind} selects the handler and
 * {@code target} is the object it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler: values 0 through 8 pick their own case, and any other value, negatives
     * included, runs the default back-stack handler.
     */
    public final int kind;

    /**
     * Object the selected handler acts on. Its runtime type must match that case's cast, for
     * example a View for kind 0 or an EventRsvpFragment for kind 3.
     */
    public final Object target;

    /**
     * Takes the target before the kind. Both are final, so an instance runs the same handler on
     * every click.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Only the reset case reads valid and submit. Valid drops to 0 when either password check
        // fails, and submit copies valid only when the two passwords match, so a mismatch blocks
        // sending even if both checks passed.
        int valid = 1;
        int submit = 0;
        // Stays null when the RSVP fragment has no event, and is then sent as null in the request.
        String eventId = null;
        switch (kind) {
            case 0:
                View root = (View) this.target;
                b.j(root, "$this_apply");
                ConstraintLayout termsLayout = (ConstraintLayout) root.findViewById(ViewIds.clViewTc);
                b.i(termsLayout, "clViewTc");
                // The terms layout's current visibility sets the direction. If it is visible, the
                // layout is hidden and the label reads Details. If it is INVISIBLE or GONE, the
                // layout is shown and the label reads Hide Details.
                if (termsLayout.getVisibility() == View.VISIBLE) {
                    ((PfTextView) root.findViewById(ViewIds.tvDetails)).setText("Details");
                    ViewExtensionsKt.hide((ConstraintLayout) root.findViewById(ViewIds.clViewTc));
                    return;
                }
                ((PfTextView) root.findViewById(ViewIds.tvDetails)).setText("Hide Details");
                ViewExtensionsKt.show2((ConstraintLayout) root.findViewById(ViewIds.clViewTc));
                return;
            case 1:
                UserHeaderView userHeaderView = (UserHeaderView) this.target;
                int headerInitFlag = UserHeaderView.INIT_FLAG;
                b.j(userHeaderView, "this$0");
                // The header may have no listener attached, and in that case the tap does nothing.
                CategoryListener categoryListener = userHeaderView.userHeaderViewListener;
                if (categoryListener != null) {
                    categoryListener.onCategoryClicked(HamburgerAction.ACTION_MY_ACCOUNT);
                    return;
                }
                return;
            case 2:
                NpsSubmitFeedbackModel npsSubmitFeedbackModel = (NpsSubmitFeedbackModel) this.target;
                int npsInitFlag = NpsRatingFragment.DEFAULT_INDEX;
                b.j(npsSubmitFeedbackModel, "$npsSubmitFeedbackModel");
                String backButtonUrl = npsSubmitFeedbackModel.getBackButtonUrl();
                // A null back URL makes the tap a no-op. Otherwise the URL goes to the shared
                // NavigationManager instance with a null third argument.
                if (backButtonUrl != null) {
                    UrlNavigator.navigate(NavigationManager.instance, backButtonUrl, null);
                    return;
                }
                return;
            case 3:
                EventRsvpFragment eventRsvpFragment = (EventRsvpFragment) this.target;
                EventRsvpFragment.Companion companion = EventRsvpFragment.Companion;
                b.j(eventRsvpFragment, "this$0");
                // Nothing is read or sent unless isFormValid passes, and a failed check returns
                // without further action here.
                if (eventRsvpFragment.isFormValid()) {
                    EventRsvpViewModel eventRsvpViewModel = (EventRsvpViewModel) ((BaseKbaseFragment) eventRsvpFragment).getViewModel();
                    PfEditText nameEdit = (PfEditText) eventRsvpFragment._$_findCachedViewById(ViewIds.edtName);
                    b.i(nameEdit, "edtName");
                    // Each field is sent trimmed, so "  Asha " becomes "Asha".
                    String name = ViewExtensionsKt.getTrimmedText(nameEdit);
                    PfEditText emailEdit = (PfEditText) eventRsvpFragment._$_findCachedViewById(ViewIds.edtEmail);
                    b.i(emailEdit, "edtEmail");
                    String email = ViewExtensionsKt.getTrimmedText(emailEdit);
                    PfEditText phoneEdit = (PfEditText) eventRsvpFragment._$_findCachedViewById(ViewIds.edtPhone);
                    b.i(phoneEdit, "edtPhone");
                    String phone = ViewExtensionsKt.getTrimmedText(phoneEdit);
                    OcEventItemModel eventForStudio = eventRsvpFragment.event;
                    // Studio and event ids come from the fragment's event, and both are null when
                    // it has none. The request is still built and sent in that case.
                    String studioId = eventForStudio == null ? null : eventForStudio.getStudioId();
                    OcEventItemModel eventForId = eventRsvpFragment.event;
                    if (eventForId != null) {
                        eventId = eventForId.getEventId();
                    }
                    // The URL built from the omnichannel API config becomes the last field of the
                    // request body.
                    String url = OmnichannelModule.ApiConfig.INSTANCE.buildUrl();
                    Objects.requireNonNull(eventRsvpViewModel);
                    b.j(name, "name");
                    b.j(email, "email");
                    b.j(phone, "phone");
                    b.j(url, "url");
                    f.A(eventRsvpViewModel.getLoadingState());
                    // A new LiveData is created on each submit. It is given to the success
                    // consumer and then observed by the fragment, so each tap gets its own result
                    // stream.
                    MutableLiveData liveData = new MutableLiveData<>();
                    // The request is subscribed on the io scheduler and its result is delivered on
                    // the ui scheduler, so the consumers run on the thread that may touch views
                    // and LiveData.
                    Single rsvpSingle = eventRsvpViewModel.repository.submitEventRsvp(new EventRsvpRequestModel(name, email, phone, studioId, eventId, url)).subscribeOn(eventRsvpViewModel.scheduler.io()).observeOn(eventRsvpViewModel.scheduler.ui());
                    androidx.room.f rsvpFunction = androidx.room.f.d;
                    // In RxJava's ConsumerSingleObserver, the first consumer receives the success
                    // value and the second receives the error.
                    io.reactivex.internal.observers.ConsumerSingleObserver rsvpObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ResultConsumer(eventRsvpViewModel, liveData, 1), new BopSubmitOnNext(eventRsvpViewModel, 7));
                    Objects.requireNonNull(rsvpObserver, "observer is null");
                    // A NullPointerException from subscribing is rethrown unchanged. Any other
                    // Throwable is passed with the text "subscribeActual failed" to a helper, and
                    // what the helper returns is thrown.
                    try {
                        rsvpSingle.map(rsvpFunction).subscribe(rsvpObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw androidx.room.util.f.a(e, "subscribeActual failed", e);
                    }
                    io.reactivex.disposables.CompositeDisposable rsvpDisposables = eventRsvpViewModel.getDisposables();
                    b.k(rsvpDisposables, "compositeDisposable");
                    // The observer joins the view model's disposable set, so clearing that set
                    // ends the subscription.
                    rsvpDisposables.add(rsvpObserver);
                    // Observing with the view lifecycle owner means results arriving after the
                    // fragment's view is destroyed are not delivered to RsvpVisibilityHandler.
                    eventRsvpFragment.observeLiveData(liveData, new RsvpVisibilityHandler(eventRsvpFragment), eventRsvpFragment.getViewLifecycleOwner());
                    return;
                }
                return;
            case 4:
                PlaceSuggestFragment placeSuggestFragment = (PlaceSuggestFragment) this.target;
                int placeInitFlag = PlaceSuggestFragment.INIT_FLAG;
                b.j(placeSuggestFragment, "this$0");
                ((PfEditText) placeSuggestFragment._$_findCachedViewById(ViewIds.edtPlaceSuggest)).setText("");
                return;
            case 5:
                MyAccountAdapter myAccountAdapter = (MyAccountAdapter) this.target;
                int headerViewType = MyAccountAdapter.HeaderViewHolder.viewType;
                b.j(myAccountAdapter, "this$0");
                MyAccountAdapter.sendAccountDetails(myAccountAdapter);
                return;
            case 6:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int accountInitFlag = AccountFragment.placeholderIndex;
                b.j(accountFragment, "this$0");
                AppCompatEditText mobileEdit = (AppCompatEditText) accountFragment.findCachedViewById(ViewIds.etMobile);
                b.i(mobileEdit, "etMobile");
                // The trimmed number must pass isValidMobile. Otherwise the tap is ignored and no
                // error is shown by this code.
                if (KBaseExtensions.isValidMobile(ViewExtensionsKt.getTrimmedText(mobileEdit))) {
                    LoginViewModel accountViewModel = accountFragment.getLoginViewModel();
                    AppCompatEditText mobileEditForOtp = (AppCompatEditText) accountFragment.findCachedViewById(ViewIds.etMobile);
                    b.i(mobileEditForOtp, "etMobile");
                    // The number is read again and sent with the purpose "mobile_update". The
                    // returned LiveData is observed through MobileOtpCallback on the view
                    // lifecycle.
                    accountFragment.observeLiveData(accountViewModel.verifyMobile("mobile_update", ViewExtensionsKt.getTrimmedText(mobileEditForOtp)), new MobileOtpCallback(accountFragment), accountFragment.getViewLifecycleOwner());
                    return;
                }
                return;
            case 7:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                int resetInitFlag = ResetPasswordFragment.ZERO;
                b.j(resetPasswordFragment, "this$0");
                q.A(resetPasswordFragment.getActivity());
                LoginViewModel resetViewModel = resetPasswordFragment.getLoginViewModel();
                // The path is held by the fragment. If it is null or empty, the whole reset is
                // skipped without any field feedback.
                String path = resetPasswordFragment.path;
                PfEditText newPasswordEdit = (PfEditText) resetPasswordFragment.findCachedViewById(ViewIds.etNewPassword);
                b.i(newPasswordEdit, "etNewPassword");
                String newPassword = ViewExtensionsKt.getTrimmedText(newPasswordEdit);
                PfEditText confirmPasswordEdit = (PfEditText) resetPasswordFragment.findCachedViewById(ViewIds.etConfirmPassword);
                b.i(confirmPasswordEdit, "etConfirmPassword");
                String confirmPassword = ViewExtensionsKt.getTrimmedText(confirmPasswordEdit);
                Objects.requireNonNull(resetViewModel);
                b.j(newPassword, "newPassword");
                b.j(confirmPassword, "confirmPassword");
                if (path != null && path.length() != 0) {
                    // One LoginFieldState instance is reused: it starts on the new-password field
                    // and is switched to the confirm field. Each setValue publishes that same
                    // object with whatever field and text resource it holds at that moment.
                    LoginFieldState loginFieldState = new LoginFieldState(LoginField.N_PASSWORD);
                    // A blank or invalid new password publishes the validation error text and
                    // clears valid. A good one is still published, so observers get that field's
                    // state either way.
                    if (!KBaseExtensions.hasText(newPassword) || !Validator.isValidPassword(newPassword)) {
                        loginFieldState.placeholderTextRes = R.string.pwd_validation_error;
                        resetViewModel.loginResult.setValue(loginFieldState);
                        valid = 0;
                    } else {
                        resetViewModel.loginResult.setValue(loginFieldState);
                    }
                    loginFieldState.setField(LoginField.C_PASSWORD);
                    // The confirm password gets the same checks, so two failures still leave valid
                    // at 0 rather than going negative.
                    if (!KBaseExtensions.hasText(confirmPassword) || !Validator.isValidPassword(confirmPassword)) {
                        loginFieldState.placeholderTextRes = R.string.pwd_validation_error;
                        resetViewModel.loginResult.setValue(loginFieldState);
                        valid = 0;
                    } else {
                        resetViewModel.loginResult.setValue(loginFieldState);
                    }
                    // The passwords are compared after both checks. For example, "abc12345"
                    // against "abc1234" publishes passwords_do_not_match and leaves submit at 0,
                    // even if each value passed isValidPassword.
                    if (!b.f(newPassword, confirmPassword)) {
                        loginFieldState.placeholderTextRes = R.string.passwords_do_not_match;
                        resetViewModel.loginResult.setValue(loginFieldState);
                    } else {
                        submit = valid;
                    }
                    if (submit != 0) {
                        // Only confirmPassword is sent. It equals newPassword here because submit
                        // is nonzero only after the match.
                        Single resetSingle = resetViewModel.repository.updateAddress(new ResetPasswordRequest(path, confirmPassword)).subscribeOn(resetViewModel.scheduler.io()).observeOn(resetViewModel.scheduler.ui());
                        androidx.room.f resetFunction = androidx.room.f.d;
                        // SwitchedCallback handles the success value and BopSendOtpOnError handles
                        // a failure. Both are given the login view model.
                        io.reactivex.internal.observers.ConsumerSingleObserver resetObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new SwitchedCallback(resetViewModel, 12), new BopSendOtpOnError(resetViewModel, 12));
                        Objects.requireNonNull(resetObserver, "observer is null");
                        try {
                            resetSingle.map(resetFunction).subscribe(resetObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
                        }
                        io.reactivex.disposables.CompositeDisposable resetDisposables = resetViewModel.getDisposables();
                        b.k(resetDisposables, "compositeDisposable");
                        // As in the RSVP flow, the observer is held by the view model's
                        // disposables.
                        resetDisposables.add(resetObserver);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                TrackOrderDetailsFragment guestTyoDetailsFragment = (TrackOrderDetailsFragment) this.target;
                int guestInitFlag = TrackOrderDetailsFragment.DEFAULT_ARG_ID;
                b.j(guestTyoDetailsFragment, "this$0");
                // openHome is reached only when the fragment is attached. The host activity must
                // be a MainActivity for the cast to succeed.
                if (guestTyoDetailsFragment.getActivity() != null && ((MainActivity) guestTyoDetailsFragment.getActivity()) != null) {
                    ((MainActivity) guestTyoDetailsFragment.getActivity()).openHome();
                    return;
                }
                return;
            default:
                // Every kind outside 0 through 8 lands here, so the target must be a
                // TrackOrderFragment.
                TrackOrderFragment trackOrderFragment = (TrackOrderFragment) this.target;
                int trackInitFlag = TrackOrderFragment.placeholderIndex;
                b.j(trackOrderFragment, "this$0");
                trackOrderFragment.popBackStack();
                return;
        }
    }
}
