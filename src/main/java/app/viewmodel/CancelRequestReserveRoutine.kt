package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the cancel for reserveID and publishes the response on the main thread.
 */
suspend fun ReserveViewModel.cancelRequestReserve(reserveID: Int) {
    val cars = repository.cancelReserveRequest(reserveID)
    withContext(Dispatchers.Main) {
        if (cars.isSuccessful) {
            requestResult.value = cars.body()
            loading.value = false
        } else
            showError("Error : ${cars.raw().message} ")
    }
}
