/*
 * Signs a user in by mobile number. login turns isLoading on, calls the sign-in API in an IO
 * coroutine, then on the main thread publishes the body or an error message. Exceptions thrown
 * along the way skip that path and reach the handler, which maps them to messages and clears
 * loading. Clearing the view model cancels the last launched job.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.ApiResponse
import app.carwash.model.MobileNumberRequest
import app.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class LoginViewModel : ViewModel() {
    private var launchJob: Job? = null
    private val repository = ApiClient.createApi()
    /**
     * IOException is reported as no connection and HttpException as a generic failure; anything
     * else is reported by its own localized message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        val errorMsg = when (e) {
            is IOException -> "No internet connection"
            is HttpException -> "Something went wrong!"
            else -> e.localizedMessage
        }
        errorMessage.postValue(errorMsg)
        isLoading.postValue(false)
    }

    @JvmField
    val resultLiveData = MutableLiveData<ApiResponse<Any>>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    fun login(mobileNumber: MobileNumberRequest) {
        // show progressbar
        isLoading.value = true

        // coroutines run on the IO dispatcher
        launchJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // sign in over the network
            val signInResult = repository.signIn(mobileNumber)
            // set result

            // use main thread for UI work
            withContext(Dispatchers.Main) {
                if (signInResult.isSuccessful) {
                    resultLiveData.value = signInResult.body()
                    isLoading.value = false
                } else {
                    errorMessage.postValue("Error : ${signInResult.raw().message} ")
                    isLoading.postValue(false)
                }
            }
        }
    }

    override fun onCleared() {
        launchJob?.cancel()
    }
}
