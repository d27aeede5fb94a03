/*
 * Submits a reservation rating through the view model's repository and publishes the outcome on
 * the main thread. AddRequestReserveRateRoutine wraps that call as a JobBlock so that it can be
 * run as a job.
 */
package app.viewmodel

import app.carwash.model.ReserveRateRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReserveViewModel.addRequestReserveRate(rateRequest: ReserveRateRequest) {
    val response = repository.addReserveRate(rateRequest)
    withContext(Dispatchers.Main) {
        // On a non-2xx response, the HTTP status message goes to showError and addResult is left
        // unchanged.
        if (response.isSuccessful) {
            addResult.value = response.body()
            loading.value = false
        } else
            showError("Error : ${response.raw().message} ")
    }
}

/**
 * The rating job as Java launches it (RatingSubmitListener): runs addRequestReserveRate for the request.
 */
class AddRequestReserveRateRoutine(val viewModel: ReserveViewModel, val rateRequest: ReserveRateRequest,
                                   completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = viewModel.addRequestReserveRate(rateRequest)
}
