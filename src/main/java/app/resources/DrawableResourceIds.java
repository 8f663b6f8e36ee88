/*
 * Maps names to int identifiers through public static final fields on a class that only holds
 * data, with no methods and no instances created here. Values rise strictly in declaration order
 * in contiguous runs broken by gaps, and no value repeats. Ten fields have no initializer and get
 * their values in the static initializer at the end. Those ten are set during class initialization
 * rather than being compile-time constants that callers inline.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, so its fields are reached statically, for
 * example DrawableResourceIds.notification_bg.
 */
public abstract class DrawableResourceIds {

    /**
     * This opens a contiguous run. The 79 fields through abc_vector_test hold 2131230831 to
     * 2131230909, since 2131230909 minus 2131230831 is 78, and one more counts both ends.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230831;

    public static final int abc_action_bar_item_background_material = 2131230832;

    public static final int abc_btn_borderless_material = 2131230833;

    public static final int abc_btn_check_material = 2131230834;

    public static final int abc_btn_check_material_anim = 2131230835;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230836;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230837;

    public static final int abc_btn_colored_material = 2131230838;

    public static final int abc_btn_default_mtrl_shape = 2131230839;

    public static final int abc_btn_radio_material = 2131230840;

    public static final int abc_btn_radio_material_anim = 2131230841;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230842;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230843;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230844;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230845;

    public static final int abc_cab_background_internal_bg = 2131230846;

    public static final int abc_cab_background_top_material = 2131230847;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230848;

    public static final int abc_control_background_material = 2131230849;

    public static final int abc_dialog_material_background = 2131230850;

    public static final int abc_edit_text_material = 2131230851;

    public static final int abc_ic_ab_back_material = 2131230852;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230853;

    public static final int abc_ic_clear_material = 2131230854;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230855;

    public static final int abc_ic_go_search_api_material = 2131230856;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230857;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230858;

    public static final int abc_ic_menu_overflow_material = 2131230859;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230860;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230861;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230862;

    public static final int abc_ic_search_api_material = 2131230863;

    public static final int abc_ic_voice_search_api_material = 2131230864;

    public static final int abc_item_background_holo_dark = 2131230865;

    public static final int abc_item_background_holo_light = 2131230866;

    public static final int abc_list_divider_material = 2131230867;

    public static final int abc_list_divider_mtrl_alpha = 2131230868;

    public static final int abc_list_focused_holo = 2131230869;

    public static final int abc_list_longpressed_holo = 2131230870;

    public static final int abc_list_pressed_holo_dark = 2131230871;

    public static final int abc_list_pressed_holo_light = 2131230872;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230873;

    public static final int abc_list_selector_background_transition_holo_light = 2131230874;

    public static final int abc_list_selector_disabled_holo_dark = 2131230875;

    public static final int abc_list_selector_disabled_holo_light = 2131230876;

    public static final int abc_list_selector_holo_dark = 2131230877;

    public static final int abc_list_selector_holo_light = 2131230878;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230879;

    public static final int abc_popup_background_mtrl_mult = 2131230880;

    public static final int abc_ratingbar_indicator_material = 2131230881;

    public static final int abc_ratingbar_material = 2131230882;

    public static final int abc_ratingbar_small_material = 2131230883;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230884;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230885;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230886;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230887;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230888;

    public static final int abc_seekbar_thumb_material = 2131230889;

    public static final int abc_seekbar_tick_mark_material = 2131230890;

    public static final int abc_seekbar_track_material = 2131230891;

    public static final int abc_spinner_mtrl_am_alpha = 2131230892;

    public static final int abc_spinner_textfield_background_material = 2131230893;

    public static final int abc_star_black_48dp = 2131230894;

    public static final int abc_star_half_black_48dp = 2131230895;

    public static final int abc_switch_thumb_material = 2131230896;

    public static final int abc_switch_track_mtrl_alpha = 2131230897;

    public static final int abc_tab_indicator_material = 2131230898;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230899;

    public static final int abc_text_cursor_material = 2131230900;

    public static final int abc_text_select_handle_left_mtrl = 2131230901;

    public static final int abc_text_select_handle_middle_mtrl = 2131230902;

    public static final int abc_text_select_handle_right_mtrl = 2131230903;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230904;

    public static final int abc_textfield_default_mtrl_alpha = 2131230905;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230906;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230907;

    public static final int abc_textfield_search_material = 2131230908;

    public static final int abc_vector_test = 2131230909;

    /**
     * The run resumes at 2131230922 after abc_vector_test's 2131230909, leaving twelve values that
     * no field in this class uses.
     */
    public static final int avd_hide_password = 2131230922;

