/*
 * Applies a configuration response to app-wide settings: the review window, the survey flag, the
 * registration mode, the availability sync interval and the certificate flag. It then sets up
 * PrisaLio, initialises AppConfig and builds ForcomModule, and always returns a default
 * TaskResult.
 */
package app.sync

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.functional.rest.models.configuration.ConfigurationResponse
import com.fendedex.delikatesycentrum.functional.rest.modules.ForcomModule
import app.core.AppConfig
import app.coupons2.UserRegistration
import app.review.RateAppDialog
import app.sync2.TaskResult
import survey.SurveyHelper

class ConfigurationHandler(private val manager: IPrisaLioManager) {
    fun handle(it : ConfigurationResponse) : TaskResult{
        RateAppDialog.setReviewWindow(
            it.configuration?.mobileReviewActivation?.dateFrom,
            it.configuration?.mobileReviewActivation?.dateTo
        )
        // Missing blocks fall back to defaults, here and below: the survey is off, web
        // registration stays on unless newRegistrationProcess is exactly true, the interval is 0
        // and the new-certificate flag is true.
        SurveyHelper.getSurveyEnabled().set(it.configuration?.mobileSurvey?.isActive ?: false)

        (it.configuration?.newRegistrationProcess != true)
            .let { v -> UserRegistration.webviewRegistration.set(v) }

        (it.configuration?.availabilitySyncInterval ?: 0L).let{ value ->
            AppConfig.Prefs.availabilitySyncInterval.set(value)
        }

        (it.configuration?.isNewCertificate ?: true).let{ value ->
            AppConfig.Prefs.newCertificate.set(value)
        }

        // manager.init is called only when prisaLioSetup is present.
        it.configuration?.prisaLioSetup?.let(manager::init)
        // Runs after every preference above has been written; ForcomModule is built after that.
        AppConfig.initialize()
        ForcomModule.build()
        return TaskResult()
    }
}
