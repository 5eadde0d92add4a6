/*
 * Base view model for a searchable, paged list screen: it asks a DataManager for data, publishes
 * each state as a Resource on dataResource, and lets subclasses reshape the data through
 * prepareData. Text typed into searchQuery waits on a debounce timer, is stored in
 * SearchRepository under salesFilterType, and then forces a reload of page one. Item removal goes
 * through the same manager and republishes the manager's cache. dataManager is lateinit, so it
 * must be assigned before any fetch, removal or cachedData call, and data and currentJob are
 * shared by all of these paths.
 */
package com.dradarex.base.ui.list_screen

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.app.data.Result
import com.app.data.SearchRepository
import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.invoice.SalesSearchDataEntity
import com.dradarex.base.app.App
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.Resource
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.ui.MonthHeaderViewItem
import com.dradarex.base.utils.ui.adapter.ViewItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent

abstract class SimpleListVM<T : ViewItem, DATA : SimpleListData<T>> :
    LoggedInViewModel() {

    companion object {
        private const val SEARCH_DELAY = 500L
    }

    protected val searchRepository: SearchRepository by lazy {
        // Subclasses that are Koin scope components get the repository from their own scope; all
        // others get it from the global Koin container.
        if (this@SimpleListVM is KoinScopeComponent) {
            scope.get<SearchRepository>(SearchRepository::class)
        } else {
            getKoin().get<SearchRepository>(
                SearchRepository::class, null,
                null
            )
        }
    }

    var contentBackground = MutableLiveData<Int>()

    open fun salesFilterType(): SalesFilterType = SalesFilterType.EMPTY

    var filterButtonVisibility: ObservableField<Boolean> = ObservableField(false)

    open fun listHeaderTitle(): String {
        return ""
    }

    open fun monthHeaderViewItem(): MonthHeaderViewItem? {
        return null
    }

    /**
     * fetchItems and removeItem check this flag so that no second request starts while one is in
     * flight.
     */
    val isLoadingItems: Boolean
        get() = dataResource.value is Resource.Loading<*>

    val searchQuery = ObservableFieldWithCallback<String>()

    /**
     * A non-empty query is stored with this screen's filter type, and an empty query removes the
     * stored search for that type, so clearing the box also clears the saved search.
     */
    open fun onSearchQueryChanged(newQuery: String) {
        if (newQuery.isNotEmpty()) {
            searchRepository.setSearch(
                SalesSearchDataEntity(
                    newQuery,
                    salesFilterType()
                )
            )
        } else {
            searchRepository.removeSearch(salesFilterType())
        }
    }

    fun isSearchQueryNotEmpty(): Boolean {
        // A null query and an empty query both count as empty here.
        return searchQuery.get() != null && (searchQuery.get()?.isNotEmpty() == true)
    }

    val showActionButton = ObservableBoolean(false)
    val dataResource: MutableLiveData<Resource<DATA>> = MutableLiveData()
    val animateDataChanges: MutableLiveData<Boolean> = MutableLiveData()

    protected var data: DATA? = null

    private var currentJob: Job? = null

    lateinit var dataManager: DataManager<T, DATA>

    open fun isFilterApplied(): Boolean {
        return false
    }

    var notifyDataSetChangedAfterRefresh = false
    var searchQueryHasChanged = false

    init {
        contentBackground.value =
            ContextCompat.getColor(App.appCtx(), com.dradarex.base.R.color.transparent)
    }

    private var searchTimer: CountDownTimer? = null

    override fun initPropertyChangedCallbacks() {
        // Null values are ignored and restart no timer. Each change cancels the pending timer, so
        // keystrokes 200 ms apart lead to one search, 500 ms after the last keystroke. The
        // repository is updated before fetchItems runs so the fetch sees the new search.
        searchQuery.addOnPropertyChanged { sender ->
            sender.get()?.let { searchText ->
                searchTimer?.cancel()
                // Debounce: the search runs only after the query has been stable for SEARCH_DELAY
                searchTimer = object : CountDownTimer(SEARCH_DELAY, SEARCH_DELAY) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Do nothing
                    }

                    override fun onFinish() {
                        searchQueryHasChanged = true
                        onSearchQueryChanged(searchText)
                        fetchItems(true)
                    }
                }
                searchTimer?.start()
            }
        }
    }

    override fun tearDownPropertyChangedCallbacks() {
        searchQuery.removeOnPropertyChangedCallback()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling here keeps onFinish from running a fetch after the screen is destroyed.
        searchTimer?.cancel()
        searchTimer = null
    }

    open fun fetchItems(forceRefresh: Boolean) {
        fetchItems(forceRefresh, 1)
    }

    open fun fetchItems(forceRefresh: Boolean, page: Int) {
        animateDataChanges.value = false
        data = cachedData()
        // A forced refresh cancels the running job and sets dataResource to null, which makes
        // isLoadingItems false so a new request starts. Without force, a call made during loading
        // only republishes the cached data as Loading and returns.
        if (forceRefresh) {
            currentJob?.cancel()
            dataResource.value = null
        }
        if (isLoadingItems) {
            dataResource.value = Resource.Loading(prepareData(data))
            return
        }
        // Loading carries the cached data so the list can still show it while the request runs.
        dataResource.value = Resource.Loading(prepareData(data))
        currentJob = uiScope.launch {
            val result = dataManager.fetchData(forceRefresh, page)
            if (result is Result.Ok<*>) {
                data = result.value as DATA?
                data?.fromNetwork = true
                // The non-null assertion requires prepareData to return a value for a successful
                // result. An error publishes Error with no data.
                dataResource.value = Resource.Success(prepareData(result.value as DATA?)!!)
            }
            if (result is Result.ErrorResult) {
                dataResource.value = Resource.Error(null)
                defaultOnError(result)
            }
        }
    }

    /**
     * Does nothing until some data has been loaded. On success the list is rebuilt from the
     * manager's cache rather than from the result, so the cache must already reflect the removal.
     */
    fun removeItem(viewItem: T, position: Int) {
        data?.let { currentData ->
            if (isLoadingItems) {
                dataResource.value = Resource.Loading(prepareData(currentData))
                return
            }
            animateDataChanges.value = true
            dataResource.value = Resource.Loading(prepareData(currentData))
            uiScope.launch {
                val result =
                    dataManager.removeItem(viewItem, position)
                if (result is Result.Ok) {
                    data = cachedData()
                    data?.fromNetwork = true
                    dataResource.postValue(Resource.Success(prepareData(data)!!))
                }
                if (result is Result.ErrorResult) {
                    dataResource.postValue(Resource.Error(prepareData(data)))
                    defaultOnError(result)
                }
            }
        }
    }

    /**
     * Subclass hook for reshaping data before it is published, for example to insert header items.
     */
    open fun prepareData(data: DATA?): DATA? {
        return data
    }

    fun cachedData(): DATA? {
        return dataManager.cachedData()
    }

    /**
     * No-op by default, so only screens that have filters need to override it.
     */
    open fun onFilterButtonClicked() = Unit
}
