/*
 * Holds named int ids as public static final fields on an abstract class that has no methods and
 * no instance state, and callers read a value by class and field name. Fields with an initializer
 * on the declaration are compile-time constants, which javac copies into every class that reads
 * them. The rest are blank finals that get their values in the static block at the end, so a read
 * goes through the field and first triggers this class's initialization. Both kinds interleave in
 * one sequence of values that rises in declaration order.
 */
package app.ids;

/**
 * Declared abstract, so it can't be created with new and serves only as a holder of static values;
 * with no instance fields, even a subclass instance would carry no state from here. A new field
 * takes one of two forms: an initializer on the declaration makes a constant usable in switch case
 * labels and annotation values, while a bare declaration must be paired with exactly one
 * assignment in the static block below.
 */
public abstract class ResourceIds {

    /**
     * The fourteen uppercase names run one apart, from ALT at 2131361792 to TOP_START at
     * 2131361805 (2131361792 + 13). They come before the lowercase names because the ordering
     * follows character codes, and uppercase letters have lower codes than lowercase letters.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;

    /**
     * Values are not contiguous: accelerate is 2131361807, two above TOP_START's 2131361805, and
     * no field here holds 2131361806. The next name jumps again to 2131361810, so one id can't be
     * computed from another by adding an offset, and each must be read from its own field.
     */
    public static final int accelerate = 2131361807;
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * Names sort as strings, not as numbers, so the suffix does not predict the value: _1 is
     * 2131361812, _10 through _19 follow at 2131361813 to 2131361822, and only then does _2 come,
     * at 2131361823. Turning an index into one of these thirty-two ids, from _0 at 2131361811 to
     * _9 at 2131361842, needs a lookup by name rather than base plus index.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * action sits at 2131361844, two above accessibility_custom_action_9's 2131361842. action0 at
     * 2131361845 comes right after it because a name sorts directly before any longer name that
     * starts with it.
     */
    public static final int action = 2131361844;
    public static final int action0 = 2131361845;
    /**
     * actionDown (2131361851) and actionUp (2131361854) precede action_bar (2131361855) because
     * uppercase D and U have lower character codes than the underscore. actionDownUp at 2131361852
     * falls between them by the prefix rule.
     */
    public static final int actionDown = 2131361851;
    public static final int actionDownUp = 2131361852;
    public static final int actionUp = 2131361854;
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
    /**
     * actions at 2131361935 is 61 above action_text's 2131361874. No arithmetic on these values
     * holds across such steps, so a range check spanning two names would also take in numbers that
     * have no field here.
     */
    public static final int actions = 2131361935;
    /**
     * First blank final: it has no initializer, so it is not a constant variable and gets
     * 2131361937 from the static block. That value falls between actions (2131361935) and
     * activity_chooser_view_content (2131361940), so both forms share one numbering. Being blank,
     * it can't be a switch case label, and each read loads the field instead of a copied literal.
     */
    public static final int activateAccountModule;
    public static final int activation_button;
    public static final int activity_chooser_view_content = 2131361940;
    public static final int add = 2131361943;
    public static final int adjust_height = 2131361951;
    public static final int adjust_width = 2131361952;
    /**
     * agreement_checkbox and agreement_checkbox_text get 2131361956 and 2131361957 in the static
     * block. Renaming either means renaming its assignment as well, because the block names each
     * field and a blank final left unassigned does not compile.
     */
    public static final int agreement_checkbox;
    public static final int agreement_checkbox_text;
    public static final int alertTitle = 2131361961;
    public static final int aligned = 2131361962;
    public static final int allStates = 2131361965;
    public static final int always = 2131361967;
    public static final int animateToEnd = 2131361970;
    public static final int animateToStart = 2131361971;
    public static final int antiClockwise = 2131361972;
    public static final int anticipate = 2131361973;
    public static final int arc = 2131361975;
    public static final int asConfigured = 2131361980;
    public static final int async = 2131361984;
    public static final int auto = 2131361985;
    public static final int autoComplete = 2131361986;
    public static final int autoCompleteToEnd = 2131361987;
    public static final int autoCompleteToStart = 2131361988;
    /**
     * background is blank (2131362000) while its neighbour background_image_view is inline
     * (2131362002). This matters when a value changes: a new value for background reaches every
     * reader once this class is rebuilt, but a new value for background_image_view stays out of
     * any class compiled against the old one until that class is recompiled.
     */
    public static final int background;
    public static final int background_image_view = 2131362002;
    public static final int barrier = 2131362024;
    /**
     * The four blank barrier_ fields take 2131362031 through 2131362034, one apart, just below
     * barrier_tabs at 2131362035, which is inline, so names with a common prefix can mix both
     * forms.
     */
    public static final int barrier_group_bottom;
    public static final int barrier_group_top;
    public static final int barrier_header;
    public static final int barrier_image_bottom;
    public static final int barrier_tabs = 2131362035;
    public static final int baseline = 2131362036;
    /**
     * beerClosureWhite (2131362037) sorts before beer_closure (2131362038) because uppercase C has
     * a lower code than the underscore; beer_closure_background follows at 2131362039 by the
     * prefix rule.
     */
    public static final int beerClosureWhite;
    public static final int beer_closure;
    public static final int beer_closure_background;
    public static final int beginning = 2131362041;
    public static final int bestChoice = 2131362043;
    public static final int blocking = 2131362047;
    public static final int bottom = 2131362049;
    public static final int bounce = 2131362060;
    public static final int button = 2131362077;
    public static final int buttonPanel = 2131362079;
    public static final int buttons_guideline;
    public static final int callMeasure = 2131362084;
    public static final int cancel_action = 2131362087;
    public static final int cancel_button = 2131362088;
    /**
     * carViewContentLayout (2131362089) precedes card_view (2131362092) because uppercase V has a
     * lower code than lowercase d; carryVelocity follows at 2131362093 since r comes after d.
     */
    public static final int carViewContentLayout;
    public static final int card_view;
    public static final int carryVelocity = 2131362093;
    /**
     * catcher_details_badge_root (2131362096) is inline, but the next name,
     * catcher_details_badge_text (2131362097), is blank. After it the values jump to 2131362116
     * for the catcher_notice_dialog_ names, then run one apart through
     * catcher_price_badge_price_value_text at 2131362133.
     */
    public static final int catcher_details_badge_root = 2131362096;
    public static final int catcher_details_badge_text;
    public static final int catcher_notice_dialog_badge_image;
    public static final int catcher_notice_dialog_button_activate;
    public static final int catcher_notice_dialog_description_header;
    public static final int catcher_notice_dialog_description_text;
    public static final int catcher_offer_badge_conditional;
    public static final int catcher_offer_badge_redeemed;
    public static final int catcher_offer_description;
    public static final int catcher_offer_header;
    public static final int catcher_offer_image;
    public static final int catcher_offer_image_container;
    public static final int catcher_offer_limit;
    public static final int catcher_offer_price_badge;
    /**
     * catcher_offer_timer_active (2131362128) comes directly before
     * catcher_offer_timer_active_top_label (2131362129), and catcher_offer_timer_conditional
     * (2131362130) before its _text variant (2131362131), because a name precedes its own
     * extensions.
     */
    public static final int catcher_offer_timer_active;
    public static final int catcher_offer_timer_active_top_label;
    public static final int catcher_offer_timer_conditional;
    public static final int catcher_offer_timer_conditional_text;
    public static final int catcher_price_badge_price_unit_text;
    public static final int catcher_price_badge_price_value_text;
    /**
     * catcher_price_badge_root_view ends the run at 2131362134 and is inline, so unlike the blank
     * catcher_ fields just above it, reading it does not trigger this class's initialization.
     */
    public static final int catcher_price_badge_root_view = 2131362134;
    public static final int center = 2131362136;
    public static final int centerCrop = 2131362137;
    public static final int centerInside = 2131362139;
    public static final int chain = 2131362143;
    public static final int chain2 = 2131362144;
    /**
     * check_products (2131362150) precedes checkbox (2131362151) since the underscore has a lower
     * code than lowercase letters. The four names from here to checked alternate blank, inline,
     * blank, inline across 2131362150 to 2131362153.
     */
    public static final int check_products;
    public static final int checkbox = 2131362151;
    public static final int checkbox_text_container;
    public static final int checked = 2131362153;
    public static final int chronometer = 2131362154;
    public static final int circle_center = 2131362155;
    public static final int clear_text = 2131362160;
    public static final int clockwise = 2131362163;
    public static final int close = 2131362164;
    public static final int closest = 2131362169;
    public static final int coil_request_manager = 2131362171;
    public static final int collapseActionView = 2131362178;
    public static final int collapsed = 2131362180;
    /**
     * colonHourMinute and colonMinuteSecond get 2131362181 and 2131362182, right after collapsed
     * at 2131362180; the next inline value, compress, is 13 higher at 2131362195.
     */
    public static final int colonHourMinute;
    public static final int colonMinuteSecond;
    public static final int compress = 2131362195;
    public static final int confirm_button = 2131362197;
    public static final int constraint = 2131362199;
    public static final int container = 2131362204;
    /**
     * content (2131362206) and contentLayout (2131362209) are blank, contentPanel (2131362210) is
     * inline, and content_wrapper (2131362213) is blank again. contentLayout and contentPanel come
     * before content_wrapper because uppercase letters precede the underscore.
     */
    public static final int content;
    public static final int contentLayout;
    public static final int contentPanel = 2131362210;
    public static final int content_wrapper;
    public static final int contiguous = 2131362214;
    public static final int continuousVelocity = 2131362216;
    public static final int coordinator = 2131362220;
    public static final int cos = 2131362223;
    public static final int counterclockwise = 2131362226;
    public static final int cradle = 2131362227;
    public static final int currentState = 2131362234;
    public static final int custom = 2131362236;
    public static final int customPanel = 2131362237;
    public static final int cut = 2131362240;
    public static final int dark = 2131362250;
    public static final int date = 2131362251;
    public static final int date_picker_actions = 2131362253;
    public static final int decelerate = 2131362257;
    public static final int decelerateAndComplete = 2131362258;
    public static final int decor_content_parent = 2131362259;
    public static final int default_activity_button = 2131362260;
    public static final int deltaRelative = 2131362274;
    /**
     * descriptionTxt gets 2131362280, between deltaRelative at 2131362274 and design_bottom_sheet
     * at 2131362282, where "desc" sorts before "desi".
     */
    public static final int descriptionTxt;
    public static final int design_bottom_sheet = 2131362282;
    public static final int design_menu_item_action_area = 2131362283;
    public static final int design_menu_item_action_area_stub = 2131362284;
    public static final int design_menu_item_text = 2131362285;
    public static final int design_navigation_view = 2131362286;
    public static final int dialog_button = 2131362312;
    /**
     * digit_text_view and digit_text_view_half get 2131362328 and 2131362329; disableHome follows
     * at 2131362332.
     */
    public static final int digit_text_view;
    public static final int digit_text_view_half;
    public static final int disableHome = 2131362332;
    public static final int disjoint = 2131362342;
    /**
     * divider (2131362344) and dot (2131362348) are blank, with disjoint at 2131362342 before them
     * and dragAnticlockwise at 2131362349 after.
     */
    public static final int divider;
    public static final int dot;
    public static final int dragAnticlockwise = 2131362349;
    public static final int dragClockwise = 2131362350;
    public static final int dragDown = 2131362351;
    public static final int dragEnd = 2131362352;
    public static final int dragLeft = 2131362353;
    public static final int dragRight = 2131362354;
    public static final int dragStart = 2131362355;
    public static final int dragUp = 2131362356;
    public static final int dropdown_menu = 2131362360;
    public static final int easeIn = 2131362363;
    public static final int easeInOut = 2131362364;
    public static final int easeOut = 2131362365;
    public static final int east = 2131362366;
    public static final int edge = 2131362367;
    public static final int edit_query = 2131362372;
    public static final int elastic = 2131362373;
    public static final int email = 2131362374;
    public static final int embed = 2131362376;
    /**
     * emoji_corner_image and emoji_second take 2131362377 and 2131362378, directly after embed at
     * 2131362376.
     */
    public static final int emoji_corner_image;
    public static final int emoji_second;
    public static final int end = 2131362380;
    public static final int endToStart = 2131362382;
    /**
     * end_guideline (2131362383) sits between endToStart (2131362382) and end_padder (2131362384):
     * endToStart comes first because uppercase T precedes the underscore, and "end_g" sorts before
     * "end_p".
     */
    public static final int end_guideline;
    public static final int end_padder = 2131362384;
    /**
     * errorContainer (2131362389) and errorView (2131362394) come after end_padder (2131362384);
     * the next inline name, expand_activities_button, is 2131362449.
     */
    public static final int errorContainer;
    public static final int errorView;
    public static final int expand_activities_button = 2131362449;
    public static final int expanded = 2131362450;
    public static final int expanded_menu = 2131362452;
    public static final int fade = 2131362460;
    public static final int fill = 2131362465;
    public static final int filled = 2131362471;
    public static final int fitCenter = 2131362478;
    public static final int fitEnd = 2131362479;
    public static final int fitStart = 2131362480;
    public static final int fitXY = 2131362482;
    public static final int fixed = 2131362483;
    public static final int flip = 2131362486;
    public static final int floating = 2131362487;
    public static final int forever = 2131362489;
    /**
     * frost at 2131362713 is 163 above fragment_container_view_tag's 2131362550, another step that
     * rules out deriving neighbouring ids by offset.
     */
    public static final int fragment_container_view_tag = 2131362550;
    public static final int frost = 2131362713;
    public static final int fullscreen_header = 2131362716;
    public static final int ghost_view = 2131362722;
    public static final int ghost_view_holder = 2131362723;
    public static final int gone = 2131362728;
    public static final int group_divider = 2131362735;
    /**
     * Of the six guideline_ names, only guideline_middle (2131362753) is inline; the others hold
     * 2131362747, 2131362748, 2131362756, 2131362757 and 2131362758 from the static block, and
     * half_guideline follows at 2131362759.
     */
    public static final int guideline_badge;
    public static final int guideline_end;
    public static final int guideline_middle = 2131362753;
    public static final int guideline_start;
    public static final int guideline_timer;
    public static final int guideline_top;
    public static final int half_guideline;
    /**
     * header (2131362761) and headerTxt (2131362762) are blank, while header_title (2131362763) is
     * inline; headerTxt precedes header_title because uppercase T precedes the underscore.
     */
    public static final int header;
    public static final int headerTxt;
    public static final int header_title = 2131362763;
    public static final int height = 2131362764;
    public static final int home = 2131362769;
    public static final int homeAsUp = 2131362770;
    public static final int honorRequest = 2131362771;
    public static final int horizontal_only = 2131362773;
    /**
     * hourFirst, hourLabel and hourSecond get 2131362774, 2131362775 and 2131362777, so hourSecond
     * is two above hourLabel. The minute trio below is one apart throughout, so the members of a
     * trio can't be derived from each other by a fixed offset.
     */
    public static final int hourFirst;
    public static final int hourLabel;
    public static final int hourSecond;
    public static final int hybrid = 2131362778;
    public static final int icon = 2131362779;
    public static final int icon_group = 2131362788;
    public static final int icon_only = 2131362789;
    public static final int ifRoom = 2131362791;
    public static final int ignore = 2131362793;
    public static final int ignoreRequest = 2131362794;
    /**
     * image gets 2131362795, one above ignoreRequest at 2131362794; the next name, immediateStop,
     * is 2131362812.
     */
    public static final int image;
    public static final int immediateStop = 2131362812;
    public static final int included = 2131362821;
    public static final int indeterminate = 2131362822;
    public static final int info = 2131362824;
    public static final int info_box_root = 2131362831;
    /**
     * info_box_text (2131362832) is blank, one above the inline info_box_root (2131362831).
     */
    public static final int info_box_text;
    public static final int invisible = 2131362835;
    public static final int inward = 2131362836;
    public static final int italic = 2131362840;
    /**
     * item_catcher_offer_view gets 2131362890, and the next name,
     * item_touch_helper_previous_elevation, is 2131363049, a step of 159.
     */
    public static final int item_catcher_offer_view;
    public static final int item_touch_helper_previous_elevation = 2131363049;
    public static final int item_trivia_bottom_down_box = 2131363050;
    public static final int item_trivia_bottom_down_box_text = 2131363051;
    public static final int item_trivia_bottom_upper_box = 2131363052;
    public static final int item_trivia_bottom_upper_card = 2131363053;
    public static final int item_trivia_image = 2131363054;
    public static final int jumpToEnd = 2131363056;
    public static final int jumpToStart = 2131363057;
    public static final int labeled = 2131363059;
    public static final int layout = 2131363065;
    public static final int left = 2131363071;
    public static final int leftToRight = 2131363075;
    public static final int legacy = 2131363077;
    public static final int light = 2131363079;
    public static final int line1 = 2131363080;
    /**
     * line3 is 2131363081, only one above line1's 2131363080 and one below linear's 2131363082, so
     * the digit in a name says nothing about its value.
     */
    public static final int line3;
    public static final int linear = 2131363082;
    public static final int listMode = 2131363084;
    public static final int list_item = 2131363087;
    /**
     * logo_guideline gets 2131363123, four below m3_side_sheet at 2131363127.
     */
    public static final int logo_guideline;
    public static final int m3_side_sheet = 2131363127;
    public static final int marquee = 2131363147;
    public static final int masked = 2131363148;
    public static final int match_constraint = 2131363149;
    public static final int match_parent = 2131363150;
    public static final int material_clock_display = 2131363151;
    public static final int material_clock_display_and_toggle = 2131363152;
    public static final int material_clock_face = 2131363153;
    public static final int material_clock_hand = 2131363154;
    public static final int material_clock_level = 2131363155;
    public static final int material_clock_period_am_button = 2131363156;
    public static final int material_clock_period_pm_button = 2131363157;
    public static final int material_clock_period_toggle = 2131363158;
    public static final int material_hour_text_input = 2131363159;
    public static final int material_hour_tv = 2131363160;
    public static final int material_label = 2131363161;
    public static final int material_minute_text_input = 2131363162;
    public static final int material_minute_tv = 2131363163;
    public static final int material_textinput_timepicker = 2131363164;
    public static final int material_timepicker_cancel_button = 2131363165;
    public static final int material_timepicker_container = 2131363166;
    public static final int material_timepicker_mode_button = 2131363167;
    public static final int material_timepicker_ok_button = 2131363168;
    public static final int material_timepicker_view = 2131363169;
    public static final int material_value_index = 2131363170;
    public static final int matrix = 2131363171;
    /**
     * meatEncyclopediaHeader (2131363174) sorts before meat_lp_card_badge (2131363178) because
     * uppercase E precedes the underscore.
     */
    public static final int meatEncyclopediaHeader;
    public static final int meat_lp_card_badge = 2131363178;
    public static final int meat_lp_header = 2131363179;
    public static final int meat_lp_recycler = 2131363180;
    public static final int meat_lp_slider_indicator = 2131363181;
    public static final int meat_lp_slider_line = 2131363182;
    public static final int meat_lp_tab_left = 2131363183;
    public static final int meat_lp_tab_right = 2131363184;
    /**
     * The six blank meat_promotion_badge_ fields run from 2131363185 to 2131363190, directly after
     * meat_lp_tab_right at 2131363184 and just before media_actions at 2131363191.
     */
    public static final int meat_promotion_badge_bottom_text_view;
    public static final int meat_promotion_badge_description_view;
    public static final int meat_promotion_badge_image;
    public static final int meat_promotion_badge_price_view;
    public static final int meat_promotion_badge_text_view;
    public static final int meat_promotion_badge_top_text_view;
    public static final int media_actions = 2131363191;
    public static final int message = 2131363195;
    public static final int middle = 2131363200;
    /**
     * middle_horizontal_guideline gets 2131363201, one above middle (2131363200) by the prefix
     * rule and one below mini (2131363202).
     */
    public static final int middle_horizontal_guideline;
    public static final int mini = 2131363202;
    /**
     * minuteFirst, minuteLabel and minuteSecond are one apart, 2131363205 to 2131363207.
     */
    public static final int minuteFirst;
    public static final int minuteLabel;
    public static final int minuteSecond;
    /**
     * moduleBulletinIcon gets 2131363214; month_grid follows at 2131363247.
     */
    public static final int moduleBulletinIcon;
    public static final int month_grid = 2131363247;
    public static final int month_navigation_bar = 2131363248;
    public static final int month_navigation_fragment_toggle = 2131363249;
    public static final int month_navigation_next = 2131363250;
    public static final int month_navigation_previous = 2131363251;
    public static final int month_title = 2131363252;
    public static final int motion_base = 2131363255;
    public static final int mtrl_anchor_parent = 2131363256;
    public static final int mtrl_calendar_day_selector_frame = 2131363257;
    public static final int mtrl_calendar_days_of_week = 2131363258;
    public static final int mtrl_calendar_frame = 2131363259;
    public static final int mtrl_calendar_main_pane = 2131363260;
    public static final int mtrl_calendar_months = 2131363261;
    public static final int mtrl_calendar_selection_frame = 2131363262;
    public static final int mtrl_calendar_text_input_frame = 2131363263;
    public static final int mtrl_calendar_year_selector_frame = 2131363264;
    public static final int mtrl_card_checked_layer_id = 2131363265;
    public static final int mtrl_child_content_container = 2131363266;
    public static final int mtrl_internal_children_alpha_tag = 2131363267;
    public static final int mtrl_motion_snapshot_view = 2131363268;
    public static final int mtrl_picker_fullscreen = 2131363269;
    public static final int mtrl_picker_header = 2131363270;
    public static final int mtrl_picker_header_selection_text = 2131363271;
    public static final int mtrl_picker_header_title_and_selection = 2131363272;
    public static final int mtrl_picker_header_toggle = 2131363273;
    public static final int mtrl_picker_text_input_date = 2131363274;
    public static final int mtrl_picker_text_input_range_end = 2131363275;
    public static final int mtrl_picker_text_input_range_start = 2131363276;
    public static final int mtrl_picker_title_text = 2131363277;
    public static final int mtrl_view_tag_bottom_padding = 2131363278;
    public static final int multiply = 2131363279;
    public static final int nav_controller_view_tag = 2131363282;
    public static final int nav_host_fragment_container = 2131363284;
    public static final int navigation_bar_item_active_indicator_view = 2131363286;
    public static final int navigation_bar_item_icon_container = 2131363287;
    public static final int navigation_bar_item_icon_view = 2131363288;
    public static final int navigation_bar_item_labels_group = 2131363289;
    public static final int navigation_bar_item_large_label_view = 2131363290;
    public static final int navigation_bar_item_small_label_view = 2131363291;
    public static final int navigation_header_container = 2131363294;
    public static final int never = 2131363297;
    public static final int neverCompleteToEnd = 2131363298;
    public static final int neverCompleteToStart = 2131363299;
    public static final int noState = 2131363306;
    public static final int none = 2131363307;
    public static final int normal = 2131363308;
    public static final int north = 2131363309;
    public static final int notification_background = 2131363315;
    public static final int notification_main_column = 2131363316;
    public static final int notification_main_column_container = 2131363317;
    public static final int off = 2131363322;
    /**
     * offer_label (2131363323) comes directly after off (2131363322) by the prefix rule.
     */
    public static final int offer_label;
    /**
     * The three blank omnibus_ text views hold 2131363328 to 2131363330; the inline
     * omnibus_view_container is 2131363332, and no field here holds 2131363331.
     */
    public static final int omnibus_message_text_view;
    public static final int omnibus_price_unit_text_view;
    public static final int omnibus_price_value_text_view;
    public static final int omnibus_view_container = 2131363332;
    public static final int on = 2131363333;
    public static final int onLeft = 2131363335;
    public static final int onRight = 2131363336;
    public static final int outline = 2131363342;
    public static final int outward = 2131363344;
    public static final int overshoot = 2131363348;
    public static final int packed = 2131363349;
    public static final int page_container = 2131363351;
    public static final int parallax = 2131363353;
    public static final int parent = 2131363354;
    public static final int parentPanel = 2131363355;
    public static final int parentRelative = 2131363356;
    public static final int parent_matrix = 2131363357;
    public static final int password_toggle = 2131363364;
    public static final int path = 2131363365;
    public static final int pathRelative = 2131363366;
    public static final int percent = 2131363368;
    public static final int pin = 2131363376;
    public static final int point_symbol = 2131363384;
    public static final int pointsStackRv = 2131363385;
    public static final int position = 2131363388;
    public static final int postLayout = 2131363389;
    public static final int pressed = 2131363390;
    /**
     * product_card_bottom_guideline and product_card_top_guideline get 2131363404 and 2131363405,
     * bottom first because b precedes t.
     */
    public static final int product_card_bottom_guideline;
    public static final int product_card_top_guideline;
    /**
     * progressBar (2131363412) precedes progress_circular (2131363415) because uppercase B has a
     * lower code than the underscore.
     */
    public static final int progressBar;
    public static final int progress_circular = 2131363415;
    public static final int progress_horizontal = 2131363416;
    /**
     * The quiz names fill 2131363429 through 2131363461 without a break, thirty-three values of
     * which eight are inline and twenty-five blank; radio continues at 2131363462. quizCardSunday,
     * quizModule and quizModuleRv lead because uppercase letters precede the underscore.
     */
    public static final int quizCardSunday;
    public static final int quizModule;
    public static final int quizModuleRv;
    public static final int quiz_answer_background;
    public static final int quiz_answer_center_button;
    public static final int quiz_answer_content;
    public static final int quiz_answer_header;
    public static final int quiz_answer_logo;
    public static final int quiz_answer_main_image_view;
    public static final int quiz_answer_not_logged_text;
    public static final int quiz_answer_text;
    /**
     * quiz_answer_wrong (2131363440) and quiz_coupon_view (2131363441) are inline, between blank
     * fields on both sides, so code that needs a switch over quiz ids can use these two as case
     * labels but not their blank neighbours.
     */
    public static final int quiz_answer_wrong = 2131363440;
    public static final int quiz_coupon_view = 2131363441;
    public static final int quiz_error_background;
    public static final int quiz_error_content;
    public static final int quiz_locked_view;
    /**
     * quiz_not_logged_view (2131363445) is inline, between the blank quiz_locked_view (2131363444)
     * and quiz_question_amount_label (2131363446).
     */
    public static final int quiz_not_logged_view = 2131363445;
    public static final int quiz_question_amount_label;
    public static final int quiz_question_background;
    public static final int quiz_question_content = 2131363448;
    public static final int quiz_question_header;
    public static final int quiz_question_image_view;
    /**
     * quiz_question_left_button (2131363451) and quiz_question_logo (2131363452) are inline; the
     * three quiz_question_product_ blanks take 2131363453 to 2131363455.
     */
    public static final int quiz_question_left_button = 2131363451;
    public static final int quiz_question_logo = 2131363452;
    public static final int quiz_question_product_background;
    public static final int quiz_question_product_header;
    public static final int quiz_question_product_subheader;
    public static final int quiz_question_promotion_badge;
    public static final int quiz_question_right_button = 2131363457;
    public static final int quiz_question_subheader;
    public static final int quiz_question_text = 2131363459;
    public static final int quiz_question_trapeze_badge;
    public static final int quiz_question_trapeze_badge_text;
    public static final int radio = 2131363462;
    public static final int rectangles = 2131363480;
    /**
     * refreshButton gets 2131363486, between rectangles (2131363480) and regulationsCard
     * (2131363495).
     */
    public static final int refreshButton;
    public static final int regulationsCard = 2131363495;
    public static final int regulations_text = 2131363498;
    public static final int report_drawn = 2131363501;
    public static final int reverseSawtooth = 2131363508;
    public static final int right = 2131363523;
    public static final int rightToLeft = 2131363527;
    public static final int right_icon = 2131363528;
    public static final int right_side = 2131363529;
    public static final int root = 2131363534;
    public static final int rounded = 2131363538;
    public static final int row_index_key = 2131363540;
    public static final int satellite = 2131363544;
    public static final int save_non_transition_alpha = 2131363549;
    public static final int save_overlay_view = 2131363550;
    public static final int sawtooth = 2131363559;
    public static final int scale = 2131363560;
    public static final int screen = 2131363581;
    public static final int scrollIndicatorDown = 2131363586;
    public static final int scrollIndicatorUp = 2131363587;
    public static final int scrollView = 2131363589;
    public static final int scrollable = 2131363591;
    public static final int search_badge = 2131363592;
    public static final int search_bar = 2131363593;
    public static final int search_bar_text_view = 2131363594;
    public static final int search_button = 2131363598;
    public static final int search_close_btn = 2131363599;
    public static final int search_edit_frame = 2131363600;
    public static final int search_go_btn = 2131363601;
    public static final int search_mag_icon = 2131363603;
    public static final int search_plate = 2131363604;
    public static final int search_src_text = 2131363606;
    public static final int search_view_background = 2131363607;
    public static final int search_view_clear_button = 2131363608;
    public static final int search_view_content_container = 2131363609;
    public static final int search_view_divider = 2131363610;
    public static final int search_view_dummy_toolbar = 2131363611;
    public static final int search_view_edit_text = 2131363612;
    public static final int search_view_header_container = 2131363613;
    public static final int search_view_root = 2131363614;
    public static final int search_view_scrim = 2131363615;
    public static final int search_view_search_prefix = 2131363616;
    public static final int search_view_status_bar_spacer = 2131363617;
    public static final int search_view_toolbar = 2131363618;
    public static final int search_view_toolbar_container = 2131363619;
    public static final int search_voice_btn = 2131363620;
    /**
     * secondFirst, secondLabel and secondSecond hold 2131363622, 2131363623 and 2131363625, two
     * apart at the end, like the hour trio.
     */
    public static final int secondFirst;
    public static final int secondLabel;
    public static final int secondSecond;
    public static final int select_dialog_listview = 2131363630;
    public static final int selected = 2131363632;
    public static final int selection_type = 2131363633;
    public static final int sharedValueSet = 2131363642;
    public static final int sharedValueUnset = 2131363643;
    public static final int shortcut = 2131363651;
    public static final int showCustom = 2131363652;
    public static final int showHome = 2131363656;
    public static final int showTitle = 2131363657;
    public static final int sin = 2131363658;
    /**
     * skip (2131363660) is blank and skipped (2131363662) inline, with skip first by the prefix
     * rule.
     */
    public static final int skip;
    public static final int skipped = 2131363662;
    public static final int slide = 2131363663;
    /**
     * smaller_timer gets 2131363689, four below snackbar_action at 2131363693.
     */
    public static final int smaller_timer;
    public static final int snackbar_action = 2131363693;
    public static final int snackbar_text = 2131363694;
    public static final int south = 2131363699;
    public static final int spacer = 2131363700;
    public static final int special_effects_controller_view_tag = 2131363705;
    public static final int spline = 2131363707;
    public static final int split_action_bar = 2131363708;
    public static final int spread = 2131363709;
    public static final int spread_inside = 2131363710;
    public static final int spring = 2131363711;
    public static final int square = 2131363712;
    public static final int src_atop = 2131363713;
    public static final int src_in = 2131363714;
    public static final int src_over = 2131363715;
    public static final int standard = 2131363716;
    public static final int start = 2131363717;
    public static final int startHorizontal = 2131363720;
    public static final int startToEnd = 2131363721;
    public static final int startVertical = 2131363722;
    /**
     * start_guideline (2131363723) comes after startVertical (2131363722) because uppercase V
     * precedes the underscore, and before staticLayout (2131363724) because r precedes t.
     */
    public static final int start_guideline;
    public static final int staticLayout = 2131363724;
    public static final int staticPostLayout = 2131363725;
    public static final int status_bar_latest_event_content = 2131363726;
    public static final int stop = 2131363734;
    public static final int stretch = 2131363738;
    public static final int submenuarrow = 2131363740;
    public static final int submit_area = 2131363741;
    public static final int tabMode = 2131363802;
    public static final int tag_accessibility_actions = 2131363804;
    public static final int tag_accessibility_clickable_spans = 2131363805;
    public static final int tag_accessibility_heading = 2131363806;
    public static final int tag_accessibility_pane_title = 2131363807;
    public static final int tag_on_apply_window_listener = 2131363808;
    public static final int tag_on_receive_content_listener = 2131363809;
    public static final int tag_on_receive_content_mime_types = 2131363810;
    public static final int tag_screen_reader_focusable = 2131363811;
    public static final int tag_state_description = 2131363812;
    public static final int tag_transition_group = 2131363813;
    public static final int tag_unhandled_key_event_manager = 2131363814;
    public static final int tag_unhandled_key_listeners = 2131363815;
    public static final int tag_window_insets_animation_callback = 2131363816;
    public static final int terrain = 2131363819;
    public static final int text = 2131363820;
    public static final int text1 = 2131363821;
    public static final int text2 = 2131363822;
    public static final int textSpacerNoButtons = 2131363831;
    public static final int textSpacerNoTitle = 2131363832;
    public static final int text_input_end_icon = 2131363839;
    public static final int text_input_error_icon = 2131363840;
    public static final int text_input_start_icon = 2131363841;
    public static final int textinput_counter = 2131363842;
    public static final int textinput_error = 2131363843;
    public static final int textinput_helper_text = 2131363844;
    public static final int textinput_placeholder = 2131363845;
    public static final int textinput_prefix_text = 2131363846;
    public static final int textinput_suffix_text = 2131363847;
    public static final int time = 2131363852;
    /**
     * timer gets 2131363853, one above time (2131363852) by the prefix rule and two below title
     * (2131363855).
     */
    public static final int timer;
    public static final int title = 2131363855;
    public static final int titleDividerNoCustom = 2131363856;
    public static final int title_template = 2131363859;
    public static final int top = 2131363863;
    public static final int topPanel = 2131363865;
    /**
     * top_guideline (2131363869) follows topPanel (2131363865), since uppercase P precedes the
     * underscore.
     */
    public static final int top_guideline;
    public static final int touch_outside = 2131363872;
    public static final int transition_current_scene = 2131363877;
    public static final int transition_layout_save = 2131363878;
    public static final int transition_position = 2131363879;
    public static final int transition_scene_layoutid_cache = 2131363880;
    public static final int transition_transform = 2131363881;
    /**
     * trapeze_guideline gets 2131363882, one below triangle (2131363883).
     */
    public static final int trapeze_guideline;
    public static final int triangle = 2131363883;
    public static final int unchecked = 2131363885;
    public static final int uniform = 2131363886;
    public static final int unlabeled = 2131363890;
    public static final int up = 2131363891;
    public static final int useLogo = 2131363892;
    public static final int vertical_only = 2131363902;
    /**
     * view and view1 are blank at 2131363907 and 2131363908, one apart, with view_offset_helper at
     * 2131363932 after them.
     */
    public static final int view;
    public static final int view1;
    public static final int view_offset_helper = 2131363932;
    public static final int view_promotion_price_container = 2131363938;
    public static final int view_promotion_price_label = 2131363939;
    public static final int view_promotion_price_unit = 2131363940;
    public static final int view_promotion_price_value = 2131363941;
    public static final int view_transition = 2131363957;
    public static final int view_tree_lifecycle_owner = 2131363958;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363959;
    public static final int view_tree_saved_state_registry_owner = 2131363960;
    public static final int view_tree_view_model_store_owner = 2131363961;
    public static final int view_trivia_header = 2131363962;
    public static final int view_trivia_recycler_view = 2131363963;
    public static final int view_trivia_sub_header = 2131363964;
    public static final int visible = 2131363978;
    public static final int visible_removing_fragment_view_tag = 2131363979;
    public static final int west = 2131363981;
    public static final int wide = 2131363983;
    public static final int width = 2131363992;
    public static final int withText = 2131363994;
    public static final int with_icon = 2131363995;
    public static final int withinBounds = 2131363996;
    public static final int wrap = 2131364000;
    public static final int wrap_content = 2131364001;
    public static final int wrap_content_constrained = 2131364002;
    public static final int x_left = 2131364003;
    /**
     * x_right closes the sequence at 2131364004, so the values here span 2131361792 to 2131364004.
     * All are positive and at least 16119643 below Integer.MAX_VALUE, so none wraps in int
     * arithmetic.
     */
    public static final int x_right = 2131364004;

