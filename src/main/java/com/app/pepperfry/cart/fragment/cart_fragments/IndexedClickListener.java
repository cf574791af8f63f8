/*
 * Serves as one click handler for several unrelated screens: the kind passed to the constructor
 * picks a branch, and that branch casts target and extra to the types it expects. Kind 0 hides the
 * cart summary, 1 forwards a popular filter, and 2 answers a yes-or-no sheet. Kind 3 toggles an
 * FAQ section, 4 opens a landing item's show-more link, and any other kind sends mail from the
 * account-disabled dialog. Beyond these three values the listener keeps no state.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.clip.adapter.PopularFiltersDelegate;
import com.app.pepperfry.clip.models.PopularFilterModel;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.view.commonBottomSheet.YesOrNoBottomSheet;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.oc_types.OcTypesDelegate;
import com.app.pepperfry.omnichannel.landing.models.CategoryItem;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.needhelp.adapter.SectionFaqAdapter;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;
import com.app.pepperfry.needhelp.model.FaqSectionModel;
import com.app.pepperfry.user.account.view.AccountDisabledDialog;

public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Callers must pair each kind with its matching target and extra types, or the casts in
     * onClick throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        // The null in str is the fallback for the view_type lookup in kind 2 and for the mail
        // address in the default branch.
        String str = null;
        switch (this.kind) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.target;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) this.extra;
                CartFragment.Factory factory = CartFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                // Passes the same response the coupon overlay was built from.
                cartFragment.setSummaryVisible(false, partialCartMainResponseModel);
                return;
            case 1:
                PopularFiltersDelegate popularFiltersDelegate = (PopularFiltersDelegate) this.target;
                PopularFilterModel item = (PopularFilterModel) this.extra;
                int popularViewType = PopularFiltersDelegate.PopularFiltersViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(popularFiltersDelegate, "this$0");
                ch.qos.logback.core.net.ssl.b.j(item, "$item");
                popularFiltersDelegate.interaction.onItemSelected(item);
                return;
            case 2:
                YesOrNoBottomSheet bottomSheet = (YesOrNoBottomSheet) this.target;
                YesOrNoBottomSheet.YesOrNoListener listener = (YesOrNoBottomSheet.YesOrNoListener) this.extra;
                int defaultIndex = YesOrNoBottomSheet.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(bottomSheet, "this$0");
                BaseBundle arguments = bottomSheet.getArguments();
                // A missing arguments bundle yields null, which never equals setDefaultAddress and
                // so leads to onDismiss.
                String viewTypeTag = arguments != null ? arguments.getString("view_type") : str;
                // The comparison is case-sensitive (ignoreCase false): only the setDefaultAddress
                // view type confirms, and every other value, null included, dismisses.
                if (kotlin.text.StringsKt.equals(viewTypeTag, "setDefaultAddress", false)) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                } else if (listener != null) {
                    listener.onDismiss();
                }
                // The sheet closes after either answer, and also when no listener was given.
                bottomSheet.dismiss();
                return;
            case 3:
                FaqSectionModel item2 = (FaqSectionModel) this.target;
                SectionFaqAdapter.SectionFaqViewHolder sectionHolder = (SectionFaqAdapter.SectionFaqViewHolder) this.extra;
                int sectionViewType = SectionFaqAdapter.SectionFaqViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(item2, "$item");
                ch.qos.logback.core.net.ssl.b.j(sectionHolder, "this$0");
                // Expansion flips on the model first, so the position reported next already
                // reflects the new state.
                item2.setExpanded(!item2.isExpanded());
                IndexSelectionListener indexSelectionListener = sectionHolder.clickListener;
                int bindingAdapterPosition = sectionHolder.getBindingAdapterPosition();
                ((RecyclerView) sectionHolder.itemView.findViewById(ViewIds.rvItemFAQ)).getAdapter();
                indexSelectionListener.onIndexSelected(bindingAdapterPosition);
                return;
            case 4:
                OcTypesDelegate ocTypesDelegate = (OcTypesDelegate) this.target;
                LandingItemModel item3 = (LandingItemModel) this.extra;
                int ocViewType = OcTypesDelegate.OcTypesViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(ocTypesDelegate, "this$0");
                ch.qos.logback.core.net.ssl.b.j(item3, "$item");
                LandingAdapter.LandingInteractionListener landingInteractionListener = ocTypesDelegate.interaction;
                CategoryItem showMore = item3.getShowMore();
                // A missing show-more item sends null as the link.
                landingInteractionListener.openDeepLink(showMore != null ? showMore.getLink() : null);
                return;
            default:
                AccountDisabledDialog accountDialog = (AccountDisabledDialog) this.target;
                View dialogView = (View) this.extra;
                AccountDisabledDialog.Companion companion = AccountDisabledDialog.Companion;
                ch.qos.logback.core.net.ssl.b.j(accountDialog, "this$0");
                Context context = accountDialog.getContext();
                // Holds one address: the text of tvMail, or null when the dialog view, the text
                // view or its text is missing.
                String[] recipients = new String[1];
                if (dialogView != null) {
                    AppCompatTextView textView = (PfTextView) dialogView.findViewById(ViewIds.tvMail);
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            str = text.toString();
                        }
                    }
                }
                recipients[0] = str;
                IntentHelper.sendEmail(context, recipients);
                // Cancels only after the mail intent is requested, and is skipped when getDialog
                // returns null.
                Dialog dialog = accountDialog.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
        }
    }

    /**
     * Argument order differs from field order: target and extra come first and kind last, as in
     * new IndexedClickListener(fragment, response, 0) from the coupon callback.
     */
    public IndexedClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
