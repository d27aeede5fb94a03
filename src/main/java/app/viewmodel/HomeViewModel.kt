/*
 * Holds the home screen's settings response, loading flag and error text as LiveData, along with
 * the last launched job, which onCleared cancels if one is set.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.ApiResponse
import app.carwash.model.AppSetting
import app.network.ApiClient
import kotlinx.coroutines.Job

/** The home screen's settings (banner images), loaded by GetSettingJob. */
class HomeViewModel : ViewModel() {
    @JvmField
    val repository = ApiClient.createApi()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val setting = MutableLiveData<ApiResponse<AppSetting>?>()

    @JvmField
    val errorMessage = MutableLiveData<String>()

    @JvmField
    var job: Job? = null

    /** A failed call (no connection, bad data) becomes a message and clears the loading flag. */
    @JvmField
    val exceptionHandler = failureHandler(errorMessage, loading)

    override fun onCleared() {
        job?.cancel()
    }
}
