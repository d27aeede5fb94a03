/*
 * Holds the booking screen's outputs as LiveData: the packages, the booking result, an error text
 * and a loading flag. It also holds two job slots and a shared parentJob context for launching
 * them. The repository is created once per view model.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.model.ApiResponse
import app.carwash.model.ServiceSlotGroup
import app.network.ApiClient
import app.network.CarWashApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The booking screen's view model (ReserveActivity1): GetCarWashPackagesJob loads a car wash's
 * packages and AddRequestReserveJob sends the booking; both run under [parentJob].
 */
class BookingViewModel : ViewModel() {
    @JvmField val repository: CarWashApi = ApiClient.createApi()
    @JvmField val loading = MutableLiveData<Boolean>()

    /** The packages load and the booking request, each the last one launched. */
    @JvmField var job: Job? = null
    @JvmField var reserveJob: Job? = null

    @JvmField val carWashPackages = MutableLiveData<List<ServiceSlotGroup>>()
    @JvmField val addResult = MutableLiveData<ApiResponse<Any>>()
    @JvmField val errorMessage = MutableLiveData<String>()

    /**
     * Parent of both jobs, cancelled with the view model; one failed job leaves it usable, and a
     * failed call becomes a message.
     */
    @JvmField val parentJob: CoroutineContext = SupervisorJob() + failureHandler(errorMessage, loading)

    override fun onCleared() {
        // Cancelling the context cancels its SupervisorJob and every child launched in it. job and
        // reserveJob are stopped only if they were launched under parentJob.
        parentJob.cancel()
    }
}
