package app.viewmodel

import app.carwash.model.ReserveRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the body and stops loading on success; failures go to showError with the HTTP message.
 */
suspend fun ReserveViewModel.addRequestReserve(reserveRequest: ReserveRequest) {
    val cars = repository.addReserveRate(reserveRequest)
    withContext(Dispatchers.Main) {
        if (cars.isSuccessful) {
            addResult.value = cars.body()
            loading.value = false
        } else
            showError("Error : ${cars.raw().message} ")
    }
}
