/*
 * Dispatches a click to one of ten handlers, chosen by type, each acting on its own target class.
 * The largest branch checks a GSTIN form. It trims and uppercases the number, trims the company
 * name and shows inline errors for empty fields or a number that fails the letter-and-digit
 * pattern. Otherwise it starts an asynchronous GST check whose result LiveData drives a
 * GstSaveAction. A second form branch checks appointment booking input and submits an
 * AppointmentRequest, observing the result with BookedStateUpdater. The other branches refresh
 * order status, forward sign-up, category and retry events, go back, open image options, navigate
 * to a wallet banner URL or open a chatbot conversation.
 */
package com.app.pepperfry.cart.fragment.gst;

import android.view.View;

import androidx.core.content.res.f;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.models.gst.AddGstDetailsRequestModel;
import com.app.pepperfry.cart.services.GstCheckApi;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback;
import com.app.pepperfry.cart.viewmodels.gst.GstResultCallback;
import com.app.pepperfry.cart.viewmodels.gst.GstViewModel;
import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.home.hamburger.UserHeaderView;
import com.app.pepperfry.home.hamburger.listeners.CategoryListener;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.home.hamburger.viewholder.HamburgerCategoryViewHolder;
import com.app.pepperfry.home.main.model.StudioInfoModel;
import com.app.pepperfry.homeRd.adapter.delegate.SocialLinksDelegate;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.omnichannel.OmnichannelModule;
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentFragment;
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentViewModel;
import com.app.pepperfry.omnichannel.forms.bookappointment.BookedStateUpdater;
import com.app.pepperfry.omnichannel.forms.bookappointment.ResultCallback;
import com.app.pepperfry.omnichannel.forms.bookappointment.models.AppointmentRequest;
import com.app.pepperfry.omnichannel.forms.bookappointment.models.AppointmentResponse;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioItemModel;
import com.app.pepperfry.selection_pages.model.ProductDetail;
import com.app.pepperfry.studio.fragment.StudioLandingFragment;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.wallet.model.WalletMainModel;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;
import com.google.android.gms.internal.measurement.GstRepository;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Single;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;


/**
 * Types 0 to 9 each expect a different target class, so the caller must pair every type with the
 * class its branch casts to. Any other value does nothing.
 */
public final class GstClickListener implements View.OnClickListener {
   // Selects which click handler runs for the shared listener
   public final int type;
   /**
    * The object the active branch casts to; a mismatch surfaces only on click as
    * ClassCastException.
    */
   public final Object target;

   public GstClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         GstinFragment gstinFragment = (GstinFragment)this.target;
         String rawGstNumber = String.valueOf(gstinFragment.getBinding().edtGstRegNum.getText());
         // Trim characters up to and including the space from both ends
         int gstEnd = rawGstNumber.length() - 1;
         int gstStart = 0;
         boolean gstStartFound = false;
         // One loop scans both ends. Until a character that the b.l check does not mark blank is
         // found, gstStart moves forward; after that, gstEnd steps back until it meets one. For
         // example, a five-character string with blanks at 0, 1 and 4 ends with gstStart 2 and
         // gstEnd 3, giving subSequence(2, 4). An empty string skips the loop because gstEnd
         // starts at -1. An all-blank string pushes gstStart past gstEnd, so the result is empty.
         while (gstStart <= gstEnd) {
            boolean gstCharBlank = ch.qos.logback.core.net.ssl.b.l(rawGstNumber.charAt(!gstStartFound ? gstStart : gstEnd), 32) <= 0;
            if (!gstStartFound) {
               if (!gstCharBlank) {
                  gstStartFound = true;
                  continue;
               }
               ++gstStart;
               continue;
            }
            if (!gstCharBlank) {
               break;
            }
            --gstEnd;
         }

         String trimmedGstNumber = rawGstNumber.subSequence(gstStart, gstEnd + 1).toString();
         Locale locale = Locale.getDefault();
         // Uppercasing uses the device's default locale, so letter mapping can depend on that
         // locale.
         String gstNumber = trimmedGstNumber.toUpperCase(locale);
         String rawCompanyName = String.valueOf(gstinFragment.getBinding().edtGstRegComp.getText());
         int companyEnd = rawCompanyName.length() - 1;
         int companyStart = 0;
         boolean companyStartFound = false;
         // Same two-ended trim as for the number, without any case change.
         while (companyStart <= companyEnd) {
            boolean companyCharBlank = ch.qos.logback.core.net.ssl.b.l(rawCompanyName.charAt(!companyStartFound ? companyStart : companyEnd), 32) <= 0;
            if (!companyStartFound) {
               if (!companyCharBlank) {
                  companyStartFound = true;
                  continue;
               }
               ++companyStart;
               continue;
            }
            if (!companyCharBlank) {
               break;
            }
            --companyEnd;
         }

