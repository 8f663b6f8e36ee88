/*
 * Holds 289 int constants whose values rise strictly in declaration order, so no two share a
 * value. Each is a compile-time constant that other classes copy into their own bytecode, so a
 * changed value here reaches already-compiled callers only once they are rebuilt. The class is
 * abstract but declares no abstract members; this only blocks direct instantiation, and every
 * member is static and used by name. The values come in consecutive stretches broken by gaps, so
 * some integers in the covered range have no name in this class.
 */
package app.ids;

public abstract class DrawableIds {

    /**
     * The first stretch runs without a break from 2131230831 to 2131230909: 79 constants for 79
     * consecutive values. Any new value placed inside this range would repeat one that is already
     * taken.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230831;

    public static final int abc_action_bar_item_background_material = 2131230832;

    public static final int abc_btn_borderless_material = 2131230833;

    public static final int abc_btn_check_material = 2131230834;

    /**
     * Because these are constant expressions they can serve as switch case labels, and the
     * strictly rising values mean no two of them clash as labels in one switch.
     */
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

    /**
     * Renaming or removing any constant breaks, at compile time, every caller that refers to it by
     * name.
     */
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
     * The sequence jumps from 2131230909 to 2131230914 here, leaving the four values 2131230910 to
     * 2131230913 with no name in this class.
     */
    public static final int app_catcher_header_logo = 2131230914;

    public static final int app_catcher_notice_image = 2131230915;

    /**
     * Two more values, 2131230916 and 2131230917, are skipped before this pair, which takes
     * 2131230918 and 2131230919.
     */
    public static final int prisalio_corner_emoji = 2131230918;

    public static final int prisalio_second_emoji = 2131230919;

    public static final int arrow_back = 2131230920;

    /**
     * 2131230921 has no name: arrow_back sits at 2131230920 and this constant at 2131230922, with
     * its partner directly after it at 2131230923.
     */
    public static final int avd_hide_password = 2131230922;

    public static final int avd_show_password = 2131230923;

    /**
     * A sixteen-value gap, 2131230924 to 2131230939, comes before this constant. The background_
     * constants that follow spread 17 names over the 50 values from 2131230940 to 2131230989, so
     * neighbours differ by anything from 1 to 17.
     */
    public static final int background_catcher_badge_grey = 2131230940;

    public static final int background_catcher_badge_red = 2131230941;

    public static final int background_checkbox_black_border = 2131230942;

    public static final int background_details_badge_rounded = 2131230945;

    public static final int background_green_button = 2131230947;

    public static final int background_green_button_radius_10 = 2131230948;

    public static final int background_green_gradient_button = 2131230949;

    public static final int background_icon = 2131230951;

    public static final int background_line_gray = 2131230952;

    public static final int background_line_red = 2131230953;

    public static final int background_orange_button_radius_10 = 2131230956;

    public static final int background_rounded = 2131230958;

    public static final int background_rounded_top_white = 2131230966;

    /**
     * The widest steps inside the background_ names fall here: 2131230958 to 2131230966 is a step
     * of 8, and 2131230966 to 2131230983 a step of 17.
     */
    public static final int background_timer_conditional = 2131230983;

    public static final int background_white_button_green_stroke = 2131230984;

    public static final int background_white_opacity_50 = 2131230988;

    public static final int background_white_rounded_10 = 2131230989;

    /**
     * black_circle at 2131231004 stands alone, 15 above the last background_ value, and the btn_
     * constants after it start 5 higher at 2131231009.
     */
    public static final int black_circle = 2131231004;

    public static final int btn_checkbox_checked_mtrl = 2131231009;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231010;

    public static final int btn_checkbox_unchecked_mtrl = 2131231011;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231012;

    /**
     * 2131231013 is skipped, which splits the btn_ constants into two runs of four: 2131231009 to
     * 2131231012 and 2131231014 to 2131231017.
     */
    public static final int btn_radio_off_mtrl = 2131231014;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231015;

    public static final int btn_radio_on_mtrl = 2131231016;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231017;

    /**
     * These three take 2131231020, 2131231022 and 2131231023, leaving 2131231018, 2131231019 and
     * 2131231021 unnamed.
     */
    public static final int card_inner_shadow = 2131231020;

    public static final int catcher_back_button_left = 2131231022;

    public static final int catcher_details_header_image = 2131231023;

    /**
     * After a 36-value gap (2131231024 to 2131231059), the next nineteen constants fill 2131231060
     * to 2131231078 without a break. Within them each dark or light set follows the order base,
     * focused, normal, normal_background.
     */
    public static final int common_full_open_on_phone = 2131231060;

