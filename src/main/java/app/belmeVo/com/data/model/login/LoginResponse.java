/*
 * Moshi target for a login reply that holds user details, server details and a message. Each part
 * is null when the JSON omits it.
 */
package app.belmeVo.com.data.model.login;

import com.squareup.moshi.Json;

public class LoginResponse {
    @Json(name = "user_info")
    private UserInfo userInfo;
    @Json(name = "server_info")
    private ServerInfo serverInfo;
    @Json(name = "message")
    private String message;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Account fields from user_info. auth is a primitive int, so it reads 0 when absent, and
     * exp_date stays a raw string.
     */
    public static class UserInfo {
        @Json(name = "username")
        private String username;
        @Json(name = "password")
        private String password;
        @Json(name = "auth")
        private int auth;
        @Json(name = "exp_date")
        private String expDate;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public int getAuth() {
            return auth;
        }

        public String getExpDate() {
            return expDate;
        }
    }

    /**
     * Only url is mapped from server_info; Moshi skips any other keys in that object.
     */
    public static class ServerInfo {
        @Json(name = "url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
