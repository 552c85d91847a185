/*
 * Drives the live-TV screen through pairs of a trigger and a result. Each public request method
 * pushes an input into a MutableLiveData trigger, and Transformations.switchMap turns each new
 * value into a fresh LiveData from the repository or the database DAO. Observers of an exposed
 * result therefore follow only the request for the latest input, and the mapping runs only while
 * that result is observed. Channel and category lists come from the local database. Login, MAC,
 * record, download, EPG and guide lookups go through LiveZalRepository, using fixed URLs or the
 * URL stored in preferences.
 */
package app.belmeVo.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.LiveZalRepository;
import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.liveChannels.RecordResponse;
import app.belmeVo.com.data.model.login.LoginBody;
import app.belmeVo.com.data.model.login.LoginResponse;
import app.belmeVo.com.data.model.login.MacResponse;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.util.List;

import okhttp3.ResponseBody;

public class LiveViewModel extends ViewModel {
    /**
     * The field initializers run before the constructor body, but the switchMap functions touch
     * repository and helper only when a trigger emits, and by then the constructor has assigned
     * both.
     */
    private MutableLiveData<String> macTrigger = new MutableLiveData<>();
    private String BASE_URL = "http://login.provider.example/panel/activecode2.php";
    private String BASE_URL1 = "http://tv-host.example/ott/player_api.php";
    /////////////////get///mac////////////////////////////////////////////////////
    private LiveData<Resource<MacResponse>> macLiveData = Transformations.switchMap(macTrigger,
            new Function<String, LiveData<Resource<MacResponse>>>() {
                @Override
                public LiveData<Resource<MacResponse>> apply(String input) {
                    return repository.generateMacLiveData("http://mac.provider.example/genmac.php", input);
                }
            });

    private MutableLiveData<LoginBody> loginTrigger = new MutableLiveData<>();
    private LiveData<Resource<LoginResponse>> loginLiveData = Transformations.switchMap(loginTrigger,
            new Function<LoginBody, LiveData<Resource<LoginResponse>>>() {
                @Override
                public LiveData<Resource<LoginResponse>> apply(LoginBody input) {
                    // Each new LoginBody replaces the previous MAC-login source; the body's
                    // getAcive, uid, MAC address and app values go to BASE_URL.
                    return repository.getLoginLiveData(BASE_URL ,input.getAcive(), input.getUid(),input.getMacAddress(), input.getApp());
                }
            });

    private MutableLiveData<LoginBody> loginUserTrigger = new MutableLiveData<>();
    private LiveData<Resource<LoginResponse>> loginUserLiveData = Transformations.switchMap(loginUserTrigger,
            new Function<LoginBody, LiveData<Resource<LoginResponse>>>() {
                @Override
                public LiveData<Resource<LoginResponse>> apply(LoginBody input) {
                    // Only username and password from the LoginBody are used, matching the
                    // two-argument body built by login(String, String).
                    return repository.getLoginUserLiveData("https://stream-host.example/player_api.php" ,input.getUsername(), input.getPassword());
                }
            });

    private MutableLiveData<String> channelsTrigger = new MutableLiveData<>();
    private LiveData<List<ChannelModel>> channelsLiveData = Transformations.switchMap(channelsTrigger, new Function<String, LiveData<List<ChannelModel>>>() {
        @Override
        public LiveData<List<ChannelModel>> apply(String input) {
            // Delegates to the private category switch, so a new category id changes which DAO
            // query the channel observers follow.
            return getChannelsLiveData(input);
        }
    });

    private MutableLiveData<String> recordTrigger = new MutableLiveData<>();
    private LiveData<Resource<RecordResponse>> recordLiveData = Transformations.switchMap(recordTrigger,
            new Function<String, LiveData<Resource<RecordResponse>>>() {
                @Override
                public LiveData<Resource<RecordResponse>> apply(String input) {
                    return repository.getRecordLiveData(input);
                }
            });

