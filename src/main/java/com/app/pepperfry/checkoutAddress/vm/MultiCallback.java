/*
 * Puts four callback roles on one object. An RxJava Function maps a product name response to
 * display strings, b reacts to keyboard visibility, accept does kind-dependent work, and e
 * forwards a show-all click. Each role casts target to its own class, so one instance only works
 * for the roles whose target class it was built with. accept covers address, order status, gift
 * card, main config, consultation form, two login flows and the write-to-us screen state.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clip.adapter.SearchAdapterDelegate;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcStepModel;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.writetous.escalate.EscalateViewModel;
import com.app.pepperfry.writetous.escalate.model.WtuProductModel;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

/**
 * Only c branches on kind. Every other interface method ignores kind and casts target to its own
 * fixed type. Kinds without a case here, such as 2, go to the default branch.
 * (The Crashlytics breadcrumb source and the Performance SDK's config listener that the shrinker
 * merged in are left to those SDKs, which run their own.)
 */
public final class MultiCallback implements io.reactivex.functions.Consumer, com.fueled.snippety.core.a_2.e, net.yslibrary.android.keyboardvisibilityevent.b, io.reactivex.functions.Function {
    public final int kind;
    public final Object target;

    /**
     * Keeps the whole model on the view model and returns only the names. A null list returns
     * null, and a null name becomes an empty string, so the names Sofa and null map to Sofa and
     * "".
     */
    @Override public final Object apply(Object arg0) {
        EscalateViewModel viewModel = (EscalateViewModel) target;
        WtuProductNameModel model = (WtuProductNameModel) arg0;
        viewModel.productNames = model;
        Iterable products = model.getList();
        ArrayList<String> productNames;
        if (products == null) {
            productNames = null;
        } else {
            // The initial capacity is the list size when products is a Collection, otherwise 10.
            productNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
            for (WtuProductModel option : (Iterable<WtuProductModel>) products) {
                String name = option.getName();
                if (name == null) {
                    name = "";
                }
                productNames.add(name);
            }
        }
        return productNames;
    }

    /**
     * true hides the bottom navigation and the proceed-to-cart footer; false shows both again.
     */
    @Override public final void b(boolean arg0) {
        VipProductFragment fragment = (VipProductFragment) target;
        if (arg0) {
            HomeBottomBarController.instance.hideBottomNav();
            ViewExtensionsKt.hide(fragment.binding.footerProceedToCart.rootView);
        } else {
            HomeBottomBarController.instance.showBottomNav();
            ViewExtensionsKt.show(fragment.binding.footerProceedToCart.rootView);
        }
    }

    @Override public final void accept(Object arg0) {
        switch (kind) {
      case 0: {
        KBaseVM viewModel = (AddressViewModel) target;
        Throwable error = (Throwable) arg0;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        viewModel.handleError(error);
        return;
      }
      case 1: ((OrderStatusViewModel) target).handleOrderStatus((PostPaymentCheckoutModel) arg0); return;
      // Unlike kind 3 in DispatchCallback, no analytics event is sent here.
      case 3: {
        KBaseVM viewModel = (GiftCardViewModel) target;
        viewModel.handleError((Throwable) arg0);
        return;
      }
      // Besides the shared error handling, the error and a (false, null) pair are posted, so
      // config observers see the load as failed.
      case 4: {
        MainViewModel viewModel = (MainViewModel) target;
        Throwable error = (Throwable) arg0;
        viewModel.handleError(error);
        viewModel.configError.postValue(error);
        viewModel.configState.postValue(new Pair<>(Boolean.FALSE, null));
        return;
      }
      // Records a form answer given as a pair of question id and text. The matching question in
      // the selected step gets the text, and fieldMap gets a one-element list under that id.
      case 5: {
        FreeConsultationDetailsViewModel viewModel = (FreeConsultationDetailsViewModel) target;
        Pair<String, String> input = (Pair<String, String>) arg0;
        BfcQuestionModel question = null;
        BfcStepModel step = viewModel.selectedForm();
        if (step != null) {
            Iterable questions = step.getQuestions();
            if (questions != null) {
                // The answered question must be part of the current step
                Iterator iterator = questions.iterator();
                // The loop stops at the first question for which ch.qos.logback.core.net.ssl.b.f
                // returns true on its id and the pair's first value. Running out of questions
                // throws NoSuchElementException.
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    question = (BfcQuestionModel) iterator.next();
                } while (!ch.qos.logback.core.net.ssl.b.f(question.getId(), input.getFirst()));
            }
        }
        // question stays null when there is no selected step or the step has no questions, and
        // fieldMap is still updated in that case.
        if (question != null) {
            question.enteredText = input.getSecond();
        }
        viewModel.fieldMap.put(input.getFirst(), kotlin.collections.CollectionsKt.mutableListOf(new String[]{input.getSecond()}));
        return;
      }
      // Ignores the emitted value and always reports a fixed generic exception.
      case 6: {
        KBaseVM viewModel = (com.app.pepperfry.user.login.vm.LoginViewModel) target;
        viewModel.handleError(new Exception("Something went wrong!"));
        return;
      }
      case 7: {
        // Posts the mapped post-details data to mobileResult, or null when the response has no
        // data, before the loading-state call.
        com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel viewModel = (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) target;
        RemoteResponseV2 response = (RemoteResponseV2) arg0;
        MutableLiveData refreshTokenResult = viewModel.mobileResult;
        PostDetailsResponseModelV2 data = (PostDetailsResponseModelV2) response.getData();
        refreshTokenResult.postValue(data != null ? com.payu.socketverification.util.AppHelpers.toPostDetailsData(data) : null);
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        return;
      }
      // Kind 2 and any kind above 7 land here.
      default: ((WriteToUsQueryViewModel) target).getScreenState().postValue((QueryReasonScreenState) arg0); return;
    }
    }

    /**
     * Ignores kind and only forwards the show-all click to the delegate's clip interaction.
     */
    @Override public final void e() {
        ((SearchAdapterDelegate) target).clipInteraction.onShowAllClicked();
    }

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
