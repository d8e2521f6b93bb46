/*
 * Holds named int identifiers for layouts, one per public static final field, for other code to
 * read by name. Most fields get their value right where they are declared. Five are declared
 * without a value and are set in the static block, so they are only filled in when the class is
 * initialized. The class keeps no other state and offers no methods.
 */
package com.bytedance.gromore;

/**
 * Marked final and given only a private constructor, so the class is used through its static
 * fields alone.
 */
public final class R$layout {
    /**
     * A field declared with a literal value is a compile-time constant, so Java copies its value
     * into any code that reads it. If one of these values changes, every class that reads it must
     * be recompiled. For example, code that reads abc_action_bar_title_item holds 2131427401
     * directly.
     */
    public static final int abc_action_bar_title_item = 2131427401;
    public static final int abc_action_bar_up_container = 2131427402;
    public static final int abc_action_menu_item_layout = 2131427403;
    public static final int abc_action_menu_layout = 2131427404;
    public static final int abc_action_mode_bar = 2131427405;
    public static final int abc_action_mode_close_item_material = 2131427406;
    public static final int abc_activity_chooser_view = 2131427407;
    public static final int abc_activity_chooser_view_list_item = 2131427408;
    public static final int abc_alert_dialog_button_bar_material = 2131427409;
    public static final int abc_alert_dialog_material = 2131427410;
    public static final int abc_alert_dialog_title_material = 2131427411;
    public static final int abc_cascading_menu_item_layout = 2131427412;
    public static final int abc_dialog_title_material = 2131427413;
    public static final int abc_expanded_menu_layout = 2131427414;
    public static final int abc_list_menu_item_checkbox = 2131427415;
    public static final int abc_list_menu_item_icon = 2131427416;
    public static final int abc_list_menu_item_layout = 2131427417;
    public static final int abc_list_menu_item_radio = 2131427418;
    public static final int abc_popup_menu_header_item_layout = 2131427419;
    public static final int abc_popup_menu_item_layout = 2131427420;
    public static final int abc_screen_content_include = 2131427421;
    public static final int abc_screen_simple = 2131427422;
    public static final int abc_screen_simple_overlay_action_mode = 2131427423;
    public static final int abc_screen_toolbar = 2131427424;
    public static final int abc_search_dropdown_item_icons_2line = 2131427425;
    public static final int abc_search_view = 2131427426;
    public static final int abc_select_dialog_material = 2131427427;
    public static final int abc_tooltip = 2131427428;
    /**
     * A blank final field is not a constant expression, even though the static block gives it a
     * value. Reading it triggers class initialization, and it cannot be used as a switch case
     * label, unlike the fields that have literal values.
     */
    public static final int live_init_progress_dialog;
    /**
     * The numbers step by one within this run, from 2131436431 here to 2131436445 at
     * notification_template_part_time. They jump again at select_dialog_item_material, which is
     * 2131436496. Look each one up by name and don't work out one value from another.
     */
    public static final int notification_action = 2131436431;
    public static final int notification_action_tombstone = 2131436432;
    public static final int notification_media_action = 2131436433;
    public static final int notification_media_cancel_action = 2131436434;
    public static final int notification_template_big_media = 2131436435;
    public static final int notification_template_big_media_custom = 2131436436;
    public static final int notification_template_big_media_narrow = 2131436437;
    public static final int notification_template_big_media_narrow_custom = 2131436438;
    public static final int notification_template_custom_big = 2131436439;
    public static final int notification_template_icon_group = 2131436440;
    public static final int notification_template_lines_media = 2131436441;
    public static final int notification_template_media = 2131436442;
    public static final int notification_template_media_custom = 2131436443;
    public static final int notification_template_part_chronometer = 2131436444;
    public static final int notification_template_part_time = 2131436445;
    public static final int select_dialog_item_material = 2131436496;
    public static final int select_dialog_multichoice_material = 2131436497;
    public static final int select_dialog_singlechoice_material = 2131436498;
    public static final int support_simple_spinner_dropdown_item = 2131436501;
    public static final int tt_appdownloader_notification_layout = 2131436520;
    /**
     * One of four blank finals in a row. Together with ttdownloader_item_permission (2131436525),
     * they fill 2131436521 through 2131436525, but only that last one is a compile-time constant.
     */
    public static final int ttdownloader_activity_app_detail_info;
    public static final int ttdownloader_activity_app_privacy_policy;
    public static final int ttdownloader_dialog_appinfo;
    public static final int ttdownloader_dialog_select_operation;
    public static final int ttdownloader_item_permission = 2131436525;

    /**
     * The private constructor stops any code outside the class from creating an instance.
     */
    private R$layout() {
    }

    static {
        // Each blank final must be assigned exactly once in this block, or the class fails to
        // compile. If one of these lines is removed, or a second assignment is added, the build
        // breaks.
        live_init_progress_dialog = 2131436377;
        ttdownloader_activity_app_detail_info = 2131436521;
        ttdownloader_activity_app_privacy_policy = 2131436522;
        ttdownloader_dialog_appinfo = 2131436523;
        ttdownloader_dialog_select_operation = 2131436524;
    }
}
