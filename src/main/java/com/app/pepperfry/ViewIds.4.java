package com.app.pepperfry;

/**
 * Holds one int identifier per name. Fields set from an int literal are compile-time constants, so
 * Java copies the number into every class that reads them. Changing a number here has no effect on
 * such a class until that class is recompiled. The same property lets these fields serve as switch
 * case labels. The literals rise in declaration order, by one between neighbouring initialized
 * fields: nsvVipOc is 2131363253 and nsvWarrantyDesc is 2131363254. Declaration order follows the
 * character codes of the names, where uppercase letters come before '_' and '_' comes before
 * lowercase. That is why rlVipVerticalParent (2131363496) precedes rl_vertical_parent
 * (2131363499), and rvWtf (2131363654) precedes rv_banner (2131363656). No literal appears twice
 * in this class. A number shared by two names would make those names indistinguishable to any code
 * that compares ids.
 */
public final class ViewIds {
    public static final int noThanksTxt = 2131363226;

    public static final int noWishlist;

    public static final int no_data_container = 2131363228;

    public static final int no_data_container_view_stub = 2131363229;

    public static final int no_fill_large_indicator = 2131363230;

    public static final int none = 2131363231;

    public static final int normal = 2131363232;

    public static final int notDeliverableTxt;

    public static final int note = 2131363234;

    public static final int notification = 2131363235;

    public static final int notificationRV;

    public static final int notification_background = 2131363237;

    public static final int notification_list_item = 2131363238;

    public static final int notification_main_column = 2131363239;

    public static final int notification_main_column_container = 2131363240;

    public static final int nowrap = 2131363241;

    public static final int nsMainLayout;

    public static final int nsView;

    public static final int nsv = 2131363244;

    public static final int nsvBenefits = 2131363245;

    public static final int nsvBfcDetails;

    public static final int nsvCareAndMaintenanceDesc = 2131363247;

    public static final int nsvContainer;

    public static final int nsvDeliveringView = 2131363249;

    public static final int nsvMain;

    public static final int nsvMangiamo = 2131363251;

    public static final int nsvRefund;

    public static final int nsvVipOc = 2131363253;

    public static final int nsvWarrantyDesc = 2131363254;

    public static final int number = 2131363255;

    public static final int off = 2131363256;

    public static final int on = 2131363257;

    public static final int onAttachStateChangeListener = 2131363258;

    public static final int onDateChanged = 2131363259;

    public static final int oosText;

    public static final int opdtSpace = 2131363261;

    public static final int open_graph = 2131363262;

    public static final int optionNo = 2131363263;

    public static final int optionYes = 2131363264;

    public static final int order_app_status = 2131363265;

    public static final int order_details_order_again = 2131363266;

    public static final int order_details_total_paid = 2131363267;

    public static final int order_failed_message = 2131363268;

    public static final int order_id = 2131363269;

    public static final int order_item_createdAt = 2131363270;

    public static final int order_item_image = 2131363271;

    public static final int order_item_status = 2131363272;

    public static final int order_order_again = 2131363273;

    public static final int order_pending_msg1 = 2131363274;

    public static final int order_pending_msg2 = 2131363275;

    public static final int order_pending_msg3 = 2131363276;

    public static final int order_price = 2131363277;

    public static final int order_quentity = 2131363278;

    public static final int order_return_item = 2131363279;

    public static final int order_sku = 2131363280;

    public static final int order_status = 2131363281;

    public static final int order_success_item_image = 2131363282;

    public static final int order_track_item = 2131363283;

    public static final int orders_total_header = 2131363284;

    public static final int other = 2131363285;

    public static final int otpEditText = 2131363286;

    public static final int outline = 2131363287;

    public static final int outward = 2131363288;

    public static final int pToolbar = 2131363289;

    public static final int packed = 2131363290;

    public static final int page = 2131363291;

    public static final int pageTitle = 2131363292;

    public static final int panel = 2131363293;

    public static final int parallax = 2131363294;

    public static final int parent = 2131363295;

