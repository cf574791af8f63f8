/*
 * Turns an inflated product-page view tree into one ProductPageBinding of typed references. bind
 * walks the tree in a fixed order. For each required ID it calls q.u with a parent view and that
 * ID, throws NullPointerException naming the ID when the result is null, and casts the result to
 * the class the layout must use. Sections with their own children are resolved against their
 * section view and packed into nested binding objects first, some built here argument by argument
 * and some through their own bind methods. Those objects then go, with the top-level views, to the
 * constructor, which only stores them.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.vip.fragment.TouchyWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the product page layout.
 */
public final class ProductPageBinding {
    /**
     * Each field is final and is set only by the constructor, so it keeps the reference that bind
     * resolved for as long as this binding lives. clCheckoutMore1 and clCheckoutMore2 come from
     * their own IDs. R.id.clCheckoutMore, which bind also requires, has no field here.
     */
    public final ConstraintLayout clCheckoutMore1;
    public final ConstraintLayout clCheckoutMore2;
    public final ConstraintLayout clQuantity;
    /**
     * bind casts the R.id.clView result to CoordinatorLayout, while the three fields above are
     * ConstraintLayout; a layout change to another class makes bind throw ClassCastException at
     * that cast.
     */
    public final CoordinatorLayout clView;
    /**
     * bind assembles this from the two footer buttons and the footer root by calling the
     * EmiHeaderBinding constructor directly, not through a bind method, so changes to the footer's
     * children mean editing bind's lookups.
     */
    public final EmiHeaderBinding footerProceedToCart;
    public final BankOffersBinding layoutBankOffer;
    public final BopBannerBinding layoutBopBanner;
    public final BreadCrumbsBinding layoutBreadCrumbs;
    public final BuySetBinding layoutBuySet;
    /**
     * layoutCheckoutMore, layoutCheckoutMoreAlternate, layoutOthersViewed and layoutRecentlyViewed
     * share the type CheckoutMoreBinding. The compiler cannot catch two of them swapped in the
     * constructor call, so the order there must match this one.
     */
    public final CheckoutMoreBinding layoutCheckoutMore;
    public final CheckoutMoreBinding layoutCheckoutMoreAlternate;
    public final DimensionsBinding layoutDimensions;
    public final ExpertAdviceBinding layoutExpertAdvice;
    /**
     * Typed DeleteAccountBinding and built in bind from the views under R.id.layoutNotifyMe: a
     * button, an inner container, the section root, an email edit text and two texts.
     */
    public final DeleteAccountBinding layoutNotifyMe;
    /**
     * The only scroll container kept; bind casts the R.id.layoutNsv result to NestedScrollView and
     * passes it straight through.
     */
    public final NestedScrollView layoutNsv;
    public final CheckoutMoreBinding layoutOthersViewed;
    /**
     * layoutPhoneCollapse and layoutPhoneExpanded are produced by the bind methods of their own
     * types, from the views at R.id.layoutPhoneCollapse and R.id.layoutPhoneExpanded.
     */
    public final PhoneCollapseBinding layoutPhoneCollapse;
    public final ExpertCardBinding layoutPhoneExpanded;
    public final PinCodeLayoutBinding layoutPinCode;
    public final PriceBinding layoutPrice;
    public final LayoutSummaryBinding layoutProductDetails;
    /**
     * Built in bind from the quantity section root, its Spinner and its stock-message text.
     */
    public final SpinnerLayoutBinding layoutQuantity;
    public final CheckoutMoreBinding layoutRecentlyViewed;
    public final ReviewQaBinding layoutReviewQa;
    public final ToolbarBinding layoutToolBar;
    public final ColorSelectBinding layoutViewPager;
    /**
     * The six plain View fields accept any view class, so only their place in the constructor's
     * parameter list ties each one to its ID. viewChatbot sits among them but is a ChatbotBinding.
     */
    public final View viewBankOffer;
    public final View viewBlank1;
    public final ChatbotBinding viewChatbot;
    public final View viewCheckoutMore;
    public final View viewCustomerReview;
    public final View viewExpertAdvice;
    public final View viewPinCodeTop;

    /**
     * Stores each argument in the field of the same name and does nothing else. It checks nothing
     * itself, so a direct caller could pass null. bind null-checks every view it passes directly.
     * The parameters are in alphabetical order of name, the same order as the fields, and bind's
     * final call follows that order.
     */
    public ProductPageBinding(
            ConstraintLayout clCheckoutMore1,
            ConstraintLayout clCheckoutMore2,
            ConstraintLayout clQuantity,
            CoordinatorLayout clView,
            EmiHeaderBinding footerProceedToCart,
            BankOffersBinding layoutBankOffer,
            BopBannerBinding layoutBopBanner,
            BreadCrumbsBinding layoutBreadCrumbs,
            BuySetBinding layoutBuySet,
            CheckoutMoreBinding layoutCheckoutMore,
            CheckoutMoreBinding layoutCheckoutMoreAlternate,
            DimensionsBinding layoutDimensions,
            ExpertAdviceBinding layoutExpertAdvice,
            DeleteAccountBinding layoutNotifyMe,
            NestedScrollView layoutNsv,
            CheckoutMoreBinding layoutOthersViewed,
            PhoneCollapseBinding layoutPhoneCollapse,
            ExpertCardBinding layoutPhoneExpanded,
            PinCodeLayoutBinding layoutPinCode,
            PriceBinding layoutPrice,
            LayoutSummaryBinding layoutProductDetails,
            SpinnerLayoutBinding layoutQuantity,
            CheckoutMoreBinding layoutRecentlyViewed,
            ReviewQaBinding layoutReviewQa,
            ToolbarBinding layoutToolBar,
            ColorSelectBinding layoutViewPager,
            View viewBankOffer,
            View viewBlank1,
            ChatbotBinding viewChatbot,
            View viewCheckoutMore,
            View viewCustomerReview,
            View viewExpertAdvice,
            View viewPinCodeTop) {
        // Assignments follow the parameter order one to one, and each argument goes into the field
        // that shares its name.
        this.clCheckoutMore1 = clCheckoutMore1;
        this.clCheckoutMore2 = clCheckoutMore2;
        this.clQuantity = clQuantity;
        this.clView = clView;
        this.footerProceedToCart = footerProceedToCart;
        this.layoutBankOffer = layoutBankOffer;
        this.layoutBopBanner = layoutBopBanner;
        this.layoutBreadCrumbs = layoutBreadCrumbs;
        this.layoutBuySet = layoutBuySet;
        this.layoutCheckoutMore = layoutCheckoutMore;
        this.layoutCheckoutMoreAlternate = layoutCheckoutMoreAlternate;
        this.layoutDimensions = layoutDimensions;
        this.layoutExpertAdvice = layoutExpertAdvice;
        this.layoutNotifyMe = layoutNotifyMe;
        this.layoutNsv = layoutNsv;
        this.layoutOthersViewed = layoutOthersViewed;
        this.layoutPhoneCollapse = layoutPhoneCollapse;
        this.layoutPhoneExpanded = layoutPhoneExpanded;
        this.layoutPinCode = layoutPinCode;
        this.layoutPrice = layoutPrice;
        this.layoutProductDetails = layoutProductDetails;
        this.layoutQuantity = layoutQuantity;
        this.layoutRecentlyViewed = layoutRecentlyViewed;
        this.layoutReviewQa = layoutReviewQa;
        this.layoutToolBar = layoutToolBar;
        this.layoutViewPager = layoutViewPager;
        this.viewBankOffer = viewBankOffer;
        this.viewBlank1 = viewBlank1;
        this.viewChatbot = viewChatbot;
        this.viewCheckoutMore = viewCheckoutMore;
        this.viewCustomerReview = viewCustomerReview;
        this.viewExpertAdvice = viewExpertAdvice;
        this.viewPinCodeTop = viewPinCodeTop;
    }

