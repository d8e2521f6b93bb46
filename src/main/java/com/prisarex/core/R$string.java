/*
 * Holds named int constants for strings in a final class that cannot be instantiated, so they are
 * read only as static fields. The fields are compile-time constants, so classes that read them
 * keep their own copies of these values and see a change only after they are recompiled.
 */
package com.prisarex.core;

public final class R$string {
    /**
     * The entries from abc_action_bar_home_description through abc_toolbar_collapse_description
     * take consecutive values, 2131493041 up to 2131493067, which is 27 entries in all.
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
     * The last two entries sit outside that run, at 2131493683 and 2131493701, so every value in
     * the class is distinct but the set is not contiguous.
     */
    public static final int search_menu_title = 2131493683;
    public static final int status_bar_notification_info_overflow = 2131493701;

    /**
     * Private so callers cannot create instances of the class.
     */
    private R$string() {
    }
}
