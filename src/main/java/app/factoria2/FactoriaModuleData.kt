/*
 * Holds one row's display text, image URL, wallet routing values and optional balance figures.
 */
package app.factoria2

data class FactoriaModuleData(
    val title: String,
    val subtitle: String,
    val image: String?,
    val walletName: String,
    val guidAction: String?,
    val balance: Double? = null,
    val maxBalance: Double? = null,
    val balanceUnitInCorrectForm: String = "",
    val hasHistory: Boolean = false
)
