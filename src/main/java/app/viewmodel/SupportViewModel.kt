/*
 * Fetches the user's support tickets and publishes them as LiveData, together with loading and
 * error state, for the support screen. loadSupportMessages runs the request on the IO dispatcher,
 * then moves to the main thread to set supportMessages or report the server's error body. Every
 * failure ends in postError, which posts the text and clears loading from any thread. The handler
 * installed in each launch turns an exception into such a message, prefixed with "Exception
 * handled: ". job keeps the latest launch so onCleared can cancel it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.ApiResponse
import app.carwash.model.SupportTicket
import app.network.ApiClient
import app.network.CarWashApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel responsible for managing support-related data and operations.
 *
 * Provides LiveData for:
 * - Support messages.
 * - Acknowledgments of viewed messages.
 * - Ticket submission outcomes.
 * - Loading states and error messages.
 *
 * API calls are made through [CarWashApi] on a [CoroutineScope] using the IO dispatcher.
 */
class SupportViewModel : ViewModel() {
    /**
     * Job reference for managing coroutine lifecycle and cancellation if needed.
     */
    @JvmField var job: Job? = null

    /**
     * Repository for performing API requests related to support operations.
     */
    val repository: CarWashApi = ApiClient.createApi()

    /**
     * Coroutine exception handler for catching and reporting background errors.
     */
    @JvmField val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Exposes error messages produced during background operations.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Indicates loading state during API calls.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Emits the result of a support message submission.
     */
    val requestResult = MutableLiveData<ApiResponse<Any>?>()

    /**
     * Emits the result of a message acknowledgment action.
     */
    val seenResult = MutableLiveData<ApiResponse<Any>?>()

    /**
     * Emits the list of fetched support tickets or messages.
     */
    @JvmField
    val supportMessages = MutableLiveData<List<SupportTicket?>?>()

    /**
     * Helper method to post error messages and update loading state in one line.
     *
     * @param message The error message to publish.
     */
    fun postError(message: String) {
        // postValue can be called from any thread, including the exception handler on an IO
        // thread. Delivery happens later on the main thread, and if several values are posted
        // before then, only the last reaches observers.
        errorMessage.postValue(message)
        // Clearing loading here means every error path, including the exception handler's, stops
        // the loading indicator without a second call.
        loading.postValue(false)
    }

    /**
     * Fetches a list of support messages from the backend.
     *
     * Emits data to [supportMessages] or updates [errorMessage] in case of failure.
     */
    fun loadSupportMessages() {
        // A fresh scope is created on each call, and job keeps only the latest launch, so repeated
        // calls leave earlier coroutines unreferenced.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // This suspend call runs on an IO thread. If it throws, the coroutine ends and
            // exceptionHandler reports the error's own message, not the fixed texts that
            // failureHandler uses.
            val response = repository.getSupportMessages()
            // LiveData.value may only be set on the main thread, so all result handling switches
            // there after the request.
            withContext(Dispatchers.Main) {
                when {
                    // Only status 200 takes the data path; any other status, including another 2xx
                    // code such as 201, goes to the error text below.
                    response.code() == 200 -> {
                        when {
                            response.isSuccessful -> {
                                // loading is cleared before the data is set, so an observer of
                                // supportMessages already sees loading as false.
                                loading.value = false
                                // A null body or null data makes !! throw. exceptionHandler
                                // catches it and posts an error, which also clears loading.
                                supportMessages.value = response.body()?.data!!
                            }

                            else -> postError("Error : ${response.errorBody()?.string()} ")
                        }
                    }

                    // Any other code posts the server's error text and clears loading.
                    else -> postError("Error : ${response.errorBody()?.string()} ")
                }
            }
        }
    }

    /**
     * Cancels the support message job when the ViewModel is being destroyed.
     */
    override fun onCleared() {
        // Only the most recent launch from loadSupportMessages is cancelled here.
        job?.cancel()
    }
}
