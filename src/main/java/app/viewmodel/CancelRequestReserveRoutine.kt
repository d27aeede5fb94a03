package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the cancel for reserveId and publishes the response on the main thread.
 */
suspend fun ReserveViewModel.cancelRequestReserve(reserveId: Int) {
    val response = repository.cancelReserveRequest(reserveId)
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            requestResult.value = response.body()
            loading.value = false
        } else
            showError("Error : ${response.raw().message} ")
    }
}
