/*
 * Groups named int constants, one per layout name, in a final class with a private constructor, so
 * the values are read only as static fields and no instance or subclass can exist. Each field is
 * static final with a literal initialiser, so Java treats it as a compile-time constant and copies
 * the value into every class that reads it. A changed number here therefore reaches those classes
 * only after they are recompiled too.
 */
package com.prisarex.core;

public final class R$layout {
    /**
     * The entries from here through abc_tooltip run one apart, from 2131427401 up to 2131427428,
     * giving 28 distinct values; nothing in this class depends on that spacing.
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
     * From here on the values are not consecutive: notification_action_tombstone is 2131436432 but
     * the next entry is 2131436439, and custom_dialog at the end is smaller than the entries above
     * it, so code must not assume the fields are in sorted order.
     */
    public static final int notification_action = 2131436431;
    public static final int notification_action_tombstone = 2131436432;
    public static final int notification_template_custom_big = 2131436439;
    public static final int notification_template_icon_group = 2131436440;
    public static final int notification_template_part_chronometer = 2131436444;
    public static final int notification_template_part_time = 2131436445;
    public static final int select_dialog_item_material = 2131436496;
    public static final int select_dialog_multichoice_material = 2131436497;
    public static final int select_dialog_singlechoice_material = 2131436498;
    public static final int support_simple_spinner_dropdown_item = 2131436501;
    public static final int custom_dialog = 2131435949;

    /**
     * Private so no instance can be created from outside; the class is used only as a holder for
     * its constants.
     */
    private R$layout() {
    }
}
