/*
 * Declares integer identifiers for named layouts as public static final fields. The class has no
 * methods or instance state, so it serves only as a table of values.
 */
package app.ui;

public final class LayoutIds {
   /**
    * Each field initialized with a literal here is a compile-time constant, so the Java compiler
    * copies its value into any class that reads it; changing a value means those classes must be
    * recompiled.
    */
   public static final int abc_action_bar_title_item = 2131427328;
   public static final int abc_action_bar_up_container = 2131427329;
   public static final int abc_action_menu_item_layout = 2131427330;
   public static final int abc_action_menu_layout = 2131427331;
   public static final int abc_action_mode_bar = 2131427332;
   public static final int abc_action_mode_close_item_material = 2131427333;
   public static final int abc_activity_chooser_view = 2131427336;
   public static final int abc_activity_chooser_view_list_item = 2131427337;
   public static final int abc_alert_dialog_button_bar_material = 2131427343;
   public static final int abc_alert_dialog_material = 2131427344;
   public static final int abc_alert_dialog_title_material = 2131427345;
   public static final int abc_cascading_menu_item_layout = 2131427346;
   public static final int abc_dialog_title_material = 2131427347;
   public static final int abc_expanded_menu_layout = 2131427349;
   public static final int abc_list_menu_item_checkbox = 2131427353;
   public static final int abc_list_menu_item_icon = 2131427354;
   public static final int abc_list_menu_item_layout = 2131427355;
   public static final int abc_list_menu_item_radio = 2131427356;
   public static final int abc_popup_menu_header_item_layout = 2131427359;
   public static final int abc_popup_menu_item_layout = 2131427360;
   public static final int abc_screen_content_include = 2131427364;
   public static final int abc_screen_simple = 2131427365;
   public static final int abc_screen_simple_overlay_action_mode = 2131427366;
   public static final int abc_screen_toolbar = 2131427367;
   public static final int abc_search_dropdown_item_icons_2line = 2131427368;
   public static final int abc_search_view = 2131427369;
   public static final int abc_select_dialog_material = 2131427370;
   public static final int abc_tooltip = 2131427372;
   public static final int custom_dialog = 2131427377;
   /**
    * Declared without an initializer, this field is a blank final that the static block assigns
    * exactly once. It is therefore not a constant expression: it cannot serve as a switch case
    * label, and readers fetch it at run time.
    */
   public static final int meow_navigation_cell;
   public static final int notification_action = 2131427441;
   public static final int notification_action_tombstone = 2131427442;
   public static final int notification_template_custom_big = 2131427449;
   public static final int notification_template_icon_group = 2131427450;
   public static final int notification_template_part_chronometer = 2131427454;
   public static final int notification_template_part_time = 2131427455;
   public static final int select_dialog_item_material = 2131427456;
   public static final int select_dialog_multichoice_material = 2131427457;
   public static final int select_dialog_singlechoice_material = 2131427458;
   public static final int support_simple_spinner_dropdown_item = 2131427459;

   static {
      // Runs during class initialization, so every read from another class sees this value; a
      // second assignment anywhere would not compile.
      meow_navigation_cell = 2131427412;
   }
}
