package com.app.pepperfry;

/**
 * Holds the numeric ids for views, one public static final int per name. The class is final, so it
 * cannot be subclassed. A field whose initializer is an int literal is a compile-time constant,
 * and Java copies that number into every class that reads it. A changed value therefore reaches a
 * caller only when that caller is recompiled. Until then the caller keeps using the old number.
 */
public final class ViewIds {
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

  public static final int countrySpinner;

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

  public static final int cvPhysical;

  public static final int cvVirtual;

  /**
   * cv_brands follows cvVirtual because 'V' (86) sorts before '_' (95). Its value, 2131362315, is
   * the position count from the top, not one past the line above.
   */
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

  public static final int deliveryInfoIcon;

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

  public static final int discountTxt;

  public static final int disjoint = 2131362351;

  public static final int display_always = 2131362352;

  public static final int div = 2131362353;

  public static final int divider;

  public static final int divider1;

  public static final int divider2;

  public static final int divider3;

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
  public static final int eGiftCardValue;

  public static final int easeIn = 2131362379;

  public static final int easeInOut = 2131362380;

  public static final int easeOut = 2131362381;

  public static final int easypayBrowserFragment = 2131362382;

  public static final int edit = 2131362383;

  public static final int edit_query = 2131362384;

  public static final int edit_vpa = 2131362385;

  public static final int edittext_dropdown_editable = 2131362386;

  public static final int edittext_dropdown_noneditable = 2131362387;

  public static final int edtComments;

  public static final int edtDateOfVisit;

  /**
   * edtEmail, edtTxtEmail, etEmail, etEmailId, etEmailNotify, etNotifyEmail and etEnteredEmail are
   * all separate constants. A lookup by one of them finds only the view carrying that exact id.
   * Mixing them up still compiles but reaches a different view or none.
   */
  public static final int edtEmail;

  public static final int edtEmailAddress;

  public static final int edtFive;

  public static final int edtFour;

  public static final int edtGstRegComp = 2131362394;

  public static final int edtGstRegNum = 2131362395;

  public static final int edtInput;

  public static final int edtLocation;

  public static final int edtMobile;

  public static final int edtMobileNumber;

  public static final int edtName;

  public static final int edtOne;

  public static final int edtOrderId;

  public static final int edtPhone;

  /**
   * edtPincode is a separate constant from etPinCode, etPincode and etEnteredPinCode. Each is its
   * own int, so a caller must use the name that matches the layout it inflates.
   */
  public static final int edtPincode = 2131362404;

  public static final int edtPlaceSuggest;

  public static final int edtProduct;

  public static final int edtSix;

  public static final int edtThree;

  public static final int edtTwo;

  public static final int edtTxtEmail = 2131362410;

  public static final int edtTxtEmailMobile = 2131362411;

  public static final int edtTxtMobile = 2131362412;

  public static final int edtTxtName = 2131362413;

  public static final int edtTxtOtp = 2131362414;

  public static final int elastic = 2131362415;

  public static final int email = 2131362416;

  public static final int emptyView;

  public static final int end = 2131362418;

  public static final int endGuide = 2131362419;

  public static final int endToStart = 2131362420;

  public static final int end_padder = 2131362421;

  public static final int enterAlways = 2131362422;

  public static final int enterAlwaysCollapsed = 2131362423;

  public static final int erConfirmPass;

  public static final int erNewPass;

  public static final int erOldPass;

  public static final int errorGstRegComp = 2131362427;

  public static final int errorGstRegNum = 2131362428;

  public static final int etAddress1;

  public static final int etAddress2;

  /**
   * etAddressLine1 and etAddressLine2 are separate from etAddress1 and etAddress2. Their values,
   * 2131362431 and 2131362432, are consecutive. Replacing one pair with the other changes which
   * view a lookup returns.
   */
  public static final int etAddressLine1 = 2131362431;

  public static final int etAddressLine2 = 2131362432;

  public static final int etAskQuestion = 2131362433;

  public static final int etCardCVV;

  public static final int etCardName;

  public static final int etCardNum;

  public static final int etCity;

  public static final int etComments = 2131362438;

  public static final int etConfirmPass;

  public static final int etConfirmPassword;

  public static final int etEmail;

  public static final int etEmailId;

  public static final int etEmailNotify = 2131362443;

  public static final int etEnterOtpEditTextSubmitOtp = 2131362444;

  public static final int etEnterOtpEditTextSubmitPassword = 2131362445;

  public static final int etEnteredEmail = 2131362446;

  public static final int etEnteredName = 2131362447;

  public static final int etEnteredNumber = 2131362448;

  public static final int etEnteredOtp = 2131362449;

  public static final int etEnteredPinCode = 2131362450;

  public static final int etFirstName;

  public static final int etFirstNameFrom;

  public static final int etGiftCardNumber;

  public static final int etGiftCardPin;

  public static final int etInstaHandle;

  public static final int etLastName;

  public static final int etLastNameFrom;

  public static final int etMaxDepth;

  public static final int etMaxHeight;

  public static final int etMaxRange;

  public static final int etMaxWidth;

  public static final int etMinDepth;

  public static final int etMinHeight;

  public static final int etMinRange;

  public static final int etMinWidth;

  public static final int etMobile;

  public static final int etMobileNumber;

  public static final int etName;

  public static final int etNewPass;

  public static final int etNewPassword;

  public static final int etNotifyEmail = 2131362471;

  public static final int etOldPass;

  public static final int etPersonalMsg;

  public static final int etPhonenumber;

  /**
   * etPin, etPinCode and etPincode differ only in suffix or letter case. Java identifiers are
   * case-sensitive, so these are three distinct constants. etPinCode is placed before etPincode
   * because 'C' (67) sorts before 'c' (99).
   */
  public static final int etPin;

