package app.viewmodel

import app.carwash.model.ReserveRateRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the body and stops loading on success; failures go to showError with the HTTP message.
 */
suspend fun ReserveViewModel.addRequestReserve(reserveRequest: ReserveRateRequest) {
    val cars = repository.addReserveRate(reserveRequest)
    withContext(Dispatchers.Main) {
        if (cars.isSuccessful) {
            addResult.value = cars.body()
            loading.value = false
        } else
            showError("Error : ${cars.raw().message} ")
    }
}

/**
 * The rating job as Java launches it (RatingSubmitListener): runs addRequestReserve for the request.
 */
class AddRequestReserveRateRoutine(val viewModel: ReserveViewModel, val reserveRequest: ReserveRateRequest,
                                   completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = viewModel.addRequestReserve(reserveRequest)
}
