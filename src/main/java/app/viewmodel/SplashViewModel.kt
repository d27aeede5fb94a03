/*
 * Loads the app settings when fetchSettings is called. loading is set, then SplashFetchJob runs on
 * the IO dispatcher under exceptionHandler, which on failure posts a message and clears loading.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.AppSetting
import app.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The splash's first call, the app settings (GET GetCitizenAppSetting); [SplashFetchJob] is its body. */
class SplashViewModel : ViewModel() {
    @JvmField var job: Job? = null
    @JvmField val repository = ApiClient.createApi()
    @JvmField val setting = MutableLiveData<AppSetting>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()

    /** A failed call (no network, a bad body) becomes a message, as in LoginViewModel. */
    @JvmField val exceptionHandler = failureHandler(errorMessage, loading)

    fun fetchSettings() {
        // This is set with value, so fetchSettings must be called on the main thread.
        loading.value = true
        // The new scope is not tied to viewModelScope, so onCleared reaches this coroutine only
        // through job.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch { SplashFetchJob(this@SplashViewModel)() }
    }

    override fun onCleared() {
        job?.cancel()
    }
}