  public static final int etPinCode;

  public static final int etPincode;

  public static final int etReturnComment;

  public static final int etReview;

  public static final int etSearch;

  public static final int etSearchView = 2131362481;

  public static final int etShoppingExperience = 2131362482;

  public static final int etSocialPost;

  public static final int etState;

  public static final int etTag;

  public static final int etUpiId;

  public static final int etValidity;

  public static final int exclusive_offer = 2131362488;

  public static final int exitUntilCollapsed = 2131362489;

  public static final int expand_activities_button = 2131362490;

  public static final int expanded_menu = 2131362491;

  public static final int expriyDateValue;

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

  public static final int flClipItemImageContainer;

  public static final int flConsent;

  public static final int flContentCards = 2131362514;

  public static final int flFullScreenLoader = 2131362515;

  public static final int flInfoMsg;

  public static final int flLoading = 2131362517;

  public static final int flNotificationCountContainer = 2131362518;

  public static final int flPhone;

  public static final int flProgress;

  public static final int flRG = 2131362521;

  public static final int flVerifiedWithImage;

  public static final int flVipGalleryImage;

  public static final int flWishlistCountContainer = 2131362524;

  public static final int fl_right;

  public static final int flex_end = 2131362526;

  public static final int flex_start = 2131362527;

  public static final int flip = 2131362528;

  public static final int floating = 2131362529;

  public static final int focusCrop = 2131362530;

  public static final int footerAddToCart = 2131362531;

  public static final int footerProceedToCart = 2131362532;

  public static final int footerProceedToCheckout;

  public static final int footerSeparator = 2131362534;

  public static final int footer_header = 2131362535;

  public static final int footer_track_item_layout = 2131362536;

  public static final int forever = 2131362537;

  public static final int fragmentContainerUserAuth = 2131362538;

  public static final int fragment_container = 2131362539;

  public static final int fragment_container_view_tag = 2131362540;

  public static final int frame = 2131362541;

  public static final int frequentLayout;

  public static final int full_container = 2131362543;

  public static final int fullscreen_button = 2131362544;

  public static final int fullscreen_header = 2131362545;

  public static final int galleryImage;

  public static final int gc_toolbar = 2131362547;

  public static final int gdEnd = 2131362548;

  public static final int gdStart = 2131362549;

  public static final int ghost_view = 2131362550;

  public static final int ghost_view_holder = 2131362551;

  public static final int gift_card_toolbar;

  public static final int glBegin = 2131362553;

  public static final int glEnd = 2131362554;

  public static final int glEndOPDT = 2131362555;

  public static final int glInEnd = 2131362556;

  public static final int glMid = 2131362557;

  public static final int glStart = 2131362558;

  public static final int glStartOPDT = 2131362559;

  public static final int gone = 2131362560;

  public static final int gpEmptyAddress;

  public static final int gp_menu = 2131362562;

  public static final int grand_total = 2131362563;

  public static final int graph = 2131362564;

  public static final int graph_wrap = 2131362565;

  /**
   * groupBillingAddress and group_billing_address (2131362573) are distinct constants despite the
   * matching words. Code written against one will not find a view tagged with the other.
   */
  public static final int groupBillingAddress;

  public static final int groupCashBackMsg;

  public static final int groupEditTag;

  public static final int groupEmi;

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

  public static final int header;

  public static final int headerView;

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

  public static final int ibCancelIcon;

  public static final int icBankLogo;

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

  public static final int imageRecyclerView;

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

  public static final int imgClose;

  public static final int imgCloseMain = 2131362646;

  public static final int imgCloseThanks = 2131362647;

  public static final int imgContainer = 2131362648;

  public static final int imgCouponImage;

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

  public static final int imgStopWatch;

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

  public static final int inputBox;

  public static final int invisible = 2131362702;

  public static final int inward = 2131362703;

  public static final int italic = 2131362704;

  public static final int item = 2131362705;

  public static final int itemRecycler;

  public static final int itemTxt;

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

  public static final int ivApostropheIcon;

  public static final int ivArrow;

  public static final int ivAssembly;

  public static final int ivAvatar;

  public static final int ivBack;

  public static final int ivBackCLP;

  public static final int ivBackground;

  public static final int ivBankLogo;

  public static final int ivBanner;

  /**
   * ivBannerNew comes after ivBanner because a name that is a prefix of another sorts first.
   * ivBannerNew's value is 2131362725.
   */
  public static final int ivBannerNew = 2131362725;

  public static final int ivBrand = 2131362726;

  public static final int ivBrandImage = 2131362727;

  public static final int ivBrandThumbnail = 2131362728;

  public static final int ivBrandsIcon;

  public static final int ivBudgetRating1;

  public static final int ivBudgetRating2;

  public static final int ivBudgetRating3;

  public static final int ivBudgetRating4;

  public static final int ivBudgetRating5;

  public static final int ivBuyEGC;

  public static final int ivBuyPGC;

  public static final int ivCMBack;

  public static final int ivCall;

  public static final int ivCamera;

  public static final int ivCancel;

  public static final int ivCancelDialog;

  public static final int ivCancelbtn;

  public static final int ivCashBackToolKit;

  public static final int ivCatIcon;

  public static final int ivCategory = 2131362745;

  public static final int ivCategorySelect = 2131362746;

  public static final int ivChat;

  public static final int ivCheck;

  public static final int ivCircle;

  /**
   * ivClearSearch is 2131362750. That equals 2131362256 + 494, since this is entry 494 counting
   * from zero. The counting skips nothing, even where an entry above has no number written.
   */
  public static final int ivClearSearch = 2131362750;

  public static final int ivClientProfile;

  public static final int ivClipItemImg;

  public static final int ivClose;

  public static final int ivCloseStatusPopup;
}
