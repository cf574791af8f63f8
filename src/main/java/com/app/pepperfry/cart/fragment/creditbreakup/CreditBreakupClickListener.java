/*
 * Routes a click to one of six handlers, chosen by the type given at construction. Each handler
 * casts the stored target to its own class. The handlers close the credit breakup or BIN
 * validation dialogs, forward feedback or refresh events to a delegate's interaction, clear
 * session data through a login view model, or show an account-disabled dialog. A target that does
 * not match its type throws ClassCastException when clicked, not when the listener is built.
 */
package com.app.pepperfry.cart.fragment.creditbreakup;

import android.os.Bundle;
import android.view.View;

import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter;
import com.app.pepperfry.checkoutNew.fragment.BinValidationFragment;
import com.app.pepperfry.clip.adapter.FeedbackAdapterDelegate;
import com.app.pepperfry.common.view.UnauthorizedFragment;
import com.app.pepperfry.homeRd.adapter.delegate.RegistrationBannerDelegate;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.user.account.view.AccountDisabledDialog;
import com.app.pepperfry.user.login.vm.LoginViewModel;

public final class CreditBreakupClickListener implements View.OnClickListener {
   // Selects which click handler runs for the shared listener
   public final int type;
   /**
    * The object the chosen branch casts and acts on; its class has to match what the branch for
    * type expects.
    */
   public final Object target;

   public CreditBreakupClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         CreditBreakupFragment creditBreakupFragment = (CreditBreakupFragment)this.target;
         creditBreakupFragment.dismiss();
         break;
      case 1:
         BinValidationFragment binValidationFragment = (BinValidationFragment)this.target;
         CheckoutDelegateAdapter.CheckoutInteraction checkoutInteraction = binValidationFragment.interaction;
         // The installment value 1 is reported only when an interaction is attached, but the
         // dialog is dismissed in both cases.
         if (checkoutInteraction != null) {
            checkoutInteraction.onInstallmentSelected(1);
         }

         binValidationFragment.dismiss();
         break;
      case 2:
         FeedbackAdapterDelegate feedbackAdapterDelegate = (FeedbackAdapterDelegate)this.target;
         feedbackAdapterDelegate.clipInteraction.onFeedbackClicked();
         break;
      case 3:
         // The LoginViewModel comes from the fragment's lazy holder, and false is passed to
         // clearSessionData.
         UnauthorizedFragment unauthorizedFragment = (UnauthorizedFragment)this.target;
         ((LoginViewModel)unauthorizedFragment.getViewModelLazy().getValue()).clearSessionData(false);
         break;
      case 4:
         RegistrationBannerDelegate registrationBannerDelegate = (RegistrationBannerDelegate)this.target;
         registrationBannerDelegate.interaction.onRefresh();
         break;
      // Any type other than 0 to 4 lands here, so an unexpected type still casts the target to
      // AccountFragment.
      default:
         AccountFragment accountFragment = (AccountFragment)this.target;
         Bundle arguments = accountFragment.getArguments();
         // With no arguments bundle the click does nothing. Missing keys make getString return
         // null, and that null is stored under "msg" or "email" in the dialog's arguments.
         if (arguments != null) {
            String popupMessage = arguments.getString("profile_popup_msg");
            String supportEmail = arguments.getString("profile_cs_email");
            AccountDisabledDialog dialog = new AccountDisabledDialog();
            Bundle dialogArguments = new Bundle();
            dialogArguments.putString("msg", popupMessage);
            dialogArguments.putString("email", supportEmail);
            dialog.setArguments(dialogArguments);
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when clicked.
            dialog.show(accountFragment.requireActivity().getSupportFragmentManager(), AccountDisabledDialog.TAG);
         }
      }

   }
}