    // Ids of the app's own views, assigned at class load rather than inlined as constants.
    static {
        // Runs once, at class initialization, which the first read of any blank final above
        // starts; reads of the inline fields are constants and do not start it. Java requires each
        // blank final to be assigned exactly once here, so a second assignment or an omitted one
        // fails to compile. Every statement assigns a literal, so the block can't throw and starts
        // no other class's initialization.
        activateAccountModule = 2131361937;
        activation_button = 2131361938;
        agreement_checkbox = 2131361956;
        agreement_checkbox_text = 2131361957;
        background = 2131362000;
        barrier_group_bottom = 2131362031;
        barrier_group_top = 2131362032;
        barrier_header = 2131362033;
        barrier_image_bottom = 2131362034;
        beerClosureWhite = 2131362037;
        beer_closure = 2131362038;
        beer_closure_background = 2131362039;
        buttons_guideline = 2131362082;
        carViewContentLayout = 2131362089;
        card_view = 2131362092;
        catcher_details_badge_text = 2131362097;
        catcher_notice_dialog_badge_image = 2131362116;
        catcher_notice_dialog_button_activate = 2131362117;
        catcher_notice_dialog_description_header = 2131362118;
        catcher_notice_dialog_description_text = 2131362119;
        catcher_offer_badge_conditional = 2131362120;
        catcher_offer_badge_redeemed = 2131362121;
        catcher_offer_description = 2131362122;
        catcher_offer_header = 2131362123;
        catcher_offer_image = 2131362124;
        catcher_offer_image_container = 2131362125;
        catcher_offer_limit = 2131362126;
        catcher_offer_price_badge = 2131362127;
        catcher_offer_timer_active = 2131362128;
        catcher_offer_timer_active_top_label = 2131362129;
        catcher_offer_timer_conditional = 2131362130;
        catcher_offer_timer_conditional_text = 2131362131;
        catcher_price_badge_price_unit_text = 2131362132;
        catcher_price_badge_price_value_text = 2131362133;
        check_products = 2131362150;
        checkbox_text_container = 2131362152;
        // These assignments follow the declaration order, but that order has no effect on the
        // values: no statement here reads another field, so rearranging lines leaves every result
        // the same.
        colonHourMinute = 2131362181;
        colonMinuteSecond = 2131362182;
        content = 2131362206;
        contentLayout = 2131362209;
        content_wrapper = 2131362213;
        descriptionTxt = 2131362280;
        digit_text_view = 2131362328;
        digit_text_view_half = 2131362329;
        divider = 2131362344;
        dot = 2131362348;
        emoji_corner_image = 2131362377;
        emoji_second = 2131362378;
        end_guideline = 2131362383;
        errorContainer = 2131362389;
        errorView = 2131362394;
        // The guideline_ assignments here must match the field names exactly; a typo would refer
        // to an undeclared name and fail to compile, not create a new id.
        guideline_badge = 2131362747;
        guideline_end = 2131362748;
        guideline_start = 2131362756;
        guideline_timer = 2131362757;
        guideline_top = 2131362758;
        half_guideline = 2131362759;
        header = 2131362761;
        headerTxt = 2131362762;
        hourFirst = 2131362774;
        hourLabel = 2131362775;
        hourSecond = 2131362777;
        image = 2131362795;
        info_box_text = 2131362832;
        item_catcher_offer_view = 2131362890;
        line3 = 2131363081;
        logo_guideline = 2131363123;
        meatEncyclopediaHeader = 2131363174;
        meat_promotion_badge_bottom_text_view = 2131363185;
        meat_promotion_badge_description_view = 2131363186;
        meat_promotion_badge_image = 2131363187;
        meat_promotion_badge_price_view = 2131363188;
        meat_promotion_badge_text_view = 2131363189;
        meat_promotion_badge_top_text_view = 2131363190;
        middle_horizontal_guideline = 2131363201;
        minuteFirst = 2131363205;
        minuteLabel = 2131363206;
        minuteSecond = 2131363207;
        moduleBulletinIcon = 2131363214;
        offer_label = 2131363323;
        omnibus_message_text_view = 2131363328;
        omnibus_price_unit_text_view = 2131363329;
        omnibus_price_value_text_view = 2131363330;
        product_card_bottom_guideline = 2131363404;
        product_card_top_guideline = 2131363405;
        progressBar = 2131363412;
        // The twenty-five quiz blank finals are assigned from here through
        // quiz_question_trapeze_badge_text; their values interleave with the eight inline quiz
        // fields declared above.
        quizCardSunday = 2131363429;
        quizModule = 2131363430;
        quizModuleRv = 2131363431;
        quiz_answer_background = 2131363432;
        quiz_answer_center_button = 2131363433;
        quiz_answer_content = 2131363434;
        quiz_answer_header = 2131363435;
        quiz_answer_logo = 2131363436;
        quiz_answer_main_image_view = 2131363437;
        quiz_answer_not_logged_text = 2131363438;
        quiz_answer_text = 2131363439;
        quiz_error_background = 2131363442;
        quiz_error_content = 2131363443;
        quiz_locked_view = 2131363444;
        quiz_question_amount_label = 2131363446;
        quiz_question_background = 2131363447;
        quiz_question_header = 2131363449;
        quiz_question_image_view = 2131363450;
        quiz_question_product_background = 2131363453;
        quiz_question_product_header = 2131363454;
        quiz_question_product_subheader = 2131363455;
        quiz_question_promotion_badge = 2131363456;
        quiz_question_subheader = 2131363458;
        quiz_question_trapeze_badge = 2131363460;
        quiz_question_trapeze_badge_text = 2131363461;
        // Each value assigned here sits in the same ascending run as the inline fields;
        // refreshButton's 2131363486 lies between the inline rectangles (2131363480) and
        // regulationsCard (2131363495).
        refreshButton = 2131363486;
        secondFirst = 2131363622;
        secondLabel = 2131363623;
        secondSecond = 2131363625;
        skip = 2131363660;
        smaller_timer = 2131363689;
        start_guideline = 2131363723;
        timer = 2131363853;
        top_guideline = 2131363869;
        trapeze_guideline = 2131363882;
        // The last assignments, view and view1, complete the blank finals; after this block a
        // reader from another class sees the assigned numbers, never the default zero of an
        // uninitialized int field.
        view = 2131363907;
        view1 = 2131363908;
    }
}
