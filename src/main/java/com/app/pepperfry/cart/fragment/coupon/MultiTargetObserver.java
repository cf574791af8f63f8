/*
 * Routes each observed value to one of several screens, chosen by the kind fixed at construction.
 * Kind 0 shows a coupon error message, kind 1 the pincode error, and kind 2 the name error, whose
 * text depends on whether the name field is blank. Kind 3 toasts on the address list. Kind 4
 * rebuilds the hamburger header from the customer data and refills its menu list. Any other kind
 * asks the main activity to show the home screen with the rating screen value. The target is held
 * as an Object and cast per kind, so it must match the kind's expected type.
 */
package com.app.pepperfry.cart.fragment.coupon;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener;
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener;
import com.app.pepperfry.cart.fragment.gst.GstClickListener;
import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.checkoutAddress.fragment.AddressListFragment;
import com.app.pepperfry.checkoutAddress.fragment.ClickDispatcher;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.CartCouponBinding;
import com.app.pepperfry.databinding.LayoutCartCouponBinding;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.home.hamburger.HamburgerClickListener;
import com.app.pepperfry.home.hamburger.UserHeaderView;
import com.app.pepperfry.home.hamburger.model.CustomerData;
import com.app.pepperfry.home.hamburger.model.HamburgerCategoriesR;
import com.app.pepperfry.home.hamburger.model.HamburgerDataR;
import com.app.pepperfry.home.hamburger.model.HamburgerSection;
import com.app.pepperfry.home.hamburger.model.PlaceholderItem;
import com.app.pepperfry.home.hamburger.redesign.HamburgerFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;
import kotlin.Unit;

/**
 * Observer whose kind selects the screen it updates and how.
 */
public final class MultiTargetObserver implements Observer {
    /**
     * Selects the branch of onChanged; values outside 0 to 4 go to the default branch, which needs
     * a MainActivity target.
     */
    public final int kind;
    public final Object target;

