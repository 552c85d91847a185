/*
 * Signs a device in to a service, either with an activation code or with a user name and password,
 * and then opens Choose. If preferences already hold a URL, user name and password, the form is
 * skipped and Choose opens at once. Otherwise it reads the device's ANDROID_ID, asks the view
 * model for a MAC when none is saved, and observes three LiveData streams. The MAC reply is
 * stored. Each login reply drives the progress bar, then either saves the server URL, credentials
 * and expiry on success or shows an error toast.
 */
package app.belmeVo.com.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.login.LoginBody;
import app.belmeVo.com.data.model.login.LoginResponse;
import app.belmeVo.com.data.model.login.MacResponse;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.ui.Choose;
import app.belmeVo.com.ui.LiveViewModel;

import com.valdesekamdem.library.mdtoast.MDToast;

public class Login extends AppCompatActivity {

    private LiveViewModel viewModel;
    private PreferencesHelper helper;
    private EditText et_activeCode, et_userName, et_password;
    private ProgressBar progressLogin;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = ZalApp.getPreferencesHelper();
        // All three values must be present, and if any is missing the login form is shown. The
        // return keeps onCreate from building views for an activity that openChoose has already
        // finished.
        if (helper.getUrl() != null && helper.getUserName() != null && helper.getPassword() != null) {
            openChoose();
            return;
        }
        setContentView(R.layout.activity_login);
        et_activeCode = findViewById(R.id.et_activeCode);
        et_userName = findViewById(R.id.et_userName);
        et_password = findViewById(R.id.et_password);
        progressLogin = findViewById(R.id.progressLogin);
        Button btn_activate = findViewById(R.id.btn_activate);
        Button btn_login = findViewById(R.id.btn_login);

        // ANDROID_ID identifies the device in both the MAC request and the activation body.
        uid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        // Observers follow this activity's lifecycle, so replies are delivered only while it is
        // started.
        viewModel.getMacLiveData().observe(this, this::onMacResponse);
        // Activation replies pass null credentials, so onLoginResponse saves the account named in
        // the response.
        viewModel.getLoginMACLiveData().observe(this, resource -> onLoginResponse(resource, null, null));
        // The fields are read when the reply arrives, not when the button was pressed, so edits
        // made in between change what gets saved.
        viewModel.getLoginUserLiveData().observe(this, resource ->
                onLoginResponse(resource, et_userName.getText().toString(), et_password.getText().toString()));
        // Requested only while no MAC is stored, and later launches reuse the saved value.
        if (helper.getMAC() == null)
            viewModel.getMac(uid);

        // The saved MAC is read at click time, so the activation body carries whatever getMAC
        // returns at that moment.
        btn_activate.setOnClickListener(v -> viewModel.login(new LoginBody(et_activeCode.getText().toString(), uid,
                helper.getMAC(), getString(R.string.app_name))));
        btn_login.setOnClickListener(v -> viewModel.login(et_userName.getText().toString(), et_password.getText().toString()));
    }

    private void onMacResponse(Resource<MacResponse> resource) {
        // Loading and error states are ignored, and the MAC simply stays unset.
        if (resource.status == Resource.Status.SUCCESS && resource.data != null)
            helper.setMAC(resource.data.getMac());
    }

    // An activation code's answer names the account; a user-name login keeps what was typed.
    private void onLoginResponse(Resource<LoginResponse> resource, String userName, String password) {
        // The bar shows only during LOADING, and both SUCCESS and ERROR hide it.
        progressLogin.setVisibility(resource.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        switch (resource.status) {
            case SUCCESS:
                LoginResponse.UserInfo userInfo = resource.data.getUserInfo();
                // The saved URL, user name and password together make the next launch skip this
                // screen.
                helper.setUrl(resource.data.getServerInfo().getUrl());
                helper.setUserName(userName != null ? userName : userInfo.getUsername());
                helper.setPassword(password != null ? password : userInfo.getPassword());
                helper.setExpirationDate(userInfo.getExpDate());
                openChoose();
                break;
            case ERROR:
                // The resource's message is shown as a long error toast, and the form stays open
                // for another try.
                showMessage(resource.message);
                break;
        }
    }

    private void showMessage(String message) {
        MDToast.makeText(this, message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    private void openChoose() {
        startActivity(new Intent(this, Choose.class));
        // finish() removes this screen from the back stack, so Back from Choose does not return to
        // the login form.
        finish();
    }
}
