/*
 * Builds a CoroutineExceptionHandler that reports an uncaught coroutine failure through two
 * LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException
import java.io.IOException

/** Turns a failed call (no network, a bad body) into a message and clears loading, as LoginViewModel does. */
fun failureHandler(errorMessage: MutableLiveData<String>, loading: MutableLiveData<Boolean>) =
    CoroutineExceptionHandler { _, e ->
        val errorMsg = when (e) {
            is IOException -> "No internet connection"
            is HttpException -> "Something went wrong!"
            else -> e.localizedMessage
        }
        // postValue is used because the handler runs on whatever thread the coroutine failed on. A
        // null localizedMessage is posted as it is.
        errorMessage.postValue(errorMsg)
        loading.postValue(false)
    }
