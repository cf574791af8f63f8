/*
 * One listener class serves clicks for many unrelated screens. The constructor stores a target and
 * a classId, and onClick casts the target to the type tied to that classId and runs one short
 * action. These actions range from closing an address row's option layout and retrying a payment
 * to opening links, dialogs and the chatbot. The target's type has to match the classId, or the
 * cast throws ClassCastException.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.fragment.RetryPaymentBottomSheet;
import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.clip.adapter.PopularFiltersDelegate;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.databinding.ItemHomeShareLoveDelegateBinding;
import com.app.pepperfry.databinding.PaymentMethodBinding;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.home.hamburger.UserHeaderView;
import com.app.pepperfry.home.hamburger.listeners.CategoryListener;
import com.app.pepperfry.home.hamburger.model.HamburgerSection;
import com.app.pepperfry.home.hamburger.viewholder.HamburgerExpandableViewHolder;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.rating.fragment.RatingFragment;
import com.app.pepperfry.studio.models.StudioCityInfo;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.wallet.fragment.WalletFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.CancelPendingOrderFragment;

import java.util.Map;

import navigation.UrlNavigator;
import ch.qos.logback.core.net.ssl.b;

/** Click listener shared by several screens; classId picks the action. */
public final class SwitchClickListener implements View.OnClickListener {
   public final int classId;
   public final Object target;

   @Override
   public final void onClick(View it) {
      int classId = this.classId;
      // Used only in case 1, as the order_id value when the sheet has no order id.
      String emptyValue = "";
      switch (classId) {
      case 0: {
         // Hides the option layout of an AddressPickerAdapter row; the adapter's selectedPosition
         // is not changed here.
         PaymentMethodBinding binding = (PaymentMethodBinding) this.target;
         ViewExtensionsKt.hide(binding.optionLayout);
         return;
      }
      case 1: {
         RetryPaymentBottomSheet sheet = (RetryPaymentBottomSheet) this.target;
         SegmentEvent event = SegmentEvent.PAYMENT_RETRY_CLICKED;
         String paymentMethod = sheet.paymentMethod;
         String orderId = sheet.orderId;
         // The event is tracked before retryPayment is called, so each retry click is recorded
         // even if the retry does not go through.
         com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
         ((Map) properties).put((Object) "order_id", orderId != null ? (Object) orderId : (Object) emptyValue);
         ((Map) properties).put((Object) "payment_method", (Object) paymentMethod);
         androidx.room.l.d(properties, "platform", "app_android", "fet-id", "pf_session_id");
         com.segment.analytics.Analytics.with(PfApplication.instance.getApplicationContext()).track(event.getEventName(), properties);
         sheet.retryPayment();
         return;
      }
      case 2: {
         PopularFiltersDelegate delegate = (PopularFiltersDelegate) this.target;
         delegate.listener.onViewAllClicked();
         return;
      }
      case 3: {
         EmiBreakupDataModel model = (EmiBreakupDataModel) this.target;
         String url = model.getNoCostEmiTnc();
         // A model without a no-cost EMI terms URL makes the click do nothing.
         if (url != null) {
            UrlNavigator.open(NavigationManager.instance, url, null);
         }
         return;
      }
      case 4: {
         UserHeaderView headerView = (UserHeaderView) this.target;
         CategoryListener listener = headerView.userHeaderViewListener;
         // With no header listener set, the sign-up click is dropped.
         if (listener != null) {
            listener.onCategoryClicked(HamburgerAction.ACTION_SIGN_UP);
         }
         return;
      }
      case 5: {
         HamburgerExpandableViewHolder viewHolder = (HamburgerExpandableViewHolder) this.target;
         HamburgerSection section = viewHolder.item;
         // Only a leaf section fires a click. A null section or a section with children sends
         // nothing, and so does a click while expanded does not pass the check against
         // Boolean.FALSE.
         if (section != null && !section.hasOptions() && b.f(viewHolder.expanded, Boolean.FALSE)) {
            // The listener is optional; with none attached, the selection is not reported.
            HamburgerExpandableViewHolder.HamburgerExpandListener<HamburgerSection> clickListener = viewHolder.listener;
            if (clickListener != null) {
               clickListener.onItemSelected(section);
            }
         }
         return;
      }
      case 6: {
         ItemHomeShareLoveDelegateBinding binding = (ItemHomeShareLoveDelegateBinding) this.target;
         ViewPager2 viewPager = binding.viewPager2;
         // Moves to the next page; ViewPager2 clamps the index to the last page, so a click there
         // has no effect.
         viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
         return;
      }
      case 7: {
         MainActivity activity = (MainActivity) this.target;
         activity.swipeContainer.removeView(activity.rateUsView);
         // The rate-us banner is removed first, then the stored prompt count rises by one (for
         // example 2 becomes 3), even when the dialog is not shown afterwards.
         PrefsStore.putInt("rating_shown_count", PrefsStore.getInt("rating_shown_count") + 1);
         // The rating dialog is shown only while the activity is not finishing.
         if (!activity.isFinishing()) {
            DialogFragment ratingFragment = new RatingFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            ratingFragment.show(supportFragmentManager, "RatingFragment");
         }
         return;
      }
      case 8: {
         StudioCityInfo cityInfo = (StudioCityInfo) this.target;
         UrlNavigator.openUrl(NavigationManager.instance, cityInfo.getDesignProgram().getTargetUrl(), null);
         return;
      }
      case 9: {
         AccountFragment fragment = (AccountFragment) this.target;
         fragment.showImageOptions(true);
         return;
      }
      case 10: {
         Fragment fragment = (WalletFragment) this.target;
         // getActivity returns null once the fragment is detached, and back navigation is then
         // skipped.
         MainActivity activity = (MainActivity) fragment.getActivity();
         if (activity != null) {
            activity.navigateBack();
         }
         return;
      }
      case 11: {
         DialogFragment dialog = (CancelPendingOrderFragment) this.target;
         dialog.dismiss();
         return;
      }
      // Every classId outside 0 to 11 opens the chatbot conversation.
      default: {
         ChatbotManager.openConversation();
         return;
      }
      }
   }

   public SwitchClickListener(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }
}
