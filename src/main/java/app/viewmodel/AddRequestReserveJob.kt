/*
 * Sends one booking request through the view model's repository and writes the outcome into its
 * LiveData; run just delegates to invoke.
 */
package app.viewmodel

import app.carwash.model.BookingRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddRequestReserveJob(val viewModel: BookingViewModel, val request: BookingRequest, completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.addReserve(request)
        withContext(Dispatchers.Main) {
            if (result.isSuccessful) {
                // Assigning value directly is valid here because withContext has moved this block
                // onto the main thread.
                viewModel.addResult.value = result.body()
                viewModel.loading.value = false
            } else {
                viewModel.errorMessage.postValue("Error : ${result.message()} ")
                viewModel.loading.postValue(false)
            }
        }
    }
}
