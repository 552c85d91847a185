/*
 * Holds login request values, with three constructors that each fill a different subset of the six
 * fields: an acive/uid/macAddress/app form, an acive-only form and a username/password form. Any
 * field a constructor skips stays null until its setter fills it, and every field has both a
 * setter and a getter; the fields are package-private, so classes in the same package can also
 * read them directly.
 */
package app.belmeVo.com.data.model.login;

public class LoginBody {
    String acive;
    String username;
    String Password;
    String uid;
    String macAddress;
    String app;

    /**
     * Leaves username and Password null.
     */
    public LoginBody(String acive, String uid, String macAddress, String app) {
        this.acive = acive;
        this.uid = uid;
        this.macAddress = macAddress;
        this.app = app;
    }

    public void setAcive(String acive) {
        this.acive = acive;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * Sets only acive; the other five fields stay null.
     */
    public LoginBody(String acive) {
        this.acive = acive;
    }

    /**
     * Sets only username and Password; acive, uid, macAddress and app stay null.
     */
    public LoginBody(String username, String password) {
        this.username = username;
        Password = password;
    }

    public String getAcive() {
        return acive;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return Password;
    }
}
