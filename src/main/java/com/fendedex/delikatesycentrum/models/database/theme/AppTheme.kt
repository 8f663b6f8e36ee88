/*
 * Describes a dated theme, with images, colour and placement, read from JSON by Gson and stored as
 * a DBFlow model.
 */
package com.fendedex.delikatesycentrum.models.database.theme

import com.fendedex.delikatesycentrum.functional.rest.adapters.AppSoupDateAdapter
import com.fendedex.delikatesycentrum.functional.rest.adapters.AppThemeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.structure.BaseModel

class AppTheme : BaseModel()
{
  /**
   * Stays -1 when the JSON has no id.
   */
  @SerializedName("id")
  var id: Int = -1

  @SerializedName("name")
  var name: String? = null

  /**
   * AppSoupDateAdapter turns the JSON date into the Long kept here.
   */
  @JsonAdapter(AppSoupDateAdapter::class)
  @SerializedName("from_date")
  var dateFrom: Long? = null

  @JsonAdapter(AppSoupDateAdapter::class)
  @SerializedName("to_date")
  var dateTo: Long? = null

  @SerializedName("logo_image")
  var logoImage: String? = null

  @SerializedName("background_image")
  var bgImage: String? = null

  @SerializedName("background_color")
  var bgColor: String? = null

  @SerializedName("image")
  var image: String? = null

  /**
   * AppThemeAdapter maps the JSON text to the enum.
   */
  @JsonAdapter(AppThemeAdapter::class)
  @SerializedName("placement")
  var placement: AppThemePlacement? = null
}