    public static final int common_google_signin_btn_icon_dark = 2131231061;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231062;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231063;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231064;

    public static final int common_google_signin_btn_icon_disabled = 2131231065;

    public static final int common_google_signin_btn_icon_light = 2131231066;

    public static final int common_google_signin_btn_icon_light_focused = 2131231067;

    public static final int common_google_signin_btn_icon_light_normal = 2131231068;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231069;

    public static final int common_google_signin_btn_text_dark = 2131231070;

    public static final int common_google_signin_btn_text_dark_focused = 2131231071;

    public static final int common_google_signin_btn_text_dark_normal = 2131231072;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231073;

    public static final int common_google_signin_btn_text_disabled = 2131231074;

    public static final int common_google_signin_btn_text_light = 2131231075;

    public static final int common_google_signin_btn_text_light_focused = 2131231076;

    public static final int common_google_signin_btn_text_light_normal = 2131231077;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231078;

    /**
     * Five consecutive values, 2131231093 to 2131231097, follow a gap of fourteen (2131231079 to
     * 2131231092).
     */
    public static final int design_fab_background = 2131231093;

    public static final int design_ic_visibility = 2131231094;

    public static final int design_ic_visibility_off = 2131231095;

    public static final int design_password_eye = 2131231096;

    public static final int design_snackbar_background = 2131231097;

    /**
     * frame_alcohol_toxicity at 2131231194 is 97 above the previous constant. This is the
     * second-widest step in the class, after the step of 111 before m3_appbar_background.
     */
    public static final int frame_alcohol_toxicity = 2131231194;

    /**
     * These two sit 68 past frame_alcohol_toxicity. green_header_background then skips three
     * values to reach 2131231267, and ic_100tb skips one to reach 2131231269.
     */
    public static final int googleg_disabled_color_18 = 2131231262;

    public static final int googleg_standard_color_18 = 2131231263;

    public static final int green_header_background = 2131231267;

    public static final int ic_100tb = 2131231269;

    public static final int ic_arrow_back_black_24 = 2131231274;

    /**
     * Six consecutive values, 2131231277 to 2131231282, alternate a base name with its _low
     * partner.
     */
    public static final int ic_call_answer = 2131231277;

    public static final int ic_call_answer_low = 2131231278;

    public static final int ic_call_answer_video = 2131231279;

    public static final int ic_call_answer_video_low = 2131231280;

    public static final int ic_call_decline = 2131231281;

    public static final int ic_call_decline_low = 2131231282;

    /**
     * Twelve unbroken values run from 2131231287 to 2131231298, after 2131231283 to 2131231286 go
     * unnamed.
     */
    public static final int ic_clear_black_24 = 2131231287;

    public static final int ic_clock_black_24dp = 2131231288;

    public static final int ic_keyboard_black_24dp = 2131231289;

    public static final int ic_launcher_background = 2131231290;

    public static final int ic_launcher_foreground = 2131231291;

    public static final int ic_m3_chip_check = 2131231292;

    public static final int ic_m3_chip_checked_circle = 2131231293;

    public static final int ic_m3_chip_close = 2131231294;

    public static final int ic_mtrl_checked_circle = 2131231295;

    public static final int ic_mtrl_chip_checked_black = 2131231296;

    public static final int ic_mtrl_chip_checked_circle = 2131231297;

    public static final int ic_mtrl_chip_close_circle = 2131231298;

    /**
     * ic_search_black_24 at 2131231304 is separated from the run above by five unnamed values,
     * 2131231299 to 2131231303.
     */
    public static final int ic_search_black_24 = 2131231304;

    /**
     * After a step of 111 from 2131231304, the 67 values from 2131231415 to 2131231481 are all
     * taken in order, up to meatencyclopedia_logo_black.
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

    public static final int material_ic_calendar_black_24dp = 2131231427;

    public static final int material_ic_clear_black_24dp = 2131231428;

    public static final int material_ic_edit_black_24dp = 2131231429;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231430;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231431;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231432;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231433;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231434;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231435;

    /**
     * The meat_ names alone hold 46 consecutive values, 2131231436 to 2131231481. meat_main_bg and
     * meat_main_bg_1 are distinct constants one apart.
     */
    public static final int meat_arrow_button = 2131231436;

    public static final int meat_background = 2131231437;

    public static final int meat_bg = 2131231438;

    public static final int meat_chain = 2131231439;

    public static final int meat_close = 2131231440;

    public static final int meat_coupon_concave = 2131231441;

    public static final int meat_coupon_convex = 2131231442;

