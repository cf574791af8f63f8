package com.app.pepperfry;

/**
 * Holds one int constant per view name. Each initialized field here is a compile-time constant, so
 * Java copies its value into every class that reads it. Changing a number here does not reach
 * callers that were already compiled until they are rebuilt too.
 */
public final class ViewIds {
    /**
     * Values rise by exactly one per declared name, in name order, starting at 2131361792. Names
     * sort by character code, so every all-uppercase name comes before every lowercase one.
     * Keeping that order means a name inserted in its sorted place would shift every later value
     * by one.
     */
    public static final int ALT = 2131361792;
    /**
     * Every value is distinct, so these can serve as case labels in one switch. If two names
     * shared a value, such a switch would not compile.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * Continues the same count across the case change: accelerate is 2131361806, one after
     * TOP_START at 2131361805.
     */
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The numeric suffixes sort as text, not as numbers: _0, _1, _10 through _19, then _2, _20 and
     * so on. So a value is not the first value plus the suffix. For example, _1 is 2131361809 but
     * _2 is 2131361820.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * Sits after _19 (2131361819) because "19" sorts before "2" as text. It takes the next value,
     * 2131361820, which is 11 above _1.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    /**
     * Last of the 32 actions _0 through _31. Together they span 2131361808 to 2131361839, which is
     * 32 consecutive values.
     */
    public static final int accessibility_custom_action_9 = 2131361839;
    public static final int account_order_item_image = 2131361840;
    public static final int action0 = 2131361841;
    public static final int action1_adaptive = 2131361842;
    public static final int action1_native = 2131361843;
    public static final int action2_adaptive = 2131361844;
    public static final int action2_native = 2131361845;
    public static final int action3_adaptive = 2131361846;
    public static final int action3_native = 2131361847;
    /**
     * Sorts before action_bar because the uppercase 'B' has a lower character code than '_'. That
     * is why actionBtn is 2131361848 and action_bar is 2131361851.
     */
    public static final int actionBtn = 2131361848;
    public static final int actionFacebookLogin = 2131361849;
    public static final int actionGooglLogin = 2131361850;
    public static final int action_bar = 2131361851;
    public static final int action_bar_activity_content = 2131361852;
    public static final int action_bar_container = 2131361853;
    public static final int action_bar_root = 2131361854;
    public static final int action_bar_spinner = 2131361855;
    public static final int action_bar_subtitle = 2131361856;
    public static final int action_bar_title = 2131361857;
    public static final int action_container = 2131361858;
    public static final int action_context_bar = 2131361859;
    public static final int action_divider = 2131361860;
    public static final int action_image = 2131361861;
    public static final int action_list = 2131361862;
    public static final int action_menu_divider = 2131361863;
    public static final int action_menu_presenter = 2131361864;
    public static final int action_mode_bar = 2131361865;
    public static final int action_mode_bar_stub = 2131361866;
    public static final int action_mode_close_button = 2131361867;
    public static final int action_text = 2131361868;
    public static final int actions = 2131361869;
    public static final int actions_container = 2131361870;
    public static final int activity_chooser_view_content = 2131361871;
    public static final int add = 2131361872;
    public static final int addAddress = 2131361873;
    public static final int adjust_height = 2131361874;
    public static final int adjust_width = 2131361875;
    public static final int alertTitle = 2131361876;
    public static final int aligned = 2131361877;
    public static final int all = 2131361878;
    public static final int always = 2131361879;
    public static final int alwaysHide = 2131361880;
    public static final int alwaysShow = 2131361881;
    public static final int alwaysShowAfterTouch = 2131361882;
    public static final int amountPayable = 2131361883;
    public static final int animateToEnd = 2131361884;
    public static final int animateToStart = 2131361885;
    public static final int ansCard = 2131361886;
    public static final int apivNext = 2131361887;
    public static final int apivPrevious = 2131361888;
    public static final int appBar = 2131361889;
    public static final int appBarLayout = 2131361890;
    public static final int appBarLayout2 = 2131361891;
    public static final int appBarMyorder = 2131361892;
    public static final int appBarWithToolbar = 2131361893;
    public static final int app_name = 2131361894;
    public static final int app_name_native = 2131361895;
    public static final int appbar = 2131361896;
    public static final int appbarLayout = 2131361897;
    public static final int arViewContainer = 2131361898;
    public static final int arViewPager = 2131361899;
    public static final int ar_button = 2131361900;
    public static final int ar_card_page_indicator = 2131361901;
    public static final int ar_image_url = 2131361902;
    public static final int ar_left_arrow = 2131361903;
    public static final int ar_page_image = 2131361904;
    public static final int ar_product_heading = 2131361905;
    public static final int ar_right_arrow = 2131361906;
    public static final int arc = 2131361907;
    public static final int arrow = 2131361908;
    public static final int arrow_image = 2131361909;
    public static final int arrow_image_2 = 2131361910;
    public static final int asConfigured = 2131361911;
    public static final int assemblyInfoIcon = 2131361912;
    public static final int async = 2131361913;
    public static final int auto = 2131361914;
    public static final int autoComplete = 2131361915;
    public static final int autoCompleteToEnd = 2131361916;
    public static final int autoCompleteToStart = 2131361917;
    public static final int autoSubmitProgressBar = 2131361918;
    public static final int automatic = 2131361919;
    public static final int bAllEvevnts = 2131361920;
    public static final int bProdDetails = 2131361921;
    public static final int bVertical = 2131361922;
    public static final int b_continue = 2131361923;
    public static final int backBtn = 2131361924;
    public static final int backBtnLayout = 2131361925;
    public static final int backButton = 2131361926;
    public static final int badReqToolBar = 2131361927;
    public static final int balanceValue = 2131361928;
    public static final int bankOfferChevron = 2131361929;
    public static final int bankOfferContent = 2131361930;
    public static final int barrier = 2131361931;
    public static final int barrierNameTag = 2131361932;
    public static final int barrierNameTagCheckbox = 2131361933;
    public static final int baseline = 2131361934;
    public static final int beginOnFirstDraw = 2131361935;
    public static final int beginning = 2131361936;
    public static final int bgStudioImage = 2131361937;
    public static final int bgWtfDeals = 2131361938;
    public static final int big_picture_container = 2131361939;
    public static final int big_picture_image = 2131361940;
    public static final int big_timer_duration = 2131361941;
    public static final int billingAddress = 2131361942;
    public static final int billingCity = 2131361943;
    public static final int billingCountry = 2131361944;
    public static final int billingEmail = 2131361945;
    public static final int billingMob = 2131361946;
    public static final int billingName = 2131361947;
    public static final int billingPincode = 2131361948;
    public static final int billingSpnState = 2131361949;
    public static final int billingState = 2131361950;
    public static final int billing_address = 2131361951;
    public static final int blocking = 2131361952;
    public static final int bodyDialog = 2131361953;
    public static final int bopForm = 2131361954;
    public static final int bot = 2131361955;
    public static final int bottom = 2131361956;
    public static final int bottomContinue = 2131361957;
    public static final int bottomLayout = 2131361958;
    public static final int bottomNavigation = 2131361959;
    public static final int bottomSheetView = 2131361960;
    public static final int bounce = 2131361961;
    public static final int box_count = 2131361962;
    public static final int browser_actions_header_text = 2131361963;
    public static final int browser_actions_menu_item_icon = 2131361964;
    public static final int browser_actions_menu_item_text = 2131361965;
    public static final int browser_actions_menu_items = 2131361966;
    public static final int browser_actions_menu_view = 2131361967;
    public static final int bsStudioLocator = 2131361968;
    public static final int btAddNewAddress = 2131361969;
    /**
     * btCancel (2131361970) and btnCancel (2131361990) differ by one letter but hold different
     * values. Passing one where the other is expected finds a different view, or none.
     */
    public static final int btCancel = 2131361970;
    public static final int btConfirm = 2131361971;
    public static final int btDelete = 2131361972;
    public static final int btSave = 2131361973;
    public static final int btnAction = 2131361974;
    public static final int btnActionOne = 2131361975;
    public static final int btnActionTwo = 2131361976;
    public static final int btnAddPhotos = 2131361977;
    public static final int btnAddToCart = 2131361978;
    public static final int btnAddressDelete = 2131361979;
    public static final int btnAddressEdit = 2131361980;
    public static final int btnApply = 2131361981;
    public static final int btnAttendEvent = 2131361982;
    public static final int btnBackToEvents = 2131361983;
    public static final int btnBackWhatsapp = 2131361984;
    public static final int btnBackWhatsappSuccess = 2131361985;
    public static final int btnBookAppointment = 2131361986;
    public static final int btnBookFC = 2131361987;
    public static final int btnBuyNow = 2131361988;
    public static final int btnBuySet = 2131361989;
    public static final int btnCancel = 2131361990;
    public static final int btnChangeBilling = 2131361991;
    public static final int btnChangeEmi = 2131361992;
    public static final int btnChangePass = 2131361993;
    public static final int btnChatNow = 2131361994;
    public static final int btnCheckOrderStatus = 2131361995;
    public static final int btnClearAll = 2131361996;
    public static final int btnConfirm = 2131361997;
    public static final int btnContinue = 2131361998;
    public static final int btnDeleteAccount = 2131361999;
    public static final int btnDetectLocation = 2131362000;
    public static final int btnDisable = 2131362001;
    public static final int btnDisableBottom = 2131362002;
    public static final int btnEditGst = 2131362003;
    public static final int btnEnable = 2131362004;
    public static final int btnEnableBottom = 2131362005;
    public static final int btnExploreDesignServices = 2131362006;
    public static final int btnFilterApply = 2131362007;
    public static final int btnFilterCancel = 2131362008;
    public static final int btnGetLocation = 2131362009;
    public static final int btnGotIt = 2131362010;
    public static final int btnGps = 2131362011;
    /**
     * btnHome (2131362012) and btn_home (2131362048) are separate ids. A lookup with one will not
     * match a view that carries the other.
     */
    public static final int btnHome = 2131362012;
    public static final int btnInitiateAReturn = 2131362013;
    public static final int btnLocate = 2131362014;
    public static final int btnLocateMe = 2131362015;
    public static final int btnLocateStore = 2131362016;
    public static final int btnMaybeLater = 2131362017;
    public static final int btnMoveToWishlist = 2131362018;
    public static final int btnNotifyMe = 2131362019;
    public static final int btnOkay = 2131362020;
    public static final int btnPincodeCheck = 2131362021;
    public static final int btnPostQuestion = 2131362022;
    public static final int btnPrimary = 2131362023;
    public static final int btnRedeemNow = 2131362024;
    public static final int btnRegisterNow = 2131362025;
    public static final int btnRetryPayment = 2131362026;
    public static final int btnReturnSubmit = 2131362027;
    public static final int btnRevealNow = 2131362028;
    public static final int btnSave = 2131362029;
    public static final int btnSecondary = 2131362030;
    public static final int btnSendOTP = 2131362031;
    public static final int btnShopping = 2131362032;
    public static final int btnShowSimilar = 2131362033;
    public static final int btnStartShopping = 2131362034;
    public static final int btnSubmit = 2131362035;
    public static final int btnSubmitOtpCollapsed = 2131362036;
    public static final int btnSubmitOtpManual = 2131362037;
    public static final int btnSubmitPasswordManual = 2131362038;
    public static final int btnSubmittingOtpTapToPause = 2131362039;
    public static final int btnTrackOrder = 2131362040;
    public static final int btnTrackYourOrder = 2131362041;
    public static final int btnUpdate = 2131362042;
    public static final int btnVarietySetOptionLeft = 2131362043;
    public static final int btnVarietySetOptionRight = 2131362044;
    public static final int btnVerify = 2131362045;
    public static final int btnViewMore = 2131362046;
    public static final int btnYes = 2131362047;
    /**
     * Underscore names sort after camel-case names with the same start, because '_' has a higher
     * character code than any uppercase letter. That is why btn_home comes 36 values after
     * btnHome.
     */
    public static final int btn_home = 2131362048;
    public static final int btn_interested = 2131362049;
    public static final int btn_move_to_wishlist = 2131362050;
    public static final int btn_view_all = 2131362051;
    public static final int button = 2131362052;
    public static final int buttonPanel = 2131362053;
    public static final int button_cancel_transaction = 2131362054;
    public static final int button_go_back_snooze = 2131362055;
    public static final int button_retry_anyway = 2131362056;
    public static final int button_retry_transaction = 2131362057;
    public static final int button_snooze_transaction = 2131362058;
    public static final int cache_measures = 2131362059;
    public static final int calEvents = 2131362060;
    public static final int calSelection = 2131362061;
    public static final int cancel_action = 2131362062;
    public static final int cancel_button = 2131362063;
    public static final int card = 2131362064;
    public static final int cardAmount = 2131362065;
    public static final int cardNumber = 2131362066;
    public static final int cardRemove = 2131362067;
    public static final int cardView = 2131362068;
    public static final int card_details_layout = 2131362069;
    public static final int carousel_body_landscape = 2131362070;
    public static final int carousel_body_portrait = 2131362071;
    public static final int carousel_landscape_container = 2131362072;
    public static final int carousel_landscape_desc = 2131362073;
    public static final int carousel_landscape_image = 2131362074;
    public static final int carousel_portrait_0_container = 2131362075;
    public static final int carousel_portrait_0_desc = 2131362076;
    public static final int carousel_portrait_0_image = 2131362077;
    public static final int carousel_portrait_1_container = 2131362078;
    public static final int carousel_portrait_1_desc = 2131362079;
    public static final int carousel_portrait_1_image = 2131362080;
    public static final int carousel_portrait_2_container = 2131362081;
    public static final int carousel_portrait_2_desc = 2131362082;
    public static final int carousel_portrait_2_image = 2131362083;
    public static final int carousel_v1_body = 2131362084;
    public static final int carousel_v1_viewflipper = 2131362085;
    public static final int carousel_v1_viewflipper_container = 2131362086;
    public static final int cart = 2131362087;
    public static final int cartProductImage = 2131362088;
    public static final int cartSummary = 2131362089;
    public static final int cartToolbar = 2131362090;
    public static final int cbBillingSameAsShipping = 2131362091;
    /**
     * cbReason1 through cbReason4 happen to be consecutive (2131362093 to 2131362096), but only
     * because nothing else sorts between their names. A new name such as cbReason1a would move the
     * later ones, so refer to each id by name instead of computing base + i.
     */
    public static final int cbConsent = 2131362092;
    public static final int cbReason1 = 2131362093;
    public static final int cbReason2 = 2131362094;
    public static final int cbReason3 = 2131362095;
    public static final int cbReason4 = 2131362096;
    public static final int cbSetAsDefault = 2131362097;
    public static final int cbTermsConditions = 2131362098;
    public static final int cbWhatsApp = 2131362099;
    public static final int cb_blank_overlay = 2131362100;
    public static final int cb_progressbar = 2131362101;
    public static final int center = 2131362102;
    /**
     * A name that is a prefix of another sorts first. center is 2131362102 and centerCrop follows
     * at 2131362103.
     */
    public static final int centerCrop = 2131362103;
    public static final int centerInside = 2131362104;
    public static final int center_horizontal = 2131362105;
    public static final int center_vertical = 2131362106;
    public static final int chain = 2131362107;
    public static final int chains = 2131362108;
    public static final int changeBtn = 2131362109;
    public static final int changePinCodeBtn = 2131362110;
    public static final int charLimitText = 2131362111;
    public static final int checkbox = 2131362112;
    public static final int checkboxBillingSameAsShipping = 2131362113;
    public static final int checkboxObt = 2131362114;
    public static final int checkbox_save_env = 2131362115;
    public static final int checked = 2131362116;
    public static final int checkoutToolbar = 2131362117;
    public static final int childFragmentContainer = 2131362118;
    public static final int chip = 2131362119;
    /**
     * chip1 through chip3 are consecutive (2131362120 to 2131362122) only because nothing else
     * sorts between them. Code that computes one from another by adding an offset depends on that
     * ordering staying the same.
     */
    public static final int chip1 = 2131362120;
    public static final int chip2 = 2131362121;
    public static final int chip3 = 2131362122;
    public static final int chip_group = 2131362123;
    public static final int chronometer = 2131362124;
    public static final int circle = 2131362125;
    public static final int circle_center = 2131362126;
    public static final int city = 2131362127;
    public static final int cityRV = 2131362128;
    public static final int clAddAddress = 2131362129;
    public static final int clAddressAvail = 2131362130;
    public static final int clAddressDetails = 2131362131;
    public static final int clAppointmentBooked = 2131362132;
    public static final int clBanner = 2131362133;
    public static final int clBilling = 2131362134;
    public static final int clBonanza = 2131362135;
    public static final int clBonanzaView = 2131362136;
    public static final int clBopCollapsed = 2131362137;
    public static final int clBopExpanded = 2131362138;
    public static final int clBottomView = 2131362139;
    public static final int clBrand = 2131362140;
    public static final int clBuyOnPhone = 2131362141;
    public static final int clBuySet = 2131362142;
    public static final int clCallExpert = 2131362143;
    public static final int clCartView = 2131362144;
    public static final int clCase1 = 2131362145;
    public static final int clCase2 = 2131362146;
    public static final int clCategory = 2131362147;
    public static final int clChat = 2131362148;
    public static final int clChatNow = 2131362149;
    public static final int clCheckoutMore = 2131362150;
    public static final int clCheckoutMore1 = 2131362151;
    public static final int clCheckoutMore2 = 2131362152;
    public static final int clChevron = 2131362153;
    public static final int clClipProduct = 2131362154;
    public static final int clConfirm = 2131362155;
    public static final int clCouponOverlay = 2131362156;
    public static final int clCreditCard = 2131362157;
    public static final int clDebitCard = 2131362158;
    public static final int clDelete = 2131362159;
    public static final int clDeliverAddress = 2131362160;
    public static final int clDeliveryAssembly = 2131362161;
    public static final int clDimension = 2131362162;
    public static final int clDimensionSize = 2131362163;
    public static final int clEMI = 2131362164;
    public static final int clEmptyView = 2131362165;
    public static final int clEnterOtp = 2131362166;
    public static final int clEnterTexts = 2131362167;
    public static final int clExpertAdvice = 2131362168;
    public static final int clFeedback = 2131362169;
    public static final int clFooter = 2131362170;
    public static final int clGetCallback = 2131362171;
    public static final int clGetExpertHelp = 2131362172;
    public static final int clGroupDiveInCategories = 2131362173;
    public static final int clGroupRecentSearches = 2131362174;
    public static final int clGstApplied = 2131362175;
    public static final int clImage = 2131362176;
    public static final int clInHouseBrands = 2131362177;
    public static final int clIssues = 2131362178;
    public static final int clMain = 2131362179;
    public static final int clMainLayout = 2131362180;
    public static final int clMainView = 2131362181;
    public static final int clName = 2131362182;
    public static final int clNeedExpertAdvice = 2131362183;
    public static final int clNeedExpertAdviceSection = 2131362184;
    public static final int clNoAddress = 2131362185;
    public static final int clNonDeliverable = 2131362186;
    public static final int clNote = 2131362187;
    public static final int clNotifyMe = 2131362188;
    public static final int clNotifyMeMain = 2131362189;
    public static final int clOngoingOrder = 2131362190;
    public static final int clOngoingOrderItem = 2131362191;
    public static final int clOngoingOrderView = 2131362192;
    public static final int clOngoingSubOrder = 2131362193;
    public static final int clOrderStatus = 2131362194;
    public static final int clOtherAddressTag = 2131362195;
    public static final int clPastOrder = 2131362196;
    public static final int clPastSubOrder = 2131362197;
    public static final int clPhone = 2131362198;
    public static final int clPhoneCollapsed = 2131362199;
    public static final int clPhoneExpanded = 2131362200;
    public static final int clPhoneNumber = 2131362201;
    public static final int clPinCode = 2131362202;
    public static final int clProceed = 2131362203;
    public static final int clProduct = 2131362204;
    public static final int clQuantity = 2131362205;
    public static final int clReceiveUpdateOverWhatsUp = 2131362206;
    public static final int clRecentlyViewed = 2131362207;
    public static final int clRedeemCash = 2131362208;
    public static final int clRefundMode = 2131362209;
    public static final int clReplacement = 2131362210;
    public static final int clResendOtp = 2131362211;
    public static final int clReturnWindowStatus = 2131362212;
    public static final int clReview = 2131362213;
    public static final int clShippingError = 2131362214;
    public static final int clStudioNearYou = 2131362215;
    public static final int clSubCategory = 2131362216;
    public static final int clSubmitQuery = 2131362217;
    public static final int clSubmittedQuery = 2131362218;
    public static final int clThickness = 2131362219;
    public static final int clToast = 2131362220;
    public static final int clTransparent = 2131362221;
    public static final int clTransparentView = 2131362222;
    public static final int clVarietySet = 2131362223;
    public static final int clVerifyMobileOTP = 2131362224;
    public static final int clView = 2131362225;
    public static final int clViewInRoom = 2131362226;
    public static final int clViewTc = 2131362227;
    public static final int clYouSaved = 2131362228;
    public static final int cl_coupon_code = 2131362229;
    public static final int cl_login = 2131362230;
    public static final int cl_order_details = 2131362231;
    public static final int clear_text = 2131362232;
    public static final int click = 2131362233;
    public static final int click_layout = 2131362234;
    public static final int clip_drawable = 2131362235;
    public static final int clip_horizontal = 2131362236;
    public static final int clip_vertical = 2131362237;
    public static final int clockwise = 2131362238;
    public static final int close = 2131362239;
    public static final int closeBtn = 2131362240;
    public static final int closeChatbot = 2131362241;
    public static final int closeIcon = 2131362242;
    public static final int cmsToolbar = 2131362243;
    public static final int collapseActionView = 2131362244;
    public static final int color = 2131362245;
    public static final int colorPickerBottomLayout = 2131362246;
    public static final int colorPickerLayout = 2131362247;
    public static final int colorPickerTop = 2131362248;
    public static final int color_header_back_button = 2131362249;
    public static final int column = 2131362250;
    public static final int column_reverse = 2131362251;
    /**
     * "com_" sorts after "column_reverse" because 'm' follows 'l'. The count continues unbroken at
     * 2131362252.
     */
    public static final int com_facebook_body_frame = 2131362252;
    public static final int com_facebook_button_xout = 2131362253;
    public static final int com_facebook_device_auth_instructions = 2131362254;
    public static final int com_facebook_fragment_container = 2131362255;
    /**
     * Names run in ASCII order: capitals before underscore, and underscore before lowercase letters.
     * Each value shown equals 2131362256 plus the entry's position from the top, counting from zero.
     * For example, commentEdt is the seventh entry (index 6), so its value is 2131362256 + 6 =
     * 2131362262. Inserting a name in the middle moves every later position by one. Values must stay
     * unique, because two names sharing a number would refer to the same view.
     */
    public static final int com_facebook_login_fragment_progress_bar = 2131362256;
    public static final int com_facebook_smart_instructions_0 = 2131362257;
    public static final int com_facebook_smart_instructions_or = 2131362258;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362259;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362260;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362261;
    /**
     * This comes after all the com_facebook entries because '_' (95) sorts before 'm' (109). Its
     * value, 2131362262, is one more than com_facebook_tooltip_bubble_view_top_pointer (2131362261).
     */
    public static final int commentEdt = 2131362262;
    public static final int commentLayout = 2131362263;
    public static final int comments = 2131362264;
    public static final int common_webview = 2131362265;
    public static final int compress = 2131362266;
    public static final int confirm_button = 2131362267;
    public static final int confirmation_code = 2131362268;
    public static final int constraintMainLayout = 2131362269;
    public static final int container = 2131362270;
    public static final int containerPin = 2131362271;
    public static final int containerStudio = 2131362272;
    public static final int content = 2131362273;
    public static final int contentCard = 2131362274;
    public static final int contentPanel = 2131362275;
    public static final int content_frame = 2131362276;
    public static final int contiguous = 2131362277;
    public static final int controls_container = 2131362278;
    public static final int controls_shadow = 2131362279;
    public static final int controls_wrapper = 2131362280;
    public static final int coordinator = 2131362281;
    public static final int cos = 2131362282;
    public static final int counterclockwise = 2131362283;
    public static final int countrySpinner = 2131362284;
    public static final int couponOverlay = 2131362285;
    public static final int couponOverlayBottom = 2131362286;
    public static final int couponOverlayTop = 2131362287;
    public static final int cusomer_address = 2131362288;
    public static final int custom = 2131362289;
    public static final int customPanel = 2131362290;
    public static final int customSwitch = 2131362291;
    public static final int custom_action_left_button = 2131362292;
    public static final int custom_action_right_button = 2131362293;
    public static final int custom_base_container = 2131362294;
    public static final int custom_container = 2131362295;
    public static final int custom_head_container = 2131362296;
    public static final int custom_icon = 2131362297;
    public static final int custom_message = 2131362298;
    public static final int custom_message_native = 2131362299;
    public static final int custom_notification_time = 2131362300;
    public static final int custom_notification_time_native = 2131362301;
    public static final int custom_small_head_container = 2131362302;
    public static final int custom_summary = 2131362303;
    public static final int custom_summary_native = 2131362304;
    public static final int custom_title = 2131362305;
    public static final int custom_title_native = 2131362306;
    public static final int customerImage = 2131362307;
    public static final int customerLocation = 2131362308;
    public static final int customerName = 2131362309;
    public static final int cut = 2131362310;
    public static final int cvChevron = 2131362311;
    public static final int cvIssues = 2131362312;
    public static final int cvPhysical = 2131362313;
    public static final int cvVirtual = 2131362314;
    public static final int cv_brands = 2131362315;
    public static final int cv_progressView = 2131362316;
    public static final int cv_video = 2131362317;
    public static final int dark = 2131362318;
    public static final int dataBinding = 2131362319;
    public static final int date_picker_actions = 2131362320;
    public static final int decelerate = 2131362321;
    public static final int decelerateAndComplete = 2131362322;
    public static final int decor_content_parent = 2131362323;
    public static final int default_activity_button = 2131362324;
    public static final int deleteAccountImage = 2131362325;
    public static final int deliveryAddress = 2131362326;
    public static final int deliveryAssemblyContent = 2131362327;
    public static final int deliveryBy = 2131362328;
    public static final int deliveryInfoIcon = 2131362329;
    /**
     * deltaRelative sorts before dependency_ordering because 'l' comes before 'p'. The two entries
     * have consecutive values, 2131362330 and 2131362331.
     */
    public static final int deltaRelative = 2131362330;
    public static final int dependency_ordering = 2131362331;
    public static final int design_bottom_sheet = 2131362332;
    public static final int design_menu_item_action_area = 2131362333;
    public static final int design_menu_item_action_area_stub = 2131362334;
    public static final int design_menu_item_text = 2131362335;
    public static final int design_navigation_view = 2131362336;
    /**
     * Entries starting with dialogActivity_ come before dialog_button because 'A' (65) sorts before
     * '_' (95). Their values, 2131362337 to 2131362340, all fall below dialog_button's 2131362341.
     */
    public static final int dialogActivity_dialog_button = 2131362337;
    public static final int dialogActivity_dialog_message = 2131362338;
    public static final int dialogActivity_dialog_progressBar = 2131362339;
    public static final int dialogActivity_dialog_title = 2131362340;
    public static final int dialog_button = 2131362341;
    public static final int dialog_desc = 2131362342;
    public static final int dialog_title = 2131362343;
    public static final int dimensions = 2131362344;
    public static final int direct = 2131362345;
    public static final int disableClickView = 2131362346;
    public static final int disableHome = 2131362347;
    public static final int disablePostScroll = 2131362348;
    public static final int disableScroll = 2131362349;
    public static final int discountTxt = 2131362350;
    public static final int disjoint = 2131362351;
    public static final int display_always = 2131362352;
    public static final int div = 2131362353;
    public static final int divider = 2131362354;
    public static final int divider1 = 2131362355;
    public static final int divider2 = 2131362356;
    public static final int divider3 = 2131362357;
    public static final int dividerBilling = 2131362358;
    public static final int dividerShipment = 2131362359;
    public static final int dividerView = 2131362360;
    public static final int divider_line = 2131362361;
    public static final int dots = 2131362362;
    public static final int dragDown = 2131362363;
    public static final int dragEnd = 2131362364;
    public static final int dragLeft = 2131362365;
    public static final int dragRight = 2131362366;
    public static final int dragStart = 2131362367;
    public static final int dragUp = 2131362368;
    public static final int drawer_layout = 2131362369;
    public static final int drop = 2131362370;
    public static final int drop_shadow_bottom = 2131362371;
    public static final int drop_shadow_top = 2131362372;
    public static final int dropdownItem = 2131362373;
    public static final int dropdown_editable = 2131362374;
    public static final int dropdown_menu = 2131362375;
    public static final int dropdown_noneditable = 2131362376;
    public static final int dummyCl = 2131362377;
    /**
     * eGiftCardValue sits between dummyCl and easeIn because 'G' (71) sorts before 'a' (97). That
     * puts it at position 122, one after dummyCl's 2131362377 and one before easeIn's 2131362379.
     */
    public static final int eGiftCardValue = 2131362378;
    public static final int easeIn = 2131362379;
    public static final int easeInOut = 2131362380;
    public static final int easeOut = 2131362381;
    public static final int easypayBrowserFragment = 2131362382;
    public static final int edit = 2131362383;
    public static final int edit_query = 2131362384;
    public static final int edit_vpa = 2131362385;
    public static final int edittext_dropdown_editable = 2131362386;
    public static final int edittext_dropdown_noneditable = 2131362387;
    public static final int edtComments = 2131362388;
    public static final int edtDateOfVisit = 2131362389;
    /**
     * edtEmail, edtTxtEmail, etEmail, etEmailId, etEmailNotify, etNotifyEmail and etEnteredEmail are
     * all separate constants. A lookup by one of them finds only the view carrying that exact id.
     * Mixing them up still compiles but reaches a different view or none.
     */
    public static final int edtEmail = 2131362390;
    public static final int edtEmailAddress = 2131362391;
    /**
     * The edt digit-word fields get their ids in alphabetical order, not counting order. edtFive
     * is 2131362392, edtFour 2131362393, edtOne 2131362401, edtSix 2131362407, edtThree 2131362408
     * and edtTwo 2131362409. Code that handles them as positions one to six must list them in that
     * order explicitly, not sort them by value.
     */
    public static final int edtFive = 2131362392;
    public static final int edtFour = 2131362393;
    public static final int edtGstRegComp = 2131362394;
    public static final int edtGstRegNum = 2131362395;
    public static final int edtInput = 2131362396;
    public static final int edtLocation = 2131362397;
    public static final int edtMobile = 2131362398;
    public static final int edtMobileNumber = 2131362399;
    public static final int edtName = 2131362400;
    public static final int edtOne = 2131362401;
    public static final int edtOrderId = 2131362402;
    public static final int edtPhone = 2131362403;
    /**
     * edtPincode is a separate constant from etPinCode, etPincode and etEnteredPinCode. Each is its
     * own int, so a caller must use the name that matches the layout it inflates.
     */
    public static final int edtPincode = 2131362404;
    public static final int edtPlaceSuggest = 2131362405;
    public static final int edtProduct = 2131362406;
    public static final int edtSix = 2131362407;
    public static final int edtThree = 2131362408;
    public static final int edtTwo = 2131362409;
    public static final int edtTxtEmail = 2131362410;
    public static final int edtTxtEmailMobile = 2131362411;
    public static final int edtTxtMobile = 2131362412;
    public static final int edtTxtName = 2131362413;
    public static final int edtTxtOtp = 2131362414;
    public static final int elastic = 2131362415;
    public static final int email = 2131362416;
    public static final int emptyView = 2131362417;
    public static final int end = 2131362418;
    public static final int endGuide = 2131362419;
    public static final int endToStart = 2131362420;
    public static final int end_padder = 2131362421;
    public static final int enterAlways = 2131362422;
    public static final int enterAlwaysCollapsed = 2131362423;
    /**
     * The er*Pass ids (2131362424 to 2131362426) are separate from the et*Pass ids further down.
     * etOldPass/etNewPass/etConfirmPass and etNewPassword/etConfirmPassword are also separate
     * pairs with different ids.
     */
    public static final int erConfirmPass = 2131362424;
    public static final int erNewPass = 2131362425;
    public static final int erOldPass = 2131362426;
    public static final int errorGstRegComp = 2131362427;
    public static final int errorGstRegNum = 2131362428;
    public static final int etAddress1 = 2131362429;
    public static final int etAddress2 = 2131362430;
    /**
     * etAddressLine1 and etAddressLine2 are separate from etAddress1 and etAddress2. Their values,
     * 2131362431 and 2131362432, are consecutive. Replacing one pair with the other changes which
     * view a lookup returns.
     */
    public static final int etAddressLine1 = 2131362431;
    public static final int etAddressLine2 = 2131362432;
    public static final int etAskQuestion = 2131362433;
    public static final int etCardCVV = 2131362434;
    public static final int etCardName = 2131362435;
    public static final int etCardNum = 2131362436;
    public static final int etCity = 2131362437;
    public static final int etComments = 2131362438;
    public static final int etConfirmPass = 2131362439;
    public static final int etConfirmPassword = 2131362440;
    public static final int etEmail = 2131362441;
    public static final int etEmailId = 2131362442;
    public static final int etEmailNotify = 2131362443;
    public static final int etEnterOtpEditTextSubmitOtp = 2131362444;
    public static final int etEnterOtpEditTextSubmitPassword = 2131362445;
    public static final int etEnteredEmail = 2131362446;
    public static final int etEnteredName = 2131362447;
    public static final int etEnteredNumber = 2131362448;
    public static final int etEnteredOtp = 2131362449;
    public static final int etEnteredPinCode = 2131362450;
    public static final int etFirstName = 2131362451;
    public static final int etFirstNameFrom = 2131362452;
    public static final int etGiftCardNumber = 2131362453;
    public static final int etGiftCardPin = 2131362454;
    public static final int etInstaHandle = 2131362455;
    public static final int etLastName = 2131362456;
    public static final int etLastNameFrom = 2131362457;
    public static final int etMaxDepth = 2131362458;
    public static final int etMaxHeight = 2131362459;
    public static final int etMaxRange = 2131362460;
    public static final int etMaxWidth = 2131362461;
    public static final int etMinDepth = 2131362462;
    public static final int etMinHeight = 2131362463;
    public static final int etMinRange = 2131362464;
    public static final int etMinWidth = 2131362465;
    /**
     * etMobile (2131362466) and etMobileNumber (2131362467) are separate ids. A lookup with one
     * will not find a view declared with the other.
     */
    public static final int etMobile = 2131362466;
    public static final int etMobileNumber = 2131362467;
    public static final int etName = 2131362468;
    public static final int etNewPass = 2131362469;
    public static final int etNewPassword = 2131362470;
    public static final int etNotifyEmail = 2131362471;
    public static final int etOldPass = 2131362472;
    public static final int etPersonalMsg = 2131362473;
    public static final int etPhonenumber = 2131362474;
    /**
     * etPin, etPinCode and etPincode differ only in suffix or letter case. Java identifiers are
     * case-sensitive, so these are three distinct constants. etPinCode is placed before etPincode
     * because 'C' (67) sorts before 'c' (99).
     */
    public static final int etPin = 2131362475;
    public static final int etPinCode = 2131362476;
    // Values assigned in this block are not compile-time constants, because a constant needs
    // its initializer in its own declaration. They are read at run time instead of being
    // copied into callers. They cannot be used as switch case labels or annotation values.
    // Reading any of them first runs this whole block as part of class initialization. Entries
    // continue the same ASCII name order and ascending ids as the constants above, starting
    // right after etPinCode.
    public static final int etPincode = 2131362477;
    public static final int etReturnComment = 2131362478;
    public static final int etReview = 2131362479;
    public static final int etSearch = 2131362480;
    public static final int etSearchView = 2131362481;
    public static final int etShoppingExperience = 2131362482;
    public static final int etSocialPost = 2131362483;
    public static final int etState = 2131362484;
    public static final int etTag = 2131362485;
    public static final int etUpiId = 2131362486;
    public static final int etValidity = 2131362487;
    public static final int exclusive_offer = 2131362488;
    public static final int exitUntilCollapsed = 2131362489;
    public static final int expand_activities_button = 2131362490;
    public static final int expanded_menu = 2131362491;
    public static final int expriyDateValue = 2131362492;
    public static final int extra_views_container = 2131362493;
    public static final int fade = 2131362494;
    public static final int favourites_image = 2131362495;
    public static final int feedback_comment = 2131362496;
    public static final int feedback_submit = 2131362497;
    public static final int fill = 2131362498;
    public static final int fill_horizontal = 2131362499;
    public static final int fill_large_indicator = 2131362500;
    public static final int fill_vertical = 2131362501;
    public static final int filled = 2131362502;
    public static final int firstOneText = 2131362503;
    public static final int fitBottomStart = 2131362504;
    public static final int fitCenter = 2131362505;
    public static final int fitEnd = 2131362506;
    public static final int fitStart = 2131362507;
    public static final int fitToContents = 2131362508;
    public static final int fitXY = 2131362509;
    public static final int fixed = 2131362510;
    public static final int flBreadCrumbs = 2131362511;
    public static final int flClipItemImageContainer = 2131362512;
    public static final int flConsent = 2131362513;
    public static final int flContentCards = 2131362514;
    public static final int flFullScreenLoader = 2131362515;
    public static final int flInfoMsg = 2131362516;
    public static final int flLoading = 2131362517;
    public static final int flNotificationCountContainer = 2131362518;
    public static final int flPhone = 2131362519;
    public static final int flProgress = 2131362520;
    public static final int flRG = 2131362521;
    public static final int flVerifiedWithImage = 2131362522;
    public static final int flVipGalleryImage = 2131362523;
    public static final int flWishlistCountContainer = 2131362524;
    // fl_right sorts after every flX name, because '_' comes after uppercase letters in ASCII.
    // So it gets the next higher id (2131362525) after flVipGalleryImage (2131362523).
    public static final int fl_right = 2131362525;
    public static final int flex_end = 2131362526;
    public static final int flex_start = 2131362527;
    public static final int flip = 2131362528;
    public static final int floating = 2131362529;
    public static final int focusCrop = 2131362530;
    public static final int footerAddToCart = 2131362531;
    public static final int footerProceedToCart = 2131362532;
    public static final int footerProceedToCheckout = 2131362533;
    public static final int footerSeparator = 2131362534;
    public static final int footer_header = 2131362535;
    public static final int footer_track_item_layout = 2131362536;
    public static final int forever = 2131362537;
    public static final int fragmentContainerUserAuth = 2131362538;
    public static final int fragment_container = 2131362539;
    public static final int fragment_container_view_tag = 2131362540;
    public static final int frame = 2131362541;
    public static final int frequentLayout = 2131362542;
    public static final int full_container = 2131362543;
    public static final int fullscreen_button = 2131362544;
    public static final int fullscreen_header = 2131362545;
    public static final int galleryImage = 2131362546;
    public static final int gc_toolbar = 2131362547;
    public static final int gdEnd = 2131362548;
    public static final int gdStart = 2131362549;
    public static final int ghost_view = 2131362550;
    public static final int ghost_view_holder = 2131362551;
    public static final int gift_card_toolbar = 2131362552;
    public static final int glBegin = 2131362553;
    public static final int glEnd = 2131362554;
    public static final int glEndOPDT = 2131362555;
    public static final int glInEnd = 2131362556;
    public static final int glMid = 2131362557;
    public static final int glStart = 2131362558;
    public static final int glStartOPDT = 2131362559;
    public static final int gone = 2131362560;
    public static final int gpEmptyAddress = 2131362561;
    public static final int gp_menu = 2131362562;
    public static final int grand_total = 2131362563;
    public static final int graph = 2131362564;
    public static final int graph_wrap = 2131362565;
    /**
     * groupBillingAddress and group_billing_address (2131362573) are distinct constants despite the
     * matching words. Code written against one will not find a view tagged with the other.
     */
    public static final int groupBillingAddress = 2131362566;
    public static final int groupCashBackMsg = 2131362567;
    public static final int groupEditTag = 2131362568;
    public static final int groupEmi = 2131362569;
    public static final int groupFeedback = 2131362570;
    public static final int groupInStockItem = 2131362571;
    public static final int groupOosItem = 2131362572;
    /**
     * Underscore names such as group_billing_address sort after every camel-case groupX name. This
     * is because '_' (95) is greater than any capital letter.
     */
    public static final int group_billing_address = 2131362573;
    public static final int group_divider = 2131362574;
    public static final int grouping = 2131362575;
    public static final int groups = 2131362576;
    /**
     * guidedLine through guidedLine4 have consecutive values, 2131362577 to 2131362581. guided_line
     * (2131362582) and guideline (2131362583) are separate ids. Similar spelling does not make them
     * interchangeable.
     */
    public static final int guidedLine = 2131362577;
    public static final int guidedLine1 = 2131362578;
    public static final int guidedLine2 = 2131362579;
    public static final int guidedLine3 = 2131362580;
    public static final int guidedLine4 = 2131362581;
    public static final int guided_line = 2131362582;
    public static final int guideline = 2131362583;
    public static final int guidelineFooter = 2131362584;
    public static final int hardware = 2131362585;
    public static final int header = 2131362586;
    public static final int headerView = 2131362587;
    public static final int header_title = 2131362588;
    public static final int headingText = 2131362589;
    public static final int help_view = 2131362590;
    public static final int helvetica_regular = 2131362591;
    public static final int hideable = 2131362592;
    public static final int home = 2131362593;
    public static final int homeAsUp = 2131362594;
    public static final int honorRequest = 2131362595;
    public static final int horizontal = 2131362596;
    public static final int horizontalDivider = 2131362597;
    public static final int hr_min_delimiter = 2131362598;
    public static final int hsvBoards = 2131362599;
    public static final int hybrid = 2131362600;
    public static final int ibCancelIcon = 2131362601;
    public static final int icBankLogo = 2131362602;
    public static final int icChatbot = 2131362603;
    public static final int icon = 2131362604;
    public static final int iconCountContainer = 2131362605;
    public static final int icon_frame = 2131362606;
    public static final int icon_group = 2131362607;
    public static final int icon_only = 2131362608;
    public static final int ifRoom = 2131362609;
    public static final int ignore = 2131362610;
    public static final int ignoreRequest = 2131362611;
    public static final int im_slider = 2131362612;
    /**
     * image, imageView, image_iv, img, img_view and imgImageView each hold a different number.
     * Callers must use the exact name to reach the intended view.
     */
    public static final int image = 2131362613;
    public static final int imageBanner = 2131362614;
    public static final int imageBopBanner = 2131362615;
    public static final int imageRecyclerView = 2131362616;
    public static final int imageView = 2131362617;
    public static final int image_cross = 2131362618;
    public static final int image_iv = 2131362619;
    public static final int image_one = 2131362620;
    public static final int image_three = 2131362621;
    public static final int image_two = 2131362622;
    public static final int image_view_crop = 2131362623;
    public static final int image_view_logo = 2131362624;
    public static final int image_view_state_aspect_ratio = 2131362625;
    public static final int image_view_state_rotate = 2131362626;
    public static final int image_view_state_scale = 2131362627;
    public static final int img = 2131362628;
    public static final int imgArrow = 2131362629;
    public static final int imgBankLogo = 2131362630;
    public static final int imgBlinkingDot = 2131362631;
    public static final int imgBoughtTogether = 2131362632;
    public static final int imgChecked = 2131362633;
    public static final int imgChevron = 2131362634;
    public static final int imgChevronCustomerReview = 2131362635;
    public static final int imgChevronDown = 2131362636;
    public static final int imgChevronDownBrandCollectionOverview = 2131362637;
    public static final int imgChevronDownCareAndMaintenance = 2131362638;
    public static final int imgChevronDownSpecifications = 2131362639;
    public static final int imgChevronDownStudio = 2131362640;
    public static final int imgChevronQnA = 2131362641;
    public static final int imgChevronSeller = 2131362642;
    public static final int imgChevronWarranty = 2131362643;
    public static final int imgCity = 2131362644;
    public static final int imgClose = 2131362645;
    public static final int imgCloseMain = 2131362646;
    public static final int imgCloseThanks = 2131362647;
    public static final int imgContainer = 2131362648;
    public static final int imgCouponImage = 2131362649;
    public static final int imgExpert = 2131362650;
    public static final int imgExpertAdvice = 2131362651;
    public static final int imgFav = 2131362652;
    public static final int imgImageView = 2131362653;
    public static final int imgLike = 2131362654;
    public static final int imgLocation = 2131362655;
    public static final int imgPeopleViewing = 2131362656;
    public static final int imgPfAssured = 2131362657;
    public static final int imgPhone = 2131362658;
    public static final int imgPromoIcon = 2131362659;
    public static final int imgRecentlyViewed = 2131362660;
    public static final int imgRightArrow = 2131362661;
    public static final int imgSaveEnv = 2131362662;
    public static final int imgShapeBonanza = 2131362663;
    public static final int imgShapePhone = 2131362664;
    public static final int imgShapePhoneExp = 2131362665;
    public static final int imgShare = 2131362666;
    public static final int imgSimilarItems = 2131362667;
    public static final int imgStopWatch = 2131362668;
    public static final int imgStudio = 2131362669;
    public static final int imgUSP = 2131362670;
    public static final int imgUpOrDownVote = 2131362671;
    public static final int imgViewInRoom = 2131362672;
    public static final int img_view = 2131362673;
    public static final int imogi = 2131362674;
    public static final int imojiLayout = 2131362675;
    public static final int imvArrow = 2131362676;
    public static final int imvArrowDown = 2131362677;
    public static final int imvBoardImage = 2131362678;
    public static final int imvCutBoard = 2131362679;
    public static final int imvEmpty = 2131362680;
    public static final int imvFruits = 2131362681;
    public static final int imvHeader = 2131362682;
    public static final int imvHeader2 = 2131362683;
    public static final int imvImage = 2131362684;
    public static final int imvKitchenType = 2131362685;
    public static final int imvKitchenTypeBanner = 2131362686;
    public static final int imvMangiamoRangeItem = 2131362687;
    public static final int imvModularKitchen = 2131362688;
    public static final int imvModularWardrobe = 2131362689;
    public static final int imvNotification = 2131362690;
    public static final int imvNumberInfo = 2131362691;
    public static final int imvPopularProduct = 2131362692;
    public static final int imvPrimorati = 2131362693;
    public static final int imvPrimoratiSatic = 2131362694;
    public static final int imvRecipe = 2131362695;
    public static final int imvUspItem = 2131362696;
    public static final int imvWardrobeAnatomy = 2131362697;
    public static final int includeUsp = 2131362698;
    public static final int info = 2131362699;
    public static final int inline = 2131362700;
    public static final int inputBox = 2131362701;
    public static final int invisible = 2131362702;
    public static final int inward = 2131362703;
    public static final int italic = 2131362704;
    public static final int item = 2131362705;
    public static final int itemRecycler = 2131362706;
    public static final int itemTxt = 2131362707;
    public static final int item_card = 2131362708;
    public static final int item_image = 2131362709;
    public static final int item_name = 2131362710;
    public static final int item_status = 2131362711;
    public static final int item_status_info = 2131362712;
    public static final int item_touch_helper_previous_elevation = 2131362713;
    public static final int itemll = 2131362714;
    /**
     * ivABIcon (2131362715) comes first among the iv entries because 'A' sorts before every
     * lowercase letter. Entries after it follow the same position rule: 2131362256 plus the index
     * from the top.
     */
    public static final int ivABIcon = 2131362715;
    public static final int ivApostropheIcon = 2131362716;
    public static final int ivArrow = 2131362717;
    public static final int ivAssembly = 2131362718;
    public static final int ivAvatar = 2131362719;
    public static final int ivBack = 2131362720;
    public static final int ivBackCLP = 2131362721;
    public static final int ivBackground = 2131362722;
    public static final int ivBankLogo = 2131362723;
    public static final int ivBanner = 2131362724;
    /**
     * ivBannerNew comes after ivBanner because a name that is a prefix of another sorts first.
     * ivBannerNew's value is 2131362725.
     */
    public static final int ivBannerNew = 2131362725;
    public static final int ivBrand = 2131362726;
    public static final int ivBrandImage = 2131362727;
    public static final int ivBrandThumbnail = 2131362728;
    public static final int ivBrandsIcon = 2131362729;
    // ivBudgetRating1 to ivBudgetRating5 are consecutive (2131362730 to 2131362734) only while
    // no other name sorts among them. Look each up by name rather than by offset from the
    // first.
    public static final int ivBudgetRating1 = 2131362730;
    public static final int ivBudgetRating2 = 2131362731;
    public static final int ivBudgetRating3 = 2131362732;
    public static final int ivBudgetRating4 = 2131362733;
    public static final int ivBudgetRating5 = 2131362734;
    public static final int ivBuyEGC = 2131362735;
    public static final int ivBuyPGC = 2131362736;
    public static final int ivCMBack = 2131362737;
    public static final int ivCall = 2131362738;
    public static final int ivCamera = 2131362739;
    public static final int ivCancel = 2131362740;
    public static final int ivCancelDialog = 2131362741;
    public static final int ivCancelbtn = 2131362742;
    public static final int ivCashBackToolKit = 2131362743;
    public static final int ivCatIcon = 2131362744;
    public static final int ivCategory = 2131362745;
    public static final int ivCategorySelect = 2131362746;
    public static final int ivChat = 2131362747;
    public static final int ivCheck = 2131362748;
    public static final int ivCircle = 2131362749;
    public static final int ivClearSearch = 2131362750;
    public static final int ivClientProfile = 2131362751;
    public static final int ivClipItemImg = 2131362752;
    public static final int ivClose = 2131362753;
    public static final int ivCloseStatusPopup = 2131362754;
    public static final int ivCommunity = 2131362755;
    /**
     * Worked example of the one-step rule: ivCoverImage is 2131362756 and ivDesignPartnerBg, five
     * fields further down, is 2131362761. Inserting a field above an entry means raising the
     * number of every initialized field below it by one to keep that rule.
     */
    public static final int ivCoverImage = 2131362756;
    public static final int ivCross = 2131362757;
    public static final int ivDealBanner = 2131362758;
    public static final int ivDecrease = 2131362759;
    public static final int ivDeliveryInfo = 2131362760;
    public static final int ivDesignPartnerBg = 2131362761;
    public static final int ivDetails = 2131362762;
    public static final int ivDirection = 2131362763;
    public static final int ivDirections = 2131362764;
    public static final int ivDropDown = 2131362765;
    public static final int ivEMail = 2131362766;
    /**
     * ivEmail differs from ivEMail above only by letter case. Java treats them as two separate
     * fields, so renaming either one to match the other would be a duplicate declaration and fail
     * to compile. ivEMail sorts first because 'M' has a lower character code than 'm'.
     */
    public static final int ivEmail = 2131362767;
    public static final int ivEmiArrow = 2131362768;
    public static final int ivEmiBank = 2131362769;
    public static final int ivEmiLowest = 2131362770;
    public static final int ivEmptyIcon = 2131362771;
    public static final int ivEmptyLogo = 2131362772;
    public static final int ivEmptyLogoImage = 2131362773;
    public static final int ivEventImage = 2131362774;
    public static final int ivFastDelivery = 2131362775;
    public static final int ivFbShare = 2131362776;
    public static final int ivForcePfLogo = 2131362777;
    public static final int ivFour = 2131362778;
    public static final int ivFullImage = 2131362779;
    public static final int ivGiftCard = 2131362780;
    public static final int ivHeaderBg = 2131362781;
    public static final int ivHeaderLogo = 2131362782;
    // ivIcon (2131362783) and ivCatIcon (2131362744) are different ids. Also note that
    // iv_cat_icon further down is a third, unrelated id.
    public static final int ivIcon = 2131362783;
    public static final int ivIconLandscape = 2131362784;
    public static final int ivIconPortrait = 2131362785;
    public static final int ivImage = 2131362786;
    public static final int ivImage1 = 2131362787;
    public static final int ivImage2 = 2131362788;
    public static final int ivImage3 = 2131362789;
    public static final int ivImage4 = 2131362790;
    public static final int ivIncrease = 2131362791;
    public static final int ivIndicator = 2131362792;
    public static final int ivInfo = 2131362793;
    public static final int ivInlineImage = 2131362794;
    public static final int ivIssuedBy = 2131362795;
    public static final int ivItem = 2131362796;
    public static final int ivItemImage = 2131362797;
    public static final int ivLeftArrow = 2131362798;
    public static final int ivLeftBanner = 2131362799;
    public static final int ivLocation = 2131362800;
    public static final int ivLogoutIcon = 2131362801;
    public static final int ivMic = 2131362802;
    public static final int ivMoreProduct = 2131362803;
    public static final int ivNext = 2131362804;
    public static final int ivNoProduct = 2131362805;
    public static final int ivNoReview = 2131362806;
    public static final int ivOSImage = 2131362807;
    public static final int ivOfferImage = 2131362808;
    public static final int ivOne = 2131362809;
    public static final int ivOrderStatusIcon = 2131362810;
    public static final int ivPMail = 2131362811;
    public static final int ivPaymentFailedImage = 2131362812;
    public static final int ivPaymentOption = 2131362813;
    public static final int ivPayuIssuer = 2131362814;
    public static final int ivPending = 2131362815;
    public static final int ivPerk = 2131362816;
    public static final int ivPfAssured = 2131362817;
    public static final int ivPhoneVerified = 2131362818;
    public static final int ivPincodeCancel = 2131362819;
    public static final int ivPlayButton = 2131362820;
    public static final int ivPlus = 2131362821;
    public static final int ivPost = 2131362822;
    public static final int ivPreview = 2131362823;
    public static final int ivProdImg = 2131362824;
    public static final int ivProdItemImage = 2131362825;
    public static final int ivProduct = 2131362826;
    public static final int ivProductIcon = 2131362827;
    public static final int ivProductImage = 2131362828;
    public static final int ivProductImageR = 2131362829;
    public static final int ivProductImg = 2131362830;
    public static final int ivProductItem = 2131362831;
    public static final int ivProductThumb = 2131362832;
    public static final int ivProfile = 2131362833;
    public static final int ivPromo = 2131362834;
    public static final int ivPromoBanner = 2131362835;
    public static final int ivQuantity = 2131362836;
    public static final int ivRateEmoji = 2131362837;
    public static final int ivRatingBg = 2131362838;
    public static final int ivRecentlyViewed = 2131362839;
    public static final int ivRedeemCashback = 2131362840;
    public static final int ivRefer = 2131362841;
    public static final int ivRegisterInfo = 2131362842;
    public static final int ivRemove = 2131362843;
    public static final int ivReturn = 2131362844;
    public static final int ivRightArrow = 2131362845;
    public static final int ivSelect = 2131362846;
    /**
     * ivSelected is a separate id from ivSelect above. The shorter name comes first because it is
     * a prefix of the longer one.
     */
    public static final int ivSelected = 2131362847;
    public static final int ivSeller = 2131362848;
    public static final int ivSessionLogo = 2131362849;
    public static final int ivShare = 2131362850;
    public static final int ivSocial = 2131362851;
    public static final int ivStatus = 2131362852;
    public static final int ivStep = 2131362853;
    public static final int ivStudioLogo = 2131362854;
    public static final int ivSuccess = 2131362855;
    public static final int ivSuccessDance = 2131362856;
    public static final int ivTagClear = 2131362857;
    public static final int ivTakePhoto = 2131362858;
    public static final int ivTalkToExpert = 2131362859;
    public static final int ivTenureToggleImage = 2131362860;
    public static final int ivThankYouBg = 2131362861;
    public static final int ivThree = 2131362862;
    public static final int ivThumbnail = 2131362863;
    public static final int ivTip = 2131362864;
    public static final int ivTnBIcon = 2131362865;
    public static final int ivToolKit = 2131362866;
    public static final int ivTwitterShare = 2131362867;
    public static final int ivTwo = 2131362868;
    public static final int ivUploadImage = 2131362869;
    public static final int ivVarietySetColor = 2131362870;
    public static final int ivVarietySetOther = 2131362871;
    public static final int ivVerified = 2131362872;
    public static final int ivVerifiedBG = 2131362873;
    public static final int ivVerifiedIcon = 2131362874;
    public static final int ivVpaSuccess = 2131362875;
    public static final int ivWalletBG = 2131362876;
    public static final int ivWarranty = 2131362877;
    public static final int ivWhatsAppOptin = 2131362878;
    public static final int ivWhatsUp = 2131362879;
    public static final int ivWishlist = 2131362880;
    /**
     * Names with an underscore after "iv" begin here because '_' sorts after every upper-case
     * letter, so they follow ivWishlist. The all-lower-case ivtrends names come after them for the
     * same reason.
     */
    public static final int iv_arrow_down = 2131362881;
    public static final int iv_arrow_up = 2131362882;
    public static final int iv_call = 2131362883;
    // iv_cat_icon (2131362884) and ivCatIcon (2131362744) are distinct ids with the same
    // words. Each matches only the view declared with that exact name.
    public static final int iv_cat_icon = 2131362884;
    public static final int iv_error = 2131362885;
    public static final int iv_event_header_image = 2131362886;
    public static final int iv_event_icon = 2131362887;
    public static final int iv_event_img = 2131362888;
    public static final int iv_gift_image = 2131362889;
    /**
     * iv_icon and ivIcon are different fields with different positions in the order. The
     * underscore spelling is not an alias of the camel-case one.
     */
    public static final int iv_icon = 2131362890;
    public static final int iv_info = 2131362891;
    public static final int iv_orders = 2131362892;
    public static final int iv_service_icon = 2131362893;
    public static final int iv_studio_logo = 2131362894;
    public static final int iv_style = 2131362895;
    public static final int iv_tip = 2131362896;
    public static final int iv_wallet = 2131362897;
    public static final int iv_wns = 2131362898;
    /**
     * The six ivtrends entries carry consecutive values 2131362899 to 2131362904, one per numbered
     * suffix and in the same order as the digits.
     */
    public static final int ivtrends1 = 2131362899;
    public static final int ivtrends2 = 2131362900;
    public static final int ivtrends3 = 2131362901;
    public static final int ivtrends4 = 2131362902;
    public static final int ivtrends5 = 2131362903;
    public static final int ivtrends6 = 2131362904;
    public static final int jumpToEnd = 2131362905;
    public static final int jumpToStart = 2131362906;
    public static final int l_nativebutton = 2131362907;
    public static final int labelEmiDiscount = 2131362908;
    public static final int label_address = 2131362909;
    public static final int label_contact = 2131362910;
    public static final int label_entry_fee = 2131362911;
    public static final int label_int_paid = 2131362912;
    public static final int label_manager = 2131362913;
    public static final int label_price = 2131362914;
    public static final int label_rental_period = 2131362915;
    public static final int label_studio_pepperfry = 2131362916;
    public static final int label_tenure = 2131362917;
    public static final int label_timing = 2131362918;
    public static final int label_total = 2131362919;
    public static final int label_when = 2131362920;
    public static final int label_where = 2131362921;
    public static final int labeled = 2131362922;
    public static final int large = 2131362923;
    public static final int large_icon = 2131362924;
    public static final int lastDayLayout = 2131362925;
    public static final int lastMonthLayout = 2131362926;
    public static final int lavLoader = 2131362927;
    public static final int lay_cashbackLayout = 2131362928;
    public static final int lay_cat = 2131362929;
    public static final int lay_credit_texts = 2131362930;
    public static final int lay_my_orders = 2131362931;
    public static final int lay_userDetails = 2131362932;
    public static final int lay_wallet = 2131362933;
    /**
     * layout sorts ahead of layoutAddMobileNumber because a name that is a prefix of another comes
     * first.
     */
    public static final int layout = 2131362934;
    public static final int layoutAddMobileNumber = 2131362935;
    public static final int layoutBankOffer = 2131362936;
    public static final int layoutBop = 2131362937;
    public static final int layoutBopBanner = 2131362938;
    public static final int layoutBreadCrumbs = 2131362939;
    public static final int layoutBuySet = 2131362940;
    public static final int layoutCartApplyCouponRedesign = 2131362941;
    public static final int layoutCartCoupon = 2131362942;
    public static final int layoutCartItem = 2131362943;
    public static final int layoutCartLocationRedesign = 2131362944;
    public static final int layoutCartSummary = 2131362945;
    public static final int layoutCheckoutMore = 2131362946;
    public static final int layoutCheckoutMoreAlternate = 2131362947;
    public static final int layoutCompleteSignup = 2131362948;
    public static final int layoutConfirm = 2131362949;
    public static final int layoutContent = 2131362950;
    public static final int layoutDimensions = 2131362951;
    public static final int layoutEmpty = 2131362952;
    public static final int layoutEmptyCart = 2131362953;
    public static final int layoutEmptySearch = 2131362954;
    public static final int layoutExpertAdvice = 2131362955;
    public static final int layoutFeedbackMain = 2131362956;
    public static final int layoutFeedbackThanks = 2131362957;
    public static final int layoutMain = 2131362958;
    public static final int layoutMakeDefault = 2131362959;
    public static final int layoutNonDeliverable = 2131362960;
    public static final int layoutNotifyMe = 2131362961;
    public static final int layoutNsv = 2131362962;
    public static final int layoutOthersViewed = 2131362963;
    public static final int layoutOtpVerification = 2131362964;
    public static final int layoutPhoneCollapse = 2131362965;
    public static final int layoutPhoneExpanded = 2131362966;
    public static final int layoutPinCode = 2131362967;
    public static final int layoutPrice = 2131362968;
    public static final int layoutProductDetails = 2131362969;
    public static final int layoutQuantity = 2131362970;
    public static final int layoutRecentlyViewed = 2131362971;
    public static final int layoutRedeemCashback = 2131362972;
    public static final int layoutReview = 2131362973;
    public static final int layoutReviewQa = 2131362974;
    public static final int layoutSelectEmailId = 2131362975;
    public static final int layoutSignInSignUp = 2131362976;
    public static final int layoutStudioNearYou = 2131362977;
    public static final int layoutThanks = 2131362978;
    public static final int layoutViewPager = 2131362979;
    public static final int layoutWhatsUpPromotion = 2131362980;
    /**
     * The layout_ names follow all the camel-case layout names because '_' sorts after every
     * upper-case letter.
     */
    public static final int layout_aspect_ratio = 2131362981;
    public static final int layout_brand_collection = 2131362982;
    public static final int layout_is_order_failed = 2131362983;
    public static final int layout_return_or_track_order = 2131362984;
    public static final int layout_rotate_wheel = 2131362985;
    public static final int layout_scale_wheel = 2131362986;
    public static final int layout_toolBar = 2131362987;
    public static final int lbFav = 2131362988;
    public static final int left = 2131362989;
    public static final int leftToRight = 2131362990;
    public static final int left_drawer = 2131362991;
    public static final int light = 2131362992;
    public static final int linBoards = 2131362993;
    public static final int linFaq = 2131362994;
    public static final int linGiftCard = 2131362995;
    public static final int linItemStatus = 2131362996;
    public static final int linKitchenShapes = 2131362997;
    public static final int linPopularDesigns = 2131362998;
    public static final int linPrimorati = 2131362999;
    public static final int linUspContainer = 2131363000;
    public static final int line = 2131363001;
    public static final int line1 = 2131363002;
    public static final int line3 = 2131363003;
    public static final int lineBuyGc = 2131363004;
    public static final int lineRedeemGc = 2131363005;
    public static final int linear = 2131363006;
    public static final int linearLayout = 2131363007;
    public static final int listMode = 2131363008;
    public static final int list_container = 2131363009;
    public static final int list_item = 2131363010;
    public static final int live_video_indicator = 2131363011;
    public static final int llActions = 2131363012;
    public static final int llBannerCoupon = 2131363013;
    public static final int llBillingAddress = 2131363014;
    public static final int llBottom = 2131363015;
    public static final int llBottomOtpVerify = 2131363016;
    public static final int llBtn = 2131363017;
    public static final int llCall = 2131363018;
    public static final int llCancel = 2131363019;
    public static final int llCardNotRegisteredForPin = 2131363020;
    public static final int llChoicesHolder = 2131363021;
    public static final int llCityFilter = 2131363022;
    public static final int llCityItem = 2131363023;
    public static final int llClientBudgetRating = 2131363024;
    public static final int llClientTestimonial = 2131363025;
    public static final int llCloseTransparent = 2131363026;
    public static final int llConsultation = 2131363027;
    public static final int llContainer = 2131363028;
    public static final int llCustomerProject = 2131363029;
    public static final int llEmail = 2131363030;
    public static final int llEmpty = 2131363031;
    public static final int llEmptySearch = 2131363032;
    public static final int llExpertOnline = 2131363033;
    public static final int llExpiring = 2131363034;
    public static final int llFavourite = 2131363035;
    public static final int llFirstTimeRegister = 2131363036;
    public static final int llFooterLayout = 2131363037;
    public static final int llForm = 2131363038;
    public static final int llGLSuccess = 2131363039;
    public static final int llGiftCardInfo = 2131363040;
    public static final int llGuidedLine = 2131363041;
    public static final int llHeader = 2131363042;
    public static final int llItemsView = 2131363043;
    public static final int llIv = 2131363044;
    public static final int llLayoutComplete = 2131363045;
    public static final int llMainLayout = 2131363046;
    public static final int llManualOtp = 2131363047;
    public static final int llManualPassword = 2131363048;
    public static final int llMerchantDetails = 2131363049;
    public static final int llMobile = 2131363050;
    public static final int llMoreProducts = 2131363051;
    public static final int llNavigationButtons = 2131363052;
    public static final int llOCMetaList = 2131363053;
    public static final int llOCTypeClipItem = 2131363054;
    public static final int llOTPMobile = 2131363055;
    public static final int llOptionForFasterPayment = 2131363056;
    public static final int llOptions = 2131363057;
    public static final int llOr = 2131363058;
    public static final int llOrderOptions = 2131363059;
    public static final int llOtpErrorView = 2131363060;
    public static final int llOtpFetched = 2131363061;
    public static final int llParent = 2131363062;
    public static final int llPayment = 2131363063;
    public static final int llPincode = 2131363064;
    public static final int llPriceView = 2131363065;
    public static final int llPriceViewR = 2131363066;
    public static final int llProceed = 2131363067;
    public static final int llProductOverview = 2131363068;
    public static final int llProductPrices = 2131363069;
    public static final int llProgressScreen = 2131363070;
    public static final int llRatingBar = 2131363071;
    public static final int llResendOtp = 2131363072;
    public static final int llRsvpSuccess = 2131363073;
    public static final int llSearchFilter = 2131363074;
    public static final int llShare = 2131363075;
    public static final int llShareFeedback = 2131363076;
    public static final int llShippingAddress = 2131363077;
    public static final int llSignup = 2131363078;
    public static final int llSimilarItems = 2131363079;
    public static final int llStatus = 2131363080;
    public static final int llStatusValue = 2131363081;
    public static final int llSubmitSection = 2131363082;
    public static final int llSuccess = 2131363083;
    public static final int llSuccessBespokeView = 2131363084;
    public static final int llTalkToExpert = 2131363085;
    public static final int llThisProduct = 2131363086;
    public static final int llToolbar = 2131363087;
    public static final int llTrackTimelineStatus = 2131363088;
    public static final int llTrending = 2131363089;
    public static final int llUpdateBtn = 2131363090;
    public static final int llUploadImage = 2131363091;
    public static final int llVarietySetOther = 2131363092;
    public static final int llVerificationStatus = 2131363093;
    public static final int llViewContainer = 2131363094;
    public static final int llWNS = 2131363095;
    public static final int llWriteToUs = 2131363096;
    public static final int llYouSave = 2131363097;
    public static final int ll_app_selector = 2131363098;
    public static final int ll_separator = 2131363099;
    public static final int ll_vpa = 2131363100;
    /**
     * llbillingAddressDetail sits after the ll_ names rather than next to llBillingAddress because
     * lower-case 'b' sorts after '_'. The two are separate fields.
     */
    public static final int llbillingAddressDetail = 2131363101;
    public static final int lldecoritem = 2131363102;
    public static final int llimage = 2131363103;
    public static final int llroomitem = 2131363104;
    public static final int lltop = 2131363105;
    public static final int lltrends = 2131363106;
    public static final int loader = 2131363107;
    public static final int logoutView = 2131363108;
    public static final int lottie_layer_name = 2131363109;
    public static final int ltv_loading = 2131363110;
    public static final int ltv_loading1 = 2131363111;
    public static final int lyt_bottom_lines = 2131363112;
    public static final int magic_retry_container = 2131363113;
    public static final int mainLayout = 2131363114;
    public static final int mainToolbar = 2131363115;
    public static final int main_frame = 2131363116;
    public static final int manrope_bold = 2131363117;
    public static final int manrope_extra_bold = 2131363118;
    public static final int manrope_light = 2131363119;
    public static final int manrope_medium = 2131363120;
    public static final int manrope_regular = 2131363121;
    public static final int manrope_semi_bold = 2131363122;
    public static final int mapStudioLocator = 2131363123;
    public static final int masked = 2131363124;
    public static final int material_clock_display = 2131363125;
    public static final int material_clock_face = 2131363126;
    public static final int material_clock_hand = 2131363127;
    public static final int material_clock_period_am_button = 2131363128;
    public static final int material_clock_period_pm_button = 2131363129;
    public static final int material_clock_period_toggle = 2131363130;
    public static final int material_hour_text_input = 2131363131;
    public static final int material_hour_tv = 2131363132;
    public static final int material_label = 2131363133;
    public static final int material_minute_text_input = 2131363134;
    public static final int material_minute_tv = 2131363135;
    public static final int material_textinput_timepicker = 2131363136;
    public static final int material_timepicker_cancel_button = 2131363137;
    public static final int material_timepicker_container = 2131363138;
    public static final int material_timepicker_edit_text = 2131363139;
    public static final int material_timepicker_mode_button = 2131363140;
    public static final int material_timepicker_ok_button = 2131363141;
    public static final int material_timepicker_view = 2131363142;
    public static final int material_value_index = 2131363143;
    public static final int matrix = 2131363144;
    public static final int mayBeLaterTxt = 2131363145;
    public static final int media_actions = 2131363146;
    public static final int menu = 2131363147;
    public static final int menu_button = 2131363148;
    public static final int menu_crop = 2131363149;
    public static final int menu_loader = 2131363150;
    public static final int menu_root = 2131363151;
    public static final int message = 2131363152;
    public static final int message_layout = 2131363153;
    public static final int middle = 2131363154;
    public static final int min_sec_delimiter = 2131363155;
    public static final int mini = 2131363156;
    public static final int mobile = 2131363157;
    public static final int mobileLayout = 2131363158;
    public static final int modular_form = 2131363159;
    public static final int month_grid = 2131363160;
    public static final int month_navigation_bar = 2131363161;
    public static final int month_navigation_fragment_toggle = 2131363162;
    public static final int month_navigation_next = 2131363163;
    public static final int month_navigation_previous = 2131363164;
    public static final int month_title = 2131363165;
    public static final int motion_base = 2131363166;
    public static final int msCancelReason = 2131363167;
    public static final int msStudio = 2131363168;
    public static final int ms_city_wrapper = 2131363169;
    public static final int ms_comment_wrapper = 2131363170;
    public static final int ms_email_wrapper = 2131363171;
    public static final int ms_mobile_wrapper = 2131363172;
    public static final int ms_name_wrapper = 2131363173;
    public static final int ms_studio_wrapper = 2131363174;
    public static final int mtrl_anchor_parent = 2131363175;
    public static final int mtrl_calendar_day_selector_frame = 2131363176;
    public static final int mtrl_calendar_days_of_week = 2131363177;
    public static final int mtrl_calendar_frame = 2131363178;
    public static final int mtrl_calendar_main_pane = 2131363179;
    public static final int mtrl_calendar_months = 2131363180;
    public static final int mtrl_calendar_selection_frame = 2131363181;
    public static final int mtrl_calendar_text_input_frame = 2131363182;
    public static final int mtrl_calendar_year_selector_frame = 2131363183;
    public static final int mtrl_card_checked_layer_id = 2131363184;
    public static final int mtrl_child_content_container = 2131363185;
    public static final int mtrl_internal_children_alpha_tag = 2131363186;
    public static final int mtrl_motion_snapshot_view = 2131363187;
    public static final int mtrl_picker_fullscreen = 2131363188;
    public static final int mtrl_picker_header = 2131363189;
    public static final int mtrl_picker_header_selection_text = 2131363190;
    public static final int mtrl_picker_header_title_and_selection = 2131363191;
    public static final int mtrl_picker_header_toggle = 2131363192;
    public static final int mtrl_picker_text_input_date = 2131363193;
    public static final int mtrl_picker_text_input_range_end = 2131363194;
    public static final int mtrl_picker_text_input_range_start = 2131363195;
    public static final int mtrl_picker_title_text = 2131363196;
    public static final int mtrl_view_tag_bottom_padding = 2131363197;
    public static final int multiply = 2131363198;
    public static final int mvStudio = 2131363199;
    public static final int nDate = 2131363200;
    public static final int nImageView = 2131363201;
    public static final int nMessage = 2131363202;
    public static final int nTime = 2131363203;
    public static final int nTitle = 2131363204;
    public static final int name = 2131363205;
    public static final int navigation_bar_item_active_indicator_view = 2131363206;
    public static final int navigation_bar_item_icon_container = 2131363207;
    public static final int navigation_bar_item_icon_view = 2131363208;
    public static final int navigation_bar_item_labels_group = 2131363209;
    public static final int navigation_bar_item_large_label_view = 2131363210;
    public static final int navigation_bar_item_small_label_view = 2131363211;
    public static final int navigation_header_container = 2131363212;
    public static final int ncvCoupon = 2131363213;
    public static final int nestedScrollView = 2131363214;
    public static final int nestedSv = 2131363215;
    public static final int nestedSvMyorders = 2131363216;
    public static final int nestedSvSocial = 2131363217;
    public static final int never = 2131363218;
    public static final int never_display = 2131363219;
    public static final int next = 2131363220;
    public static final int noCostEmiSwitch = 2131363221;
    public static final int noCostEmiText = 2131363222;
    public static final int noNps = 2131363223;
    public static final int noRecentlyViewed = 2131363224;
    /**
     * Last entry: noScroll is 2131363225, which is 469 above ivCoverImage. That matches the 469
     * fields declared between them, so the one-step rule holds across the whole list.
     */
    public static final int noScroll = 2131363225;
    public static final int noThanksTxt = 2131363226;
    public static final int noWishlist = 2131363227;
    public static final int no_data_container = 2131363228;
    public static final int no_data_container_view_stub = 2131363229;
    public static final int no_fill_large_indicator = 2131363230;
    public static final int none = 2131363231;
    public static final int normal = 2131363232;
    public static final int notDeliverableTxt = 2131363233;
    public static final int note = 2131363234;
    public static final int notification = 2131363235;
    public static final int notificationRV = 2131363236;
    public static final int notification_background = 2131363237;
    public static final int notification_list_item = 2131363238;
    public static final int notification_main_column = 2131363239;
    public static final int notification_main_column_container = 2131363240;
    public static final int nowrap = 2131363241;
    public static final int nsMainLayout = 2131363242;
    public static final int nsView = 2131363243;
    public static final int nsv = 2131363244;
    public static final int nsvBenefits = 2131363245;
    public static final int nsvBfcDetails = 2131363246;
    public static final int nsvCareAndMaintenanceDesc = 2131363247;
    public static final int nsvContainer = 2131363248;
    public static final int nsvDeliveringView = 2131363249;
    public static final int nsvMain = 2131363250;
    public static final int nsvMangiamo = 2131363251;
    public static final int nsvRefund = 2131363252;
    public static final int nsvVipOc = 2131363253;
    public static final int nsvWarrantyDesc = 2131363254;
    public static final int number = 2131363255;
    public static final int off = 2131363256;
    public static final int on = 2131363257;
    public static final int onAttachStateChangeListener = 2131363258;
    public static final int onDateChanged = 2131363259;
    public static final int oosText = 2131363260;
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
    public static final int paymentWebView = 2131363307;
    public static final int payment_load_indicator = 2131363308;
    public static final int payuBottomSheetCollapsed = 2131363309;
    public static final int payu_review_order = 2131363310;
    public static final int pbLoading = 2131363311;
    public static final int peekHeight = 2131363312;
    public static final int percent = 2131363313;
    public static final int personalMsg = 2131363314;
    public static final int pfViewAllCities = 2131363315;
    public static final int pin = 2131363316;
    public static final int pinCodeChevron = 2131363317;
    public static final int pinCodeContainer = 2131363318;
    public static final int placeOrderAgain = 2131363319;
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
    // priceSummaryHeader (2131363352) and prizeSummaryHeader (2131363354) are both present
    // with different values. Each finds only its own view.
    public static final int priceSummaryHeader = 2131363352;
    public static final int priceTxt = 2131363353;
    public static final int prizeSummaryHeader = 2131363354;
    public static final int proceedToPay = 2131363355;
    public static final int profileToolbar = 2131363356;
    /**
     * progres (2131363357) and progress (2131363358) are separate ids one apart. Dropping or
     * adding an 's' still compiles but refers to the other entry.
     */
    public static final int progres = 2131363357;
    public static final int progress = 2131363358;
    public static final int progressBar = 2131363359;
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
    public static final int radioBtn = 2131363377;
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
    public static final int ratingBar = 2131363390;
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
    public static final int rbMode = 2131363424;
    public static final int rbNo = 2131363425;
    public static final int rbPreviousEmail = 2131363426;
    public static final int rbSelectAddress = 2131363427;
    public static final int rbYes = 2131363428;
    public static final int rbclick = 2131363429;
    public static final int reasonSpinner = 2131363430;
    public static final int recentChipGrp1 = 2131363431;
    public static final int recentChipGrp2 = 2131363432;
    public static final int recentOrderLayout = 2131363433;
    public static final int recentScroll = 2131363434;
    public static final int recentTitle = 2131363435;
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
    public static final int retryMessage = 2131363446;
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
    public static final int rlHeader = 2131363469;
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
    public static final int rsbDepth = 2131363511;
    public static final int rsbHeight = 2131363512;
    public static final int rsbPriceRange = 2131363513;
    public static final int rsbWidth = 2131363514;
    public static final int rv = 2131363515;
    public static final int rvAboutUsList = 2131363516;
    public static final int rvAddedPhotos = 2131363517;
    public static final int rvAllBanks = 2131363518;
    public static final int rvAllBrands = 2131363519;
    public static final int rvAmountCredit = 2131363520;
    public static final int rvApps = 2131363521;
    public static final int rvAvailable = 2131363522;
    public static final int rvBFCDetails = 2131363523;
    public static final int rvBankOffer = 2131363524;
    public static final int rvBankOffers = 2131363525;
    public static final int rvBlog = 2131363526;
    public static final int rvBrand = 2131363527;
    public static final int rvBrandDetails = 2131363528;
    public static final int rvBrandItem = 2131363529;
    public static final int rvBrands = 2131363530;
    public static final int rvBreadScrumItems = 2131363531;
    public static final int rvBuySet = 2131363532;
    public static final int rvCartItems = 2131363533;
    public static final int rvCartSummaryAmount = 2131363534;
    public static final int rvCategory = 2131363535;
    public static final int rvCategoryList = 2131363536;
    public static final int rvCheckbox = 2131363537;
    public static final int rvCitySearchResult = 2131363538;
    public static final int rvClp = 2131363539;
    public static final int rvCommunity = 2131363540;
    public static final int rvCommunityContents = 2131363541;
    public static final int rvConsultationList = 2131363542;
    public static final int rvCustomerReviews = 2131363543;
    public static final int rvDealData = 2131363544;
    public static final int rvDeletionList = 2131363545;
    public static final int rvDenomination = 2131363546;
    public static final int rvDepartmentDetailList = 2131363547;
    public static final int rvDepartmentList = 2131363548;
    public static final int rvDimension = 2131363549;
    public static final int rvDiveInCategories = 2131363550;
    public static final int rvEmiBankTenureList = 2131363551;
    public static final int rvEmiList = 2131363552;
    public static final int rvEmiNotesList = 2131363553;
    public static final int rvEmiTable = 2131363554;
    public static final int rvEmiTenure = 2131363555;
    public static final int rvExpiring = 2131363556;
    public static final int rvExploreMostWanted = 2131363557;
    // rvFAQ (2131363558), rvFAQs (2131363559) and rvFaq (2131363560) are three separate ids.
    // Name lookups are case-sensitive, so none of them stands in for another.
    public static final int rvFAQ = 2131363558;
    public static final int rvFAQs = 2131363559;
    public static final int rvFaq = 2131363560;
    public static final int rvFilterOne = 2131363561;
    public static final int rvFilterTwo = 2131363562;
    public static final int rvFilters = 2131363563;
    public static final int rvGiftCard = 2131363564;
    public static final int rvGiftCards = 2131363565;
    public static final int rvGuide = 2131363566;
    public static final int rvHelpOptions = 2131363567;
    public static final int rvHighlights = 2131363568;
    public static final int rvHome = 2131363569;
    public static final int rvHorizontal = 2131363570;
    public static final int rvImages = 2131363571;
    public static final int rvInclusions = 2131363572;
    public static final int rvIssues = 2131363573;
    public static final int rvItemFAQ = 2131363574;
    public static final int rvItemMilestone = 2131363575;
    public static final int rvItemMilestoneDates = 2131363576;
    public static final int rvItemMilestoneDetails = 2131363577;
    public static final int rvItems = 2131363578;
    public static final int rvKitchen = 2131363579;
    public static final int rvListAddress = 2131363580;
    public static final int rvMeta = 2131363581;
    public static final int rvMetalist = 2131363582;
    public static final int rvModes = 2131363583;
    public static final int rvMoreColors = 2131363584;
    public static final int rvNoCostEmiOptions = 2131363585;
    public static final int rvOCTypesClip = 2131363586;
    public static final int rvOcLanding = 2131363587;
    public static final int rvOngoingOrderList = 2131363588;
    public static final int rvOngoingSubOrderList = 2131363589;
    public static final int rvOtherEmiBankList = 2131363590;
    public static final int rvPastOrderList = 2131363591;
    public static final int rvPastSubOrderList = 2131363592;
    public static final int rvPaymentMethods = 2131363593;
    public static final int rvPerks = 2131363594;
    public static final int rvPlaceAdapter = 2131363595;
    public static final int rvPopularSearch = 2131363596;
    public static final int rvPost = 2131363597;
    public static final int rvPriceSummary = 2131363598;
    public static final int rvProduct = 2131363599;
    public static final int rvProductDetails = 2131363600;
    public static final int rvProductImage = 2131363601;
    public static final int rvProductValueBreakup = 2131363602;
    public static final int rvProducts = 2131363603;
    public static final int rvQA = 2131363604;
    public static final int rvQnAList = 2131363605;
    public static final int rvRadioList = 2131363606;
    public static final int rvRatingAndReviews = 2131363607;
    public static final int rvRecentItems = 2131363608;
    public static final int rvRecentSearch = 2131363609;
    public static final int rvRecentlyViewed = 2131363610;
    public static final int rvRecentlyViewedList = 2131363611;
    public static final int rvRecommendation = 2131363612;
    public static final int rvResults = 2131363613;
    public static final int rvReturnWindow = 2131363614;
    public static final int rvSearchList = 2131363615;
    public static final int rvSelectColor = 2131363616;
    public static final int rvShopByCategory = 2131363617;
    public static final int rvSimilarProducts = 2131363618;
    public static final int rvSocial = 2131363619;
    public static final int rvSortItems = 2131363620;
    public static final int rvStdEmiOptions = 2131363621;
    public static final int rvStudioCities = 2131363622;
    public static final int rvStudioDetails = 2131363623;
    public static final int rvStudioEvents = 2131363624;
    public static final int rvStudioList = 2131363625;
    public static final int rvStudioLocations = 2131363626;
    public static final int rvStudios = 2131363627;
    public static final int rvSubCategory = 2131363628;
    public static final int rvSubSection = 2131363629;
    public static final int rvTags = 2131363630;
    public static final int rvTenureList = 2131363631;
    public static final int rvThickness = 2131363632;
    public static final int rvTopBrands = 2131363633;
    public static final int rvTrackOrderStatus = 2131363634;
    public static final int rvTrackTimelineContainer = 2131363635;
    public static final int rvTrendingList = 2131363636;
    public static final int rvTyoDetails = 2131363637;
    public static final int rvUnAvailable = 2131363638;
    public static final int rvUpiApps = 2131363639;
    public static final int rvUpiSuggestion = 2131363640;
    public static final int rvVarietySetOtherList = 2131363641;
    public static final int rvVertical = 2131363642;
    public static final int rvViewPager = 2131363643;
    public static final int rvViewedItem = 2131363644;
    public static final int rvVipAttributeList = 2131363645;
    public static final int rvWTUImages = 2131363646;
    public static final int rvWalletHistoryTxn = 2131363647;
    public static final int rvWalletSummaryTxn = 2131363648;
    public static final int rvWardrobe = 2131363649;
    public static final int rvWhatsNewList = 2131363650;
    public static final int rvWidget1 = 2131363651;
    // rvWishList (2131363652) and rvWishlist (2131363653) differ only in letter case and refer
    // to different views.
    public static final int rvWishList = 2131363652;
    public static final int rvWishlist = 2131363653;
    public static final int rvWtf = 2131363654;
    // The rv_ names come after every rvX name and before any lowercase name. That explains why
    // rv_account (2131363655) follows rvWishlist.
    public static final int rv_account = 2131363655;
    public static final int rv_banner = 2131363656;
    public static final int rv_brand_icons = 2131363657;
    public static final int rv_categories = 2131363658;
    public static final int rv_cities = 2131363659;
    public static final int rv_city = 2131363660;
    public static final int rv_customer_testimonial = 2131363661;
    public static final int rv_drop_in_exp = 2131363662;
    public static final int rv_events = 2131363663;
    public static final int rv_images = 2131363664;
    public static final int rv_left = 2131363665;
    public static final int rv_order_details = 2131363666;
    public static final int rv_other_studios = 2131363667;
    public static final int rv_services = 2131363668;
    public static final int rv_styles = 2131363669;
    public static final int rv_sub_cat = 2131363670;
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
    public static final int scrollView = 2131363683;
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
    /**
     * For example, 2131363702 here is followed by 2131363703 for select_dialog_listview on the
     * next line. Further on, separator5 has 2131363712 and seperator has 2131363713.
     */
    public static final int seekbar_value = 2131363702;
    public static final int select_dialog_listview = 2131363703;
    public static final int selectdenomination = 2131363704;
    public static final int selected = 2131363705;
    public static final int selection_type = 2131363706;
    public static final int separator = 2131363707;
    // separator1 to separator4 are consecutive (2131363708 to 2131363711), as are divider to
    // divider3. Both runs stay consecutive only while no new name sorts inside them.
    public static final int separator1 = 2131363708;
    public static final int separator2 = 2131363709;
    public static final int separator3 = 2131363710;
    public static final int separator4 = 2131363711;
    public static final int separator5 = 2131363712;
    /**
     * This spelling is a separate field from separator above and has its own value. Code that
     * reads one of the two does not match a view tagged with the other.
     */
    public static final int seperator = 2131363713;
    public static final int shadow = 2131363714;
    public static final int shake = 2131363715;
    public static final int share = 2131363716;
    public static final int shortcut = 2131363717;
    public static final int showCustom = 2131363718;
    public static final int showHome = 2131363719;
    public static final int showTitle = 2131363720;
    public static final int showWhenTouch = 2131363721;
    public static final int sin = 2131363722;
    public static final int single = 2131363723;
    public static final int skipCollapsed = 2131363724;
    public static final int slide = 2131363725;
    public static final int small = 2131363726;
    public static final int small_icon = 2131363727;
    public static final int small_indicator = 2131363728;
    public static final int snackbar_action = 2131363729;
    public static final int snackbar_text = 2131363730;
    public static final int snap = 2131363731;
    public static final int snapMargins = 2131363732;
    public static final int snooze_header_txt = 2131363733;
    public static final int snooze_loader_view = 2131363734;
    public static final int snooze_status_icon = 2131363735;
    public static final int software = 2131363736;
    public static final int spaceH = 2131363737;
    public static final int space_around = 2131363738;
    public static final int space_between = 2131363739;
    public static final int space_evenly = 2131363740;
    public static final int spacer = 2131363741;
    public static final int special_effects_controller_view_tag = 2131363742;
    public static final int spinner = 2131363743;
    public static final int spinnerBank = 2131363744;
    public static final int spinnerCategory = 2131363745;
    public static final int spinnerGender = 2131363746;
    public static final int spinnerItem = 2131363747;
    public static final int spinnerLayout = 2131363748;
    public static final int spinnerLine = 2131363749;
    public static final int spinnerNumOfFollowers = 2131363750;
    public static final int spinnerTxt = 2131363751;
    public static final int spinner_return_reason = 2131363752;
    public static final int spline = 2131363753;
    public static final int split_action_bar = 2131363754;
    public static final int spnCity = 2131363755;
    public static final int spnProduct = 2131363756;
    public static final int spnProductLayout = 2131363757;
    public static final int spnProductName = 2131363758;
    public static final int spnSubType = 2131363759;
    public static final int spnSubTypeReason = 2131363760;
    public static final int spnTimeSlot = 2131363761;
    public static final int spnType = 2131363762;
    public static final int spread = 2131363763;
    public static final int spread_inside = 2131363764;
    public static final int square = 2131363765;
    public static final int src_atop = 2131363766;
    public static final int src_in = 2131363767;
    public static final int src_over = 2131363768;
    public static final int standard = 2131363769;
    /**
     * starRating and startRating four lines below are separate fields that differ by one letter.
     * Check which one a layout or lookup actually uses before renaming either.
     */
    public static final int starRating = 2131363770;
    public static final int start = 2131363771;
    public static final int startGuide = 2131363772;
    public static final int startHorizontal = 2131363773;
    /**
     * This value, 2131363774, belongs to startRating, not to starRating above. Mixing up the two
     * names makes lookups return a different view or none.
     */
    public static final int startRating = 2131363774;
    public static final int startToEnd = 2131363775;
    public static final int startVertical = 2131363776;
    public static final int state_aspect_ratio = 2131363777;
    public static final int state_rotate = 2131363778;
    public static final int state_scale = 2131363779;
    public static final int staticLayout = 2131363780;
    public static final int staticPostLayout = 2131363781;
    public static final int status_bar_latest_event_content = 2131363782;
    public static final int stop = 2131363783;
    public static final int stretch = 2131363784;
    public static final int sub_text = 2131363785;
    public static final int submenuarrow = 2131363786;
    public static final int submitTxt = 2131363787;
    public static final int submit_area = 2131363788;
    public static final int submit_rating = 2131363789;
    public static final int successNps = 2131363790;
    public static final int svEmiBankView = 2131363791;
    public static final int swOnOff = 2131363792;
    public static final int swap = 2131363793;
    public static final int swipe_container = 2131363794;
    public static final int switchDimension = 2131363795;
    public static final int switchWidget = 2131363796;
    /**
     * Here the ordering moves from names beginning "sw" to names beginning "t_". Because
     * underscore sorts before lowercase letters, t_confirm, t_nconfirm and t_payu_review_order
     * come before tabLayout.
     */
    public static final int t_confirm = 2131363797;
    public static final int t_nconfirm = 2131363798;
    public static final int t_payu_review_order = 2131363799;
    public static final int tabLayout = 2131363800;
    public static final int tabMode = 2131363801;
    public static final int tag_accessibility_actions = 2131363802;
    public static final int tag_accessibility_clickable_spans = 2131363803;
    public static final int tag_accessibility_heading = 2131363804;
    public static final int tag_accessibility_pane_title = 2131363805;
    public static final int tag_b2b = 2131363806;
    public static final int tag_b2bR = 2131363807;
    /**
     * The tag_ fields sit next to each other by name, not by meaning. tag_b2b and tag_b2bR come
     * before tag_on_apply_window_listener because 'b' sorts before 'o'.
     */
    public static final int tag_on_apply_window_listener = 2131363808;
    public static final int tag_on_receive_content_listener = 2131363809;
    public static final int tag_on_receive_content_mime_types = 2131363810;
    public static final int tag_rental = 2131363811;
    public static final int tag_screen_reader_focusable = 2131363812;
    public static final int tag_state_description = 2131363813;
    public static final int tag_transition_group = 2131363814;
    public static final int tag_unhandled_key_event_manager = 2131363815;
    public static final int tag_unhandled_key_listeners = 2131363816;
    public static final int tag_window_insets_animation_callback = 2131363817;
    public static final int takeMeHomeBtn = 2131363818;
    public static final int terrain = 2131363819;
    public static final int test_checkbox_android_button_tint = 2131363820;
    public static final int test_checkbox_app_button_tint = 2131363821;
    public static final int test_radiobutton_android_button_tint = 2131363822;
    public static final int test_radiobutton_app_button_tint = 2131363823;
    /**
     * text, text2 and textEnd have consecutive values. A name that is a prefix of another, such as
     * text before text2, sorts first.
     */
    public static final int text = 2131363824;
    public static final int text2 = 2131363825;
    /**
     * Mixed-case names sort by character code. textEnd, with uppercase E, comes before
     * textInputEmail, and textWatcher comes before text_input_end_icon because 'W' sorts before
     * '_'.
     */
    public static final int textEnd = 2131363826;
    public static final int textInputEmail = 2131363827;
    public static final int textInputEmailError = 2131363828;
    public static final int textInputEmailMobile = 2131363829;
    public static final int textInputEmailMobileError = 2131363830;
    public static final int textInputMobile = 2131363831;
    public static final int textInputMobileError = 2131363832;
    public static final int textInputName = 2131363833;
    public static final int textInputNameError = 2131363834;
    public static final int textInputOtp = 2131363835;
    public static final int textInputOtpError = 2131363836;
    public static final int textOverImage = 2131363837;
    public static final int textSpacerNoButtons = 2131363838;
    public static final int textSpacerNoTitle = 2131363839;
    public static final int textStart = 2131363840;
    public static final int textTop = 2131363841;
    public static final int textWatcher = 2131363842;
    public static final int text_input_end_icon = 2131363843;
    public static final int text_input_error_icon = 2131363844;
    public static final int text_input_start_icon = 2131363845;
    public static final int text_order_date = 2131363846;
    public static final int text_order_id = 2131363847;
    public static final int text_order_status = 2131363848;
    public static final int text_view_ac_debited_twice = 2131363849;
    public static final int text_view_cancel_snooze_window = 2131363850;
    public static final int text_view_crop = 2131363851;
    public static final int text_view_retry_message_detail = 2131363852;
    public static final int text_view_rotate = 2131363853;
    public static final int text_view_scale = 2131363854;
    public static final int text_view_snooze_header = 2131363855;
    public static final int text_view_snooze_message = 2131363856;
    public static final int text_view_snooze_slow_user_header = 2131363857;
    public static final int text_view_transaction_snoozed_message1 = 2131363858;
    /**
     * The all-lowercase textinput_ names follow every "text" name that has an uppercase letter or
     * underscore after it. That is why they sit after text_view_transaction_snoozed_message1.
     */
    public static final int textinput_counter = 2131363859;
    public static final int textinput_error = 2131363860;
    public static final int textinput_helper_text = 2131363861;
    public static final int textinput_placeholder = 2131363862;
    public static final int textinput_prefix_text = 2131363863;
    public static final int textinput_suffix_text = 2131363864;
    public static final int thankYou = 2131363865;
    public static final int thanksTxt = 2131363866;
    public static final int thinWorm = 2131363867;
    public static final int thumbnail_preview = 2131363868;
    public static final int tiCity = 2131363869;
    public static final int tiComment = 2131363870;
    public static final int tiDateOfVisit = 2131363871;
    public static final int tiEmail = 2131363872;
    public static final int tiInput = 2131363873;
    public static final int tiName = 2131363874;
    public static final int tiPhone = 2131363875;
    public static final int tiTimeSlot = 2131363876;
    /**
     * tilCancelReason comes before tile because uppercase 'C' sorts before lowercase 'e'. The
     * whole til... run therefore sits between tiTimeSlot and tile.
     */
    public static final int tilCancelReason = 2131363877;
    public static final int tilCardCVV = 2131363878;
    public static final int tilCardName = 2131363879;
    public static final int tilCardNum = 2131363880;
    public static final int tilComments = 2131363881;
    public static final int tilConfirmPassword = 2131363882;
    public static final int tilEmailAddress = 2131363883;
    public static final int tilEmailId = 2131363884;
    public static final int tilFirstName = 2131363885;
    public static final int tilFirstNameFrom = 2131363886;
    public static final int tilLastName = 2131363887;
    public static final int tilLastNameFrom = 2131363888;
    public static final int tilMobile = 2131363889;
    public static final int tilMobileNumber = 2131363890;
    public static final int tilName = 2131363891;
    public static final int tilNewPassword = 2131363892;
    public static final int tilOrderId = 2131363893;
    public static final int tilPersonalMsg = 2131363894;
    public static final int tilPincode = 2131363895;
    public static final int tilProduct = 2131363896;
    public static final int tilProductEdt = 2131363897;
    /**
     * tilReturnReason has 2131363898 and tilCancelReason has 2131363877. The gap of 21 matches the
     * 21 declarations between them, counting tilReturnReason.
     */
    public static final int tilReturnReason = 2131363898;
    public static final int tilSubType = 2131363899;
    public static final int tilSubTypeReason = 2131363900;
    public static final int tilType = 2131363901;
    public static final int tilUpiId = 2131363902;
    public static final int tilValidity = 2131363903;
    public static final int tile = 2131363904;
    /**
     * time follows tile and takes the next value after the til... run. Here tile has no number
     * written, and the next value given is 2131363905.
     */
    public static final int time = 2131363905;
    public static final int title = 2131363906;
    public static final int titleBar = 2131363907;
    public static final int titleDialog = 2131363908;
    public static final int titleDividerNoCustom = 2131363909;
    public static final int titleTxt = 2131363910;
    public static final int title_layout = 2131363911;
    public static final int title_template = 2131363912;
    public static final int title_txt = 2131363913;
    public static final int tlWTU = 2131363914;
    public static final int toggle = 2131363915;
    public static final int tool_bar_title = 2131363916;
    public static final int toolbar = 2131363917;
    public static final int toolbarHeader = 2131363918;
    public static final int toolbarLayout = 2131363919;
    public static final int toolbar_cat = 2131363920;
    public static final int toolbar_title = 2131363921;
    public static final int toolbar_trackOrder = 2131363922;
    public static final int top = 2131363923;
    public static final int topPanel = 2131363924;
    public static final int touch_outside = 2131363925;
    public static final int trackTimelineLayoutLeft = 2131363926;
    public static final int trackTimelineLayoutRight = 2131363927;
    public static final int trans_overlay = 2131363928;
    public static final int transitionToEnd = 2131363929;
    public static final int transitionToStart = 2131363930;
    public static final int transition_current_scene = 2131363931;
    public static final int transition_layout_save = 2131363932;
    public static final int transition_position = 2131363933;
    public static final int transition_scene_layoutid_cache = 2131363934;
    public static final int transition_transform = 2131363935;
    public static final int transluenceView = 2131363936;
    public static final int trendChipGrp1 = 2131363937;
    public static final int trendChipGrp2 = 2131363938;
    public static final int trendScroll = 2131363939;
    public static final int trendTitle = 2131363940;
    public static final int triangle = 2131363941;
    /**
     * Digits sort before letters, so tv7DayReturn (2131363942) comes before every tvA... name. A
     * new tv name starting with a digit belongs here.
     */
    public static final int tv7DayReturn = 2131363942;
    /**
     * Uppercase pairs sort before mixed case. tvABAddress through tvABWhere come before
     * tvAboutUsOptions because 'B' sorts before 'b'.
     */
    public static final int tvABAddress = 2131363943;
    public static final int tvABDate = 2131363944;
    public static final int tvABHeader = 2131363945;
    public static final int tvABTime = 2131363946;
    public static final int tvABWhen = 2131363947;
    public static final int tvABWhere = 2131363948;
    public static final int tvAboutUsOptions = 2131363949;
    public static final int tvAccount = 2131363950;
    public static final int tvAdd = 2131363951;
    public static final int tvAddAddress = 2131363952;
    public static final int tvAddAddressAvailOffer = 2131363953;
    public static final int tvAddAddressGstn = 2131363954;
    public static final int tvAddError = 2131363955;
    public static final int tvAddGiveIndia = 2131363956;
    public static final int tvAddGstDetails = 2131363957;
    public static final int tvAddItemToCart = 2131363958;
    public static final int tvAddNewAddress = 2131363959;
    public static final int tvAddPhoto = 2131363960;
    public static final int tvAddPhotos = 2131363961;
    public static final int tvAddress = 2131363962;
    public static final int tvAddress1 = 2131363963;
    public static final int tvAddress2 = 2131363964;
    public static final int tvAddressDetails = 2131363965;
    public static final int tvAddressError1 = 2131363966;
    public static final int tvAddressError2 = 2131363967;
    public static final int tvAddressHeading = 2131363968;
    public static final int tvAddressLine1 = 2131363969;
    public static final int tvAddressLine2 = 2131363970;
    public static final int tvAddressType = 2131363971;
    public static final int tvAddressTypeError = 2131363972;
    public static final int tvAddressWarning = 2131363973;
    public static final int tvAllFilters = 2131363974;
    public static final int tvAllfieldsmandatory = 2131363975;
    public static final int tvAmount = 2131363976;
    public static final int tvAmountBuyThis = 2131363977;
    public static final int tvAmountCongratulations = 2131363978;
    public static final int tvAmountSold = 2131363979;
    public static final int tvAmountText = 2131363980;
    public static final int tvAmountType = 2131363981;
    public static final int tvAns = 2131363982;
    public static final int tvAnswer = 2131363983;
    public static final int tvAnswers = 2131363984;
    public static final int tvAppVersion = 2131363985;
    public static final int tvApplicableDescription = 2131363986;
    public static final int tvApplicableTermsCondition = 2131363987;
    public static final int tvApply = 2131363988;
    public static final int tvApplyCoupon = 2131363989;
    public static final int tvAppsTitle = 2131363990;
    public static final int tvAreYouSure = 2131363991;
    public static final int tvAssembly = 2131363992;
    public static final int tvAssemblyCharges = 2131363993;
    public static final int tvAvailableCoupon = 2131363994;
    public static final int tvBackBtn = 2131363995;
    public static final int tvBadge = 2131363996;
    public static final int tvBankName = 2131363997;
    public static final int tvBankOffer = 2131363998;
    public static final int tvBankOfferDescription = 2131363999;
    public static final int tvBankOffers = 2131364000;
    public static final int tvBanksiteText = 2131364001;
    public static final int tvBespokeContent = 2131364002;
    public static final int tvBespokeHeader = 2131364003;
    public static final int tvBillingAdd = 2131364004;
    public static final int tvBillingAddress = 2131364005;
    public static final int tvBillingAddressError = 2131364006;
    public static final int tvBillingAddressLable = 2131364007;
    public static final int tvBillingAddressText = 2131364008;
    public static final int tvBillingAddressType = 2131364009;
    public static final int tvBillingCall = 2131364010;
    public static final int tvBillingMobileNumber = 2131364011;
    public static final int tvBillingName = 2131364012;
    public static final int tvBillingPhone = 2131364013;
    public static final int tvBillingSwitch = 2131364014;
    public static final int tvBillingTag = 2131364015;
    public static final int tvBillingTo = 2131364016;
    public static final int tvBillingToFinal = 2131364017;
    public static final int tvBillingToType = 2131364018;
    public static final int tvBoardDescription = 2131364019;
    public static final int tvBoardName = 2131364020;
    public static final int tvBoardProperties = 2131364021;
    public static final int tvBoardPropertiesValue = 2131364022;
    public static final int tvBonanza = 2131364023;
    public static final int tvBookInstallation = 2131364024;
    public static final int tvBoughtQuantity = 2131364025;
    public static final int tvBrand = 2131364026;
    public static final int tvBrandCollectionOverview = 2131364027;
    public static final int tvBrandDescription = 2131364028;
    public static final int tvBrandName = 2131364029;
    public static final int tvBrandUrl = 2131364030;
    public static final int tvBrands = 2131364031;
    public static final int tvBsDescriptionOS = 2131364032;
    public static final int tvBsHeader = 2131364033;
    public static final int tvBsHeaderOS = 2131364034;
    public static final int tvBtnShareFeedback = 2131364035;
    public static final int tvBulletSymbol = 2131364036;
    public static final int tvBusinessPurchase = 2131364037;
    public static final int tvButton = 2131364038;
    public static final int tvBuyEGc = 2131364039;
    public static final int tvBuyGc = 2131364040;
    public static final int tvBuyNow = 2131364041;
    public static final int tvBuyPGc = 2131364042;
    public static final int tvBuyThisSet = 2131364043;
    public static final int tvBuyingGuide = 2131364044;
    public static final int tvBuyingGuideText = 2131364045;
    public static final int tvCTHeading = 2131364046;
    public static final int tvCalHeader = 2131364047;
    public static final int tvCalMonth = 2131364048;
    public static final int tvCall = 2131364049;
    public static final int tvCallHeading = 2131364050;
    public static final int tvCallSubHeading = 2131364051;
    public static final int tvCallback = 2131364052;
    public static final int tvCancel = 2131364053;
    public static final int tvCancelItem = 2131364054;
    public static final int tvCancelItemHeader = 2131364055;
    public static final int tvCancelItemNote = 2131364056;
    public static final int tvCancelItemSubHeader = 2131364057;
    public static final int tvCancelNo = 2131364058;
    public static final int tvCancelOrder = 2131364059;
    public static final int tvCancelPaymentTitleText = 2131364060;
    public static final int tvCancelPendingYes = 2131364061;
    public static final int tvCancelYes = 2131364062;
    public static final int tvCard = 2131364063;
    public static final int tvCareAndMaintenance = 2131364064;
    public static final int tvCartCount = 2131364065;
    public static final int tvCartDelete = 2131364066;
    public static final int tvCartItemHeading = 2131364067;
    public static final int tvCartItemQuantity = 2131364068;
    public static final int tvCartPrice = 2131364069;
    public static final int tvCartStats = 2131364070;
    public static final int tvCartValue = 2131364071;
    /**
     * tvCashBackMessage and tvCashbackMessage two lines below differ only by the case of one
     * letter. Java keeps them as two fields, and only the lower-case-b one has a value written
     * here (2131364074).
     */
    public static final int tvCashBackMessage = 2131364072;
    public static final int tvCashback = 2131364073;
    /**
     * This field and tvCashBackMessage above sort apart only because uppercase 'B' comes before
     * lowercase 'b'. Renaming either changes where it belongs in the list.
     */
    public static final int tvCashbackMessage = 2131364074;
    public static final int tvCashbackText = 2131364075;
    public static final int tvCashbackValidity = 2131364076;
    public static final int tvCategories = 2131364077;
    public static final int tvCategory = 2131364078;
    public static final int tvCategoryError = 2131364079;
    public static final int tvCategoryLabel = 2131364080;
    /**
     * tvCategoryName (2131364081) comes after tvCategoryError and tvCategoryLabel, which sort
     * before it because 'E' and 'L' come before 'N'.
     */
    public static final int tvCategoryName = 2131364081;
    public static final int tvChange = 2131364082;
    public static final int tvChangeAction = 2131364083;
    public static final int tvChangeBilling = 2131364084;
    public static final int tvChangeFinal = 2131364085;
    public static final int tvChangePincodeOrAddress = 2131364086;
    public static final int tvCharacterLimit = 2131364087;
    public static final int tvChat = 2131364088;
    public static final int tvCheckBalance = 2131364089;
    public static final int tvCheckBalnVal = 2131364090;
    public static final int tvCheckoutMore = 2131364091;
    public static final int tvChildTitle = 2131364092;
    public static final int tvCities = 2131364093;
    public static final int tvCity = 2131364094;
    public static final int tvCityError = 2131364095;
    public static final int tvCityFilter = 2131364096;
    public static final int tvClickHere = 2131364097;
    public static final int tvClientBudget = 2131364098;
    public static final int tvClientLocation = 2131364099;
    public static final int tvClientName = 2131364100;
    /**
     * tvCollapsedOtp and tvCollapsedOtpText have consecutive values, 2131364101 and 2131364102.
     * The shorter name comes first because it is a prefix of the longer one.
     */
    public static final int tvCollapsedOtp = 2131364101;
    public static final int tvCollapsedOtpText = 2131364102;
    public static final int tvCollection = 2131364103;
    public static final int tvCollectionLabel = 2131364104;
    public static final int tvColor = 2131364105;
    public static final int tvCommentError = 2131364106;
    public static final int tvCommunityHeading = 2131364107;
    public static final int tvConfirm = 2131364108;
    public static final int tvConfirmPass = 2131364109;
    public static final int tvConfused = 2131364110;
    public static final int tvContent = 2131364111;
    public static final int tvContinue = 2131364112;
    public static final int tvCostBreakup = 2131364113;
    public static final int tvCount = 2131364114;
    public static final int tvCountDown = 2131364115;
    public static final int tvCountry = 2131364116;
    public static final int tvCountryCode = 2131364117;
    public static final int tvCountryError = 2131364118;
    public static final int tvCouponCode = 2131364119;
    public static final int tvCouponCodeText0 = 2131364120;
    public static final int tvCouponCodeText1 = 2131364121;
    public static final int tvCouponCodeText2 = 2131364122;
    public static final int tvCouponExpiry = 2131364123;
    public static final int tvCouponHeading = 2131364124;
    public static final int tvCouponSubHeading = 2131364125;
    public static final int tvCouponText = 2131364126;
    public static final int tvCreditAmountBreakup = 2131364127;
    public static final int tvCreditCard = 2131364128;
    public static final int tvCreditRupee = 2131364129;
    public static final int tvCredits = 2131364130;
    /**
     * tvCustomSwitch has 2131364131, and tvCustomerReview follows with 2131364132. This holds
     * because 'S' sorts before 'e'.
     */
    public static final int tvCustomSwitch = 2131364131;
    public static final int tvCustomerReview = 2131364132;
    public static final int tvCustomerReviewCount = 2131364133;
    public static final int tvCustomerReviewDesc = 2131364134;
    public static final int tvDate = 2131364135;
    public static final int tvDateFilter = 2131364136;
    public static final int tvDebitCard = 2131364137;
    public static final int tvDefault = 2131364138;
    public static final int tvDelete = 2131364139;
    public static final int tvDeleteMessage = 2131364140;
    public static final int tvDeliver = 2131364141;
    public static final int tvDeliverCall = 2131364142;
    public static final int tvDeliverName = 2131364143;
    public static final int tvDeliverStatus = 2131364144;
    public static final int tvDeliverTo = 2131364145;
    /**
     * tvDeliverToFinal (2131364146) comes after tvDeliverTo, which it extends. tvDeliveredBy
     * (2131364147) follows because "Deliver" plus 'T' sorts before "Deliver" plus 'e'.
     */
    public static final int tvDeliverToFinal = 2131364146;
    public static final int tvDeliveredBy = 2131364147;
    public static final int tvDeliveredByDate = 2131364148;
    public static final int tvDeliveringTo = 2131364149;
    public static final int tvDeliveryAssembly = 2131364150;
    public static final int tvDeliveryDate = 2131364151;
    public static final int tvDeliveryInfo = 2131364152;
    public static final int tvDeliveryMessage = 2131364153;
    public static final int tvDeliveryTag = 2131364154;
    public static final int tvDeliveryTime = 2131364155;
    public static final int tvDeliveryToType = 2131364156;
    public static final int tvDenominationValue = 2131364157;
    public static final int tvDepth = 2131364158;
    public static final int tvDescription = 2131364159;
    public static final int tvDetails = 2131364160;
    public static final int tvDetailsMessage = 2131364161;
    public static final int tvDidNotFind = 2131364162;
    public static final int tvDidNotReceiveOTP = 2131364163;
    public static final int tvDimension = 2131364164;
    public static final int tvDimensionText = 2131364165;
    public static final int tvDimensionValue = 2131364166;
    public static final int tvDirections = 2131364167;
    public static final int tvDisclaimer = 2131364168;
    public static final int tvDiscount = 2131364169;
    public static final int tvDiscountPercent = 2131364170;
    public static final int tvDiscountPrice = 2131364171;
    public static final int tvDisplayMessage = 2131364172;
    public static final int tvDistance = 2131364173;
    public static final int tvDiveInCategories = 2131364174;
    public static final int tvDoLater = 2131364175;
    public static final int tvDoNotCloseThisWindow = 2131364176;
    public static final int tvDoYouWantToCancel = 2131364177;
    public static final int tvDob = 2131364178;
    public static final int tvDobError = 2131364179;
    public static final int tvDonationError = 2131364180;
    public static final int tvDownloadInvoice = 2131364181;
    public static final int tvDreamKitchen = 2131364182;
    public static final int tvEasyReturn = 2131364183;
    public static final int tvEdit = 2131364184;
    public static final int tvEditDetails = 2131364185;
    public static final int tvEffortlessCheckout = 2131364186;
    public static final int tvEmail = 2131364187;
    public static final int tvEmailError = 2131364188;
    public static final int tvEmailHeading = 2131364189;
    public static final int tvEmailOrPhone = 2131364190;
    public static final int tvEmailSubHeading = 2131364191;
    public static final int tvEmi = 2131364192;
    /**
     * tvEmiBankAmount (2131364193) and tvEmiBankRate (2131364195) are two apart, with
     * tvEmiBankName between them. The values stay in name order across the Emi fields.
     */
    public static final int tvEmiBankAmount = 2131364193;
    public static final int tvEmiBankName = 2131364194;
    public static final int tvEmiBankRate = 2131364195;
    public static final int tvEmiDescription = 2131364196;
    public static final int tvEmiDialogHeading = 2131364197;
    public static final int tvEmiDiscount = 2131364198;
    public static final int tvEmiNote = 2131364199;
    public static final int tvEmiOffer = 2131364200;
    public static final int tvEmiOptions = 2131364201;
    public static final int tvEmiPlan = 2131364202;
    public static final int tvEmiTitle = 2131364203;
    public static final int tvEmpty = 2131364204;
    public static final int tvEmptyButton = 2131364205;
    public static final int tvEmptyMessage = 2131364206;
    public static final int tvEmptySubTitleText = 2131364207;
    public static final int tvEmptyTitle = 2131364208;
    public static final int tvEmptyTitleText = 2131364209;
    public static final int tvEnabledCTA = 2131364210;
    public static final int tvEnterOtp = 2131364211;
    public static final int tvEnterPin = 2131364212;
    public static final int tvError = 2131364213;
    /**
     * tvErrorMessage, tvErrorMsg and tvError are three separate fields. Code that picks one of them
     * gets only that id, never the others.
     */
    public static final int tvErrorMessage = 2131364214;
    public static final int tvErrorMsg = 2131364215;
    public static final int tvErrorMsgPassword = 2131364216;
    public static final int tvEventAddress = 2131364217;
    public static final int tvEventDate = 2131364218;
    public static final int tvEventDateAndTime = 2131364219;
    public static final int tvEventDesc = 2131364220;
    public static final int tvEventFee = 2131364221;
    public static final int tvEventName = 2131364222;
    public static final int tvEventTime = 2131364223;
    public static final int tvExpertNow = 2131364224;
    public static final int tvExpertOnline = 2131364225;
    public static final int tvExpireTime = 2131364226;
    public static final int tvExpiring = 2131364227;
    public static final int tvExpiringText = 2131364228;
    public static final int tvExploreModularKitchen = 2131364229;
    public static final int tvExploreModularWardrobe = 2131364230;
    /**
     * Java names are case-sensitive, so this group and tvFaq further down are separate fields. Names
     * with capitals after the shared prefix are listed before their lowercase look-alikes.
     */
    public static final int tvFAQ = 2131364231;
    public static final int tvFAQAnswer = 2131364232;
    public static final int tvFAQQuestion = 2131364233;
    public static final int tvFAQTitle = 2131364234;
    /**
     * tvFaq holds 0x7f0a098b. It is not the same constant as tvFAQ above, despite the matching
     * letters.
     */
    public static final int tvFaq = 2131364235;
    public static final int tvFastDelivery = 2131364236;
    public static final int tvFee = 2131364237;
    public static final int tvFeedback = 2131364238;
    public static final int tvFeedbackTextMain = 2131364239;
    public static final int tvFeedbackTextThanks = 2131364240;
    public static final int tvFeedbackTitleMain = 2131364241;
    public static final int tvFeedbackTitleThanks = 2131364242;
    public static final int tvFilter = 2131364243;
    public static final int tvFilterCategoryOption = 2131364244;
    public static final int tvFilterItem = 2131364245;
    public static final int tvFilterOne = 2131364246;
    public static final int tvFilterTwo = 2131364247;
    public static final int tvFirstReviewText = 2131364248;
    public static final int tvFooter = 2131364249;
    public static final int tvFooterText = 2131364250;
    public static final int tvFooterTrackItem = 2131364251;
    public static final int tvFormHeader = 2131364252;
    public static final int tvFormSubheader = 2131364253;
    public static final int tvFormTitle = 2131364254;
    public static final int tvFour = 2131364255;
    public static final int tvFrom = 2131364256;
    public static final int tvFrontendLabel = 2131364257;
    public static final int tvFrontendOosLabel = 2131364258;
    public static final int tvGenderError = 2131364259;
    public static final int tvGetExpert = 2131364260;
    public static final int tvGetExtra = 2131364261;
    public static final int tvGetHelp = 2131364262;
    public static final int tvGetInTouch = 2131364263;
    public static final int tvGiftCard = 2131364264;
    public static final int tvGiftCardMessage = 2131364265;
    public static final int tvGoBackAndRetry = 2131364266;
    public static final int tvGoGreen = 2131364267;
    public static final int tvGoPersonal = 2131364268;
    public static final int tvGoToBankWebSite = 2131364269;
    public static final int tvGotQuestions = 2131364270;
    public static final int tvGotit = 2131364271;
    public static final int tvGrandTotal = 2131364272;
    public static final int tvGstnApplied = 2131364273;
    public static final int tvGstnCompanyName = 2131364274;
    public static final int tvGstnNumber = 2131364275;
    public static final int tvGuideTitle = 2131364276;
    public static final int tvHappyDelivery = 2131364277;
    public static final int tvHappyGifting = 2131364278;
    public static final int tvHappyGiftingSubText = 2131364279;
    public static final int tvHeadTitle = 2131364280;
    public static final int tvHeader = 2131364281;
    public static final int tvHeader1 = 2131364282;
    public static final int tvHeader2Heading = 2131364283;
    public static final int tvHeader2SubHeading = 2131364284;
    public static final int tvHeaderHeading = 2131364285;
    public static final int tvHeaderSubHeading = 2131364286;
    public static final int tvHeading = 2131364287;
    public static final int tvHeight = 2131364288;
    public static final int tvHelp = 2131364289;
    public static final int tvHelpReason = 2131364290;
    public static final int tvHelpful = 2131364291;
    public static final int tvHome = 2131364292;
    public static final int tvHotPrice = 2131364293;
    public static final int tvInCart = 2131364294;
    public static final int tvIncTaxes = 2131364295;
    public static final int tvInclTaxTotal = 2131364296;
    public static final int tvInclusion = 2131364297;
    public static final int tvInclusionsHeader = 2131364298;
    public static final int tvInitials = 2131364299;
    public static final int tvInitiateReturn = 2131364300;
    public static final int tvInstaHandleError = 2131364301;
    public static final int tvInterest = 2131364302;
    public static final int tvInterestPaid = 2131364303;
    public static final int tvInterestPerc = 2131364304;
    public static final int tvInterestPercent = 2131364305;
    public static final int tvInterestRate = 2131364306;
    public static final int tvInterestValue = 2131364307;
    public static final int tvInvalidOtpText = 2131364308;
    // tvIssue1 to tvIssue4 (2131364309 to 2131364312) follow the same rule as the other
    // numbered runs. Refer to them by name, not by adding an index to tvIssue1.
    public static final int tvIssue1 = 2131364309;
    public static final int tvIssue2 = 2131364310;
    public static final int tvIssue3 = 2131364311;
    public static final int tvIssue4 = 2131364312;
    public static final int tvIssuedBy = 2131364313;
    public static final int tvItemAmount = 2131364314;
    public static final int tvItemAmountDiscounted = 2131364315;
    public static final int tvItemBrand = 2131364316;
    public static final int tvItemCompany = 2131364317;
    public static final int tvItemDeliveryMessage = 2131364318;
    public static final int tvItemDesc = 2131364319;
    public static final int tvItemHeading = 2131364320;
    public static final int tvItemMonthsWarranty = 2131364321;
    public static final int tvItemName = 2131364322;
    public static final int tvItemPrice = 2131364323;
    public static final int tvItemPriceReduced = 2131364324;
    public static final int tvItemQty = 2131364325;
    public static final int tvItemStatus = 2131364326;
    public static final int tvItemStatusInfo = 2131364327;
    public static final int tvItemStockMessage = 2131364328;
    public static final int tvItems = 2131364329;
    public static final int tvItemsOutOfStock = 2131364330;
    public static final int tvKey = 2131364331;
    public static final int tvKitchenType = 2131364332;
    public static final int tvKitchenTypeDescription = 2131364333;
    public static final int tvKnowMore = 2131364334;
    public static final int tvLabel = 2131364335;
    public static final int tvLabelCredits = 2131364336;
    public static final int tvLabelRecentTxn = 2131364337;
    public static final int tvLabelRefunds = 2131364338;
    public static final int tvLabelTotalBal = 2131364339;
    public static final int tvLabelTxnHistory = 2131364340;
    public static final int tvLastVpaTitle = 2131364341;
    public static final int tvLeftOverlayText = 2131364342;
    public static final int tvLetsCook = 2131364343;
    public static final int tvLikeCount = 2131364344;
    public static final int tvLivingRoomHeader = 2131364345;
    public static final int tvLivingRoomViewAll = 2131364346;
    public static final int tvLocateLabel = 2131364347;
    public static final int tvLocateMe = 2131364348;
    public static final int tvLocation = 2131364349;
    public static final int tvLocationDesc = 2131364350;
    public static final int tvLocationHeader = 2131364351;
    public static final int tvLogin = 2131364352;
    public static final int tvLoginBtn = 2131364353;
    public static final int tvLoginNow = 2131364354;
    public static final int tvLoginText = 2131364355;
    public static final int tvLogoutTitle = 2131364356;
    /**
     * tvMRP and tvMrp (0x7f0a0a25) are different fields. They differ only in letter case.
     */
    public static final int tvMRP = 2131364357;
    public static final int tvMail = 2131364358;
    public static final int tvMakeASet = 2131364359;
    public static final int tvMangiamo = 2131364360;
    public static final int tvMangiamoRangeItem = 2131364361;
    public static final int tvMaterialValue = 2131364362;
    /**
     * tvMaximumLabel and tvMaximumLable (0x7f0a0a0c) are separate fields. They differ only in
     * spelling, and each must be referenced by its exact name.
     */
    public static final int tvMaximumLabel = 2131364363;
    public static final int tvMaximumLable = 2131364364;
    public static final int tvMessage = 2131364365;
    public static final int tvMicroSiteDescription = 2131364366;
    public static final int tvMicroSiteName = 2131364367;
    public static final int tvMilestoneDate = 2131364368;
    public static final int tvMilestoneLabel = 2131364369;
    public static final int tvMilestoneStatus = 2131364370;
    public static final int tvMilestoneTime = 2131364371;
    public static final int tvMinAmount = 2131364372;
    public static final int tvMinPrice = 2131364373;
    public static final int tvMobile = 2131364374;
    public static final int tvMobileError = 2131364375;
    public static final int tvMobileNumber = 2131364376;
    public static final int tvModeDesc = 2131364377;
    public static final int tvModeHeader = 2131364378;
    public static final int tvModularKitchenDescription = 2131364379;
    public static final int tvModularKitchenTitle = 2131364380;
    public static final int tvModularWardrobeDescription = 2131364381;
    public static final int tvModularWardrobeTitle = 2131364382;
    public static final int tvMonthsEmi = 2131364383;
    public static final int tvMoreColors = 2131364384;
    public static final int tvMoreReviews = 2131364385;
    public static final int tvMoveItemToWishlist = 2131364386;
    /**
     * tvMoveToWishlist (0x7f0a0a23) and tvMoveToWishlst on the next line are separate fields. They
     * differ only in spelling, and so does tvMoveItemToWishlist (0x7f0a0a22) above.
     */
    public static final int tvMoveToWishlist = 2131364387;
    public static final int tvMoveToWishlst = 2131364388;
    public static final int tvMrp = 2131364389;
    public static final int tvMrpAmount = 2131364390;
    public static final int tvMrpPrice = 2131364391;
    public static final int tvMsg = 2131364392;
    public static final int tvMsgDescription = 2131364393;
    public static final int tvMyOrderBadge = 2131364394;
    public static final int tvName = 2131364395;
    public static final int tvNameBilling = 2131364396;
    public static final int tvNameError = 2131364397;
    public static final int tvNavigationTitle = 2131364398;
    public static final int tvNearestStore = 2131364399;
    public static final int tvNearestStudio = 2131364400;
    public static final int tvNearestStudioText = 2131364401;
    public static final int tvNeedExpertAdvice = 2131364402;
    public static final int tvNewAddress = 2131364403;
    public static final int tvNewPass = 2131364404;
    public static final int tvNext = 2131364405;
    public static final int tvNo = 2131364406;
    public static final int tvNoAddressTitle = 2131364407;
    public static final int tvNoCostEmi = 2131364408;
    public static final int tvNoCostEmiTnC = 2131364409;
    public static final int tvNoData = 2131364410;
    public static final int tvNoOfProducts = 2131364411;
    public static final int tvNoResultsFound = 2131364412;
    public static final int tvNoReviewsMsg = 2131364413;
    public static final int tvNoReviewsText = 2131364414;
    public static final int tvNoStudios = 2131364415;
    public static final int tvNote = 2131364416;
    public static final int tvNoteDesc = 2131364417;
    public static final int tvNoteHeading = 2131364418;
    public static final int tvNoteMessage = 2131364419;
    public static final int tvNoteTitle = 2131364420;
    public static final int tvNotificationCount = 2131364421;
    public static final int tvNotifyDesc = 2131364422;
    public static final int tvNotifyMe = 2131364423;
    public static final int tvNotifyMeStock = 2131364424;
    public static final int tvNotifyMeText = 2131364425;
    public static final int tvNotifyText = 2131364426;
    public static final int tvNumOfFollowersError = 2131364427;
    public static final int tvNumber = 2131364428;
    public static final int tvNumberOfFilters = 2131364429;
    public static final int tvOPDeliveryAddress = 2131364430;
    public static final int tvOPDeliveryTo = 2131364431;
    public static final int tvOTPError = 2131364432;
    public static final int tvObtEmi = 2131364433;
    public static final int tvOfferPercentage = 2131364434;
    public static final int tvOfferPrice = 2131364435;
    public static final int tvOfferPriceAmount = 2131364436;
    public static final int tvOldPass = 2131364437;
    public static final int tvOne = 2131364438;
    public static final int tvOngoingOrderHeader = 2131364439;
    public static final int tvOops = 2131364440;
    public static final int tvOosErrorMessage = 2131364441;
    public static final int tvOosNotifyMe = 2131364442;
    public static final int tvOptionHeader = 2131364443;
    public static final int tvOptions = 2131364444;
    public static final int tvOr = 2131364445;
    public static final int tvOrderConfirmHeader = 2131364446;
    public static final int tvOrderConfirmSubHeader = 2131364447;
    public static final int tvOrderDateLable = 2131364448;
    public static final int tvOrderDetails = 2131364449;
    public static final int tvOrderId = 2131364450;
    public static final int tvOrderItemHeading = 2131364451;
    public static final int tvOrderItemLabel = 2131364452;
    public static final int tvOrderItemQuantity = 2131364453;
    /**
     * tvOrderNoLabel (0x7f0a0a67) and tvOrderNoLable (0x7f0a0a68) are both set and differ by one.
     * Using one spelling where the other was meant gives a neighbouring, different id rather than an
     * error.
     */
    public static final int tvOrderNo = 2131364454;
    public static final int tvOrderNoLabel = 2131364455;
    public static final int tvOrderNoLable = 2131364456;
    public static final int tvOrderNoValue = 2131364457;
    public static final int tvOrderNumber = 2131364458;
    public static final int tvOrderNumberText = 2131364459;
    public static final int tvOrderPlaceDate = 2131364460;
    public static final int tvOrderReplacement = 2131364461;
    public static final int tvOrderStatus = 2131364462;
    public static final int tvOrderStatusDate = 2131364463;
    public static final int tvOrderStatusLabel = 2131364464;
    public static final int tvOrderStatusValueR = 2131364465;
    public static final int tvOrderTotalLable = 2131364466;
    public static final int tvOrdersActive = 2131364467;
    public static final int tvOtherBankEmiOptions = 2131364468;
    public static final int tvOtherCities = 2131364469;
    public static final int tvOthers = 2131364470;
    public static final int tvOtpErrorMsg = 2131364471;
    public static final int tvOtpMsg = 2131364472;
    public static final int tvOtpTimer = 2131364473;
    public static final int tvOtpValidity = 2131364474;
    public static final int tvOurPrice = 2131364475;
    public static final int tvOutOfStock = 2131364476;
    /**
     * The four overlay ids are consecutive, from 0x7f0a0a7d to 0x7f0a0a80. So tvOverlayTextNum1 + (n
     * - 1) equals tvOverlayTextNumN for n from 1 to 4. This holds only while the four stay adjacent
     * in this list with nothing declared between them.
     */
    public static final int tvOverlayTextNum1 = 2131364477;
    public static final int tvOverlayTextNum2 = 2131364478;
    public static final int tvOverlayTextNum3 = 2131364479;
    public static final int tvOverlayTextNum4 = 2131364480;
    public static final int tvOverviewKey = 2131364481;
    public static final int tvOverviewValue = 2131364482;
    public static final int tvPODeliveryAddress = 2131364483;
    public static final int tvPaidVia = 2131364484;
    public static final int tvPastOrderHeader = 2131364485;
    public static final int tvPaySecurely = 2131364486;
    public static final int tvPayment = 2131364487;
    public static final int tvPaymentAmount = 2131364488;
    public static final int tvPaymentTag = 2131364489;
    public static final int tvPaymentTitle = 2131364490;
    public static final int tvPendingHeader = 2131364491;
    public static final int tvPeopleViewing = 2131364492;
    public static final int tvPercent = 2131364493;
    public static final int tvPerkDescription = 2131364494;
    public static final int tvPerkTitle = 2131364495;
    public static final int tvPerksHeading = 2131364496;
    public static final int tvPersonalInfo = 2131364497;
    public static final int tvPhone = 2131364498;
    public static final int tvPhoneError = 2131364499;
    public static final int tvPhoneNumber = 2131364500;
    // tvPhoneNumerError (2131364501) is a separate id from tvPhoneError (2131364499). The name
    // is used as it stands.
    public static final int tvPhoneNumerError = 2131364501;
    public static final int tvPhotoCount = 2131364502;
    public static final int tvPhotoError = 2131364503;
    public static final int tvPinChanged = 2131364504;
    /**
     * tvPinCodeError (0x7f0a0a9b) and tvPincodeError differ only in letter case and are separate
     * fields.
     */
    public static final int tvPinCode = 2131364505;
    public static final int tvPinCodeBilling = 2131364506;
    public static final int tvPinCodeError = 2131364507;
    public static final int tvPinCodeHeader = 2131364508;
    public static final int tvPinDelivery = 2131364509;
    public static final int tvPincodeError = 2131364510;
    public static final int tvPincodeHeading = 2131364511;
    public static final int tvPlaceOrder = 2131364512;
    public static final int tvPleaseNote = 2131364513;
    public static final int tvPolicy = 2131364514;
    public static final int tvPopular = 2131364515;
    public static final int tvPopularDesign = 2131364516;
    public static final int tvPopularFilters = 2131364517;
    public static final int tvPopularList = 2131364518;
    public static final int tvPopularProductDescription = 2131364519;
    public static final int tvPopularProductName = 2131364520;
    public static final int tvPopularProductPrice = 2131364521;
    public static final int tvPopularSearch = 2131364522;
    public static final int tvPostHeading = 2131364523;
    public static final int tvPreview = 2131364524;
    public static final int tvPrice = 2131364525;
    public static final int tvPriceAmount = 2131364526;
    public static final int tvPriceDetailHeading = 2131364527;
    public static final int tvPriceDetails = 2131364528;
    public static final int tvPriceR = 2131364529;
    public static final int tvPriceWithoutDiscount = 2131364530;
    public static final int tvPriceWithoutDiscountR = 2131364531;
    public static final int tvPrimaryActionMyOrder = 2131364532;
    public static final int tvPrimaryActionTrackOrder = 2131364533;
    public static final int tvPrimoratiHeading = 2131364534;
    public static final int tvProceed = 2131364535;
    public static final int tvProcessingFee = 2131364536;
    public static final int tvProdHeader = 2131364537;
    public static final int tvProdName = 2131364538;
    public static final int tvProductBrand = 2131364539;
    public static final int tvProductDetails = 2131364540;
    public static final int tvProductHeading = 2131364541;
    public static final int tvProductHeadingR = 2131364542;
    public static final int tvProductMrpPrice = 2131364543;
    public static final int tvProductName = 2131364544;
    public static final int tvProductNameBrand = 2131364545;
    public static final int tvProductPrice = 2131364546;
    public static final int tvProductTags = 2131364547;
    public static final int tvProductValue = 2131364548;
    public static final int tvProgressDialogSubText = 2131364549;
    public static final int tvProgressPleaseWait = 2131364550;
    public static final int tvProjectDescription = 2131364551;
    public static final int tvPromoMessage = 2131364552;
    public static final int tvQuantity = 2131364553;
    public static final int tvQuantityR = 2131364554;
    public static final int tvQue = 2131364555;
    public static final int tvQueryHeader = 2131364556;
    public static final int tvQuestion = 2131364557;
    public static final int tvQuestionAndAnswer = 2131364558;
    public static final int tvQuestionReceived = 2131364559;
    public static final int tvQuickLinksHeader = 2131364560;
    public static final int tvRating = 2131364561;
    /**
     * tvRating0 to tvRating10 follow string order, not numeric order. That puts tvRating10
     * (0x7f0a0ad4) between tvRating1 and tvRating2. Do not compute tvRatingN as tvRating0 + N.
     * tvRating0 + 2 gives 0x7f0a0ad4, which is tvRating10, and tvRating0 + 10 gives 0x7f0a0adc,
     * which is tvRating9. Only N of 0 and 1 match.
     */
    public static final int tvRating0 = 2131364562;
    public static final int tvRating1 = 2131364563;
    /**
     * tvRating10 sits here because "10" sorts before "2" as text. It is 0x7f0a0ad4, two above
     * tvRating0, not ten above it.
     */
    public static final int tvRating10 = 2131364564;
    public static final int tvRating2 = 2131364565;
    public static final int tvRating3 = 2131364566;
    public static final int tvRating4 = 2131364567;
    public static final int tvRating5 = 2131364568;
    public static final int tvRating6 = 2131364569;
    public static final int tvRating7 = 2131364570;
    public static final int tvRating8 = 2131364571;
    public static final int tvRating9 = 2131364572;
    public static final int tvRatingError = 2131364573;
    public static final int tvReasonForReturn = 2131364574;
    public static final int tvReasons = 2131364575;
    public static final int tvReceivedDetails = 2131364576;
    public static final int tvRecentSearch = 2131364577;
    public static final int tvRecentlyViewed = 2131364578;
    public static final int tvRecentlyViewedHeader = 2131364579;
    public static final int tvRecentlyViewedTitle = 2131364580;
    public static final int tvRecommendationTitle = 2131364581;
    public static final int tvRedeemGc = 2131364582;
    public static final int tvRedirectionText = 2131364583;
    public static final int tvRefundedStatus = 2131364584;
    public static final int tvRefunds = 2131364585;
    public static final int tvRegisterBtn = 2131364586;
    public static final int tvRemove = 2131364587;
    public static final int tvRemoveFromCart = 2131364588;
    public static final int tvRemoveItem = 2131364589;
    public static final int tvRemoveText = 2131364590;
    public static final int tvRequestInvoice = 2131364591;
    public static final int tvResend = 2131364592;
    public static final int tvResendOTPMobile = 2131364593;
    public static final int tvResendOtp = 2131364594;
    public static final int tvResendOtpSuccess = 2131364595;
    public static final int tvReset = 2131364596;
    public static final int tvResetFilter = 2131364597;
    public static final int tvResult = 2131364598;
    public static final int tvRetailPrice = 2131364599;
    public static final int tvRetryPayment = 2131364600;
    public static final int tvReturn = 2131364601;
    public static final int tvReturnEligibilityStatus = 2131364602;
    public static final int tvReturnItem = 2131364603;
    public static final int tvReturnReason = 2131364604;
    public static final int tvReturnStatement = 2131364605;
    public static final int tvReturnWindow = 2131364606;
    public static final int tvRightOverlayText = 2131364607;
    public static final int tvSalesExecutive = 2131364608;
    public static final int tvSalesNumber = 2131364609;
    public static final int tvSameAsShipping = 2131364610;
    public static final int tvSaveBankOffer = 2131364611;
    public static final int tvSaveDetails = 2131364612;
    public static final int tvSavePercent = 2131364613;
    public static final int tvSavedMessage = 2131364614;
    public static final int tvScreenSubtitle = 2131364615;
    public static final int tvScreenTitle = 2131364616;
    public static final int tvSearchHeader = 2131364617;
    public static final int tvSearchInstead = 2131364618;
    public static final int tvSearchItem = 2131364619;
    public static final int tvSearchMessage = 2131364620;
    public static final int tvSearchResults = 2131364621;
    public static final int tvSectionTitle = 2131364622;
    public static final int tvSeeAll = 2131364623;
    public static final int tvSeeMoreAnswer = 2131364624;
    public static final int tvSelectColor = 2131364625;
    public static final int tvSelectProductSize = 2131364626;
    public static final int tvSelectSize = 2131364627;
    public static final int tvSelectText = 2131364628;
    public static final int tvSelection = 2131364629;
    public static final int tvSeller = 2131364630;
    public static final int tvSendGiftCard = 2131364631;
    public static final int tvSendOTP = 2131364632;
    public static final int tvShare = 2131364633;
    public static final int tvShareFeedback = 2131364634;
    public static final int tvShareFeedbackDesc = 2131364635;
    public static final int tvShareYourFeedback = 2131364636;
    public static final int tvShipmentAdd = 2131364637;
    public static final int tvShipmentTime = 2131364638;
    public static final int tvShippingAddress = 2131364639;
    public static final int tvShippingAddressError = 2131364640;
    public static final int tvShippingAddressLable = 2131364641;
    public static final int tvShippingAddressText = 2131364642;
    public static final int tvShippingName = 2131364643;
    public static final int tvShippingPinCode = 2131364644;
    public static final int tvShippingTag = 2131364645;
    public static final int tvShippingText = 2131364646;
    public static final int tvShopByCategory = 2131364647;
    public static final int tvSignupHeading = 2131364648;
    public static final int tvSignupSubHeading = 2131364649;
    public static final int tvSimilarProductHeading = 2131364650;
    public static final int tvSize = 2131364651;
    public static final int tvSkip = 2131364652;
    public static final int tvSkuId = 2131364653;
    public static final int tvSocailMediaHeading = 2131364654;
    public static final int tvSocialHeading = 2131364655;
    public static final int tvSocialSignup = 2131364656;
    public static final int tvSortBy = 2131364657;
    public static final int tvSortOption = 2131364658;
    public static final int tvSortType = 2131364659;
    public static final int tvSpecialPrice = 2131364660;
    public static final int tvSpecifications = 2131364661;
    public static final int tvSpecifyShippingAddress = 2131364662;
    public static final int tvSpinner = 2131364663;
    public static final int tvSplashUpdateBtn = 2131364664;
    public static final int tvSplashUpdateLearnBtn = 2131364665;
    public static final int tvSplashUpdateText = 2131364666;
    public static final int tvState = 2131364667;
    /**
     * Each initialized field is a compile-time constant, so javac copies the number into every
     * class that reads it. If a value changes here, any class not rebuilt against it keeps using
     * the old number.
     */
    public static final int tvStateError = 2131364668;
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
    public static final int tvStatusMsg = 2131364672;
    public static final int tvStatusName = 2131364673;
    public static final int tvStatusNumber = 2131364674;
    public static final int tvStatusOtp = 2131364675;
    public static final int tvStatusPinCode = 2131364676;
    public static final int tvStatusText = 2131364677;
    public static final int tvStatusValue = 2131364678;
    public static final int tvStepNumber = 2131364679;
    public static final int tvStepText = 2131364680;
    public static final int tvStockUnavailable = 2131364681;
    public static final int tvStudioAddress = 2131364682;
    public static final int tvStudioCityDesc = 2131364683;
    public static final int tvStudioCityName = 2131364684;
    public static final int tvStudioDistance = 2131364685;
    public static final int tvStudioLocatorError = 2131364686;
    public static final int tvStudioName = 2131364687;
    public static final int tvStudioNearYou = 2131364688;
    public static final int tvStudioStatus = 2131364689;
    public static final int tvSubCategory = 2131364690;
    // tvSubHeader (2131364691) and tvSubheader (2131364701) differ only in case. So do
    // tvSubHeading (2131364698) and tvSubheading (2131364702). Each pair holds two different
    // ids.
    public static final int tvSubHeader = 2131364691;
    public static final int tvSubHeader1 = 2131364692;
    public static final int tvSubHeader2 = 2131364693;
    public static final int tvSubHeader3 = 2131364694;
    public static final int tvSubHeader4 = 2131364695;
    public static final int tvSubHeader5 = 2131364696;
    public static final int tvSubHeader6 = 2131364697;
    public static final int tvSubHeading = 2131364698;
    public static final int tvSubHeadingNext = 2131364699;
    public static final int tvSubTitle = 2131364700;
    /**
     * Java names are case-sensitive, so tvSubheader and tvSubHeader are separate entries. ASCII
     * puts 'H' (72) before 'h' (104), which is why tvSubHeader through tvSubHeader6 sit above this
     * line instead of next to it.
     */
    public static final int tvSubheader = 2131364701;
    public static final int tvSubheading = 2131364702;
    public static final int tvSubmit = 2131364703;
    public static final int tvSubmitReview = 2131364704;
    public static final int tvSuccess = 2131364705;
    public static final int tvSuccessErrorMessage = 2131364706;
    public static final int tvSuccessMsg = 2131364707;
    public static final int tvSuccessfullyVerified = 2131364708;
    public static final int tvSuggestAddress = 2131364709;
    public static final int tvSuggestName = 2131364710;
    public static final int tvSuggestions = 2131364711;
    public static final int tvSuggestions1 = 2131364712;
    public static final int tvSuggestions2 = 2131364713;
    public static final int tvSuggestions3 = 2131364714;
    public static final int tvSwitchText = 2131364715;
    public static final int tvTag = 2131364716;
    public static final int tvTagError = 2131364717;
    public static final int tvTagRental = 2131364718;
    public static final int tvTakeMeHome = 2131364719;
    public static final int tvTakePhoto = 2131364720;
    public static final int tvTalkToExpert = 2131364721;
    public static final int tvTenure = 2131364722;
    public static final int tvTermsAndCondition = 2131364723;
    public static final int tvTermsConditions = 2131364724;
    public static final int tvTermsConditionsClick = 2131364725;
    public static final int tvTermsConditionsLink = 2131364726;
    public static final int tvText = 2131364727;
    public static final int tvTextDetails = 2131364728;
    public static final int tvTextRating = 2131364729;
    public static final int tvThankYouHeading = 2131364730;
    public static final int tvThankYouSubHeading = 2131364731;
    public static final int tvThickness = 2131364732;
    public static final int tvThicknessText = 2131364733;
    public static final int tvThicknessValue = 2131364734;
    public static final int tvThinkModularDescription = 2131364735;
    public static final int tvThinkModularTitle = 2131364736;
    public static final int tvThisProduct = 2131364737;
    public static final int tvThree = 2131364738;
    public static final int tvTimeAvailable = 2131364739;
    public static final int tvTimeLeft = 2131364740;
    public static final int tvTitle = 2131364741;
    public static final int tvTitleGiftCardFrom = 2131364742;
    public static final int tvTitleMsg = 2131364743;
    public static final int tvTitleSendGiftCard = 2131364744;
    public static final int tvTitleText = 2131364745;
    public static final int tvTnC = 2131364746;
    public static final int tvTo = 2131364747;
    public static final int tvToName = 2131364748;
    public static final int tvToastMessage = 2131364749;
    public static final int tvTodayDeal = 2131364750;
    public static final int tvTodayDealAmount = 2131364751;
    public static final int tvToolAddress = 2131364752;
    public static final int tvTotal = 2131364753;
    public static final int tvTotalBal = 2131364754;
    public static final int tvTotalEmiPayment = 2131364755;
    public static final int tvTotalPayable = 2131364756;
    public static final int tvTotalPrice = 2131364757;
    public static final int tvTrackItem = 2131364758;
    public static final int tvTrackOrder = 2131364759;
    public static final int tvTrackTimelineItemDate = 2131364760;
    public static final int tvTrackTimelineItemText = 2131364761;
    public static final int tvTrackTimelineViewStatus = 2131364762;
    public static final int tvTraitsStyle = 2131364763;
    public static final int tvTrending = 2131364764;
    public static final int tvTwo = 2131364765;
    public static final int tvTxnAmount = 2131364766;
    public static final int tvTxnInfo = 2131364767;
    public static final int tvTxnMessage = 2131364768;
    public static final int tvTyoShowDetailedStatus = 2131364769;
    public static final int tvTypeAddress = 2131364770;
    public static final int tvUndeliverable = 2131364771;
    public static final int tvUnitCm = 2131364772;
    public static final int tvUnitInch = 2131364773;
    public static final int tvUnits = 2131364774;
    public static final int tvUnreadNotification = 2131364775;
    public static final int tvUnsuccessfulText = 2131364776;
    public static final int tvUpiHandle = 2131364777;
    public static final int tvUploadImage = 2131364778;
    public static final int tvUseCoupon = 2131364779;
    public static final int tvUseGstnPurchase = 2131364780;
    // tvUserName (2131364781) and tvUsername (2131364782) are different ids despite the same
    // words.
    public static final int tvUserName = 2131364781;
    /**
     * tvUserName and tvUsername are also two separate entries that differ only in case. A
     * reference to one does not reach the other.
     */
    public static final int tvUsername = 2131364782;
    public static final int tvUspItem = 2131364783;
    public static final int tvValue = 2131364784;
    public static final int tvVarietySetOtherHeader = 2131364785;
    public static final int tvVerifyMobile = 2131364786;
    public static final int tvVerifyVpa = 2131364787;
    public static final int tvVerifyWithOtp = 2131364788;
    public static final int tvVeryLikely = 2131364789;
    public static final int tvVeryUnlikely = 2131364790;
    public static final int tvViewAll = 2131364791;
    public static final int tvViewAllOngoing = 2131364792;
    public static final int tvViewAllPast = 2131364793;
    public static final int tvViewDetails = 2131364794;
    public static final int tvViewInRoom = 2131364795;
    public static final int tvViewOrderDetails = 2131364796;
    public static final int tvViewSimilarItems = 2131364797;
    public static final int tvViewStatus = 2131364798;
    public static final int tvViewSummary = 2131364799;
    public static final int tvVisitPerson = 2131364800;
    public static final int tvVpaName = 2131364801;
    public static final int tvWaitingForOtp = 2131364802;
    public static final int tvWalletAmount = 2131364803;
    public static final int tvWalletBadge = 2131364804;
    public static final int tvWardrobeAnatomy = 2131364805;
    public static final int tvWarranty = 2131364806;
    public static final int tvWhatWentWrong = 2131364807;
    public static final int tvWhen = 2131364808;
    public static final int tvWhere = 2131364809;
    public static final int tvWhyMangiamo = 2131364810;
    public static final int tvWidth = 2131364811;
    public static final int tvWishListTitle = 2131364812;
    public static final int tvWishlistCount = 2131364813;
    public static final int tvWork = 2131364814;
    public static final int tvWriteAReview = 2131364815;
    public static final int tvWriteReview = 2131364816;
    public static final int tvWriteReviewLabel = 2131364817;
    public static final int tvWriteToUs = 2131364818;
    public static final int tvWriteToUsLink = 2131364819;
    public static final int tvWtfHeading = 2131364820;
    public static final int tvWtfSubHeading = 2131364821;
    public static final int tvYouBought = 2131364822;
    public static final int tvYouPay = 2131364823;
    public static final int tvYouPayAmount = 2131364824;
    public static final int tvYouPayNew = 2131364825;
    public static final int tvYouPayNo = 2131364826;
    public static final int tvYouPayPrice = 2131364827;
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
    // tv_category_name and tv_heading sort after tvYouPayPrice and before tvheading, because
    // '_' lies between 'Y' and 'h' in ASCII. So tvHeading (2131364287), tv_heading
    // (2131364855) and tvheading (2131364889) are three unrelated ids.
    public static final int tv_category_name = 2131364839;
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
    public static final int tv_heading = 2131364855;
    public static final int tv_item = 2131364856;
    public static final int tv_lets_add = 2131364857;
    public static final int tv_listing_header = 2131364858;
    public static final int tv_login = 2131364859;
    public static final int tv_logout = 2131364860;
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
    public static final int tvheading = 2131364889;
    public static final int tvpersonalizeGc = 2131364890;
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
    public static final int unsuccessfulTxt = 2131364911;
    public static final int up = 2131364912;
    public static final int upi_payu_loader = 2131364913;
    public static final int upi_progressBar = 2131364914;
    public static final int useLogo = 2131364915;
    public static final int userNameLayout = 2131364916;
    public static final int vAToPDivider = 2131364917;
    public static final int vBandLeft = 2131364918;
    public static final int vBandRight = 2131364919;
    public static final int vBarrier = 2131364920;
    public static final int vCToADivider = 2131364921;
    public static final int vCityFilter = 2131364922;
    public static final int vDateFilter = 2131364923;
    public static final int vDivider = 2131364924;
    public static final int vDividerLine = 2131364925;
    public static final int vFilterApplyHover = 2131364926;
    public static final int vHorizontalDivider = 2131364927;
    public static final int vLine = 2131364928;
    public static final int vMargin = 2131364929;
    public static final int vMilestoneSeparator = 2131364930;
    public static final int vSpace = 2131364931;
    public static final int vSpace1 = 2131364932;
    public static final int vTrackItemTemplateLine = 2131364933;
    public static final int vVerticalDivider = 2131364934;
    public static final int v_payu_review_line = 2131364935;
    public static final int v_underline = 2131364936;
    public static final int vertical = 2131364937;
    public static final int video_title = 2131364938;
    public static final int view = 2131364939;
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
    public static final int viewAddAddress = 2131364950;
    public static final int viewAll = 2131364951;
    public static final int viewBalance = 2131364952;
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
    public static final int viewBuyGC = 2131364964;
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
    public static final int viewDeliveryInfo = 2131364977;
    public static final int viewDivider = 2131364978;
    public static final int viewDividerEnd = 2131364979;
    public static final int viewDummy = 2131364980;
    public static final int viewEmi = 2131364981;
    public static final int viewEmiDetails = 2131364982;
    public static final int viewEmpty = 2131364983;
    public static final int viewEvents = 2131364984;
    public static final int viewExpertAdvice = 2131364985;
    public static final int viewExpertAdviceExtended = 2131364986;
    public static final int viewExpiry = 2131364987;
    public static final int viewFilter = 2131364988;
    public static final int viewFilterOne = 2131364989;
    public static final int viewFilterTwo = 2131364990;
    public static final int viewHorizontal = 2131364991;
    public static final int viewImagePrice = 2131364992;
    public static final int viewInRoomBottom = 2131364993;
    public static final int viewInRoomTop = 2131364994;
    public static final int viewIndicator = 2131364995;
    public static final int viewItem = 2131364996;
    public static final int viewMid = 2131364997;
    public static final int viewNonDeliverable = 2131364998;
    public static final int viewOcLandingBookFC = 2131364999;
    public static final int viewOcVipBookFC = 2131365000;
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
    public static final int viewQuantity = 2131365014;
    public static final int viewRedeemGc = 2131365015;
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
    public static final int vipImage = 2131365045;
    public static final int vipVerticalImage = 2131365046;
    public static final int vip_youtube_webview = 2131365047;
    public static final int visible = 2131365048;
    public static final int visible_removing_fragment_view_tag = 2131365049;
    public static final int vpArTute = 2131365050;
    public static final int vpBanner = 2131365051;
    public static final int vpItem = 2131365052;
    public static final int vpProductImages = 2131365053;
    public static final int vpWTU = 2131365054;
    public static final int vp_studio_images = 2131365055;
    public static final int vsNoCities = 2131365056;
    public static final int vsNoData = 2131365057;
    public static final int vsNoEvents = 2131365058;
    public static final int vsNoNotification = 2131365059;
    public static final int vsNoOrder = 2131365060;
    public static final int vsPaymentFailed = 2131365061;
    public static final int vsStatus = 2131365062;
    public static final int vsSuccess = 2131365063;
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
    public static final int wrapperAllBanks = 2131365099;
    public static final int wrapperBeSpoke = 2131365100;
    public static final int wrapperCardDetails = 2131365101;
    public static final int wrapperCashBack = 2131365102;
    public static final int wrapperCoupon = 2131365103;
    public static final int wrapperDeliver = 2131365104;
    public static final int wrapperDelivery = 2131365105;
    public static final int wrapperDepth = 2131365106;
    public static final int wrapperEmi = 2131365107;
    public static final int wrapperEmiCard = 2131365108;
    public static final int wrapperExpand = 2131365109;
    public static final int wrapperHeight = 2131365110;
    public static final int wrapperLastUsedVPA = 2131365111;
    public static final int wrapperPriceSummary = 2131365112;
    public static final int wrapperRecentlyViewed = 2131365113;
    public static final int wrapperRecommendations = 2131365114;
    public static final int wrapperRevealCoupon = 2131365115;
    public static final int wrapperSearch = 2131365116;
    public static final int wrapperUpiApps = 2131365117;
    public static final int wrapperWhatsApp = 2131365118;
    public static final int wrapperWidth = 2131365119;
    public static final int wrapperWishList = 2131365120;
    public static final int wrapper_controls = 2131365121;
    public static final int wrapper_reset_rotate = 2131365122;
    public static final int wrapper_rotate_by_angle = 2131365123;
    public static final int wrapper_states = 2131365124;
    public static final int wrtToolbar = 2131365125;
    public static final int wtuAddImage = 2131365126;
    public static final int wtuComment = 2131365127;
    public static final int wtuCommentLayout = 2131365128;
    public static final int wtuOrderId = 2131365129;
    public static final int wtuOrderIdLayout = 2131365130;
    public static final int wtuSubmit = 2131365131;
    public static final int wvCollect = 2131365132;
    public static final int wvGR = 2131365133;
    public static final int wv_payment = 2131365134;
    public static final int youPayView = 2131365135;
    public static final int youSavedView = 2131365136;
    public static final int youtubePlayerView = 2131365137;
    public static final int youtube_button = 2131365138;
    public static final int youtube_player_seekbar = 2131365139;
    public static final int youtube_player_view = 2131365140;
    public static final int zero_corner_chip = 2131365141;
}
