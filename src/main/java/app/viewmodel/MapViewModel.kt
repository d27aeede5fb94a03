/*
 * Holds the map screen's car wash list, loading flag and error text as LiveData, with the last
 * launched job, which onCleared cancels.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.CarWashDetail
import app.network.ApiClient
import kotlinx.coroutines.Job

/** The map screen's car washes; MapFragment launches GetCarwashRoutine to load them. */
class MapViewModel : ViewModel() {
    @JvmField val repository = ApiClient.createApi()

    @JvmField val loading = MutableLiveData<Boolean>()

    @JvmField val carWashes = MutableLiveData<List<CarWashDetail>>()

    @JvmField val errorMessage = MutableLiveData<String>()

    @JvmField var job: Job? = null

    /** Added to the job's context: a failed call becomes a message instead of a crash. */
    @JvmField val exceptionHandler = failureHandler(errorMessage, loading)

    override fun onCleared() {
        // The null check means clearing before any launch does nothing.
        job?.cancel()
    }
}
