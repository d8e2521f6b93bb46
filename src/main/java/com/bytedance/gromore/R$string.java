/*
 * Holds named int identifiers for strings, one per public static final field, in runs that share a
 * prefix. Every field except one gets a literal value where it is declared. live_in_loading_failed
 * is left blank and gets its value in the static block, so it is read through class
 * initialization. The class has no instances or methods.
 */
package com.bytedance.gromore;

/**
 * A final class that only has a private constructor, so it is used purely through its static
 * fields.
 */
public final class R$string {
    /**
     * The abc_ run has 27 fields, going up one at a time from 2131493041 here to 2131493067 at
     * abc_toolbar_collapse_description. Because these are compile-time constants, code that reads
     * them keeps its own copy of the value. Changing a number means recompiling that code too.
     */
    public static final int abc_action_bar_home_description = 2131493041;
    public static final int abc_action_bar_up_description = 2131493042;
    public static final int abc_action_menu_overflow_description = 2131493043;
    public static final int abc_action_mode_done = 2131493044;
    public static final int abc_activity_chooser_view_see_all = 2131493045;
    public static final int abc_activitychooserview_choose_application = 2131493046;
    public static final int abc_capital_off = 2131493047;
    public static final int abc_capital_on = 2131493048;
    public static final int abc_menu_alt_shortcut_label = 2131493049;
    public static final int abc_menu_ctrl_shortcut_label = 2131493050;
    public static final int abc_menu_delete_shortcut_label = 2131493051;
    public static final int abc_menu_enter_shortcut_label = 2131493052;
    public static final int abc_menu_function_shortcut_label = 2131493053;
    public static final int abc_menu_meta_shortcut_label = 2131493054;
    public static final int abc_menu_shift_shortcut_label = 2131493055;
    public static final int abc_menu_space_shortcut_label = 2131493056;
    public static final int abc_menu_sym_shortcut_label = 2131493057;
    public static final int abc_prepend_shortcut_label = 2131493058;
    public static final int abc_search_hint = 2131493059;
    public static final int abc_searchview_description_clear = 2131493060;
    public static final int abc_searchview_description_query = 2131493061;
    public static final int abc_searchview_description_search = 2131493062;
    public static final int abc_searchview_description_submit = 2131493063;
    public static final int abc_searchview_description_voice = 2131493064;
    public static final int abc_shareactionprovider_share_with = 2131493065;
    public static final int abc_shareactionprovider_share_with_application = 2131493066;
    public static final int abc_toolbar_collapse_description = 2131493067;
    /**
     * This field and the next one are numbered side by side: 2131493484 here and 2131493485 for
     * live_in_loading_failed. Only this one can be used where a constant expression is required.
     */
    public static final int live_in_loading = 2131493484;
    /**
     * A blank final, assigned in the static block below rather than here. Any read of it
     * initializes the class first. Since it is not a constant expression, it cannot appear as a
     * switch case label or in other places that need a compile-time constant.
     */
    public static final int live_in_loading_failed;
    public static final int search_menu_title = 2131493683;
    public static final int status_bar_notification_info_overflow = 2131493701;
    /**
     * The tt_appdownloader_ run goes from 2131493707 here up to 2131493755 at
     * tt_appdownloader_wifi_recommended_title. That is 2131493755 − 2131493707 + 1 = 49 values,
     * one for each of its 49 fields, with no gaps.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131493707;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131493708;
    public static final int tt_appdownloader_button_start_now = 2131493709;
    public static final int tt_appdownloader_download_percent = 2131493710;
    public static final int tt_appdownloader_download_remaining = 2131493711;
    public static final int tt_appdownloader_download_unknown_title = 2131493712;
    public static final int tt_appdownloader_duration_hours = 2131493713;
    public static final int tt_appdownloader_duration_minutes = 2131493714;
    public static final int tt_appdownloader_duration_seconds = 2131493715;
    public static final int tt_appdownloader_jump_unknown_source = 2131493716;
    public static final int tt_appdownloader_label_cancel = 2131493717;
    public static final int tt_appdownloader_label_cancel_directly = 2131493718;
    public static final int tt_appdownloader_label_ok = 2131493719;
    public static final int tt_appdownloader_label_reserve_wifi = 2131493720;
    public static final int tt_appdownloader_notification_download = 2131493721;
    public static final int tt_appdownloader_notification_download_complete_open = 2131493722;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131493723;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131493724;
    public static final int tt_appdownloader_notification_download_continue = 2131493725;
    public static final int tt_appdownloader_notification_download_delete = 2131493726;
    public static final int tt_appdownloader_notification_download_failed = 2131493727;
    public static final int tt_appdownloader_notification_download_install = 2131493728;
    public static final int tt_appdownloader_notification_download_open = 2131493729;
    public static final int tt_appdownloader_notification_download_pause = 2131493730;
    public static final int tt_appdownloader_notification_download_restart = 2131493731;
    public static final int tt_appdownloader_notification_download_resume = 2131493732;
    public static final int tt_appdownloader_notification_download_space_failed = 2131493733;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131493734;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131493735;
    public static final int tt_appdownloader_notification_downloading = 2131493736;
    public static final int tt_appdownloader_notification_install_finished_open = 2131493737;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131493738;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131493739;
    public static final int tt_appdownloader_notification_no_internet_error = 2131493740;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131493741;
    public static final int tt_appdownloader_notification_paused_in_background = 2131493742;
    public static final int tt_appdownloader_notification_pausing = 2131493743;
    public static final int tt_appdownloader_notification_prepare = 2131493744;
    public static final int tt_appdownloader_notification_request_btn_no = 2131493745;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131493746;
    public static final int tt_appdownloader_notification_request_message = 2131493747;
    public static final int tt_appdownloader_notification_request_title = 2131493748;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131493749;
    public static final int tt_appdownloader_resume_in_wifi = 2131493750;
    public static final int tt_appdownloader_tip = 2131493751;
    public static final int tt_appdownloader_wifi_recommended_body = 2131493752;
    public static final int tt_appdownloader_wifi_recommended_title = 2131493753;
    public static final int tt_appdownloader_wifi_required_body = 2131493754;
    public static final int tt_appdownloader_wifi_required_title = 2131493755;

    /**
     * The private constructor stops any code outside the class from creating an instance.
     */
    private R$string() {
    }

    static {
        // This is the only assignment to the blank final live_in_loading_failed. If it is removed,
        // the class no longer compiles. A second assignment here or at the declaration would also
        // fail to compile.
        live_in_loading_failed = 2131493485;
    }
}