    private MutableLiveData<String> downloadRecordTrigger = new MutableLiveData<>();
    private LiveData<ResponseBody> downloadRecordLiveData = Transformations.switchMap(downloadRecordTrigger,
            new Function<String, LiveData<ResponseBody>>() {
                @Override
                public LiveData<ResponseBody> apply(String input) {
                    return repository.getDownloadRecordLiveData(input);
                }
            });
     private MutableLiveData<String> infoTrigger = new MutableLiveData<>();
     private LiveData<Resource<Epg>> infoLiveData = Transformations.switchMap(infoTrigger,
            new Function<String, LiveData<Resource<Epg>>>() {
                @Override
                public LiveData<Resource<Epg>> apply(String input) {
                    // userName, password and helper.getUrl() are read each time the trigger fires,
                    // so the credentials are whatever the constructor copied from preferences.
                    return repository.getChannelInfoLiveData(helper.getUrl() + "/player_api.php?",userName ,password ,"get_simple_data_table" , input);
                }
            });
    private MutableLiveData<String> infoShortTrigger = new MutableLiveData<>();
    private LiveData<Resource<Epg>> infoShortLiveData = Transformations.switchMap(infoShortTrigger,
            new Function<String, LiveData<Resource<Epg>>>() {
                @Override
                public LiveData<Resource<Epg>> apply(String input) {
                    // Same endpoint and credentials as infoLiveData; only the action string
                    // differs, so short and full info can be observed separately.
                    return repository.getChannelInfoLiveData(helper.getUrl() + "/player_api.php?",userName ,password ,"get_short_epg" , input);
                }
            });
    private MutableLiveData<String> guideTrigger = new MutableLiveData<>();
    private LiveData<Resource<List<ChannelGuide>>> guideLiveData = Transformations.switchMap(guideTrigger,
            new Function<String, LiveData<Resource<List<ChannelGuide>>>>() {
                @Override
                public LiveData<Resource<List<ChannelGuide>>> apply(String input) {
                    // The guide trigger's value is passed as the last argument, the one
                    // getChannelsGuide receives as categoryId.
                    return repository.getTvGuide("https://tv-host.example/ott/recordedshift.php",userName ,password , input);
                }
            });

    private LiveZalRepository repository;
    private ZalDB db;
    private PreferencesHelper helper;

    public LiveViewModel() {
        // Dependencies come from static accessors, not constructor parameters, so the framework
        // can create this ViewModel without a custom factory.
        helper = ZalApp.getPreferencesHelper();
        repository = LiveZalRepository.getInstance();
        db = ZalApp.getDb();
        // Credentials are copied only when both are stored; otherwise userName and password stay
        // null for the info and guide requests.
        if (helper.getUserName() != null && helper.getPassword() != null)
        {
            userName = helper.getUserName();
            password = helper.getPassword();
        }
    }

    public void getMac(String mac) {
        // MutableLiveData.setValue dispatches even when the value is unchanged, so calling getMac
        // twice with the same string starts two requests. It must be called on the main thread.
        macTrigger.setValue(mac);
    }
    public LiveData<Resource<MacResponse>> getMacLiveData() {
        return macLiveData;
    }

    ///////////Login Mac//////////////////////////////////////////////
    public void login(LoginBody loginBody) {
        loginTrigger.setValue(loginBody);
    }

    public LiveData<Resource<LoginResponse>> getLoginMACLiveData() {
        return loginLiveData;
    }


    private String userName, password;
    public void login(String userName, String password) {
        loginUserTrigger.setValue(new LoginBody(userName, password));
    }
    public LiveData<Resource<LoginResponse>> getLoginUserLiveData() {
        return loginUserLiveData;
    }

    ///////////////////////record///////////////////////////////////
    public void record(String url) {
        recordTrigger.setValue(url);
    }

    ///////////////////////startDownload///////////////////////////////////
    public void startDownload(String url) {
        downloadRecordTrigger.setValue(url);
    }

