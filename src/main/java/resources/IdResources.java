/*
 * Table of int identifiers, one public static final per name. Most are compile-time constants
 * whose values are copied into referencing classes, so changing one needs those classes
 * recompiled. Six are blank finals assigned in the static block; they are read from the field at
 * run time, so a change to them reaches callers without recompiling the callers. Values are all
 * distinct and rise in declaration order.
 */
package resources;

/**
 * Abstract, so it cannot be created with new; its fields are used statically.
 */
public abstract class IdResources {

	/**
	 * Values rise by one at times but also jump, for example from 2131361845 here to 2131361855 on
	 * the next line, so no identifier can be worked out from a neighbour's.
	 */
	public static final int action0 = 2131361845;
	public static final int action_bar = 2131361855;
	public static final int action_bar_activity_content = 2131361856;
	public static final int action_bar_container = 2131361857;
	public static final int action_bar_root = 2131361858;
	public static final int action_bar_spinner = 2131361859;
	public static final int action_bar_subtitle = 2131361860;
	public static final int action_bar_title = 2131361861;
	public static final int action_container = 2131361862;
	public static final int action_context_bar = 2131361863;
	public static final int action_divider = 2131361865;
	public static final int action_image = 2131361866;
	public static final int action_menu_divider = 2131361867;
	public static final int action_menu_presenter = 2131361868;
	public static final int action_mode_bar = 2131361869;
	public static final int action_mode_bar_stub = 2131361870;
	public static final int action_mode_close_button = 2131361871;
	public static final int action_text = 2131361874;
	public static final int actions = 2131361935;
	public static final int activity_chooser_view_content = 2131361940;
	public static final int add = 2131361943;
	public static final int alertTitle = 2131361961;
	public static final int async = 2131361984;
	public static final int blocking = 2131362047;
	public static final int bottom = 2131362049;
	public static final int box_count = 2131362065;
	public static final int button = 2131362077;
	public static final int buttonPanel = 2131362079;
	public static final int cancel_action = 2131362087;
	/**
	 * Blank final set in the static block; as a non-constant it cannot label a switch case, and
	 * reading it forces the class to initialize, unlike reading cancel_action above.
	 */
	public static final int cancel_button;
	public static final int center = 2131362136;
	public static final int checkbox = 2131362151;
	public static final int chronometer = 2131362154;
	/**
	 * Three blank finals in a row whose values, 2131362185 to 2131362187, sit just below
	 * com_facebook_smart_instructions_0 at 2131362188, so the ascending order holds across
	 * constant and non-constant fields.
	 */
	public static final int com_facebook_device_auth_instructions;
	public static final int com_facebook_fragment_container;
	public static final int com_facebook_login_fragment_progress_bar;
	/**
	 * Constants again from here: these two values are copied into callers, so changing them needs
	 * the callers recompiled, unlike the three fields just above.
	 */
	public static final int com_facebook_smart_instructions_0 = 2131362188;
	public static final int com_facebook_smart_instructions_or = 2131362189;
	/**
	 * Blank final; the static block gives it 2131362198, which lies between
	 * com_facebook_smart_instructions_or and contentPanel.
	 */
	public static final int confirmation_code;
	public static final int contentPanel = 2131362210;
	public static final int custom = 2131362236;
	public static final int customPanel = 2131362237;
	public static final int decor_content_parent = 2131362259;
	public static final int default_activity_button = 2131362260;
	public static final int edit_query = 2131362372;
	public static final int end_padder = 2131362384;
	public static final int expand_activities_button = 2131362449;
	public static final int expanded_menu = 2131362452;
	public static final int forever = 2131362489;
	public static final int home = 2131362769;
	public static final int icon = 2131362779;
	public static final int icon_group = 2131362788;
	public static final int image = 2131362795;
	public static final int info = 2131362824;
	public static final int inline = 2131362833;
	public static final int italic = 2131362840;
	public static final int left = 2131363071;
	public static final int line1 = 2131363080;
	public static final int line3 = 2131363081;
	public static final int listMode = 2131363084;
	public static final int list_item = 2131363087;
	public static final int media_actions = 2131363191;
	public static final int message = 2131363195;
	public static final int multiply = 2131363279;
	public static final int none = 2131363307;
	public static final int normal = 2131363308;
	public static final int notification_background = 2131363315;
	public static final int notification_main_column = 2131363316;
	public static final int notification_main_column_container = 2131363317;
	public static final int open_graph = 2131363339;
	public static final int page = 2131363350;
	public static final int parentPanel = 2131363355;
	/**
	 * Blank final set to 2131363414, one below progress_circular; it cannot be a case label,
	 * though comparing it with == still works.
	 */
	public static final int progress_bar;
	public static final int progress_circular = 2131363415;
	public static final int progress_horizontal = 2131363416;
	public static final int radio = 2131363462;
	public static final int right = 2131363523;
	public static final int right_icon = 2131363528;
	public static final int right_side = 2131363529;
	public static final int screen = 2131363581;
	public static final int scrollIndicatorDown = 2131363586;
	public static final int scrollIndicatorUp = 2131363587;
	public static final int scrollView = 2131363589;
	public static final int search_badge = 2131363592;
	public static final int search_bar = 2131363593;
	public static final int search_button = 2131363598;
	public static final int search_close_btn = 2131363599;
	public static final int search_edit_frame = 2131363600;
	public static final int search_go_btn = 2131363601;
	public static final int search_mag_icon = 2131363603;
	public static final int search_plate = 2131363604;
	public static final int search_src_text = 2131363606;
	public static final int search_voice_btn = 2131363620;
	public static final int select_dialog_listview = 2131363630;
	public static final int shortcut = 2131363651;
	public static final int spacer = 2131363700;
	public static final int split_action_bar = 2131363708;
	public static final int src_atop = 2131363713;
	public static final int src_in = 2131363714;
	public static final int src_over = 2131363715;
	public static final int standard = 2131363716;
	public static final int status_bar_latest_event_content = 2131363726;
	public static final int submenuarrow = 2131363740;
	public static final int submit_area = 2131363741;
	public static final int tabMode = 2131363802;
	public static final int tag_transition_group = 2131363813;
	public static final int text = 2131363820;
	public static final int text2 = 2131363822;
	public static final int textSpacerNoButtons = 2131363831;
	public static final int textSpacerNoTitle = 2131363832;
	public static final int time = 2131363852;
	public static final int title = 2131363855;
	public static final int titleDividerNoCustom = 2131363856;
	public static final int title_template = 2131363859;
	public static final int top = 2131363863;
	public static final int topPanel = 2131363865;
	public static final int uniform = 2131363886;
	public static final int unknown = 2131363889;
	public static final int up = 2131363891;
	/**
	 * Highest value in the table, 2131364001, far above up at 2131363891 on the line before.
	 */
	public static final int wrap_content = 2131364001;

	static {
		// Assigns each of the six blank finals exactly once, as Java requires; leaving one out or
		// assigning it twice fails compilation, and the block runs once, on the class's first
		// initialization.
		cancel_button = 2131362088;
		com_facebook_device_auth_instructions = 2131362185;
		com_facebook_fragment_container = 2131362186;
		com_facebook_login_fragment_progress_bar = 2131362187;
		confirmation_code = 2131362198;
		progress_bar = 2131363414;
	}
}