    public static final int parentLayout = 2131363296;

    public static final int parentPanel = 2131363297;

    public static final int parentRelative = 2131363298;

    public static final int parentView = 2131363299;

    public static final int parent_matrix = 2131363300;

    public static final int parent_wns_item = 2131363301;

    public static final int password_toggle = 2131363302;

    public static final int path = 2131363303;

    public static final int pathRelative = 2131363304;

    public static final int payButton = 2131363305;

    public static final int payUOtpProgressBar = 2131363306;

    public static final int paymentWebView;

    public static final int payment_load_indicator = 2131363308;

    public static final int payuBottomSheetCollapsed = 2131363309;

    public static final int payu_review_order = 2131363310;

    public static final int pbLoading;

    public static final int peekHeight = 2131363312;

    public static final int percent = 2131363313;

    public static final int personalMsg;

    public static final int pfViewAllCities = 2131363315;

    public static final int pin = 2131363316;

    public static final int pinCodeChevron = 2131363317;

    public static final int pinCodeContainer = 2131363318;

    public static final int placeOrderAgain;

    public static final int places_autocomplete_back_button = 2131363320;

    public static final int places_autocomplete_clear_button = 2131363321;

    public static final int places_autocomplete_content = 2131363322;

    public static final int places_autocomplete_error_message = 2131363323;

    public static final int places_autocomplete_list = 2131363324;

    public static final int places_autocomplete_powered_by_google = 2131363325;

    public static final int places_autocomplete_powered_by_google_separator = 2131363326;

    public static final int places_autocomplete_prediction_primary_text = 2131363327;

    public static final int places_autocomplete_prediction_secondary_text = 2131363328;

    public static final int places_autocomplete_progress = 2131363329;

    public static final int places_autocomplete_sad_cloud = 2131363330;

    public static final int places_autocomplete_search_bar = 2131363331;

    public static final int places_autocomplete_search_bar_container = 2131363332;

    public static final int places_autocomplete_search_bar_separator = 2131363333;

    public static final int places_autocomplete_search_button = 2131363334;

    public static final int places_autocomplete_search_input = 2131363335;

    public static final int places_autocomplete_try_again = 2131363336;

    public static final int places_autocomplete_try_again_progress = 2131363337;

    public static final int play_pause_button = 2131363338;

    public static final int playfair_display_bold = 2131363339;

    public static final int playfair_display_regular = 2131363340;

    public static final int poppins_medium = 2131363341;

    public static final int poppins_regular = 2131363342;

    public static final int poppins_semi_bold = 2131363343;

    public static final int position = 2131363344;

    public static final int postLayout = 2131363345;

    public static final int postQuestionText = 2131363346;

    public static final int postRatingLayout = 2131363347;

    public static final int post_payment_header = 2131363348;

    public static final int preRatingLayout = 2131363349;

    public static final int prev = 2131363350;

    public static final int preview_toolbar = 2131363351;

    public static final int priceSummaryHeader;

    public static final int priceTxt;

    public static final int prizeSummaryHeader;

    public static final int proceedToPay;

    public static final int profileToolbar;

    /**
     * progres (2131363357) and progress (2131363358) are separate ids one apart. Dropping or
     * adding an 's' still compiles but refers to the other entry.
     */
    public static final int progres = 2131363357;

    public static final int progress = 2131363358;

    public static final int progressBar;

    public static final int progressText = 2131363360;

    public static final int progressWheel = 2131363361;

    public static final int progressWheelTransparent = 2131363362;

    public static final int progress_bar = 2131363363;

    public static final int progress_circular = 2131363364;

    public static final int progress_horizontal = 2131363365;

    public static final int promo_card_item = 2131363366;

    public static final int push_action_margin_view = 2131363367;

    public static final int push_base_container = 2131363368;

    public static final int push_base_margin_view = 2131363369;

    public static final int qnaErrorMessage = 2131363370;

    public static final int qnaLayout = 2131363371;

    public static final int qnaNeedHelpText = 2131363372;

