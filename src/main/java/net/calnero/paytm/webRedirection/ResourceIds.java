/*
 * Table of fixed int ids under names shaped like string resources for the payment screens and
 * bundled support libraries. Because they are static final ints, they are compile-time constants
 * copied into every class that reads them, so a change here takes effect only after those classes
 * are recompiled. The values are literals and are not read from a generated resource class. Each
 * must therefore equal the id the build gives the same-named resource, or any lookup with it
 * reaches another resource or none.
 */
package net.calnero.paytm.webRedirection;

public final class ResourceIds {
    public final static int app_name = 2131886515;
    public final static int no_internet = 2131887651;
    public final static int ok = 2131887693;
    public final static int network_retry_yes = 2131887634;
    public final static int paytm_internet_not_available = 2131887806;
    public final static int paytm_no_connection = 2131887808;
    public final static int ok_got_it = 2131887694;
    public final static int cancel_confirm = 2131886642;
    public final static int cancel_txn = 2131886647;
    public final static int common_no = 2131886923;
    public final static int common_yes = 2131886927;
    public final static int invalid_mid = 2131887411;
    public final static int invalid_orderid = 2131887412;
    public final static int invalid_txn_token = 2131887414;
    public final static int native_due_to_rejecetion = 2131887621;
    public final static int native_emi = 2131887622;
    public final static int native_back_press_title = 2131887619;
    public final static int native_change_plan = 2131887620;
    public final static int native_add_money_to_wallet = 2131887618;
    public final static int native_see_more_offer = 2131887625;
    public final static int native_select_upi_app = 2131887626;
    public final static int native_transaction_failed = 2131887627;
    public final static int native_enter_upi_address = 2131887623;
    public final static int native_you_can_retry = 2131887628;
    public final static int insufficient_balance_msg = 2131887397;
    /**
     * This prefixed group forms one unbroken run of consecutive values, so a shift in the build's
     * assignments would move all of them together.
     */
    public final static int common_google_play_services_enable_button = 2131886908;
    public final static int common_google_play_services_enable_text = 2131886909;
    public final static int common_google_play_services_enable_title = 2131886910;
    public final static int common_google_play_services_install_button = 2131886911;
    public final static int common_google_play_services_install_text = 2131886912;
    public final static int common_google_play_services_install_title = 2131886913;
    public final static int common_google_play_services_notification_channel_name = 2131886914;
    public final static int common_google_play_services_notification_ticker = 2131886915;
    public final static int common_google_play_services_unknown_issue = 2131886916;
    public final static int common_google_play_services_unsupported_text = 2131886917;
    public final static int common_google_play_services_update_button = 2131886918;
    public final static int common_google_play_services_update_text = 2131886919;
    public final static int common_google_play_services_update_title = 2131886920;
    public final static int common_google_play_services_updating_text = 2131886921;
    public final static int common_google_play_services_wear_update_text = 2131886922;
    public final static int common_open_on_phone = 2131886924;
    public final static int common_signin_button_text = 2131886925;
    public final static int common_signin_button_text_long = 2131886926;
    public final static int paytm_one_click_error = 2131887809;
    public final static int paytm_processing_text_1 = 2131887814;
    public final static int paytm_processing_text_2 = 2131887815;
    public final static int paytm_app_not_installed = 2131887803;
    public final static int paytm_generic_checkout_error_msg = 2131887805;
    public final static int status_bar_notification_info_overflow = 2131888232;
    /**
     * The abc_ entries also rise by one each and can be checked against the build as a single
     * block.
     */
    public final static int abc_action_bar_home_description = 2131886101;
    public final static int abc_action_bar_up_description = 2131886102;
    public final static int abc_action_menu_overflow_description = 2131886103;
    public final static int abc_action_mode_done = 2131886104;
    public final static int abc_activity_chooser_view_see_all = 2131886105;
    public final static int abc_activitychooserview_choose_application = 2131886106;
    public final static int abc_capital_off = 2131886107;
    public final static int abc_capital_on = 2131886108;
    public final static int abc_menu_alt_shortcut_label = 2131886109;
    public final static int abc_menu_ctrl_shortcut_label = 2131886110;
    public final static int abc_menu_delete_shortcut_label = 2131886111;
    public final static int abc_menu_enter_shortcut_label = 2131886112;
    public final static int abc_menu_function_shortcut_label = 2131886113;
    public final static int abc_menu_meta_shortcut_label = 2131886114;
    public final static int abc_menu_shift_shortcut_label = 2131886115;
    public final static int abc_menu_space_shortcut_label = 2131886116;
    public final static int abc_menu_sym_shortcut_label = 2131886117;
    public final static int abc_prepend_shortcut_label = 2131886118;
    public final static int abc_search_hint = 2131886119;
    public final static int abc_searchview_description_clear = 2131886120;
    public final static int abc_searchview_description_query = 2131886121;
    public final static int abc_searchview_description_search = 2131886122;
    public final static int abc_searchview_description_submit = 2131886123;
    public final static int abc_searchview_description_voice = 2131886124;
    public final static int abc_shareactionprovider_share_with = 2131886125;
    public final static int abc_shareactionprovider_share_with_application = 2131886126;
    public final static int abc_toolbar_collapse_description = 2131886127;
    public final static int paytm_redirecting_to_bank = 2131887816;
    public final static int search_menu_title = 2131888100;


}