    /**
     * Binds the product page layout; throws if a required child view is missing.
     */
    public static ProductPageBinding bind(View view) {
        // Every check in bind has one shape. It calls q.u with a parent and an ID, and on a null
        // result throws NullPointerException with the fixed prefix followed by the ID's full
        // resource name from getResourceName, in package:id/entry form. Checks run top to bottom
        // and the first null ends the method, so only the earliest missing ID is reported. Casting
        // null succeeds in Java, so the null test is what fails here; a non-null result of another
        // class would instead throw ClassCastException at the cast.
        if ((AppBarLayout) com.google.android.play.core.appupdate.q.u(view, R.id.appBarLayout2) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.appBarLayout2)));
        }
        // R.id.clCheckoutMore must resolve to non-null even though bind keeps no reference to it.
        // Removing it from the layout makes bind throw here, with a message ending in
        // id/clCheckoutMore.
        if ((ConstraintLayout) com.google.android.play.core.appupdate.q.u(view, R.id.clCheckoutMore) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.clCheckoutMore)));
        }
        // Passed unchanged as the constructor's first argument. The cast to ConstraintLayout
        // happens before the null check and only fails on a non-null view of another class.
        ConstraintLayout clCheckoutMore1 = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(view, R.id.clCheckoutMore1);
        if (clCheckoutMore1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.clCheckoutMore1)));
        }
        // Second constructor argument; it is resolved from its own ID, separately from
        // clCheckoutMore1.
        ConstraintLayout clCheckoutMore2 = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(view, R.id.clCheckoutMore2);
        if (clCheckoutMore2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.clCheckoutMore2)));
        }
        // Third constructor argument. The quantity section further down has its own root at
        // R.id.layoutQuantity, and that one is not this view.
        ConstraintLayout clQuantity = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(view, R.id.clQuantity);
        if (clQuantity == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.clQuantity)));
        }
        // Fourth constructor argument. It is cast to CoordinatorLayout, unlike its neighbours, so
        // the layout must keep that class at R.id.clView.
        CoordinatorLayout clView = (CoordinatorLayout) com.google.android.play.core.appupdate.q.u(view, R.id.clView);
        if (clView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.clView)));
        }

        // Footer with the cart buttons
        View footerView = com.google.android.play.core.appupdate.q.u(view, R.id.footerProceedToCart);
        // footerView stays a plain View because its children are looked up against it next. It is
        // cast to ConstraintLayout partway through those lookups.
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.footerProceedToCart)));
        }
        // From here on the parent argument is footerView rather than view, and the error message
        // reads the ID name through footerView's resources. btnAddToCart becomes the first
        // EmiHeaderBinding argument.
        PfTextView btnAddToCart = (PfTextView) com.google.android.play.core.appupdate.q.u(footerView, R.id.btnAddToCart);
        if (btnAddToCart == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(footerView.getResources().getResourceName(R.id.btnAddToCart)));
        }
        // Second EmiHeaderBinding argument. It is a PfTextView like btnAddToCart, so swapping the
        // two variables would compile.
        PfTextView btnBuyNow = (PfTextView) com.google.android.play.core.appupdate.q.u(footerView, R.id.btnBuyNow);
        if (btnBuyNow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(footerView.getResources().getResourceName(R.id.btnBuyNow)));
        }
        // This cast throws ClassCastException if the footer root is not a ConstraintLayout. It
        // runs before the guidedLine check, so that check is not reached in that case.
        ConstraintLayout footerRoot = (ConstraintLayout) footerView;
        // Here R.id.guidedLine is required under footerView without being kept. The same ID is
        // checked again under priceView, and the two calls differ only in their first argument, so
        // that argument must not be swapped.
        if ((Guideline) com.google.android.play.core.appupdate.q.u(footerView, R.id.guidedLine) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(footerView.getResources().getResourceName(R.id.guidedLine)));
        }
        // EmiHeaderBinding takes the two buttons first and the root last. The guideline is not one
        // of its arguments.
        EmiHeaderBinding footerProceedToCart = new EmiHeaderBinding(btnAddToCart, btnBuyNow, footerRoot);

        // R.id.imgClose is checked under the page root and must be an AppCompatImageView when
        // present, but no reference is kept. Removing it from the layout stops bind here.
        if ((AppCompatImageView) com.google.android.play.core.appupdate.q.u(view, R.id.imgClose) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.imgClose)));
        }

        // Bank offers
        View bankOfferView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutBankOffer);
        // The bank offer section is resolved against bankOfferView. Every child below, up to the
        // BankOffersBinding call, uses it as the parent, and their messages name IDs through its
        // resources.
        if (bankOfferView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutBankOffer)));
        }
        // Third BankOffersBinding argument, after the root and before bankOfferContent.
        AppCompatImageView bankOfferChevron = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.bankOfferChevron);
        if (bankOfferChevron == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.bankOfferChevron)));
        }
        // The content container is cast to ConstraintLayout, the same class as the section root,
        // so it could be passed in the root's place without a compile error.
        ConstraintLayout bankOfferContent = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.bankOfferContent);
        if (bankOfferContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.bankOfferContent)));
        }
        // Here R.id.imgStopWatch is required under bankOfferView without being kept. The same ID
        // is looked up again under priceView, where it is kept as priceStopWatch.
        if ((AppCompatImageView) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.imgStopWatch) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.imgStopWatch)));
        }
        // The offers list, passed fourth to BankOffersBinding.
        RecyclerView rvBankOffer = (RecyclerView) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.rvBankOffer);
        if (rvBankOffer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.rvBankOffer)));
        }
        // R.id.tvCountDown is also resolved under priceView as priceCountDown. Both are
        // PfTextView, so the names bankOfferCountDown and priceCountDown are what keep the two
        // apart.
        PfTextView bankOfferCountDown = (PfTextView) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.tvCountDown);
        if (bankOfferCountDown == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.tvCountDown)));
        }
        // tvSaveBankOffer, tvSeeAll and tvUseCoupon follow the countdown in BankOffersBinding's
        // argument list, in this order.
        PfTextView tvSaveBankOffer = (PfTextView) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.tvSaveBankOffer);
        if (tvSaveBankOffer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.tvSaveBankOffer)));
        }
        PfTextView tvSeeAll = (PfTextView) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.tvSeeAll);
        if (tvSeeAll == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.tvSeeAll)));
        }
        PfTextView tvUseCoupon = (PfTextView) com.google.android.play.core.appupdate.q.u(bankOfferView, R.id.tvUseCoupon);
        if (tvUseCoupon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(bankOfferView.getResources().getResourceName(R.id.tvUseCoupon)));
        }
        // The cast comes after all of this section's children are found. So a wrong root class is
        // reported only once every child lookup has passed.
        ConstraintLayout bankOfferRoot = (ConstraintLayout) bankOfferView;
        // BankOffersBinding takes the root, chevron, content, list and countdown, then three
        // texts. Those four PfTextView arguments in a row compile in any order, so the sequence
        // must match the constructor.
        BankOffersBinding layoutBankOffer = new BankOffersBinding(bankOfferRoot, bankOfferChevron, bankOfferContent,
                rvBankOffer, bankOfferCountDown, tvSaveBankOffer, tvSeeAll, tvUseCoupon);

        // R.id.layoutBop is required as a ConstraintLayout under the page root, but only its
        // neighbour R.id.layoutBopBanner is bound.
        if ((ConstraintLayout) com.google.android.play.core.appupdate.q.u(view, R.id.layoutBop) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutBop)));
        }
        // The banner's own children are not looked up here; the whole view goes to
        // BopBannerBinding.bind next.
        View bopBannerView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutBopBanner);
        if (bopBannerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutBopBanner)));
        }
        // Any failure inside BopBannerBinding.bind comes from that method, after the null check
        // above has already passed.
        BopBannerBinding layoutBopBanner = BopBannerBinding.bind(bopBannerView);

        // Bread crumbs
        View breadCrumbsView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutBreadCrumbs);
        // The bread crumbs section is resolved against breadCrumbsView.
        if (breadCrumbsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutBreadCrumbs)));
        }
        // The cast happens before the children are looked up. So a root of the wrong class fails
        // with ClassCastException before any missing child could be reported.
        FrameLayout breadCrumbsRoot = (FrameLayout) breadCrumbsView;
        // The bread-crumb list, passed third to BreadCrumbsBinding.
        RecyclerView rvBreadScrumItems = (RecyclerView) com.google.android.play.core.appupdate.q.u(breadCrumbsView, R.id.rvBreadScrumItems);
        if (rvBreadScrumItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(breadCrumbsView.getResources().getResourceName(R.id.rvBreadScrumItems)));
        }
        // Kept as a plain View and passed last to BreadCrumbsBinding.
        View transluenceView = com.google.android.play.core.appupdate.q.u(breadCrumbsView, R.id.transluenceView);
        if (transluenceView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(breadCrumbsView.getResources().getResourceName(R.id.transluenceView)));
        }
        // breadCrumbsRoot is passed as both the first and the second argument, so the binding gets
        // the same FrameLayout in both slots.
        BreadCrumbsBinding layoutBreadCrumbs = new BreadCrumbsBinding(breadCrumbsRoot, breadCrumbsRoot, rvBreadScrumItems, transluenceView);

        // Buy the set
        View buySetView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutBuySet);
        // The buy-the-set section is resolved against buySetView.
        if (buySetView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutBuySet)));
        }
        // Looked up before the root cast, so a missing button is reported even when the root's
        // class is also wrong.
        PfTextView btnBuySet = (PfTextView) com.google.android.play.core.appupdate.q.u(buySetView, R.id.btnBuySet);
        if (btnBuySet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(buySetView.getResources().getResourceName(R.id.btnBuySet)));
        }
        ConstraintLayout buySetRoot = (ConstraintLayout) buySetView;
        // The set's item list, passed fourth to BuySetBinding.
        RecyclerView rvBuySet = (RecyclerView) com.google.android.play.core.appupdate.q.u(buySetView, R.id.rvBuySet);
        if (rvBuySet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(buySetView.getResources().getResourceName(R.id.rvBuySet)));
        }
        // tvBuyThisSet and tvObtEmi are the last two BuySetBinding arguments, in that order.
        PfTextView tvBuyThisSet = (PfTextView) com.google.android.play.core.appupdate.q.u(buySetView, R.id.tvBuyThisSet);
        if (tvBuyThisSet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(buySetView.getResources().getResourceName(R.id.tvBuyThisSet)));
        }
        PfTextView tvObtEmi = (PfTextView) com.google.android.play.core.appupdate.q.u(buySetView, R.id.tvObtEmi);
        if (tvObtEmi == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(buySetView.getResources().getResourceName(R.id.tvObtEmi)));
        }
        // buySetRoot is passed as both the first and the third argument, with btnBuySet between
        // them, then the list and two texts.
        BuySetBinding layoutBuySet = new BuySetBinding(buySetRoot, btnBuySet, buySetRoot, rvBuySet, tvBuyThisSet, tvObtEmi);

        // Only the section view is resolved here. Its children are handled inside
        // CheckoutMoreBinding.bind.
        View checkoutMoreView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutCheckoutMore);
        if (checkoutMoreView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutCheckoutMore)));
        }
        // layoutCheckoutMore and layoutCheckoutMoreAlternate are built here and layoutOthersViewed
        // and layoutRecentlyViewed later, each through CheckoutMoreBinding.bind on its own section
        // view. They share one type, so each variable must stay tied to its own ID.
        CheckoutMoreBinding layoutCheckoutMore = CheckoutMoreBinding.bind(checkoutMoreView);
        // The alternate block has its own ID and its own binding object, separate from
        // layoutCheckoutMore.
        View checkoutMoreAlternateView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutCheckoutMoreAlternate);
        if (checkoutMoreAlternateView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutCheckoutMoreAlternate)));
        }
        // Built with the same method as layoutCheckoutMore, but from the view at
        // R.id.layoutCheckoutMoreAlternate.
        CheckoutMoreBinding layoutCheckoutMoreAlternate = CheckoutMoreBinding.bind(checkoutMoreAlternateView);

        // Dimensions
        View dimensionsView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutDimensions);
        // The dimensions section is resolved against dimensionsView.
        if (dimensionsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutDimensions)));
        }
        // Looked up before the root cast. DimensionsBinding takes clDimension first and the root
        // second, the reverse of most sections here.
        ConstraintLayout clDimension = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(dimensionsView, R.id.clDimension);
        if (clDimension == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dimensionsView.getResources().getResourceName(R.id.clDimension)));
        }
        // Cast between two child lookups. A root of the wrong class therefore fails after
        // clDimension is found but before clThickness is checked.
        ConstraintLayout dimensionsRoot = (ConstraintLayout) dimensionsView;
        // Third DimensionsBinding argument, right after the root.
        ConstraintLayout clThickness = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(dimensionsView, R.id.clThickness);
        if (clThickness == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dimensionsView.getResources().getResourceName(R.id.clThickness)));
        }
        // The four texts go to DimensionsBinding as text/value pairs: dimension text, dimension
        // value, thickness text, thickness value.
        PfTextView tvDimensionText = (PfTextView) com.google.android.play.core.appupdate.q.u(dimensionsView, R.id.tvDimensionText);
        if (tvDimensionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dimensionsView.getResources().getResourceName(R.id.tvDimensionText)));
        }
        PfTextView tvDimensionValue = (PfTextView) com.google.android.play.core.appupdate.q.u(dimensionsView, R.id.tvDimensionValue);
        if (tvDimensionValue == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dimensionsView.getResources().getResourceName(R.id.tvDimensionValue)));
        }
        // The thickness pair follows the dimension pair. All four are PfTextView, so a swap would
        // compile.
        PfTextView tvThicknessText = (PfTextView) com.google.android.play.core.appupdate.q.u(dimensionsView, R.id.tvThicknessText);
        if (tvThicknessText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dimensionsView.getResources().getResourceName(R.id.tvThicknessText)));
        }
        PfTextView tvThicknessValue = (PfTextView) com.google.android.play.core.appupdate.q.u(dimensionsView, R.id.tvThicknessValue);
        if (tvThicknessValue == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dimensionsView.getResources().getResourceName(R.id.tvThicknessValue)));
        }
        // R.id.viewPinCode is also checked under the page root near the end of bind. This one,
        // under dimensionsView, is the one passed to DimensionsBinding.
        View dimensionsViewPinCode = com.google.android.play.core.appupdate.q.u(dimensionsView, R.id.viewPinCode);
        if (dimensionsViewPinCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dimensionsView.getResources().getResourceName(R.id.viewPinCode)));
        }
        // Arguments go clDimension, root, clThickness, the four texts and then the divider view,
        // in that order.
        DimensionsBinding layoutDimensions = new DimensionsBinding(clDimension, dimensionsRoot, clThickness,
                tvDimensionText, tvDimensionValue, tvThicknessText, tvThicknessValue, dimensionsViewPinCode);

        // Expert advice
        View expertAdviceView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutExpertAdvice);
        // The expert advice section is resolved against expertAdviceView; every lookup up to the
        // ExpertAdviceBinding call uses it.
        if (expertAdviceView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutExpertAdvice)));
        }
        // clNeedExpertAdvice and clNeedExpertAdviceSection are both ConstraintLayout and sit
        // second and third in ExpertAdviceBinding's arguments.
        ConstraintLayout clNeedExpertAdvice = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.clNeedExpertAdvice);
        if (clNeedExpertAdvice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.clNeedExpertAdvice)));
        }
        ConstraintLayout clNeedExpertAdviceSection = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.clNeedExpertAdviceSection);
        if (clNeedExpertAdviceSection == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.clNeedExpertAdviceSection)));
        }
        // imgExpertAdvice and ivTalkToExpert are both AppCompatImageView and go fourth and fifth.
        AppCompatImageView imgExpertAdvice = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.imgExpertAdvice);
        if (imgExpertAdvice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.imgExpertAdvice)));
        }
        AppCompatImageView ivTalkToExpert = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.ivTalkToExpert);
        if (ivTalkToExpert == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.ivTalkToExpert)));
        }
        // Here R.id.llTalkToExpert is cast to LinearLayoutCompat. Under studioNearYouView the same
        // ID is cast to LinearLayout, so each section's layout must provide the class its own cast
        // expects.
        LinearLayoutCompat llTalkToExpert = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.llTalkToExpert);
        if (llTalkToExpert == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.llTalkToExpert)));
        }
        // The view at R.id.tvBuyingGuide is cast to LinearLayoutCompat. The PfTextView text is the
        // separate R.id.tvBuyingGuideText.
        LinearLayoutCompat tvBuyingGuide = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.tvBuyingGuide);
        if (tvBuyingGuide == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.tvBuyingGuide)));
        }
        PfTextView tvBuyingGuideText = (PfTextView) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.tvBuyingGuideText);
        if (tvBuyingGuideText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.tvBuyingGuideText)));
        }
        // The view at R.id.tvNearestStudio is also cast to LinearLayoutCompat, with its text at
        // R.id.tvNearestStudioText.
        LinearLayoutCompat tvNearestStudio = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.tvNearestStudio);
        if (tvNearestStudio == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.tvNearestStudio)));
        }
        PfTextView tvNearestStudioText = (PfTextView) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.tvNearestStudioText);
        if (tvNearestStudioText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.tvNearestStudioText)));
        }
        // Eleventh ExpertAdviceBinding argument, just before the talk-to-expert text.
        PfTextView tvNeedExpertAdvice = (PfTextView) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.tvNeedExpertAdvice);
        if (tvNeedExpertAdvice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.tvNeedExpertAdvice)));
        }
        // R.id.tvTalkToExpert is also resolved under studioNearYouView. This one,
        // expertTalkToExpert, is the expert-advice text and is the last ExpertAdviceBinding
        // argument.
        PfTextView expertTalkToExpert = (PfTextView) com.google.android.play.core.appupdate.q.u(expertAdviceView, R.id.tvTalkToExpert);
        if (expertTalkToExpert == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(expertAdviceView.getResources().getResourceName(R.id.tvTalkToExpert)));
        }
        // The root is cast only after all eleven children are found.
        ConstraintLayout expertAdviceRoot = (ConstraintLayout) expertAdviceView;
        // ExpertAdviceBinding takes twelve positional arguments, the root first, several of them PfTextView or
        // LinearLayoutCompat in a row. Keep this order matched to its constructor.
        ExpertAdviceBinding layoutExpertAdvice = new ExpertAdviceBinding(expertAdviceRoot, clNeedExpertAdvice, clNeedExpertAdviceSection,
                imgExpertAdvice, ivTalkToExpert, llTalkToExpert, tvBuyingGuide, tvBuyingGuideText, tvNearestStudio,
                tvNearestStudioText, tvNeedExpertAdvice, expertTalkToExpert);

        // Notify me
        View notifyMeView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutNotifyMe);
        // The notify-me section is resolved against notifyMeView.
        if (notifyMeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutNotifyMe)));
        }
        // Looked up before the root cast. It is DeleteAccountBinding's first argument.
        PfTextView btnNotifyMe = (PfTextView) com.google.android.play.core.appupdate.q.u(notifyMeView, R.id.btnNotifyMe);
        if (btnNotifyMe == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(notifyMeView.getResources().getResourceName(R.id.btnNotifyMe)));
        }
        // Second DeleteAccountBinding argument, before the root.
        ConstraintLayout clNotifyMe = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(notifyMeView, R.id.clNotifyMe);
        if (clNotifyMe == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(notifyMeView.getResources().getResourceName(R.id.clNotifyMe)));
        }
        // Root cast between child lookups. A wrong class here fails after btnNotifyMe and
        // clNotifyMe are found.
        ConstraintLayout notifyMeRoot = (ConstraintLayout) notifyMeView;
        // The email field is cast to PfEditText; it is the fourth argument.
        PfEditText etEnteredEmail = (PfEditText) com.google.android.play.core.appupdate.q.u(notifyMeView, R.id.etEnteredEmail);
        if (etEnteredEmail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(notifyMeView.getResources().getResourceName(R.id.etEnteredEmail)));
        }
        // tvNotifyMeStock and tvNotifyMeText are the last two arguments, in that order.
        PfTextView tvNotifyMeStock = (PfTextView) com.google.android.play.core.appupdate.q.u(notifyMeView, R.id.tvNotifyMeStock);
        if (tvNotifyMeStock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(notifyMeView.getResources().getResourceName(R.id.tvNotifyMeStock)));
        }
        PfTextView tvNotifyMeText = (PfTextView) com.google.android.play.core.appupdate.q.u(notifyMeView, R.id.tvNotifyMeText);
        if (tvNotifyMeText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(notifyMeView.getResources().getResourceName(R.id.tvNotifyMeText)));
        }
        // The argument order is button, inner container, root, email field, then two texts. The
        // root is third here, not first.
        DeleteAccountBinding layoutNotifyMe = new DeleteAccountBinding(btnNotifyMe, clNotifyMe, notifyMeRoot,
                etEnteredEmail, tvNotifyMeStock, tvNotifyMeText);

        // Passed straight to the constructor. The cast to NestedScrollView means the layout must
        // keep that class at R.id.layoutNsv.
        NestedScrollView layoutNsv = (NestedScrollView) com.google.android.play.core.appupdate.q.u(view, R.id.layoutNsv);
        if (layoutNsv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutNsv)));
        }
        // The third CheckoutMoreBinding, built from its own section view.
        View othersViewedView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutOthersViewed);
        if (othersViewedView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutOthersViewed)));
        }
        CheckoutMoreBinding layoutOthersViewed = CheckoutMoreBinding.bind(othersViewedView);
        // The section view goes whole to PhoneCollapseBinding.bind.
        View phoneCollapseView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutPhoneCollapse);
        if (phoneCollapseView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutPhoneCollapse)));
        }
        PhoneCollapseBinding layoutPhoneCollapse = PhoneCollapseBinding.bind(phoneCollapseView);
        // The view at R.id.layoutPhoneExpanded is bound as an ExpertCardBinding.
        View phoneExpandedView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutPhoneExpanded);
        if (phoneExpandedView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutPhoneExpanded)));
        }
        ExpertCardBinding layoutPhoneExpanded = ExpertCardBinding.bind(phoneExpandedView);

        // Pin code
        View pinCodeView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutPinCode);
        // The pin code section is resolved against pinCodeView.
        if (pinCodeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutPinCode)));
        }
        // Both buttons are looked up before the root cast. PinCodeLayoutBinding takes them first
        // and second and the root third.
        PfTextView btnLocate = (PfTextView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.btnLocate);
        if (btnLocate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.btnLocate)));
        }
        // Second PinCodeLayoutBinding argument. Like btnLocate it is a PfTextView, so swapping the
        // two would compile.
        PfTextView changePinCodeBtn = (PfTextView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.changePinCodeBtn);
        if (changePinCodeBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.changePinCodeBtn)));
        }
        ConstraintLayout pinCodeRoot = (ConstraintLayout) pinCodeView;
        // R.id.clPinCode is required as a ConstraintLayout but is not passed on.
        if ((ConstraintLayout) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.clPinCode) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.clPinCode)));
        }
        // Fourth PinCodeLayoutBinding argument, after the root.
        ConstraintLayout deliveryAssemblyContent = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.deliveryAssemblyContent);
        if (deliveryAssemblyContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.deliveryAssemblyContent)));
        }
        // The pin code entry field is cast to PfEditText and passed fifth.
        PfEditText etEnteredPinCode = (PfEditText) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.etEnteredPinCode);
        if (etEnteredPinCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.etEnteredPinCode)));
        }
        // Here R.id.iv_info is cast to ImageView. Under priceView the same ID is cast to
        // AppCompatImageView, which is the narrower requirement.
        ImageView pinCodeInfo = (ImageView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.iv_info);
        if (pinCodeInfo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.iv_info)));
        }
        // Seventh argument, after the info icon.
        AppCompatImageView pinCodeChevron = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.pinCodeChevron);
        if (pinCodeChevron == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.pinCodeChevron)));
        }
        // Eighth argument; the assembly-charges text.
        PfTextView tvAssemblyCharges = (PfTextView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.tvAssemblyCharges);
        if (tvAssemblyCharges == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.tvAssemblyCharges)));
        }
        // R.id.tvDeliverTo and R.id.tvDeliveryAssembly must be present as PfTextView, but neither
        // is passed to PinCodeLayoutBinding.
        if ((PfTextView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.tvDeliverTo) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.tvDeliverTo)));
        }
        if ((PfTextView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.tvDeliveryAssembly) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.tvDeliveryAssembly)));
        }
        // tvPinDelivery and tvStatusPinCode are the last two arguments, in this order.
        PfTextView tvPinDelivery = (PfTextView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.tvPinDelivery);
        if (tvPinDelivery == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.tvPinDelivery)));
        }
        PfTextView tvStatusPinCode = (PfTextView) com.google.android.play.core.appupdate.q.u(pinCodeView, R.id.tvStatusPinCode);
        if (tvStatusPinCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(pinCodeView.getResources().getResourceName(R.id.tvStatusPinCode)));
        }
        // PinCodeLayoutBinding takes ten arguments: two buttons, root, content, edit text, info
        // icon, chevron, then three texts.
        PinCodeLayoutBinding layoutPinCode = new PinCodeLayoutBinding(btnLocate, changePinCodeBtn, pinCodeRoot,
                deliveryAssemblyContent, etEnteredPinCode, pinCodeInfo, pinCodeChevron, tvAssemblyCharges,
                tvPinDelivery, tvStatusPinCode);

        // Price
        View priceView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutPrice);
        // The price section resolves views at two depths: against priceView, and for the cashback
        // block nested inside it, against redeemCashbackView.
        if (priceView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutPrice)));
        }
        // This R.id.guidedLine check uses priceView as the parent. The footer's check of the same
        // ID uses footerView.
        if ((Guideline) com.google.android.play.core.appupdate.q.u(priceView, R.id.guidedLine) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.guidedLine)));
        }
        // The price section's stopwatch. It is the second PriceBinding argument, after the root.
        AppCompatImageView priceStopWatch = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(priceView, R.id.imgStopWatch);
        if (priceStopWatch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.imgStopWatch)));
        }
        // Third PriceBinding argument.
        AppCompatImageView ivBanner = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(priceView, R.id.ivBanner);
        if (ivBanner == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.ivBanner)));
        }
        // Cast to AppCompatImageView; the pin code section casts the same ID only to ImageView. It
        // is the fourth PriceBinding argument.
        AppCompatImageView priceInfo = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(priceView, R.id.iv_info);
        if (priceInfo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.iv_info)));
        }
        // A section inside the price section. Its children are looked up against
        // redeemCashbackView. Its binding must be built before PriceBinding, which takes it as its
        // fifth argument.
        View redeemCashbackView = com.google.android.play.core.appupdate.q.u(priceView, R.id.layoutRedeemCashback);
        if (redeemCashbackView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.layoutRedeemCashback)));
        }
        // clCase1 and clCase2 are the first two RedeemCashbackBinding arguments, both
        // ConstraintLayout like the root that follows them.
        ConstraintLayout clCase1 = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.clCase1);
        if (clCase1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.clCase1)));
        }
        ConstraintLayout clCase2 = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.clCase2);
        if (clCase2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.clCase2)));
        }
        // This root cast falls between child lookups. A wrong class fails after clCase1 and
        // clCase2 are found.
        ConstraintLayout redeemCashbackRoot = (ConstraintLayout) redeemCashbackView;
        // R.id.guidedLine1 is required inside the cashback block but not passed on.
        if ((Guideline) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.guidedLine1) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.guidedLine1)));
        }
        // Fourth RedeemCashbackBinding argument.
        AppCompatImageView ivRedeemCashback = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.ivRedeemCashback);
        if (ivRedeemCashback == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.ivRedeemCashback)));
        }
        // Here R.id.tvAmount is kept as redeemAmount. The quantity section checks the same ID
        // under quantityView without keeping it.
        PfTextView redeemAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.tvAmount);
        if (redeemAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.tvAmount)));
        }
        // R.id.tvAmountBuyThis must be present but is not one of RedeemCashbackBinding's
        // arguments.
        if ((PfTextView) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.tvAmountBuyThis) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.tvAmountBuyThis)));
        }
        // tvAmountCongratulations and tvResult follow redeemAmount as the last
        // RedeemCashbackBinding arguments.
        PfTextView tvAmountCongratulations = (PfTextView) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.tvAmountCongratulations);
        if (tvAmountCongratulations == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.tvAmountCongratulations)));
        }
        PfTextView tvResult = (PfTextView) com.google.android.play.core.appupdate.q.u(redeemCashbackView, R.id.tvResult);
        if (tvResult == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(redeemCashbackView.getResources().getResourceName(R.id.tvResult)));
        }
        // The order is clCase1, clCase2, root, icon and three texts. The root is third, and the
        // three leading ConstraintLayout arguments would compile in any order.
        RedeemCashbackBinding layoutRedeemCashback = new RedeemCashbackBinding(clCase1, clCase2, redeemCashbackRoot,
                ivRedeemCashback, redeemAmount, tvAmountCongratulations, tvResult);
        // The lookups return to priceView as the parent. R.id.llBannerCoupon and R.id.llYouSave
        // are required as LinearLayoutCompat but not kept.
        if ((LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(priceView, R.id.llBannerCoupon) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.llBannerCoupon)));
        }
        if ((LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(priceView, R.id.llYouSave) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.llYouSave)));
        }
        // Sixth PriceBinding argument, right after the nested cashback binding.
        PfTextView tvCashback = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvCashback);
        if (tvCashback == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvCashback)));
        }
        // The price section's countdown. The bank offer section resolves the same ID separately as
        // bankOfferCountDown.
        PfTextView priceCountDown = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvCountDown);
        if (priceCountDown == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvCountDown)));
        }
        PfTextView tvCouponCode = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvCouponCode);
        if (tvCouponCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvCouponCode)));
        }
        // tvCouponCode and tvEmiBankAmount are the eighth and ninth PriceBinding arguments.
        PfTextView tvEmiBankAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvEmiBankAmount);
        if (tvEmiBankAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvEmiBankAmount)));
        }
        // From here the price texts come in label/amount pairs: MRP, offer price, today's deal,
        // and what was saved. They are passed in that order.
        PfTextView tvMrp = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvMrp);
        if (tvMrp == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvMrp)));
        }
        PfTextView tvMrpAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvMrpAmount);
        if (tvMrpAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvMrpAmount)));
        }
        PfTextView tvOfferPrice = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvOfferPrice);
        if (tvOfferPrice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvOfferPrice)));
        }
        PfTextView tvOfferPriceAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvOfferPriceAmount);
        if (tvOfferPriceAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvOfferPriceAmount)));
        }
        PfTextView tvTodayDeal = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvTodayDeal);
        if (tvTodayDeal == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvTodayDeal)));
        }
        PfTextView tvTodayDealAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvTodayDealAmount);
        if (tvTodayDealAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvTodayDealAmount)));
        }
        PfTextView tvYouSaved = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvYouSaved);
        if (tvYouSaved == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvYouSaved)));
        }
        PfTextView tvYouSavedAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvYouSavedAmount);
        if (tvYouSavedAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvYouSavedAmount)));
        }
        // The third saved-amount text closes the run of PfTextView arguments. The plain Views
        // follow it.
        PfTextView tvYouSavedAmountDetails = (PfTextView) com.google.android.play.core.appupdate.q.u(priceView, R.id.tvYouSavedAmountDetails);
        if (tvYouSavedAmountDetails == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.tvYouSavedAmountDetails)));
        }
        // R.id.view1 is also checked under productDetailsView and resolved under reviewView. This
        // one belongs to the price section and goes to PriceBinding as priceView1.
        View priceView1 = com.google.android.play.core.appupdate.q.u(priceView, R.id.view1);
        if (priceView1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.view1)));
        }
        View viewBottomLine = com.google.android.play.core.appupdate.q.u(priceView, R.id.viewBottomLine);
        if (viewBottomLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.viewBottomLine)));
        }
        // R.id.viewCoupon must be present under priceView, but no reference is kept.
        if (com.google.android.play.core.appupdate.q.u(priceView, R.id.viewCoupon) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.viewCoupon)));
        }
        // viewEmi, viewTopEmiLine and viewTopLine follow viewBottomLine as the last three
        // PriceBinding arguments.
        View viewEmi = com.google.android.play.core.appupdate.q.u(priceView, R.id.viewEmi);
        if (viewEmi == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.viewEmi)));
        }
        View viewTopEmiLine = com.google.android.play.core.appupdate.q.u(priceView, R.id.viewTopEmiLine);
        if (viewTopEmiLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.viewTopEmiLine)));
        }
        View viewTopLine = com.google.android.play.core.appupdate.q.u(priceView, R.id.viewTopLine);
        if (viewTopLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(priceView.getResources().getResourceName(R.id.viewTopLine)));
        }
        // Cast after all price children, including the nested cashback block, have been found.
        ConstraintLayout priceRoot = (ConstraintLayout) priceView;
        // PriceBinding takes 23 positional arguments, the root first and the last five plain Views. Keep this
        // order matched to its constructor.
        PriceBinding layoutPrice = new PriceBinding(priceRoot, priceStopWatch, ivBanner, priceInfo, layoutRedeemCashback,
                tvCashback, priceCountDown, tvCouponCode, tvEmiBankAmount, tvMrp, tvMrpAmount, tvOfferPrice,
                tvOfferPriceAmount, tvTodayDeal, tvTodayDealAmount, tvYouSaved, tvYouSavedAmount,
                tvYouSavedAmountDetails, priceView1, viewBottomLine, viewEmi, viewTopEmiLine, viewTopLine);

        // Product details
        View productDetailsView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutProductDetails);
        // The deepest section. Two nested sections, brand collection and studio near you, are
        // resolved against their own views and bound first. They then go into LayoutSummaryBinding
        // as its tenth and eleventh arguments.
        if (productDetailsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutProductDetails)));
        }
        // The seven chevron icons are all AppCompatImageView. They go as arguments two through
        // eight in this order: plain, brand collection, care and maintenance, specifications,
        // studio, seller, warranty.
        AppCompatImageView imgChevronDown = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.imgChevronDown);
        if (imgChevronDown == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.imgChevronDown)));
        }
        AppCompatImageView imgChevronDownBrandCollectionOverview = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.imgChevronDownBrandCollectionOverview);
        if (imgChevronDownBrandCollectionOverview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.imgChevronDownBrandCollectionOverview)));
        }
        AppCompatImageView imgChevronDownCareAndMaintenance = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.imgChevronDownCareAndMaintenance);
        if (imgChevronDownCareAndMaintenance == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.imgChevronDownCareAndMaintenance)));
        }
        AppCompatImageView imgChevronDownSpecifications = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.imgChevronDownSpecifications);
        if (imgChevronDownSpecifications == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.imgChevronDownSpecifications)));
        }
        AppCompatImageView imgChevronDownStudio = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.imgChevronDownStudio);
        if (imgChevronDownStudio == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.imgChevronDownStudio)));
        }
        AppCompatImageView imgChevronSeller = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.imgChevronSeller);
        if (imgChevronSeller == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.imgChevronSeller)));
        }
        AppCompatImageView imgChevronWarranty = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.imgChevronWarranty);
        if (imgChevronWarranty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.imgChevronWarranty)));
        }
        // The seller image is cast to RatioImageView and is LayoutSummaryBinding's ninth argument.
        RatioImageView ivSeller = (RatioImageView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.ivSeller);
        if (ivSeller == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.ivSeller)));
        }
        // The brand collection block is resolved against productDetailsView, and its children
        // against brandCollectionView.
        View brandCollectionView = com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.layout_brand_collection);
        if (brandCollectionView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.layout_brand_collection)));
        }
        // Cast before any child lookup, so a wrong root class fails before a missing child can be
        // reported.
        ConstraintLayout brandCollectionRoot = (ConstraintLayout) brandCollectionView;
        // Second BrandCollectionBinding argument.
        ConstraintLayout clInHouseBrands = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.clInHouseBrands);
        if (clInHouseBrands == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.clInHouseBrands)));
        }
        // Cast to RatioImageView, the same class as ivSeller one level up.
        RatioImageView ivBrandImage = (RatioImageView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.ivBrandImage);
        if (ivBrandImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.ivBrandImage)));
        }
        // rvBrandDetails and rvHighlights are adjacent RecyclerView arguments, so their order only
        // shows up at run time.
        RecyclerView rvBrandDetails = (RecyclerView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.rvBrandDetails);
        if (rvBrandDetails == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.rvBrandDetails)));
        }
        RecyclerView rvHighlights = (RecyclerView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.rvHighlights);
        if (rvHighlights == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.rvHighlights)));
        }
        // Five brand and collection texts follow the lists, in this order: tvBrand,
        // tvBrandDescription, tvBrandName, tvBrandUrl, tvCollection.
        PfTextView tvBrand = (PfTextView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.tvBrand);
        if (tvBrand == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.tvBrand)));
        }
        PfTextView tvBrandDescription = (PfTextView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.tvBrandDescription);
        if (tvBrandDescription == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.tvBrandDescription)));
        }
        PfTextView tvBrandName = (PfTextView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.tvBrandName);
        if (tvBrandName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.tvBrandName)));
        }
        PfTextView tvBrandUrl = (PfTextView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.tvBrandUrl);
        if (tvBrandUrl == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.tvBrandUrl)));
        }
        PfTextView tvCollection = (PfTextView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.tvCollection);
        if (tvCollection == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.tvCollection)));
        }
        // The collection label is the last PfTextView argument before the web view.
        PfTextView tvCollectionLabel = (PfTextView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.tvCollectionLabel);
        if (tvCollectionLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.tvCollectionLabel)));
        }
        // Here R.id.view is required under brandCollectionView but not kept. The review section
        // checks the same ID under its own view.
        if (com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.view) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.view)));
        }
        // Cast to TouchyWebView and passed last to BrandCollectionBinding.
        TouchyWebView webViewBrandAndCollection = (TouchyWebView) com.google.android.play.core.appupdate.q.u(brandCollectionView, R.id.webViewBrandAndCollection);
        if (webViewBrandAndCollection == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(brandCollectionView.getResources().getResourceName(R.id.webViewBrandAndCollection)));
        }
        // BrandCollectionBinding is built before the studio block and before the remaining
        // product-details lookups, and is held until LayoutSummaryBinding is called.
        BrandCollectionBinding layoutBrandCollection = new BrandCollectionBinding(brandCollectionRoot, clInHouseBrands,
                ivBrandImage, rvBrandDetails, rvHighlights, tvBrand, tvBrandDescription, tvBrandName, tvBrandUrl,
                tvCollection, tvCollectionLabel, webViewBrandAndCollection);
        // The second nested block, also found under productDetailsView.
        View studioNearYouView = com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.layoutStudioNearYou);
        if (studioNearYouView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.layoutStudioNearYou)));
        }
        // Cast before the children are looked up.
        ConstraintLayout studioNearYouRoot = (ConstraintLayout) studioNearYouView;
        // Cast to LinearLayout here; the expert advice section casts the same ID to
        // LinearLayoutCompat.
        LinearLayout studioTalkToExpert = (LinearLayout) com.google.android.play.core.appupdate.q.u(studioNearYouView, R.id.llTalkToExpert);
        if (studioTalkToExpert == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(studioNearYouView.getResources().getResourceName(R.id.llTalkToExpert)));
        }
        // The studio list, passed third to ProductInfoBinding.
        RecyclerView rvStudioDetails = (RecyclerView) com.google.android.play.core.appupdate.q.u(studioNearYouView, R.id.rvStudioDetails);
        if (rvStudioDetails == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(studioNearYouView.getResources().getResourceName(R.id.rvStudioDetails)));
        }
        // tvNoStudios and tvPinCode are the fourth and fifth arguments.
        PfTextView tvNoStudios = (PfTextView) com.google.android.play.core.appupdate.q.u(studioNearYouView, R.id.tvNoStudios);
        if (tvNoStudios == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(studioNearYouView.getResources().getResourceName(R.id.tvNoStudios)));
        }
        PfTextView tvPinCode = (PfTextView) com.google.android.play.core.appupdate.q.u(studioNearYouView, R.id.tvPinCode);
        if (tvPinCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(studioNearYouView.getResources().getResourceName(R.id.tvPinCode)));
        }
        // The studio block's talk-to-expert text. The expert advice section resolves the same ID
        // separately as expertTalkToExpert.
        PfTextView studioTalkToExpertText = (PfTextView) com.google.android.play.core.appupdate.q.u(studioNearYouView, R.id.tvTalkToExpert);
        if (studioTalkToExpertText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(studioNearYouView.getResources().getResourceName(R.id.tvTalkToExpert)));
        }
        // ProductInfoBinding takes the root, the container, the list, then three texts. It is
        // built here and passed into LayoutSummaryBinding later.
        ProductInfoBinding layoutStudioNearYou = new ProductInfoBinding(studioNearYouRoot, studioTalkToExpert,
                rvStudioDetails, tvNoStudios, tvPinCode, studioTalkToExpertText);
        // Back to productDetailsView as the parent. The care-and-maintenance and warranty
        // descriptions are cast to TouchyWebView, the same class as the brand and specifications
        // web views.
        TouchyWebView nsvCareAndMaintenanceDesc = (TouchyWebView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.nsvCareAndMaintenanceDesc);
        if (nsvCareAndMaintenanceDesc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.nsvCareAndMaintenanceDesc)));
        }
        TouchyWebView nsvWarrantyDesc = (TouchyWebView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.nsvWarrantyDesc);
        if (nsvWarrantyDesc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.nsvWarrantyDesc)));
        }
        // The product details list. It is the fourteenth LayoutSummaryBinding argument, after the
        // two description web views.
        RecyclerView rvProductDetails = (RecyclerView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.rvProductDetails);
        if (rvProductDetails == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.rvProductDetails)));
        }
        // Seven section titles follow, in this order: brand collection overview, care and
        // maintenance, product details, seller, specifications, studio near you, warranty.
        PfTextView tvBrandCollectionOverview = (PfTextView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.tvBrandCollectionOverview);
        if (tvBrandCollectionOverview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.tvBrandCollectionOverview)));
        }
        PfTextView tvCareAndMaintenance = (PfTextView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.tvCareAndMaintenance);
        if (tvCareAndMaintenance == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.tvCareAndMaintenance)));
        }
        PfTextView tvProductDetails = (PfTextView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.tvProductDetails);
        if (tvProductDetails == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.tvProductDetails)));
        }
        PfTextView tvSeller = (PfTextView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.tvSeller);
        if (tvSeller == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.tvSeller)));
        }
        PfTextView tvSpecifications = (PfTextView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.tvSpecifications);
        if (tvSpecifications == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.tvSpecifications)));
        }
        PfTextView tvStudioNearYou = (PfTextView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.tvStudioNearYou);
        if (tvStudioNearYou == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.tvStudioNearYou)));
        }
        PfTextView tvWarranty = (PfTextView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.tvWarranty);
        if (tvWarranty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.tvWarranty)));
        }
        // R.id.view0 through R.id.view6 are all required under productDetailsView. Only view0,
        // view2, view4, view5 and view6 are kept.
        View detailsView0 = com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.view0);
        if (detailsView0 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.view0)));
        }
        // view1 under productDetailsView is required but not kept. The price section's view1 is a
        // separate lookup.
        if (com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.view1) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.view1)));
        }
        View detailsView2 = com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.view2);
        if (detailsView2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.view2)));
        }
        // view3 is required but not passed on.
        if (com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.view3) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.view3)));
        }
        View detailsView4 = com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.view4);
        if (detailsView4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.view4)));
        }
        View detailsView5 = com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.view5);
        if (detailsView5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.view5)));
        }
        View detailsView6 = com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.view6);
        if (detailsView6 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.view6)));
        }
        // The specifications web view is the last LayoutSummaryBinding argument.
        TouchyWebView webViewSpecificationsDesc = (TouchyWebView) com.google.android.play.core.appupdate.q.u(productDetailsView, R.id.webViewSpecificationsDesc);
        if (webViewSpecificationsDesc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productDetailsView.getResources().getResourceName(R.id.webViewSpecificationsDesc)));
        }
        // Cast only after every product-details child and both nested bindings are in hand.
        ConstraintLayout productDetailsRoot = (ConstraintLayout) productDetailsView;
        // LayoutSummaryBinding takes 27 positional arguments, the root first, including both nested bindings. The
        // five spacer Views in a row are the easiest to misorder.
        LayoutSummaryBinding layoutProductDetails = new LayoutSummaryBinding(productDetailsRoot, imgChevronDown,
                imgChevronDownBrandCollectionOverview, imgChevronDownCareAndMaintenance, imgChevronDownSpecifications,
                imgChevronDownStudio, imgChevronSeller, imgChevronWarranty, ivSeller, layoutBrandCollection,
                layoutStudioNearYou, nsvCareAndMaintenanceDesc, nsvWarrantyDesc, rvProductDetails,
                tvBrandCollectionOverview, tvCareAndMaintenance, tvProductDetails, tvSeller, tvSpecifications,
                tvStudioNearYou, tvWarranty, detailsView0, detailsView2, detailsView4, detailsView5, detailsView6,
                webViewSpecificationsDesc);

        // Quantity
        View quantityView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutQuantity);
        // The quantity section is resolved against quantityView.
        if (quantityView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutQuantity)));
        }
        // Cast before the children are looked up, so a wrong class fails first.
        ConstraintLayout quantityRoot = (ConstraintLayout) quantityView;
        // Cast to Spinner; it is SpinnerLayoutBinding's second argument.
        Spinner quantitySpinner = (Spinner) com.google.android.play.core.appupdate.q.u(quantityView, R.id.quantitySpinner);
        if (quantitySpinner == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(quantityView.getResources().getResourceName(R.id.quantitySpinner)));
        }
        // R.id.tvAmount and R.id.tvAmountText must be present in the quantity section but are not
        // kept. The cashback block keeps its own R.id.tvAmount as redeemAmount.
        if ((PfTextView) com.google.android.play.core.appupdate.q.u(quantityView, R.id.tvAmount) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(quantityView.getResources().getResourceName(R.id.tvAmount)));
        }
        if ((PfTextView) com.google.android.play.core.appupdate.q.u(quantityView, R.id.tvAmountText) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(quantityView.getResources().getResourceName(R.id.tvAmountText)));
        }
        // The stock message is SpinnerLayoutBinding's third and last argument.
        PfTextView tvItemStockMessage = (PfTextView) com.google.android.play.core.appupdate.q.u(quantityView, R.id.tvItemStockMessage);
        if (tvItemStockMessage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(quantityView.getResources().getResourceName(R.id.tvItemStockMessage)));
        }
        // SpinnerLayoutBinding takes root, spinner and stock message, in that order.
        SpinnerLayoutBinding layoutQuantity = new SpinnerLayoutBinding(quantityRoot, quantitySpinner, tvItemStockMessage);

        // The fourth and last CheckoutMoreBinding, built from its own section view.
        View recentlyViewedView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutRecentlyViewed);
        if (recentlyViewedView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutRecentlyViewed)));
        }
        CheckoutMoreBinding layoutRecentlyViewed = CheckoutMoreBinding.bind(recentlyViewedView);

        // Reviews and questions
        View reviewQaView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutReviewQa);
        // Two nested sections, the review block and the Q&A block, are each resolved against their
        // own view and bound before ReviewQaBinding.
        if (reviewQaView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutReviewQa)));
        }
        // imgChevronCustomerReview and imgChevronQnA are ReviewQaBinding's second and third
        // arguments.
        AppCompatImageView imgChevronCustomerReview = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.imgChevronCustomerReview);
        if (imgChevronCustomerReview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.imgChevronCustomerReview)));
        }
        AppCompatImageView imgChevronQnA = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.imgChevronQnA);
        if (imgChevronQnA == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.imgChevronQnA)));
        }
        // The review block's children are looked up against reviewView, up to the ReviewBinding
        // call.
        View reviewView = com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.layoutReview);
        if (reviewView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.layoutReview)));
        }
        // Looked up before the root cast. ReviewBinding takes btnSubmit first and the root second.
        PfTextView btnSubmit = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.btnSubmit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.btnSubmit)));
        }
        ConstraintLayout reviewRoot = (ConstraintLayout) reviewView;
        // The review text field, cast to PfEditText and passed third.
        PfEditText etShoppingExperience = (PfEditText) com.google.android.play.core.appupdate.q.u(reviewView, R.id.etShoppingExperience);
        if (etShoppingExperience == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.etShoppingExperience)));
        }
        // ivUploadImage and llUploadImage are the fourth and fifth ReviewBinding arguments.
        AppCompatImageView ivUploadImage = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.ivUploadImage);
        if (ivUploadImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.ivUploadImage)));
        }
        LinearLayoutCompat llUploadImage = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(reviewView, R.id.llUploadImage);
        if (llUploadImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.llUploadImage)));
        }
        // Cast to AppCompatRatingBar, the same class as the header's starRating. It is passed
        // sixth.
        AppCompatRatingBar rating = (AppCompatRatingBar) com.google.android.play.core.appupdate.q.u(reviewView, R.id.rating);
        if (rating == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.rating)));
        }
        // rvCustomerReviews and rvProductImage are adjacent RecyclerView arguments, seventh and
        // eighth.
        RecyclerView rvCustomerReviews = (RecyclerView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.rvCustomerReviews);
        if (rvCustomerReviews == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.rvCustomerReviews)));
        }
        RecyclerView rvProductImage = (RecyclerView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.rvProductImage);
        if (rvProductImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.rvProductImage)));
        }
        // This starts a run of eight PfTextView arguments, ninth through sixteenth: character
        // limit, review count, first-review text, login text, more reviews, name, rating error,
        // upload text.
        PfTextView tvCharacterLimit = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvCharacterLimit);
        if (tvCharacterLimit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvCharacterLimit)));
        }
        PfTextView tvCustomerReviewCount = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvCustomerReviewCount);
        if (tvCustomerReviewCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvCustomerReviewCount)));
        }
        PfTextView tvFirstReviewText = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvFirstReviewText);
        if (tvFirstReviewText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvFirstReviewText)));
        }
        // R.id.tvLoginText is resolved in both the review and the Q&A blocks. The names
        // reviewLoginText and qnaLoginText keep the two apart.
        PfTextView reviewLoginText = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvLoginText);
        if (reviewLoginText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvLoginText)));
        }
        PfTextView tvMoreReviews = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvMoreReviews);
        if (tvMoreReviews == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvMoreReviews)));
        }
        PfTextView tvName = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvName)));
        }
        PfTextView tvRatingError = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvRatingError);
        if (tvRatingError == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvRatingError)));
        }
        // R.id.tvSubmitReview must be present but is not passed to ReviewBinding.
        if ((PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvSubmitReview) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvSubmitReview)));
        }
        PfTextView tvUploadImage = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewView, R.id.tvUploadImage);
        if (tvUploadImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.tvUploadImage)));
        }
        // R.id.view must be present here as well as under brandCollectionView, and is not kept in
        // either place.
        if (com.google.android.play.core.appupdate.q.u(reviewView, R.id.view) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.view)));
        }
        // The review block's view1 is ReviewBinding's last argument. The price section's view1 is
        // a separate lookup.
        View reviewView1 = com.google.android.play.core.appupdate.q.u(reviewView, R.id.view1);
        if (reviewView1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewView.getResources().getResourceName(R.id.view1)));
        }
        // ReviewBinding takes seventeen arguments. The eight PfTextView in a row compile in any
        // order, so this sequence must match the constructor.
        ReviewBinding layoutReview = new ReviewBinding(btnSubmit, reviewRoot, etShoppingExperience, ivUploadImage,
                llUploadImage, rating, rvCustomerReviews, rvProductImage, tvCharacterLimit, tvCustomerReviewCount,
                tvFirstReviewText, reviewLoginText, tvMoreReviews, tvName, tvRatingError, tvUploadImage, reviewView1);
        // The Q&A block is resolved against reviewQaView. Its children are looked up against
        // qnaView.
        View qnaView = com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.qnaSectionLayout);
        if (qnaView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.qnaSectionLayout)));
        }
        // btnPostQuestion and charLimitText are the second and third QnaSectionBinding arguments.
        PfTextView btnPostQuestion = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.btnPostQuestion);
        if (btnPostQuestion == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.btnPostQuestion)));
        }
        PfTextView charLimitText = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.charLimitText);
        if (charLimitText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.charLimitText)));
        }
        // Cast to PfEditText and passed fourth.
        PfEditText etAskQuestion = (PfEditText) com.google.android.play.core.appupdate.q.u(qnaView, R.id.etAskQuestion);
        if (etAskQuestion == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.etAskQuestion)));
        }
        // firstOneText, postQuestionText, qnaErrorMessage and qnaNeedHelpText follow in this order
        // as arguments five to eight.
        PfTextView firstOneText = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.firstOneText);
        if (firstOneText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.firstOneText)));
        }
        PfTextView postQuestionText = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.postQuestionText);
        if (postQuestionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.postQuestionText)));
        }
        PfTextView qnaErrorMessage = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.qnaErrorMessage);
        if (qnaErrorMessage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.qnaErrorMessage)));
        }
        PfTextView qnaNeedHelpText = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.qnaNeedHelpText);
        if (qnaNeedHelpText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.qnaNeedHelpText)));
        }
        // The questions list is the ninth argument, between the help text and the login text.
        RecyclerView rvQA = (RecyclerView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.rvQA);
        if (rvQA == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.rvQA)));
        }
        PfTextView qnaLoginText = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.tvLoginText);
        if (qnaLoginText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.tvLoginText)));
        }
        // tvQuestionReceived and tvSeeMoreAnswer are the eleventh and twelfth arguments.
        PfTextView tvQuestionReceived = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.tvQuestionReceived);
        if (tvQuestionReceived == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.tvQuestionReceived)));
        }
        PfTextView tvSeeMoreAnswer = (PfTextView) com.google.android.play.core.appupdate.q.u(qnaView, R.id.tvSeeMoreAnswer);
        if (tvSeeMoreAnswer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.tvSeeMoreAnswer)));
        }
        // viewDivider is QnaSectionBinding's last argument.
        View viewDivider = com.google.android.play.core.appupdate.q.u(qnaView, R.id.viewDivider);
        if (viewDivider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.viewDivider)));
        }
        // R.id.viewDividerEnd must be present but is not kept.
        if (com.google.android.play.core.appupdate.q.u(qnaView, R.id.viewDividerEnd) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(qnaView.getResources().getResourceName(R.id.viewDividerEnd)));
        }
        // Cast only after every Q&A child is found.
        ConstraintLayout qnaRoot = (ConstraintLayout) qnaView;
        // QnaSectionBinding takes thirteen arguments: root, button, limit text, edit text, four
        // texts, list, login text, two texts, divider.
        QnaSectionBinding qnaSectionLayout = new QnaSectionBinding(qnaRoot, btnPostQuestion, charLimitText,
                etAskQuestion, firstOneText, postQuestionText, qnaErrorMessage, qnaNeedHelpText, rvQA, qnaLoginText,
                tvQuestionReceived, tvSeeMoreAnswer, viewDivider);
        // The parent goes back to reviewQaView for the two section titles that sit beside the
        // nested blocks.
        PfTextView tvCustomerReview = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.tvCustomerReview);
        if (tvCustomerReview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.tvCustomerReview)));
        }
        PfTextView tvQuestionAndAnswer = (PfTextView) com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.tvQuestionAndAnswer);
        if (tvQuestionAndAnswer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.tvQuestionAndAnswer)));
        }
        // R.id.view7 and R.id.view8 must be present under reviewQaView but are not kept.
        if (com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.view7) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.view7)));
        }
        if (com.google.android.play.core.appupdate.q.u(reviewQaView, R.id.view8) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reviewQaView.getResources().getResourceName(R.id.view8)));
        }
        // Cast after both nested bindings and the titles are ready.
        ConstraintLayout reviewQaRoot = (ConstraintLayout) reviewQaView;
        // Both nested bindings must be built before this call, since ReviewQaBinding takes them as
        // its fourth and fifth arguments.
        ReviewQaBinding layoutReviewQa = new ReviewQaBinding(reviewQaRoot, imgChevronCustomerReview, imgChevronQnA, layoutReview,
                qnaSectionLayout, tvCustomerReview, tvQuestionAndAnswer);

        // The ID used here is R.id.layout_toolBar, written differently from the field name
        // layoutToolBar. The whole view goes to ToolbarBinding.bind.
        View toolBarView = com.google.android.play.core.appupdate.q.u(view, R.id.layout_toolBar);
        if (toolBarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layout_toolBar)));
        }
        ToolbarBinding layoutToolBar = ToolbarBinding.bind(toolBarView);

        // Image pager and header
        View viewPagerView = com.google.android.play.core.appupdate.q.u(view, R.id.layoutViewPager);
        // The header section is resolved against viewPagerView. The product images block inside it
        // is resolved against productImagesView and bound first.
        if (viewPagerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.layoutViewPager)));
        }
        // R.id.clViewInRoom must be present as a ConstraintLayout but is not kept.
        if ((ConstraintLayout) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.clViewInRoom) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.clViewInRoom)));
        }
        // imgPeopleViewing, imgPfAssured and imgViewInRoom go second through fourth to
        // ColorSelectBinding, in this order.
        AppCompatImageView imgPeopleViewing = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.imgPeopleViewing);
        if (imgPeopleViewing == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.imgPeopleViewing)));
        }
        AppCompatImageView imgPfAssured = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.imgPfAssured);
        if (imgPfAssured == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.imgPfAssured)));
        }
        AppCompatImageView imgViewInRoom = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.imgViewInRoom);
        if (imgViewInRoom == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.imgViewInRoom)));
        }
        // Fifth ColorSelectBinding argument.
        LinearLayoutCompat llRatingBar = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.llRatingBar);
        if (llRatingBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.llRatingBar)));
        }
        // R.id.ratingAndPfAssuredLayout must be present but is not kept.
        if ((ConstraintLayout) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.ratingAndPfAssuredLayout) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.ratingAndPfAssuredLayout)));
        }
        // A plain View passed sixth, between the rating container and the colour list.
        View ratingViewDivider = com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.ratingViewDivider);
        if (ratingViewDivider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.ratingViewDivider)));
        }
        // The colour list, passed seventh, right before the nested images binding.
        RecyclerView rvSelectColor = (RecyclerView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.rvSelectColor);
        if (rvSelectColor == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.rvSelectColor)));
        }
        // The view at R.id.rvViewPager is a section whose children are looked up against it. It is
        // cast to RelativeLayout once they are all found.
        View productImagesView = com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.rvViewPager);
        if (productImagesView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.rvViewPager)));
        }
        // imgFav and imgShare are the second and third ProductImagesBinding arguments.
        AppCompatImageView imgFav = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.imgFav);
        if (imgFav == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.imgFav)));
        }
        AppCompatImageView imgShare = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.imgShare);
        if (imgShare == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.imgShare)));
        }
        // R.id.imgSimilarItems and R.id.llShare must be present in the images block but are not
        // kept.
        if ((AppCompatImageView) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.imgSimilarItems) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.imgSimilarItems)));
        }
        // llFavourite and llSimilarItems are both LinearLayoutCompat and go fourth and fifth.
        LinearLayoutCompat llFavourite = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.llFavourite);
        if (llFavourite == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.llFavourite)));
        }
        if ((LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.llShare) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.llShare)));
        }
        LinearLayoutCompat llSimilarItems = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.llSimilarItems);
        if (llSimilarItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.llSimilarItems)));
        }
        // Cast to TabLayout, from the Material components library; it is the sixth argument.
        TabLayout tabLayout = (TabLayout) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.tabLayout)));
        }
        // tvFrontendLabel, tvFrontendOosLabel and tvViewSimilarItems follow the tab layout in this
        // order.
        PfTextView tvFrontendLabel = (PfTextView) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.tvFrontendLabel);
        if (tvFrontendLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.tvFrontendLabel)));
        }
        PfTextView tvFrontendOosLabel = (PfTextView) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.tvFrontendOosLabel);
        if (tvFrontendOosLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.tvFrontendOosLabel)));
        }
        PfTextView tvViewSimilarItems = (PfTextView) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.tvViewSimilarItems);
        if (tvViewSimilarItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.tvViewSimilarItems)));
        }
        // The image pager is cast to ViewPager2 and passed last.
        ViewPager2 vpProductImages = (ViewPager2) com.google.android.play.core.appupdate.q.u(productImagesView, R.id.vpProductImages);
        if (vpProductImages == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(productImagesView.getResources().getResourceName(R.id.vpProductImages)));
        }
        // Cast after every child of the images block is found.
        RelativeLayout productImagesRoot = (RelativeLayout) productImagesView;
        // ProductImagesBinding must be built before ColorSelectBinding, which takes it as its
        // eighth argument.
        ProductImagesBinding rvViewPager = new ProductImagesBinding(productImagesRoot, imgFav, imgShare, llFavourite, llSimilarItems,
                tabLayout, tvFrontendLabel, tvFrontendOosLabel, tvViewSimilarItems, vpProductImages);
        // The parent goes back to viewPagerView. starRating is ColorSelectBinding's ninth
        // argument, right after the images binding.
        AppCompatRatingBar starRating = (AppCompatRatingBar) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.starRating);
        if (starRating == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.starRating)));
        }
        // Six header texts follow in this order: people viewing, brand, name and brand, rating,
        // select colour, view in room.
        PfTextView tvPeopleViewing = (PfTextView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.tvPeopleViewing);
        if (tvPeopleViewing == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.tvPeopleViewing)));
        }
        PfTextView tvProductBrand = (PfTextView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.tvProductBrand);
        if (tvProductBrand == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.tvProductBrand)));
        }
        PfTextView tvProductNameBrand = (PfTextView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.tvProductNameBrand);
        if (tvProductNameBrand == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.tvProductNameBrand)));
        }
        PfTextView tvRating = (PfTextView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.tvRating);
        if (tvRating == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.tvRating)));
        }
        PfTextView tvSelectColor = (PfTextView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.tvSelectColor);
        if (tvSelectColor == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.tvSelectColor)));
        }
        PfTextView tvViewInRoom = (PfTextView) com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.tvViewInRoom);
        if (tvViewInRoom == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.tvViewInRoom)));
        }
        // viewInRoomBottom is the second-to-last ColorSelectBinding argument.
        View viewInRoomBottom = com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.viewInRoomBottom);
        if (viewInRoomBottom == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.viewInRoomBottom)));
        }
        // R.id.viewInRoomTop must be present but is not kept.
        if (com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.viewInRoomTop) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.viewInRoomTop)));
        }
        // viewPeopleDivider is the last ColorSelectBinding argument.
        View viewPeopleDivider = com.google.android.play.core.appupdate.q.u(viewPagerView, R.id.viewPeopleDivider);
        if (viewPeopleDivider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewPagerView.getResources().getResourceName(R.id.viewPeopleDivider)));
        }
        // Cast after every header child and the nested images binding are ready.
        ConstraintLayout viewPagerRoot = (ConstraintLayout) viewPagerView;
        // ColorSelectBinding takes 17 positional arguments, the root first. Its trailing Views,
        // viewInRoomBottom and viewPeopleDivider among them, accept any view type, so a swap goes
        // unnoticed at compile time.
        ColorSelectBinding layoutViewPager = new ColorSelectBinding(viewPagerRoot, imgPeopleViewing, imgPfAssured, imgViewInRoom,
                llRatingBar, ratingViewDivider, rvSelectColor, rvViewPager, starRating, tvPeopleViewing,
                tvProductBrand, tvProductNameBrand, tvRating, tvSelectColor, tvViewInRoom, viewInRoomBottom,
                viewPeopleDivider);

        // The lookups return to the page root for the plain Views the constructor takes directly.
        View viewBankOffer = com.google.android.play.core.appupdate.q.u(view, R.id.viewBankOffer);
        if (viewBankOffer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewBankOffer)));
        }
        // Passed to the constructor as viewBlank1, between viewBankOffer and viewChatbot.
        View viewBlank1 = com.google.android.play.core.appupdate.q.u(view, R.id.viewBlank1);
        if (viewBlank1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewBlank1)));
        }
        // R.id.viewBreadScrum must be present but is not kept.
        if (com.google.android.play.core.appupdate.q.u(view, R.id.viewBreadScrum) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewBreadScrum)));
        }
        // The chatbot view goes whole to ChatbotBinding.bind.
        View chatbotView = com.google.android.play.core.appupdate.q.u(view, R.id.viewChatbot);
        if (chatbotView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewChatbot)));
        }
        ChatbotBinding viewChatbot = ChatbotBinding.bind(chatbotView);
        // viewCheckoutMore, viewCustomerReview and viewExpertAdvice are plain Views passed in this
        // order.
        View viewCheckoutMore = com.google.android.play.core.appupdate.q.u(view, R.id.viewCheckoutMore);
        if (viewCheckoutMore == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewCheckoutMore)));
        }
        View viewCustomerReview = com.google.android.play.core.appupdate.q.u(view, R.id.viewCustomerReview);
        if (viewCustomerReview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewCustomerReview)));
        }
        View viewExpertAdvice = com.google.android.play.core.appupdate.q.u(view, R.id.viewExpertAdvice);
        if (viewExpertAdvice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewExpertAdvice)));
        }
        // R.id.viewExpertAdviceExtended, R.id.viewImagePrice and R.id.viewOthersViewed must all be
        // present but are not kept.
        if (com.google.android.play.core.appupdate.q.u(view, R.id.viewExpertAdviceExtended) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewExpertAdviceExtended)));
        }
        if (com.google.android.play.core.appupdate.q.u(view, R.id.viewImagePrice) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewImagePrice)));
        }
        if (com.google.android.play.core.appupdate.q.u(view, R.id.viewOthersViewed) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewOthersViewed)));
        }
        // This R.id.viewPinCode check uses the page root as the parent. A view with the same ID
        // under dimensionsView was resolved earlier for DimensionsBinding.
        if (com.google.android.play.core.appupdate.q.u(view, R.id.viewPinCode) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewPinCode)));
        }
        // The last View kept, passed as the constructor's final argument.
        View viewPinCodeTop = com.google.android.play.core.appupdate.q.u(view, R.id.viewPinCodeTop);
        if (viewPinCodeTop == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewPinCodeTop)));
        }
        // R.id.viewQuantity is the last presence check, after every kept view is found.
        if (com.google.android.play.core.appupdate.q.u(view, R.id.viewQuantity) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.viewQuantity)));
        }
        // The page root must be a ConstraintLayout. This cast throws ClassCastException otherwise,
        // and only after every lookup above has passed.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Arguments follow the constructor's alphabetical parameter order. A new field needs its
        // parameter in the matching slot, and the matching value in the same place in this call.
        return new ProductPageBinding(clCheckoutMore1, clCheckoutMore2, clQuantity, clView, footerProceedToCart,
                layoutBankOffer, layoutBopBanner, layoutBreadCrumbs, layoutBuySet, layoutCheckoutMore,
                layoutCheckoutMoreAlternate, layoutDimensions, layoutExpertAdvice, layoutNotifyMe, layoutNsv,
                layoutOthersViewed, layoutPhoneCollapse, layoutPhoneExpanded, layoutPinCode, layoutPrice,
                layoutProductDetails, layoutQuantity, layoutRecentlyViewed, layoutReviewQa, layoutToolBar,
                layoutViewPager, viewBankOffer, viewBlank1, viewChatbot, viewCheckoutMore, viewCustomerReview,
                viewExpertAdvice, viewPinCodeTop);
    }
}
