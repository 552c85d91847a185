package app.belmeVo.com.data.model.login;

import com.squareup.moshi.Json;

public class LoginResponse {
    @Json(name = "user_info")
    private UserInfo userInfo;
    @Json(name = "message")
    private String message;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getMessage() {
        return message;
    }

    public static class UserInfo {
        @Json(name = "auth")
        private int auth;

        public int getAuth() {
            return auth;
        }
    }
}
