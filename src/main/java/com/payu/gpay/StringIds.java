/*
 * Holds fixed int constants whose names match string resources from the AppCompat, Material and
 * PayU sets; the class has no logic or state beyond these literals. Each field is static final
 * with a constant initializer, so Java copies the value into every class that reads it at compile
 * time. Changing a number here therefore has no effect on already-compiled callers until they are
 * rebuilt, and the fields can also serve as switch case labels.
 */
package com.payu.gpay;

/**
 * The class is final and declares no constructor, so only the implicit public no-arg one exists;
 * an instance would carry nothing, since every member is static.
 */
public final class StringIds {
    /**
     * Values rise in the same ASCII order as the field names throughout the class. This abc_ group
     * is contiguous, running 2131886101 to 2131886127 in steps of one, and the next group starts
     * well above it.
     */
    public static final int abc_action_bar_home_description = 2131886101;
    public static final int abc_action_bar_up_description = 2131886102;
    public static final int abc_action_menu_overflow_description = 2131886103;
    public static final int abc_action_mode_done = 2131886104;
    public static final int abc_activity_chooser_view_see_all = 2131886105;
    public static final int abc_activitychooserview_choose_application = 2131886106;
    public static final int abc_capital_off = 2131886107;
    public static final int abc_capital_on = 2131886108;
    public static final int abc_menu_alt_shortcut_label = 2131886109;
    public static final int abc_menu_ctrl_shortcut_label = 2131886110;
    public static final int abc_menu_delete_shortcut_label = 2131886111;
    public static final int abc_menu_enter_shortcut_label = 2131886112;
    public static final int abc_menu_function_shortcut_label = 2131886113;
    public static final int abc_menu_meta_shortcut_label = 2131886114;
    public static final int abc_menu_shift_shortcut_label = 2131886115;
    public static final int abc_menu_space_shortcut_label = 2131886116;
    public static final int abc_menu_sym_shortcut_label = 2131886117;
    public static final int abc_prepend_shortcut_label = 2131886118;
    public static final int abc_search_hint = 2131886119;
    public static final int abc_searchview_description_clear = 2131886120;
    public static final int abc_searchview_description_query = 2131886121;
    public static final int abc_searchview_description_search = 2131886122;
    public static final int abc_searchview_description_submit = 2131886123;
    public static final int abc_searchview_description_voice = 2131886124;
    public static final int abc_shareactionprovider_share_with = 2131886125;
    public static final int abc_shareactionprovider_share_with_application = 2131886126;
    public static final int abc_toolbar_collapse_description = 2131886127;
    /**
     * From here to error_icon_content_description the values are spaced unevenly, so none can be
     * found from its neighbours; look each one up by name.
     */
    public static final int account_id_and_passcode_is_required_for_clevertap = 2131886427;
    public static final int androidx_startup = 2131886511;
    public static final int app_name = 2131886515;
    public static final int appbar_scrolling_view_behavior = 2131886519;
    public static final int bottom_sheet_behavior = 2131886609;
    public static final int bottomsheet_action_expand_halfway = 2131886610;
    public static final int cb_payu_icon = 2131886730;
    public static final int character_counter_content_description = 2131886822;
    public static final int character_counter_overflowed_content_description = 2131886823;
    public static final int character_counter_pattern = 2131886824;
    public static final int chip_text = 2131886837;
    public static final int clear_text_end_icon_content_description = 2131886860;
    public static final int common_google_play_services_unknown_issue = 2131886916;
    public static final int error_icon_content_description = 2131887176;
    public static final int exposed_dropdown_menu_content_description = 2131887210;
    public static final int fab_transformation_scrim_behavior = 2131887221;
    public static final int fab_transformation_sheet_behavior = 2131887222;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887359;
    public static final int icon_content_description = 2131887375;
    public static final int item_view_role_description = 2131887426;
    public static final int label = 2131887437;
    /**
     * The m3_ group is contiguous, running 2131887476 to 2131887490.
     */
    public static final int m3_ref_typeface_brand_medium = 2131887476;
    public static final int m3_ref_typeface_brand_regular = 2131887477;
    public static final int m3_ref_typeface_plain_medium = 2131887478;
    public static final int m3_ref_typeface_plain_regular = 2131887479;
    public static final int m3_sys_motion_easing_emphasized = 2131887480;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887481;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887482;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131887483;
    public static final int m3_sys_motion_easing_legacy = 2131887484;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131887485;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131887486;
    public static final int m3_sys_motion_easing_linear = 2131887487;
    public static final int m3_sys_motion_easing_standard = 2131887488;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131887489;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131887490;
    /**
     * The material_ group is contiguous, running 2131887503 to 2131887522.
     */
    public static final int material_clock_display_divider = 2131887503;
    public static final int material_clock_toggle_content_description = 2131887504;
    public static final int material_hour_selection = 2131887505;
    public static final int material_hour_suffix = 2131887506;
    public static final int material_minute_selection = 2131887507;
    public static final int material_minute_suffix = 2131887508;
    public static final int material_motion_easing_accelerated = 2131887509;
    public static final int material_motion_easing_decelerated = 2131887510;
    public static final int material_motion_easing_emphasized = 2131887511;
    public static final int material_motion_easing_linear = 2131887512;
    public static final int material_motion_easing_standard = 2131887513;
    public static final int material_slider_range_end = 2131887514;
    public static final int material_slider_range_start = 2131887515;
    public static final int material_timepicker_am = 2131887516;
    public static final int material_timepicker_clock_mode_description = 2131887517;
    public static final int material_timepicker_hour = 2131887518;
    public static final int material_timepicker_minute = 2131887519;
    public static final int material_timepicker_pm = 2131887520;
    public static final int material_timepicker_select_time = 2131887521;
    public static final int material_timepicker_text_input_mode_description = 2131887522;
    /**
     * The mtrl_ group is contiguous, running 2131887563 to 2131887598.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887563;
    public static final int mtrl_chip_close_icon_content_description = 2131887564;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887565;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887566;
    public static final int mtrl_picker_a11y_next_month = 2131887567;
    public static final int mtrl_picker_a11y_prev_month = 2131887568;
    public static final int mtrl_picker_announce_current_selection = 2131887569;
    public static final int mtrl_picker_cancel = 2131887570;
    public static final int mtrl_picker_confirm = 2131887571;
    public static final int mtrl_picker_date_header_selected = 2131887572;
    public static final int mtrl_picker_date_header_title = 2131887573;
    public static final int mtrl_picker_date_header_unselected = 2131887574;
    public static final int mtrl_picker_day_of_week_column_header = 2131887575;
    public static final int mtrl_picker_invalid_format = 2131887576;
    public static final int mtrl_picker_invalid_format_example = 2131887577;
    public static final int mtrl_picker_invalid_format_use = 2131887578;
    public static final int mtrl_picker_invalid_range = 2131887579;
    public static final int mtrl_picker_navigate_to_year_description = 2131887580;
    public static final int mtrl_picker_out_of_range = 2131887581;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887582;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887583;
    public static final int mtrl_picker_range_header_selected = 2131887584;
    public static final int mtrl_picker_range_header_title = 2131887585;
    public static final int mtrl_picker_range_header_unselected = 2131887586;
    public static final int mtrl_picker_save = 2131887587;
    public static final int mtrl_picker_text_input_date_hint = 2131887588;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887589;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887590;
    public static final int mtrl_picker_text_input_day_abbr = 2131887591;
    public static final int mtrl_picker_text_input_month_abbr = 2131887592;
    public static final int mtrl_picker_text_input_year_abbr = 2131887593;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887594;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887595;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887596;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887597;
    public static final int mtrl_timepicker_confirm = 2131887598;
    /**
     * 2131887772 is skipped between password_toggle_content_description and path_password_eye; the
     * four path_ values after it are contiguous.
     */
    public static final int password_toggle_content_description = 2131887771;
    public static final int path_password_eye = 2131887773;
    public static final int path_password_eye_mask_strike_through = 2131887774;
    public static final int path_password_eye_mask_visible = 2131887775;
    public static final int path_password_strike_through = 2131887776;
    /**
     * The payu_ values skip 2131887823, 2131887828, 2131887832, 2131887834 and 2131887838 to
     * 2131887842. A new field must not reuse a value already taken, because code comparing against
     * these ints cannot tell two equal values apart.
     */
    public static final int payu_debug_mode_enabled = 2131887820;
    public static final int payu_gpay_cancel = 2131887821;
    public static final int payu_gpay_do_you_really_want_to_cancel_the_transaction = 2131887822;
    public static final int payu_gpay_ok = 2131887824;
    public static final int payu_gpay_please_enable_gms_provider = 2131887825;
    public static final int payu_logging_enabled = 2131887826;
    public static final int payu_logs_level = 2131887827;
    public static final int payu_network_please_wait = 2131887829;
    public static final int payu_network_process_request = 2131887830;
    public static final int payu_network_result = 2131887831;
    public static final int payu_post_url = 2131887833;
    public static final int payu_sentry_key = 2131887835;
    public static final int payu_sentry_package_name = 2131887836;
    public static final int payu_sentry_url = 2131887837;
    public static final int payu_web_service_url = 2131887843;
    /**
     * The last three fields hold the highest values in the class, starting at 2131888100.
     */
    public static final int search_menu_title = 2131888100;
    public static final int spay_please_wait = 2131888223;
    public static final int status_bar_notification_info_overflow = 2131888232;
}
