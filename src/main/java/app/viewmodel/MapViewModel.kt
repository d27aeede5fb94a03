package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.CarWashDetail
import app.network.ApiClient
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** GetCarwashRoutine.kt names the map screen's view model CarWashViewModel. */
typealias CarWashViewModel = MapViewModel

/** The map screen's car washes; MapFragment launches GetCarwashRoutine to load them. */
class MapViewModel : ViewModel() {
    @JvmField val repository = ApiClient.createApi()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val isLoading = loading

    @JvmField val result = MutableLiveData<List<CarWashDetail>>()
    @JvmField val carWashes = result
    @JvmField val carwashes = result

    @JvmField val message = MutableLiveData<String>()
    @JvmField val errorMessage = message

    @JvmField var job: Job? = null

    /** Added to the job's context: a failed call becomes a message instead of a crash. */
    @JvmField val parentJob = failureHandler(errorMessage, isLoading)

    override fun onCleared() {
        job?.cancel()
    }
}

/** getCarwashRoutine as a job that Java can launch: `new GetCarwashRoutine(model, null)`. */
class GetCarwashRoutine(val viewModel: MapViewModel, completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = viewModel.getCarwashRoutine()
}
