package com.app.pepperfry;

/**
 * Holds one int constant per view name. Names are listed in plain character-code order: upper case
 * sorts before lower case, and an underscore sorts after upper case but before lower case. Each
 * value given here is exactly one more than the field above it, so a field's position and its
 * number move together. Every initialized field is a static final int with a constant value, so
 * the compiler copies the number into any class that reads it. A changed value only reaches other
 * classes when they are recompiled too.
 */
public final class ViewIds {

    public static final int ivCommunity;
    /**
     * Worked example of the one-step rule: ivCoverImage is 2131362756 and ivDesignPartnerBg, five
     * fields further down, is 2131362761. Inserting a field above an entry means raising the
     * number of every initialized field below it by one to keep that rule.
     */
    public static final int ivCoverImage = 2131362756;
    public static final int ivCross = 2131362757;
    public static final int ivDealBanner = 2131362758;
    public static final int ivDecrease;
    public static final int ivDeliveryInfo;
    public static final int ivDesignPartnerBg = 2131362761;
    public static final int ivDetails;
    public static final int ivDirection = 2131362763;
    public static final int ivDirections;
    public static final int ivDropDown;
    public static final int ivEMail;
    /**
     * ivEmail differs from ivEMail above only by letter case. Java treats them as two separate
     * fields, so renaming either one to match the other would be a duplicate declaration and fail
     * to compile. ivEMail sorts first because 'M' has a lower character code than 'm'.
     */
    public static final int ivEmail = 2131362767;
    public static final int ivEmiArrow = 2131362768;
    public static final int ivEmiBank;
    public static final int ivEmiLowest = 2131362770;
    public static final int ivEmptyIcon = 2131362771;
    public static final int ivEmptyLogo;
    public static final int ivEmptyLogoImage = 2131362773;
    public static final int ivEventImage;
    public static final int ivFastDelivery;
    public static final int ivFbShare;
    public static final int ivForcePfLogo = 2131362777;
    public static final int ivFour = 2131362778;
    public static final int ivFullImage = 2131362779;
    public static final int ivGiftCard;
    public static final int ivHeaderBg;
    public static final int ivHeaderLogo = 2131362782;
    public static final int ivIcon;
    public static final int ivIconLandscape = 2131362784;
    public static final int ivIconPortrait = 2131362785;
    public static final int ivImage = 2131362786;
    public static final int ivImage1 = 2131362787;
    public static final int ivImage2 = 2131362788;
    public static final int ivImage3 = 2131362789;
    public static final int ivImage4 = 2131362790;
    public static final int ivIncrease;
    public static final int ivIndicator = 2131362792;
    public static final int ivInfo;
    public static final int ivInlineImage = 2131362794;
    public static final int ivIssuedBy;
    public static final int ivItem;
    public static final int ivItemImage;
    public static final int ivLeftArrow = 2131362798;
    public static final int ivLeftBanner = 2131362799;
    public static final int ivLocation;
    public static final int ivLogoutIcon;
    public static final int ivMic = 2131362802;
    public static final int ivMoreProduct = 2131362803;
    public static final int ivNext = 2131362804;
    public static final int ivNoProduct = 2131362805;
    public static final int ivNoReview;
    public static final int ivOSImage = 2131362807;
    public static final int ivOfferImage;
    public static final int ivOne = 2131362809;
    public static final int ivOrderStatusIcon;
    public static final int ivPMail;
    public static final int ivPaymentFailedImage = 2131362812;
    public static final int ivPaymentOption;
    public static final int ivPayuIssuer;
    public static final int ivPending;
    public static final int ivPerk;
    public static final int ivPfAssured = 2131362817;
    public static final int ivPhoneVerified;
    public static final int ivPincodeCancel;
    public static final int ivPlayButton = 2131362820;
    public static final int ivPlus;
    public static final int ivPost;
    public static final int ivPreview;
    public static final int ivProdImg = 2131362824;
    public static final int ivProdItemImage;
    public static final int ivProduct;
    public static final int ivProductIcon = 2131362827;
    public static final int ivProductImage;
    public static final int ivProductImageR;
    public static final int ivProductImg = 2131362830;
    public static final int ivProductItem = 2131362831;
    public static final int ivProductThumb = 2131362832;
    public static final int ivProfile;
    public static final int ivPromo;
    public static final int ivPromoBanner;
    public static final int ivQuantity;
    public static final int ivRateEmoji;
    public static final int ivRatingBg = 2131362838;
    public static final int ivRecentlyViewed;
    public static final int ivRedeemCashback = 2131362840;
    public static final int ivRefer;
    public static final int ivRegisterInfo;
    public static final int ivRemove;
    public static final int ivReturn;
    public static final int ivRightArrow = 2131362845;
    public static final int ivSelect;
    /**
     * ivSelected is a separate id from ivSelect above. The shorter name comes first because it is
     * a prefix of the longer one.
     */
    public static final int ivSelected = 2131362847;
    public static final int ivSeller = 2131362848;
    public static final int ivSessionLogo = 2131362849;
    public static final int ivShare;
    public static final int ivSocial;
    public static final int ivStatus;
    public static final int ivStep;
    public static final int ivStudioLogo = 2131362854;
    public static final int ivSuccess;
    public static final int ivSuccessDance;
    public static final int ivTagClear;
    public static final int ivTakePhoto;
    public static final int ivTalkToExpert = 2131362859;
    public static final int ivTenureToggleImage;
    public static final int ivThankYouBg;
    public static final int ivThree = 2131362862;
    public static final int ivThumbnail;
    public static final int ivTip = 2131362864;
    public static final int ivTnBIcon = 2131362865;
    public static final int ivToolKit = 2131362866;
    public static final int ivTwitterShare;
    public static final int ivTwo = 2131362868;
    public static final int ivUploadImage = 2131362869;
    public static final int ivVarietySetColor = 2131362870;
    public static final int ivVarietySetOther = 2131362871;
    public static final int ivVerified = 2131362872;
    public static final int ivVerifiedBG = 2131362873;
    public static final int ivVerifiedIcon;
    public static final int ivVpaSuccess = 2131362875;
    public static final int ivWalletBG;
    public static final int ivWarranty;
    public static final int ivWhatsAppOptin;
    public static final int ivWhatsUp = 2131362879;
    public static final int ivWishlist;
    /**
     * Names with an underscore after "iv" begin here because '_' sorts after every upper-case
     * letter, so they follow ivWishlist. The all-lower-case ivtrends names come after them for the
     * same reason.
     */
    public static final int iv_arrow_down = 2131362881;
    public static final int iv_arrow_up = 2131362882;
    public static final int iv_call = 2131362883;
    public static final int iv_cat_icon;
    public static final int iv_error = 2131362885;
    public static final int iv_event_header_image = 2131362886;
    public static final int iv_event_icon = 2131362887;
    public static final int iv_event_img = 2131362888;
    public static final int iv_gift_image;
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
    public static final int lastDayLayout;
    public static final int lastMonthLayout;
    public static final int lavLoader = 2131362927;
    public static final int lay_cashbackLayout;
    public static final int lay_cat;
    public static final int lay_credit_texts = 2131362930;
    public static final int lay_my_orders;
    public static final int lay_userDetails = 2131362932;
    public static final int lay_wallet;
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
    public static final int layoutContent;
    public static final int layoutDimensions = 2131362951;
    public static final int layoutEmpty;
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
    public static final int lineBuyGc;
    public static final int lineRedeemGc;
    public static final int linear = 2131363006;
    public static final int linearLayout = 2131363007;
    public static final int listMode = 2131363008;
    public static final int list_container = 2131363009;
    public static final int list_item = 2131363010;
    public static final int live_video_indicator = 2131363011;
    public static final int llActions;
    public static final int llBannerCoupon = 2131363013;
    public static final int llBillingAddress;
    public static final int llBottom = 2131363015;
    public static final int llBottomOtpVerify;
    public static final int llBtn = 2131363017;
    public static final int llCall = 2131363018;
    public static final int llCancel;
    public static final int llCardNotRegisteredForPin = 2131363020;
    public static final int llChoicesHolder;
    public static final int llCityFilter = 2131363022;
    public static final int llCityItem = 2131363023;
    public static final int llClientBudgetRating = 2131363024;
    public static final int llClientTestimonial;
    public static final int llCloseTransparent = 2131363026;
    public static final int llConsultation = 2131363027;
    public static final int llContainer = 2131363028;
    public static final int llCustomerProject;
    public static final int llEmail = 2131363030;
    public static final int llEmpty = 2131363031;
    public static final int llEmptySearch = 2131363032;
    public static final int llExpertOnline = 2131363033;
    public static final int llExpiring;
    public static final int llFavourite = 2131363035;
    public static final int llFirstTimeRegister;
    public static final int llFooterLayout = 2131363037;
    public static final int llForm;
    public static final int llGLSuccess;
    public static final int llGiftCardInfo = 2131363040;
    public static final int llGuidedLine = 2131363041;
    public static final int llHeader;
    public static final int llItemsView = 2131363043;
    public static final int llIv = 2131363044;
    public static final int llLayoutComplete = 2131363045;
    public static final int llMainLayout = 2131363046;
    public static final int llManualOtp = 2131363047;
    public static final int llManualPassword = 2131363048;
    public static final int llMerchantDetails = 2131363049;
    public static final int llMobile;
    public static final int llMoreProducts = 2131363051;
    public static final int llNavigationButtons = 2131363052;
    public static final int llOCMetaList;
    public static final int llOCTypeClipItem;
    public static final int llOTPMobile = 2131363055;
    public static final int llOptionForFasterPayment = 2131363056;
    public static final int llOptions = 2131363057;
    public static final int llOr = 2131363058;
    public static final int llOrderOptions = 2131363059;
    public static final int llOtpErrorView = 2131363060;
    public static final int llOtpFetched = 2131363061;
    public static final int llParent;
    public static final int llPayment = 2131363063;
    public static final int llPincode;
    public static final int llPriceView = 2131363065;
    public static final int llPriceViewR = 2131363066;
    public static final int llProceed;
    public static final int llProductOverview = 2131363068;
    public static final int llProductPrices;
    public static final int llProgressScreen = 2131363070;
    public static final int llRatingBar = 2131363071;
    public static final int llResendOtp = 2131363072;
    public static final int llRsvpSuccess;
    public static final int llSearchFilter = 2131363074;
    public static final int llShare = 2131363075;
    public static final int llShareFeedback = 2131363076;
    public static final int llShippingAddress;
    public static final int llSignup;
    public static final int llSimilarItems = 2131363079;
    public static final int llStatus = 2131363080;
    public static final int llStatusValue;
    public static final int llSubmitSection;
    public static final int llSuccess;
    public static final int llSuccessBespokeView = 2131363084;
    public static final int llTalkToExpert = 2131363085;
    public static final int llThisProduct = 2131363086;
    public static final int llToolbar = 2131363087;
    public static final int llTrackTimelineStatus = 2131363088;
    public static final int llTrending = 2131363089;
    public static final int llUpdateBtn = 2131363090;
    public static final int llUploadImage = 2131363091;
    public static final int llVarietySetOther = 2131363092;
    public static final int llVerificationStatus;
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
    public static final int llbillingAddressDetail;
    public static final int lldecoritem = 2131363102;
    public static final int llimage = 2131363103;
    public static final int llroomitem = 2131363104;
    public static final int lltop = 2131363105;
    public static final int lltrends = 2131363106;
    public static final int loader = 2131363107;
    public static final int logoutView;
    public static final int lottie_layer_name = 2131363109;
    public static final int ltv_loading = 2131363110;
    public static final int ltv_loading1 = 2131363111;
    public static final int lyt_bottom_lines = 2131363112;
    public static final int magic_retry_container = 2131363113;
    public static final int mainLayout = 2131363114;
    public static final int mainToolbar;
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
    public static final int msCancelReason;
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
    public static final int nDate;
    public static final int nImageView;
    public static final int nMessage;
    public static final int nTime = 2131363203;
    public static final int nTitle;
    public static final int name = 2131363205;
    public static final int navigation_bar_item_active_indicator_view = 2131363206;
    public static final int navigation_bar_item_icon_container = 2131363207;
    public static final int navigation_bar_item_icon_view = 2131363208;
    public static final int navigation_bar_item_labels_group = 2131363209;
    public static final int navigation_bar_item_large_label_view = 2131363210;
    public static final int navigation_bar_item_small_label_view = 2131363211;
    public static final int navigation_header_container = 2131363212;
    public static final int ncvCoupon = 2131363213;
    public static final int nestedScrollView;
    public static final int nestedSv = 2131363215;
    public static final int nestedSvMyorders;
    public static final int nestedSvSocial;
    public static final int never = 2131363218;
    public static final int never_display = 2131363219;
    public static final int next = 2131363220;
    public static final int noCostEmiSwitch;
    public static final int noCostEmiText = 2131363222;
    public static final int noNps;
    public static final int noRecentlyViewed;
    /**
     * Last entry: noScroll is 2131363225, which is 469 above ivCoverImage. That matches the 469
     * fields declared between them, so the one-step rule holds across the whole list.
     */
    public static final int noScroll = 2131363225;
}
