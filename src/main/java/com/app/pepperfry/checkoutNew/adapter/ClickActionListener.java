/*
 * Serves five click handlers from one class, with kind choosing how target is cast and what the
 * click does. Kind 0 shows the CVV help text as an HTML tooltip, 1 dismisses the B2B payment error
 * fragment, and 2 brings the price summary into view on the payment screen. Kind 3 forwards a
 * department header click, and any other kind cancels and dismisses a CustomDialog.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.fragment.B2bPaymentErrorFragment;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.home.department.adapter.DepartmentHeaderViewHolder;
import com.app.pepperfry.home.department.model.BrowseSubCatModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.user.account.presenter.AccountActionCallback;
import com.app.pepperfry.user.account.ui.CustomDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 3 takes the CustomDialog branch, so target must be of the type cast
     * for its kind.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                View anchorView = (View) this.target;
                ch.qos.logback.core.net.ssl.b.j(anchorView, "$this_apply");
                // target only supplies a context for the string lookup; the tooltip is anchored at
                // the clicked view v.
                Context context = anchorView.getContext();
                ch.qos.logback.core.net.ssl.b.i(context, "context");
                String stringText = ViewExtensionsKt.getStringText(context, R.string.please_enter_cvv_as_card);
                ch.qos.logback.core.net.ssl.b.i(v, "v");
                WebUrlHelper.showHtmlTooltip(stringText, v);
                return;
            case 1:
                B2bPaymentErrorFragment errorFragment = (B2bPaymentErrorFragment) this.target;
                B2bPaymentErrorFragment.Companion errorCompanion = B2bPaymentErrorFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(errorFragment, "this$0");
                errorFragment.dismiss();
                return;
            case 2:
                CheckoutPaymentFragment paymentFragment = (CheckoutPaymentFragment) this.target;
                CheckoutPaymentFragment.Companion paymentCompanion = CheckoutPaymentFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(paymentFragment, "this$0");
                // When the price summary list is hidden, the header's click is
                // triggered first, before the scroll below.
                if (((RecyclerView) paymentFragment.findViewCached(ViewIds.rvPriceSummary)).getVisibility() == View.GONE) {
                    paymentFragment.findViewCached(ViewIds.prizeSummaryHeader).performClick();
                }
                // Scrolls the scroll view to the header's left and top offsets; any exception
                // while finding, casting or scrolling is recorded to Crashlytics and swallowed, so
                // the click does not crash the screen.
                try {
                    ((NestedScrollView) paymentFragment.findViewCached(ViewIds.scrollView)).smoothScrollTo(paymentFragment.findViewCached(ViewIds.prizeSummaryHeader).getLeft(), paymentFragment.findViewCached(ViewIds.prizeSummaryHeader).getTop());
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            case 3:
                DepartmentHeaderViewHolder headerViewHolder = (DepartmentHeaderViewHolder) this.target;
                DepartmentHeaderViewHolder.Companion headerCompanion = DepartmentHeaderViewHolder.companion;
                ch.qos.logback.core.net.ssl.b.j(headerViewHolder, "this$0");
                BrowseSubCatModel browseSubCatModel = headerViewHolder.category;
                // Nothing happens when the holder has no category or no listener; the listener
                // gets the category's own groupPosition, not the adapter position.
                if (browseSubCatModel != null) {
                    DepartmentHeaderViewHolder.HeaderClickListener<BrowseSubCatModel> headerClickListener = headerViewHolder.clickListener;
                    if (headerClickListener != null) {
                        int groupPosition = browseSubCatModel.groupPosition;
                        headerViewHolder.getBindingAdapterPosition();
                        headerClickListener.onHeaderClick(browseSubCatModel, groupPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                CustomDialog dialog = (CustomDialog) this.target;
                // onCancel runs before dismiss and is skipped when no listener is set; the dialog
                // is dismissed either way.
                AccountActionCallback accountActionCallback = dialog.listener;
                if (accountActionCallback != null) {
                    accountActionCallback.onCancel();
                }
                dialog.dismiss();
                return;
        }
    }
}
