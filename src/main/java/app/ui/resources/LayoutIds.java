/*
 * Declares public static final int fields, one per name, whose values rise in declaration order
 * from 2131427328 to 2131427459 with gaps between them. Values set in declaration initializers are
 * compile-time constants. A static block fills the remaining blank finals when the class
 * initializes. There are no methods, and callers read the fields directly.
 */
package app.ui.resources;

/**
 * Holds resource identifiers for layouts
 */
public final class LayoutIds {

    /**
     * Its value, 2131427328, is the lowest in the class and is set in the static block. It is
     * therefore read at run time rather than compiled into callers.
     */
    final public static int abc_action_bar_title_item ;

    final public static int abc_action_bar_up_container = 2131427329 ;

    final public static int abc_action_menu_item_layout ;

    final public static int abc_action_menu_layout ;

    final public static int abc_action_mode_bar = 2131427332 ;

    final public static int abc_action_mode_close_item_material ;

    /**
     * Skips from 2131427333 to 2131427336, so no field here holds 2131427334 or 2131427335. More
     * gaps follow, such as 2131427338 to 2131427342.
     */
    final public static int abc_activity_chooser_view = 2131427336 ;

    final public static int abc_activity_chooser_view_list_item = 2131427337 ;

    final public static int abc_alert_dialog_button_bar_material = 2131427343 ;

    final public static int abc_alert_dialog_material = 2131427344 ;

    final public static int abc_alert_dialog_title_material = 2131427345 ;

    final public static int abc_cascading_menu_item_layout ;

    final public static int abc_dialog_title_material ;

    final public static int abc_expanded_menu_layout ;

    final public static int abc_list_menu_item_checkbox ;

    final public static int abc_list_menu_item_icon ;

    final public static int abc_list_menu_item_layout ;

    final public static int abc_list_menu_item_radio ;

    final public static int abc_popup_menu_header_item_layout ;

    final public static int abc_popup_menu_item_layout ;

    final public static int abc_screen_content_include = 2131427364 ;

    final public static int abc_screen_simple ;

    final public static int abc_screen_simple_overlay_action_mode ;

    final public static int abc_screen_toolbar ;

    final public static int abc_search_dropdown_item_icons_2line ;

    final public static int abc_search_view ;

    final public static int abc_select_dialog_material = 2131427370 ;

    final public static int abc_tooltip ;

    /**
     * Jumps from 2131427372 to 2131427377, and the next field jumps again, to 2131427441.
     */
    final public static int custom_dialog = 2131427377 ;

    final public static int notification_action = 2131427441 ;

    final public static int notification_action_tombstone = 2131427442 ;

    final public static int notification_template_custom_big = 2131427449 ;

    final public static int notification_template_icon_group = 2131427450 ;

    final public static int notification_template_part_chronometer = 2131427454 ;

    final public static int notification_template_part_time = 2131427455 ;

    final public static int select_dialog_item_material = 2131427456 ;

    final public static int select_dialog_multichoice_material = 2131427457 ;

    final public static int select_dialog_singlechoice_material = 2131427458 ;

    /**
     * Blank final with the highest value in the class, 2131427459, assigned by the last statement
     * of the static block.
     */
    final public static int support_simple_spinner_dropdown_item ;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Assigns each blank final above exactly once, as the compiler requires for a static final
        // with no initializer. Adding such a field without its line here, or assigning one twice,
        // makes compilation fail.
        abc_action_bar_title_item = 2131427328 ;
        abc_action_menu_item_layout = 2131427330 ;
        abc_action_menu_layout = 2131427331 ;
        abc_action_mode_close_item_material = 2131427333 ;
        abc_cascading_menu_item_layout = 2131427346 ;
        abc_dialog_title_material = 2131427347 ;
        abc_expanded_menu_layout = 2131427349 ;
        abc_list_menu_item_checkbox = 2131427353 ;
        abc_list_menu_item_icon = 2131427354 ;
        abc_list_menu_item_layout = 2131427355 ;
        abc_list_menu_item_radio = 2131427356 ;
        abc_popup_menu_header_item_layout = 2131427359 ;
        abc_popup_menu_item_layout = 2131427360 ;
        abc_screen_simple = 2131427365 ;
        abc_screen_simple_overlay_action_mode = 2131427366 ;
        abc_screen_toolbar = 2131427367 ;
        abc_search_dropdown_item_icons_2line = 2131427368 ;
        abc_search_view = 2131427369 ;
        abc_tooltip = 2131427372 ;
        support_simple_spinner_dropdown_item = 2131427459 ;
    }
}