    public LiveData<ResponseBody> getDownloadRecordLiveData() {
        return downloadRecordLiveData;
    }


    public LiveData<Resource<RecordResponse>> getRecordLiveData() {
        return recordLiveData;
    }

    /**
     * Returns the same object as getLoginMACLiveData, so observers of either one see the MAC login
     * result.
     */
    public LiveData<Resource<LoginResponse>> getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * Uses no trigger: it reads the categories straight from the DAO, so updates follow whatever
     * the DAO's LiveData emits.
     */
    public LiveData<List<LiveCategoryModel>> getCategoryLiveData() {
        return db.getDao().getAllCategories();
    }

    // "-1" selects favorites, "-2" selects all channels
    private LiveData<List<ChannelModel>> getChannelsLiveData(String categoryId) {
        // Switching on a String throws NullPointerException for a null id. Example: "12" matches
        // neither constant and falls to getChannelsByCategoryId("12") on the DAO.
        switch (categoryId) {
            case ChooseViewModel.FAVORITE_ID:
                return db.getDao().getFavoriteChannels();
            case ChooseViewModel.ALL_CHANNELS_ID:
                return db.getDao().getAllChannels();
            default:
                return db.getDao().getChannelsByCategoryId(categoryId);
        }
    }

    /**
     * Follows the same id rules as the LiveData version but returns a plain List, so the result
     * does not follow later database changes.
     */
    public List<ChannelModel> getListChannelsByCategoryId(String categoryId) {
        switch (categoryId) {
            case ChooseViewModel.FAVORITE_ID:
                return db.getDao().getFavoriteList();
            case ChooseViewModel.ALL_CHANNELS_ID:
                return db.getDao().getAllChannelsForChannelNumberSearch();
            default:
                return db.getDao().getListChannelsByCategoryId(categoryId);
        }
    }

    public ChannelModel getChannelById(int channelId) {
        return repository.getChannelById(channelId);
    }

    public LiveData<List<ChannelModel>> getChannelsLiveData() {
        return channelsLiveData;
    }

    public void getChannelsByCategoryId(String categoryId) {
        // Feeds channelsLiveData; for example, after "12" then "-2", observers switch from
        // category 12's query to the all-channels query.
        channelsTrigger.setValue(categoryId);
    }

    public List<ChannelModel> getAllChannelsForChannelNumberSearch() {
        return repository.getAllChannelsForChannelNumberSearch();
    }

    public void AddChannelToFavorites(ChannelModel channelModel) {
        repository.AddChannelToFavorites(channelModel);
    }

    public void RemoveChannelFromFavorites(ChannelModel channelModel) {
        repository.RemoveChannelFromFavorites(channelModel);
    }

    public void clear() {
        repository.clearDB();
    }

    //////////////info////////////////
    public void getChannelInfo(String channelId) {
        infoTrigger.setValue(channelId);
    }

    public LiveData<Resource<Epg>> getChannelInfoLiveData() {
        return infoLiveData;
    }

    //////////////short info////////////////
    public void getChannelShortInfo(String channelId) {
        infoShortTrigger.setValue(channelId);
    }

    public LiveData<Resource<Epg>> getChannelShortInfoLiveData() {
        return infoShortLiveData;
    }

    ///////////// channel search/////////////
    public ChannelModel getChannelsForChannelNumberSearch(int chanalNum) {
        // Looks up one channel by its number directly in the DAO, unlike
        // getAllChannelsForChannelNumberSearch, which goes through the repository.
        return db.getDao().getChannelsForChannelNumberSearch(chanalNum);
    }

    ///////////// Guide/////////////
    public void getChannelsGuide(String categoryId) {
        // Each call sets the guide trigger, so observers of getChannelsGuideLiveData switch to a
        // new guide request for this id.
        guideTrigger.setValue(categoryId);
    }

    public LiveData<Resource<List<ChannelGuide>>> getChannelsGuideLiveData() {
        return guideLiveData;
    }
}
