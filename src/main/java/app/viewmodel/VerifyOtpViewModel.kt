package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.UserSession
import app.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import retrofit2.HttpException
import java.io.IOException

/**
 * The one-time-code screen's view model: OtpClickListener launches [VerifyOtpCoroutine] on it, which
 * sets [isVerified] and [userSession] on success, or [errorMessage].
 */
class VerifyOtpViewModel : ViewModel() {
    var job: Job? = null
    val repository = ApiClient.createApi()
    /** A failed call (no network, a bad body) becomes a message, as in LoginViewModel. */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
        val errorMsg = when (e) {
            is IOException -> "No internet connection"
            is HttpException -> "Something went wrong!"
            else -> e.localizedMessage
        }
        errorMessage.postValue(errorMsg)
        loading.postValue(false)
    }

    @JvmField
    val isVerified = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val userSession = MutableLiveData<UserSession?>()
    @JvmField
    val errorMessage = MutableLiveData<String>()

    override fun onCleared() {
        job?.cancel()
    }
}
