/*
 * Groups listeners for several screens in one class. onSuccess sets up the mobile verification
 * header, apply indexes NPS ratings, onScrollChange toggles the two-step verification bottom bar,
 * and then reports whether a task succeeded. accept chooses among many view-model handlers by id.
 * Only accept reads id; each other method casts target to one fixed type. In accept, ids 6, 8 and
 * 10 and any other unlisted id go to the write-to-us branch. Success branches clear loading and
 * post the received model to LiveData, and error branches pass the Throwable to handleError.
 */
package com.app.pepperfry.buy_on_phone.vm;

import android.graphics.Rect;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clp.vm.ClipViewModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.homeRd.models.HomeDealBlockModel;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.main.model.StudiosResponseModel;
import com.app.pepperfry.needhelp.NeedHelpViewModel;
import com.app.pepperfry.nps.model.NpsMainModel;
import com.app.pepperfry.nps.vm.NpsViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.FreeConsultationViewModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel;
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel;
import com.app.pepperfry.user.account.ui.TwoStepVerificationFragment;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.wishlist.WishlistViewModel;
import com.app.pepperfry.wishlist.model.WishlistModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;
import com.app.pepperfry.your_orders.models.ItemCancelModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import ch.qos.logback.core.net.ssl.b;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Shared listener whose behaviour is selected by {@link #id}; {@link #target} is the captured owner.
 */
public final class BuyOnPhoneListener implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, com.google.android.gms.tasks.OnSuccessListener,
        NestedScrollView.OnScrollChangeListener, com.google.android.gms.tasks.Continuation {
    /**
     * Read only by accept; values without their own case reach its default branch.
     */
    public final int id;
    public final Object target;

    public BuyOnPhoneListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        MobileVerificationFragment mobileVerificationFragment = (MobileVerificationFragment) this.target;
        Void ignored = (Void) obj;
        MobileVerificationFragment.Factory companion = MobileVerificationFragment.FACTORY;
        b.j(mobileVerificationFragment, "this$0");
        // Guards all view and resource access: getString on a fragment that is not attached throws
        // IllegalStateException, and the task may finish after the fragment is removed.
        if (mobileVerificationFragment.isAdded()) {
            // The comparison is case-sensitive, so only the exact value two_factor_auth sets the
            // OTP validity text.
            if (kotlin.text.StringsKt.equals(mobileVerificationFragment.intend, "two_factor_auth", false)) {
                ((PfTextView) mobileVerificationFragment.findCachedView(ViewIds.tvOtpValidity)).setText(mobileVerificationFragment.getString(R.string.this_otp_is_valid_for_10_mins));
            }
            // A supplied header takes precedence and is rendered as HTML; otherwise the two-step
            // flag chooses between two templates, each formatted with the mobile number as its
            // only argument.
            if (KBaseExtensions.hasText(mobileVerificationFragment.header)) {
                PfTextView pfTextView = (PfTextView) mobileVerificationFragment.findCachedView(ViewIds.tvHeader);
                b.i(pfTextView, "tvHeader");
                ViewExtensionsKt.setHtmlText(pfTextView, mobileVerificationFragment.header);
            } else if (mobileVerificationFragment.twoSv) {
                String string = mobileVerificationFragment.getString(R.string.please_enter_otp_header);
                b.i(string, "getString(R.string.please_enter_otp_header)");
                // Arrays.copyOf just builds the one-element varargs array; String.format ignores
                // the number if the template has no placeholder.
                String headerText = String.format(string, Arrays.copyOf(new Object[]{mobileVerificationFragment.mobile}, 1));
                b.i(headerText, "format(format, *args)");
                mobileVerificationFragment.setHeaderText(headerText);
            } else {
                String string2 = mobileVerificationFragment.getString(R.string.waiting_otp_verify);
                b.i(string2, "getString(R.string.waiting_otp_verify)");
                String headerText = String.format(string2, Arrays.copyOf(new Object[]{mobileVerificationFragment.mobile}, 1));
                b.i(headerText, "format(format, *args)");
                mobileVerificationFragment.setHeaderText(headerText);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        NpsViewModel npsViewModel = (NpsViewModel) this.target;
        NpsMainModel npsMainModel = (NpsMainModel) obj;
        b.j(npsViewModel, "this$0");
        b.j(npsMainModel, "it");
        // The received model is changed in place and the same instance is returned, so later steps
        // see the indexed ratings.
        npsMainModel.indexRatings();
        return npsMainModel;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TwoStepVerificationFragment twoStepVerificationFragment = (TwoStepVerificationFragment) this.target;
        int indexZero = TwoStepVerificationFragment.INDEX_ZERO;
        b.j(twoStepVerificationFragment, "this$0");
        b.j(nestedScrollView, "$noName_0");
        // Nothing happens until the action row view can be found.
        LinearLayout linearLayout = (LinearLayout) twoStepVerificationFragment.findCachedView(ViewIds.llActions);
        if (linearLayout != null) {
            ((NestedScrollView) twoStepVerificationFragment.findCachedView(ViewIds.nsvMain)).getDrawingRect(twoStepVerificationFragment.scrollBounds);
            // Bottom edge of the action row: for a row at y 400 with height 100 this is 500.
            twoStepVerificationFragment.scrollOffset = linearLayout.getY() + linearLayout.getHeight();
            Rect rect = twoStepVerificationFragment.scrollBounds;
            twoStepVerificationFragment.scrollState = rect.bottom;
            // Show the sticky bottom bar only once the action row has scrolled out of view
            if (linearLayout.getLocalVisibleRect(rect)) {
                ViewExtensionsKt.hide((LinearLayout) twoStepVerificationFragment.findCachedView(ViewIds.bottomLayout));
            } else if (twoStepVerificationFragment.scrollState > twoStepVerificationFragment.scrollOffset) {
                ViewExtensionsKt.show2((LinearLayout) twoStepVerificationFragment.findCachedView(ViewIds.bottomLayout));
            } else {
                ViewExtensionsKt.hide((LinearLayout) twoStepVerificationFragment.findCachedView(ViewIds.bottomLayout));
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                BuyOnPhoneViewModel buyOnPhoneViewModel = (BuyOnPhoneViewModel) this.target;
                Throwable error = (Throwable) obj;
                b.j(buyOnPhoneViewModel, "this$0");
                buyOnPhoneViewModel.hideProgress();
                b.i(error, "it");
                buyOnPhoneViewModel.handleError(error);
                return;
            }
            case 1: {
                KBaseVM addressViewModel = (AddressViewModel) this.target;
                Throwable error = (Throwable) obj;
                b.j(addressViewModel, "this$0");
                androidx.core.content.res.f.n(addressViewModel.getLoadingState());
                b.i(error, "it");
                addressViewModel.handleError(error);
                return;
            }
            case 2: {
                KBaseVM orderStatusViewModel = (OrderStatusViewModel) this.target;
                Throwable error = (Throwable) obj;
                b.j(orderStatusViewModel, "this$0");
                b.i(error, "it");
                orderStatusViewModel.handleError(error);
                return;
            }
            case 3: {
                ClipViewModel clipViewModel = (ClipViewModel) this.target;
                List recentItems = (List) obj;
                b.j(clipViewModel, "this$0");
                // The current list is changed in place and the same instance is posted again.
                List<HomeSection> sections = clipViewModel.clipsLiveData.getValue();
                if (sections != null) {
                    if (KBaseExtensions.isNotEmptyList(recentItems)) {
                        // Inserting at the last index puts the block just before the current last
                        // section, which stays at the end; with 5 sections the block goes to index
                        // 4.
                        sections.add(CollectionsKt.getLastIndex(sections),
                                new HomeDealBlockModel(105, "Recently Viewed", 4, recentItems));
                        clipViewModel.clipsLiveData.postValue(sections);
                    }
                    // Studio data loads whenever sections exist, even with no recent items, but
                    // not while the sections are still null.
                    clipViewModel.config.loadStudioData("CLP", PrefsStore.getString("pincode"));
                }
                return;
            }
            case 4: {
                MainViewModel mainViewModel = (MainViewModel) this.target;
                StudiosResponseModel studiosResponseModel = (StudiosResponseModel) obj;
                b.j(mainViewModel, "this$0");
                mainViewModel.studioLiveData.postValue(studiosResponseModel);
                return;
            }
            case 5: {
                NeedHelpViewModel needHelpViewModel = (NeedHelpViewModel) this.target;
                ItemCancelModel itemCancelModel = (ItemCancelModel) obj;
                b.j(needHelpViewModel, "this$0");
                // Loading is switched off before the cancel dialog data is posted.
                needHelpViewModel.getLoadingState().postValue(Boolean.FALSE);
                needHelpViewModel.getCancelDialogData().postValue(itemCancelModel);
                return;
            }
            case 7: {
                KBaseVM freeConsultationViewModel = (FreeConsultationViewModel) this.target;
                Throwable error = (Throwable) obj;
                b.j(freeConsultationViewModel, "this$0");
                b.i(error, "it");
                freeConsultationViewModel.handleError(error);
                return;
            }
            case 9: {
                TrackOrderViewModel trackOrderViewModel = (TrackOrderViewModel) this.target;
                GuestFormResponseModel guestFormResponseModel = (GuestFormResponseModel) obj;
                b.j(trackOrderViewModel, "this$0");
                androidx.core.content.res.f.n(trackOrderViewModel.getLoadingState());
                ((MutableLiveData) trackOrderViewModel.getGuestTrackResultLiveData()).postValue(guestFormResponseModel);
                return;
            }
            case 11: {
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                Throwable error = (Throwable) obj;
                b.j(loginViewModel, "this$0");
                b.i(error, "it");
                loginViewModel.handleError(error);
                // The exception message, which may be null, is posted as a toast in addition to
                // handleError.
                loginViewModel.toastMessage.postValue(error.getMessage());
                return;
            }
            case 12: {
                WishlistViewModel wishlistViewModel = (WishlistViewModel) this.target;
                WishlistModel wishlistModel = (WishlistModel) obj;
                b.j(wishlistViewModel, "this$0");
                androidx.core.content.res.f.n(wishlistViewModel.refreshing);
                androidx.core.content.res.f.n(wishlistViewModel.getLoadingState());
                wishlistViewModel.getItems().postValue(wishlistModel);
                // The plain loading flag is cleared last, after the items are posted.
                wishlistViewModel.loading = false;
                return;
            }
            default: {
                // Handles every id without its own case, including 6, 8 and 10.
                WriteToUsQueryViewModel writeToUsQueryViewModel = (WriteToUsQueryViewModel) this.target;
                QueryReasonScreenState queryReasonScreenState = (QueryReasonScreenState) obj;
                b.j(writeToUsQueryViewModel, "this$0");
                writeToUsQueryViewModel.getLoadingState().postValue(Boolean.FALSE);
                writeToUsQueryViewModel.getScreenState().postValue(queryReasonScreenState);
                return;
            }
        }
    }

    /**
     * Ignores id and target; the returned boolean becomes the result of the task this continuation
     * produces.
     */
    @Override
    public final Object then(Task task) {
        // Crashlytics' report-sent step (the library does its own now): whether the send went through.
        return task.isSuccessful();
    }
}