    public static final int avd_show_password = 2131230923;

    /**
     * Another jump, from 2131230923 to 2131231009, so the distance between two ids says nothing
     * about how many fields lie between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231009;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231010;

    public static final int btn_checkbox_unchecked_mtrl = 2131231011;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231012;

    /**
     * 2131231013 is skipped between btn_checkbox_unchecked_to_checked_mtrl_animation and this
     * field.
     */
    public static final int btn_radio_off_mtrl = 2131231014;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231015;

    public static final int btn_radio_on_mtrl = 2131231016;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231017;

    /**
     * Resumes at 2131231093 after btn_radio_on_to_off_mtrl_animation's 2131231017.
     */
    public static final int design_fab_background = 2131231093;

    public static final int design_ic_visibility = 2131231094;

    public static final int design_ic_visibility_off = 2131231095;

    /**
     * This blank final is assigned 2131231096 in the static initializer, filling the slot between
     * 2131231095 above and 2131231097 below. Because it is not a constant expression, other
     * classes read it at run time, which triggers this class's initialization. It also cannot
     * serve as a switch case label or an annotation value.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131231097;

    /**
     * Jumps from 2131231097 to 2131231274, then again to 2131231287 on the next field.
     */
    public static final int ic_arrow_back_black_24 = 2131231274;

    public static final int ic_clear_black_24 = 2131231287;

    public static final int ic_clock_black_24dp = 2131231288;

    public static final int ic_keyboard_black_24dp = 2131231289;

    /**
     * 2131231290 and 2131231291 go unused between ic_keyboard_black_24dp's 2131231289 and this
     * field's 2131231292.
     */
    public static final int ic_m3_chip_check = 2131231292;

    public static final int ic_m3_chip_checked_circle = 2131231293;

    public static final int ic_m3_chip_close = 2131231294;

    public static final int ic_mtrl_checked_circle = 2131231295;

    public static final int ic_mtrl_chip_checked_black = 2131231296;

    public static final int ic_mtrl_chip_checked_circle = 2131231297;

    public static final int ic_mtrl_chip_close_circle = 2131231298;

    /**
     * Follows 2131231298 with a gap of five unused values before 2131231304.
     */
    public static final int ic_search_black_24 = 2131231304;

    /**
     * Restarts at 2131231415. The run then stays contiguous, blank finals included, up to
     * 2131231435.
     */
    public static final int m3_appbar_background = 2131231415;

    public static final int m3_avd_hide_password = 2131231416;

    public static final int m3_avd_show_password = 2131231417;

    public static final int m3_password_eye = 2131231418;

    public static final int m3_popupmenu_background_overlay = 2131231419;

    public static final int m3_radiobutton_ripple = 2131231420;

    public static final int m3_selection_control_ripple = 2131231421;

    public static final int m3_tabs_background = 2131231422;

    public static final int m3_tabs_line_indicator = 2131231423;

    public static final int m3_tabs_rounded_line_indicator = 2131231424;

    public static final int m3_tabs_transparent_background = 2131231425;

    public static final int material_cursor_drawable = 2131231426;

    /**
     * This blank final is set to 2131231427 in the static initializer, keeping the run unbroken
     * between 2131231426 and 2131231428.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131231428;

    /**
     * This blank final is set to 2131231429 in the static initializer, between its neighbours
     * 2131231428 and 2131231430.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231430;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231431;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231432;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231433;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231434;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231435;

    /**
     * Jumps from 2131231435 to 2131231492.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231492;

    /**
     * This field and the two below are blank finals that take 2131231493, 2131231494 and
     * 2131231495, in that order, from the static initializer. As a result,
     * mtrl_checkbox_button_icon_checked_indeterminate at 2131231496 follows directly.
     */
    public static final int mtrl_checkbox_button;

