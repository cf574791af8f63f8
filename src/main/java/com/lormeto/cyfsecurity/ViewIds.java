/*
 * Maps names to int identifiers as static constants, with no methods and no shared mutable state.
 * Callers that read the constant-valued fields get the number copied in at compile time, so
 * changing a value here reaches them only once they are recompiled. The four dialogActivity fields
 * are instead assigned in a static initializer, so reads of them go through this class at runtime
 * and trigger its initialization. Taken in value order, with those four placed by value, every
 * field rises strictly in declaration order, so each value is unique within the class.
 */
package com.lormeto.cyfsecurity;

public final class ViewIds {
    /**
     * Public empty constructor; instances hold nothing, since every member is static.
     */
    public ViewIds() {
    }

    /**
     * Consecutive run: action_bar is 2131361851 and each following line adds one, up to
     * action_image at 2131361861.
     */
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
    /**
     * No field in this class takes 2131361862, so the one-step run breaks between action_image and
     * this line.
     */
    public static final int action_menu_divider = 2131361863;
    public static final int action_menu_presenter = 2131361864;
    public static final int action_mode_bar = 2131361865;
    public static final int action_mode_bar_stub = 2131361866;
    public static final int action_mode_close_button = 2131361867;
    public static final int action_text = 2131361868;
    public static final int actions = 2131361869;
    /**
     * The value 2131361870 is skipped here, and 2131361873 through 2131361875 are skipped before
     * alertTitle.
     */
    public static final int activity_chooser_view_content = 2131361871;
    public static final int add = 2131361872;
    public static final int alertTitle = 2131361876;
    public static final int async = 2131361913;
    public static final int blocking = 2131361952;
    public static final int bottom = 2131361956;
    public static final int buttonPanel = 2131362053;

    public static final int checkbox = 2131362112;
    public static final int chronometer = 2131362124;
    public static final int content = 2131362273;
    public static final int contentPanel = 2131362275;
    public static final int custom = 2131362289;
    public static final int customPanel = 2131362290;
    public static final int decor_content_parent = 2131362323;
    public static final int default_activity_button = 2131362324;
    /**
     * These four blank finals get their values only in the static block, exactly once each; not
     * being constant expressions, they cannot be used as switch case labels and are never inlined
     * into callers.
     */
    public static final int dialogActivity_dialog_button;
    public static final int dialogActivity_dialog_message;
    public static final int dialogActivity_dialog_progressBar;
    public static final int dialogActivity_dialog_title;

    /**
     * By value the dialogActivity fields, 2131362337 to 2131362340, sit between
     * default_activity_button at 2131362324 and this field at 2131362384, which keeps the
     * ascending order intact.
     */
    public static final int edit_query = 2131362384;
    public static final int end = 2131362418;
    public static final int expand_activities_button = 2131362490;
    public static final int expanded_menu = 2131362491;
    public static final int forever = 2131362537;
    public static final int group_divider = 2131362574;
    public static final int home = 2131362593;
    public static final int icon = 2131362604;
    public static final int icon_group = 2131362607;
    public static final int image = 2131362613;
    public static final int info = 2131362699;
    public static final int italic = 2131362704;
    public static final int left = 2131362989;
    public static final int line1 = 2131363002;
    public static final int line3 = 2131363003;
    public static final int listMode = 2131363008;
    public static final int list_item = 2131363010;
    public static final int message = 2131363152;
    public static final int multiply = 2131363198;
    public static final int none = 2131363231;
    public static final int normal = 2131363232;
    public static final int notification_background = 2131363237;
    public static final int notification_main_column = 2131363239;
    public static final int notification_main_column_container = 2131363240;
    public static final int parentPanel = 2131363297;
    public static final int progress_circular = 2131363364;
    public static final int progress_horizontal = 2131363365;
    public static final int radio = 2131363376;
    public static final int right = 2131363455;
    public static final int right_icon = 2131363459;
    public static final int right_side = 2131363460;
    public static final int screen = 2131363679;
    public static final int scrollIndicatorDown = 2131363681;
    public static final int scrollIndicatorUp = 2131363682;
    public static final int scrollView = 2131363683;
    /**
     * The ten search fields run without a gap from 2131363689 to 2131363698.
     */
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
    public static final int select_dialog_listview = 2131363703;
    public static final int shortcut = 2131363717;
    public static final int spacer = 2131363741;
    public static final int split_action_bar = 2131363754;
    /**
     * Three consecutive values: src_atop 2131363766, src_in 2131363767, src_over 2131363768.
     */
    public static final int src_atop = 2131363766;
    public static final int src_in = 2131363767;
    public static final int src_over = 2131363768;
    public static final int start = 2131363771;
    public static final int submenuarrow = 2131363786;
    public static final int submit_area = 2131363788;
    public static final int tabMode = 2131363801;
    /**
     * The three tag fields are consecutive, 2131363814 through 2131363816.
     */
    public static final int tag_transition_group = 2131363814;
    public static final int tag_unhandled_key_event_manager = 2131363815;
    public static final int tag_unhandled_key_listeners = 2131363816;
    public static final int text = 2131363824;
    public static final int text2 = 2131363825;
    public static final int textSpacerNoButtons = 2131363838;
    public static final int textSpacerNoTitle = 2131363839;
    public static final int time = 2131363905;
    public static final int title = 2131363906;
    public static final int titleDividerNoCustom = 2131363909;
    public static final int title_template = 2131363912;
    public static final int top = 2131363923;
    public static final int topPanel = 2131363924;
    /**
     * Largest jump in the class: from topPanel at 2131363924 to 2131364908, a difference of 984.
     */
    public static final int uniform = 2131364908;
    public static final int up = 2131364912;
    public static final int wrap_content = 2131365097;

    static {
        // Runs once when the class is initialized, before any other code can read these fields;
        // the four values are consecutive, and since no assignment reads another field their order
        // here does not matter.
        dialogActivity_dialog_button = 2131362337;
        dialogActivity_dialog_message = 2131362338;
        dialogActivity_dialog_progressBar = 2131362339;
        dialogActivity_dialog_title = 2131362340;
    }
}