    public static final int qnaSectionLayout = 2131363373;

    public static final int quantitySpinner = 2131363374;

    public static final int r_payu_review_order = 2131363375;

    public static final int radio = 2131363376;

    public static final int radioBtn;

    public static final int radioGroup = 2131363378;

    public static final int range = 2131363379;

    public static final int rateNow = 2131363380;

    public static final int rateTitle = 2131363381;

    public static final int rateUsBtn = 2131363382;

    public static final int rateUsRightImg = 2131363383;

    public static final int rateUsView = 2131363384;

    public static final int rateYourExpTxt = 2131363385;

    public static final int rate_comment = 2131363386;

    public static final int rating = 2131363387;

    public static final int rating5Txt = 2131363388;

    public static final int ratingAndPfAssuredLayout = 2131363389;

    public static final int ratingBar;

    public static final int ratingCount = 2131363391;

    public static final int ratingMeanTxt = 2131363392;

    public static final int ratingViewDivider = 2131363393;

    /**
     * These are consecutive: rating_bar_0 to rating_bar_2 are 2131363394 to 2131363396.
     */
    public static final int rating_bar_0 = 2131363394;

    public static final int rating_bar_1 = 2131363395;

    public static final int rating_bar_2 = 2131363396;

    public static final int rating_count = 2131363397;

    /**
     * rating_title_0 to rating_title_3 are consecutive, 2131363398 to 2131363401.
     */
    public static final int rating_title_0 = 2131363398;

    public static final int rating_title_1 = 2131363399;

    public static final int rating_title_2 = 2131363400;

    public static final int rating_title_3 = 2131363401;

    public static final int rating_v1_body = 2131363402;

    public static final int rating_v1_frame = 2131363403;

    public static final int rating_v1_icon = 2131363404;

    public static final int rating_v1_image = 2131363405;

    public static final int rating_v1_message = 2131363406;

    public static final int rating_v1_star1 = 2131363407;

    /**
     * star10 sorts between star1 and star2 by character order, so the star ids do not follow star
     * number. star1 is 2131363407, star10 is 2131363408 and star2 is 2131363409, so star n is not
     * star1 + (n - 1). Only star3 through star9 (2131363410 to 2131363416) run in step with their
     * number.
     */
    public static final int rating_v1_star10 = 2131363408;

    public static final int rating_v1_star2 = 2131363409;

    public static final int rating_v1_star3 = 2131363410;

    public static final int rating_v1_star4 = 2131363411;

    public static final int rating_v1_star5 = 2131363412;

    public static final int rating_v1_star6 = 2131363413;

    public static final int rating_v1_star7 = 2131363414;

    public static final int rating_v1_star8 = 2131363415;

    public static final int rating_v1_star9 = 2131363416;

    public static final int rating_v1_star_body = 2131363417;

    public static final int rating_v1_submit = 2131363418;

    public static final int rating_v1_submit_margin = 2131363419;

    public static final int rating_v1_submit_native = 2131363420;

    public static final int rating_v1_title = 2131363421;

    public static final int ratio = 2131363422;

    /**
     * Names here are case-sensitive: rbClick and rbclick further down are two different fields.
     */
    public static final int rbClick = 2131363423;

    public static final int rbMode;

    public static final int rbNo = 2131363425;

    public static final int rbPreviousEmail = 2131363426;

    public static final int rbSelectAddress = 2131363427;

    public static final int rbYes = 2131363428;

    public static final int rbclick;

    public static final int reasonSpinner = 2131363430;

    public static final int recentChipGrp1;

    public static final int recentChipGrp2;

    public static final int recentOrderLayout;

    public static final int recentScroll;

    public static final int recentTitle;

    public static final int rectangles = 2131363436;

    public static final int recyclerView = 2131363437;

    /**
     * recyclerView, recycler_view and recyclerview differ only in case and underscore, yet they
     * hold 2131363437, 2131363438 and 2131363439. A wrong spelling compiles and yields a different
     * id rather than an error.
     */
    public static final int recycler_view = 2131363438;

