package app.viewmodel

import app.carwash.model.VerificationRequest
import app.network.CarWashApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A coroutine class responsible for performing OTP verification logic.
 *
 * This class communicates with the [CarWashApi] to verify an OTP code.
 * Based on the API response, it updates the corresponding [VerifyOtpViewModel] properties.
 *
 * @property viewModel The [VerifyOtpViewModel] instance that holds UI-related LiveData fields.
 * @property request The [VerificationRequest] object sent for verification.
 */
class VerifyOtpCoroutine(
    private val viewModel: VerifyOtpViewModel,
    private val request: VerificationRequest
) : JobBlock() {
    /** The form Java launches, with the trailing continuation of a suspend lambda. */
    constructor(viewModel: VerifyOtpViewModel, request: VerificationRequest, completion: Continuation<*>?) : this(viewModel, request)

    override suspend fun run() = execute()

    /**
     * Executes the OTP verification request and handles the result.
     *
     * Upon a successful API response, it updates the LiveData fields in [viewModel] accordingly.
     * Otherwise, it posts an error message and sets loading state to false.
     */
    suspend fun execute() {
        val response = viewModel.repository.verifyCode(
            request
        )
        withContext(Dispatchers.Main) {
            when {
                response.isSuccessful -> {
                    // setValue notifies active observers synchronously, so isVerified observers
                    // run before userSession is set and still see its old value.
                    viewModel.isVerified.value = true
                    viewModel.loading.value = false
                    // body() may be null on a 2xx response, and userSession then receives null.
                    viewModel.userSession.value = response.body()
                }

                else -> {
                    // Every non-2xx status lands here, and response.message() holds the HTTP
                    // reason phrase rather than the error body.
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
