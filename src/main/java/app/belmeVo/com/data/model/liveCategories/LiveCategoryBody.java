/*
 * Carries four request values (base URL, user name, password and action) that are fixed at
 * construction and read back through getters, with no setters to change them.
 */
package app.belmeVo.com.data.model.liveCategories;

public class LiveCategoryBody {
    private String baseUrl;
    private String userName;
    private String Password;

    public LiveCategoryBody(String baseUrl, String userName, String password, String action) {
        this.baseUrl = baseUrl;
        this.userName = userName;
        Password = password;
        this.action = action;
    }

    /**
     * Declared after the constructor, but still assigned there.
     */
    private String action;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return Password;
    }

    public String getAction() {
        return action;
    }
}
