/*
 * Declares a fixed set of public static final int fields, one per name, whose values rise in the
 * same order as the declarations. Some fields take their value in the declaration and the rest are
 * blank finals filled in by the static block at the end, so one run of numbers is split between
 * the two places. The class has no methods and no instance state, and callers only read the
 * fields. The first read of a blank-final field makes the static block run before the value is
 * returned.
 */
package app.ui.resources;

/**
 * Holds resource identifiers for drawables
 */
public final class DrawableIds {

    /**
     * Blank final whose value, 2131165200, comes from the static block. That is one below the next
     * field's 2131165201, so the abc_ values form one unbroken run that starts here.
     */
    final public static int abc_ab_share_pack_mtrl_alpha ;

    /**
     * Its initializer is a constant, so it is a compile-time constant. Code in other classes that
     * reads it has 2131165201 compiled in, so a change to the number here reaches those classes
     * only after they are recompiled.
     */
    final public static int abc_action_bar_item_background_material = 2131165201 ;

    /**
     * Blank finals like this one are not constant expressions, so they cannot serve as switch case
     * labels or annotation values. They can only be read as ordinary static fields.
     */
    final public static int abc_btn_borderless_material ;

    final public static int abc_btn_check_material ;

    final public static int abc_btn_check_material_anim ;

    /**
     * This _000 and _015 pair holds consecutive values, 2131165205 and 2131165206. The numbers are
     * written out in the code, not derived from position, so reordering or renaming fields leaves
     * them unchanged.
     */
    final public static int abc_btn_check_to_on_mtrl_000 = 2131165205 ;

    final public static int abc_btn_check_to_on_mtrl_015 = 2131165206 ;

    final public static int abc_btn_colored_material ;

    final public static int abc_btn_default_mtrl_shape ;

    final public static int abc_btn_radio_material ;

    final public static int abc_btn_radio_material_anim ;

    final public static int abc_btn_radio_to_on_mtrl_000 = 2131165211 ;

    final public static int abc_btn_radio_to_on_mtrl_015 = 2131165212 ;

    final public static int abc_btn_switch_to_on_mtrl_00001 = 2131165213 ;

    final public static int abc_btn_switch_to_on_mtrl_00012 = 2131165214 ;

    final public static int abc_cab_background_internal_bg ;

    final public static int abc_cab_background_top_material ;

    final public static int abc_cab_background_top_mtrl_alpha ;

    final public static int abc_control_background_material = 2131165218 ;

    /**
     * Declared between two initialized fields. A new blank final placed among these must also get
     * exactly one assignment in the static block, or the class will not compile.
     */
    final public static int abc_dialog_material_background ;

    final public static int abc_edit_text_material ;

    final public static int abc_ic_ab_back_material = 2131165221 ;

    final public static int abc_ic_arrow_drop_right_black_24dp = 2131165222 ;

    final public static int abc_ic_clear_material = 2131165223 ;

    final public static int abc_ic_commit_search_api_mtrl_alpha ;

    final public static int abc_ic_go_search_api_material = 2131165225 ;

    final public static int abc_ic_menu_copy_mtrl_am_alpha ;

    final public static int abc_ic_menu_cut_mtrl_alpha ;

    final public static int abc_ic_menu_overflow_material = 2131165228 ;

    final public static int abc_ic_menu_paste_mtrl_am_alpha ;

    final public static int abc_ic_menu_selectall_mtrl_alpha ;

    final public static int abc_ic_menu_share_mtrl_alpha ;

    final public static int abc_ic_search_api_material = 2131165232 ;

    /**
     * The six star fields hold 2131165233 through 2131165238, each set in its own declaration.
     */
    final public static int abc_ic_star_black_16dp = 2131165233 ;

    final public static int abc_ic_star_black_36dp = 2131165234 ;

    final public static int abc_ic_star_black_48dp = 2131165235 ;

    final public static int abc_ic_star_half_black_16dp = 2131165236 ;

    final public static int abc_ic_star_half_black_36dp = 2131165237 ;

    final public static int abc_ic_star_half_black_48dp = 2131165238 ;