    public static final int recyclerview = 2131363439;

    public static final int relativeLayout = 2131363440;

    public static final int relativeLayout3 = 2131363441;

    public static final int rental_tenure = 2131363442;

    public static final int resentOtp = 2131363443;

    public static final int reset = 2131363444;

    public static final int restart = 2131363445;

    public static final int retryMessage;

    public static final int return_reason = 2131363447;

    public static final int return_reason_title = 2131363448;

    public static final int return_submit = 2131363449;

    public static final int return_your_comment = 2131363450;

    public static final int return_your_comment_wrapper = 2131363451;

    public static final int reverse = 2131363452;

    public static final int reverseSawtooth = 2131363453;

    public static final int rgLinkedEmail = 2131363454;

    public static final int right = 2131363455;

    public static final int rightArrow1 = 2131363456;

    public static final int rightArrow2 = 2131363457;

    public static final int rightToLeft = 2131363458;

    public static final int right_icon = 2131363459;

    public static final int right_side = 2131363460;

    public static final int rl1 = 2131363461;

    public static final int rl2 = 2131363462;

    public static final int rl3 = 2131363463;

    public static final int rl4 = 2131363464;

    public static final int rl5 = 2131363465;

    public static final int rlCancelLayout = 2131363466;

    public static final int rlContent = 2131363467;

    public static final int rlFooter = 2131363468;

    public static final int rlHeader;

    public static final int rlImageParent = 2131363470;

    public static final int rlInputVpa = 2131363471;

    public static final int rlManualOtpCollapsed = 2131363472;

    public static final int rlManualOtpSubmit = 2131363473;

    public static final int rlManualPasswordSubmit = 2131363474;

    public static final int rlMode = 2131363475;

    public static final int rlOtpCardNotRegistered = 2131363476;

    public static final int rlOtpFaster = 2131363477;

    public static final int rlOtpSectionFaster = 2131363478;

    public static final int rlOtpSectionForCardNotRegistered = 2131363479;

    public static final int rlOtpSubmission = 2131363480;

    public static final int rlOverlayLayout1 = 2131363481;

    public static final int rlOverlayLayout2 = 2131363482;

    public static final int rlOverlayLayout3 = 2131363483;

    public static final int rlOverlayLayout4 = 2131363484;

    public static final int rlPasswordFaster = 2131363485;

    public static final int rlPasswordSectionFaster = 2131363486;

    public static final int rlPreview = 2131363487;

    public static final int rlPriceSummary = 2131363488;

    public static final int rlRatingCard = 2131363489;

    public static final int rlRegisterCardNotRegistered = 2131363490;

    public static final int rlRegisterSectorForCardNotRegistered = 2131363491;

    public static final int rlResendOtpSuccess = 2131363492;

    public static final int rlSubmittingOtpTapToPause = 2131363493;

    public static final int rlTitle = 2131363494;

    public static final int rlToolbar = 2131363495;

    public static final int rlVipVerticalParent = 2131363496;

    public static final int rlWaitingForOtpCollapsed = 2131363497;

    public static final int rlWebView = 2131363498;

    public static final int rl_vertical_parent = 2131363499;

    public static final int roomItemImage = 2131363500;

    public static final int roomItemSubText = 2131363501;

    public static final int roomItemText = 2131363502;

    public static final int roomRecyclerView = 2131363503;

    public static final int roomView = 2131363504;

    public static final int root = 2131363505;

    public static final int rotate_scroll_wheel = 2131363506;

    public static final int rounded = 2131363507;

    public static final int row = 2131363508;

    public static final int row_index_key = 2131363509;

    public static final int row_reverse = 2131363510;

    public static final int rsbDepth;

    public static final int rsbHeight;

    public static final int rsbPriceRange;

    public static final int rsbWidth;

    public static final int rv = 2131363515;

    public static final int rvAboutUsList;

    public static final int rvAddedPhotos;

    public static final int rvAllBanks;

    public static final int rvAllBrands = 2131363519;

