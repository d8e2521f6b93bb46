/*
 * Holds integer identifiers for string resources, one public static final int per name, so code
 * can refer to a string by a constant instead of by its text. Each constant carries the androidx
 * StringRes annotation, and callers pass the value to lookup methods such as Context.getString to
 * get the text for the current configuration. The class keeps no state beyond these constants and
 * can be neither instantiated nor extended, so there is no call order to follow.
 */
package com.allen.library;

import androidx.annotation.StringRes;

/**
 * Every field is a static final int set from a literal, so the Java language treats each one as a
 * constant variable, and classes that read it embed the number itself when they are built.
 * Changing a value here without rebuilding those classes leaves them holding the old number.
 */
public final class R$string {
    /**
     * The StringRes annotation on each field lets Android lint warn when one of these ints is
     * passed where another kind of resource ID or a plain number is expected. The abc_ entries run
     * from 2131493041 to 2131493067, which is 27 consecutive values with one per field.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131493041;
    @StringRes
    public static final int abc_action_bar_up_description = 2131493042;
    @StringRes
    public static final int abc_action_menu_overflow_description = 2131493043;
    @StringRes
    public static final int abc_action_mode_done = 2131493044;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131493045;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131493046;
    @StringRes
    public static final int abc_capital_off = 2131493047;
    @StringRes
    public static final int abc_capital_on = 2131493048;
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131493049;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131493050;
    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131493051;
    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131493052;
    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131493053;
    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131493054;
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131493055;
    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131493056;
    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131493057;
    @StringRes
    public static final int abc_prepend_shortcut_label = 2131493058;
    @StringRes
    public static final int abc_search_hint = 2131493059;
    @StringRes
    public static final int abc_searchview_description_clear = 2131493060;
    @StringRes
    public static final int abc_searchview_description_query = 2131493061;
    @StringRes
    public static final int abc_searchview_description_search = 2131493062;
    @StringRes
    public static final int abc_searchview_description_submit = 2131493063;
    @StringRes
    public static final int abc_searchview_description_voice = 2131493064;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131493065;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131493066;
    @StringRes
    public static final int abc_toolbar_collapse_description = 2131493067;
    /**
     * After abc_toolbar_collapse_description at 2131493067, the next value jumps to 2131493378.
     * The numbers rise in name order but are not contiguous, so code must not work out one ID from
     * another by adding an offset.
     */
    @StringRes
    public static final int app_name = 2131493378;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131493379;
    @StringRes
    public static final int bottom_sheet_behavior = 2131493392;
    @StringRes
    public static final int character_counter_content_description = 2131493398;
    @StringRes
    public static final int character_counter_overflowed_content_description = 2131493399;
    @StringRes
    public static final int character_counter_pattern = 2131493400;
    @StringRes
    public static final int chip_text = 2131493401;
    @StringRes
    public static final int clear_text_end_icon_content_description = 2131493402;
    @StringRes
    public static final int error_icon_content_description = 2131493410;
    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131493421;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131493422;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131493423;
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131493427;
    @StringRes
    public static final int icon_content_description = 2131493428;
    @StringRes
    public static final int item_view_role_description = 2131493430;
    /**
     * material_slider_range_end sorts before material_slider_range_start, so it holds the smaller
     * value: 2131493517 against 2131493518. The order of the values follows the spelling of the
     * names, not what start and end mean.
     */
    @StringRes
    public static final int material_slider_range_end = 2131493517;
    @StringRes
    public static final int material_slider_range_start = 2131493518;
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2131493527;
    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131493528;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2131493529;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2131493530;
    /**
     * The mtrl_picker_ entries form the longest unbroken run here: 31 fields from 2131493531
     * through 2131493561. For example, mtrl_picker_cancel is 2131493534, three past
     * mtrl_picker_a11y_next_month.
     */
    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131493531;
    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131493532;
    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2131493533;
    @StringRes
    public static final int mtrl_picker_cancel = 2131493534;
    @StringRes
    public static final int mtrl_picker_confirm = 2131493535;
    @StringRes
    public static final int mtrl_picker_date_header_selected = 2131493536;
    @StringRes
    public static final int mtrl_picker_date_header_title = 2131493537;
    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2131493538;
    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2131493539;
    @StringRes
    public static final int mtrl_picker_invalid_format = 2131493540;
    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2131493541;
    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2131493542;
    @StringRes
    public static final int mtrl_picker_invalid_range = 2131493543;
    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2131493544;
    @StringRes
    public static final int mtrl_picker_out_of_range = 2131493545;
    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2131493546;
    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2131493547;
    @StringRes
    public static final int mtrl_picker_range_header_selected = 2131493548;
    @StringRes
    public static final int mtrl_picker_range_header_title = 2131493549;
    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2131493550;
    @StringRes
    public static final int mtrl_picker_save = 2131493551;
    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131493552;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131493553;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131493554;
    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2131493555;
    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2131493556;
    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2131493557;
    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131493558;
    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2131493559;
    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131493560;
    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2131493561;
    @StringRes
    public static final int password_toggle_content_description = 2131493567;
    /**
     * The four path_password_ entries take the consecutive values 2131493568 to 2131493571. They
     * come directly after password_toggle_content_description at 2131493567, because "pas" sorts
     * before "pat".
     */
    @StringRes
    public static final int path_password_eye = 2131493568;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131493569;
    @StringRes
    public static final int path_password_eye_mask_visible = 2131493570;
    @StringRes
    public static final int path_password_strike_through = 2131493571;
    @StringRes
    public static final int search_menu_title = 2131493683;
    /**
     * status_bar_notification_info_overflow is last by name and holds the highest value,
     * 2131493701. Across the whole list, the values rise strictly from top to bottom.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 2131493701;

    /**
     * The private constructor stops any instance from being created, so every use goes through the
     * static fields.
     */
    private R$string() {}
}
