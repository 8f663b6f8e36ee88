/*
 * Enumerates the actions a scratch-campaign screen can offer, each tied to the string resource
 * used as its visible label. Several entries share a label: CheckRules, CheckAwardsOnLP and
 * CheckAwardsAlternative all point to the same string, so only the constant itself tells them
 * apart.
 */
package com.fendedex.delikatesycentrum.views.scratch.adapter

import androidx.annotation.Keep

import com.fendedex.delikatesycentrum.R

@Keep
enum class ScratchAction(val title: Int) {
    Login(R.string.scratch_action_login),
    TakePart(R.string.scratch_v3_participate_in_action),
    Products(R.string.fragment_scratch_rules_see_products),
    Rules(R.string.scratch_action_rules),
    CheckDetails(R.string.scratch_check_details),
    CheckAwards(R.string.scratch_v3_action_check_awards),
    CheckRules(R.string.item_point_campaign_check),
    DiscountHistory(R.string.lottery_win_history),
    AwardsHistory(R.string.fragment_scratch_awards_prize_history),
    Regulations(R.string.scratch_regulations),
    Refresh(R.string.refresh),
    YourScratches(R.string.fragment_scratch_awards_no_reward_scratches),
    CheckAwardsOnLP(R.string.item_point_campaign_check),
    CheckAwardsAlternative(R.string.item_point_campaign_check)
}
