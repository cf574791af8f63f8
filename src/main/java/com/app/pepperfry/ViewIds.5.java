package com.app.pepperfry;

/**
 * Each value here is an int written directly in the declaration, so Java treats it as a
 * compile-time constant and copies it into any class that reads it. After a value here changes,
 * every class that reads it must be recompiled, or it keeps the old number. Such constants can
 * also be used as switch case labels.
 */
public final class ViewIds {
    /**
     * For example, 2131363702 here is followed by 2131363703 for select_dialog_listview on the
     * next line. Further on, separator5 has 2131363712 and seperator has 2131363713.
     */
    public static final int seekbar_value = 2131363702;
    public static final int select_dialog_listview = 2131363703;
    public static final int selectdenomination;
    public static final int selected = 2131363705;
    public static final int selection_type = 2131363706;
    public static final int separator = 2131363707;
    public static final int separator1;
    public static final int separator2;
    public static final int separator3;
    public static final int separator4;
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
    public static final int spinner;
    public static final int spinnerBank = 2131363744;
    public static final int spinnerCategory;
    public static final int spinnerGender;
    public static final int spinnerItem = 2131363747;
    public static final int spinnerLayout = 2131363748;
    public static final int spinnerLine = 2131363749;
    public static final int spinnerNumOfFollowers;
    public static final int spinnerTxt = 2131363751;
    public static final int spinner_return_reason;
    public static final int spline = 2131363753;
    public static final int split_action_bar = 2131363754;
    public static final int spnCity;
    public static final int spnProduct;
    public static final int spnProductLayout;
    public static final int spnProductName;
    public static final int spnSubType;
    public static final int spnSubTypeReason;
    public static final int spnTimeSlot;
    public static final int spnType;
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
    public static final int starRating;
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
    public static final int successNps;
    public static final int svEmiBankView = 2131363791;
    public static final int swOnOff;
    public static final int swap = 2131363793;
    public static final int swipe_container = 2131363794;
    public static final int switchDimension;
    public static final int switchWidget = 2131363796;
    /**
     * Here the ordering moves from names beginning "sw" to names beginning "t_". Because
     * underscore sorts before lowercase letters, t_confirm, t_nconfirm and t_payu_review_order
     * come before tabLayout.
     */
    public static final int t_confirm = 2131363797;
    public static final int t_nconfirm = 2131363798;
    public static final int t_payu_review_order = 2131363799;
    public static final int tabLayout;
    public static final int tabMode = 2131363801;
    public static final int tag_accessibility_actions = 2131363802;
    public static final int tag_accessibility_clickable_spans = 2131363803;
    public static final int tag_accessibility_heading = 2131363804;
    public static final int tag_accessibility_pane_title = 2131363805;
    public static final int tag_b2b;
    public static final int tag_b2bR;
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
    public static final int tiCity;
    public static final int tiComment;
    public static final int tiDateOfVisit;
    public static final int tiEmail;
    public static final int tiInput;
    public static final int tiName;
    public static final int tiPhone;
    public static final int tiTimeSlot;
    /**
     * tilCancelReason comes before tile because uppercase 'C' sorts before lowercase 'e'. The
     * whole til... run therefore sits between tiTimeSlot and tile.
     */
    public static final int tilCancelReason = 2131363877;
    public static final int tilCardCVV;
    public static final int tilCardName;
    public static final int tilCardNum;
    public static final int tilComments;
    public static final int tilConfirmPassword;
    public static final int tilEmailAddress;
    public static final int tilEmailId;
    public static final int tilFirstName;
    public static final int tilFirstNameFrom;
    public static final int tilLastName;
    public static final int tilLastNameFrom;
    public static final int tilMobile;
    public static final int tilMobileNumber;
    public static final int tilName;
    public static final int tilNewPassword;
    public static final int tilOrderId;
    public static final int tilPersonalMsg;
    public static final int tilPincode;
    public static final int tilProduct;
    public static final int tilProductEdt;
    /**
     * tilReturnReason has 2131363898 and tilCancelReason has 2131363877. The gap of 21 matches the
     * 21 declarations between them, counting tilReturnReason.
     */
    public static final int tilReturnReason = 2131363898;
    public static final int tilSubType;
    public static final int tilSubTypeReason;
    public static final int tilType;
    public static final int tilUpiId;
    public static final int tilValidity;
    public static final int tile;
    /**
     * time follows tile and takes the next value after the til... run. Here tile has no number
     * written, and the next value given is 2131363905.
     */
    public static final int time = 2131363905;
    public static final int title = 2131363906;
    public static final int titleBar = 2131363907;
    public static final int titleDialog = 2131363908;
    public static final int titleDividerNoCustom = 2131363909;
    public static final int titleTxt;
    public static final int title_layout = 2131363911;
    public static final int title_template = 2131363912;
    public static final int title_txt = 2131363913;
    public static final int tlWTU;
    public static final int toggle = 2131363915;
    public static final int tool_bar_title = 2131363916;
    public static final int toolbar;
    public static final int toolbarHeader;
    public static final int toolbarLayout = 2131363919;
    public static final int toolbar_cat;
    public static final int toolbar_title = 2131363921;
    public static final int toolbar_trackOrder = 2131363922;
    public static final int top = 2131363923;
    public static final int topPanel = 2131363924;
    public static final int touch_outside = 2131363925;
    public static final int trackTimelineLayoutLeft;
    public static final int trackTimelineLayoutRight;
    public static final int trans_overlay = 2131363928;
    public static final int transitionToEnd = 2131363929;
    public static final int transitionToStart = 2131363930;
    public static final int transition_current_scene = 2131363931;
    public static final int transition_layout_save = 2131363932;
    public static final int transition_position = 2131363933;
    public static final int transition_scene_layoutid_cache = 2131363934;
    public static final int transition_transform = 2131363935;
    public static final int transluenceView = 2131363936;
    public static final int trendChipGrp1;
    public static final int trendChipGrp2;
    public static final int trendScroll;
    public static final int trendTitle;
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
    public static final int tvABAddress;
    public static final int tvABDate;
    public static final int tvABHeader = 2131363945;
    public static final int tvABTime;
    public static final int tvABWhen = 2131363947;
    public static final int tvABWhere = 2131363948;
    public static final int tvAboutUsOptions;
    public static final int tvAccount;
    public static final int tvAdd;
    public static final int tvAddAddress = 2131363952;
    public static final int tvAddAddressAvailOffer = 2131363953;
    public static final int tvAddAddressGstn = 2131363954;
    public static final int tvAddError = 2131363955;
    public static final int tvAddGiveIndia = 2131363956;
    public static final int tvAddGstDetails = 2131363957;
    public static final int tvAddItemToCart = 2131363958;
    public static final int tvAddNewAddress;
    public static final int tvAddPhoto;
    public static final int tvAddPhotos;
    public static final int tvAddress;
    public static final int tvAddress1 = 2131363963;
    public static final int tvAddress2 = 2131363964;
    public static final int tvAddressDetails = 2131363965;
    public static final int tvAddressError1;
    public static final int tvAddressError2;
    public static final int tvAddressHeading;
    public static final int tvAddressLine1 = 2131363969;
    public static final int tvAddressLine2 = 2131363970;
    public static final int tvAddressType;
    public static final int tvAddressTypeError = 2131363972;
    public static final int tvAddressWarning = 2131363973;
    public static final int tvAllFilters = 2131363974;
    public static final int tvAllfieldsmandatory;
    public static final int tvAmount = 2131363976;
    public static final int tvAmountBuyThis = 2131363977;
    public static final int tvAmountCongratulations = 2131363978;
    public static final int tvAmountSold = 2131363979;
    public static final int tvAmountText = 2131363980;
    public static final int tvAmountType = 2131363981;
    public static final int tvAns;
    public static final int tvAnswer;
    public static final int tvAnswers = 2131363984;
    public static final int tvAppVersion;
    public static final int tvApplicableDescription;
    public static final int tvApplicableTermsCondition = 2131363987;
    public static final int tvApply;
    public static final int tvApplyCoupon = 2131363989;
    public static final int tvAppsTitle = 2131363990;
    public static final int tvAreYouSure = 2131363991;
    public static final int tvAssembly;
    public static final int tvAssemblyCharges = 2131363993;
    public static final int tvAvailableCoupon;
    public static final int tvBackBtn;
    public static final int tvBadge;
    public static final int tvBankName;
    public static final int tvBankOffer = 2131363998;
    public static final int tvBankOfferDescription = 2131363999;
    public static final int tvBankOffers;
    public static final int tvBanksiteText = 2131364001;
    public static final int tvBespokeContent;
    public static final int tvBespokeHeader;
    public static final int tvBillingAdd;
    public static final int tvBillingAddress;
    public static final int tvBillingAddressError = 2131364006;
    public static final int tvBillingAddressLable = 2131364007;
    public static final int tvBillingAddressText = 2131364008;
    public static final int tvBillingAddressType;
    public static final int tvBillingCall;
    public static final int tvBillingMobileNumber;
    public static final int tvBillingName;
    public static final int tvBillingPhone;
    public static final int tvBillingSwitch;
    public static final int tvBillingTag;
    public static final int tvBillingTo = 2131364016;
    public static final int tvBillingToFinal = 2131364017;
    public static final int tvBillingToType = 2131364018;
    public static final int tvBoardDescription = 2131364019;
    public static final int tvBoardName = 2131364020;
    public static final int tvBoardProperties = 2131364021;
    public static final int tvBoardPropertiesValue = 2131364022;
    public static final int tvBonanza;
    public static final int tvBookInstallation = 2131364024;
    public static final int tvBoughtQuantity;
    public static final int tvBrand;
    public static final int tvBrandCollectionOverview = 2131364027;
    public static final int tvBrandDescription = 2131364028;
    public static final int tvBrandName = 2131364029;
    public static final int tvBrandUrl = 2131364030;
    public static final int tvBrands = 2131364031;
    public static final int tvBsDescriptionOS = 2131364032;
    public static final int tvBsHeader;
    public static final int tvBsHeaderOS = 2131364034;
    public static final int tvBtnShareFeedback;
    public static final int tvBulletSymbol;
    public static final int tvBusinessPurchase;
    public static final int tvButton;
    public static final int tvBuyEGc;
    public static final int tvBuyGc;
    public static final int tvBuyNow = 2131364041;
    public static final int tvBuyPGc;
    public static final int tvBuyThisSet = 2131364043;
    public static final int tvBuyingGuide = 2131364044;
    public static final int tvBuyingGuideText = 2131364045;
    public static final int tvCTHeading = 2131364046;
    public static final int tvCalHeader = 2131364047;
    public static final int tvCalMonth;
    public static final int tvCall;
    public static final int tvCallHeading;
    public static final int tvCallSubHeading;
    public static final int tvCallback = 2131364052;
    public static final int tvCancel;
    public static final int tvCancelItem = 2131364054;
    public static final int tvCancelItemHeader;
    public static final int tvCancelItemNote;
    public static final int tvCancelItemSubHeader = 2131364057;
    public static final int tvCancelNo;
    public static final int tvCancelOrder;
    public static final int tvCancelPaymentTitleText = 2131364060;
    public static final int tvCancelPendingYes;
    public static final int tvCancelYes;
    public static final int tvCard;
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
    public static final int tvCashBackMessage;
    public static final int tvCashback = 2131364073;
    /**
     * This field and tvCashBackMessage above sort apart only because uppercase 'B' comes before
     * lowercase 'b'. Renaming either changes where it belongs in the list.
     */
    public static final int tvCashbackMessage = 2131364074;
    public static final int tvCashbackText;
    public static final int tvCashbackValidity;
    public static final int tvCategories = 2131364077;
    public static final int tvCategory = 2131364078;
    public static final int tvCategoryError;
    public static final int tvCategoryLabel;
    /**
     * tvCategoryName (2131364081) comes after tvCategoryError and tvCategoryLabel, which sort
     * before it because 'E' and 'L' come before 'N'.
     */
    public static final int tvCategoryName = 2131364081;
    public static final int tvChange = 2131364082;
    public static final int tvChangeAction = 2131364083;
    public static final int tvChangeBilling = 2131364084;
    public static final int tvChangeFinal = 2131364085;
    public static final int tvChangePincodeOrAddress;
    public static final int tvCharacterLimit = 2131364087;
    public static final int tvChat;
    public static final int tvCheckBalance;
    public static final int tvCheckBalnVal;
    public static final int tvCheckoutMore = 2131364091;
    public static final int tvChildTitle = 2131364092;
    public static final int tvCities = 2131364093;
    public static final int tvCity = 2131364094;
    public static final int tvCityError;
    public static final int tvCityFilter = 2131364096;
    public static final int tvClickHere;
    public static final int tvClientBudget = 2131364098;
    public static final int tvClientLocation;
    public static final int tvClientName;
    /**
     * tvCollapsedOtp and tvCollapsedOtpText have consecutive values, 2131364101 and 2131364102.
     * The shorter name comes first because it is a prefix of the longer one.
     */
    public static final int tvCollapsedOtp = 2131364101;
    public static final int tvCollapsedOtpText = 2131364102;
    public static final int tvCollection = 2131364103;
    public static final int tvCollectionLabel = 2131364104;
    public static final int tvColor = 2131364105;
    public static final int tvCommentError;
    public static final int tvCommunityHeading;
    public static final int tvConfirm = 2131364108;
    public static final int tvConfirmPass = 2131364109;
    public static final int tvConfused = 2131364110;
    public static final int tvContent;
    public static final int tvContinue;
    public static final int tvCostBreakup = 2131364113;
    public static final int tvCount;
    public static final int tvCountDown;
    public static final int tvCountry = 2131364116;
    public static final int tvCountryCode;
    public static final int tvCountryError;
    public static final int tvCouponCode;
    public static final int tvCouponCodeText0;
    public static final int tvCouponCodeText1;
    public static final int tvCouponCodeText2;
    public static final int tvCouponExpiry;
    public static final int tvCouponHeading;
    public static final int tvCouponSubHeading;
    public static final int tvCouponText;
    public static final int tvCreditAmountBreakup = 2131364127;
    public static final int tvCreditCard = 2131364128;
    public static final int tvCreditRupee;
    public static final int tvCredits;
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
    public static final int tvDelete;
    public static final int tvDeleteMessage = 2131364140;
    public static final int tvDeliver;
    public static final int tvDeliverCall;
    public static final int tvDeliverName;
    public static final int tvDeliverStatus = 2131364144;
    public static final int tvDeliverTo;
    /**
     * tvDeliverToFinal (2131364146) comes after tvDeliverTo, which it extends. tvDeliveredBy
     * (2131364147) follows because "Deliver" plus 'T' sorts before "Deliver" plus 'e'.
     */
    public static final int tvDeliverToFinal = 2131364146;
    public static final int tvDeliveredBy = 2131364147;
    public static final int tvDeliveredByDate = 2131364148;
    public static final int tvDeliveringTo = 2131364149;
    public static final int tvDeliveryAssembly = 2131364150;
    public static final int tvDeliveryDate;
    public static final int tvDeliveryInfo;
    public static final int tvDeliveryMessage;
    public static final int tvDeliveryTag;
    public static final int tvDeliveryTime;
    public static final int tvDeliveryToType = 2131364156;
    public static final int tvDenominationValue;
    public static final int tvDepth;
    public static final int tvDescription;
    public static final int tvDetails;
    public static final int tvDetailsMessage = 2131364161;
    public static final int tvDidNotFind = 2131364162;
    public static final int tvDidNotReceiveOTP;
    public static final int tvDimension = 2131364164;
    public static final int tvDimensionText = 2131364165;
    public static final int tvDimensionValue = 2131364166;
    public static final int tvDirections;
    public static final int tvDisclaimer;
    public static final int tvDiscount;
    public static final int tvDiscountPercent = 2131364170;
    public static final int tvDiscountPrice;
    public static final int tvDisplayMessage;
    public static final int tvDistance = 2131364173;
    public static final int tvDiveInCategories = 2131364174;
    public static final int tvDoLater;
    public static final int tvDoNotCloseThisWindow = 2131364176;
    public static final int tvDoYouWantToCancel = 2131364177;
    public static final int tvDob;
    public static final int tvDobError;
    public static final int tvDonationError;
    public static final int tvDownloadInvoice;
    public static final int tvDreamKitchen = 2131364182;
    public static final int tvEasyReturn;
    public static final int tvEdit;
    public static final int tvEditDetails;
    public static final int tvEffortlessCheckout = 2131364186;
    public static final int tvEmail;
    public static final int tvEmailError;
    public static final int tvEmailHeading;
    public static final int tvEmailOrPhone;
    public static final int tvEmailSubHeading;
    public static final int tvEmi;
    /**
     * tvEmiBankAmount (2131364193) and tvEmiBankRate (2131364195) are two apart, with
     * tvEmiBankName between them. The values stay in name order across the Emi fields.
     */
    public static final int tvEmiBankAmount = 2131364193;
    public static final int tvEmiBankName;
    public static final int tvEmiBankRate = 2131364195;
    public static final int tvEmiDescription;
    public static final int tvEmiDialogHeading;
}
