/*
 * Holds named int constants with no methods and no state beyond them. Most fields are compile-time
 * constants that the Java compiler copies into every class reading them, while the three assigned
 * in the static block are read from this class at runtime, which first loads and initializes it.
 * Values rise strictly in declaration order, so no two fields share one.
 */
package com.lormeto.cyfsecurity;

public final class StringIds {
    /**
     * Public empty constructor; an instance carries nothing, since every field is static.
     */
    public StringIds() {
    }

    /**
     * These 27 fields take the consecutive values 2131886101 through 2131886127, one step per
     * line.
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
    public static final int app_name = 2131886515;
    /**
     * Blank final with no initializer: the compiler requires the static block below to assign it
     * exactly once, and since it is not a constant expression it cannot serve as a switch case
     * label.
     */
    public static final int cancel;
    public static final int default_dialog_message;
    public static final int default_dialog_title;
    public static final int search_menu_title = 2131888100;
    public static final int status_bar_notification_info_overflow = 2131888232;

    static {
        // None of these three assignments reads another field, so their order within the block
        // does not matter.
        cancel = 2131886641;
        default_dialog_message = 2131886993;
        default_dialog_title = 2131886994;
    }
}
