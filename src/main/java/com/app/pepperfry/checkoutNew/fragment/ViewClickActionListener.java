/*
 * Serves click handling for several screens from a second shared View.OnClickListener: type picks
 * a case in onClick and target is cast to the class that case expects, so a mismatched pair throws
 * ClassCastException on click. Types 0 to 7 have their own cases, and any other value runs the
 * default, which pops a MyOrdersFragment off the back stack. The cases dismiss a bottom sheet,
 * toggle a price summary, forward a menu item click, step a carousel back, reload the main screen,
 * or call a handler on a form, account or product fragment.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.databinding.ItemHomeShareLoveDelegateBinding;
import com.app.pepperfry.home.hamburger.model.HamburgerSection;
import com.app.pepperfry.home.hamburger.viewholder.HamburgerSubItemViewHolder;
import com.app.pepperfry.homeRd.adapter.delegate.HomeCarouselDelegate;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentFragment;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;

import ch.qos.logback.core.net.ssl.b;

public final class ViewClickActionListener implements View.OnClickListener {
    // Selects which click action runs on the target
    public final int type;
    /**
     * The object the chosen case acts on; for type 3 it is a layout binding, not a fragment, and
     * for type 4 a MainActivity.
     */
    public final Object target;

    public ViewClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RetryPaymentBottomSheet retryPaymentBottomSheet = (RetryPaymentBottomSheet) this.target;
                RetryPaymentBottomSheet.Companion companion = RetryPaymentBottomSheet.Companion;
                b.j(retryPaymentBottomSheet, "this$0");
                retryPaymentBottomSheet.dismiss();
                return;
            case 1:
                OrderStatusRdFragment orderStatusFragment2 = (OrderStatusRdFragment) this.target;
                int i4 = OrderStatusRdFragment.DEFAULT_INDEX;
                b.j(orderStatusFragment2, "this$0");
                boolean summaryHidden = false;
                // Toggles the price summary. If it is hidden it is shown and the
                // arrow turned to 180 degrees. Otherwise it is hidden and the arrow reset to 0.
                if (((ConstraintLayout) orderStatusFragment2.findCachedViewById(ViewIds.wrapperPriceSummary)).getVisibility() == View.GONE) {
                    summaryHidden = true;
                }
                ((ImageView) orderStatusFragment2.findCachedViewById(ViewIds.ivArrow)).setRotation(summaryHidden ? 180.0f : 0.0f);
                ViewExtensionsKt.setVisibleIf((ConstraintLayout) orderStatusFragment2.findCachedViewById(ViewIds.wrapperPriceSummary), summaryHidden);
                return;
            case 2:
                HamburgerSubItemViewHolder hamburgerSubItemViewHolder = (HamburgerSubItemViewHolder) this.target;
                HamburgerSubItemViewHolder.HamburgerSubItemCompanion hamburgerSubItemCompanion = HamburgerSubItemViewHolder.Companion;
                b.j(hamburgerSubItemViewHolder, "this$0");
                HamburgerSection hamburgerSection = hamburgerSubItemViewHolder.item;
                if (hamburgerSection != null) {
                    HamburgerSubItemViewHolder.HamburgerSubItemClickListener<HamburgerSection> listener = hamburgerSubItemViewHolder.listener;
                    if (listener != null) {
                        // Both item and listener must be set; the listener gets the item with the
                        // item's own groupPosition.
                        int groupPosition = hamburgerSection.groupPosition;
                        hamburgerSubItemViewHolder.getBindingAdapterPosition();
                        listener.onItemClick(hamburgerSection, groupPosition);
                    }
                }
                return;
            case 3:
                ItemHomeShareLoveDelegateBinding emptyCartLayoutBinding = (ItemHomeShareLoveDelegateBinding) this.target;
                int i5 = HomeCarouselDelegate.CarouselViewHolder.INITIAL_INDEX;
                b.j(emptyCartLayoutBinding, "$this_apply");
                ViewPager2 viewPager2 = emptyCartLayoutBinding.viewPager2;
                // Moves the pager one page back, e.g. from page 3 to 2; on the first page the
                // index becomes -1, which ViewPager2 clamps, so the page stays put.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                // The empty-state view is hidden before reload, so it does not
                // stay over the reloaded content.
                mainActivity.llEmpty.setVisibility(View.GONE);
                mainActivity.reload();
                return;
            case 5:
                BookAppointmentFragment bookAppointmentFragment = (BookAppointmentFragment) this.target;
                int i = BookAppointmentFragment.ZERO_INDEX2;
                b.j(bookAppointmentFragment, "this$0");
                bookAppointmentFragment.showCalendar();
                return;
            case 6:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int i2 = AccountFragment.placeholderIndex;
                b.j(accountFragment, "this$0");
                accountFragment.onEditClicked(true);
                return;
            case 7:
                VipProductFragment vipProductFragment = (VipProductFragment) this.target;
                int i3 = VipProductFragment.DEFAULT_INDEX;
                b.j(vipProductFragment, "this$0");
                // handleClick gets null rather than the clicked view.
                vipProductFragment.handleClick(null);
                return;
            default:
                // Every type above 7 or below 0 lands here, so target must be a MyOrdersFragment.
                MyOrdersFragment myOrdersFragment = (MyOrdersFragment) this.target;
                MyOrdersFragment.Factory factory = MyOrdersFragment.Factory;
                b.j(myOrdersFragment, "this$0");
                myOrdersFragment.popBackStack();
                return;
        }
    }
}
