// androidx.paging replacement (stubs/): PagingDataAdapter and LoadStateAdapter. The adapter loads
// the first page of the submitted PagingData, then the next page whenever an item within the
// prefetch distance of the end is bound, until a page has no next key.
// As the library does, a source loads in the adapter's scope, on the main thread; it moves slow work off it itself.
package androidx.paging

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The diff callback is never called. The library diffs each new list against the old one with it,
 * while this adapter only sends data-set-changed and range-inserted notices.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("unused") private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<T>()
    /**
     * Pages are never dropped here, whatever PagingConfig.maxSize says. The library drops pages
     * beyond that size.
     */
    private val pages = ArrayList<PagingSource.LoadResult.Page<Any, T>>()
    private var pager: Pager<Any, T>? = null
    private var source: PagingSource<Any, T>? = null
    private var scope: CoroutineScope = MainScope()
    private var job: Job? = null
    private var nextKey: Any? = null
    private var lastAccessed: Int? = null
    private var failedAppend = false
    private var appendPending = false
    private val listeners = ArrayList<(CombinedLoadStates) -> Unit>()
    /**
     * Prepend stays NotLoading(true) and prevKey is never read, so unlike the library, nothing
     * loads before the first page.
     */
    var loadState = CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.NotLoading(false))
        private set

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        scope = lifecycle.coroutineScope
        submit(pagingData)
    }

    /**
     * Returns at once and loads in the last scope set, which is MainScope at first. The library's
     * suspending submitData instead collects in the caller's coroutine until that data is
     * invalidated or replaced.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        submit(pagingData)
    }

    @Suppress("UNCHECKED_CAST")
    private fun submit(pagingData: PagingData<T>) {
        // The list empties as soon as data is submitted. The library keeps the old list on screen
        // until the new generation's first page arrives.
        job?.cancel()
        pager = pagingData.pager as Pager<Any, T>?
        clear()
        if (pager == null) {
            items.addAll(pagingData.staticItems.orEmpty())
            notifyDataSetChanged()
            update(loadState.copy(refresh = LoadState.NotLoading(true), append = LoadState.NotLoading(true)))
        } else {
            load(pager!!.initialKey, refresh = true)
        }
    }

    private fun clear() {
        items.clear()
        pages.clear()
        nextKey = null
        appendPending = false
        failedAppend = false
        notifyDataSetChanged()
    }

    private fun update(states: CombinedLoadStates) {
        loadState = states
        listeners.forEach { it(states) }
    }

    private fun load(key: Any?, refresh: Boolean) {
        val pager = pager ?: return
        val source = if (refresh || source == null) pager.pagingSourceFactory().also {
            source = it
            it.registerInvalidatedCallback { scope.launch(Dispatchers.Main) { refresh() } }
        } else source!!
        val params: PagingSource.LoadParams<Any> = if (refresh) {
            PagingSource.LoadParams.Refresh(key, pager.config.initialLoadSize, pager.config.enablePlaceholders)
        } else {
            PagingSource.LoadParams.Append(key!!, pager.config.pageSize, pager.config.enablePlaceholders)
        }
        update(if (refresh) loadState.copy(refresh = LoadState.Loading) else loadState.copy(append = LoadState.Loading))
        job = scope.launch {
            // A thrown exception becomes an Error state here, whereas the library lets it
            // propagate out of load.
            val result = try {
                source.load(params)
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    if (refresh) clear()
                    val start = items.size
                    pages.add(result)
                    items.addAll(result.data)
                    nextKey = result.nextKey
                    failedAppend = false
                    notifyItemRangeInserted(start, result.data.size)
                    val end = LoadState.NotLoading(result.nextKey == null)
                    update(if (refresh) loadState.copy(refresh = LoadState.NotLoading(false), append = end) else loadState.copy(append = end))
                }
                is PagingSource.LoadResult.Error -> {
                    failedAppend = !refresh
                    val error = LoadState.Error(result.throwable)
                    update(if (refresh) loadState.copy(refresh = error) else loadState.copy(append = error))
                }
                is PagingSource.LoadResult.Invalid -> refresh()
            }
        }
    }

    private fun isLoading() = loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading

    /** The item at [position]; reading near the end asks for the next page. */
    protected fun getItem(position: Int): T? {
        lastAccessed = position
        val config = pager?.config
        if (config != null && nextKey != null && !failedAppend && !appendPending && !isLoading() &&
            position >= items.size - 1 - config.prefetchDistance
        ) {
            // posted: the adapter must not change while the RecyclerView binds
            appendPending = true
            scope.launch(Dispatchers.Main) {
                appendPending = false
                if (nextKey != null) load(nextKey, refresh = false)
            }
        }
        return items.getOrNull(position)
    }

    fun peek(index: Int): T? = items.getOrNull(index)

    fun snapshot(): List<T?> = ArrayList(items)

    override fun getItemCount(): Int = items.size

    /** Loads again what failed last. */
    fun retry() {
        if (loadState.refresh is LoadState.Error) {
            load(pager?.initialKey, refresh = true)
        } else if (failedAppend) {
            failedAppend = false
            load(nextKey, refresh = false)
        }
    }

    /** Reloads from a new source, starting at its refresh key. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        val pager = pager ?: return
        job?.cancel()
        val state = PagingState(ArrayList(pages), lastAccessed, pager.config)
        val key = source?.getRefreshKey(state) ?: pager.initialKey
        load(key, refresh = true)
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        listener(loadState)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.remove(listener)
    }

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }

    fun withLoadStateHeader(header: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { header.loadState = it.prepend }
        return ConcatAdapter(header, this)
    }
}

/** Shows one row for the load state (a spinner or an error) while loading or failed. */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loadState: LoadState = LoadState.NotLoading(false)
        set(value) {
            if (field != value) {
                val before = displayLoadStateAsItem(field)
                val after = displayLoadStateAsItem(value)
                field = value
                when {
                    before && !after -> notifyItemRemoved(0)
                    after && !before -> notifyItemInserted(0)
                    after -> notifyItemChanged(0)
                }
            }
        }

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    open fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading || loadState is LoadState.Error

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    override fun getItemViewType(position: Int): Int = 0

    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0
}