         String companyName = rawCompanyName.subSequence(companyStart, companyEnd + 1).toString();
         // The normalised number is written back into the field before any check, so the user sees
         // the trimmed uppercase form even when an error follows.
         gstinFragment.getBinding().edtGstRegNum.setText(gstNumber);
         // Both empty checks always run, so both errors can show together; isInputValid ends false
         // if either field is empty.
         boolean isInputValid;
         if (gstNumber.length() == 0) {
            gstinFragment.getBinding().errorGstRegNum.setText(gstinFragment.getString(R.string.enter_a_valid_15_digit_gst_number));
            ViewExtensionsKt.show(gstinFragment.getBinding().errorGstRegNum);
            isInputValid = false;
         } else {
            isInputValid = true;
         }

         if (companyName.length() == 0) {
            gstinFragment.getBinding().errorGstRegComp.setText(gstinFragment.getString(R.string.enter_company_name));
            ViewExtensionsKt.show(gstinFragment.getBinding().errorGstRegComp);
            isInputValid = false;
         }

         if (isInputValid) {
            // The pattern needs at least one digit and at least one ASCII letter and allows
            // nothing else, with no length limit. For example, "AB12" passes, while "1234" (no
            // letter) and "AB-12" (hyphen) fail.
            Pattern gstPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])([a-zA-Z0-9]+)$");
            if (gstPattern.matcher(gstNumber).matches()) {
               GstViewModel gstViewModel = gstinFragment.gstViewModelLazy.getValue();
               Objects.requireNonNull(gstViewModel);
               // A fresh LiveData is made on each click. It is shared by the success callback and
               // observeLiveData, which links the check's outcome to GstSaveAction carrying this
               // number and company name.
               MutableLiveData gstResult = new MutableLiveData<>();
               AddGstDetailsRequestModel gstRequest = new AddGstDetailsRequestModel(gstNumber);
               f.A(gstViewModel.getLoadingState());
               GstRepository gstRepository = gstViewModel.repository;
               Objects.requireNonNull(gstRepository);
               // The GST check runs on the view model's io scheduler and delivers on its ui
               // scheduler. The response is then mapped by androidx.room.f.d before reaching the
               // callbacks.
               Single gstSingle = ((GstCheckApi)gstRepository.a).checkGst(gstRequest).subscribeOn(gstViewModel.scheduler.io()).observeOn(gstViewModel.scheduler.ui());
               androidx.room.f responseMapper = androidx.room.f.d;
               GstResultCallback gstSuccessCallback = new GstResultCallback(gstViewModel, gstResult, 0);
               ai.welraro.android.wrapper.sdk.ErrorCallback gstErrorCallback = new ai.welraro.android.wrapper.sdk.ErrorCallback(gstViewModel, 1);
               io.reactivex.internal.observers.ConsumerSingleObserver gstObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(gstSuccessCallback, gstErrorCallback);
               Objects.requireNonNull(gstObserver, "observer is null");

               // A NullPointerException from subscribing is rethrown unchanged. Any other
               // Throwable goes to androidx.room.util.f.a with the message "subscribeActual
               // failed", and whatever that returns is thrown.
               try {
                  gstSingle.map(responseMapper).subscribe(gstObserver);
               } catch (NullPointerException nullPointerException) {
                  throw nullPointerException;
               } catch (Throwable throwable) {
                  throw androidx.room.util.f.a(throwable, "subscribeActual failed", throwable);
               }

               io.reactivex.disposables.CompositeDisposable gstDisposables = gstViewModel.getDisposables();
               // The observer is also a Disposable. Adding it to the view model's
               // CompositeDisposable means clearing that container disposes of the pending check.
               gstDisposables.add(gstObserver);
               gstinFragment.observeLiveData(gstResult, new GstSaveAction(gstNumber, companyName, gstinFragment), gstinFragment.getViewLifecycleOwner());
            } else {
               gstinFragment.getBinding().errorGstRegNum.setText(gstinFragment.getString(R.string.invalid_gstin_format));
               ViewExtensionsKt.show(gstinFragment.getBinding().errorGstRegNum);
               if (!KBaseExtensions.hasText(companyName)) {
                  gstinFragment.getBinding().errorGstRegComp.setText(gstinFragment.getString(R.string.enter_company_name));
                  ViewExtensionsKt.show(gstinFragment.getBinding().errorGstRegComp);
               } else {
                  ViewExtensionsKt.hide(gstinFragment.getBinding().errorGstRegComp);
               }
            }
         }
         break;
      case 1:
         OrderStatusRdFragment orderStatusFragment = (OrderStatusRdFragment)this.target;
         orderStatusFragment.refresh();
         break;
      case 2:
         UserHeaderView userHeaderView = (UserHeaderView)this.target;
         CategoryListener categoryListener = userHeaderView.userHeaderViewListener;
         // Sign-up is forwarded only when a listener has been attached to the header view.
         if (categoryListener != null) {
            categoryListener.onCategoryClicked(HamburgerAction.ACTION_SIGN_UP);
         }
         break;
      case 3:
         HamburgerCategoryViewHolder categoryViewHolder = (HamburgerCategoryViewHolder)this.target;
         HamburgerCategory category = categoryViewHolder.item;
         // Selection fires only for a bound item with no subcategories whose expanded flag passes
         // the b.f check against Boolean.FALSE. The listener must also be non-null.
         if (category != null && !category.hasSubCategories() && ch.qos.logback.core.net.ssl.b.f(categoryViewHolder.expanded, Boolean.FALSE)) {
            HamburgerCategoryViewHolder.HamburgerCategoryExpandListener<HamburgerCategory> selectionListener = categoryViewHolder.listener;
            if (selectionListener != null) {
               selectionListener.onItemSelected(category);
            }
         }
         break;
      case 4:
         SocialLinksDelegate socialLinksDelegate = (SocialLinksDelegate)this.target;
         socialLinksDelegate.interaction.onRetry();
         break;
      case 5:
         BookAppointmentFragment appointmentFragment = (BookAppointmentFragment)this.target;
         // Each form view is fetched by its ViewIds entry through findCachedViewById and read as
         // trimmed text.
         PfEditText dateOfVisitInput = (PfEditText)appointmentFragment.findCachedViewById(ViewIds.edtDateOfVisit);
         String dateOfVisit = ViewExtensionsKt.getTrimmedText(dateOfVisitInput);
         MaterialSpinner timeSlotSpinner = (MaterialSpinner)appointmentFragment.findCachedViewById(ViewIds.spnTimeSlot);
         String timeSlot = ViewExtensionsKt.getTrimmedText(timeSlotSpinner);
         PfEditText commentsInput = (PfEditText)appointmentFragment.findCachedViewById(ViewIds.edtComments);
         String comments = ViewExtensionsKt.getTrimmedText(commentsInput);
         Objects.requireNonNull(appointmentFragment.getAppointmentViewModel());
         boolean isDateValid;
         // A date counts as valid when it has at least one non-whitespace character; an empty or
         // all-whitespace value is invalid.
         if (!kotlin.text.StringsKt.isBlank(dateOfVisit)) {
            isDateValid = true;
         } else {
            isDateValid = false;
         }

         // requireNonNull throws NullPointerException here if the fragment has no appointment view
         // model, before any error is shown.
         Objects.requireNonNull(appointmentFragment.getAppointmentViewModel());
         boolean isTimeSlotValid;
         if (!kotlin.text.StringsKt.isBlank(timeSlot)) {
            isTimeSlotValid = true;
         } else {
            isTimeSlotValid = false;
         }

         if (!isDateValid) {
            // The date label comes from the static config's studio info when every level is
            // present; otherwise it falls back to the date_of_visit string. The error reads as the
            // select string, a space, then that label.
            StaticConfig staticConfig = appointmentFragment.getMainManager().getStaticConfig();
            String dateLabel;
            if (staticConfig != null) {
               StudioInfoModel studioInfo = staticConfig.getStudioInfo();
               if (studioInfo != null) {
                  dateLabel = studioInfo.getDateSelectionLabel();
               } else {
                  dateLabel = null;
               }
            } else {
               dateLabel = null;
            }

            if (dateLabel == null) {
               dateLabel = appointmentFragment.getString(R.string.date_of_visit);
            }

            TextInputLayout dateOfVisitLayout = (TextInputLayout)appointmentFragment.findCachedViewById(ViewIds.tiDateOfVisit);
            ViewExtensionsKt.setErrorWithPadding(dateOfVisitLayout, appointmentFragment.getString(R.string.select) + " " + dateLabel);
         }

         // The time slot error is set on its own, so date and time errors can both appear from one
         // click.
         if (!isTimeSlotValid) {
            TextInputLayout timeSlotLayout = (TextInputLayout)appointmentFragment.findCachedViewById(ViewIds.tiTimeSlot);
            ViewExtensionsKt.setErrorWithPadding(timeSlotLayout, appointmentFragment.getString(R.string.select_a_time_slot));
         }

         // Submission also needs isFormValid. The date and time errors are set before this check,
         // so they show even when the rest of the form fails.
         if (appointmentFragment.isFormValid() && isDateValid && isTimeSlotValid) {
            BookAppointmentViewModel appointmentViewModel = appointmentFragment.getAppointmentViewModel();
            PfEditText nameInput = (PfEditText)appointmentFragment.findCachedViewById(ViewIds.edtName);
            String name = ViewExtensionsKt.getTrimmedText(nameInput);
            PfEditText emailInput = (PfEditText)appointmentFragment.findCachedViewById(ViewIds.edtEmail);
            String email = ViewExtensionsKt.getTrimmedText(emailInput);
            PfEditText phoneInput = (PfEditText)appointmentFragment.findCachedViewById(ViewIds.edtPhone);
            String phone = ViewExtensionsKt.getTrimmedText(phoneInput);
            StudioItemModel studioLocation = appointmentFragment.studioLocation;
            String studioId;
            // With no studio location chosen, studioId stays null and is sent as null in the
            // request.
            if (studioLocation != null) {
               studioId = studioLocation.getStudioId();
            } else {
               studioId = null;
            }

            // The URL from OmnichannelModule's ApiConfig is sent as the last field of the request.
            String url = OmnichannelModule.ApiConfig.INSTANCE.buildUrl();
            Objects.requireNonNull(appointmentViewModel);
            f.A(appointmentViewModel.getLoadingState());
            MutableLiveData appointmentResult = new MutableLiveData<>();
            AppointmentRequest appointmentRequest = new AppointmentRequest(name, email, phone, studioId, dateOfVisit, timeSlot, comments, url);
            // getData unwraps the RemoteResponse payload on the io scheduler. Results are then
            // delivered on the view model's mainThread scheduler.
            Single<AppointmentResponse> appointmentCall = appointmentViewModel.repo.bookAppointment(appointmentRequest).map(RemoteResponse::getData).subscribeOn(appointmentViewModel.scheduler.io());
            Single observedAppointmentCall = appointmentCall.observeOn(appointmentViewModel.scheduler.mainThread());
            ResultCallback appointmentSuccessCallback = new ResultCallback(appointmentViewModel, appointmentResult, 0);
            // Errors go to a CartViewModelCallback built with the appointment view model and the
            // type value 6.
            CartViewModelCallback appointmentErrorCallback = new CartViewModelCallback(appointmentViewModel, 6);
            io.reactivex.internal.observers.ConsumerSingleObserver appointmentObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(appointmentSuccessCallback, appointmentErrorCallback);
            observedAppointmentCall.subscribe(appointmentObserver);
            io.reactivex.disposables.CompositeDisposable appointmentDisposables = appointmentViewModel.getDisposables();
            // Tracking the observer in the view model's CompositeDisposable lets clearing it
            // dispose of an unfinished booking.
            appointmentDisposables.add(appointmentObserver);
            // Booking results reach BookedStateUpdater through this click's own LiveData, observed
            // with the fragment's view lifecycle owner.
            appointmentFragment.observeLiveData(appointmentResult, new BookedStateUpdater(appointmentFragment), appointmentFragment.getViewLifecycleOwner());
         }
         break;
      case 6:
         StudioLandingFragment studioLandingFragment = (StudioLandingFragment)this.target;
         // Back navigation happens only while the fragment is attached to an activity; otherwise
         // the click does nothing.
         if (studioLandingFragment.getActivity() != null) {
            studioLandingFragment.getActivity().onBackPressed();
         }
         break;
      case 7:
         AccountFragment accountFragment = (AccountFragment)this.target;
         accountFragment.showImageOptions(false);
         break;
      case 8:
         WalletMainModel walletModel = (WalletMainModel)this.target;
         NavigationManager navigationManager = NavigationManager.instance;
         ProductDetail walletBanner = walletModel.getWalletBanner();
         String targetUrl;
         // targetUrl is null when the wallet has no banner. It goes through b.h before being
         // passed to the shared NavigationManager with null for both other arguments.
         if (walletBanner == null) {
            targetUrl = null;
         } else {
            targetUrl = walletBanner.getTargetUrl();
         }

         ch.qos.logback.core.net.ssl.b.h(targetUrl);
         navigationManager.navigate(targetUrl, null, null);
         break;
      case 9:
         // The cast still requires the target to be a MyOrdersFragment, while the conversation
         // itself is opened through a static ChatbotManager call.
         MyOrdersFragment myOrdersFragment = (MyOrdersFragment)this.target;
         ChatbotManager.openConversation();
         break;
      }

   }
}
