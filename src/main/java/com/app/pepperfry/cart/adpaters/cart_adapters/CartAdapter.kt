/*
 * Shows cart items in a RecyclerView list, one row per CartItem, and reports row actions to a
 * CartItemListener. The owner pushes a new list and the GSTIN flag through updateItems.
 * ListAdapter diffs the list with DiffCallback, and onBindViewHolder picks one of four row states
 * from three item values: purchase availability, pincode and deliverability. It then shows or
 * hides each row view to match. Each holder owns a quantity spinner whose selection is turned back
 * into a one-based quantity and sent to the listener only when it differs from the item's
 * quantity. Most click handlers look up the row's current position when fired, but the image and
 * name handlers keep the item captured at bind time.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters

import com.app.pepperfry.kbase.extensions.*
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.databinding.CartSingleItemRedesignBinding
import com.app.pepperfry.home.widgets.RatioImageView
import com.google.android.play.core.appupdate.q

/**
 * The listener may be null, and every callback is made with a safe call, so a null listener turns
 * all row actions into no-ops.
 */
class CartAdapter(@JvmField val listener: CartItemListener?) :
    ListAdapter<CartItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Set only through updateItems and read while binding deliverable B2B rows to decide whether
     * the GSTIN badge goes over the image.
     */
    private var showGstin = false

    /** The row's item, for the shared click listeners outside the adapter. */
    public override fun getItem(position: Int): CartItem = super.getItem(position)
    /**
     * Read once, on the first bind of an out-of-stock row, and kept for the adapter's lifetime.
     * With no logged-in user or no email it is the empty string, and a later login is not picked
     * up by this adapter.
     */
    private val userEmail by lazy { PrefsStore.getLoggedInUser()?.emailAddress.orEmpty() }

    /**
     * ListAdapter ignores a submitList call with the same list instance, and an equal list
     * produces no diff updates. The forced full rebind makes a changed showGstin flag reach rows
     * whose items did not change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: MutableList<CartItem>, showGstin: Boolean) {
        this.showGstin = showGstin
        submitList(newItems)
        notifyDataSetChanged()
    }

    /**
     * One holder per row view, reused across binds. The spinner listener and adapter are attached
     * once here, not per bind, so binding only updates the quantity adapter's state and the
     * selection.
     */
    inner class CartItemViewHolder(@JvmField val binding: CartSingleItemRedesignBinding) :
        RecyclerView.ViewHolder(binding.root), AdapterView.OnItemSelectedListener {
        /**
         * Kept on the holder so onBindViewHolder can set its selected position, maximum and error
         * flag for whichever item the holder currently shows.
         */
        val quantityAdapter = QuantityAdapter(itemView.context, "cart")

        init {
            binding.quantitySpinner.onItemSelectedListener = this
            binding.quantitySpinner.adapter = quantityAdapter
        }

        /**
         * Spinner positions are zero-based quantities minus one. For an item with quantity 3 at
         * position 2, picking position 4 reports old quantity 3 and new quantity 5. Re-selecting
         * position 2, including the selection applied during binding, reports nothing.
         */
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The position is read when the event fires rather than captured at bind time, so
            // moves and removals since the last bind are accounted for.
            val adapterPosition = bindingAdapterPosition
            // -1 is RecyclerView.NO_POSITION: the holder is being removed or its position is not
            // yet known, so there is no item to report against.
            if (adapterPosition == -1) return

            val item: CartItem = getItem(adapterPosition)
            val oldQuantity = item.itemQuantity
            // Only a real change is forwarded. Without this check every bind, which calls
            // setSelection with the current quantity, could send a spurious quantity update.
            if (position != oldQuantity - 1) {
                listener?.onQuantityChanged(adapterPosition, item, oldQuantity, position + 1)
            }

        }

        /**
         * Required by the listener interface. A spinner with no selection leaves the quantity
         * unchanged.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
            //no action
        }
    }

    /**
     * Builds the binding by hand from the inflated row. Each required child is checked in turn; if
     * any result is null, the run block is left early and the exception below names the last id
     * tried.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself. The
        // layout parameters still come from the parent.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cart_single_item_redesign, parent, false)
        // id of the child view looked up last, reported when it is missing
        var missingId = R.id.cartProductImage
        run {
            val cartProductImage = q.u(view, R.id.cartProductImage) as RatioImageView? ?: return@run
            // clMainView, guidedLine, viewDummy and viewQty are checked for presence like the
            // others but are not passed to the binding.
            missingId = R.id.clMainView
            q.u(view, R.id.clMainView) as ConstraintLayout? ?: return@run
            missingId = R.id.clNotifyMe
            val clNotifyMe = q.u(view, R.id.clNotifyMe) as ConstraintLayout? ?: return@run
            missingId = R.id.etEmailNotify
            val etEmailNotify = q.u(view, R.id.etEmailNotify) as PfEditText? ?: return@run
            missingId = R.id.guidedLine
            q.u(view, R.id.guidedLine) as Guideline? ?: return@run
            missingId = R.id.llGiftCardInfo
            val llGiftCardInfo = q.u(view, R.id.llGiftCardInfo) as ConstraintLayout? ?: return@run
            missingId = R.id.quantitySpinner
            val quantitySpinner = q.u(view, R.id.quantitySpinner) as Spinner? ?: return@run
            missingId = R.id.rvProductValueBreakup
            val rvProductValueBreakup = q.u(view, R.id.rvProductValueBreakup) as RecyclerView? ?: return@run
            missingId = R.id.textOverImage
            val textOverImage = q.u(view, R.id.textOverImage) as PfTextView? ?: return@run
            missingId = R.id.tvCartDelete
            val tvCartDelete = q.u(view, R.id.tvCartDelete) as PfTextView? ?: return@run
            missingId = R.id.tvDeliveredBy
            val tvDeliveredBy = q.u(view, R.id.tvDeliveredBy) as PfTextView? ?: return@run
            missingId = R.id.tvDeliveredByDate
            val tvDeliveredByDate = q.u(view, R.id.tvDeliveredByDate) as PfTextView? ?: return@run
            missingId = R.id.tvEnterPin
            val tvEnterPin = q.u(view, R.id.tvEnterPin) as PfTextView? ?: return@run
            missingId = R.id.tvFrom
            val tvFrom = q.u(view, R.id.tvFrom) as PfTextView? ?: return@run
            missingId = R.id.tvItemCompany
            val tvItemCompany = q.u(view, R.id.tvItemCompany) as PfTextView? ?: return@run
            missingId = R.id.tvItemMonthsWarranty
            val tvItemMonthsWarranty = q.u(view, R.id.tvItemMonthsWarranty) as PfTextView? ?: return@run
            missingId = R.id.tvItemName
            val tvItemName = q.u(view, R.id.tvItemName) as PfTextView? ?: return@run
            missingId = R.id.tvItemStockMessage
            val tvItemStockMessage = q.u(view, R.id.tvItemStockMessage) as PfTextView? ?: return@run
            missingId = R.id.tvMoveToWishlist
            val tvMoveToWishlist = q.u(view, R.id.tvMoveToWishlist) as PfTextView? ?: return@run
            missingId = R.id.tvNotifyMe
            val tvNotifyMe = q.u(view, R.id.tvNotifyMe) as PfTextView? ?: return@run
            missingId = R.id.tvOosErrorMessage
            val tvOosErrorMessage = q.u(view, R.id.tvOosErrorMessage) as PfTextView? ?: return@run
            missingId = R.id.tvTo
            val tvTo = q.u(view, R.id.tvTo) as PfTextView? ?: return@run
            missingId = R.id.viewDummy
            q.u(view, R.id.viewDummy) as View? ?: return@run
            missingId = R.id.viewQty
            q.u(view, R.id.viewQty) as View? ?: return@run
            missingId = R.id.viewTotalCost
            val viewTotalCost = q.u(view, R.id.viewTotalCost) as View? ?: return@run
            // Returns out of onCreateViewHolder from inside run, so the throw below is reached
            // only when a lookup came back null. The root cast fails with ClassCastException if
            // the layout root is not a ConstraintLayout.
            return CartItemViewHolder(
                CartSingleItemRedesignBinding(
                    view as ConstraintLayout, cartProductImage,
                    clNotifyMe, etEmailNotify, llGiftCardInfo, quantitySpinner, rvProductValueBreakup,
                    textOverImage, tvCartDelete, tvDeliveredBy, tvDeliveredByDate, tvEnterPin,
                    tvFrom, tvItemCompany, tvItemMonthsWarranty, tvItemName, tvItemStockMessage,
                    tvMoveToWishlist, tvNotifyMe, tvOosErrorMessage, tvTo, viewTotalCost
                )
            )
        }
        // For example, if tvDeliveredBy was the first null result, missingId still holds
        // R.id.tvDeliveredBy, and its full resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Rows are recycled, so each branch below sets the visibility of the views it uses explicitly;
     * a view hidden for one item would otherwise stay hidden for the next. The four states are:
     * not available; available with an empty pincode; available and deliverable; available and not
     * deliverable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter only ever creates CartItemViewHolder, so this cast holds for every holder it
        // receives.
        val cartHolder = holder as CartItemViewHolder
        val item = getItem(position)
        val binding = cartHolder.binding

        with(binding) {
            tvItemName.text = item.itemName
            tvItemCompany.text = root.resources.getString(R.string.by_text) + " ${item.brandName}"
            cartProductImage.loadImage(item.itemImage, false)
            tvMoveToWishlist.text = root.resources.getString(R.string.move_to_wishlist)
            tvCartDelete.text = root.resources.getString(R.string.delete)
            tvDeliveredByDate.text = item.shipDate
                tvDeliveredByDate.setAutoSizeText(
                6, 12, 4
            )
            // Not available for purchase falls to the out-of-stock state at the end. Available
            // items get the price breakup, the quantity spinner and then a pincode-dependent
            // layout.
            when (item.isAvailableForPurchase) {
                true -> {
                    tvItemMonthsWarranty.text = item.warranty
                    // A fresh summary adapter is created and attached on every bind of an
                    // available item, replacing the one left from the holder's previous item.
                    with(CartSummaryAdapter()) {
                        binding.rvProductValueBreakup.adapter = this
                        submitList(item.priceSummary)
                        notifyDataSetChanged()
                    }
                    // For example, quantity 2 with maxCartQty 5 gives selected position 1 and
                    // maximum 5. The spinner's adapter is refreshed before setSelection so that
                    // the selection refers to the updated entries.
                    with(cartHolder.quantityAdapter) {
                        selectedPosition = item.itemQuantity - 1
                        maxQuantity = item.maxCartQty
                        notifyDataSetChanged()
                    }
                    quantitySpinner.setSelection(item.itemQuantity - 1)
                    viewTotalCost.show()
                    tvItemStockMessage.visibility = View.VISIBLE

                    // Priority order: an inventory change message wins over the limited-stock
                    // note, and with neither the message view is cleared and removed from layout.
                    when {
                        item.inventoryChangeMessage.hasText() -> {
                            tvItemStockMessage.setHtmlTextOrHide(item.inventoryChangeMessage)
                            // Flags the spinner as errored only when the message mentions a
                            // quantity modification, matched case-insensitively. "quantity
                            // modified to 2" sets it, and any other inventory message clears it.
                            cartHolder.quantityAdapter.hasError =
                                item.inventoryChangeMessage?.contains(
                                    "Quantity Modified",
                                    ignoreCase = true
                                ) == true
                        }

                        item.isLimitedStock -> {
                            // Fills R.string.stock_msg with availableQuantity as its format
                            // argument.
                            tvItemStockMessage.text = tvItemStockMessage.context.getString(
                                R.string.stock_msg,
                                item.availableQuantity
                            )
                            cartHolder.quantityAdapter.hasError = false
                        }

                        else -> {
                            tvItemStockMessage.text = ""
                            tvItemStockMessage.visibility = View.GONE
                            cartHolder.quantityAdapter.hasError = false
                        }
                    }

                    // An empty pincode means no delivery check has been made yet, so the row
                    // prompts for one and clears any tint or overlay left by a recycled row.
                    when (item.pincode) {
                        "" -> {
                            tvEnterPin.text = root.resources.getString(R.string.enter_pincode_to_see_details)
                            textOverImage.hide()
                            cartProductImage.colorFilter = null
                            clNotifyMe.hide()
                            quantitySpinner.show()
                            rvProductValueBreakup.show()
                            // Gift cards show sender and receiver names instead of the brand,
                            // together with the ship date, and cannot be moved to the wishlist.
                            if (item.isGiftCard) {
                                tvItemCompany.hide()
                                llGiftCardInfo.show()
                                tvEnterPin.hide()
                                tvFrom.text = root.resources.getString(R.string.from_text) + " ${item.giftCardDetails.sender.firstName} " + "${item.giftCardDetails.sender.lastName}|"
                                tvTo.text = root.resources.getString(R.string.to_text) + " ${item.giftCardDetails.receiver.firstName} " + "${item.giftCardDetails.receiver.lastName}"
                                tvDeliveredBy.show()
                                tvDeliveredBy.text = root.resources.getString(R.string.delivered_by)
                                tvDeliveredByDate.show()
                                tvDeliveredByDate.setAutoSizeText(
                                    6, 12, 4
                                )
                                tvMoveToWishlist.hide()
                            } else {
                                tvEnterPin.show()
                                tvDeliveredBy.hide()
                                tvDeliveredByDate.hide()
                                tvMoveToWishlist.show()
                                tvItemCompany.show()
                                llGiftCardInfo.hide()
                            }
                        }

                        else -> {
                            when {
                                // With a pincode set, deliverable items show the delivery date.
                                // Items that are not deliverable are dimmed, labelled as such, and
                                // prompted for a different pincode.
                                item.isDeliverable -> {
                                    tvItemName.show()
                                    tvItemCompany.show()
                                    tvItemMonthsWarranty.text = item.warranty
                                    tvDeliveredBy.show()
                                    rvProductValueBreakup.show()
                                    quantitySpinner.show()
                                    cartProductImage.show()
                                    tvDeliveredBy.text = root.resources.getString(R.string.delivered_by)
                                    tvDeliveredByDate.show()
                                    tvDeliveredByDate.setAutoSizeText(
                                        6, 12, 4
                                    )
                                    tvEnterPin.hide()
                                    cartProductImage.colorFilter = null
                                    // Hidden first so the overlay stays off unless the GSTIN
                                    // condition below turns it back on for this bind.
                                    textOverImage.hide()
                                    clNotifyMe.hide()
                                    // The badge reuses the image overlay view, restyled with the
                                    // positive background, so it appears only for B2B items when
                                    // the owner enabled GSTIN display.
                                    if (showGstin &&
                                        item.isB2b &&
                                        item.isAvailableForPurchase
                                    ) {
                                        val gstin = cartHolder.binding.textOverImage
                                        gstin.setBackgroundColorRes(R.color.positive_message_bg_color)
                                        gstin.text = gstin.context.getString(R.string.gstin)
                                        gstin.show()
                                    }
                                    // Re-sets the ship date for gift cards and makes the warranty
                                    // text invisible but still taking space, so the layout around
                                    // it does not shift.
                                    if (item.isGiftCard) {
                                        // from to
                                        tvItemCompany.hide()
                                        llGiftCardInfo.show()
                                        tvFrom.text = root.resources.getString(R.string.from_text) + " ${item.giftCardDetails.sender.firstName} " + "${item.giftCardDetails.sender.lastName}"
                                        tvTo.text = root.resources.getString(R.string.to_text) + " ${item.giftCardDetails.receiver.firstName} " + "${item.giftCardDetails.receiver.lastName}"
                                        tvDeliveredBy.show()
                                        tvDeliveredByDate.show()
                                        tvMoveToWishlist.hide()
                                        tvItemMonthsWarranty.invisible()
                                        clNotifyMe.hide()
                                        quantitySpinner.show()
                                        rvProductValueBreakup.show()
                                        tvDeliveredByDate.text = item.shipDate
                                        tvDeliveredByDate.setAutoSizeText(
                                            6, 12, 4
                                        )
                                    } else {
                                        tvDeliveredBy.show()
                                        tvDeliveredByDate.show()
                                        tvMoveToWishlist.show()
                                        tvItemCompany.show()
                                        llGiftCardInfo.hide()
                                    }
                                }

                                else -> {
                                    tvItemName.show()
                                    tvItemCompany.show()
                                    tvItemMonthsWarranty.show()
                                    quantitySpinner.show()
                                    tvItemStockMessage.show()
                                    rvProductValueBreakup.show()
                                    clNotifyMe.hide()
                                    tvDeliveredBy.hide()
                                    tvDeliveredByDate.hide()
                                    tvEnterPin.show()
                                    llGiftCardInfo.hide()
                                    tvItemCompany.show()
                                    tvItemCompany.text = root.resources.getString(R.string.by_text) + " ${item.brandName}"
                                    tvEnterPin.text = root.resources.getString(R.string.change_pincode_text)
                                    tvMoveToWishlist.show()
                                    tvItemMonthsWarranty.text = item.warranty
                                    textOverImage.show()
                                    // MULTIPLY blends the tint colour into every pixel of the
                                    // image, darkening the product picture under the
                                    // non-deliverable label.
                                    cartProductImage.setColorFilter(
                                        ContextCompat.getColor(cartProductImage.context, R.color.oos_item_bg_tint_color),
                                        PorterDuff.Mode.MULTIPLY
                                    )
                                    textOverImage.text = root.resources.getString(R.string.non_deliverable)
                                    textOverImage.setBackgroundColorRes(R.color.gst_error_text_color)
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Out-of-stock state: quantity, price breakup and total are removed and the
                    // notify-me section is shown instead. The email field is prefilled with the
                    // logged-in user's address.
                    tvItemName.show()
                    tvItemCompany.show()
                    quantitySpinner.hide()
                    rvProductValueBreakup.hide()
                    viewTotalCost.hide()
                    clNotifyMe.show()
                    llGiftCardInfo.hide()
                    tvItemCompany.show()
                    tvEnterPin.hide()
                    // Invisible rather than gone keeps the warranty line's space, so the row
                    // height stays steady when items switch between states.
                    tvItemMonthsWarranty.invisible()
                    tvItemStockMessage.hide()
                    tvDeliveredBy.hide()
                    tvDeliveredByDate.hide()
                    textOverImage.setBackgroundColorRes(R.color.gst_error_text_color)
                    textOverImage.text = textOverImage.context.getString(R.string.product_out_of_stock)
                    textOverImage.show()
                    cartProductImage.show()
                    tvItemName.text = item.itemName
                    tvItemCompany.text = root.resources.getString(R.string.by_text) + " ${item.brandName}"
                    cartProductImage.setColorFilter(
                        ContextCompat.getColor(cartProductImage.context, R.color.oos_item_bg_tint_color),
                        PorterDuff.Mode.MULTIPLY
                    )
                    // Prefills with the cached userEmail. Any text typed into a recycled row's
                    // field is overwritten on each bind.
                    etEmailNotify.setText(userEmail)
                    tvNotifyMe.setText(
                        root.resources.getString(R.string.notify_me)
                    )
                }
            }

            // Applied after the branches so the delivery date view gets the same auto-size
            // settings whichever state was chosen.
            tvDeliveredByDate.setAutoSizeText(
                6, 12, 4
            )

            // Listeners are replaced on every bind, so a recycled holder never fires for its
            // previous item. This one resolves the item from the current position at click time.
            tvMoveToWishlist.setOnClickListener {
                val adapterPosition = cartHolder.bindingAdapterPosition
                // Clicks that arrive while the row is being removed have no valid position and are
                // dropped.
                if (adapterPosition == -1) return@setOnClickListener

                listener?.onMoveToWishlist(adapterPosition, getItem(adapterPosition))
            }
            // Both dispatchers get the holder and this adapter rather than a position or item.
            // That matches the public getItem override, which lets a handler outside the adapter
            // resolve the item when clicked.
            tvCartDelete.setOnClickListener(ClickDispatcher(cartHolder, this@CartAdapter, 0))
            tvNotifyMe.setOnClickListener(ActionClickListener(cartHolder, this@CartAdapter, 0))
            // Captures the item bound here instead of looking it up at click time. The next bind
            // replaces this listener.
            cartProductImage.setOnClickListener {
                listener?.onItemClicked(item)
            }
            tvItemName.setOnClickListener {
                listener?.onItemClicked(item)
            }

        }
    }

    /**
     * Position-taking callbacks called here receive the binding adapter position read when the
     * event fires. onQuantityChanged gets both quantities one-based.
     */
    interface CartItemListener {
        fun onItemDeleted(position: Int, item: CartItem)
        fun onQuantityChanged(
            adapterPosition: Int,
            cartItem: CartItem?,
            oldQuantity: Int,
            quantity: Int
        )

        fun onNotifyEmailSubmitted(item: CartItem, email: String)
        fun onItemClicked(item: CartItem)
        fun onMoveToWishlist(position: Int, item: CartItem)
    }

    /**
     * Gives ListAdapter the rules for diffing a submitted list against the current one.
     */
    class DiffCallback : DiffUtil.ItemCallback<CartItem>() {
        /**
         * Called only for pairs already matched by itemId. A false result rebinds that row, so any
         * field difference picked up by CartItem.equals refreshes it.
         */
        override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            return oldItem.equals(newItem)
        }

        override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            // Rows with the same itemId count as the same cart entry, so a quantity change updates
            // the row in place instead of removing and reinserting it.
            return oldItem.itemId == newItem.itemId
        }
    }
}
