/*
 * Loads the signed-in user's profile when fetchUserInfo is called. loading turns true on the
 * calling thread, then UserFetchCoroutine's execute runs on the IO dispatcher under
 * exceptionHandler, which reports a failure and clears loading.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.UserProfile
import app.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The signed-in user's profile (GET User/info); [UserFetchCoroutine] is the fetch's body. */
class UserViewModel : ViewModel() {
    @JvmField var job: Job? = null
    @JvmField val repository = ApiClient.createApi()
    @JvmField val userProfile = MutableLiveData<UserProfile>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()

    /** A failed call (no network, a bad body) becomes a message, as in LoginViewModel. */
    @JvmField val exceptionHandler = failureHandler(errorMessage, loading)

    fun fetchUserInfo() {
        // This uses value, not postValue, so fetchUserInfo must run on the main thread.
        loading.value = true
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch { UserFetchCoroutine(this@UserViewModel).execute() }
    }

    override fun onCleared() {
        job?.cancel()
    }
}
