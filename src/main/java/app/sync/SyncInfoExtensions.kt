/*
 * Stages and commits a server data version on SyncInfo, saving after each change.
 */
package app.sync

import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo

fun SyncInfo.updateTempServerDataVersion(tempServerDataVersion: Long) {
	this.tempServerDataVersion = tempServerDataVersion
	save()
}

fun SyncInfo.commitServerDataVersion() {
	timestamp = System.currentTimeMillis()

	// Commits only a higher staged version, but the timestamp is updated and saved either way.
	if (tempServerDataVersion > serverDataVersion)
		serverDataVersion = tempServerDataVersion

	save()
}
