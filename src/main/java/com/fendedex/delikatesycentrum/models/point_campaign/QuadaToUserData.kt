/*
 * Picks one of four campaign messages from the user's wallet balance and the award amount, then
 * renders it as trimmed text or HTML. All three renderers convert the balance to an integer, treat
 * a missing wallet as 0, and test the same cases in order: zero balance without history, zero
 * balance with history, between zero and the award, and at or above the award. Only the
 * in-progress case fills placeholders, through replaceMsgValues, with the remaining amount and
 * unit word supplied by QuadaTo.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.fendedex.delikatesycentrum.models.user.Wallet

data class QuadaToUserData @JvmOverloads constructor(
    val quadaTo: QuadaTo,
    val wallet: Wallet?,
    val hasHistory: Boolean,
    val inSegment: Boolean = false
) {
    // Message type by progress: 1 nothing collected yet, 2 nothing collected again (has history),
    // 3 collecting in progress, 4 award amount reached.
    val extendedHeaderMessageHtml: String
        get() {
            // toInt drops the fraction, so a balance of 4.7 counts as 4 and 0.5 counts as 0.
            val balance = (wallet?.balance ?: 0.0).toInt()
            val awards = quadaTo.award?.amount ?: 0
            return when {
                balance == 0 && !hasHistory -> {
                    quadaTo.messages?.firstOrNull { it.type == 1 }?.line1
                        ?: ""

                }
                balance == 0 && hasHistory -> {
                    quadaTo.messages?.firstOrNull { it.type == 2 }?.line1
                        ?: ""

                }
                // Example: award 10 and balance 4 picks type 3. A negative balance below the award
                // matches no case and gives "".
                balance > 0 && balance < awards -> {
                    replaceMsgValues(quadaTo.messages?.firstOrNull { it.type == 3 }?.line1)
                }
                // With no award, awards is 0, so any positive balance lands here, never in the
                // progress case.
                balance >= awards -> {
                    quadaTo.messages?.firstOrNull { it.type == 4 }?.line1 ?: ""
                }
                else -> ""
            }.trim()
        }

    val extendedMessageHtml: String
        get() {
            val balance = (wallet?.balance ?: 0.0).toInt()
            val awards = quadaTo.award?.amount ?: 0
            return when {
                balance == 0 && !hasHistory -> {
                    quadaTo.messages?.firstOrNull { it.type == 1 }?.line2
                        ?: ""
                }
                balance == 0 && hasHistory -> {
                    quadaTo.messages?.firstOrNull { it.type == 2 }?.line2
                        ?: ""
                }
                balance > 0 && balance < awards -> {
                    replaceMsgValues(quadaTo.messages?.firstOrNull { it.type == 3 }?.line2)
                }
                balance >= awards -> {
                    quadaTo.messages?.firstOrNull { it.type == 4 }?.line2
                        ?: ""
                }
                else -> ""
            }.trim()
        }

    fun getMessageHtml(colorHex: String): String {
        val balance = (wallet?.balance ?: 0.0).toInt()
        val awards = quadaTo.award?.amount ?: 0

        val line1 = StringBuilder()
        val line2 = StringBuilder()

        when {
            balance == 0 && !hasHistory -> {
                // A missing message of the chosen type returns "" at once, rather than an empty
                // bold tag.
                val msg = quadaTo.messages?.firstOrNull { it.type == 1 } ?: return ""
                line1.append(msg.line1 ?: "")
                line2.append(msg.line2 ?: "")
            }
            balance == 0 && hasHistory -> {
                val msg = quadaTo.messages?.firstOrNull { it.type == 2 } ?: return ""
                line1.append(msg.line1 ?: "")
                line2.append(msg.line2 ?: "")
            }
            balance > 0 && balance < awards -> {
                val msg = quadaTo.messages?.firstOrNull { it.type == 3 } ?: return ""
                line1.append(replaceMsgValues(msg.line1))
                line2.append(replaceMsgValues(msg.line2))
            }

            balance >= awards -> {
                val msg = quadaTo.messages?.firstOrNull { it.type == 4 } ?: return ""
                line1.append(msg.line1 ?: "")
                line2.append(msg.line2 ?: "")
            }
        }

        // Line1 is wrapped in bold colored markup and line2 follows after a space. trim removes
        // that space when line2 is empty.
        return "${formatToColorBold(colorHex, line1.toString())} $line2".trim()
    }

    private fun replaceMsgValues(original: String?): String {
        val req = quadaTo.award?.amount ?: 0
        val achieved = wallet?.balance ?: 0.0
        // Remaining amount, truncated like the balance: award 10 and balance 4.7 give 10 - 4 = 6,
        // so "<X>" becomes "6".
        val diff = (req - achieved.toInt())

        // A null template yields "", which matches the other cases' fallback.
        return original
                ?.replace(MESSAGE_PLACEHOLDER_COLLECTED_AMOUNT, diff.toString())
                ?.replace(MESSAGE_PLACEHOLDER_COLLECTED_UNITS, quadaTo.getProgressPluralString(diff.toDouble()))
                ?: ""
    }

    /**
     * colorHex must come without a leading '#', since one is prepended here.
     */
    private fun formatToColorBold(colorHex: String, value: String): String {
        return "<strong><font color=\"#$colorHex\">$value</font></strong>"
    }

    /**
     * True only for a user with no history when the campaign has a non-blank guidAction.
     */
    fun demandsAcceptingRules() = !hasHistory && !quadaTo.guidAction.isNullOrBlank()

    fun getAwardUnitsPluralString() = quadaTo.getProgressPluralString(quadaTo.award?.amount?.toDouble())
    /**
     * A null balance is passed through unchanged to the plural helper.
     */
    fun getProgressUnitsPluralString() = quadaTo.getProgressPluralString(wallet?.balance)

    fun hasUserData() = wallet != null

    companion object {
        const val MESSAGE_PLACEHOLDER_COLLECTED_AMOUNT = "<X>"
        const val MESSAGE_PLACEHOLDER_COLLECTED_UNITS = "<unitname>"
    }
}
