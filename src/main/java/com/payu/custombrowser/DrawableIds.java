/*
 * Holds int identifiers for drawable resources, one public static final field per drawable name,
 * so code can refer to images and shapes by name instead of by raw number. Nothing here reads or
 * changes them; the class only supplies values. Most fields get their value in an initializer and
 * are compile-time constants, so javac copies the number into each class that reads them. A group
 * of bank and icon fields is left blank and assigned in the static initializer instead, which
 * makes reads of them ordinary static field loads done at run time.
 */
package com.payu.custombrowser;

/**
 * Every member is a static int and no methods are declared, so callers only ever read fields from
 * this class.
 */
public final class DrawableIds {
    /**
     * From here through test_custom_background, values rise in step with the alphabetical order of
     * the names. The values are not contiguous: abc_vector_test is 2131230824 but the next entry,
     * avd_hide_password, is 2131230847. Callers therefore cannot derive one id from another by
     * adding an offset.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    public static final int abc_btn_check_material_anim = 2131230750;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_material_anim = 2131230756;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
    public static final int abc_edit_text_material = 2131230766;
    public static final int abc_ic_ab_back_material = 2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;
    public static final int abc_ic_clear_material = 2131230769;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;
    public static final int abc_ic_go_search_api_material = 2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;
    public static final int abc_ic_menu_overflow_material = 2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;
    public static final int abc_ic_search_api_material = 2131230778;
    public static final int abc_ic_voice_search_api_material = 2131230779;
    public static final int abc_item_background_holo_dark = 2131230780;
    public static final int abc_item_background_holo_light = 2131230781;
    public static final int abc_list_divider_material = 2131230782;
    public static final int abc_list_divider_mtrl_alpha = 2131230783;
    public static final int abc_list_focused_holo = 2131230784;
    public static final int abc_list_longpressed_holo = 2131230785;
    public static final int abc_list_pressed_holo_dark = 2131230786;
    public static final int abc_list_pressed_holo_light = 2131230787;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230788;
    public static final int abc_list_selector_background_transition_holo_light = 2131230789;
    public static final int abc_list_selector_disabled_holo_dark = 2131230790;
    public static final int abc_list_selector_disabled_holo_light = 2131230791;
    public static final int abc_list_selector_holo_dark = 2131230792;
    public static final int abc_list_selector_holo_light = 2131230793;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230794;
    public static final int abc_popup_background_mtrl_mult = 2131230795;
    public static final int abc_ratingbar_indicator_material = 2131230796;
    public static final int abc_ratingbar_material = 2131230797;
    public static final int abc_ratingbar_small_material = 2131230798;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230799;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230800;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230801;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230802;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230803;
    public static final int abc_seekbar_thumb_material = 2131230804;
    public static final int abc_seekbar_tick_mark_material = 2131230805;
    public static final int abc_seekbar_track_material = 2131230806;
    public static final int abc_spinner_mtrl_am_alpha = 2131230807;
    public static final int abc_spinner_textfield_background_material = 2131230808;
    public static final int abc_star_black_48dp = 2131230809;
    public static final int abc_star_half_black_48dp = 2131230810;
    public static final int abc_switch_thumb_material = 2131230811;
    public static final int abc_switch_track_mtrl_alpha = 2131230812;
    public static final int abc_tab_indicator_material = 2131230813;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230814;
    public static final int abc_text_cursor_material = 2131230815;
    public static final int abc_text_select_handle_left_mtrl = 2131230816;
    public static final int abc_text_select_handle_middle_mtrl = 2131230817;
    public static final int abc_text_select_handle_right_mtrl = 2131230818;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_material = 2131230823;
    public static final int abc_vector_test = 2131230824;
    /**
     * These two values, 2131230847 and 2131230848, are adjacent, as are many neighbours in this
     * list. Adjacency still says nothing about how the drawables relate to each other.
     */
    public static final int avd_hide_password = 2131230847;
    public static final int avd_show_password = 2131230848;
    public static final int background_drawable = 2131230861;
    public static final int btn_checkbox_checked_mtrl = 2131230921;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230922;
    public static final int btn_checkbox_unchecked_mtrl = 2131230923;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;
    public static final int btn_radio_off_mtrl = 2131230925;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230926;
    public static final int btn_radio_on_mtrl = 2131230927;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230928;
    /**
     * The cb_ entries run from 2131230940 to 2131230973, but not every number in that range
     * appears. For example, 2131230941, 2131230942 and 2131230947 are absent between
     * cb_approve_otp_button and cb_lock.
     */
    public static final int cb_approve_otp_button = 2131230940;
    public static final int cb_background_round_white = 2131230943;
    public static final int cb_collapsed_shadow = 2131230944;
    public static final int cb_edit_text = 2131230945;
    public static final int cb_ic_edit_black = 2131230946;
    public static final int cb_lock = 2131230948;
    public static final int cb_nb_checkbox_selector = 2131230949;
    public static final int cb_nb_continue_button_bg = 2131230950;
    public static final int cb_nb_switch_off = 2131230951;
    public static final int cb_nb_switch_on = 2131230952;
    public static final int cb_otp_animation_slide_drawable = 2131230953;
    public static final int cb_otp_ic_lock = 2131230954;
    public static final int cb_otp_icon = 2131230955;
    public static final int cb_otp_icon_close = 2131230956;
    public static final int cb_otp_pay_u_logo = 2131230957;
    public static final int cb_otp_round_rect_logo_close_btn = 2131230958;
    public static final int cb_otp_rounded_btn = 2131230959;
    public static final int cb_otp_rounded_corner_blue_for_edittext_highlighted = 2131230960;
    public static final int cb_otp_rounded_corner_btn = 2131230961;
    public static final int cb_otp_rounded_corner_gray_for_edittext = 2131230962;
    public static final int cb_otp_rounded_corner_image_white = 2131230963;
    public static final int cb_otp_rounded_corner_image_white_collapsed = 2131230964;
    public static final int cb_otp_rounded_side_corner_image = 2131230965;
    public static final int cb_otp_rounded_top_corner_image_gray = 2131230966;
    public static final int cb_otp_rounded_top_corner_image_white = 2131230967;
    public static final int cb_payu_close_grey = 2131230968;
    public static final int cb_pin_button_selector = 2131230969;
    public static final int cb_progress_bar = 2131230970;
    public static final int cb_rectangle_round = 2131230971;
    public static final int cb_rounded_image = 2131230972;
    public static final int cb_shape_oval = 2131230973;
    /**
     * The jump from cb_shape_oval at 2131230973 to common_full_open_on_phone at 2131231039 is
     * another gap. Values are fixed per name and are not meant to be filled in or renumbered by
     * hand.
     */
    public static final int common_full_open_on_phone = 2131231039;
    public static final int common_google_signin_btn_icon_dark = 2131231040;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231041;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231042;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231043;
    public static final int common_google_signin_btn_icon_disabled = 2131231044;
    public static final int common_google_signin_btn_icon_light = 2131231045;
    public static final int common_google_signin_btn_icon_light_focused = 2131231046;
    public static final int common_google_signin_btn_icon_light_normal = 2131231047;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231048;
    public static final int common_google_signin_btn_text_dark = 2131231049;
    public static final int common_google_signin_btn_text_dark_focused = 2131231050;
    public static final int common_google_signin_btn_text_dark_normal = 2131231051;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231052;
    public static final int common_google_signin_btn_text_disabled = 2131231053;
    public static final int common_google_signin_btn_text_light = 2131231054;
    public static final int common_google_signin_btn_text_light_focused = 2131231055;
    public static final int common_google_signin_btn_text_light_normal = 2131231056;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231057;
    public static final int design_fab_background = 2131231070;
    public static final int design_ic_visibility = 2131231071;
    public static final int design_ic_visibility_off = 2131231072;
    public static final int design_password_eye = 2131231073;
    public static final int design_snackbar_background = 2131231074;
    public static final int enter_otp_selector = 2131231090;
    public static final int googleg_disabled_color_18 = 2131231098;
    public static final int googleg_standard_color_18 = 2131231099;
    /**
     * The ic_ values are spread out, 2131231200, 2131231292, then 2131231301 onward. Each one has
     * to be copied exactly as listed rather than computed from its neighbours.
     */
    public static final int ic_clock_black_24dp = 2131231200;
    public static final int ic_keyboard_black_24dp = 2131231292;
    public static final int ic_m3_chip_check = 2131231301;
    public static final int ic_m3_chip_checked_circle = 2131231302;
    public static final int ic_m3_chip_close = 2131231303;
    public static final int ic_mtrl_checked_circle = 2131231308;
    public static final int ic_mtrl_chip_checked_black = 2131231309;
    public static final int ic_mtrl_chip_checked_circle = 2131231310;
    public static final int ic_mtrl_chip_close_circle = 2131231311;
    public static final int logo_payu = 2131231477;
    public static final int m3_appbar_background = 2131231479;
    public static final int m3_popupmenu_background_overlay = 2131231480;
    public static final int m3_radiobutton_ripple = 2131231481;
    public static final int m3_selection_control_ripple = 2131231482;
    public static final int m3_tabs_background = 2131231483;
    public static final int m3_tabs_line_indicator = 2131231484;
    public static final int m3_tabs_rounded_line_indicator = 2131231485;
    public static final int m3_tabs_transparent_background = 2131231486;
    public static final int material_cursor_drawable = 2131231487;
    public static final int material_ic_calendar_black_24dp = 2131231488;
    public static final int material_ic_clear_black_24dp = 2131231489;
    public static final int material_ic_edit_black_24dp = 2131231490;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231491;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231492;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231493;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231494;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231495;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231496;
    public static final int mtrl_dialog_background = 2131231501;
    public static final int mtrl_dropdown_arrow = 2131231502;
    public static final int mtrl_ic_arrow_drop_down = 2131231503;
    public static final int mtrl_ic_arrow_drop_up = 2131231504;
    public static final int mtrl_ic_cancel = 2131231505;
    public static final int mtrl_ic_error = 2131231506;
    public static final int mtrl_navigation_bar_item_background = 2131231507;
    public static final int mtrl_popupmenu_background = 2131231508;
    public static final int mtrl_popupmenu_background_overlay = 2131231509;
    public static final int mtrl_tabs_default_indicator = 2131231510;
    public static final int navigation_empty_icon = 2131231523;
    public static final int notification_action_background = 2131231526;
    public static final int notification_animation = 2131231527;
    public static final int notification_bg = 2131231528;
    public static final int notification_bg_low = 2131231529;
    public static final int notification_bg_low_normal = 2131231530;
    public static final int notification_bg_low_pressed = 2131231531;
    public static final int notification_bg_normal = 2131231532;
    public static final int notification_bg_normal_pressed = 2131231533;
    public static final int notification_icon_background = 2131231534;
    public static final int notification_template_icon_bg = 2131231535;
    public static final int notification_template_icon_low_bg = 2131231536;
    public static final int notification_tile_bg = 2131231537;
    public static final int notify_panel_notification_icon_bg = 2131231538;
    public static final int otp_button_selector = 2131231540;
    public static final int otp_icon_large = 2131231541;
    public static final int otp_icon_over = 2131231542;
    public static final int password_icon_large = 2131231546;
    public static final int password_icon_over = 2131231547;
    public static final int rectangle_box = 2131231589;
    public static final int shadow_top = 2131231621;
    public static final int shape_progress = 2131231630;
    public static final int slider = 2131231636;
    public static final int snooze11 = 2131231637;
    public static final int snooze22 = 2131231638;
    public static final int test_custom_background = 2131231654;
    /**
     * Blank finals: each is declared without a value, so Java requires each to be assigned exactly
     * once in the static block below. Because they are not constant expressions, code that reads
     * them loads the value from this class at run time instead of having it inlined.
     */
    public final static int axis_logo;
    public final static int cb_amex_logo;
    public final static int hourglass;
    public final static int l_icon1;
    public final static int l_icon2;
    public final static int l_icon3;
    public final static int l_icon4;
    public final static int citi;
    public final static int hdfc_bank;
    public final static int kotak;
    public final static int sbi;
    public final static int surepay_logo;
    public final static int union_bank_logo;
    public final static int yesbank_logo;
    public final static int induslogo;
    public final static int ing_logo;
    public final static int scblogo;
    /**
     * hsbc is the one field in this bank-logo group that gets its value at declaration. Unlike its
     * neighbours it is therefore a compile-time constant, and it must not also be assigned in the
     * static block, since a final field can be set only once.
     */
    public final static int hsbc = 2131231111;
    public final static int icici;
    public final static int idbi;
    /**
     * These last four fields are initialized where declared, like the list above, so their values
     * are inlined into callers at compile time.
     */
    public final static int tooltip_frame_dark = 2131231671;
    public final static int tooltip_frame_light = 2131231672;
    public final static int transaction_successful = 2131231676;
    public final static int trusticon = 2131231677;

    static {
        // These assignments run once, when the class is first initialized, and are listed by name
        // rather than in declaration order. All 19 blank finals above are set here; leaving any
        // one out, or assigning it twice, is a compile error. For example, hdfc_bank gets
        // 2131231108 and hourglass 2131231109, which sit just below hsbc at 2131231111.
        axis_logo = 2131230849;
        cb_amex_logo = 2131230939;
        citi = 2131231006;
        hdfc_bank = 2131231108;
        hourglass = 2131231109;
        icici = 2131231441;
        idbi = 2131231450;
        induslogo = 2131231454;
        ing_logo = 2131231455;
        kotak = 2131231458;
        l_icon1 = 2131231459;
        l_icon2 = 2131231460;
        l_icon3 = 2131231461;
        l_icon4 = 2131231462;
        sbi = 2131231611;
        scblogo = 2131231612;
        surepay_logo = 2131231647;
        union_bank_logo = 2131231697;
        yesbank_logo = 2131231716;
    }
}
