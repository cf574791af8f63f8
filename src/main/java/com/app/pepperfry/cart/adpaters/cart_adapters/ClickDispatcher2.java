/*
 * One click listener class serves several screens: the int type fixed at construction selects a
 * branch in onClick, and first and second carry that branch's two objects, which are cast back to
 * the types it expects. The branches forward a cart item click, remove a gift card by its number,
 * copy a coupon code and show a toast, toggle an FAQ entry, validate a consultation form step and
 * then either advance or submit it, open a category deep link, open an order milestone, or run an
 * order item action. If the objects passed do not match the type, the click fails with a
 * ClassCastException.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.TokenAndTaskCallback;
import com.app.pepperfry.categories.CallbackDispatcher;
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter;
import com.app.pepperfry.checkoutNew.adapter.GiftCardAdapter;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.giftcard.model.GiftCard;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.needhelp.adapter.FaqAdapter;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;
import com.app.pepperfry.needhelp.model.FeaturedFaq;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.BfcDetailsFragment;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsQuestionModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsResponseModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcStepModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcSubmitRequestModel;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.modular_categories.ModularCategoriesDelegate;
import com.app.pepperfry.omnichannel.landing.models.CategoryItem;
import com.app.pepperfry.omnichannel.landing.models.CtaModel;
import com.app.pepperfry.your_orders.models.MilestoneDetail;
import com.app.pepperfry.your_orders.models.OrderData;
import com.app.pepperfry.your_orders.models.OrderItem;
import com.app.pepperfry.your_orders.models.TimelineItem;
import com.app.pepperfry.your_orders.your_order_rd.adapter.OrderStatusAdapter;
import com.app.pepperfry.your_orders.your_order_rd.ui.OrderRdFragment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClickDispatcher2 implements View.OnClickListener {
   /**
    * Values 0 to 6 select explicit branches; any other value, including negatives, runs the
    * default order-item branch.
    */
   public final int type;
   /**
    * The class of first and second depends on type, and so does their order: for type 3 first is
    * the FeaturedFaq, while for type 6 first is the TimelineItem.
    */
   public final Object first;
   public final Object second;

   public ClickDispatcher2(Object first, Object second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
      case 0: {
         CartAdapter adapter = (CartAdapter) this.first;
         CartItem cartItemModel = (CartItem) this.second;
         CartAdapter.CartItemListener listener = adapter.listener;
         // The cart adapter's listener may be unset, in which case the click is ignored.
         if (listener != null) {
            listener.onItemClicked(cartItemModel);
         }
         return;
      }
      case 1: {
         GiftCardAdapter adapter = (GiftCardAdapter) this.first;
         GiftCard model = (GiftCard) this.second;
         CheckoutDelegateAdapter.CheckoutInteraction listener = adapter.interaction;
         String cardNo = model.getCardNo();
         // Unlike the cart branch, this one calls the interaction listener without a null check.
         listener.onOfferRemoved(cardNo);
         return;
      }
      case 2: {
         Fragment fragment = (OrderStatusRdFragment) this.first;
         PostPaymentCheckoutModel model = (PostPaymentCheckoutModel) this.second;
         StringUtils.copyToClipboard(fragment.getContext(), "Coupon Code", model.getCouponCode());
         Context context = fragment.getContext();
         // getContext is null while the fragment is detached, so the toast is shown only while it
         // is attached.
         if (context != null) {
            String format = fragment.getString(R.string.copied_to_clipboard);
            // The format string takes exactly one argument, the coupon code.
            String message = String.format(format, Arrays.copyOf(new Object[]{model.getCouponCode()}, 1));
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
         }
         return;
      }
      case 3: {
         FeaturedFaq item = (FeaturedFaq) this.first;
         FaqAdapter.FaqViewHolder holder = (FaqAdapter.FaqViewHolder) this.second;
         // The model's expanded flag is flipped before the listener runs, so the listener receives
         // the holder's current position with the new state already set.
         item.setExpanded(!item.isExpanded());
         IndexSelectionListener listener = holder.clickListener;
         int bindingAdapterPosition = holder.getBindingAdapterPosition();
         ((RecyclerView) holder.itemView.findViewById(ViewIds.rvQA)).getAdapter();
         listener.onIndexSelected(bindingAdapterPosition);
         return;
      }
      case 4: {
         BfcDetailsFragment fragment = (BfcDetailsFragment) this.first;
         BfcStepModel model = (BfcStepModel) this.second;
         FreeConsultationDetailsViewModel viewModel = fragment.getViewModel();
         CategoryItem cta = model.getPrimaryButton();
         // The current step comes from the view model's selected form; when no step is selected,
         // the click does nothing.
         BfcStepModel currentStep = viewModel.selectedForm();
         if (currentStep != null) {
            Iterable<BfcQuestionModel> questions = currentStep.getQuestions();
            ArrayList<BfcQuestionModel> questionCopies;
            if (questions == null) {
               questionCopies = null;
            } else {
               // Each question is passed through BfcQuestionModel.copy into a new list sized from
               // the source collection (10 if its size is unknown). The error flags below are set
               // on these copies, which are then posted as a new step model.
               questionCopies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questions, 10));
               for (BfcQuestionModel question : questions) {
                  questionCopies.add(BfcQuestionModel.copy(question));
               }
            }
            if (questionCopies != null) {
               // Flags unanswered questions; the step is valid only when all required ones are answered,
               // or, for a group step, when at least one question of the group is answered.
               int valid = 1;
               // Each visible item's position indexes questionCopies, so it must lie within the
               // current step's questions. An item with no answer in fieldMap gets showError and
               // clears valid, for example three visible items with two answers leave one error
               // and valid 0.
               for (BfcDetailsQuestionModel required : (ArrayList<BfcDetailsQuestionModel>) viewModel.visibleItems) {
                  if (viewModel.fieldMap.get(required.questionId) != null) {
                     questionCopies.get(required.position).showError = false;
                     continue;
                  }
                  questionCopies.get(required.position).showError = true;
                  valid = 0;
               }
               // The group rule applies only when there are no visible items, there are hidden
               // items, and the step is mandatory. The loop stops at the first hidden question
               // that has an answer, clearing its flag and the step error and setting valid to 1.
               // For hidden questions A and B with only B answered, A is flagged and then B clears
               // the step error.
               if (viewModel.visibleItems.isEmpty() && !viewModel.hiddenItems.isEmpty() && currentStep.isMandatory()) {
                  Iterator iterator = viewModel.hiddenItems.iterator();
                  while (true) {
                     if (!iterator.hasNext()) {
                        valid = 0;
                        break;
                     }
                     BfcDetailsQuestionModel question = (BfcDetailsQuestionModel) iterator.next();
                     if (viewModel.fieldMap.get(question.questionId) != null) {
                        questionCopies.get(question.position).isStepMandatory = false;
                        currentStep.showStepError = false;
                        valid = 1;
                        break;
                     }
                     questionCopies.get(question.position).isStepMandatory = true;
                     currentStep.showStepError = true;
                  }
               }
               // The copied step is posted even when it is invalid so that the error flags reach
               // the UI; postValue may be called from any thread.
               viewModel.formLiveData.postValue(BfcStepModel.copyWithQuestions(currentStep, questionCopies));
               if (valid != 0) {
                  // selectedIndex is advanced only for a valid step. With 3 steps and index 2, the
                  // increment gives 3, which is not below 3, so the form is submitted instead of a
                  // next step being loaded; a null steps list counts as 0 steps.
                  int nextIndex = ++viewModel.selectedIndex;
                  BfcDetailsResponseModel allFormsData = viewModel.allFormsData;
                  List<BfcStepModel> steps = allFormsData.getSteps();
                  if (nextIndex < (steps != null ? steps.size() : 0)) {
                     viewModel.loadForm(viewModel.selectedForm());
                  } else if (cta != null && KBaseExtensions.isNotNullOrEmpty(cta.getLink())) {
                     String url = cta.getLink();
                     // The request carries the view model's query together with every answer
                     // collected in fieldMap.
                     BfcSubmitRequestModel request = new BfcSubmitRequestModel(viewModel.query, viewModel.fieldMap);
                     androidx.core.content.res.f.A(viewModel.getLoadingState());
                     // The post runs on the io scheduler and its result is observed on the main
                     // thread; it is then mapped and delivered to the success or error callback
                     // built around the view model.
                     Single single = viewModel.repo.postForm(url, request).subscribeOn(viewModel.scheduler.io()).observeOn(viewModel.scheduler.mainThread());
                     androidx.room.f mapper = androidx.room.f.d;
                     CallbackDispatcher onSuccess = new CallbackDispatcher(viewModel, 9);
                     TokenAndTaskCallback onError = new TokenAndTaskCallback(viewModel, 8);
                     io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                     Objects.requireNonNull(observer, "observer is null");
                     // A NullPointerException from subscribing is rethrown unchanged, while any
                     // other throwable is wrapped with the message "subscribeActual failed".
                     try {
                        single.map(mapper).subscribe(observer);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        throw androidx.room.util.f.a(e, "subscribeActual failed", e);
                     }
                     io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.getDisposables();
                     // Adding the observer to the view model's CompositeDisposable ties the
                     // request to the other subscriptions held there, so disposing them disposes
                     // it too.
                     compositeDisposable.add(observer);
                  }
               }
            }
         }
         return;
      }
      case 5: {
         ModularCategoriesDelegate delegate = (ModularCategoriesDelegate) this.first;
         CategoryItem item = (CategoryItem) this.second;
         LandingAdapter.LandingInteractionListener listener = delegate.listener;
         CtaModel cta = item.getCta();
         // An item without a CTA passes a null URL to openDeepLink.
         listener.openDeepLink(cta != null ? cta.getUrl() : null);
         return;
      }
      case 6: {
         TimelineItem item = (TimelineItem) this.first;
         OrderStatusAdapter adapter = (OrderStatusAdapter) this.second;
         MilestoneDetail milestoneDetail = item.getMilestoneDetail();
         // Clicks on timeline entries that have no milestone detail are ignored.
         if (milestoneDetail != null) {
            adapter.interaction.onOrderSelected(milestoneDetail);
         }
         return;
      }
      default: {
         OrderRdFragment fragment = (OrderRdFragment) this.first;
         OrderItem item = (OrderItem) this.second;
         boolean booleanValue = item.isActionable();
         OrderData orderData = fragment.orderData;
         // The order number is passed only once the fragment's orderData is loaded; before that,
         // null is passed.
         fragment.onItemAction(item, booleanValue, orderData != null ? orderData.getIncrementId() : null);
         return;
      }
      }
   }
}