    public static final int rvAmountCredit = 2131363520;

    public static final int rvApps = 2131363521;

    public static final int rvAvailable = 2131363522;

    public static final int rvBFCDetails;

    public static final int rvBankOffer = 2131363524;

    public static final int rvBankOffers;

    public static final int rvBlog = 2131363526;

    public static final int rvBrand = 2131363527;

    public static final int rvBrandDetails = 2131363528;

    public static final int rvBrandItem = 2131363529;

    public static final int rvBrands = 2131363530;

    public static final int rvBreadScrumItems = 2131363531;

    public static final int rvBuySet = 2131363532;

    public static final int rvCartItems;

    public static final int rvCartSummaryAmount = 2131363534;

    public static final int rvCategory;

    public static final int rvCategoryList = 2131363536;

    public static final int rvCheckbox;

    public static final int rvCitySearchResult = 2131363538;

    public static final int rvClp = 2131363539;

    public static final int rvCommunity;

    public static final int rvCommunityContents;

    public static final int rvConsultationList = 2131363542;

    public static final int rvCustomerReviews = 2131363543;

    public static final int rvDealData = 2131363544;

    public static final int rvDeletionList = 2131363545;

    public static final int rvDenomination;

    public static final int rvDepartmentDetailList;

    public static final int rvDepartmentList;

    public static final int rvDimension = 2131363549;

    public static final int rvDiveInCategories = 2131363550;

    public static final int rvEmiBankTenureList;

    public static final int rvEmiList;

    public static final int rvEmiNotesList;

    public static final int rvEmiTable;

    public static final int rvEmiTenure;

    public static final int rvExpiring;

    public static final int rvExploreMostWanted = 2131363557;

    public static final int rvFAQ;

    public static final int rvFAQs;

    public static final int rvFaq;

    public static final int rvFilterOne = 2131363561;

    public static final int rvFilterTwo = 2131363562;

    public static final int rvFilters = 2131363563;

    public static final int rvGiftCard;

    public static final int rvGiftCards;

    public static final int rvGuide;

    public static final int rvHelpOptions;

    public static final int rvHighlights = 2131363568;

    public static final int rvHome = 2131363569;

    public static final int rvHorizontal;

    public static final int rvImages = 2131363571;

    public static final int rvInclusions;

    public static final int rvIssues;

    public static final int rvItemFAQ;

    public static final int rvItemMilestone;

    public static final int rvItemMilestoneDates;

    public static final int rvItemMilestoneDetails;

    public static final int rvItems;

    public static final int rvKitchen;

    public static final int rvListAddress;

    public static final int rvMeta = 2131363581;

    public static final int rvMetalist;

    public static final int rvModes;

    public static final int rvMoreColors;

    public static final int rvNoCostEmiOptions = 2131363585;

    public static final int rvOCTypesClip;

    public static final int rvOcLanding;

    public static final int rvOngoingOrderList;

    public static final int rvOngoingSubOrderList;

    public static final int rvOtherEmiBankList;

    public static final int rvPastOrderList;

    public static final int rvPastSubOrderList;

    public static final int rvPaymentMethods;

    public static final int rvPerks;

    public static final int rvPlaceAdapter = 2131363595;

    public static final int rvPopularSearch = 2131363596;

    public static final int rvPost;

    public static final int rvPriceSummary;

    public static final int rvProduct = 2131363599;

    public static final int rvProductDetails = 2131363600;

    public static final int rvProductImage = 2131363601;

    public static final int rvProductValueBreakup = 2131363602;

    public static final int rvProducts;

    public static final int rvQA;

    public static final int rvQnAList = 2131363605;

    public static final int rvRadioList;

    public static final int rvRatingAndReviews;

    public static final int rvRecentItems;

    public static final int rvRecentSearch = 2131363609;

    public static final int rvRecentlyViewed;

    public static final int rvRecentlyViewedList;

    public static final int rvRecommendation;

    public static final int rvResults;

    public static final int rvReturnWindow;

    public static final int rvSearchList = 2131363615;