    public MultiTargetObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg0) {
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 0: {
                CouponFragment couponFragment = (CouponFragment) owner;
                String message = (String) arg0;
                CouponListener couponListener = CouponFragment.sCallback;
                b.j(couponFragment, "this$0");
                // Only a message that passes hasText is written to the label and made visible;
                // otherwise nothing changes, so an earlier message and visibility stay on screen.
                if (KBaseExtensions.hasText(message)) {
                    CartCouponBinding cartCouponBinding = couponFragment.binding;
                    if (cartCouponBinding == null) {
                        b.w("binding");
                        throw null;
                    }
                    cartCouponBinding.layoutCartCoupon.tvEnterValidCouponCode.setText(message);
                    CartCouponBinding cartCouponBinding2 = couponFragment.binding;
                    if (cartCouponBinding2 == null) {
                        b.w("binding");
                        throw null;
                    }
                    cartCouponBinding2.layoutCartCoupon.tvEnterValidCouponCode.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 1: {
                AddressFormFragment addressFormFragment = (AddressFormFragment) owner;
                Boolean showPincodeError = (Boolean) arg0;
                int placeholderZero = AddressFormFragment.PLACEHOLDER_ZERO;
                // The label text is reset to the valid-pincode string on every change, even when
                // the value hides it, and the view-details link is hidden in every case.
                b.j(addressFormFragment, "this$0");
                ((PfTextView) addressFormFragment.getCachedView(ViewIds.tvPincodeError)).setText(addressFormFragment.getString(R.string.enter_valid_pincode));
                PfTextView pfTextView = (PfTextView) addressFormFragment.getCachedView(ViewIds.tvPincodeError);
                b.i(showPincodeError, "it");
                ViewExtensionsKt.setVisibleIf(pfTextView, showPincodeError);
                ViewExtensionsKt.hide((AppCompatTextView) addressFormFragment.getCachedView(ViewIds.tvViewDetails));
                return;
            }
            case 2: {
                AddAddressFragment checkoutAddressFragment2 = (AddAddressFragment) owner;
                Boolean showNameError = (Boolean) arg0;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                b.j(checkoutAddressFragment2, "this$0");
                SignupFormBinding signupFormBinding = checkoutAddressFragment2.binding;
                if (signupFormBinding == null) {
                    b.w("binding");
                    throw null;
                }
                // The Boolean sets the visibility of the title label, which is reused as the name
                // error; its text is chosen below from the name field.
                PfTextView pfTextView2 = signupFormBinding.tvTitle;
                b.i(showNameError, "it");
                ViewExtensionsKt.setVisibleIf(pfTextView2, showNameError);
                SignupFormBinding signupFormBinding2 = checkoutAddressFragment2.binding;
                if (signupFormBinding2 == null) {
                    b.w("binding");
                    throw null;
                }
                // The field text is trimmed and checked: "  " trims to "" and gives the
                // enter-your-name text, while "A1" gives the enter-valid-name text. A null field
                // text becomes "null" through String.valueOf, so it also takes the valid-name
                // path.
                if (kotlin.text.StringsKt.trim(String.valueOf(signupFormBinding2.editInputFive.getText())).toString().length() == 0) {
                    SignupFormBinding signupFormBinding3 = checkoutAddressFragment2.binding;
                    if (signupFormBinding3 != null) {
                        signupFormBinding3.tvTitle.setText(checkoutAddressFragment2.getString(R.string.enter_your_name));
                        return;
                    } else {
                        b.w("binding");
                        throw null;
                    }
                }
                SignupFormBinding signupFormBinding4 = checkoutAddressFragment2.binding;
                if (signupFormBinding4 != null) {
                    signupFormBinding4.tvTitle.setText(checkoutAddressFragment2.getString(R.string.enter_valid_name));
                    return;
                } else {
                    b.w("binding");
                    throw null;
                }
            }
            case 3: {
                AddressListFragment checkoutAddressFragment4 = (AddressListFragment) owner;
                String message = (String) arg0;
                AddressListFragment.Companion factory = AddressListFragment.Companion;
                b.j(checkoutAddressFragment4, "this$0");
                // The message goes to the fragment's toast helper as is.
                checkoutAddressFragment4.showToast(message);
                return;
            }
            case 4: {
                HamburgerFragment hamburgerFragment = (HamburgerFragment) owner;
                Resource resource = (Resource) arg0;
                int defaultValue = HamburgerFragment.defaultValue;
                b.j(hamburgerFragment, "this$0");
                // A null or unsuccessful resource, or one with null data, returns without touching
                // the header or the menu.
                if (resource != null && resource.isSuccessful()) {
                    HamburgerDataR hamburgerDataR = (HamburgerDataR) resource.getData();
                    if (hamburgerDataR != null) {
                        CustomerData customerData = hamburgerDataR.getCustomerData();
                        // A null customerData skips only the header rebuild; the menu list below
                        // is still built and attached.
                        headerSetup:
                        if (customerData != null) {
                            UserHeaderView userHeaderView = (UserHeaderView) hamburgerFragment.getCachedView(ViewIds.headerView);
                            Objects.requireNonNull(userHeaderView);
                            // A logged-out user gets the guest header, and a logged-in user gets
                            // the account header; both clear the header view and re-inflate the
                            // same layout into it.
                            if (!PfApplication.instance.isUserLoggedIn()) {
                                if (userHeaderView.getContext() != null) {
                                    userHeaderView.removeAllViewsInLayout();
                                    // View.inflate with a root attaches the layout to
                                    // userHeaderView and returns that root, so the lookups below
                                    // search the freshly inflated header.
                                    View rootView = View.inflate(userHeaderView.getContext(), R.layout.view_hamburger_user_header_redesign, userHeaderView);
                                    if (rootView != null) {
                                        rootView.setEnabled(true);
                                    }
                                    Picasso.get().load(R.color.white).into((AppCompatImageView) rootView.findViewById(ViewIds.ivHeaderBg), null);
                                    PfTextView pfTextView3 = (PfTextView) rootView.findViewById(ViewIds.tvHeading);
                                    b.i(pfTextView3, "tvHeading");
                                    ViewExtensionsKt.setHtmlTextLegacy(pfTextView3, customerData.getRegHeading());
                                    PfTextView pfTextView4 = (PfTextView) rootView.findViewById(ViewIds.tvSubheading);
                                    b.i(pfTextView4, "tvSubheading");
                                    ViewExtensionsKt.setHtmlTextLegacy(pfTextView4, customerData.getRegSubHeading());
                                    // The guest header hides the wallet, orders and user-name
                                    // blocks and shows only the cashback block.
                                    ViewExtensionsKt.hide((ConstraintLayout) rootView.findViewById(ViewIds.lay_wallet));
                                    ViewExtensionsKt.hide((ConstraintLayout) rootView.findViewById(ViewIds.lay_my_orders));
                                    ViewExtensionsKt.hide((ConstraintLayout) rootView.findViewById(ViewIds.userNameLayout));
                                    ViewExtensionsKt.show2((ConstraintLayout) rootView.findViewById(ViewIds.lay_cashbackLayout));
                                    // The match is case-sensitive, so ".GIF" is not matched; a
                                    // null icon URL becomes "null" and falls through to the
                                    // bundled gift drawable.
                                    if (kotlin.text.StringsKt.contains(String.valueOf(customerData.getIconUrl()), ".gif", false)) {
                                        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) rootView.findViewById(ViewIds.iv_gift_image);
                                        b.i(simpleDraweeView, "iv_gift_image");
                                        String valueOf = String.valueOf(customerData.getIconUrl());
                                        com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
                                        // Inside this branch the URL contains ".gif" and so is
                                        // never empty, which means the setUri path below is the
                                        // one taken.
                                        if (valueOf.isEmpty()) {
                                            com.facebook.imagepipeline.request.ImageRequest request;
                                            Uri uri;
                                            if (valueOf.length() != 0 && (uri = Uri.parse(valueOf)) != null) {
                                                request = ImageRequestBuilder.newBuilderWithSource(uri).build();
                                            } else {
                                                request = null;
                                            }
                                            builder.setImageRequest(request);
                                        } else {
                                            builder = builder.setUri(Uri.parse(valueOf));
                                        }
                                        // Autoplay makes an animated image run without waiting for
                                        // a tap.
                                        builder.setAutoPlayAnimations(true);
                                        simpleDraweeView.setController(builder.build());
                                    } else {
                                        // A URL without ".gif" is not loaded at all; the bundled
                                        // gift icon is shown through a resource URI instead.
                                        com.facebook.imagepipeline.request.ImageRequest giftRequest = ImageRequestBuilder.newBuilderWithSource(com.facebook.common.util.UriUtil.getUriForResourceId(R.drawable.icons_gift)).build();
                                        SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) rootView.findViewById(ViewIds.iv_gift_image);
                                        b.i(simpleDraweeView2, "iv_gift_image");
                                        com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder giftBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setUri(giftRequest.getSourceUri());
                                        giftBuilder.setAutoPlayAnimations(true);
                                        simpleDraweeView2.setController(giftBuilder.build());
                                    }
                                    // The whole header and the subheading each get their own click
                                    // listener, with different kind values, on the guest header.
                                    rootView.setOnClickListener(new com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener(userHeaderView, 4));
                                    ((PfTextView) rootView.findViewById(ViewIds.tvSubheading)).setOnClickListener(new GstClickListener(userHeaderView, 2));
                                }
                            } else if (userHeaderView.getContext() != null) {
                                // The account header is disabled as a whole, and clicks are wired
                                // on its inner parts further down instead.
                                userHeaderView.removeAllViewsInLayout();
                                View rootView2 = View.inflate(userHeaderView.getContext(), R.layout.view_hamburger_user_header_redesign, userHeaderView);
                                if (rootView2 != null) {
                                    rootView2.setEnabled(false);
                                }
                                // The header background is loaded without a fade, and the wallet
                                // and name blocks are shown while the cashback block is hidden.
                                RequestCreator requestCreator = Picasso.get().load(R.drawable.ham_header_background);
                                requestCreator.noFade();
                                requestCreator.into((AppCompatImageView) rootView2.findViewById(ViewIds.ivHeaderBg), null);
                                ViewExtensionsKt.show2((ConstraintLayout) rootView2.findViewById(ViewIds.lay_wallet));
                                ViewExtensionsKt.show2((ConstraintLayout) rootView2.findViewById(ViewIds.userNameLayout));
                                ViewExtensionsKt.hide((ConstraintLayout) rootView2.findViewById(ViewIds.lay_cashbackLayout));
                                // The fallback applies only when profileImage is null: with
                                // profileImage "" and a userProfileImage URL, "" is kept, fails
                                // hasText, and the initials path runs instead.
                                String profileImage = customerData.getProfileImage();
                                if (profileImage == null) {
                                    profileImage = customerData.getUserProfileImage();
                                }
                                if (KBaseExtensions.hasText(profileImage)) {
                                    ViewExtensionsKt.show2((CircleImageView) rootView2.findViewById(ViewIds.ivAvatar));
                                    ((CircleImageView) rootView2.findViewById(ViewIds.ivAvatar)).setImageResource(0);
                                    // The image resource is cleared before loading, so the
                                    // initials background or an earlier avatar is not left under
                                    // the new image.
                                    CircleImageView circleImageView = (CircleImageView) rootView2.findViewById(ViewIds.ivAvatar);
                                    String profileImage2 = customerData.getProfileImage();
                                    if (profileImage2 == null) {
                                        profileImage2 = customerData.getUserProfileImage();
                                    }
                                    // The same null-only fallback is repeated to pick the URL that
                                    // is loaded into the circle avatar.
                                    ViewExtensionsKt.loadCircleImage(circleImageView, profileImage2, LoginViewModel.redirectUri);
                                    ViewExtensionsKt.hide((PfTextView) rootView2.findViewById(ViewIds.tvInitials));
                                } else if (KBaseExtensions.hasText(customerData.getUserNameInitial())) {
                                    // Without a usable profile image, the avatar shows the profile
                                    // circle background, and the initials text may be set on top
                                    // of it.
                                    ViewExtensionsKt.show2((CircleImageView) rootView2.findViewById(ViewIds.ivAvatar));
                                    ((CircleImageView) rootView2.findViewById(ViewIds.ivAvatar)).setImageResource(0);
                                    ((CircleImageView) rootView2.findViewById(ViewIds.ivAvatar)).setBackground(((CircleImageView) rootView2.findViewById(ViewIds.ivAvatar)).getContext().getDrawable(R.drawable.profile_circle));
                                    String userNameInitial = customerData.getUserNameInitial();
                                    String initialLower;
                                    if (userNameInitial == null) {
                                        initialLower = null;
                                    } else {
                                        // Lowercasing with Locale.ROOT makes the check independent
                                        // of the device locale; for example "UndefinedUndefined"
                                        // becomes "undefinedundefined" and matches.
                                        initialLower = userNameInitial.toLowerCase(Locale.ROOT);
                                        b.i(initialLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    }
                                    // An unset initial leaves the initials as inflated
                                    if (!kotlin.text.StringsKt.equals(initialLower, "undefinedundefined", false)) {
                                        PfTextView pfTextView5 = (PfTextView) rootView2.findViewById(ViewIds.tvInitials);
                                        b.i(pfTextView5, "tvInitials");
                                        ViewExtensionsKt.setTextOrHide(pfTextView5, customerData.getUserNameInitial());
                                    }
                                }
                                ((CircleImageView) rootView2.findViewById(ViewIds.ivAvatar)).setOnClickListener(new HamburgerClickListener(userHeaderView, 0));
                                ((PfTextView) rootView2.findViewById(ViewIds.tvUsername)).setText(KBaseExtensions.isEmptyString(customerData.getName()) ? customerData.getUserName() : customerData.getName());
                                // The wallet badge is hidden when neither the balance nor the
                                // wallet text has text, or when the b.f check on the balance and
                                // "0" holds. Otherwise it shows the balance, falling back to the
                                // wallet text only when the balance is null.
                                PfTextView pfTextView6 = (PfTextView) rootView2.findViewById(ViewIds.tvWalletBadge);
                                if (b.f(customerData.getWalletBalance(), "0") || !(KBaseExtensions.hasText(customerData.getWalletBalance()) || KBaseExtensions.hasText(customerData.getWalletText()))) {
                                    ViewExtensionsKt.hide(pfTextView6);
                                } else {
                                    String walletBalance = customerData.getWalletBalance();
                                    if (walletBalance == null) {
                                        walletBalance = customerData.getWalletText();
                                    }
                                    pfTextView6.setText(walletBalance);
                                }
                                PfTextView pfTextView7 = (PfTextView) rootView2.findViewById(ViewIds.tvMyOrderBadge);
                                Integer openOrderCount = customerData.getOpenOrderCount();
                                Unit handled;
                                // The open-order badge is hidden for a null count or a count that
                                // fails isPositive: a count of 3 shows "3", and 0 hides the badge.
                                // handled stays null only in the null-count case, which triggers
                                // the hide below.
                                if (openOrderCount == null) {
                                    handled = null;
                                } else {
                                    int orderCount = openOrderCount.intValue();
                                    if (KBaseExtensions.isPositive(orderCount)) {
                                        pfTextView7.setText(String.valueOf(orderCount));
                                    } else {
                                        ViewExtensionsKt.hide(pfTextView7);
                                    }
                                    handled = Unit.INSTANCE;
                                }
                                if (handled == null) {
                                    ViewExtensionsKt.hide(pfTextView7);
                                }
                                ((PfTextView) rootView2.findViewById(ViewIds.tvAccount)).setText(customerData.getMyAccountLabel());
                                ((ConstraintLayout) rootView2.findViewById(ViewIds.lay_wallet)).setOnClickListener(new SwitchClickListener(userHeaderView, 1));
                                ((ConstraintLayout) rootView2.findViewById(ViewIds.lay_my_orders)).setOnClickListener(new ClickDispatcher(userHeaderView, 1));
                                ((PfTextView) rootView2.findViewById(ViewIds.tvAccount)).setOnClickListener(new ActionClickListener(userHeaderView, 1));
                            }
                        }
                        // The list is built in this order: categories if present, one placeholder,
                        // section one wrapped in a single HamburgerSection, then a placeholder
                        // before each of sections two and three followed by their items. For
                        // example, with two items in section two, the list holds categories,
                        // placeholder, wrapped section, placeholder, item, item.
                        ArrayList menuItems = new ArrayList();
                        HamburgerCategoriesR categories = hamburgerDataR.getCategories();
                        if (categories != null) {
                            menuItems.add(categories);
                        }
                        menuItems.add(new PlaceholderItem());
                        List<HamburgerSection> sectionOne = hamburgerDataR.getSectionOne();
                        if (sectionOne != null) {
                            HamburgerSection section = new HamburgerSection();
                            // The cast needs getSectionOne to return an ArrayList; any other List
                            // type throws a ClassCastException here.
                            section.setOptionList((ArrayList) sectionOne);
                            menuItems.add(section);
                        }
                        List<HamburgerSection> sectionTwo = hamburgerDataR.getSectionTwo();
                        if (sectionTwo != null) {
                            menuItems.add(new PlaceholderItem());
                            menuItems.addAll(sectionTwo);
                        }
                        List<HamburgerSection> sectionThree = hamburgerDataR.getSectionThree();
                        if (sectionThree != null) {
                            menuItems.add(new PlaceholderItem());
                            menuItems.addAll(sectionThree);
                        }
                        // The logout label follows the current login state, read again here rather
                        // than taken from the header branch.
                        ViewExtensionsKt.setVisibleIf((PfTextView) hamburgerFragment.getCachedView(ViewIds.tv_logout), PfApplication.instance.isUserLoggedIn());
                        PfTextView pfTextView8 = (PfTextView) hamburgerFragment.getCachedView(ViewIds.tvAppVersion);
                        b.i(pfTextView8, "tvAppVersion");
                        Context context = hamburgerFragment.getContext();
                        // A detached fragment has a null context, so null is passed and the
                        // version label gets no text.
                        ViewExtensionsKt.setTextOrHide(pfTextView8, context == null ? null : context.getString(R.string.app_version_release, "6.7.10"));
                        // The items are set before the adapter is attached to the list, and the
                        // item animator is removed so the refill does not animate.
                        hamburgerFragment.adapter.setItems(menuItems);
                        ((RecyclerView) hamburgerFragment.getCachedView(ViewIds.rv_left)).setItemAnimator(null);
                        ((RecyclerView) hamburgerFragment.getCachedView(ViewIds.rv_left)).setAdapter(hamburgerFragment.adapter);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) owner;
                RatingScreen ratingScreen = (RatingScreen) arg0;
                Handler handler = MainActivity.mainHandler;
                // The screen name is always "home"; only the rating screen value varies with each
                // change.
                mainActivity.showScreen("home", ratingScreen);
                return;
            }
        }
    }
}
