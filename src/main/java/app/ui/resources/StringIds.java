/*
 * Declares public static final int fields, one per name, with values that rise in declaration
 * order. From 2131689474 to 2131689500 the 27 values are consecutive, and 12 of them are blank
 * finals set in the static block at the end. The last two fields jump to 2131689640 and
 * 2131689643.
 */
package app.ui.resources;

/**
 * Holds resource identifiers for strings
 */
public final class StringIds {

    final public static int abc_action_bar_home_description = 2131689474 ;

    /**
     * Gets 2131689475 in the static block, between two constant neighbours. Callers therefore read
     * it from the initialized class rather than having it compiled in.
     */
    final public static int abc_action_bar_up_description ;

    final public static int abc_action_menu_overflow_description = 2131689476 ;

    final public static int abc_action_mode_done = 2131689477 ;

    final public static int abc_activity_chooser_view_see_all = 2131689478 ;

    final public static int abc_activitychooserview_choose_application = 2131689479 ;

    final public static int abc_capital_off = 2131689480 ;

    final public static int abc_capital_on = 2131689481 ;

    /**
     * The nine menu shortcut labels, together with abc_prepend_shortcut_label after them, hold
     * 2131689482 through 2131689491, and all ten are assigned in the static block.
     */
    final public static int abc_menu_alt_shortcut_label ;

    final public static int abc_menu_ctrl_shortcut_label ;

    final public static int abc_menu_delete_shortcut_label ;

    final public static int abc_menu_enter_shortcut_label ;

    final public static int abc_menu_function_shortcut_label ;

    final public static int abc_menu_meta_shortcut_label ;

    final public static int abc_menu_shift_shortcut_label ;

    final public static int abc_menu_space_shortcut_label ;

    final public static int abc_menu_sym_shortcut_label ;

    final public static int abc_prepend_shortcut_label ;

    final public static int abc_search_hint = 2131689492 ;

    final public static int abc_searchview_description_clear = 2131689493 ;

    final public static int abc_searchview_description_query = 2131689494 ;

    final public static int abc_searchview_description_search ;

    final public static int abc_searchview_description_submit = 2131689496 ;

    final public static int abc_searchview_description_voice = 2131689497 ;

    final public static int abc_shareactionprovider_share_with = 2131689498 ;

    final public static int abc_shareactionprovider_share_with_application = 2131689499 ;

    final public static int abc_toolbar_collapse_description = 2131689500 ;

    /**
     * Jumps from 2131689500 to 2131689640, and no field in this class holds a value in between.
     */
    final public static int search_menu_title = 2131689640 ;

    final public static int status_bar_notification_info_overflow = 2131689643 ;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Assigned in declaration order. These lines run once, during class initialization, before
        // any read of these fields returns.
        abc_action_bar_up_description = 2131689475 ;
        abc_menu_alt_shortcut_label = 2131689482 ;
        abc_menu_ctrl_shortcut_label = 2131689483 ;
        abc_menu_delete_shortcut_label = 2131689484 ;
        abc_menu_enter_shortcut_label = 2131689485 ;
        abc_menu_function_shortcut_label = 2131689486 ;
        abc_menu_meta_shortcut_label = 2131689487 ;
        abc_menu_shift_shortcut_label = 2131689488 ;
        abc_menu_space_shortcut_label = 2131689489 ;
        abc_menu_sym_shortcut_label = 2131689490 ;
        abc_prepend_shortcut_label = 2131689491 ;
        abc_searchview_description_search = 2131689495 ;
    }
}
