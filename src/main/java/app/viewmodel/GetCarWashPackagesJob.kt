/*
 * Loads the packages of one car wash by id and publishes them, or an error message, on the view
 * model; run delegates to invoke.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCarWashPackagesJob(val viewModel: BookingViewModel, val carWashId: Int, completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.getCarWashPackages(carWashId)
        withContext(Dispatchers.Main) {
            if (result.isSuccessful) {
                // A null body or data throws here before loading is reset, and the exception
                // propagates out of invoke.
                viewModel.carWashPackages.value = result.body()?.data!!
                viewModel.loading.value = false
            } else {
                viewModel.errorMessage.postValue("Error : ${result.message()} ")
                viewModel.loading.postValue(false)
            }
        }
    }
}
