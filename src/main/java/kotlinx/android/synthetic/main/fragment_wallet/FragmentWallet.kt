/*
 * Extension properties that give a Fragment typed access to the wallet screen's views, searched by
 * id on requireView() at each read with no caching. By name they fall into a first-time
 * registration block, balance labels paired with their values, an expiring list, a promo banner
 * with bank offers, and recent transactions, divided by separator views. Reading any of them while
 * the fragment has no view throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_wallet

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_wallet that the wallet screen reads, found by id in the fragment's view.

val Fragment.nsvContainer: NestedScrollView get() = requireView().findViewById(R.id.nsvContainer)
val Fragment.llFirstTimeRegister: LinearLayout get() = requireView().findViewById(R.id.llFirstTimeRegister)
val Fragment.tvSuccess: PfTextView get() = requireView().findViewById(R.id.tvSuccess)
val Fragment.tvSuccessMsg: PfTextView get() = requireView().findViewById(R.id.tvSuccessMsg)
val Fragment.ivSuccess: ImageView get() = requireView().findViewById(R.id.ivSuccess)
/**
 * btnShopping and btnViewMore are typed PfTextView despite the btn prefix, so Button members are
 * not available through them.
 */
val Fragment.btnShopping: PfTextView get() = requireView().findViewById(R.id.btnShopping)
val Fragment.ivWalletBG: ImageView get() = requireView().findViewById(R.id.ivWalletBG)
val Fragment.tvLabelTotalBal: PfTextView get() = requireView().findViewById(R.id.tvLabelTotalBal)
/**
 * Each amount has its own label view (tvLabelTotalBal with tvTotalBal, and likewise for refunds
 * and credits), and both the labels and the amounts are plain text views set through their text.
 */
val Fragment.tvTotalBal: PfTextView get() = requireView().findViewById(R.id.tvTotalBal)
val Fragment.tvLabelRefunds: PfTextView get() = requireView().findViewById(R.id.tvLabelRefunds)
val Fragment.tvRefunds: PfTextView get() = requireView().findViewById(R.id.tvRefunds)
val Fragment.tvLabelCredits: PfTextView get() = requireView().findViewById(R.id.tvLabelCredits)
val Fragment.tvCredits: PfTextView get() = requireView().findViewById(R.id.tvCredits)
val Fragment.tvCreditRupee: PfTextView get() = requireView().findViewById(R.id.tvCreditRupee)
val Fragment.llExpiring: LinearLayout get() = requireView().findViewById(R.id.llExpiring)
val Fragment.tvExpiringText: PfTextView get() = requireView().findViewById(R.id.tvExpiringText)
val Fragment.rvExpiring: RecyclerView get() = requireView().findViewById(R.id.rvExpiring)
val Fragment.separator3: View get() = requireView().findViewById(R.id.separator3)
val Fragment.ivPromoBanner: ImageView get() = requireView().findViewById(R.id.ivPromoBanner)
val Fragment.tvBankOffers: PfTextView get() = requireView().findViewById(R.id.tvBankOffers)
val Fragment.rvBankOffers: RecyclerView get() = requireView().findViewById(R.id.rvBankOffers)
val Fragment.separator4: View get() = requireView().findViewById(R.id.separator4)
val Fragment.tvLabelRecentTxn: PfTextView get() = requireView().findViewById(R.id.tvLabelRecentTxn)
val Fragment.rvWalletSummaryTxn: RecyclerView get() = requireView().findViewById(R.id.rvWalletSummaryTxn)
val Fragment.btnViewMore: PfTextView get() = requireView().findViewById(R.id.btnViewMore)
