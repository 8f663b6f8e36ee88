/*
 * Lists the placements a theme can target, each tied to the exact string that names it.
 */
package com.fendedex.delikatesycentrum.models.database.theme

enum class AppThemePlacement(val placement: String)
{
  SYNC("synchronizacja_v2"),
  TOP_BAR("top_bar"),
  SCRATCH_LP("lp_zdrrapka"),
  SCRATCH_DASHBOARD("dashboard_zdrrapka"),
  SCRATCH_V2_LP("lp_zdrappka_v2"),
  SCRATCH_V2_DASHBOARD("dashboard_zdrappka_v2"),
  SCRATCH_V3_LP("lp_scratch_v3"),
  SCRATCH_V3_DASHBOARD("dashboard_scratch_v3"),
  APPVENT_DASHBOARD("appvent_dashboard"),
  EURO_DASHBOARD("dashboard_euro"),
  EURO_LP("lp_euro"),
  UNKNOWN("unknown");

  companion object
  {
    // Matching is exact and case-sensitive; null or any unmatched string gives UNKNOWN.
    fun opt(placement: String?): AppThemePlacement =
        AppThemePlacement.values().firstOrNull { it.placement == placement } ?: UNKNOWN
  }
}