    public static final int rvSelectColor = 2131363616;

    public static final int rvShopByCategory = 2131363617;

    public static final int rvSimilarProducts = 2131363618;

    public static final int rvSocial = 2131363619;

    public static final int rvSortItems;

    public static final int rvStdEmiOptions = 2131363621;

    public static final int rvStudioCities;

    public static final int rvStudioDetails = 2131363623;

    public static final int rvStudioEvents = 2131363624;

    public static final int rvStudioList = 2131363625;

    public static final int rvStudioLocations;

    public static final int rvStudios = 2131363627;

    public static final int rvSubCategory = 2131363628;

    public static final int rvSubSection;

    public static final int rvTags = 2131363630;

    public static final int rvTenureList;

    public static final int rvThickness = 2131363632;

    public static final int rvTopBrands = 2131363633;

    public static final int rvTrackOrderStatus;

    public static final int rvTrackTimelineContainer;

    public static final int rvTrendingList = 2131363636;

    public static final int rvTyoDetails;

    public static final int rvUnAvailable = 2131363638;

    public static final int rvUpiApps;

    public static final int rvUpiSuggestion;

    public static final int rvVarietySetOtherList = 2131363641;

    public static final int rvVertical = 2131363642;

    public static final int rvViewPager = 2131363643;

    public static final int rvViewedItem = 2131363644;

    public static final int rvVipAttributeList;

    public static final int rvWTUImages;

    public static final int rvWalletHistoryTxn;

    public static final int rvWalletSummaryTxn;

    public static final int rvWardrobe;

    public static final int rvWhatsNewList = 2131363650;

    public static final int rvWidget1 = 2131363651;

    public static final int rvWishList;

    public static final int rvWishlist;

    public static final int rvWtf = 2131363654;

    public static final int rv_account;

    public static final int rv_banner = 2131363656;

    public static final int rv_brand_icons = 2131363657;

    public static final int rv_categories;

    public static final int rv_cities = 2131363659;

    public static final int rv_city = 2131363660;

    public static final int rv_customer_testimonial = 2131363661;

    public static final int rv_drop_in_exp = 2131363662;

    public static final int rv_events = 2131363663;

    public static final int rv_images = 2131363664;

    public static final int rv_left;

    public static final int rv_order_details = 2131363666;

    public static final int rv_other_studios = 2131363667;

    public static final int rv_services = 2131363668;

    public static final int rv_styles = 2131363669;

    public static final int rv_sub_cat;

    public static final int rv_video = 2131363671;

    public static final int satellite = 2131363672;

    public static final int save_non_transition_alpha = 2131363673;

    public static final int save_overlay_view = 2131363674;

    public static final int sawtooth = 2131363675;

    public static final int scale = 2131363676;

    public static final int scale_down = 2131363677;

    public static final int scale_scroll_wheel = 2131363678;

    public static final int screen = 2131363679;

    public static final int scroll = 2131363680;

    public static final int scrollIndicatorDown = 2131363681;

    public static final int scrollIndicatorUp = 2131363682;

    public static final int scrollView;

    public static final int scroll_view_details = 2131363684;

    public static final int scrollable = 2131363685;

    public static final int search = 2131363686;

    public static final int searchFab = 2131363687;

    public static final int searchToolbar = 2131363688;

    public static final int search_badge = 2131363689;

    public static final int search_bar = 2131363690;

    public static final int search_button = 2131363691;

    public static final int search_close_btn = 2131363692;

    public static final int search_edit_frame = 2131363693;

    public static final int search_go_btn = 2131363694;

    public static final int search_mag_icon = 2131363695;

    public static final int search_plate = 2131363696;

    public static final int search_src_text = 2131363697;

    public static final int search_voice_btn = 2131363698;

    public static final int searched_list_size_tag = 2131363699;

    /**
     * seekBar (2131363700) and seekbar (2131363701) differ only in the case of one letter and are
     * distinct ids.
     */
    public static final int seekBar = 2131363700;

    public static final int seekbar = 2131363701;
}
