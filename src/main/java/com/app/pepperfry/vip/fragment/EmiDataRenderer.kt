/*
 * Fills the EMI fragment's four card lists from an EMI response, then asks it to refresh. Credit
 * and debit cards are handled alike. A card with no-cost plans goes into the matching no-cost
 * list. A card whose no-cost and standard plans merge to a non-empty list goes into the matching
 * standard list with the merged plans. Nothing happens when the response has no options.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.vip.models.emi.EmiModel
import com.app.pepperfry.vip.models.emi.NoCostEmiModifiedModel
import com.app.pepperfry.vip.models.emi.StandardEmiModifiedModel

class EmiDataRenderer(
    private val emiFragment: EmiFragment,
) : (EmiModel) -> Unit {

    override fun invoke(data: EmiModel) {
        // The lists are only appended to here, so rendering a second response adds to the entries
        // of the first.
        data.emi?.options?.let { option ->
            option.creditCardEmi?.takeIf { it.isNotEmpty() }?.let { creditcardEmi ->
                repeat(creditcardEmi.size) { cardIndex ->
                    val item = creditcardEmi[cardIndex]
                    // A missing installment info or plan list counts as empty, so such a card is
                    // left out of the no-cost list.
                    val noCostEmi = item.installmentInfo?.noCostEmi ?: ArrayList()
                    if (noCostEmi.isNotEmpty()) {
                        emiFragment.noCostCreditCards.add(
                            NoCostEmiModifiedModel(
                                item.image,
                                item.bankName,
                                noCostEmi
                            )
                        )
                    }

                    val standardEmi = item.installmentInfo?.standardEmiCost ?: ArrayList()
                    // mergeEmiOptions runs twice per card: once to test for emptiness and once to
                    // build the stored list.
                    if (emiFragment.mergeEmiOptions(noCostEmi, standardEmi).isNotEmpty()) {
                        emiFragment.standardCreditCards.add(
                            StandardEmiModifiedModel(
                                item.image,
                                item.bankName,
                                emiFragment.mergeEmiOptions(noCostEmi, standardEmi)
                            )
                        )
                    }
                }
            }
            // Debit cards repeat the credit card steps, reading image, bankName and
            // installmentInfo from the card through with.
            option.debitCardEmi?.takeIf { it.isNotEmpty() }?.let { debitcardEmi ->
                repeat(debitcardEmi.size) { cardIndex ->
                    with(debitcardEmi[cardIndex]) {
                        val noCostEmi = installmentInfo?.noCostEmi ?: ArrayList()
                        if (noCostEmi.isNotEmpty()) {
                            emiFragment.noCostDebitCards.add(
                                NoCostEmiModifiedModel(
                                    image,
                                    bankName,
                                    noCostEmi
                                )
                            )
                        }

                        val standardEmi = installmentInfo?.standardEmiCost ?: ArrayList()
                        if (emiFragment.mergeEmiOptions(noCostEmi, standardEmi).isNotEmpty()) {
                            emiFragment.standardDebitCards.add(
                                StandardEmiModifiedModel(
                                    image,
                                    bankName,
                                    emiFragment.mergeEmiOptions(noCostEmi, standardEmi)
                                )
                            )
                        }
                    }
                }
            }
            // Runs whenever options is non-null, even when both card lists were missing or empty.
            emiFragment.notifyDataChanged()
        }
    }
}
