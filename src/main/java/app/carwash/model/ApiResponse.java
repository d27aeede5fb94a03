/*
 * Generic envelope for a server reply, filled by Gson from the JSON keys data, isSuccess, id and
 * message, with the payload type chosen by T where the response is declared. Callers read
 * isSuccess, getMessage and getData. The id has no getter and is used only by toString, equals and
 * hashCode.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    @SerializedName("data")
    private T data;
    @SerializedName("isSuccess")
    private boolean isSuccess;

    @SerializedName("id")
    private int id;

    @SerializedName("message")
    private String message;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The labels "isSucceed" and "_message" differ from the field names, so logged text shows
        // those words and not isSuccess or message.
        builder.append("Entity(data=").append(this.data).append(", isSucceed=").append(this.isSuccess).append(", id=").append(this.id).append(", _message=").append(this.message).append(')');
        return builder.toString();
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiResponse)) {
            return false;
        } else {
            ApiResponse that = (ApiResponse)other;
            // Intrinsics.areEqual treats two nulls as equal, so two responses with no data, or
            // with no message, can still compare equal.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else if (this.isSuccess != that.isSuccess) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    @Override
    public final int hashCode() {
        T data = this.data;
        int messageHash = 0;
        int result = (data == null ? 0 : data.hashCode()) * 31;
        int successHash = this.isSuccess ? 1 : 0;

        // Worked case: data null, isSuccess true, id 5 and message null give (0 + 1) * 31 + 5 =
        // 36, then 36 * 31 + 0 = 1116.
        int combined = (result + successHash) * 31 + this.id;
        if (this.message != null) {
            messageHash = this.message.hashCode();
        }

        return combined * 31 + messageHash;
    }
}
