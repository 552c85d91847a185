/*
 * Wraps the remote service and the local database behind one shared instance for live channels,
 * login, device MAC checks, recordings and the programme guide. Each API method creates a new
 * MutableLiveData, publishes a loading Resource right away, enqueues the Retrofit call, and
 * returns before any answer arrives. The callbacks then turn the response into a success or error
 * Resource, using fixed error texts. Channel favourites and database clearing change rows on
 * short-lived background threads. The two lookup methods query the DAO on the caller's thread.
 * init must run before getInstance is used.
 */
package app.belmeVo.com.data;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.liveChannels.RecordResponse;
import app.belmeVo.com.data.model.login.LoginResponse;
import app.belmeVo.com.data.model.login.MacResponse;
import app.belmeVo.com.data.remote.ZalRetrofitService;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveZalRepository {
    private static final String CATEGORY_ACTION = "get_live_categories";
    private static final String CHANNEL_ACTION = "get_live_streams";
    private ZalRetrofitService retrofitService;
    private PreferencesHelper sharedPreference;
    /**
     * Set only by init and read by getInstance. Calling init again replaces it, but objects that
     * already hold the old instance keep using it.
     */
    private static LiveZalRepository INSTANCE;
    private ZalDB db;

    private LiveZalRepository(ZalRetrofitService retrofitService, PreferencesHelper sharedPreference, ZalDB db) {
        this.retrofitService = retrofitService;
        this.sharedPreference = sharedPreference;
        this.db = db;

    }


    public static void init(ZalRetrofitService retrofitService, PreferencesHelper sharedPreference, ZalDB db) {
        INSTANCE = new LiveZalRepository(retrofitService, sharedPreference, db);
    }


    /**
     * Throws a RuntimeException until init has been called at least once.
     */
    public static LiveZalRepository getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("Must call init first.");
        }
        return INSTANCE;
    }

    /***********************************
     *           Api Call
     * ***********************************/

    public LiveData<Resource<MacResponse>> generateMacLiveData(String mac, String url) {
        // Each call returns its own LiveData, so two requests never share a result. Observers get
        // the loading value first, then exactly one success or error value from the callback.
        MutableLiveData<Resource<MacResponse>> macLiveData = new MutableLiveData<>();
        macLiveData.setValue(Resource.loading(null));
        retrofitService.getMac(mac, url).enqueue(new Callback<MacResponse>() {
            @Override
            public void onResponse(Call<MacResponse> call, Response<MacResponse> response) {
                MacResponse macResponse = response.body();
                // Retrofit gives a null body for non-2xx responses as well as for empty ones, so
                // both end in the same "Error happened" result as a status other than the exact,
                // case-sensitive "success".
                if (macResponse != null) {
                    if (macResponse.getStatus().equals("success"))
                        macLiveData.setValue(Resource.success(macResponse));
                    else
                        macLiveData.setValue(Resource.error("Error happened", null));

                } else {
                    macLiveData.setValue(Resource.error("Error happened", null));
                }

            }

            @Override
            public void onFailure(Call<MacResponse> call, Throwable t) {
                // Covers transport failures and failures to convert the response, none of which
                // reach onResponse.
                macLiveData.setValue(Resource.error("Connection Error", null));
            }
        });
        return macLiveData;
    }

    /**
     * The result is a success only when there is a body, its user info is present, and auth equals
     * 1. The other three outcomes all give the same "not Active" message, so an observer cannot
     * tell them apart.
     */
    public LiveData<Resource<LoginResponse>> getLoginMacLiveData(String mac, String url) {
        MutableLiveData<Resource<LoginResponse>> loginLiveData = new MutableLiveData<>();
        loginLiveData.setValue(Resource.loading(null));
        retrofitService.login(mac, url).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse macResponse = response.body();
                if (macResponse != null) {
                    if (macResponse.getUserInfo() != null) {
                        if (macResponse.getUserInfo().getAuth() == 1)
                            loginLiveData.setValue(Resource.success(macResponse));
                        else
                            loginLiveData.setValue(Resource.error("Your Mac Address is not Active", null));

                    } else {
                        loginLiveData.setValue(Resource.error("Your Mac Address is not Active", null));

                    }

                } else {
                    loginLiveData.setValue(Resource.error("Your Mac Address is not Active", null));
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginLiveData.setValue(Resource.error("Connection Error", null));
            }
        });
        return loginLiveData;
    }

    public LiveData<Resource<LoginResponse>> getLoginUserLiveData(String username, String password, String macAdress) {
        MutableLiveData<Resource<LoginResponse>> loginLiveData = new MutableLiveData<>();
        loginLiveData.setValue(Resource.loading(null));
        // The fourth argument is a fresh value from getNumber on every call, in the range 5 to
        // 1000.
        retrofitService.login(username, password, macAdress, getNumber()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse macResponse = response.body();

                // If the body is null, nothing is posted after the loading value, and observers
                // stay in the loading state.
                if (macResponse != null) {
                    // A non-null server message wins over the auth check and is passed on word for
                    // word as the error text.
                    if (macResponse.getMessage() != null) {
                        loginLiveData.setValue(Resource.error(macResponse.getMessage(), null));
                    } else {
                        if (macResponse.getUserInfo().getAuth() == 1) {
                            loginLiveData.setValue(Resource.success(macResponse));
                        } else {
                            loginLiveData.setValue(Resource.error("Invalid userName or password", null));
                        }
                    }

                }


            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginLiveData.setValue(Resource.error("Connection Error", null));
                t.printStackTrace();
            }
        });

        return loginLiveData;

    }

    /**
     * Gives the same outcomes as generateMacLiveData, folded into one condition. Here url is
     * passed to getMac before mac.
     */
    public LiveData<Resource<MacResponse>> getMacLiveData(String url, String mac) {
        MutableLiveData<Resource<MacResponse>> macLiveData = new MutableLiveData<>();
        macLiveData.setValue(Resource.loading(null));
        retrofitService.getMac(url, mac).enqueue(new Callback<MacResponse>() {
            @Override
            public void onResponse(Call<MacResponse> call, Response<MacResponse> response) {
                MacResponse macResponse = response.body();
                if (macResponse != null && macResponse.getStatus().equals("success"))
                    macLiveData.setValue(Resource.success(macResponse));
                else
                    macLiveData.setValue(Resource.error("Error happened", null));
            }

            @Override
            public void onFailure(Call<MacResponse> call, Throwable t) {
                macLiveData.setValue(Resource.error("Connection Error", null));
            }
        });
        return macLiveData;
    }

    /**
     * Works like getLoginMacLiveData, with the same auth == 1 rule. It also sends a user name,
     * password and device key, and its error text is "Your Code is not Active".
     */
    public LiveData<Resource<LoginResponse>> getLoginLiveData(String url, String userName, String password, String mac, String deviceKey) {
        Log.e("tester", "test");

        MutableLiveData<Resource<LoginResponse>> loginLiveData = new MutableLiveData<>();
        loginLiveData.setValue(Resource.loading(null));
        retrofitService.login(url, userName, password, mac, deviceKey).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse macResponse = response.body();
                if (macResponse != null) {
                    if (macResponse.getUserInfo() != null) {
                        if (macResponse.getUserInfo().getAuth() == 1)
                            loginLiveData.setValue(Resource.success(macResponse));
                        else
                            loginLiveData.setValue(Resource.error("Your Code is not Active", null));

                    } else {
                        loginLiveData.setValue(Resource.error("Your Code is not Active", null));

                    }

                } else {
                    loginLiveData.setValue(Resource.error("Your Code is not Active", null));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginLiveData.setValue(Resource.error("Connection Error", null));
            }
        });

        return loginLiveData;

    }

    /**
     * The body must be present and its status must be exactly "success". Otherwise the result is
     * "Error happened", or "Connection Error" when the call fails.
     */
    public LiveData<Resource<RecordResponse>> getRecordLiveData(String url) {
        MutableLiveData<Resource<RecordResponse>> recordLiveData = new MutableLiveData<>();
        recordLiveData.setValue(Resource.loading(null));
        retrofitService.record(url).enqueue(new Callback<RecordResponse>() {
            @Override
            public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {
                RecordResponse recordResponse = response.body();
                if (recordResponse != null) {
                    if (recordResponse.getStatus().equals("success"))
                        recordLiveData.setValue(Resource.success(recordResponse));
                    else
                        recordLiveData.setValue(Resource.error("Error happened", null));
                } else {
                    recordLiveData.setValue(Resource.error("Error happened", null));
                }
            }

            @Override
            public void onFailure(Call<RecordResponse> call, Throwable t) {
                recordLiveData.setValue(Resource.error("Connection Error", null));
            }
        });
        return recordLiveData;
    }

    /**
     * There is no Resource wrapper and no loading value, and null stands for both a failed call
     * and a missing body. Observers get one value. As with any OkHttp ResponseBody, the observer
     * must read it and close it.
     */
    public LiveData<ResponseBody> getDownloadRecordLiveData(String url) {
        MutableLiveData<ResponseBody> recordLiveData = new MutableLiveData<>();
        retrofitService.downloadRecord(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                recordLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                recordLiveData.setValue(null);
            }
        });
        return recordLiveData;
    }

    /**
     * nextInt(996) returns 0 to 995, and adding 5 moves this to 5 to 1000 inclusive. For example,
     * 0 becomes 5 and 995 becomes 1000. A new Random is created on each call.
     */
    private int getNumber() {
        Random rand = new Random();
        return rand.nextInt(996) + 5;
    }


    /***********************************
     *           Chanel Call
     * ***********************************/

    public void AddChannelToFavorites(final ChannelModel channelModel) {

        // The flag changes on the caller's object at once, so views bound to it update before the
        // row is written. The method returns before the background update has run.
        channelModel.setFavorite(1);
        new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateChannel(channelModel);
            }
        }.start();

    }

    /**
     * Mirrors AddChannelToFavorites, setting the flag to 0 and writing the same row in the
     * background.
     */
    public void RemoveChannelFromFavorites(final ChannelModel channelModel) {

        channelModel.setFavorite(0);
        new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateChannel(channelModel);
            }
        }.start();

    }


    /**
     * Runs the query on the calling thread and blocks until the DAO returns.
     */
    public ChannelModel getChannelById(int channelId) {
        return db.getDao().getChannelById(channelId);
    }

    public List<ChannelModel> getAllChannelsForChannelNumberSearch() {
        return db.getDao().getAllChannelsForChannelNumberSearch();
    }

    /**
     * The four tables are cleared one after another on a single background thread. The method
     * returns at once and gives no sign of when the clearing has finished.
     */
    public void clearDB() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().clearCategories();
                db.getDao().clearChannels();
                db.getDao().clearMovies();
                db.getDao().clearMoviesCategories();
            }
        }.start();
    }

    public LiveData<Resource<Epg>> getChannelInfoLiveData(String url, String userName, String password, String action, String streamId) {
        MutableLiveData<Resource<Epg>> epgLiveData = new MutableLiveData<>();
        epgLiveData.setValue(Resource.loading(null));
        retrofitService.getChannelInfo(url, userName, password, action, streamId).enqueue(new Callback<Epg>() {
            @Override
            public void onResponse(Call<Epg> call, Response<Epg> response) {
                Epg epg = response.body();
                // Any non-null body counts as success, and its fields are not checked. Only a
                // missing body gives "no data".
                if (epg != null) {
                    epgLiveData.setValue(Resource.success(epg));

                } else {
                    epgLiveData.setValue(Resource.error("no data", null));
                }
            }

            @Override
            public void onFailure(Call<Epg> call, Throwable t) {
                epgLiveData.setValue(Resource.error("Connection Error", null));
            }
        });
        return epgLiveData;
    }

    public LiveData<Resource<List<ChannelGuide>>> getTvGuide(String url, String userName, String password, String categoryId) {
        MutableLiveData<Resource<List<ChannelGuide>>> guideLiveData = new MutableLiveData<>();
        guideLiveData.setValue(Resource.loading(null));
        retrofitService.channelsGuide(url, userName, password, categoryId).enqueue(new Callback<List<ChannelGuide>>() {
            @Override
            public void onResponse(Call<List<ChannelGuide>> call, Response<List<ChannelGuide>> response) {
                // An empty list still counts as success. When the call fails, this method reports
                // "Error happened" instead of "Connection Error".
                if (response.body() != null) {
                    guideLiveData.setValue(Resource.success(response.body()));
                } else {
                    guideLiveData.setValue(Resource.error("no data", null));

                }
            }

            @Override
            public void onFailure(Call<List<ChannelGuide>> call, Throwable t) {
                guideLiveData.setValue(Resource.error("Error happened", null));

            }
        });
        return guideLiveData;
    }
}
