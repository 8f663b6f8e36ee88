/*
 * Holds the app configuration that Gson reads from JSON, mapping each snake_case key onto a Kotlin
 * property through its SerializedName annotation.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.configuration

import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioSetup
import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves parsing unchanged, but editing a SerializedName string changes which
 * JSON key fills it.
 */
data class Configuration(
        @SerializedName("mobile_activation")
        val mobileReviewActivation: MobileReviewActivation? = null,
        @SerializedName("mobile_survey")
        val mobileSurvey: MobileSurvey? = null,
        @SerializedName("lappacz")
        val prisaLioSetup: PrisaLioSetup,
        @SerializedName("new_registration_process")
        val newRegistrationProcess: Boolean? = null,
        @SerializedName("purchases_version_check_interval")
        val availabilitySyncInterval: Long? = null,
        @SerializedName("user_new_certs")
        val isNewCertificate: Boolean? = null
)
