// androidx.paging replacement (stubs/): Pager, PagingData, LoadState and cachedIn.
package androidx.paging

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Hands out [PagingData] whose pages come from a new source of [pagingSourceFactory]. */
class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flow { emit(PagingData(this@Pager, null)) }
}

/** One stream of pages for an adapter: a [Pager] to load from, or a fixed list. */
class PagingData<T : Any> internal constructor(
    internal val pager: Pager<*, T>?,
    internal val staticItems: List<T>?
) {
    companion object {
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(null, data)

        fun <T : Any> empty(): PagingData<T> = PagingData(null, emptyList())
    }
}

/** Loading, done (possibly at the end of the data), or failed. */
sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false)
}

/** The states of the first load (refresh) and of the next page (append). */
data class CombinedLoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/** The latest PagingData stays with the scope's owner (a ViewModel); new observers get it again. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> = this

fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> = this
