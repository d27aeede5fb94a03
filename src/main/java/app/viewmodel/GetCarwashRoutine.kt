package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CarWashViewModel.getCarwashRoutine() {
    val cars = repository.getCarWashes()
    // Switches to the main thread so LiveData can be set directly through value.
    withContext(Dispatchers.Main) {
        if (cars.isSuccessful) {
            carwashes.value = cars.body()?.data!!
            isLoading.value = false
        } else {
            errorMessage.postValue("Error : ${cars.raw().message} ")
            isLoading.postValue(false)
        }
    }
}