    public static final int mtrl_checkbox_button_checked_unchecked;

    public static final int mtrl_checkbox_button_icon;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231496;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231497;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231498;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231499;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231500;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231501;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231502;

    public static final int mtrl_dialog_background = 2131231503;

    /**
     * This blank final is set to 2131231504, and mtrl_ic_arrow_drop_down below is set to
     * 2131231505, both in the static initializer.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131231506;

    /**
     * This blank final is set to 2131231507 in the static initializer, between 2131231506 and
     * 2131231508.
     */
    public static final int mtrl_ic_cancel;

    /**
     * From here on, values stay contiguous through mtrl_tabs_default_indicator at 2131231528.
     */
    public static final int mtrl_ic_check_mark = 2131231508;

    public static final int mtrl_ic_checkbox_checked = 2131231509;

    public static final int mtrl_ic_checkbox_unchecked = 2131231510;

    public static final int mtrl_ic_error = 2131231511;

    public static final int mtrl_ic_indeterminate = 2131231512;

    public static final int mtrl_navigation_bar_item_background = 2131231513;

    public static final int mtrl_popupmenu_background = 2131231514;

    public static final int mtrl_popupmenu_background_overlay = 2131231515;

    /**
     * The switch fields from here to mtrl_switch_track_decoration run contiguously from 2131231516
     * to 2131231527.
     */
    public static final int mtrl_switch_thumb = 2131231516;

    public static final int mtrl_switch_thumb_checked = 2131231517;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231518;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231519;

    public static final int mtrl_switch_thumb_pressed = 2131231520;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231521;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231522;

    public static final int mtrl_switch_thumb_unchecked = 2131231523;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231524;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231525;

    public static final int mtrl_switch_track = 2131231526;

    public static final int mtrl_switch_track_decoration = 2131231527;

    public static final int mtrl_tabs_default_indicator = 2131231528;

    /**
     * This blank final is set to 2131231529 in the static initializer. The next field starts at
     * 2131231531, so no field here uses 2131231530.
     */
    public static final int navigation_empty_icon;

    /**
     * From here to notify_panel_notification_icon_bg, the twelve fields hold the contiguous values
     * 2131231531 to 2131231542.
     */
    public static final int notification_action_background = 2131231531;

    public static final int notification_bg = 2131231532;

    public static final int notification_bg_low = 2131231533;

    public static final int notification_bg_low_normal = 2131231534;

    public static final int notification_bg_low_pressed = 2131231535;

    public static final int notification_bg_normal = 2131231536;

    public static final int notification_bg_normal_pressed = 2131231537;

    public static final int notification_icon_background = 2131231538;

    public static final int notification_template_icon_bg = 2131231539;

    public static final int notification_template_icon_low_bg = 2131231540;

    public static final int notification_tile_bg = 2131231541;

    public static final int notify_panel_notification_icon_bg = 2131231542;

    /**
     * Jumps from 2131231542 to 2131231630, and the next field skips on to 2131231634.
     */
    public static final int test_level_drawable = 2131231630;

    /**
     * Together with tooltip_frame_light, this field closes the class with its two highest values,
     * 2131231634 and 2131231635.
     */
    public static final int tooltip_frame_dark = 2131231634;

    public static final int tooltip_frame_light = 2131231635;

    static {
        // Runs once when the class is initialized, before any of these ten fields can be read from
        // outside. Each blank final must be assigned exactly once here or the class does not
        // compile. The values slot into the gaps left by the initialized fields, so the whole
        // sequence stays sorted.
        design_password_eye = 2131231096;
        material_ic_calendar_black_24dp = 2131231427;
        material_ic_edit_black_24dp = 2131231429;
        mtrl_checkbox_button = 2131231493;
        mtrl_checkbox_button_checked_unchecked = 2131231494;
        mtrl_checkbox_button_icon = 2131231495;
        mtrl_dropdown_arrow = 2131231504;
        mtrl_ic_arrow_drop_down = 2131231505;
        mtrl_ic_cancel = 2131231507;
        navigation_empty_icon = 2131231529;
    }
}