    public static final int meat_coupon_details_bg = 2131231443;

    public static final int meat_details_background = 2131231444;

    public static final int meat_details_bg = 2131231445;

    public static final int meat_dialog_background = 2131231446;

    public static final int meat_dialog_header = 2131231447;

    public static final int meat_dialog_img = 2131231448;

    public static final int meat_dot_red = 2131231449;

    public static final int meat_encyclopedia_concave_tile = 2131231450;

    public static final int meat_encyclopedia_concave_tile_white = 2131231451;

    public static final int meat_error_background = 2131231452;

    public static final int meat_icon_filled = 2131231453;

    public static final int meat_icon_not_filled = 2131231454;

    public static final int meat_lock = 2131231455;

    public static final int meat_lp_header = 2131231456;

    public static final int meat_main_badge = 2131231457;

    public static final int meat_main_bg = 2131231458;

    public static final int meat_main_bg_1 = 2131231459;

    public static final int meat_metal_bar = 2131231460;

    public static final int meat_module_box = 2131231461;

    public static final int meat_product_test = 2131231462;

    public static final int meat_promotion_badge = 2131231463;

    public static final int meat_promotion_badge_big = 2131231464;

    public static final int meat_promotion_badge_gray = 2131231465;

    public static final int meat_quiz_card_concave_bg_big = 2131231466;

    public static final int meat_quiz_card_convex_bg_big = 2131231467;

    public static final int meat_quiz_card_steak_bg = 2131231468;

    public static final int meat_quiz_card_steak_bg_big = 2131231469;

    public static final int meat_quiz_hook = 2131231470;

    public static final int meat_rank_box = 2131231471;

    public static final int meat_rank_box_red_background = 2131231472;

    public static final int meat_steak_lock = 2131231473;

    public static final int meat_steak_magnifier = 2131231474;

    public static final int meat_tab_slider_bg = 2131231475;

    public static final int meat_tiles_white = 2131231476;

    public static final int meat_trapeze = 2131231477;

    public static final int meat_trapeze_badge_grey = 2131231478;

    public static final int meat_user_rank_background = 2131231479;

    public static final int meatencyclopedia_logo = 2131231480;

    public static final int meatencyclopedia_logo_black = 2131231481;

    /**
     * Ten values, 2131231482 to 2131231491, are unnamed before this. The 38 names from here
     * through navigation_empty_icon then take 2131231492 to 2131231529 without a break.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231492;

    public static final int mtrl_checkbox_button = 2131231493;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231494;

    public static final int mtrl_checkbox_button_icon = 2131231495;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231496;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231497;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231498;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231499;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231500;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231501;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231502;

    public static final int mtrl_dialog_background = 2131231503;

    public static final int mtrl_dropdown_arrow = 2131231504;

    public static final int mtrl_ic_arrow_drop_down = 2131231505;

    public static final int mtrl_ic_arrow_drop_up = 2131231506;

    public static final int mtrl_ic_cancel = 2131231507;

    public static final int mtrl_ic_check_mark = 2131231508;

    public static final int mtrl_ic_checkbox_checked = 2131231509;

    public static final int mtrl_ic_checkbox_unchecked = 2131231510;

    public static final int mtrl_ic_error = 2131231511;

    public static final int mtrl_ic_indeterminate = 2131231512;

    public static final int mtrl_navigation_bar_item_background = 2131231513;

    public static final int mtrl_popupmenu_background = 2131231514;

    public static final int mtrl_popupmenu_background_overlay = 2131231515;

    /**
     * The mtrl_switch_thumb names fill ten consecutive values, 2131231516 to 2131231525, with
     * mtrl_switch_track directly after at 2131231526.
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

    public static final int navigation_empty_icon = 2131231529;

    /**
     * 2131231530 is skipped. The twelve constants from here to notify_panel_notification_icon_bg
     * hold 2131231531 to 2131231542.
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
     * The tail thins out: 2131231560, then 2131231615 after a step of 55, then a closing run of
     * six from 2131231630 to 2131231635.
     */
    public static final int radio_btn_green = 2131231560;

    public static final int sunday_plug_background = 2131231615;

    public static final int test_level_drawable = 2131231630;

    public static final int timer_background = 2131231631;

    public static final int timer_background_inner = 2131231632;

    public static final int timer_digit_background = 2131231633;

    public static final int tooltip_frame_dark = 2131231634;

    /**
     * This is the largest value, 2131231635, which lies 16252012 below Integer.MAX_VALUE
     * (2147483647). Every constant here is therefore a positive int.
     */
    public static final int tooltip_frame_light = 2131231635;
}
