/*
 * Holds a flat table of named int identifiers as public static final fields of a class that is
 * never instantiated, so other code reads them only through the class name, as in
 * StringResources.app_name. Most fields get their number in the declaration. A few are declared
 * blank and filled by the static initializer at the end, and that changes how other classes read
 * them. Across every field the values are distinct and rise strictly in declaration order, from
 * 2132017153 for the first field to 2132018402 for the last, with gaps in between. There is no
 * shared mutable state. The only runtime step is the one-time class initialization that assigns
 * the blank fields.
 */
package app.ids;

/**
 * Being abstract only blocks direct instantiation with new. No constructor, instance field or
 * instance method is declared, so every member is reached statically. A subclass could still be
 * declared, but it would add nothing needed to read these fields.
 */
public abstract class StringResources {
    /**
     * A field like this one, initialized with an int literal, is a constant variable in Java. A
     * class compiled against it copies the number into its own class file instead of reading the
     * field at run time. If a value here changes, every class that uses the field must be
     * recompiled, or it keeps the old number. Constant variables can also serve as switch case
     * labels and annotation element values.
     */
    public static final int abc_action_bar_home_description = 2132017153;
    public static final int abc_action_bar_up_description = 2132017154;
    public static final int abc_action_menu_overflow_description = 2132017155;
    public static final int abc_action_mode_done = 2132017156;
    public static final int abc_activity_chooser_view_see_all = 2132017157;
    public static final int abc_activitychooserview_choose_application = 2132017158;
    public static final int abc_capital_off = 2132017159;
    public static final int abc_capital_on = 2132017160;
    public static final int abc_menu_alt_shortcut_label = 2132017161;
    public static final int abc_menu_ctrl_shortcut_label = 2132017162;
    public static final int abc_menu_delete_shortcut_label = 2132017163;
    public static final int abc_menu_enter_shortcut_label = 2132017164;
    public static final int abc_menu_function_shortcut_label = 2132017165;
    public static final int abc_menu_meta_shortcut_label = 2132017166;
    public static final int abc_menu_shift_shortcut_label = 2132017167;
    public static final int abc_menu_space_shortcut_label = 2132017168;
    public static final int abc_menu_sym_shortcut_label = 2132017169;
    public static final int abc_prepend_shortcut_label = 2132017170;
    public static final int abc_search_hint = 2132017171;
    public static final int abc_searchview_description_clear = 2132017172;
    public static final int abc_searchview_description_query = 2132017173;
    public static final int abc_searchview_description_search = 2132017174;
    public static final int abc_searchview_description_submit = 2132017175;
    public static final int abc_searchview_description_voice = 2132017176;
    public static final int abc_shareactionprovider_share_with = 2132017177;
    public static final int abc_shareactionprovider_share_with_application = 2132017178;
    public static final int abc_toolbar_collapse_description = 2132017179;
    /**
     * The numbers are not contiguous. This value is 35 above the previous one (2132017214 −
     * 2132017179 = 35), so code must not derive one identifier from another by adding an offset or
     * assume a dense range. Only the relative order and distinctness of the values hold across the
     * whole table.
     */
    public static final int alcohol_toxicity_one = 2132017214;
    public static final int alcohol_toxicity_two = 2132017215;
    public static final int app_catcher_activate_account_header = 2132017222;
    public static final int app_catcher_header = 2132017223;
    /**
     * Two entries further on, the value skips by 2 (2132017224 to 2132017226). The gaps recur
     * throughout, so a lookup keyed on these numbers needs a map or a search, not a plain index
     * from the first value.
     */
    public static final int app_name = 2132017224;
    public static final int appbar_scrolling_view_behavior = 2132017226;
    public static final int appvent_2022_action_period_info = 2132017227;
    public static final int appvent_2022_calendar_dashboard_header_logged = 2132017228;
    public static final int appvent_2022_calendar_dashboard_header_not_logged = 2132017229;
    public static final int appvent_2022_coupon_details_missing_delicard = 2132017230;
    public static final int appvent_2022_lp_rules_clause_logged = 2132017231;
    public static final int appvent_2022_lp_rules_clause_not_logged = 2132017232;
    public static final int appvent_2022_promo_details_clause = 2132017233;
    public static final int appvent_balance_active_clause = 2132017234;
    public static final int appvent_balance_collect_female = 2132017235;
    public static final int appvent_balance_collect_male = 2132017236;
    public static final int appvent_balance_max_value = 2132017237;
    public static final int appvent_balance_over_text_female = 2132017238;
    public static final int appvent_balance_over_text_male = 2132017239;
    public static final int appvent_body_2a = 2132017240;
    public static final int appvent_calendar_dashboard_header_logged = 2132017241;
    public static final int appvent_calendar_dashboard_header_not_logged = 2132017242;
    public static final int appvent_clause_ending_dashboard = 2132017243;
    public static final int appvent_coupon_open_date = 2132017244;
    public static final int appvent_dashboard_counter_bottom_text = 2132017245;
    public static final int appvent_dashboard_counter_top_text = 2132017246;
    public static final int appvent_details_promotion_description = 2132017247;
    public static final int appvent_discover_calendar = 2132017248;
    public static final int appvent_go_to_calendar = 2132017249;
    public static final int appvent_lp_appvent_duration = 2132017250;
    public static final int appvent_lp_body_1a = 2132017251;
    public static final int appvent_lp_body_1b = 2132017252;
    public static final int appvent_lp_bullet_description_1 = 2132017253;
    public static final int appvent_lp_bullet_description_2 = 2132017254;
    public static final int appvent_lp_bullet_description_3 = 2132017255;
    public static final int appvent_lp_bullet_title_1 = 2132017256;
    public static final int appvent_lp_bullet_title_2 = 2132017257;
    public static final int appvent_lp_bullet_title_3 = 2132017258;
    public static final int appvent_lp_clause_logged_with_card = 2132017259;
    public static final int appvent_lp_clause_other = 2132017260;
    public static final int appvent_lp_counter_bottom_text = 2132017261;
    public static final int appvent_lp_counter_top_text = 2132017262;
    public static final int appvent_lp_header_1 = 2132017263;
    public static final int appvent_lp_header_2 = 2132017264;
    public static final int appvent_lp_login = 2132017265;
    public static final int appvent_lp_missing_delicard = 2132017266;
    public static final int appvent_not_used = 2132017267;
    public static final int appvent_only_day = 2132017268;
    public static final int appvent_only_today = 2132017269;
    public static final int appvent_used = 2132017270;
    /**
     * From here the numbering resumes after a jump of 3 from the preceding field (2132017270 to
     * 2132017273) and then jumps again by 19 to the next field. That shows again that neighboring
     * names need not have neighboring values.
     */
    public static final int ask_for_more = 2132017273;
    public static final int bottom_sheet_behavior = 2132017292;
    public static final int bottomsheet_action_collapse = 2132017293;
    public static final int bottomsheet_action_expand = 2132017294;
    public static final int bottomsheet_action_expand_halfway = 2132017295;
    public static final int bottomsheet_drag_handle_clicked = 2132017296;
    public static final int bottomsheet_drag_handle_content_description = 2132017297;
    public static final int cadet_rank = 2132017308;
    public static final int call_notification_answer_action = 2132017309;
    public static final int call_notification_answer_video_action = 2132017310;
    public static final int call_notification_decline_action = 2132017311;
    public static final int call_notification_hang_up_action = 2132017312;
    public static final int call_notification_incoming_text = 2132017313;
    public static final int call_notification_ongoing_text = 2132017314;
    public static final int call_notification_screening_text = 2132017315;
    public static final int captain_rank = 2132017317;
    public static final int catcher_activate_offer = 2132017320;
    public static final int catcher_notice_dialog_description = 2132017321;
    public static final int catcher_notice_dialog_description_header = 2132017322;
    /**
     * Unlike the fields above, this one and the five after it have no initializer. They are blank
     * finals assigned in the static block below, so they are not constant variables. Other classes
     * read them through a field access, which first triggers initialization of this class, and
     * they cannot appear as switch case labels or annotation values. Java's definite-assignment
     * rule requires each one to be assigned exactly once in that block, or the class does not
     * compile.
     */
    public static final int catcher_offer_badge_conditional_part_1;
    public static final int catcher_offer_badge_conditional_part_2;
    public static final int catcher_offer_badge_conditional_part_3;
    public static final int catcher_offer_badge_redeemed_part_1;
    public static final int catcher_offer_badge_redeemed_part_2;
    public static final int catcher_offer_timer_conditional_text;
    /**
     * The value picks up right after the six blank fields above, whose static-block values run
     * from 2132017323 to 2132017328. The rising order therefore holds even across fields declared
     * without a value.
     */
    public static final int catcher_only_with_delicard = 2132017329;
    public static final int catcher_promotion_price = 2132017330;
    public static final int character_counter_content_description = 2132017337;
    public static final int character_counter_overflowed_content_description = 2132017338;
    public static final int character_counter_pattern = 2132017339;
    public static final int check = 2132017340;
    public static final int check_all = 2132017341;
    public static final int clear_text_end_icon_content_description = 2132017351;
    /**
     * The values in this group run one apart from 2132017383 through 2132017388, then skip one to
     * 2132017390. The spacing within a group of similarly named fields is not guaranteed to be
     * uniform either.
     */
    public static final int common_google_play_services_enable_button = 2132017383;
    public static final int common_google_play_services_enable_text = 2132017384;
    public static final int common_google_play_services_enable_title = 2132017385;
    public static final int common_google_play_services_install_button = 2132017386;
    public static final int common_google_play_services_install_text = 2132017387;
    public static final int common_google_play_services_install_title = 2132017388;
    public static final int common_google_play_services_notification_ticker = 2132017390;
    public static final int common_google_play_services_unknown_issue = 2132017391;
    public static final int common_google_play_services_unsupported_text = 2132017392;
    public static final int common_google_play_services_update_button = 2132017393;
    public static final int common_google_play_services_update_text = 2132017394;
    public static final int common_google_play_services_update_title = 2132017395;
    public static final int common_google_play_services_updating_text = 2132017396;
    public static final int common_google_play_services_wear_update_text = 2132017397;
    public static final int common_open_on_phone = 2132017398;
    public static final int common_signin_button_text = 2132017399;
    public static final int common_signin_button_text_long = 2132017400;
    public static final int common_used = 2132017401;
    public static final int dialog_appvent_intro_title = 2132017436;
    public static final int dialog_appvent_notice_title = 2132017437;
    public static final int discover = 2132017464;
    public static final int dont_show_anymore = 2132017466;
    public static final int equals = 2132017477;
    public static final int error_a11y_label = 2132017478;
    public static final int error_description = 2132017482;
    public static final int error_header = 2132017487;
    public static final int error_icon_content_description = 2132017488;
    public static final int exposed_dropdown_menu_content_description = 2132017554;
    /**
     * This block of similarly named fields is contiguous, from 2132017555 to 2132017576 (22 values
     * for 22 fields). Even so, no shown code relies on that contiguity.
     */
    public static final int fa_arrow_right = 2132017555;
    public static final int fa_barcode = 2132017556;
    public static final int fa_check = 2132017557;
    public static final int fa_check_circle = 2132017558;
    public static final int fa_close = 2132017559;
    public static final int fa_exlamation_point = 2132017560;
    public static final int fa_eye = 2132017561;
    public static final int fa_eye_slash = 2132017562;
    public static final int fa_info_circle = 2132017563;
    public static final int fa_left_arrow = 2132017564;
    public static final int fa_lightbulb = 2132017565;
    public static final int fa_location = 2132017566;
    public static final int fa_long_arrow_right = 2132017567;
    public static final int fa_minus = 2132017568;
    public static final int fa_pen = 2132017569;
    public static final int fa_plus = 2132017570;
    public static final int fa_search = 2132017571;
    public static final int fa_share = 2132017572;
    public static final int fa_star = 2132017573;
    public static final int fa_thrash = 2132017574;
    public static final int fa_times_circle = 2132017575;
    public static final int fa_x_circle = 2132017576;
    public static final int fab_transformation_scrim_behavior = 2132017577;
    public static final int fab_transformation_sheet_behavior = 2132017578;
    public static final int fcm_fallback_notification_channel_label = 2132017601;
    public static final int final_points_description_part_1 = 2132017606;
    public static final int final_points_description_part_2 = 2132017607;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017685;
    public static final int icon_arrow_right = 2132017689;
    public static final int icon_content_description = 2132017690;
    public static final int incorrect_url = 2132017693;
    public static final int item_view_role_description = 2132017710;
    public static final int m3_ref_typeface_brand_medium = 2132017734;
    public static final int m3_ref_typeface_brand_regular = 2132017735;
    public static final int m3_ref_typeface_plain_medium = 2132017736;
    public static final int m3_ref_typeface_plain_regular = 2132017737;
    public static final int m3_sys_motion_easing_emphasized = 2132017738;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017739;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017740;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132017741;
    public static final int m3_sys_motion_easing_legacy = 2132017742;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132017743;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132017744;
    public static final int m3_sys_motion_easing_linear = 2132017745;
    public static final int m3_sys_motion_easing_standard = 2132017746;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132017747;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132017748;
    public static final int material_clock_display_divider = 2132017756;
    public static final int material_clock_toggle_content_description = 2132017757;
    public static final int material_hour_24h_suffix = 2132017758;
    public static final int material_hour_selection = 2132017759;
    public static final int material_hour_suffix = 2132017760;
    public static final int material_minute_selection = 2132017761;
    public static final int material_minute_suffix = 2132017762;
    public static final int material_motion_easing_accelerated = 2132017763;
    public static final int material_motion_easing_decelerated = 2132017764;
    public static final int material_motion_easing_emphasized = 2132017765;
    public static final int material_motion_easing_linear = 2132017766;
    public static final int material_motion_easing_standard = 2132017767;
    public static final int material_slider_range_end = 2132017768;
    public static final int material_slider_range_start = 2132017769;
    public static final int material_slider_value = 2132017770;
    public static final int material_timepicker_am = 2132017771;
    public static final int material_timepicker_clock_mode_description = 2132017772;
    public static final int material_timepicker_hour = 2132017773;
    public static final int material_timepicker_minute = 2132017774;
    public static final int material_timepicker_pm = 2132017775;
    public static final int material_timepicker_select_time = 2132017776;
    public static final int material_timepicker_text_input_mode_description = 2132017777;
    public static final int meat_action_details = 2132017778;
    public static final int meat_activate = 2132017779;
    public static final int meat_activate_account = 2132017780;
    public static final int meat_activate_and_do_quiz = 2132017781;
    public static final int meat_answer_log_in_first = 2132017782;
    public static final int meat_answer_not_logged = 2132017783;
    public static final int meat_answer_wrong_description = 2132017784;
    /**
     * Another blank final, assigned 2132017785 in the static block. That number sits between the
     * neighbors declared just above and below it (2132017784 and 2132017786), so the value order
     * still matches the declaration order. Other classes read it at run time rather than copying
     * it in.
     */
    public static final int meat_applaud;
    public static final int meat_check_yourself = 2132017786;
    public static final int meat_claim_knowledge = 2132017787;
    public static final int meat_claim_knowledge_fifth = 2132017788;
    public static final int meat_claim_knowledge_first = 2132017789;
    public static final int meat_claim_knowledge_fourth = 2132017790;
    public static final int meat_claim_knowledge_in_meat_encyclopedia = 2132017791;
    public static final int meat_claim_knowledge_in_meat_encyclopedia_description = 2132017792;
    public static final int meat_claim_knowledge_second = 2132017793;
    public static final int meat_claim_knowledge_third = 2132017794;
    public static final int meat_close_enough = 2132017795;
    public static final int meat_coupon_details_closure = 2132017796;
    public static final int meat_coupon_details_desc_1 = 2132017797;
    public static final int meat_coupon_details_desc_2 = 2132017798;
    public static final int meat_do_quiz = 2132017799;
    public static final int meat_do_you_know = 2132017800;
    public static final int meat_go_to_meat_encyclopedia = 2132017801;
    public static final int meat_go_to_products = 2132017802;
    public static final int meat_maybe_you_are_right = 2132017803;
    /**
     * These three blank finals receive 2132017806, 2132017807 and 2132017808 in the static block,
     * each filling the span between 2132017803 above and 2132017809 below. Any new assignment
     * there must be unique, or two names will map to one identifier.
     */
    public static final int meat_offer_used;
    public static final int meat_only_today;
    public static final int meat_promotion_reward;
    public static final int meat_question_header = 2132017809;
    public static final int meat_quiz_app_name = 2132017810;
    public static final int meat_regulations_action_time = 2132017811;
    /**
     * Blank final assigned 2132017812 in the static block, between 2132017811 and 2132017813.
     * Because the value is not a compile-time constant, it cannot be used as a case label.
     */
    public static final int meat_second_quiz;
    public static final int meat_simple_rules = 2132017813;
    public static final int meat_simple_rules_description_down = 2132017814;
    public static final int meat_simple_rules_description_up = 2132017815;
    public static final int meat_simple_rules_first = 2132017816;
    public static final int meat_simple_rules_first_header = 2132017817;
    public static final int meat_simple_rules_fourth = 2132017818;
    public static final int meat_simple_rules_fourth_header = 2132017819;
    public static final int meat_simple_rules_fourth_not_logged = 2132017820;
    public static final int meat_simple_rules_second = 2132017821;
    public static final int meat_simple_rules_second_header = 2132017822;
    public static final int meat_simple_rules_third = 2132017823;
    public static final int meat_simple_rules_third_header = 2132017824;
    public static final int meat_sunday_desc_down = 2132017825;
    public static final int meat_sunday_desc_up = 2132017826;
    public static final int meat_tasty_hints = 2132017827;
    public static final int meat_try_one_more = 2132017828;
    /**
     * A long contiguous run starts here: each field is one above the previous, from 2132017857 up
     * to 2132017918 at the last timepicker entry, 62 values for 62 fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2132017857;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132017858;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132017859;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017860;
    public static final int mtrl_checkbox_button_icon_path_name = 2132017861;
    public static final int mtrl_checkbox_button_path_checked = 2132017862;
    public static final int mtrl_checkbox_button_path_group_name = 2132017863;
    public static final int mtrl_checkbox_button_path_name = 2132017864;
    public static final int mtrl_checkbox_button_path_unchecked = 2132017865;
    public static final int mtrl_checkbox_state_description_checked = 2132017866;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132017867;
    public static final int mtrl_checkbox_state_description_unchecked = 2132017868;
    public static final int mtrl_chip_close_icon_content_description = 2132017869;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132017870;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132017871;
    public static final int mtrl_picker_a11y_next_month = 2132017872;
    public static final int mtrl_picker_a11y_prev_month = 2132017873;
    public static final int mtrl_picker_announce_current_range_selection = 2132017874;
    public static final int mtrl_picker_announce_current_selection = 2132017875;
    public static final int mtrl_picker_announce_current_selection_none = 2132017876;
    public static final int mtrl_picker_cancel = 2132017877;
    public static final int mtrl_picker_confirm = 2132017878;
    public static final int mtrl_picker_date_header_selected = 2132017879;
    public static final int mtrl_picker_date_header_title = 2132017880;
    public static final int mtrl_picker_date_header_unselected = 2132017881;
    public static final int mtrl_picker_day_of_week_column_header = 2132017882;
    public static final int mtrl_picker_end_date_description = 2132017883;
    public static final int mtrl_picker_invalid_format = 2132017884;
    public static final int mtrl_picker_invalid_format_example = 2132017885;
    public static final int mtrl_picker_invalid_format_use = 2132017886;
    public static final int mtrl_picker_invalid_range = 2132017887;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132017888;
    public static final int mtrl_picker_navigate_to_year_description = 2132017889;
    public static final int mtrl_picker_out_of_range = 2132017890;
    public static final int mtrl_picker_range_header_only_end_selected = 2132017891;
    public static final int mtrl_picker_range_header_only_start_selected = 2132017892;
    public static final int mtrl_picker_range_header_selected = 2132017893;
    public static final int mtrl_picker_range_header_title = 2132017894;
    public static final int mtrl_picker_range_header_unselected = 2132017895;
    public static final int mtrl_picker_save = 2132017896;
    public static final int mtrl_picker_start_date_description = 2132017897;
    public static final int mtrl_picker_text_input_date_hint = 2132017898;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132017899;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132017900;
    public static final int mtrl_picker_text_input_day_abbr = 2132017901;
    public static final int mtrl_picker_text_input_month_abbr = 2132017902;
    public static final int mtrl_picker_text_input_year_abbr = 2132017903;
    public static final int mtrl_picker_today_description = 2132017904;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017905;
    public static final int mtrl_picker_toggle_to_day_selection = 2132017906;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132017907;
    public static final int mtrl_picker_toggle_to_year_selection = 2132017908;
    public static final int mtrl_switch_thumb_group_name = 2132017909;
    public static final int mtrl_switch_thumb_path_checked = 2132017910;
    public static final int mtrl_switch_thumb_path_morphing = 2132017911;
    public static final int mtrl_switch_thumb_path_name = 2132017912;
    public static final int mtrl_switch_thumb_path_pressed = 2132017913;
    public static final int mtrl_switch_thumb_path_unchecked = 2132017914;
    public static final int mtrl_switch_track_decoration_path = 2132017915;
    public static final int mtrl_switch_track_path = 2132017916;
    public static final int mtrl_timepicker_cancel = 2132017917;
    public static final int mtrl_timepicker_confirm = 2132017918;
    public static final int not_logged_products_see_products = 2132017940;
    public static final int omnibus_price_closure = 2132017949;
    /**
     * These four blank finals get 2132017950 through 2132017953 in the static block, filling the
     * space between the field declared just above them (2132017949) and the one just below
     * (2132017955). Reading any of them from another class forces this class to initialize first.
     */
    public static final int omnibus_price_closure_fresh;
    public static final int omnibus_price_closure_normal;
    public static final int omnibus_price_default_message;
    public static final int omnibus_price_fresh_message;
    public static final int one = 2132017955;
    public static final int open = 2132017958;
    public static final int password_toggle_content_description = 2132017963;
    public static final int path_password_eye = 2132017965;
    public static final int path_password_eye_mask_strike_through = 2132017966;
    public static final int path_password_eye_mask_visible = 2132017967;
    public static final int path_password_strike_through = 2132017968;
    public static final int percent_value = 2132017969;
    public static final int points_to_next_level_part_1 = 2132017992;
    public static final int points_to_next_level_part_2 = 2132017993;
    /**
     * The jump here is 7 (2132018000 − 2132017993). The values that follow keep rising with
     * irregular spacing up to the last field.
     */
    public static final int private_rank = 2132018000;
    public static final int refresh_data_button = 2132018034;
    public static final int regulations = 2132018065;
    public static final int regulations_dates = 2132018066;
    public static final int search_menu_title = 2132018252;
    public static final int searchbar_scrolling_view_behavior = 2132018254;
    public static final int searchview_clear_text_content_description = 2132018255;
    public static final int searchview_navigation_content_description = 2132018256;
    public static final int side_sheet_accessibility_pane_title = 2132018288;
    public static final int side_sheet_behavior = 2132018289;
    public static final int skip = 2132018290;
    public static final int status_bar_notification_info_overflow = 2132018324;
    public static final int sunday_plug_header = 2132018331;
    public static final int three = 2132018380;
    public static final int time_left_header = 2132018381;
    /**
     * These three blank finals are assigned 2132018382, 2132018383 and 2132018384 in the static
     * block, after 2132018381 and before 2132018402. They are therefore read at run time and
     * cannot serve as constant expressions elsewhere.
     */
    public static final int time_left_header_short;
    public static final int timer_active_offer;
    public static final int timer_redeemed_offer;
    /**
     * The largest value in the table, 2132018402, is still below Integer.MAX_VALUE (2147483647),
     * so every field fits in an int. The widest spread between any two fields is 2132018402 −
     * 2132017153 = 1249, so subtracting one identifier from another cannot overflow.
     */
    public static final int two = 2132018402;

