/*
 * Gives movie screens a shared instance that marks movies as favourites and fetches details for
 * one VOD item. Favourite changes set the flag on the model, then write it through the DAO on a
 * new thread. Details come from an async Retrofit call and are published as a loading Resource,
 * then a success or error Resource. init must run before getInstance.
 */
package app.belmeVo.com.data;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.vodInfo.VodInfo;
import app.belmeVo.com.data.remote.ZalRetrofitService;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoviesRepository {
    private ZalRetrofitService retrofitService;
    private PreferencesHelper sharedPreference;
    private static MoviesRepository INSTANCE;
    private ZalDB db;

    private MoviesRepository(ZalRetrofitService retrofitService, PreferencesHelper sharedPreference, ZalDB db) {
        this.retrofitService = retrofitService;
        this.sharedPreference = sharedPreference;
        this.db = db;

    }


    public static void init(ZalRetrofitService retrofitService, PreferencesHelper sharedPreference, ZalDB db) {
        INSTANCE = new MoviesRepository(retrofitService, sharedPreference, db);
    }


    /**
     * Throws a RuntimeException until init has run. A later init replaces the instance.
     */
    public static MoviesRepository getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("Must call init first.");
        }
        return INSTANCE;
    }

    /**
     * The flag is set on the caller's object before the background update starts, so the method
     * returns before the database changes. RemoveMovieFromFavorites follows the same steps with 0.
     */
    public void AddMovieToFavorites(MoviesModel moviesModel) {

        moviesModel.setFavorite(1);
        new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateMovies(moviesModel);
            }
        }.start();

    }

    public void RemoveMovieFromFavorites(MoviesModel moviesModel) {

        moviesModel.setFavorite(0);
        new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateMovies(moviesModel);
            }
        }.start();

    }

    public LiveData<Resource<VodInfo>> getVodInfoLiveData(String url,String userName ,String password, String action, String vodId) {
        MutableLiveData<Resource<VodInfo>> vodInfoLiveData = new MutableLiveData<>();
        vodInfoLiveData.setValue(Resource.loading(null));
        retrofitService.getVodInfo(url,userName,password,action,vodId).enqueue(new Callback<VodInfo>() {
            @Override
            public void onResponse(Call<VodInfo> call, Response<VodInfo> response) {
                VodInfo vodInfo = response.body();
                // The result is a success only when both the body and its info part are present.
                // Either one missing gives the same "No Info" error, while a failed call gives
                // "Connection Error".
                if (vodInfo != null) {
                    if (vodInfo.getInfo() != null) {
                        vodInfoLiveData.setValue(Resource.success(vodInfo));
                    } else
                        vodInfoLiveData.setValue(Resource.error("No Info", null));

                } else {
                    vodInfoLiveData.setValue(Resource.error("No Info", null));
                }

            }

            @Override
            public void onFailure(Call<VodInfo> call, Throwable t) {
                vodInfoLiveData.setValue(Resource.error("Connection Error", null));
                Log.e("testerTTT", String.valueOf(t.getMessage()));
            }
        });
        return vodInfoLiveData;
    }
}
