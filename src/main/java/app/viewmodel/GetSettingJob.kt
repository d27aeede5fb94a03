/*
 * Fetches app settings for the home view model and stores the response body or an error message;
 * run delegates to invoke.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class GetSettingJob(val viewModel: HomeViewModel, completion: Continuation<*>?) : JobBlock() {
    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.getAppSettings()
        withContext(Dispatchers.Main) {
            if (result.isSuccessful) {
                // The whole body is stored, so a null body reaches setting without throwing.
                viewModel.setting.value = result.body()
                viewModel.loading.value = false
            } else {
                viewModel.errorMessage.postValue("Error : ${result.message()} ")
                viewModel.loading.postValue(false)
            }
        }
    }
}
