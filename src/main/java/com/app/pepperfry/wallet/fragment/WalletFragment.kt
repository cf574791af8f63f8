/*
 * Shows the user's wallet summary: the balance buckets, expiring amounts, a promo banner, bank
 * offers and recent transactions. onViewCreated hides the scroll container, asks WalletViewModel
 * for the summary and observes walletSummaryData. Each emitted WalletMainModel goes to
 * renderWalletSummary, which shows the container again and fills each section. A section whose
 * data is missing is hidden. The "is_new_user" argument is passed to the summary request.
 */
package com.app.pepperfry.wallet.fragment

import com.app.pepperfry.cart.fragment.gst.GstClickListener
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.hamburger.HamburgerClickListener

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.text.parseAsHtml
import androidx.core.widget.NestedScrollView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentRunnable
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.loadResourceImage
import com.app.pepperfry.kbase.extensions.prefixRupee
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.wallet.adapter.BankOffersAdapter
import com.app.pepperfry.wallet.adapter.RecentTransactionsAdapter
import com.app.pepperfry.wallet.adapter.WalletExpiringAdapter
import com.app.pepperfry.wallet.model.WalletMainModel
import com.app.pepperfry.wallet.vm.WalletDependencies
import com.app.pepperfry.wallet.vm.WalletViewModel
import com.segment.analytics.Properties
import kotlinx.android.synthetic.main.fragment_wallet.*
import com.segment.analytics.Analytics

class WalletFragment : BaseKbaseFragment() {

    override fun getLayoutResId() = R.layout.fragment_wallet

    override fun getViewModelClass() = WalletViewModel::class.java

    private val walletViewModel by lazy {
        getViewModel() as WalletViewModel
    }

    override fun createViewModelFactory() =
        WalletDependencies.viewModelLazy.value

    private var isNewUser = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container stays hidden until renderWalletSummary receives the first model and calls
        // show() on it.
        requireView().findViewById<NestedScrollView>(R.id.nsvContainer)
            .hide()

        with(requireView().findViewById<Toolbar>(R.id.toolbar)) {
            setupToolbarWithResId(this, R.string.my_wallet, null)
            setBackNavigationIcon(this, true)
            setNavigationOnClickListener(SwitchClickListener(this@WalletFragment, 10))
        }

        // Bundle.getBoolean returns false when the key is absent, so with no arguments or no flag
        // the summary is requested with isNewUser = false.
        arguments?.let { isNewUser = it.getBoolean("is_new_user") }

        walletViewModel.getWalletSummary(isNewUser)

        observeLiveData(walletViewModel.walletSummaryData, ::renderWalletSummary)

