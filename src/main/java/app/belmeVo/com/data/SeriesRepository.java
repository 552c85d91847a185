/*
 * Serves series screens. It fetches episode lists, recordings and series details through Retrofit,
 * and keeps the latest episodes in the local database. Series details arrive with seasons as
 * getters named by number. saveEpisodes reads them by reflection, builds EpisodeModel rows tagged
 * with the season number, and replaces the stored episodes on a background thread. Favourite flags
 * are set on the model, then written in the background. init must run before getInstance.
 */
package app.belmeVo.com.data;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.recordedChannel.RecordedChannel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesInfo.Episodes;
import app.belmeVo.com.data.model.seriesInfo.SeasonEpisodes;
import app.belmeVo.com.data.model.seriesInfo.SeriesInfo;
import app.belmeVo.com.data.remote.ZalRetrofitService;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesRepository {
    private ZalRetrofitService retrofitService;
    private PreferencesHelper sharedPreference;
    private static SeriesRepository INSTANCE;
    private ZalDB db;

    private SeriesRepository(ZalRetrofitService retrofitService, PreferencesHelper sharedPreference, ZalDB db) {
        this.retrofitService = retrofitService;
        this.sharedPreference = sharedPreference;
        this.db = db;

    }


    public static void init(ZalRetrofitService retrofitService, PreferencesHelper sharedPreference, ZalDB db) {
        INSTANCE = new SeriesRepository(retrofitService, sharedPreference, db);
    }


    public static SeriesRepository getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("Must call init first.");
        }
        return INSTANCE;
    }

    /**
     * Besides the usual arguments, the request carries a random number from getNumber, from 5 to
     * 1000.
     */
    public LiveData<Resource<List<EpisodeModel>>> getEpisodesLiveData(String url, String userName, String password, String action, String series_id) {
        MutableLiveData<Resource<List<EpisodeModel>>> episodesLiveData = new MutableLiveData<>();
        episodesLiveData.setValue(Resource.loading(null));
        retrofitService.episodes(url, userName, password, action, series_id, getNumber()).enqueue(new Callback<List<EpisodeModel>>() {
            @Override
            public void onResponse(Call<List<EpisodeModel>> call, Response<List<EpisodeModel>> response) {
                List<EpisodeModel> resp = response.body();
                if (resp != null) {
                    // The whole episodes table is cleared with no series filter before the new
                    // list is inserted. It therefore holds only the most recently fetched list.
                    new Thread() {
                        @Override
                        public void run() {
                            db.getDao().clearEpisodes();
                            db.getDao().insertEpisodes(resp.toArray(new EpisodeModel[0]));
                        }
                    }.start();
                    // Success is published at once, without waiting for the background insert.
                    // Observers that then read the database may still see the old rows.
                    episodesLiveData.setValue(Resource.success(resp));

                } else {
                    episodesLiveData.setValue(Resource.error("Can't get Episodes", null));
                }

            }

            @Override
            public void onFailure(Call<List<EpisodeModel>> call, Throwable t) {
                episodesLiveData.setValue(Resource.error("Can't get Episodes", null));
            }
        });
        return episodesLiveData;
    }


    public LiveData<Resource<List<RecordedChannel>>> getRecordedLiveData(String url) {
        MutableLiveData<Resource<List<RecordedChannel>>> recordedLiveData = new MutableLiveData<>();
        recordedLiveData.setValue(Resource.loading(null));
        // The user name and password come from the stored preferences, not from the caller's
        // arguments.
        retrofitService.recorded(url, sharedPreference.getUserName(), sharedPreference.getPassword()).enqueue(new Callback<List<RecordedChannel>>() {
            @Override
            public void onResponse(Call<List<RecordedChannel>> call, Response<List<RecordedChannel>> response) {
                List<RecordedChannel> resp = response.body();
                if (resp != null) {

                    recordedLiveData.setValue(Resource.success(resp));

                } else {
                    recordedLiveData.setValue(Resource.error("Can't get Recorded", null));
                }

            }

            @Override
            public void onFailure(Call<List<RecordedChannel>> call, Throwable t) {
                recordedLiveData.setValue(Resource.error("Can't get Recorded", null));
            }
        });
        return recordedLiveData;
    }

    /**
     * Returns a value from 5 to 1000 inclusive, because nextInt(996) gives 0 to 995 and 5 is
     * added.
     */
    private int getNumber() {
        Random rand = new Random();
        return rand.nextInt(996) + 5;
    }

    /**
     * The flag is set on the passed model right away, and the row update runs later on its own
     * thread. RemoveSeriesFromFavorites does the same with 0.
     */
    public void AddSeriesToFavorites(final SeriesModel seriesModel) {

        seriesModel.setFavorite(1);
        new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateSeries(seriesModel);
            }
        }.start();

    }

    public void RemoveSeriesFromFavorites(final SeriesModel seriesModel) {

        seriesModel.setFavorite(0);
        new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateSeries(seriesModel);
            }
        }.start();

    }

    public LiveData<Resource<SeriesInfo>> getSeriesInfoLiveData(String url, String userName, String password, String action, String series_id) {
        MutableLiveData<Resource<SeriesInfo>> seriesInfoLiveData = new MutableLiveData<>();
        seriesInfoLiveData.setValue(Resource.loading(null));
        retrofitService.getSeriesInfo(url, userName, password, action, series_id).enqueue(new Callback<SeriesInfo>() {
            @Override
            public void onResponse(Call<SeriesInfo> call, Response<SeriesInfo> response) {
                SeriesInfo seriesInfo = response.body();
                if (seriesInfo != null) {
                    if (seriesInfo.getInfo() != null) {
                        // series_id must parse as an int here, or valueOf throws inside the
                        // callback. The episodes are saved before success is posted, but the write
                        // itself runs in the background.
                        saveEpisodes(seriesInfo, Integer.valueOf(series_id));
                        seriesInfoLiveData.setValue(Resource.success(seriesInfo));
                    } else
                        seriesInfoLiveData.setValue(Resource.error("No Info", null));

                } else {
                    seriesInfoLiveData.setValue(Resource.error("No Info", null));
                }

            }

            @Override
            public void onFailure(Call<SeriesInfo> call, Throwable t) {
                seriesInfoLiveData.setValue(Resource.error("Connection Error", null));
                Log.e("Aj", String.valueOf(t.getMessage()));
            }

        });
        return seriesInfoLiveData;
    }

    private void saveEpisodes(SeriesInfo seriesInfo, int seriesId) {

        if (seriesInfo.getEpisodes() != null) {
            List<EpisodeModel> episodeList = new ArrayList<>();
            // seasons are exposed as getters get_1 ... get_30
            for (int i = 1; i <= 30; i++) {
                String methodName = "get_" + i;
                try {
                    // A getter that is missing makes getDeclaredMethod throw. A getter that
                    // returns null makes the log call in callMethod throw. Both are caught below,
                    // so that season is skipped.
                    List<SeasonEpisodes> seasonEpisodesList = callMethod(seriesInfo.getEpisodes(), methodName);
                    if (seasonEpisodesList == null)
                        continue;
                    for (SeasonEpisodes se : seasonEpisodesList) {
                        // The season index i goes in as the last argument, and the label is built
                        // from the episode number. For example, season 2, episode 3 gives "episode
                        // 3" with i = 2. A non-numeric id makes valueOf throw, which drops the
                        // rest of that season only.
                        EpisodeModel episodeModel = new EpisodeModel(Integer.valueOf(se.getId()), seriesId, "episode " + se.getEpisodeNum(), null, se.getTitle(), se.getContainerExtension(), null, se.getEpisodeNum(), i);
                        episodeList.add(episodeModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The table is cleared and refilled on one thread, so the insert always follows the
            // clear. An empty list still clears all stored episodes.
            new Thread() {
                @Override
                public void run() {
                    db.getDao().clearEpisodes();
                    Log.e("tester2", String.valueOf(episodeList.size()));
                    db.getDao().insertEpisodes(episodeList.toArray(new EpisodeModel[0]));

                }
            }.start();
        }

    }

    /**
     * Looks the method up by name on the Episodes class, including non-public methods, then calls
     * it on the given object. A result that is not a List becomes null, and the cast to
     * SeasonEpisodes is unchecked.
     */
    private List<SeasonEpisodes> callMethod(Episodes episodes, String methodName) throws Exception {
        Method method = Episodes.class.getDeclaredMethod(methodName);
        Object result = method.invoke(episodes);
        // This line runs before the type check. A null result throws here, and the caller's catch
        // handles it.
        Log.e(methodName, result.toString());
        if (result instanceof List)
            return (List<SeasonEpisodes>) result;
        else
            return null;

    }

}
