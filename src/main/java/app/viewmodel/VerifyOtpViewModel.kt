/*
 * Holds one code check's state as LiveData that the activity observes. A coroutine started from
 * the screen fills it, and the shared failure handler turns a thrown call into errorMessage and
 * clears loading.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.UserSession
import app.network.ApiClient
import kotlinx.coroutines.Job

/**
 * The one-time-code screen's view model: OtpClickListener launches [VerifyOtpCoroutine] on it, which
 * sets [isVerified] and [userSession] on success, or [errorMessage].
 */
class VerifyOtpViewModel : ViewModel() {
    /**
     * The running check, kept so onCreated work can be cancelled in onCleared once the screen
     * leaves for good.
     */
    var job: Job? = null
    val repository = ApiClient.createApi()
    @JvmField
    val isVerified = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val userSession = MutableLiveData<UserSession?>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
    /** A failed call (no network, a bad body) becomes a message, as in LoginViewModel. */
    val exceptionHandler = failureHandler(errorMessage, loading)

    override fun onCleared() {
        job?.cancel()
    }
}
