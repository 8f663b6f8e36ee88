/*
 * Creates the database, the REST client and the preferences manager from one Application and
 * Config, and hands out a single shared instance of each. init must run before any accessor,
 * because reading the lateinit provider earlier throws. Each accessor reads the provider under
 * this object's lock. Calling init again replaces the provider, so later reads get newly built
 * services.
 */
package pl.mivolix.messageexpertcore.domain

import android.app.Application
import pl.mivolix.messageexpertcore.data.database.Database
import pl.mivolix.messageexpertcore.data.model.config.Config
import pl.mivolix.messageexpertcore.domain.rest.RestApi
import pl.mivolix.messageexpertcore.domain.util.PreferencesManager

object MessageExpertServiceLocator {

    private lateinit var instanceProvider: InstanceProvider

    @Synchronized
    fun init(application: Application, config: Config) {
        instanceProvider = InstanceProvider(application, config)
    }

    internal val preferencesManager get() = synchronized(this) {
        instanceProvider.preferencesManager
    }

    internal val database get() = synchronized(this) {
        instanceProvider.database
    }

    internal val restApi get() = synchronized(this) {
        instanceProvider.restApi
    }

    /**
     * Each service is built at most once per provider, on its first read. Services that need a
     * Context get the application context.
     */
    private class InstanceProvider(
        private val application: Application,
        private val config: Config
    ) {
        val database by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Database(application.applicationContext)
        }

        val restApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RestApi(config.panelConnectionConfig.url)
        }

        val preferencesManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PreferencesManager(application.applicationContext, config)
        }
    }
}
