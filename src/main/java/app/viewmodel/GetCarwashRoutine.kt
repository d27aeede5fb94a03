/*
 * Fetches the car wash list and, back on the main thread, stores its data in carWashes or posts
 * the HTTP status message as an error. GetCarwashRoutine wraps this as a runnable JobBlock.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun MapViewModel.getCarwashRoutine() {
    val cars = repository.getCarWashes()
    withContext(Dispatchers.Main) {
        if (cars.isSuccessful) {
            carWashes.value = cars.body()?.data!!
            loading.value = false
        } else {
            errorMessage.postValue("Error : ${cars.raw().message} ")
            loading.postValue(false)
        }
    }
}

/** getCarwashRoutine as a job that Java can launch: `new GetCarwashRoutine(model, null)`. */
class GetCarwashRoutine(val viewModel: MapViewModel, completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = viewModel.getCarwashRoutine()
}
