/*
 * Groups a base URL, user name, password and action for a movies-categories request; the
 * constructor, placed before the field declarations, sets all four, and only getters follow.
 */
package app.belmeVo.com.data.model.moviesCategories;

public class MoviesCategoriesBody {
    public MoviesCategoriesBody(String baseUrl, String userName, String password, String action) {
        this.baseUrl = baseUrl;
        this.userName = userName;
        Password = password;
        this.action = action;
    }

    private String baseUrl;
    private String userName;
    private String Password;
    /**
     * No setters exist, so these values cannot change after construction.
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
