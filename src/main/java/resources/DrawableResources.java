/*
 * Table of int identifiers named after drawable resources, one public static final per name. Every
 * entry but one is a compile-time constant, so its value is copied into each class that uses it,
 * and a change here reaches a caller only once that caller is recompiled. com_facebook_close is
 * instead a blank final set in the static block, so reads of it go through the field at run time.
 * Values are all distinct and rise in declaration order.
 */
package resources;

/**
 * Declared abstract, so it cannot be created with new; its static fields are used directly through
 * the class name.
 */
public abstract class DrawableResources {

	/**
	 * Values climb but skip numbers, for example 2131230834 is followed by 2131230836, so an
	 * identifier cannot be worked out by adding one to a neighbour's value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230831;
	public static final int abc_action_bar_item_background_material = 2131230832;
	public static final int abc_btn_borderless_material = 2131230833;
	public static final int abc_btn_check_material = 2131230834;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230836;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230837;
	public static final int abc_btn_colored_material = 2131230838;
	public static final int abc_btn_default_mtrl_shape = 2131230839;
	public static final int abc_btn_radio_material = 2131230840;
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
	/**
	 * 2131230868 follows 2131230866 on the line above, another number absent from this class.
	 */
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
	/**
	 * 2131230894 and 2131230895 appear nowhere here, between the spinner entry above and this one.
	 */
	public static final int abc_switch_thumb_material = 2131230896;
	public static final int abc_switch_track_mtrl_alpha = 2131230897;
	public static final int abc_tab_indicator_material = 2131230898;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230899;
	public static final int abc_text_cursor_material = 2131230900;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230904;
	public static final int abc_textfield_default_mtrl_alpha = 2131230905;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230906;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230907;
	public static final int abc_textfield_search_material = 2131230908;
	public static final int abc_vector_test = 2131230909;
	/**
	 * A new run starts at 2131231032; since no two fields share a value, any of the constant ones
	 * can serve as switch case labels without a duplicate-label error.
	 */
	public static final int com_facebook_auth_dialog_background = 2131231032;
	public static final int com_facebook_auth_dialog_cancel_background = 2131231033;
	public static final int com_facebook_auth_dialog_header_background = 2131231034;
	public static final int com_facebook_button_background = 2131231035;
	public static final int com_facebook_button_icon = 2131231036;
	public static final int com_facebook_button_icon_blue = 2131231037;
	public static final int com_facebook_button_icon_white = 2131231038;
	public static final int com_facebook_button_like_background = 2131231039;
	public static final int com_facebook_button_like_icon_selected = 2131231040;
	/**
	 * Blank final: Java requires it to be assigned exactly once in the static block, so removing
	 * that assignment or adding a second fails compilation. As it is not a constant expression it
	 * cannot be a switch case label, and reading it triggers class initialization, unlike reading
	 * the constants.
	 */
	public static final int com_facebook_close;
	public static final int com_facebook_favicon_blue = 2131231048;
	/**
	 * Unlike the first run, these twelve values follow each other without skips, from 2131231531
	 * to 2131231542.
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
	 * The last two entries, 2131231634 and 2131231635, keep the ascending order that the rest of
	 * the table follows.
	 */
	public static final int tooltip_frame_dark = 2131231634;
	public static final int tooltip_frame_light = 2131231635;

	static {
		// Runs once, on the first initialization of the class, which reading com_facebook_close
		// itself triggers, so readers outside this class see 2131231047 rather than the default 0.
		com_facebook_close = 2131231047;
	}
}
