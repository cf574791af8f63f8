package com.app.pepperfry;

/**
 * Holds view resource identifiers.
 */
public final class ViewIds {
    /**
     * Each initialized field is a compile-time constant, so javac copies the number into every
     * class that reads it. If a value changes here, any class not rebuilt against it keeps using
     * the old number.
     */
    public static final int tvStateError;
    /**
     * Values follow the 0xPPTTEEEE resource id layout. 2131364669 is 0x7F0A0B3D: package byte
     * 0x7F, type byte 0x0A and entry 0x0B3D (2877). Every initialized value in this class starts
     * with 0x7F0A, so all of them are entries of one resource type. The 0x7F top byte also keeps
     * each value a positive int.
     */
    public static final int tvStatus = 2131364669;
    /**
     * Entries run in ASCII name order, and each one is one above the slot before it. For example,
     * tvStatus is 2131364669 and tvStatusHeader is 2131364670. Adding, removing or renaming an
     * entry therefore moves every later number.
     */
    public static final int tvStatusHeader = 2131364670;
    /**
     * No two initialized values here are equal. An id lookup depends on each number naming exactly
     * one entry, so a copied or hand-edited value must not repeat another one.
     */
    public static final int tvStatusLabel = 2131364671;
    public static final int tvStatusMsg;
    public static final int tvStatusName = 2131364673;
    public static final int tvStatusNumber = 2131364674;
    public static final int tvStatusOtp = 2131364675;
    public static final int tvStatusPinCode = 2131364676;
    public static final int tvStatusText;
    public static final int tvStatusValue;
    public static final int tvStepNumber;
    public static final int tvStepText;
    public static final int tvStockUnavailable = 2131364681;
    public static final int tvStudioAddress;
    public static final int tvStudioCityDesc;
    public static final int tvStudioCityName;
    public static final int tvStudioDistance;
    public static final int tvStudioLocatorError;
    public static final int tvStudioName;
    public static final int tvStudioNearYou = 2131364688;
    public static final int tvStudioStatus;
    public static final int tvSubCategory = 2131364690;
    public static final int tvSubHeader;
    public static final int tvSubHeader1 = 2131364692;
    public static final int tvSubHeader2 = 2131364693;
    public static final int tvSubHeader3 = 2131364694;
    public static final int tvSubHeader4 = 2131364695;
    public static final int tvSubHeader5 = 2131364696;
    public static final int tvSubHeader6 = 2131364697;
    public static final int tvSubHeading;
    public static final int tvSubHeadingNext = 2131364699;
    public static final int tvSubTitle;
    /**
     * Java names are case-sensitive, so tvSubheader and tvSubHeader are separate entries. ASCII
     * puts 'H' (72) before 'h' (104), which is why tvSubHeader through tvSubHeader6 sit above this
     * line instead of next to it.
     */
    public static final int tvSubheader;
    public static final int tvSubheading;
    public static final int tvSubmit = 2131364703;
    public static final int tvSubmitReview = 2131364704;
    public static final int tvSuccess;
    public static final int tvSuccessErrorMessage;
    public static final int tvSuccessMsg;
    public static final int tvSuccessfullyVerified = 2131364708;
    public static final int tvSuggestAddress;
    public static final int tvSuggestName;
    public static final int tvSuggestions = 2131364711;
    public static final int tvSuggestions1 = 2131364712;
    public static final int tvSuggestions2 = 2131364713;
    public static final int tvSuggestions3 = 2131364714;
    public static final int tvSwitchText;
    public static final int tvTag;
    public static final int tvTagError;
    public static final int tvTagRental = 2131364718;
    public static final int tvTakeMeHome;
    public static final int tvTakePhoto;
    public static final int tvTalkToExpert = 2131364721;
    public static final int tvTenure;
    public static final int tvTermsAndCondition = 2131364723;
    public static final int tvTermsConditions;
    public static final int tvTermsConditionsClick;
    public static final int tvTermsConditionsLink;
    public static final int tvText;
    public static final int tvTextDetails = 2131364728;
    public static final int tvTextRating;
    public static final int tvThankYouHeading;
    public static final int tvThankYouSubHeading;
    public static final int tvThickness = 2131364732;
    public static final int tvThicknessText = 2131364733;
    public static final int tvThicknessValue = 2131364734;
    public static final int tvThinkModularDescription = 2131364735;
    public static final int tvThinkModularTitle = 2131364736;
    public static final int tvThisProduct = 2131364737;
    public static final int tvThree = 2131364738;
    public static final int tvTimeAvailable = 2131364739;
    public static final int tvTimeLeft = 2131364740;
    public static final int tvTitle;
    public static final int tvTitleGiftCardFrom;
    public static final int tvTitleMsg = 2131364743;
    public static final int tvTitleSendGiftCard;
    public static final int tvTitleText = 2131364745;
    public static final int tvTnC;
    public static final int tvTo = 2131364747;
    public static final int tvToName;
    public static final int tvToastMessage;
    public static final int tvTodayDeal = 2131364750;
    public static final int tvTodayDealAmount = 2131364751;
    public static final int tvToolAddress = 2131364752;
    public static final int tvTotal;
    public static final int tvTotalBal;
    public static final int tvTotalEmiPayment;
    public static final int tvTotalPayable;
    public static final int tvTotalPrice = 2131364757;
    public static final int tvTrackItem = 2131364758;
    public static final int tvTrackOrder;
    public static final int tvTrackTimelineItemDate;
    public static final int tvTrackTimelineItemText;
    public static final int tvTrackTimelineViewStatus;
    public static final int tvTraitsStyle = 2131364763;
    public static final int tvTrending = 2131364764;
    public static final int tvTwo = 2131364765;
    public static final int tvTxnAmount;
    public static final int tvTxnInfo;
    public static final int tvTxnMessage = 2131364768;
    public static final int tvTyoShowDetailedStatus;
    public static final int tvTypeAddress;
    public static final int tvUndeliverable = 2131364771;
    public static final int tvUnitCm = 2131364772;
    public static final int tvUnitInch = 2131364773;
    public static final int tvUnits = 2131364774;
    public static final int tvUnreadNotification = 2131364775;
    public static final int tvUnsuccessfulText;
    public static final int tvUpiHandle;
    public static final int tvUploadImage = 2131364778;
    public static final int tvUseCoupon = 2131364779;
    public static final int tvUseGstnPurchase = 2131364780;
    public static final int tvUserName;
    /**
     * tvUserName and tvUsername are also two separate entries that differ only in case. A
     * reference to one does not reach the other.
     */
    public static final int tvUsername;
    public static final int tvUspItem = 2131364783;
    public static final int tvValue;
    public static final int tvVarietySetOtherHeader = 2131364785;
    public static final int tvVerifyMobile;
    public static final int tvVerifyVpa = 2131364787;
    public static final int tvVerifyWithOtp;
    public static final int tvVeryLikely = 2131364789;
    public static final int tvVeryUnlikely = 2131364790;
    public static final int tvViewAll = 2131364791;
    public static final int tvViewAllOngoing;
    public static final int tvViewAllPast;
    public static final int tvViewDetails;
    public static final int tvViewInRoom = 2131364795;
    public static final int tvViewOrderDetails;
    public static final int tvViewSimilarItems = 2131364797;
    public static final int tvViewStatus;
    public static final int tvViewSummary;
    public static final int tvVisitPerson = 2131364800;
    public static final int tvVpaName = 2131364801;
    public static final int tvWaitingForOtp = 2131364802;
    public static final int tvWalletAmount = 2131364803;
    public static final int tvWalletBadge;
    public static final int tvWardrobeAnatomy = 2131364805;
    public static final int tvWarranty = 2131364806;
    public static final int tvWhatWentWrong;
    public static final int tvWhen = 2131364808;
    public static final int tvWhere = 2131364809;
    public static final int tvWhyMangiamo = 2131364810;
    public static final int tvWidth;
    public static final int tvWishListTitle;
    public static final int tvWishlistCount = 2131364813;
    public static final int tvWork;
    public static final int tvWriteAReview;
    public static final int tvWriteReview = 2131364816;
    public static final int tvWriteReviewLabel;
    public static final int tvWriteToUs;
    public static final int tvWriteToUsLink;
    public static final int tvWtfHeading = 2131364820;
    public static final int tvWtfSubHeading = 2131364821;
    public static final int tvYouBought;
    public static final int tvYouPay;
    public static final int tvYouPayAmount = 2131364824;
    public static final int tvYouPayNew;
    public static final int tvYouPayNo;
    public static final int tvYouPayPrice;
    public static final int tvYouSaved = 2131364828;
    public static final int tvYouSavedAmount = 2131364829;
    public static final int tvYouSavedAmountDetails = 2131364830;
    public static final int tvYouSavedAmountPercentage = 2131364831;
    public static final int tvYouSavedNo = 2131364832;
    public static final int tvYourSuggestion = 2131364833;
    /**
     * In ASCII the underscore (95) sorts after capital letters (up to 90) and before lowercase
     * letters (from 97). So tv_address follows tvYourSuggestion (2131364833, then 2131364834) and
     * comes before tvheading.
     */
    public static final int tv_address = 2131364834;
    public static final int tv_apply_coupon = 2131364835;
    public static final int tv_arrow = 2131364836;
    public static final int tv_backPressMsg = 2131364837;
    public static final int tv_backPressTitle = 2131364838;
    public static final int tv_category_name;
    public static final int tv_contact = 2131364840;
    public static final int tv_content = 2131364841;
    public static final int tv_coupon_apply = 2131364842;
    public static final int tv_coupon_code = 2131364843;
    public static final int tv_drop_in_exp = 2131364844;
    public static final int tv_enter_valid_coupon_code = 2131364845;
    public static final int tv_entry_fee = 2131364846;
    public static final int tv_event_address = 2131364847;
    public static final int tv_event_day = 2131364848;
    public static final int tv_event_desc = 2131364849;
    public static final int tv_event_name = 2131364850;
    public static final int tv_event_time = 2131364851;
    public static final int tv_extra_content = 2131364852;
    public static final int tv_gotit = 2131364853;
    public static final int tv_header = 2131364854;
    public static final int tv_heading;
    public static final int tv_item = 2131364856;
    public static final int tv_lets_add = 2131364857;
    public static final int tv_listing_header = 2131364858;
    public static final int tv_login = 2131364859;
    public static final int tv_logout;
    public static final int tv_manager = 2131364861;
    public static final int tv_my_wallet = 2131364862;
    public static final int tv_no = 2131364863;
    public static final int tv_nothing_yet = 2131364864;
    public static final int tv_okGotIt = 2131364865;
    public static final int tv_other_city_header = 2131364866;
    public static final int tv_other_studio = 2131364867;
    public static final int tv_other_studios_heading = 2131364868;
    public static final int tv_overlay = 2131364869;
    public static final int tv_rejection = 2131364870;
    public static final int tv_rental_period = 2131364871;
    public static final int tv_retry = 2131364872;
    public static final int tv_service_description = 2131364873;
    public static final int tv_service_title1 = 2131364874;
    public static final int tv_service_title2 = 2131364875;
    public static final int tv_services_header = 2131364876;
    public static final int tv_sticky_header = 2131364877;
    public static final int tv_subheading = 2131364878;
    public static final int tv_tenure = 2131364879;
    public static final int tv_timing = 2131364880;
    public static final int tv_title = 2131364881;
    public static final int tv_transactionFailed = 2131364882;
    public static final int tv_video_title = 2131364883;
    public static final int tv_vpa_submit = 2131364884;
    public static final int tv_when = 2131364885;
    public static final int tv_where = 2131364886;
    public static final int tv_wns = 2131364887;
    public static final int tv_yes = 2131364888;
    public static final int tvheading;
    public static final int tvpersonalizeGc;
    public static final int tvstyle1 = 2131364891;
    public static final int tvstyle2 = 2131364892;
    public static final int tvstyle3 = 2131364893;
    public static final int tvstyle4 = 2131364894;
    public static final int txtCitiesHeader = 2131364895;
    public static final int txtCity = 2131364896;
    public static final int txtDate = 2131364897;
    public static final int txtLocation = 2131364898;
    public static final int txtStatus = 2131364899;
    public static final int txtTime = 2131364900;
    public static final int txtUSP = 2131364901;
    public static final int txt_color_ok = 2131364902;
    public static final int txt_order_created_at = 2131364903;
    /**
     * The ucrop entries are ordered among the app's own names by plain ASCII comparison, whatever
     * their prefix. That keeps them in the same 0x7F0A range and the same one-step sequence.
     */
    public static final int ucrop = 2131364904;
    public static final int ucrop_frame = 2131364905;
    public static final int ucrop_photobox = 2131364906;
    public static final int unchecked = 2131364907;
    public static final int uniform = 2131364908;
    public static final int unknown = 2131364909;
    public static final int unlabeled = 2131364910;
    public static final int unsuccessfulTxt;
    public static final int up = 2131364912;
    public static final int upi_payu_loader = 2131364913;
    public static final int upi_progressBar = 2131364914;
    public static final int useLogo = 2131364915;
    public static final int userNameLayout;
    public static final int vAToPDivider = 2131364917;
    public static final int vBandLeft = 2131364918;
    public static final int vBandRight = 2131364919;
    public static final int vBarrier = 2131364920;
    public static final int vCToADivider = 2131364921;
    public static final int vCityFilter = 2131364922;
    public static final int vDateFilter = 2131364923;
    public static final int vDivider = 2131364924;
    public static final int vDividerLine = 2131364925;
    public static final int vFilterApplyHover;
    public static final int vHorizontalDivider = 2131364927;
    public static final int vLine;
    public static final int vMargin = 2131364929;
    public static final int vMilestoneSeparator;
    public static final int vSpace;
    public static final int vSpace1 = 2131364932;
    public static final int vTrackItemTemplateLine;
    public static final int vVerticalDivider = 2131364934;
    public static final int v_payu_review_line = 2131364935;
    public static final int v_underline = 2131364936;
    public static final int vertical = 2131364937;
    public static final int video_title = 2131364938;
    public static final int view;
    public static final int view0 = 2131364940;
    public static final int view1 = 2131364941;
    public static final int view2 = 2131364942;
    public static final int view3 = 2131364943;
    public static final int view4 = 2131364944;
    public static final int view5 = 2131364945;
    public static final int view6 = 2131364946;
    public static final int view7 = 2131364947;
    public static final int view8 = 2131364948;
    public static final int viewAction = 2131364949;
    public static final int viewAddAddress;
    public static final int viewAll = 2131364951;
    public static final int viewBalance;
    public static final int viewBankOffer = 2131364953;
    public static final int viewBelowCashBackMessage = 2131364954;
    public static final int viewBelowEdit = 2131364955;
    public static final int viewBelowEmi = 2131364956;
    public static final int viewBelowPriceSummary = 2131364957;
    public static final int viewBilling = 2131364958;
    public static final int viewBlank1 = 2131364959;
    public static final int viewBop = 2131364960;
    public static final int viewBottomLine = 2131364961;
    public static final int viewBrandsHeader = 2131364962;
    public static final int viewBreadScrum = 2131364963;
    public static final int viewBuyGC;
    public static final int viewCart = 2131364965;
    public static final int viewCartLocation = 2131364966;
    public static final int viewCashbackSpace = 2131364967;
    public static final int viewCategory = 2131364968;
    public static final int viewCb = 2131364969;
    public static final int viewChatbot = 2131364970;
    public static final int viewCheckoutMore = 2131364971;
    public static final int viewCities = 2131364972;
    public static final int viewCoupon = 2131364973;
    public static final int viewCreditCard = 2131364974;
    public static final int viewCustomerReview = 2131364975;
    public static final int viewDebitCard = 2131364976;
    public static final int viewDeliveryInfo;
    public static final int viewDivider = 2131364978;
    public static final int viewDividerEnd = 2131364979;
    public static final int viewDummy = 2131364980;
    public static final int viewEmi = 2131364981;
    public static final int viewEmiDetails = 2131364982;
    public static final int viewEmpty = 2131364983;
    public static final int viewEvents = 2131364984;
    public static final int viewExpertAdvice = 2131364985;
    public static final int viewExpertAdviceExtended = 2131364986;
    public static final int viewExpiry;
    public static final int viewFilter = 2131364988;
    public static final int viewFilterOne = 2131364989;
    public static final int viewFilterTwo = 2131364990;
    public static final int viewHorizontal = 2131364991;
    public static final int viewImagePrice = 2131364992;
    public static final int viewInRoomBottom = 2131364993;
    public static final int viewInRoomTop = 2131364994;
    public static final int viewIndicator = 2131364995;
    public static final int viewItem;
    public static final int viewMid = 2131364997;
    public static final int viewNonDeliverable = 2131364998;
    public static final int viewOcLandingBookFC;
    public static final int viewOcVipBookFC;
    public static final int viewOpenBottomSheet = 2131365001;
    public static final int viewOthersViewed = 2131365002;
    public static final int viewPager = 2131365003;
    public static final int viewPager2 = 2131365004;
    public static final int viewPagerCountDots = 2131365005;
    public static final int viewPayment = 2131365006;
    public static final int viewPeopleDivider = 2131365007;
    public static final int viewPinCode = 2131365008;
    public static final int viewPinCodeTop = 2131365009;
    public static final int viewPriceHeading = 2131365010;
    public static final int viewProduct = 2131365011;
    public static final int viewProductValue = 2131365012;
    public static final int viewQty = 2131365013;
    public static final int viewQuantity;
    public static final int viewRedeemGc;
    public static final int viewSingle = 2131365016;
    public static final int viewSocialFooter = 2131365017;
    public static final int viewSort = 2131365018;
    public static final int viewStepProgress = 2131365019;
    public static final int viewStubSuccess = 2131365020;
    public static final int viewTop = 2131365021;
    public static final int viewTopEmiLine = 2131365022;
    public static final int viewTopLine = 2131365023;
    public static final int viewTotalCost = 2131365024;
    public static final int viewVertical = 2131365025;
    public static final int view_call = 2131365026;
    public static final int view_details = 2131365027;
    public static final int view_directions = 2131365028;
    public static final int view_events = 2131365029;
    public static final int view_offset_helper = 2131365030;
    public static final int view_other_studio = 2131365031;
    public static final int view_other_studios = 2131365032;
    public static final int view_overlay = 2131365033;
    public static final int view_rv = 2131365034;
    public static final int view_scroll = 2131365035;
    public static final int view_service = 2131365036;
    public static final int view_share = 2131365037;
    public static final int view_studio_item = 2131365038;
    public static final int view_studio_items = 2131365039;
    /**
     * This id is one more than view_studio_items (2131365039), consistent with the one-step order.
     * The three view_tree_ entries stay contiguous because their names share that prefix.
     */
    public static final int view_tree_lifecycle_owner = 2131365040;
    public static final int view_tree_saved_state_registry_owner = 2131365041;
    public static final int view_tree_view_model_store_owner = 2131365042;
    public static final int view_virtual_tour = 2131365043;
    public static final int viewflipper = 2131365044;
    public static final int vipImage;
    public static final int vipVerticalImage = 2131365046;
    public static final int vip_youtube_webview = 2131365047;
    public static final int visible = 2131365048;
    public static final int visible_removing_fragment_view_tag = 2131365049;
    public static final int vpArTute = 2131365050;
    public static final int vpBanner = 2131365051;
    public static final int vpItem = 2131365052;
    public static final int vpProductImages;
    public static final int vpWTU;
    public static final int vp_studio_images = 2131365055;
    public static final int vsNoCities = 2131365056;
    public static final int vsNoData = 2131365057;
    public static final int vsNoEvents = 2131365058;
    public static final int vsNoNotification = 2131365059;
    public static final int vsNoOrder;
    public static final int vsPaymentFailed;
    public static final int vsStatus;
    public static final int vsSuccess;
    public static final int waitingForOtp = 2131365064;
    public static final int wallView = 2131365065;
    public static final int wallcolor1 = 2131365066;
    public static final int wallcolor2 = 2131365067;
    public static final int wallcolor3 = 2131365068;
    public static final int wallcolor4 = 2131365069;
    public static final int wallcolor5 = 2131365070;
    public static final int walletToolbar = 2131365071;
    public static final int wallview_click_layout = 2131365072;
    /**
     * The we_ entries also follow name order: we_big_timer_collapsed is 2131365073 and we_sec_2 is
     * 2131365086. Renaming any of them would move them and every later value.
     */
    public static final int we_big_timer_collapsed = 2131365073;
    public static final int we_big_timer_expanded_layout = 2131365074;
    public static final int we_hr_1 = 2131365075;
    public static final int we_hr_2 = 2131365076;
    public static final int we_min_1 = 2131365077;
    public static final int we_min_2 = 2131365078;
    public static final int we_notification_big_timer_collapsed = 2131365079;
    public static final int we_notification_big_timer_expanded = 2131365080;
    public static final int we_notification_progressBar = 2131365081;
    public static final int we_notification_timer = 2131365082;
    public static final int we_progress_bar_timer = 2131365083;
    public static final int we_push_right_layout = 2131365084;
    public static final int we_sec_1 = 2131365085;
    public static final int we_sec_2 = 2131365086;
    public static final int webView = 2131365087;
    public static final int webViewBrandAndCollection = 2131365088;
    public static final int webViewSpecificationsDesc = 2131365089;
    public static final int webview = 2131365090;
    public static final int wide = 2131365091;
    public static final int wishlist = 2131365092;
    public static final int withText = 2131365093;
    public static final int withinBounds = 2131365094;
    public static final int worm = 2131365095;
    public static final int wrap = 2131365096;
    public static final int wrap_content = 2131365097;
    public static final int wrap_reverse = 2131365098;
    public static final int wrapperAllBanks;
    public static final int wrapperBeSpoke;
    public static final int wrapperCardDetails;
    public static final int wrapperCashBack;
    public static final int wrapperCoupon;
    public static final int wrapperDeliver = 2131365104;
    public static final int wrapperDelivery = 2131365105;
    public static final int wrapperDepth;
    public static final int wrapperEmi;
    public static final int wrapperEmiCard;
    public static final int wrapperExpand;
    public static final int wrapperHeight;
    public static final int wrapperLastUsedVPA;
    public static final int wrapperPriceSummary;
    public static final int wrapperRecentlyViewed;
    public static final int wrapperRecommendations;
    public static final int wrapperRevealCoupon;
    public static final int wrapperSearch;
    public static final int wrapperUpiApps;
    public static final int wrapperWhatsApp;
    public static final int wrapperWidth;
    public static final int wrapperWishList;
    public static final int wrapper_controls = 2131365121;
    public static final int wrapper_reset_rotate = 2131365122;
    public static final int wrapper_rotate_by_angle = 2131365123;
    public static final int wrapper_states = 2131365124;
    public static final int wrtToolbar = 2131365125;
    public static final int wtuAddImage;
    public static final int wtuComment;
    public static final int wtuCommentLayout;
    public static final int wtuOrderId;
    public static final int wtuOrderIdLayout;
    public static final int wtuSubmit;
    public static final int wvCollect = 2131365132;
    public static final int wvGR = 2131365133;
    public static final int wv_payment = 2131365134;
    public static final int youPayView = 2131365135;
    public static final int youSavedView = 2131365136;
    public static final int youtubePlayerView = 2131365137;
    public static final int youtube_button = 2131365138;
    public static final int youtube_player_seekbar = 2131365139;
    public static final int youtube_player_view = 2131365140;
    /**
     * This is the highest value in the class: 2131365141, or 0x7F0A0D15. Its entry 0x0D15 is 3349,
     * well inside the 16-bit entry field, which tops out at 65535.
     */
    public static final int zero_corner_chip = 2131365141;
}
