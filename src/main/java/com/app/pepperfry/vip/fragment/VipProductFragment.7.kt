package com.app.pepperfry.vip.fragment

import android.text.style.StrikethroughSpan
import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.KBaseExtensions
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.user.account.ui.UploadProfileSheet
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.fueled.snippety.core.a_2
import com.fueled.snippety.core.b

/**
 * Product page: price, discount, cashback and coupon display logic.
 */
class VipProductFragment : BaseKbaseFragment(),
    BreadcrumbAdapter.OnCategoryClickListener,
    ProductColorAdapter.ColorSelectListener, BoughtTogetherAdapter.BoughtTogetherListener,
    RecommendedAdapter.RecommendedListener,
    View.OnClickListener,
    LocationHelper.Callback, FeedbackCallback, StringCallback,
    QnaAdapter.UpOrDownVoteListener, AccountItemListener, ReviewAdapter.ReviewActionListener,
    UploadProfileSheet.UploadProfileListener, CustomerReviewFragment.ReviewsListener,
    StudioAdapter.OnStudioCallListener {

    lateinit var binding: ProductPageBinding
    var productId: String? = null
    var bannerColor: String? = null

    inner class ClickHandler

    fun bindProductDetails2(productDetails: GetProductDetailsModel) {
        // All four labels are set first, and the branches below then hide the ones that do not
        // apply.
        binding.layoutPrice.tvMrp.setTextOrHide(context?.getString(R.string.mrp))
        binding.layoutPrice.tvOfferPrice.setTextOrHide(context?.getString(R.string.offer_price))
        binding.layoutPrice.tvTodayDeal.setTextOrHide(context?.getString(R.string.todays_deal))
        binding.layoutPrice.tvYouSaved.setTextOrHide(context?.getString(R.string.you_save))

        // Only configurable and simple_child products take their pricing from a mapped child;
        // every other type keeps the fields it arrived with. A null configurableMapped also leaves
        // them as they are.
        if (productDetails.typeId == "configurable" || productDetails.typeId == "simple_child") {
            productDetails.configurableMapped?.let { mappedList ->
                if (productId?.let { id ->
                        // Falls back to the first mapped product when none matches the selected id
                        val mappedProduct = mappedList.find { id == it.mattressSize } ?: mappedList[0]
                        productDetails.apply {
                            totalDiscountPercentage = mappedProduct.totalDiscountPercentage
                            totalDiscountAmount = mappedProduct.totalDiscountAmount
                            price = mappedProduct.price
                            youPayPrice = mappedProduct.youPayPrice
                            coupon = mappedProduct.coupon
                            specialPrice = mappedProduct.specialPrice
                            entityId = mappedProduct.entityId
                            parentId = mappedProduct.parentId
                            qty = mappedProduct.qty
                            superAttributeCode = mappedProduct.superAttributeCode
                            // typeId is overwritten here, so later reads see the child's type
                            // rather than the parent's. The type check above has already run on
                            // the parent's value.
                            typeId = mappedProduct.typeId
                            sku = mappedProduct.sku
                            // Redeem cashback is set up only for a logged-in user, and only while
                            // its icon is not yet visible. This keeps repeated binds from running
                            // the setup again.
                            if (PfApplication.instance.isUserLoggedIn() && binding.layoutPrice.layoutCashback.ivRedeemCashback.visibility!=View.VISIBLE){
                                setupRedeemCashback()

                            }
                        }
                        // The button text and bannerColor are set only on the path where productId
                        // is non-null.
                        binding.footerProceedToCart.btnAddToCart.setTextOrHide(resources.getString(R.string.add_to_cart))
                        bannerColor = "vip"
                        return@let true
                    } != true) {
                    // The let block above returns true whenever productId is non-null, so this
                    // fallback runs only when productId is null. The first mapped entry is then
                    // used without touching the button text or bannerColor.
                    productDetails.apply {
                        totalDiscountPercentage = mappedList[0].totalDiscountPercentage
                        totalDiscountAmount = mappedList[0].totalDiscountAmount
                        price = mappedList[0].price
                        youPayPrice = mappedList[0].youPayPrice
                        coupon = mappedList[0].coupon
                        specialPrice = mappedList[0].specialPrice
                        entityId = mappedList[0].entityId
                        parentId = mappedList[0].parentId
                        qty = mappedList[0].qty
                        superAttributeCode = mappedList[0].superAttributeCode
                        typeId = mappedList[0].typeId
                        sku = mappedList[0].sku
                    }
                }
            }
        }

        // Computed after the child's fields are copied in, so it reflects the chosen child. For
        // price 20000 and specialPrice 15000 this gives 5000. It is null when either value is
        // null.
        val diff = productDetails.specialPrice?.let { spl ->
            productDetails.price?.minus(spl)
        }

        with(binding.layoutPrice) {
            // A null specialPrice is also not equal to 0, so it takes this branch as well. Here
            // MRP is struck through and the offer price is shown together with diff.
            if (productDetails.specialPrice != 0) {
                productDetails.apply {
                    val mrpText = b()
                    val strikeStyle = a_2()
                    strikeStyle.a.add(StrikethroughSpan())
                    mrpText.b(KBaseExtensions.formatPriceString(price.toString()), strikeStyle)
                    tvMrpAmount.text = mrpText.c()

                    tvOfferPriceAmount.setHtmlTextOrHide(
                        context?.getString(
                            R.string.vip_retail_discount,
                            KBaseExtensions.formatPriceString(specialPrice.toString()),
                            KBaseExtensions.formatPriceString(diff.toString())
                        )
                    )

                }
            } else {
                // With no special price and no coupon code, MRP is the only price, so it is shown
                // in the primary text colour.
                if (productDetails.coupon?.code.isNullOrEmpty()) {
                    productDetails.apply {
                        val mrpText = b()
                        val mrpStyle = a_2()
                        mrpStyle.e(50)
                        mrpStyle.g(FontCache.getTypeface(context, 9))
                        mrpText.b(KBaseExtensions.formatPriceString(price.toString()), mrpStyle)
                        tvMrpAmount.text = mrpText.c()
                    }
                    tvMrpAmount.setTextViewColor(R.color.text_primary)
                } else {
                    val mrpText = b()
                    val mrpStyle = a_2()
                    mrpStyle.f(1.0f)
                    mrpText.b(KBaseExtensions.formatPriceString(productDetails.price.toString()), mrpStyle)
                    tvMrpAmount.text = mrpText.c()
                }
                // Without a special price there is no offer row, whatever the coupon.
                tvOfferPrice.hide()
                tvOfferPriceAmount.hide()
            }
        }

        with(binding.layoutPrice) {
            // The deal and coupon rows need both a non-empty coupon code and isBuySetAvailable().
            // Otherwise the else branch hides them.
            if (!productDetails.coupon?.code.isNullOrEmpty() && isBuySetAvailable()) {
                // A code whose amount and cashback are both non-positive still hides the deal rows
                // and shows only the EMI info.
                if (!KBaseExtensions.isPositive(productDetails.coupon?.amount)
                    && !KBaseExtensions.isPositive(productDetails.coupon?.cashbackAmount)
                ) {
                    tvTodayDeal.hide()
                    tvTodayDealAmount.hide()
                    tvCoupon.hide()
                    tvCouponCode.hide()
                    tvSavedDetails.hide()
                    tvBankOffer.hide()
                    tvEmi.hide()
                    tvEmiInfo.show2()
                } else {
                    productDetails.apply {
                        val todayDealText = b()
                        val youPayStyle = a_2()
                        youPayStyle.g(FontCache.getTypeface(context, 9))
                        todayDealText.b(KBaseExtensions.formatPriceString(youPayPrice.toString()), youPayStyle)
                        todayDealText.a.append(" ")
                        // Past the check above, at least one of amount and cashbackAmount is
                        // positive. The label, amount and closing bracket all use the same order,
                        // so the three pieces always describe the same offer. A positive coupon
                        // amount wins over cashback.
                        val offerLabel = if (KBaseExtensions.isPositive(coupon?.amount)) context?.getString(
                            R.string.coupon_discount_
                        ) else if (KBaseExtensions.isPositive(coupon?.cashbackAmount)) context?.getString(
                            R.string.earn_cashback
                        ) else ""
                        val offerLabelStyle = a_2()
                        offerLabelStyle.f(0.6F)
                        offerLabelStyle.g(FontCache.getTypeface(context, 8))
                        todayDealText.b(offerLabel, offerLabelStyle)
                        todayDealText.a.append(" ")
                        val offerAmount = if (KBaseExtensions.isPositive(coupon?.amount)) "${
                            KBaseExtensions.formatPriceString(
                                coupon?.amount.toString()
                            )
                        }" else if (KBaseExtensions.isPositive(coupon?.cashbackAmount)) "${
                            KBaseExtensions.formatPriceString(
                                coupon?.cashbackAmount.toString()
                            )
                        }" else ""
                        val offerAmountStyle = a_2()
                        offerAmountStyle.f(0.6F)
                        offerAmountStyle.g(FontCache.getTypeface(context, 9))
                        todayDealText.b(offerAmount, offerAmountStyle)
                        val closingBracket = if (KBaseExtensions.isPositive(coupon?.amount)) context?.getString(
                            R.string.bracket_right_
                        ) else if (KBaseExtensions.isPositive(coupon?.cashbackAmount)) context?.getString(
                            R.string.bracket_right_
                        ) else ""
                        val closingBracketStyle = a_2()
                        closingBracketStyle.f(0.6F)
                        closingBracketStyle.g(FontCache.getTypeface(context, 8))
                        todayDealText.b(closingBracket, closingBracketStyle)
                        tvTodayDealAmount.text = todayDealText.c()

                        // The label is preferred over the code. The code is known to be non-empty
                        // here because of the check on the enclosing branch.
                        var couponName = ""
                        if (coupon?.label.isNullOrEmpty()) {
                            couponName = coupon?.code.toString()
                        } else {
                            couponName = coupon?.label.toString()
                        }

                        val couponText = b()
                        val applyCouponStyle = a_2()
                        applyCouponStyle.g(FontCache.getTypeface(context, 8))
                        couponText.b(context?.getString(R.string.apply_coupon_), applyCouponStyle)
                        couponText.a.append(" ")
                        val couponNameStyle = a_2()
                        couponNameStyle.f(1.2F)
                        couponNameStyle.g(FontCache.getTypeface(context, 9))
                        couponText.b(couponName, couponNameStyle)
                        couponText.a.append(" ")
                        val availDealText = context?.getString(R.string.to_avail_todays_deal_)
                        val availDealStyle = a_2()
                        availDealStyle.g(FontCache.getTypeface(context, 8))
                        couponText.b(availDealText, availDealStyle)
                        tvCoupon.text = couponText.c()

                    }
                }
            } else {
                tvTodayDeal.hide()
                tvTodayDealAmount.hide()
                tvCoupon.hide()
                tvCouponCode.hide()
                tvSavedDetails.hide()
                tvBankOffer.hide()
            }
        }

        // Savings and cashback rows depend on the price, coupon code and discount combination
        with(binding.layoutPrice) {
            // These three flags pick the savings and cashback layout. For example, price 20000,
            // youPayPrice 18000, no code and 10% discount gives samePrice false, noCouponCode true
            // and noDiscount false, which is the discount-only case.
            val samePrice = productDetails.youPayPrice == productDetails.price
            val noCouponCode = productDetails.coupon?.code.isNullOrEmpty()
            val noDiscount = productDetails.totalDiscountPercentage == 0
            // The whole block is hidden when nothing differs from the list price and there is no
            // code or discount, or when isBuySetAvailable() is false.
            if (!(samePrice && noCouponCode && noDiscount) && isBuySetAvailable()) {
                // Same price, a coupon code and no discount means the coupon can only add
                // cashback, so no saved amount is shown.
                if (samePrice && !noCouponCode && noDiscount) {
                    tvCashback.hide()
                    tvYouSavedAmount.hide()
                    tvYouSavedAmountDetails.hide()
                    // A null cashbackAmount is also not equal to 0 and takes this branch.
                    if (productDetails.coupon?.cashbackAmount != 0) {
                        tvCashback.setHtmlTextOrHide(
                            context?.getString(
                                R.string.vip_extra_cashback,
                                productDetails.coupon?.cashbackAmount?.let { KBaseExtensions.toDisplayString(it) }
                                    .toString(),
                                KBaseExtensions.formatPriceString(productDetails.coupon?.cashbackAmount.toString())
                            )
                        )
                        // The info icon follows cashbackApplicable independently of the cashback
                        // amount text.
                        ivCashbackInfo.setVisibleIf(KBaseExtensions.isTrue(productDetails.cashbackApplicable))
                        dividerCashback.hide()
                    } else {
                        tvCashback.hide()
                        ivCashbackInfo.hide()
                        dividerCashback.hide()
                    }
                } else if (!samePrice && noCouponCode && !noDiscount) {
                    tvCashback.hide()
                    ivCashbackInfo.hide()
                    tvEmi.hide()
                    tvEmiInfo.show2()
                    val savedText = b()
                    savedText.a.append(KBaseExtensions.formatPriceString(productDetails.totalDiscountAmount.toString()))
                    savedText.a.append(" ")
                    // This renders, for example, "(25% off)" after the formatted discount amount.
                    savedText.a.append("(${productDetails.totalDiscountPercentage}% off)")
                    tvYouSavedAmount.text = savedText.c()
                    tvYouSavedAmountDetails.setHtmlTextOrHide(
                        context?.getString(
                            R.string.vip_saved_amount_details,
                            KBaseExtensions.formatPriceString(diff.toString())
                        )
                    )
                    dividerCashback.hide()
                } else if (!samePrice && !noCouponCode && noDiscount) {
                    tvYouSavedAmount.hide()
                    tvYouSavedAmountDetails.hide()
                    tvEmi.hide()
                    tvEmiInfo.show2()
                    tvCashback.setHtmlTextOrHide(
                        context?.getString(
                            R.string.vip_extra_cashback,
                            productDetails.coupon?.cashbackAmount?.let { KBaseExtensions.toDisplayString(it) }
                                .toString(),
                            KBaseExtensions.formatPriceString(productDetails.coupon?.cashbackAmount.toString())
                        )
                    )
                    ivCashbackInfo.setVisibleIf(KBaseExtensions.isTrue(productDetails.cashbackApplicable))
                    dividerCashback.show2()
                } else if (!samePrice && !noCouponCode && !noDiscount) {
                    val savedText = b()
                    savedText.a.append(KBaseExtensions.formatPriceString(productDetails.totalDiscountAmount.toString()))
                    savedText.a.append(" ")
                    savedText.a.append("(${productDetails.totalDiscountPercentage}% off)")
                    tvYouSavedAmount.text = savedText.c()
                    // With a special price, the details are built from diff. The coupon amount is
                    // added only when it is not exactly 0. Without a special price, only the
                    // coupon amount is shown.
                    if (productDetails.specialPrice != 0) {
                        if (productDetails.coupon?.amount == 0) {
                            tvYouSavedAmountDetails.setHtmlTextOrHide(
                                context?.getString(
                                    R.string.vip_saved_amount_details,
                                    KBaseExtensions.formatPriceString(diff.toString())
                                )
                            )
                        } else {
                            tvYouSavedAmountDetails.setHtmlTextOrHide(
                                context?.getString(
                                    R.string.vip_retail_dic_coupon_code,
                                    KBaseExtensions.formatPriceString(diff.toString()),
                                    KBaseExtensions.formatPriceString(productDetails.coupon?.amount.toString())
                                )
                            )
                        }
                    } else {
                        tvYouSavedAmountDetails.setHtmlTextOrHide(
                            context?.getString(
                                R.string.vip_coupon_cashback,
                                KBaseExtensions.formatPriceString(productDetails.coupon?.amount.toString())
                            )
                        )
                    }
                    // As above, a null cashbackAmount is also not equal to 0 and takes this
                    // branch.
                    if (productDetails.coupon?.cashbackAmount != 0) {
                        tvCashback.setHtmlTextOrHide(
                            context?.getString(
                                R.string.vip_extra_cashback,
                                productDetails.coupon?.cashbackAmount?.let { KBaseExtensions.toDisplayString(it) }
                                    .toString(),
                                KBaseExtensions.formatPriceString(productDetails.coupon?.cashbackAmount.toString())
                            )
                        )
                        ivCashbackInfo.setVisibleIf(KBaseExtensions.isTrue(productDetails.cashbackApplicable))
                        dividerCashback.show2()
                    } else {
                        tvCashback.hide()
                        ivCashbackInfo.hide()
                        dividerCashback.hide()
                    }
                }
            } else {
                tvYouSaved.hide()
                tvYouSavedAmount.hide()
                tvYouSavedAmountDetails.hide()
                tvCashback.hide()
                ivCashbackInfo.hide()
                tvEmi.hide()
                dividerCashback.hide()
                dividerBottom.hide()
            }
        }
        // The listener is attached again on every bind, so each bind replaces the previous one.
        binding.layoutPrice.ivPriceInfo.setOnClickListener(ViewClickActionListener(this, 7))
    }


}
