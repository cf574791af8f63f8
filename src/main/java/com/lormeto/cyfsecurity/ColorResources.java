/*
 * Holds int color resource IDs as static fields so code can pass them to Resources lookups, such
 * as the getColor calls in CircleProgressBar. Fields initialized with literals are compile-time
 * constants that javac copies into every class that reads them, so changing one means recompiling
 * those readers. The three fields left blank and set in the static block are not constants.
 * Readers load those at run time, and the first such read initializes the class.
 */
package com.lormeto.cyfsecurity;

/**
 * This file defines resource IDs that can then programmatically be refered to refer to colors in sdk
 */
public final class ColorResources {
    /**
     * Entries are sorted by name, and their values rise strictly in that same order, so no two
     * fields share an ID; keep both properties when adding a field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * Each ID must exist in the resource table the app is packaged with; getColor throws
     * Resources.NotFoundException for an ID that has none.
     */
    public static final int akamaiCCAcolorDialogBackground = 2131099680;
    public static final int akamaiCCAcolorDialogMessage = 2131099681;
    public static final int akamaiCCAcolorDialogTitle = 2131099682;
    /**
     * Declared without an initializer, this field and the next two are not constant variables. The
     * compiler requires the static block to assign each of them exactly once.
     */
    public static final int akamaiCCAcolorPrimary;
    /**
     * CircleProgressBar's constructor reads this field and the next one to color its background
     * and foreground paints, both filled and antialiased.
     */
    public static final int akamaiCCAcolorProgressBackground;
    public static final int akamaiCCAcolorProgressForeground;
    /**
     * Unlike the three fields above it, this one is a literal again, so javac inlines it into
     * readers.
     */
    public static final int akamaiCCAtransparent = 2131099686;
    /**
     * The _dark and _light fields come in pairs that share a stem; nothing in this class chooses
     * between the two.
     */
    public static final int background_floating_material_dark = 2131099701;
    public static final int background_floating_material_light = 2131099702;
    public static final int background_material_dark = 2131099703;
    public static final int background_material_light = 2131099704;
    public static final int bright_foreground_disabled_material_dark = 2131099726;
    public static final int bright_foreground_disabled_material_light = 2131099727;
    public static final int bright_foreground_inverse_material_dark = 2131099728;
    public static final int bright_foreground_inverse_material_light = 2131099729;
    public static final int bright_foreground_material_dark = 2131099730;
    public static final int bright_foreground_material_light = 2131099731;
    public static final int button_material_dark = 2131099740;
    public static final int button_material_light = 2131099741;
    public static final int dim_foreground_disabled_material_dark = 2131099929;
    public static final int dim_foreground_disabled_material_light = 2131099930;
    public static final int dim_foreground_material_dark = 2131099931;
    public static final int dim_foreground_material_light = 2131099932;
    public static final int error_color_material_dark = 2131099942;
    public static final int error_color_material_light = 2131099943;
    public static final int foreground_material_dark = 2131099951;
    public static final int foreground_material_light = 2131099952;
    public static final int highlighted_text_material_dark = 2131099984;
    public static final int highlighted_text_material_light = 2131099985;
    public static final int material_blue_grey_800 = 2131100313;
    public static final int material_blue_grey_900 = 2131100314;
    public static final int material_blue_grey_950 = 2131100315;
    public static final int material_deep_teal_200 = 2131100318;
    public static final int material_deep_teal_500 = 2131100319;
    public static final int material_grey_100 = 2131100387;
    public static final int material_grey_300 = 2131100388;
    public static final int material_grey_50 = 2131100389;
    public static final int material_grey_600 = 2131100390;
    public static final int material_grey_800 = 2131100391;
    public static final int material_grey_850 = 2131100392;
    public static final int material_grey_900 = 2131100393;
    public static final int notification_action_color_filter = 2131100477;
    public static final int notification_icon_bg_color = 2131100479;
    public static final int primary_dark_material_dark = 2131100539;
    public static final int primary_dark_material_light = 2131100540;
    public static final int primary_material_dark = 2131100541;
    public static final int primary_material_light = 2131100542;
    public static final int primary_text_default_material_dark = 2131100543;
    public static final int primary_text_default_material_light = 2131100544;
    public static final int primary_text_disabled_material_dark = 2131100545;
    public static final int primary_text_disabled_material_light = 2131100546;
    public static final int ripple_material_dark = 2131100897;
    public static final int ripple_material_light = 2131100898;
    public static final int secondary_text_default_material_dark = 2131100906;
    public static final int secondary_text_default_material_light = 2131100907;
    public static final int secondary_text_disabled_material_dark = 2131100908;
    public static final int secondary_text_disabled_material_light = 2131100909;
    public static final int switch_thumb_disabled_material_dark = 2131100916;
    public static final int switch_thumb_disabled_material_light = 2131100917;
    public static final int switch_thumb_material_dark = 2131100918;
    public static final int switch_thumb_material_light = 2131100919;
    public static final int switch_thumb_normal_material_dark = 2131100920;
    public static final int switch_thumb_normal_material_light = 2131100921;
    public static final int tooltip_background_dark = 2131100944;
    public static final int tooltip_background_light = 2131100945;

    static {
        // None of these assignments reads another, so their order does not matter; each value
        // still falls between the literals on either side, keeping the ascending order.
        akamaiCCAcolorPrimary = 2131099683;
        akamaiCCAcolorProgressBackground = 2131099684;
        akamaiCCAcolorProgressForeground = 2131099685;
    }
}
