/*
 * Sends an edited car owner profile to the server and reports the outcome through three LiveData
 * fields that the UI observes. updateProfile sets isLoading, runs updateUser in an IO coroutine
 * and switches to the main thread to store the body or an error text. Any thrown exception goes to
 * the handler instead.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.ApiResponse
import app.carwash.model.CarOwner
import app.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel : ViewModel() {
    private var launchJob: Job? = null
    private val repository = ApiClient.createApi()
    /**
     * Unlike the login handler, this one reports every exception by its localized message behind a
     * fixed prefix, and it also resets loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        errorMessage.postValue("Exception handled: ${e.localizedMessage}")
        isLoading.postValue(false)
    }

    @JvmField
    val resultLiveData = MutableLiveData<ApiResponse<Any>>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()


    fun updateProfile(carOwner: CarOwner) {
        // show progressbar
        isLoading.value = true
        // coroutines run on the IO dispatcher
        launchJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // send the updated profile over the network
            val updateResult = repository.updateUser(carOwner)
            // set result

            // use main thread for UI work
            withContext(Dispatchers.Main) {
                if (updateResult.isSuccessful) {
                    resultLiveData.value = updateResult.body()
                    isLoading.value = false
                } else {
                    errorMessage.postValue("Error : ${updateResult.raw().message} ")
                    isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Cancels only the job from the latest updateProfile call, since each call replaces launchJob.
     */
    override fun onCleared() {
        launchJob?.cancel()
    }
}
