/*
 * Holds the user's reservations and the state of each request as LiveData for the UI. Every
 * request starts a fresh coroutine on the IO dispatcher with the shared exception handler, then
 * switches to the main thread to publish results. Error responses and thrown exceptions both end
 * in showError, which also clears loading.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.ApiResponse
import app.carwash.model.UserReservation
import app.network.ApiClient
import app.network.CarWashApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReserveViewModel : ViewModel() {

    /**
     * Only the most recently launched coroutine is kept, so onCleared cancels that one and not
     * earlier ones that are still running.
     */
    var job: Job? = null
    val repository: CarWashApi = ApiClient.createApi()
    val exceptionHandler: CoroutineExceptionHandler = ReserveExceptionHandler()

    val reserves = MutableLiveData<List<UserReservation>>()
    val addResult = MutableLiveData<ApiResponse<Any>>()       // موفقیت افزودن درخواست
    val requestResult = MutableLiveData<ApiResponse<Any>>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    /**
     * postValue lets this be called from any thread, including from the exception handler.
     */
    fun showError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    // ---------------------------
    // Exception Handler
    // ---------------------------
    private inner class ReserveExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            showError("Exception handled: ${exception.localizedMessage}")
        }
    }

    // ---------------------------
    // دریافت سفارشات کاربر
    // ---------------------------
    fun fetchUserRequests() {
        // Setting value directly means this must be called on the main thread.
        loading.value = true
        val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        job = scope.launch {
            val result = repository.getReserves()
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    // If body or data is null, !! throws; the exception reaches exceptionHandler,
                    // which reports it through showError.
                    reserves.value = result.body()?.data!!
                    loading.value = false
                } else {
                    showError("Error : ${result.message()} ")
                }
            }
        }
    }

    /**
     * Sends the cancel of one reservation (CancelRequestReserveRoutine.kt); its answer lands in requestResult.
     */
    fun cancelReserve(reserveId: Int) {
        loading.value = true
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch { cancelRequestReserve(reserveId) }
    }

    override fun onCleared() {
        job?.cancel()
    }

}