    final public static int abc_ic_voice_search_api_material = 2131165239 ;

    final public static int abc_item_background_holo_dark = 2131165240 ;

    final public static int abc_item_background_holo_light = 2131165241 ;

    final public static int abc_list_divider_material = 2131165242 ;

    final public static int abc_list_divider_mtrl_alpha ;

    final public static int abc_list_focused_holo = 2131165244 ;

    final public static int abc_list_longpressed_holo = 2131165245 ;

    final public static int abc_list_pressed_holo_dark = 2131165246 ;

    final public static int abc_list_pressed_holo_light = 2131165247 ;

    final public static int abc_list_selector_background_transition_holo_dark = 2131165248 ;

    final public static int abc_list_selector_background_transition_holo_light = 2131165249 ;

    final public static int abc_list_selector_disabled_holo_dark = 2131165250 ;

    final public static int abc_list_selector_disabled_holo_light = 2131165251 ;

    final public static int abc_list_selector_holo_dark = 2131165252 ;

    final public static int abc_list_selector_holo_light = 2131165253 ;

    final public static int abc_menu_hardkey_panel_mtrl_mult ;

    final public static int abc_popup_background_mtrl_mult ;

    final public static int abc_ratingbar_indicator_material ;

    final public static int abc_ratingbar_material ;

    final public static int abc_ratingbar_small_material ;

    final public static int abc_scrubber_control_off_mtrl_alpha = 2131165259 ;

    final public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165260 ;

    final public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165261 ;

    final public static int abc_scrubber_primary_mtrl_alpha = 2131165262 ;

    final public static int abc_scrubber_track_mtrl_alpha = 2131165263 ;

    final public static int abc_seekbar_thumb_material ;

    final public static int abc_seekbar_tick_mark_material ;

    final public static int abc_seekbar_track_material ;

    final public static int abc_spinner_mtrl_am_alpha ;

    final public static int abc_spinner_textfield_background_material ;

    final public static int abc_switch_thumb_material ;

    final public static int abc_switch_track_mtrl_alpha ;

    final public static int abc_tab_indicator_material ;

    final public static int abc_tab_indicator_mtrl_alpha = 2131165272 ;

    final public static int abc_text_cursor_material ;

    final public static int abc_text_select_handle_left_mtrl_dark ;

    final public static int abc_text_select_handle_left_mtrl_light ;

    final public static int abc_text_select_handle_middle_mtrl_dark ;

    final public static int abc_text_select_handle_middle_mtrl_light ;

    final public static int abc_text_select_handle_right_mtrl_dark ;

    final public static int abc_text_select_handle_right_mtrl_light ;

    final public static int abc_textfield_activated_mtrl_alpha ;

    final public static int abc_textfield_default_mtrl_alpha ;

    final public static int abc_textfield_search_activated_mtrl_alpha ;

    final public static int abc_textfield_search_default_mtrl_alpha ;

    final public static int abc_textfield_search_material ;

    /**
     * Ends the unbroken abc_ run at 2131165285, which covers 86 values from 2131165200. The next
     * field jumps to 2131165339, and no field in this class holds a number in between.
     */
    final public static int abc_vector_test = 2131165285 ;

    /**
     * The checkbox and radio fields hold eight consecutive values, 2131165339 through 2131165346,
     * and all are set in their declarations, so this group contains only compile-time constants.
     */
    final public static int btn_checkbox_checked_mtrl = 2131165339 ;

    final public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165340 ;

    final public static int btn_checkbox_unchecked_mtrl = 2131165341 ;

    final public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165342 ;

    final public static int btn_radio_off_mtrl = 2131165343 ;

    final public static int btn_radio_off_to_on_mtrl_animation = 2131165344 ;

    final public static int btn_radio_on_mtrl = 2131165345 ;

    final public static int btn_radio_on_to_off_mtrl_animation = 2131165346 ;

    /**
     * Jumps to 2131165458. The notification group then runs consecutively up to 2131165469 at
     * notify_panel_notification_icon_bg.
     */
    final public static int notification_action_background = 2131165458 ;

    final public static int notification_bg = 2131165459 ;

