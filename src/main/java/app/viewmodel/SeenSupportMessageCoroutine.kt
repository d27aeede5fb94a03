package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine responsible for marking support messages as seen.
 *
 * This class encapsulates the logic for sending a request to mark
 * support messages as read. UI updates are made on the main thread.
 *
 * @property viewModel Reference to the [SupportViewModel] responsible for handling UI and API interaction.
 */
class SeenSupportMessageCoroutine(
    private val viewModel: SupportViewModel
) : JobBlock() {
    /** The form Java launches, with the trailing continuation of a suspend lambda. */
    constructor(viewModel: SupportViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun run() = execute()

    /**
     * Executes the coroutine to mark support messages as seen.
     *
     * This triggers a network request using the repository defined in [SupportViewModel].
     * Based on the response status code, appropriate updates are posted to LiveData objects.
     */
    suspend fun execute() {
        val response = viewModel.repository.markSupportMessagesSeen()
        // Result handling runs on the main thread because LiveData.value can only be set there.
        // The request itself runs in the caller's context.
        withContext(Dispatchers.Main) {
            when {
                response.code() == 200 -> {
                    when {
                        response.isSuccessful -> {
                            // Loading is cleared before seenResult changes, so observers of
                            // seenResult already see loading as false.
                            viewModel.loading.value = false
                            viewModel.seenResult.value = response.body()
                        }

                        else -> viewModel.postError(
                            "Error : ${response.errorBody()?.string()} "
                        )
                    }
                }

                // Any other status code posts the server's error text and clears loading.
                else -> viewModel.postError(
                    "Error : ${response.errorBody()?.string()} "
                )
            }
        }
    }
}
