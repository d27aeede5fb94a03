package app.viewmodel

import app.carwash.model.TicketRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine responsible for submitting a support ticket request.
 *
 * This class handles sending a [TicketRequest] object to the backend
 * and posting appropriate UI state updates to LiveData in [SupportViewModel].
 *
 * @property viewModel Reference to the [SupportViewModel] managing the ticket submission logic.
 * @property request A [TicketRequest] object containing the data to be sent to the support endpoint.
 */
class SupportMessageRequestCoroutine(
    private val viewModel: SupportViewModel,
    private val request: TicketRequest
) : JobBlock() {
    /** The form Java launches, with the trailing continuation of a suspend lambda. */
    constructor(viewModel: SupportViewModel, request: TicketRequest, completion: Continuation<*>?) : this(viewModel, request)

    override suspend fun run() = execute()

    /**
     * Executes the ticket submission coroutine.
     *
     * Sends the provided [request] to the support API and handles the result.
     * If successful, the [viewModel] receives the response via LiveData.
     * In case of error, an error message is posted.
     */
    suspend fun execute() {
        val response = viewModel.repository.sendSupportMessage(
            request
        )
        // LiveData.value requires the main thread, so the response is handled there. The send
        // happens in the caller's context.
        withContext(Dispatchers.Main) {
            when {
                response.code() == 200 -> {
                    when {
                        response.isSuccessful -> {
                            viewModel.loading.value = false
                            // body() may be null even with code 200. requestResult accepts null
                            // and passes it through unchanged.
                            viewModel.requestResult.value = response.body()
                        }

                        else -> viewModel.postError(
                            "Error : ${response.errorBody()?.string()} "
                        )
                    }
                }

                // Any other code posts the server's error text and clears loading.
                else -> viewModel.postError(
                    "Error : ${response.errorBody()?.string()} "
                )
            }
        }
    }
}
