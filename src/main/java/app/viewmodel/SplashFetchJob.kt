package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashFetchJob(val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.repository.getAppSettings()
        withContext(Dispatchers.Main) {
            if (result.isSuccessful) {
                // The settings come from the app settings response. A null body or data throws to
                // the caller of invoke.
                viewModel.setting.value = result.body()?.data!!
                viewModel.loading.value = false
            } else {
                viewModel.errorMessage.postValue("Error : ${result.message()} ")
                viewModel.loading.postValue(false)
            }
        }
    }
}