    final public static int notification_bg_low = 2131165460 ;

    final public static int notification_bg_low_normal = 2131165461 ;

    final public static int notification_bg_low_pressed = 2131165462 ;

    final public static int notification_bg_normal = 2131165463 ;

    final public static int notification_bg_normal_pressed = 2131165464 ;

    final public static int notification_icon_background = 2131165465 ;

    final public static int notification_template_icon_bg = 2131165466 ;

    final public static int notification_template_icon_low_bg = 2131165467 ;

    final public static int notification_tile_bg = 2131165468 ;

    final public static int notify_panel_notification_icon_bg = 2131165469 ;

    /**
     * These last two values, 2131165485 and 2131165486, are the largest in the class, so the rise
     * in declaration order holds to the end.
     */
    final public static int tooltip_frame_dark = 2131165485 ;

    final public static int tooltip_frame_light = 2131165486 ;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Runs once, when the class is initialized, after the declared initializers above. The
        // assignments follow declaration order, and each one fills a gap left by the initialized
        // fields. For example, 2131165202 to 2131165204 fall between 2131165201 and 2131165205. A
        // second assignment to any of these fields would not compile.
        abc_ab_share_pack_mtrl_alpha = 2131165200 ;
        abc_btn_borderless_material = 2131165202 ;
        abc_btn_check_material = 2131165203 ;
        abc_btn_check_material_anim = 2131165204 ;
        abc_btn_colored_material = 2131165207 ;
        abc_btn_default_mtrl_shape = 2131165208 ;
        abc_btn_radio_material = 2131165209 ;
        abc_btn_radio_material_anim = 2131165210 ;
        abc_cab_background_internal_bg = 2131165215 ;
        abc_cab_background_top_material = 2131165216 ;
        abc_cab_background_top_mtrl_alpha = 2131165217 ;
        abc_dialog_material_background = 2131165219 ;
        abc_edit_text_material = 2131165220 ;
        abc_ic_commit_search_api_mtrl_alpha = 2131165224 ;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165226 ;
        abc_ic_menu_cut_mtrl_alpha = 2131165227 ;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165229 ;
        abc_ic_menu_selectall_mtrl_alpha = 2131165230 ;
        abc_ic_menu_share_mtrl_alpha = 2131165231 ;
        abc_list_divider_mtrl_alpha = 2131165243 ;
        abc_menu_hardkey_panel_mtrl_mult = 2131165254 ;
        abc_popup_background_mtrl_mult = 2131165255 ;
        abc_ratingbar_indicator_material = 2131165256 ;
        abc_ratingbar_material = 2131165257 ;
        abc_ratingbar_small_material = 2131165258 ;
        abc_seekbar_thumb_material = 2131165264 ;
        abc_seekbar_tick_mark_material = 2131165265 ;
        abc_seekbar_track_material = 2131165266 ;
        abc_spinner_mtrl_am_alpha = 2131165267 ;
        abc_spinner_textfield_background_material = 2131165268 ;
        abc_switch_thumb_material = 2131165269 ;
        abc_switch_track_mtrl_alpha = 2131165270 ;
        abc_tab_indicator_material = 2131165271 ;
        abc_text_cursor_material = 2131165273 ;
        abc_text_select_handle_left_mtrl_dark = 2131165274 ;
        abc_text_select_handle_left_mtrl_light = 2131165275 ;
        abc_text_select_handle_middle_mtrl_dark = 2131165276 ;
        abc_text_select_handle_middle_mtrl_light = 2131165277 ;
        abc_text_select_handle_right_mtrl_dark = 2131165278 ;
        abc_text_select_handle_right_mtrl_light = 2131165279 ;
        abc_textfield_activated_mtrl_alpha = 2131165280 ;
        abc_textfield_default_mtrl_alpha = 2131165281 ;
        abc_textfield_search_activated_mtrl_alpha = 2131165282 ;
        abc_textfield_search_default_mtrl_alpha = 2131165283 ;
        // The last blank final to be filled, 2131165284, sits directly below abc_vector_test's
        // 2131165285 in the declarations.
        abc_textfield_search_material = 2131165284 ;
    }
}
