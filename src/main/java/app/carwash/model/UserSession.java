/*
 * The logged-in session returned by the server, holding a user id, a role list, a token and a
 * wallet balance. Only the wallet balance can change after decoding, through setWalletBalance.
 * Because the balance takes part in equals and hashCode, updating it changes the session's
 * equality and hash.
 */
package app.carwash.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserSession {
    @SerializedName("userId")
    private int userId;
    @SerializedName("roles")
    private List<String> roles;
    @SerializedName("token")
    private String token;
    /**
     * Read from the key "walletBallance", the same spelling UserProfile uses.
     */
    @SerializedName("walletBallance")
    private String walletBalance;

    @Override
    public final int hashCode() {
        int result = this.userId * 31;
        List<String> roles = this.roles;
        result = (result + (roles == null ? 0 : roles.hashCode())) * 31;
        // The roles and walletBalance fields may be null at this point, but token must not be,
        // since its hashCode is called directly.
        result = (result + this.token.hashCode()) * 31;
        String walletBalance = this.walletBalance;
        // Worked case: userId 2 with roles null gives 2 * 31 = 62, then (62 + 0) * 31 = 1922, then
        // (1922 + token hash) * 31 plus the balance hash, or 0 when the balance is null.
        return result + (walletBalance != null ? walletBalance.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The output begins "User(" and labels the balance "walletBallance", and it prints all
        // four fields, the token among them.
        builder.append("User(userId=").append(this.userId).append(", roles=").append(this.roles).append(", token=").append(this.token).append(", walletBallance=").append(this.walletBalance).append(')');
        return builder.toString();
    }

    public final String getToken() {
        return this.token;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserSession)) {
            return false;
        } else {
            UserSession that = (UserSession)other;
            if (this.userId != that.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.roles, that.roles)) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.walletBalance, that.walletBalance);
            }
        }
    }
}
