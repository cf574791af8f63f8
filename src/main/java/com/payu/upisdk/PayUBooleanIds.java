/*
 * Holds integer identifiers of boolean resources as constants; each number must match the packaged
 * resource table for a lookup to resolve correctly.
 */
package com.payu.upisdk;

final public class PayUBooleanIds {

    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int mtrl_btn_textappearance_all_caps = 2131034117;

    public static final int payu_cpv_default_anim_autostart = 2131034118;

    public static final int payu_cpv_default_is_indeterminate = 2131034119;
}
