package app.version

import com.fendedex.delikatesycentrum.functional.rest.models.sync.AppVersion

/** Picks this platform's version code from the server's app versions; 0 when none is given. */
object AppVersionMapper {
    fun map(appVersion: AppVersion?): Int = appVersion?.androidVersion ?: 0
}
