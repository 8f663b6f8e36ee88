/*
 * Loads the bulletins to show without blocking the main thread and publishes them through a
 * LiveData. refresh starts loadBulletins in viewModelScope. The queries run on the IO dispatcher,
 * and the result is set back on the main thread.
 */
package bulletin

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import livedata.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import promo.bulletin.BulletinQueries

class BulletinsViewModel : BaseViewModel() {

	private val bulletins = EventLiveData<List<Bulletin>>()

	fun getBulletins(): LiveData<List<Bulletin>> {
		return bulletins
	}

	fun refresh() {
		loadBulletins()
	}

	private fun loadBulletins() {
		viewModelScope.launch {
			runCatching {
				withContext(Dispatchers.IO) {
					// Null entries are dropped. The two featured bulletins come first in the list,
					// followed by the eligible ones.
					val twoBulletins = Bulletin.getTwoBulletinsToShow().filterNotNull()
					val eligibleBulletins = BulletinQueries.getEligibleBulletins()
					return@withContext ArrayList<Bulletin>().also {
						it.addAll(twoBulletins)
						it.addAll(eligibleBulletins)
					}
				}
			}.onSuccess { downloadedBulletins ->
				bulletins.value = downloadedBulletins
			}.onFailure {
				// On any failure an empty list is posted, so observers still receive a value.
				bulletins.value = emptyList()
			}
		}
	}
}