        val properties = Properties()
        properties["page_type"] = "My Account"
        properties["page_name"] = "My Wallet"
        androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
        Analytics.with(PfApplication.instance).screen("My Account", "My Wallet", properties)
    }

    @SuppressLint("SetTextI18n")
    private fun renderWalletSummary(model: WalletMainModel) {
        // Runs on every emission, so the hidden container from onViewCreated becomes visible as
        // soon as data arrives.
        nsvContainer.show()

        // Wallet Activation.
        if (model.registerText.hasText()) {

            llFirstTimeRegister.show()
            tvSuccess.setHtmlTextOrHide(model.registerText)
            tvSuccessMsg.setHtmlTextOrHide(model.registerSubHeading)
            ivSuccess.loadImage(model.registrationSuccessImage, false)

            if (model.shoppingButtonText.hasText()) {
                btnShopping.apply {
                    text = model.shoppingButtonText
                    setOnClickListener { selectBottomBarTab(NavTab.HOME) }
                }
            } else btnShopping.hide()

        } else llFirstTimeRegister.hide()

        // Wallet and Balance Bucket.
        ivWalletBG.loadResourceImage(R.drawable.wallet_bg, true)
        tvLabelTotalBal.text = model.balanceHeader
        tvTotalBal.text = model.walletBalance

        // Only the exact type "Order Refunds" fills the refunds row, with a rupee prefix. Every
        // other type writes the same credits row, so the last one wins. For buckets [Order
        // Refunds, Promo, Cashback], the credits row ends up showing Cashback.
        model.buckets?.forEach {
            when {
                it.type == "Order Refunds" -> {
                    tvLabelRefunds.text = getString(R.string.wallet_colon, it.type)
                    tvRefunds.text = it.amount?.prefixRupee()
                }
                else -> {
                    tvLabelCredits.text = getString(R.string.wallet_colon, it.type)
                    tvCredits.text = it.amount
                    // The credits amount is shown without the rupee prefix. The info text goes
                    // through the wallet_credit format string and is parsed as HTML.
                    if (it.info.hasText()) tvCreditRupee.text =
                        getString(R.string.wallet_credit, it.info).parseAsHtml()
                    else tvCreditRupee.hide()
                }
            }
        }

        // Expiring Amount Data.
        if (model.expiringData == null) {
            llExpiring.hide()
        } else {
            val headerText = model.expiringText + " :"
            val bucketList = model.expiringData!!
            tvExpiringText.text = headerText
            rvExpiring.adapter = WalletExpiringAdapter(bucketList)
            // A post is queued only for more than three entries. Four rows post the runnable after
            // layout, and three rows do not.
            if (bucketList.size > 3) {
                rvExpiring.post(FragmentRunnable(this@WalletFragment, 3))
            }
        }

        // Promotional Wallet Banner.
        if (model.walletBanner?.image.hasText()) {
            separator3.show()
            ivPromoBanner.apply {
                show()
                loadImage(model.walletBanner?.image, false)
            }
            if (model.walletBanner?.targetUrl.hasText()) ivPromoBanner.setOnClickListener(GstClickListener(model, 8))
        } else {
            separator3.hide()
            ivPromoBanner.hide()
        }

        // Bank Offers
        if (model.bankOffers?.offersList.isNotEmptyList()) {
            val header = model.bankOffers?.header
            val bankOffersList = model.bankOffers?.offersList!!
            tvBankOffers.text = header
            rvBankOffers.adapter = BankOffersAdapter(bankOffersList)
        } else {
            // This also hides separator3 after the banner branch may have shown it. The separator
            // stays visible only when both a banner image and a non-empty offers list are present.
            separator3.hide()
            tvBankOffers.hide()
            rvBankOffers.hide()
        }

        // Wallet History Data List.
        tvLabelRecentTxn.text = model.recentTransactions?.header
        if (model.recentTransactions?.list.isNotEmptyList()) {

            val recentHeader = model.recentTransactions?.header
            val recentTxnList = model.recentTransactions?.list!!
            tvLabelRecentTxn.text = recentHeader

            rvWalletSummaryTxn.adapter = RecentTransactionsAdapter().apply {
                // toList gives submitList a separate list instead of the model's own list.
                submitList(recentTxnList.toList())
            }

            fun handleViewMoreBtn() {
                // The button text and listener are set only when at least two entries are listed,
                // button text exists and totalTransactions is above 2. A list of 2 with a total of
                // 5 passes. A list of 2 with a total of 2 hides the button. The button is never
                // shown explicitly, so it keeps the visibility it already has.
                if (model.recentTransactions!!.list!!.size >= 2) {
                    if (model.transactionHistory?.buttonText.hasText() && model.recentTransactions!!.totalTransactions > 2) {
                        val btnText = model.transactionHistory?.buttonText!!
                        val showAllUrl = model.transactionHistory?.targetUrl
                        btnViewMore.text = btnText
                        btnViewMore.setOnClickListener(HamburgerClickListener(showAllUrl, 5))
                    } else btnViewMore.hide()
                } else btnViewMore.hide()
            }
            handleViewMoreBtn()

        } else {
            separator4.hide()
            tvLabelRecentTxn.hide()
            rvWalletSummaryTxn.hide()
            btnViewMore.hide()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG_INDEX = 0
    }
}
