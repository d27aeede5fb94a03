package app.viewmodel

import app.carwash.model.ReserveRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the body and stops loading on success; failures go to showError with the HTTP message.
 */
suspend fun ReserveViewModel.addRequestReserveRate(reserveRequest: ReserveRequest) {
    val response = repository.addReserveRate(reserveRequest)
    withContext(Dispatchers.Main) {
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
class AddRequestReserveRateRoutine(val viewModel: ReserveViewModel, val reserveRequest: ReserveRequest,
                                   completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = viewModel.addRequestReserveRate(reserveRequest)
}