    static {
        // The static initializer runs once, when the class is first initialized, and the
        // assignments take effect in textual order. Each blank final above must be assigned
        // exactly once, here and only here: a missing or repeated assignment is a compile error.
        // Until this block completes, the blank fields hold 0.
        catcher_offer_badge_conditional_part_1 = 2132017323;
        catcher_offer_badge_conditional_part_2 = 2132017324;
        catcher_offer_badge_conditional_part_3 = 2132017325;
        catcher_offer_badge_redeemed_part_1 = 2132017326;
        catcher_offer_badge_redeemed_part_2 = 2132017327;
        catcher_offer_timer_conditional_text = 2132017328;
        // Same pattern as the block above: one assignment per blank field. The value is chosen to
        // lie between its declared neighbors, 2132017784 and 2132017786.
        meat_applaud = 2132017785;
        meat_offer_used = 2132017806;
        meat_only_today = 2132017807;
        meat_promotion_reward = 2132017808;
        meat_second_quiz = 2132017812;
        // The four assignments here fill 2132017950 to 2132017953 in the same order the fields are
        // declared. Swapping two of them would silently swap what the two names identify.
        omnibus_price_closure_fresh = 2132017950;
        omnibus_price_closure_normal = 2132017951;
        omnibus_price_default_message = 2132017952;
        omnibus_price_fresh_message = 2132017953;
        // The last three assignments complete initialization. After this point no field in the
        // class changes for the life of the class loader.
        time_left_header_short = 2132018382;
        timer_active_offer = 2132018383;
        timer_redeemed_offer = 2132018384;
    }
}
