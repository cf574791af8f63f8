package com.app.pepperfry;

// View-ID constants.
public final class ViewIds {

  /**
   * The values rise by one for each declared name, counting the names that have no value here. For
   * example, tvEmiDiscount is 0x7f0a0966 and tvEmiOptions is 0x7f0a0969, with tvEmiNote and
   * tvEmiOffer declared between them. Every value shares the high half 0x7f0a, so only the low 16
   * bits distinguish one id from another.
   */
  public static final int tvEmiDiscount = 0x7f0a0966;
  public static final int tvEmiNote;
  public static final int tvEmiOffer;
  public static final int tvEmiOptions = 0x7f0a0969;
  public static final int tvEmiPlan;
  public static final int tvEmiTitle;
  public static final int tvEmpty = 0x7f0a096c;
  public static final int tvEmptyButton;
  public static final int tvEmptyMessage;
  public static final int tvEmptySubTitleText = 0x7f0a096f;
  public static final int tvEmptyTitle;
  public static final int tvEmptyTitleText = 0x7f0a0971;
  public static final int tvEnabledCTA;
  public static final int tvEnterOtp = 0x7f0a0973;
  public static final int tvEnterPin = 0x7f0a0974;
  public static final int tvError;
  /**
   * tvErrorMessage, tvErrorMsg and tvError are three separate fields. Code that picks one of them
   * gets only that id, never the others.
   */
  public static final int tvErrorMessage;
  public static final int tvErrorMsg = 0x7f0a0977;
  public static final int tvErrorMsgPassword = 0x7f0a0978;
  public static final int tvEventAddress;
  public static final int tvEventDate;
  public static final int tvEventDateAndTime;
  public static final int tvEventDesc;
  public static final int tvEventFee;
  public static final int tvEventName;
  public static final int tvEventTime;
  public static final int tvExpertNow = 0x7f0a0980;
  public static final int tvExpertOnline = 0x7f0a0981;
  public static final int tvExpireTime = 0x7f0a0982;
  public static final int tvExpiring;
  public static final int tvExpiringText;
  public static final int tvExploreModularKitchen = 0x7f0a0985;
  public static final int tvExploreModularWardrobe = 0x7f0a0986;
  /**
   * Java names are case-sensitive, so this group and tvFaq further down are separate fields. Names
   * with capitals after the shared prefix are listed before their lowercase look-alikes.
   */
  public static final int tvFAQ;
  public static final int tvFAQAnswer;
  public static final int tvFAQQuestion;
  public static final int tvFAQTitle;
  /**
   * tvFaq holds 0x7f0a098b. It is not the same constant as tvFAQ above, despite the matching
   * letters.
   */
  public static final int tvFaq = 0x7f0a098b;
  public static final int tvFastDelivery;
  public static final int tvFee = 0x7f0a098d;
  public static final int tvFeedback = 0x7f0a098e;
  public static final int tvFeedbackTextMain = 0x7f0a098f;
  public static final int tvFeedbackTextThanks = 0x7f0a0990;
  public static final int tvFeedbackTitleMain = 0x7f0a0991;
  public static final int tvFeedbackTitleThanks = 0x7f0a0992;
  public static final int tvFilter = 0x7f0a0993;
  public static final int tvFilterCategoryOption;
  public static final int tvFilterItem = 0x7f0a0995;
  public static final int tvFilterOne = 0x7f0a0996;
  public static final int tvFilterTwo = 0x7f0a0997;
  public static final int tvFirstReviewText = 0x7f0a0998;
  public static final int tvFooter;
  public static final int tvFooterText = 0x7f0a099a;
  public static final int tvFooterTrackItem = 0x7f0a099b;
  public static final int tvFormHeader;
  public static final int tvFormSubheader;
  public static final int tvFormTitle;
  public static final int tvFour = 0x7f0a099f;
  public static final int tvFrom = 0x7f0a09a0;
  public static final int tvFrontendLabel = 0x7f0a09a1;
  public static final int tvFrontendOosLabel = 0x7f0a09a2;
  public static final int tvGenderError;
  public static final int tvGetExpert = 0x7f0a09a4;
  public static final int tvGetExtra = 0x7f0a09a5;
  public static final int tvGetHelp = 0x7f0a09a6;
  public static final int tvGetInTouch;
  public static final int tvGiftCard;
  public static final int tvGiftCardMessage;
  public static final int tvGoBackAndRetry = 0x7f0a09aa;
  public static final int tvGoGreen;
  public static final int tvGoPersonal;
  public static final int tvGoToBankWebSite = 0x7f0a09ad;
  public static final int tvGotQuestions;
  public static final int tvGotit = 0x7f0a09af;
  public static final int tvGrandTotal;
  public static final int tvGstnApplied = 0x7f0a09b1;
  public static final int tvGstnCompanyName = 0x7f0a09b2;
  public static final int tvGstnNumber = 0x7f0a09b3;
  public static final int tvGuideTitle;
  public static final int tvHappyDelivery = 0x7f0a09b5;
  public static final int tvHappyGifting;
  public static final int tvHappyGiftingSubText;
  public static final int tvHeadTitle;
  public static final int tvHeader;
  public static final int tvHeader1 = 0x7f0a09ba;
  public static final int tvHeader2Heading = 0x7f0a09bb;
  public static final int tvHeader2SubHeading = 0x7f0a09bc;
  public static final int tvHeaderHeading = 0x7f0a09bd;
  public static final int tvHeaderSubHeading = 0x7f0a09be;
  public static final int tvHeading;
  public static final int tvHeight;
  public static final int tvHelp = 0x7f0a09c1;
  public static final int tvHelpReason = 0x7f0a09c2;
  public static final int tvHelpful = 0x7f0a09c3;
  public static final int tvHome;
  public static final int tvHotPrice = 0x7f0a09c5;
  public static final int tvInCart = 0x7f0a09c6;
  public static final int tvIncTaxes = 0x7f0a09c7;
  public static final int tvInclTaxTotal = 0x7f0a09c8;
  public static final int tvInclusion;
  public static final int tvInclusionsHeader;
  public static final int tvInitials;
  public static final int tvInitiateReturn = 0x7f0a09cc;
  public static final int tvInstaHandleError;
  public static final int tvInterest = 0x7f0a09ce;
  public static final int tvInterestPaid = 0x7f0a09cf;
  public static final int tvInterestPerc = 0x7f0a09d0;
  public static final int tvInterestPercent;
  public static final int tvInterestRate = 0x7f0a09d2;
  public static final int tvInterestValue;
  public static final int tvInvalidOtpText = 0x7f0a09d4;
  public static final int tvIssue1;
  public static final int tvIssue2;
  public static final int tvIssue3;
  public static final int tvIssue4;
  public static final int tvIssuedBy;
  public static final int tvItemAmount = 0x7f0a09da;
  public static final int tvItemAmountDiscounted = 0x7f0a09db;
  public static final int tvItemBrand;
  public static final int tvItemCompany = 0x7f0a09dd;
  public static final int tvItemDeliveryMessage;
  public static final int tvItemDesc = 0x7f0a09df;
  public static final int tvItemHeading = 0x7f0a09e0;
  public static final int tvItemMonthsWarranty = 0x7f0a09e1;
  public static final int tvItemName;
  public static final int tvItemPrice = 0x7f0a09e3;
  public static final int tvItemPriceReduced = 0x7f0a09e4;
  public static final int tvItemQty = 0x7f0a09e5;
  public static final int tvItemStatus = 0x7f0a09e6;
  public static final int tvItemStatusInfo = 0x7f0a09e7;
  public static final int tvItemStockMessage = 0x7f0a09e8;
  public static final int tvItems;
  public static final int tvItemsOutOfStock = 0x7f0a09ea;
  public static final int tvKey;
  public static final int tvKitchenType = 0x7f0a09ec;
  public static final int tvKitchenTypeDescription = 0x7f0a09ed;
  public static final int tvKnowMore;
  public static final int tvLabel;
  public static final int tvLabelCredits;
  public static final int tvLabelRecentTxn;
  public static final int tvLabelRefunds;
  public static final int tvLabelTotalBal;
  public static final int tvLabelTxnHistory;
  public static final int tvLastVpaTitle = 0x7f0a09f5;
  public static final int tvLeftOverlayText = 0x7f0a09f6;
  public static final int tvLetsCook = 0x7f0a09f7;
  public static final int tvLikeCount = 0x7f0a09f8;
  public static final int tvLivingRoomHeader = 0x7f0a09f9;
  public static final int tvLivingRoomViewAll = 0x7f0a09fa;
  public static final int tvLocateLabel = 0x7f0a09fb;
  public static final int tvLocateMe = 0x7f0a09fc;
  public static final int tvLocation;
  public static final int tvLocationDesc;
  public static final int tvLocationHeader;
  public static final int tvLogin;
  public static final int tvLoginBtn;
  public static final int tvLoginNow = 0x7f0a0a02;
  public static final int tvLoginText = 0x7f0a0a03;
  public static final int tvLogoutTitle;
  /**
   * tvMRP and tvMrp (0x7f0a0a25) are different fields. They differ only in letter case.
   */
  public static final int tvMRP;
  public static final int tvMail;
  public static final int tvMakeASet = 0x7f0a0a07;
  public static final int tvMangiamo = 0x7f0a0a08;
  public static final int tvMangiamoRangeItem = 0x7f0a0a09;
  public static final int tvMaterialValue = 0x7f0a0a0a;
  /**
   * tvMaximumLabel and tvMaximumLable (0x7f0a0a0c) are separate fields. They differ only in
   * spelling, and each must be referenced by its exact name.
   */
  public static final int tvMaximumLabel;
  public static final int tvMaximumLable = 0x7f0a0a0c;
  public static final int tvMessage;
  public static final int tvMicroSiteDescription = 0x7f0a0a0e;
  public static final int tvMicroSiteName = 0x7f0a0a0f;
  public static final int tvMilestoneDate;
  public static final int tvMilestoneLabel;
  public static final int tvMilestoneStatus;
  public static final int tvMilestoneTime;
  public static final int tvMinAmount;
  public static final int tvMinPrice = 0x7f0a0a15;
  public static final int tvMobile;
  public static final int tvMobileError = 0x7f0a0a17;
  public static final int tvMobileNumber;
  public static final int tvModeDesc;
  public static final int tvModeHeader;
  public static final int tvModularKitchenDescription = 0x7f0a0a1b;
  public static final int tvModularKitchenTitle = 0x7f0a0a1c;
  public static final int tvModularWardrobeDescription = 0x7f0a0a1d;
  public static final int tvModularWardrobeTitle = 0x7f0a0a1e;
  public static final int tvMonthsEmi = 0x7f0a0a1f;
  public static final int tvMoreColors = 0x7f0a0a20;
  public static final int tvMoreReviews = 0x7f0a0a21;
  public static final int tvMoveItemToWishlist = 0x7f0a0a22;
  /**
   * tvMoveToWishlist (0x7f0a0a23) and tvMoveToWishlst on the next line are separate fields. They
   * differ only in spelling, and so does tvMoveItemToWishlist (0x7f0a0a22) above.
   */
  public static final int tvMoveToWishlist = 0x7f0a0a23;
  public static final int tvMoveToWishlst;
  public static final int tvMrp = 0x7f0a0a25;
  public static final int tvMrpAmount = 0x7f0a0a26;
  public static final int tvMrpPrice;
  public static final int tvMsg;
  public static final int tvMsgDescription;
  public static final int tvMyOrderBadge;
  public static final int tvName;
  public static final int tvNameBilling = 0x7f0a0a2c;
  public static final int tvNameError;
  public static final int tvNavigationTitle = 0x7f0a0a2e;
  public static final int tvNearestStore = 0x7f0a0a2f;
  public static final int tvNearestStudio = 0x7f0a0a30;
  public static final int tvNearestStudioText = 0x7f0a0a31;
  public static final int tvNeedExpertAdvice = 0x7f0a0a32;
  public static final int tvNewAddress;
  public static final int tvNewPass = 0x7f0a0a34;
  public static final int tvNext = 0x7f0a0a35;
  public static final int tvNo = 0x7f0a0a36;
  public static final int tvNoAddressTitle = 0x7f0a0a37;
  public static final int tvNoCostEmi;
  public static final int tvNoCostEmiTnC;
  public static final int tvNoData = 0x7f0a0a3a;
  public static final int tvNoOfProducts = 0x7f0a0a3b;
  public static final int tvNoResultsFound = 0x7f0a0a3c;
  public static final int tvNoReviewsMsg;
  public static final int tvNoReviewsText;
  public static final int tvNoStudios = 0x7f0a0a3f;
  public static final int tvNote;
  public static final int tvNoteDesc = 0x7f0a0a41;
  public static final int tvNoteHeading;
  public static final int tvNoteMessage;
  public static final int tvNoteTitle = 0x7f0a0a44;
  public static final int tvNotificationCount = 0x7f0a0a45;
  public static final int tvNotifyDesc = 0x7f0a0a46;
  public static final int tvNotifyMe = 0x7f0a0a47;
  public static final int tvNotifyMeStock = 0x7f0a0a48;
  public static final int tvNotifyMeText = 0x7f0a0a49;
  public static final int tvNotifyText = 0x7f0a0a4a;
  public static final int tvNumOfFollowersError;
  public static final int tvNumber = 0x7f0a0a4c;
  public static final int tvNumberOfFilters = 0x7f0a0a4d;
  public static final int tvOPDeliveryAddress = 0x7f0a0a4e;
  public static final int tvOPDeliveryTo = 0x7f0a0a4f;
  public static final int tvOTPError;
  public static final int tvObtEmi = 0x7f0a0a51;
  public static final int tvOfferPercentage = 0x7f0a0a52;
  public static final int tvOfferPrice = 0x7f0a0a53;
  public static final int tvOfferPriceAmount = 0x7f0a0a54;
  public static final int tvOldPass = 0x7f0a0a55;
  public static final int tvOne = 0x7f0a0a56;
  public static final int tvOngoingOrderHeader;
  public static final int tvOops;
  public static final int tvOosErrorMessage = 0x7f0a0a59;
  public static final int tvOosNotifyMe = 0x7f0a0a5a;
  public static final int tvOptionHeader;
  public static final int tvOptions = 0x7f0a0a5c;
  public static final int tvOr = 0x7f0a0a5d;
  public static final int tvOrderConfirmHeader = 0x7f0a0a5e;
  public static final int tvOrderConfirmSubHeader = 0x7f0a0a5f;
  public static final int tvOrderDateLable = 0x7f0a0a60;
  public static final int tvOrderDetails = 0x7f0a0a61;
  public static final int tvOrderId;
  public static final int tvOrderItemHeading;
  public static final int tvOrderItemLabel = 0x7f0a0a64;
  public static final int tvOrderItemQuantity;
  /**
   * tvOrderNoLabel (0x7f0a0a67) and tvOrderNoLable (0x7f0a0a68) are both set and differ by one.
   * Using one spelling where the other was meant gives a neighbouring, different id rather than an
   * error.
   */
  public static final int tvOrderNo = 0x7f0a0a66;
  public static final int tvOrderNoLabel = 0x7f0a0a67;
  public static final int tvOrderNoLable = 0x7f0a0a68;
  public static final int tvOrderNoValue;
  public static final int tvOrderNumber;
  public static final int tvOrderNumberText;
  public static final int tvOrderPlaceDate;
  public static final int tvOrderReplacement = 0x7f0a0a6d;
  public static final int tvOrderStatus;
  public static final int tvOrderStatusDate;
  public static final int tvOrderStatusLabel = 0x7f0a0a70;
  public static final int tvOrderStatusValueR;
  public static final int tvOrderTotalLable = 0x7f0a0a72;
  public static final int tvOrdersActive;
  public static final int tvOtherBankEmiOptions;
  public static final int tvOtherCities;
  public static final int tvOthers;
  public static final int tvOtpErrorMsg = 0x7f0a0a77;
  public static final int tvOtpMsg = 0x7f0a0a78;
  public static final int tvOtpTimer = 0x7f0a0a79;
  public static final int tvOtpValidity;
  public static final int tvOurPrice = 0x7f0a0a7b;
  public static final int tvOutOfStock = 0x7f0a0a7c;
  /**
   * The four overlay ids are consecutive, from 0x7f0a0a7d to 0x7f0a0a80. So tvOverlayTextNum1 + (n
   * - 1) equals tvOverlayTextNumN for n from 1 to 4. This holds only while the four stay adjacent
   * in this list with nothing declared between them.
   */
  public static final int tvOverlayTextNum1 = 0x7f0a0a7d;
  public static final int tvOverlayTextNum2 = 0x7f0a0a7e;
  public static final int tvOverlayTextNum3 = 0x7f0a0a7f;
  public static final int tvOverlayTextNum4 = 0x7f0a0a80;
  public static final int tvOverviewKey;
  public static final int tvOverviewValue;
  public static final int tvPODeliveryAddress = 0x7f0a0a83;
  public static final int tvPaidVia = 0x7f0a0a84;
  public static final int tvPastOrderHeader;
  public static final int tvPaySecurely = 0x7f0a0a86;
  public static final int tvPayment = 0x7f0a0a87;
  public static final int tvPaymentAmount = 0x7f0a0a88;
  public static final int tvPaymentTag;
  public static final int tvPaymentTitle;
  public static final int tvPendingHeader;
  public static final int tvPeopleViewing = 0x7f0a0a8c;
  public static final int tvPercent = 0x7f0a0a8d;
  public static final int tvPerkDescription;
  public static final int tvPerkTitle;
  public static final int tvPerksHeading;
  public static final int tvPersonalInfo = 0x7f0a0a91;
  public static final int tvPhone = 0x7f0a0a92;
  public static final int tvPhoneError;
  public static final int tvPhoneNumber = 0x7f0a0a94;
  public static final int tvPhoneNumerError;
  public static final int tvPhotoCount = 0x7f0a0a96;
  public static final int tvPhotoError;
  public static final int tvPinChanged;
  /**
   * tvPinCodeError (0x7f0a0a9b) and tvPincodeError differ only in letter case and are separate
   * fields.
   */
  public static final int tvPinCode = 0x7f0a0a99;
  public static final int tvPinCodeBilling = 0x7f0a0a9a;
  public static final int tvPinCodeError = 0x7f0a0a9b;
  public static final int tvPinCodeHeader = 0x7f0a0a9c;
  public static final int tvPinDelivery = 0x7f0a0a9d;
  public static final int tvPincodeError;
  public static final int tvPincodeHeading = 0x7f0a0a9f;
  public static final int tvPlaceOrder;
  public static final int tvPleaseNote = 0x7f0a0aa1;
  public static final int tvPolicy;
  public static final int tvPopular = 0x7f0a0aa3;
  public static final int tvPopularDesign = 0x7f0a0aa4;
  public static final int tvPopularFilters = 0x7f0a0aa5;
  public static final int tvPopularList = 0x7f0a0aa6;
  public static final int tvPopularProductDescription = 0x7f0a0aa7;
  public static final int tvPopularProductName = 0x7f0a0aa8;
  public static final int tvPopularProductPrice = 0x7f0a0aa9;
  public static final int tvPopularSearch = 0x7f0a0aaa;
  public static final int tvPostHeading;
  public static final int tvPreview;
  public static final int tvPrice;
  public static final int tvPriceAmount;
  public static final int tvPriceDetailHeading;
  public static final int tvPriceDetails;
  public static final int tvPriceR;
  public static final int tvPriceWithoutDiscount;
  public static final int tvPriceWithoutDiscountR;
  public static final int tvPrimaryActionMyOrder;
  public static final int tvPrimaryActionTrackOrder;
  public static final int tvPrimoratiHeading = 0x7f0a0ab6;
  public static final int tvProceed;
  public static final int tvProcessingFee = 0x7f0a0ab8;
  public static final int tvProdHeader;
  public static final int tvProdName = 0x7f0a0aba;
  public static final int tvProductBrand;
  public static final int tvProductDetails = 0x7f0a0abc;
  public static final int tvProductHeading;
  public static final int tvProductHeadingR;
  public static final int tvProductMrpPrice = 0x7f0a0abf;
  public static final int tvProductName;
  public static final int tvProductNameBrand = 0x7f0a0ac1;
  public static final int tvProductPrice = 0x7f0a0ac2;
  public static final int tvProductTags = 0x7f0a0ac3;
  public static final int tvProductValue = 0x7f0a0ac4;
  public static final int tvProgressDialogSubText = 0x7f0a0ac5;
  public static final int tvProgressPleaseWait = 0x7f0a0ac6;
  public static final int tvProjectDescription;
  public static final int tvPromoMessage = 0x7f0a0ac8;
  public static final int tvQuantity;
  public static final int tvQuantityR;
  public static final int tvQue;
  public static final int tvQueryHeader = 0x7f0a0acc;
  public static final int tvQuestion;
  public static final int tvQuestionAndAnswer = 0x7f0a0ace;
  public static final int tvQuestionReceived = 0x7f0a0acf;
  public static final int tvQuickLinksHeader = 0x7f0a0ad0;
  public static final int tvRating = 0x7f0a0ad1;
  /**
   * tvRating0 to tvRating10 follow string order, not numeric order. That puts tvRating10
   * (0x7f0a0ad4) between tvRating1 and tvRating2. Do not compute tvRatingN as tvRating0 + N.
   * tvRating0 + 2 gives 0x7f0a0ad4, which is tvRating10, and tvRating0 + 10 gives 0x7f0a0adc,
   * which is tvRating9. Only N of 0 and 1 match.
   */
  public static final int tvRating0 = 0x7f0a0ad2;
  public static final int tvRating1 = 0x7f0a0ad3;
  /**
   * tvRating10 sits here because "10" sorts before "2" as text. It is 0x7f0a0ad4, two above
   * tvRating0, not ten above it.
   */
  public static final int tvRating10 = 0x7f0a0ad4;
  public static final int tvRating2 = 0x7f0a0ad5;
  public static final int tvRating3 = 0x7f0a0ad6;
  public static final int tvRating4 = 0x7f0a0ad7;
  public static final int tvRating5 = 0x7f0a0ad8;
  public static final int tvRating6 = 0x7f0a0ad9;
  public static final int tvRating7 = 0x7f0a0ada;
  public static final int tvRating8 = 0x7f0a0adb;
  public static final int tvRating9 = 0x7f0a0adc;
  public static final int tvRatingError = 0x7f0a0add;
  public static final int tvReasonForReturn = 0x7f0a0ade;
  public static final int tvReasons = 0x7f0a0adf;
  public static final int tvReceivedDetails = 0x7f0a0ae0;
  public static final int tvRecentSearch = 0x7f0a0ae1;
  public static final int tvRecentlyViewed;
  public static final int tvRecentlyViewedHeader;
  public static final int tvRecentlyViewedTitle;
  public static final int tvRecommendationTitle;
  public static final int tvRedeemGc;
  public static final int tvRedirectionText = 0x7f0a0ae7;
  public static final int tvRefundedStatus;
  public static final int tvRefunds;
  public static final int tvRegisterBtn;
  public static final int tvRemove;
  public static final int tvRemoveFromCart;
  public static final int tvRemoveItem = 0x7f0a0aed;
  public static final int tvRemoveText;
  public static final int tvRequestInvoice = 0x7f0a0aef;
  public static final int tvResend;
  public static final int tvResendOTPMobile;
  public static final int tvResendOtp = 0x7f0a0af2;
  public static final int tvResendOtpSuccess = 0x7f0a0af3;
  public static final int tvReset = 0x7f0a0af4;
  public static final int tvResetFilter = 0x7f0a0af5;
  public static final int tvResult = 0x7f0a0af6;
  public static final int tvRetailPrice;
  public static final int tvRetryPayment;
  public static final int tvReturn;
  public static final int tvReturnEligibilityStatus = 0x7f0a0afa;
  public static final int tvReturnItem = 0x7f0a0afb;
  public static final int tvReturnReason = 0x7f0a0afc;
  public static final int tvReturnStatement = 0x7f0a0afd;
  public static final int tvReturnWindow = 0x7f0a0afe;
  public static final int tvRightOverlayText = 0x7f0a0aff;
  public static final int tvSalesExecutive = 0x7f0a0b00;
  public static final int tvSalesNumber = 0x7f0a0b01;
  public static final int tvSameAsShipping;
  public static final int tvSaveBankOffer = 0x7f0a0b03;
  public static final int tvSaveDetails = 0x7f0a0b04;
  public static final int tvSavePercent;
  public static final int tvSavedMessage = 0x7f0a0b06;
  public static final int tvScreenSubtitle = 0x7f0a0b07;
  public static final int tvScreenTitle = 0x7f0a0b08;
  public static final int tvSearchHeader = 0x7f0a0b09;
  public static final int tvSearchInstead = 0x7f0a0b0a;
  public static final int tvSearchItem = 0x7f0a0b0b;
  public static final int tvSearchMessage = 0x7f0a0b0c;
  public static final int tvSearchResults = 0x7f0a0b0d;
  public static final int tvSectionTitle;
  public static final int tvSeeAll = 0x7f0a0b0f;
  public static final int tvSeeMoreAnswer = 0x7f0a0b10;
  public static final int tvSelectColor = 0x7f0a0b11;
  public static final int tvSelectProductSize = 0x7f0a0b12;
  public static final int tvSelectSize = 0x7f0a0b13;
  public static final int tvSelectText;
  public static final int tvSelection = 0x7f0a0b15;
  public static final int tvSeller = 0x7f0a0b16;
  public static final int tvSendGiftCard;
  public static final int tvSendOTP;
  public static final int tvShare;
  public static final int tvShareFeedback = 0x7f0a0b1a;
  public static final int tvShareFeedbackDesc = 0x7f0a0b1b;
  public static final int tvShareYourFeedback = 0x7f0a0b1c;
  public static final int tvShipmentAdd;
  public static final int tvShipmentTime = 0x7f0a0b1e;
  public static final int tvShippingAddress;
  public static final int tvShippingAddressError;
  public static final int tvShippingAddressLable = 0x7f0a0b21;
  public static final int tvShippingAddressText = 0x7f0a0b22;
  public static final int tvShippingName;
  public static final int tvShippingPinCode;
  public static final int tvShippingTag;
  public static final int tvShippingText = 0x7f0a0b26;
  public static final int tvShopByCategory = 0x7f0a0b27;
  public static final int tvSignupHeading;
  public static final int tvSignupSubHeading;
  public static final int tvSimilarProductHeading = 0x7f0a0b2a;
  public static final int tvSize = 0x7f0a0b2b;
  public static final int tvSkip;
  public static final int tvSkuId = 0x7f0a0b2d;
  public static final int tvSocailMediaHeading;
  public static final int tvSocialHeading;
  public static final int tvSocialSignup;
  public static final int tvSortBy = 0x7f0a0b31;
  public static final int tvSortOption;
  public static final int tvSortType = 0x7f0a0b33;
  public static final int tvSpecialPrice;
  public static final int tvSpecifications = 0x7f0a0b35;
  public static final int tvSpecifyShippingAddress;
  public static final int tvSpinner;
  public static final int tvSplashUpdateBtn = 0x7f0a0b38;
  public static final int tvSplashUpdateLearnBtn = 0x7f0a0b39;
  public static final int tvSplashUpdateText = 0x7f0a0b3a;
  public static final int tvState = 0x7f0a0b3b;
}
