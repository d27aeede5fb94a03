package app.viewmodel

import app.network.CarWashApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine class responsible for fetching user profile information from the backend API.
 *
 * It performs an asynchronous network call using [CarWashApi] and updates
 * the [userProfile] or [errorMessage] fields of the associated [UserViewModel].
 *
 * Updates are propagated to the main thread to ensure safe LiveData modifications.
 *
 * @property viewModel Reference to the [UserViewModel] for updating UI-bound data.
 * @see execute
 */
class UserFetchCoroutine(
    private val viewModel: UserViewModel
) {
    /**
     * Executes the coroutine to retrieve user information from the API.
     *
     * On success, the response data is assigned to [UserViewModel.userProfile].
     * On failure, the error is posted to [errorMessage] and [loading] is reset.
     */
    suspend fun execute() {
        val response = viewModel.repository.getUserInfo()
        withContext(Dispatchers.Main) {
            when {
                response.isSuccessful -> {
                    // A null body or null data makes !! throw NullPointerException out of execute
                    // to its caller. In that case loading is never reset here.
                    viewModel.userProfile.value = response.body()?.data!!
                    viewModel.loading.value = false
                }

                else -> {
                    // postValue defers delivery, so on failure errorMessage and loading reach
                    // observers after this block returns, not immediately as on success.
                    viewModel.errorMessage.postValue(
                        "Error : ${response.message()} "
                    )
                    viewModel.loading.postValue(
                        false
                    )
                }
            }
        }
    }
}
