/*
 * Maps layout names to their R.layout ids as static int fields, one per layout. Each field is set
 * from R.layout when the class loads. The class is declared abstract and has only static members,
 * so its fields are read statically and it is never instantiated directly.
 */
package app.ids;

import com.fendedex.delikatesycentrum.R;

/**
 * Layout ids of the views that the binding classes in app.binding inflate, one constant per
 * layout name, taken from R.layout.
 */
public abstract class Layout {

    /**
     * Fields stay in alphabetical order of name, and each name matches its R.layout field exactly.
     * Renaming or deleting a layout resource breaks compilation on its line here until the field
     * is changed with it.
     */
    public static final int dialog_catcher_notice = R.layout.dialog_catcher_notice;

    public static final int fragment_global_error = R.layout.fragment_global_error;

    public static final int fragment_meat_encyclopedia_module = R.layout.fragment_meat_encyclopedia_module;

    public static final int fragment_quiz_module = R.layout.fragment_quiz_module;

    public static final int item_catcher_offer = R.layout.item_catcher_offer;

    public static final int item_error_card = R.layout.item_error_card;

    public static final int item_info_banner = R.layout.item_info_banner;

    public static final int item_locked = R.layout.item_locked;

    public static final int item_timer_layout = R.layout.item_timer_layout;

    public static final int view_app_catcher_header = R.layout.view_app_catcher_header;

    public static final int view_catcher_offer = R.layout.view_catcher_offer;

    public static final int view_catcher_price_badge = R.layout.view_catcher_price_badge;

    public static final int view_details_badge = R.layout.view_details_badge;

    public static final int view_digit_text = R.layout.view_digit_text;

    public static final int view_info_box_green = R.layout.view_info_box_green;

    public static final int view_omnibus = R.layout.view_omnibus;

    public static final int view_promotion_badge = R.layout.view_promotion_badge;

    public static final int view_quiz_card_answear_locked = R.layout.view_quiz_card_answear_locked;

    public static final int view_quiz_card_answear_wrong = R.layout.view_quiz_card_answear_wrong;

    public static final int view_quiz_card_answer_not_logged = R.layout.view_quiz_card_answer_not_logged;

    public static final int view_quiz_card_coupon = R.layout.view_quiz_card_coupon;

    public static final int view_quiz_card_error = R.layout.view_quiz_card_error;

    public static final int view_quiz_card_sunday = R.layout.view_quiz_card_sunday;

    public static final int view_smaller_timer = R.layout.view_smaller_timer;

    public static final int view_timer = R.layout.view_timer;

    public static final int view_timer_header_tile = R.layout.view_timer_header_tile;

    /**
     * A new layout needs its own field here, in the same form, before code can reach it through
     * this class.
     */
    public static final int view_user_not_logged_module = R.layout.view_user_not_logged_module;
}

