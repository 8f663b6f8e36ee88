/*
 * Maps the banner code strings from data to enum constants by an exact, case-sensitive linear
 * search; findByCode returns null for an unmatched code, while fromCode falls back to UNKONWN.
 */
package banner

enum class BannerType(val code: String) {
    DESKTOP("desktop_card_banner"),
    DISCOUNT("promotions"),
    CAMPAIGNS("akcja_pp"),
    HOME_BANNER_VIDEO("home_banner_video"),
    HOME_SPECIAL_CAMPAIGN_VIDEO("home_akcja_video"),
    PROMOTION_BANNER("promotion_banner"),
    EURO_LP("euro_lp_lottery"),
    SCRATCH_V2("scratch_v2"),
    EASTER_NOTIFICATION("easter_notification"),
    UNKONWN("unknown");

    companion object {
        @JvmStatic
        fun fromCode(code: String) = getByCodeOrUnknown(code)

        fun getByCodeOrUnknown(value: String) = findByCode(value) ?: UNKONWN

        fun findByCode(value: String) = values().firstOrNull { it.code == value }
    }
}
