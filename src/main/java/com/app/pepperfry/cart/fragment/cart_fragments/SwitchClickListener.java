/*
 * Dispatches clicks for many screens through one class: kind picks a branch, and target and extra
 * are cast to that branch's types. The branches reset the cart filter bar, confirm closing the
 * chatbot, show an assembly-note tooltip, and forward order tracking, subcategory tags and brand
 * taps. They also drive single-choice radio and size lists and toggle Q&A entries. The radio and
 * size branches keep selection in their adapter's selectedPosition and redraw the old and new
 * rows. The other branches hold no state and hand off to an interaction listener.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter;
import com.app.pepperfry.chatbot.ChatbotViewHandler;
import com.app.pepperfry.chatbot.DialogClickListener;
import com.app.pepperfry.checkoutAddress.adapter.AddressProductAdapter;
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderItemAdapter;
import com.app.pepperfry.checkoutNew.orderstatus.model.CoStatusModel;
import com.app.pepperfry.clip.adapter.ClipInteraction;
import com.app.pepperfry.clip.adapter.SubCategoryAdapter;
import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.clip.models.SubCategoryItemModel;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.filter.adapter.FilterAdapter;
import com.app.pepperfry.filter.adapter.FilterRadioAdapter;
import com.app.pepperfry.homeRd.adapter.ClpBrandAdapter;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.adapter.QnaAdapter;
import com.app.pepperfry.needhelp.model.FaqData;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.adapter.SizeAdapter;
import com.app.pepperfry.vip.models.getProductDetails.DataVarietyModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 7 have their own cases, and any other value reaches the size-selection default.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        // Only case 0 fills items and only case 6 fills url; null is what their callbacks receive
        // when the data is missing.
        List items = null;
        String url = null;
        switch (this.kind) {
            case 0:
                CartFragment fragment = (CartFragment) this.target;
                CartSummary cartMainModel = (CartSummary) this.extra;
                CartFragment.Factory factory = CartFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(fragment, "this$0");
                ch.qos.logback.core.net.ssl.b.j(cartMainModel, "$cartMainModel");
                // Every binding read is guarded; with a null binding the branch ends in a throw
                // before any view is reset.
                FragmentCartBinding fragmentCartBinding = fragment.binding;
                if (fragmentCartBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                // Title, subtitle and count are emptied, the clear button is hidden, and the
                // placeholder and dropdown are shown, returning the bar to its unfiltered look.
                fragmentCartBinding.filterBar.tvTitle.setText("");
                FragmentCartBinding fragmentCartBinding2 = fragment.binding;
                if (fragmentCartBinding2 == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                fragmentCartBinding2.filterBar.tvSubtitle.setText("");
                FragmentCartBinding fragmentCartBinding3 = fragment.binding;
                if (fragmentCartBinding3 == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                fragmentCartBinding3.filterBar.tvCount.setText("");
                FragmentCartBinding fragmentCartBinding4 = fragment.binding;
                if (fragmentCartBinding4 == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                ViewExtensionsKt.hide(fragmentCartBinding4.filterBar.btnClear);
                FragmentCartBinding fragmentCartBinding5 = fragment.binding;
                if (fragmentCartBinding5 == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                ViewExtensionsKt.show(fragmentCartBinding5.filterBar.tvPlaceholder);
                FragmentCartBinding fragmentCartBinding6 = fragment.binding;
                if (fragmentCartBinding6 == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                ViewExtensionsKt.show(fragmentCartBinding6.filterBar.ivDropdown);
                CartAdapter summaryAdapter = fragment.getSummaryAdapter();
                // Items are rebuilt from the cart map's values in its iteration order; a null map
                // leaves items null.
                Map<String, CartItem> cartItems = cartMainModel.getCartItems();
                if (cartItems != null) {
                    Collection<CartItem> values = cartItems.values();
                    if (values != null) {
                        items = kotlin.collections.CollectionsKt.toMutableList(values);
                    }
                }
                summaryAdapter.updateItems(items, false);
                // The shared ProductFilterState selection is reset after the list is refilled, so
                // the stored filter matches the full list now shown.
                ProductFilterState.getInstance().resetSelection();
                return;
            case 1:
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) this.target;
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.extra;
                ch.qos.logback.core.net.ssl.b.j(simpleDraweeView, "$bot");
                Context context = simpleDraweeView.getContext();
                ch.qos.logback.core.net.ssl.b.i(context, "bot.context");
                ChatbotViewHandler chatbotHandler = new ChatbotViewHandler(simpleDraweeView, appCompatImageView);
                // Only the positive button runs DialogClickListener kind 0 on a ChatbotViewHandler
                // built from both views. The negative button has no listener and so only
                // dismisses, and setCancelable(true) lets the back key dismiss it as well.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                builder.setMessage(R.string.chatbot_close_msg);
                builder.setCancelable(true);
                builder.setPositiveButton(context.getString(R.string.chatbot_pos_btn), new DialogClickListener(chatbotHandler, 0));
                String string = context.getString(R.string.chatbot_neg_btn);
                builder.setNegativeButton(string, null);
                builder.create().show();
                return;
            case 2:
                CartItem checkoutProduct = (CartItem) this.target;
                View itemView = (View) this.extra;
                int productViewType = AddressProductAdapter.ProductViewHolder.viewType;
                ch.qos.logback.core.net.ssl.b.j(checkoutProduct, "$checkoutProduct");
                ch.qos.logback.core.net.ssl.b.j(itemView, "$this_apply");
                // The tooltip appears only when hasText accepts the product's assembly note;
                // otherwise the click does nothing.
                if (KBaseExtensions.hasText(checkoutProduct.getAssemblyNote())) {
                    String assemblyNote = checkoutProduct.getAssemblyNote();
                    // The info icon inside the row serves as the tooltip's anchor.
                    ImageView assemblyInfoIcon = (ImageView) itemView.findViewById(ViewIds.assemblyInfoIcon);
                    ch.qos.logback.core.net.ssl.b.i(assemblyInfoIcon, "assemblyInfoIcon");
                    WebUrlHelper.showHtmlTooltip(assemblyNote, assemblyInfoIcon);
                    return;
                }
                return;
            case 3:
                OrderItemAdapter orderAdapter = (OrderItemAdapter) this.target;
                RecyclerView.ViewHolder holder = (OrderItemAdapter.ProductViewHolder) this.extra;
                int orderViewType = OrderItemAdapter.ProductViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(orderAdapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(holder, "this$1");
                OrderItemAdapter.ProductInteractionListener productInteractionListener = orderAdapter.interaction;
                // Position is read when the click happens, not when the row was bound, so the item
                // matches the row even after earlier rows were inserted or removed.
                CoStatusModel item = orderAdapter.getItem(holder.getBindingAdapterPosition());
                ch.qos.logback.core.net.ssl.b.i(item, "getItem(bindingAdapterPosition)");
                // The adapter's itemLayout is forwarded with the item and its position.
                productInteractionListener.onTrackClicked(item, holder.getBindingAdapterPosition(), orderAdapter.itemLayout);
                return;
            case 4:
                SubCategoryItemModel subCategoryItemModel = (SubCategoryItemModel) this.target;
                SubCategoryAdapter subCategoryAdapter = (SubCategoryAdapter) this.extra;
                int subCategoryViewType = SubCategoryAdapter.SubCategoryViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(subCategoryItemModel, "$subCategoryItemModel");
                ch.qos.logback.core.net.ssl.b.j(subCategoryAdapter, "this$0");
                // Fires only for a chip whose getSelected() is 0 and that has a category id. A
                // selected chip, one without an id, or any tap while clipInteraction is null is
                // ignored.
                if (subCategoryItemModel.getSelected() == 0 && subCategoryItemModel.getCategoryId() != null) {
                    ClipInteraction clipInteraction = subCategoryAdapter.clipInteraction;
                    if (clipInteraction != null) {
                        clipInteraction.onTagClicked(subCategoryItemModel.getCategoryId());
                    }
                }
                return;
            case 5:
                FilterRadioAdapter filterAdapter = (FilterRadioAdapter) this.target;
                RecyclerView.ViewHolder holder2 = (FilterRadioAdapter.RadioViewHolder) this.extra;
                ch.qos.logback.core.net.ssl.b.j(filterAdapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(holder2, "$holder");
                // Single-choice update: remember the old row, store the new one, then redraw both.
                // For example, with previous 2 and a tap on row 5, rows 2 and 5 rebind and
                // selectedPosition becomes 5. Tapping row 5 again rebinds row 5 twice.
                int previousPosition = filterAdapter.selectedPosition;
                filterAdapter.selectedPosition = holder2.getBindingAdapterPosition();
                filterAdapter.notifyItemChanged(previousPosition);
                filterAdapter.notifyItemChanged(filterAdapter.selectedPosition);
                FilterAdapter.FilterInteraction filterInteraction = filterAdapter.interaction;
                FilterMainModel filterMainModel = filterAdapter.mainModel;
                FilterModel item2 = filterAdapter.getItem(holder2.getBindingAdapterPosition());
                ch.qos.logback.core.net.ssl.b.i(item2, "getItem(holder.bindingAdapterPosition)");
                // The listener gets the adapter's main filter model with the tapped item on every
                // tap, including a repeat of the current choice.
                filterInteraction.onItemToggled(filterMainModel, item2);
                return;
            case 6:
                ClpBrandAdapter brandAdapter = (ClpBrandAdapter) this.target;
                HomeSubSection item3 = (HomeSubSection) this.extra;
                int brandViewType = ClpBrandAdapter.ClpBrandViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(brandAdapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(item3, "$item");
                HomeInteraction homeInteraction = brandAdapter.interaction;
                // The first home image's url is sent; a null or empty image list gives null.
                ArrayList<HomeItemImage> homeItemImages = item3.getHomeItemImages();
                if (homeItemImages != null) {
                    HomeItemImage firstImage = kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0);
                    if (firstImage != null) {
                        url = firstImage.getUrl();
                    }
                }
                homeInteraction.onFilterApplied(url, false);
                return;
            case 7:
                FaqData item4 = (FaqData) this.target;
                QnaAdapter.QnaViewHolder qnaHolder = (QnaAdapter.QnaViewHolder) this.extra;
                int qnaViewType = QnaAdapter.QnaViewHolder.defaultViewType;
                ch.qos.logback.core.net.ssl.b.j(item4, "$item");
                ch.qos.logback.core.net.ssl.b.j(qnaHolder, "this$0");
                // Expansion flips before the position is reported, so the listener sees the new
                // state.
                item4.setExpanded(!item4.isExpanded());
                qnaHolder.clickListener.onIndexSelected(qnaHolder.getBindingAdapterPosition());
                return;
            default:
                SizeAdapter sizeAdapter = (SizeAdapter) this.target;
                RecyclerView.ViewHolder holder3 = (SizeAdapter.SizeViewHolder) this.extra;
                int sizeViewType = SizeAdapter.SizeViewHolder.DEFAULT_TYPE;
                ch.qos.logback.core.net.ssl.b.j(sizeAdapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(holder3, "this$1");
                // The listener is told first, on every tap, even when the tapped size is already
                // selected.
                sizeAdapter.listener.onThicknessSelected(holder3.getBindingAdapterPosition());
                int lastSelected = sizeAdapter.selectedPosition;
                // Flags move only for a different row. For example, with 0 selected, tapping 3
                // sets item 0 false and item 3 true, rebinds both with the item as payload and
                // stores 3. Tapping 0 again changes nothing further.
                if (lastSelected != holder3.getBindingAdapterPosition()) {
                    DataVarietyModel item5 = sizeAdapter.getItem(lastSelected);
                    item5.isSelected = false;
                    sizeAdapter.notifyItemChanged(lastSelected, item5);
                    int bindingAdapterPosition = holder3.getBindingAdapterPosition();
                    DataVarietyModel item6 = sizeAdapter.getItem(holder3.getBindingAdapterPosition());
                    item6.isSelected = true;
                    sizeAdapter.notifyItemChanged(bindingAdapterPosition, item6);
                    sizeAdapter.selectedPosition = holder3.getBindingAdapterPosition();
                    return;
                }
                return;
        }
    }

    /**
     * Constructor order is target, extra, kind, while the fields are declared with kind first.
     */
    public SwitchClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
