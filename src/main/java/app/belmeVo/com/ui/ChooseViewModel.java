/*
 * Fetches live categories, live channels, movie categories, movies, series categories and series
 * from a player API and replaces the matching local database tables with the results. The
 * constructor starts all six requests at once, each carrying the stored credentials, an action
 * string and a random number. Each Retrofit callback hands a non-null body to an insert method,
 * which clears and refills its tables on a new thread. For channels, live categories, movies and
 * series, rows read before the clear are passed back through an update call afterwards. The class
 * also exposes category LiveData, a full wipe of the tables, and lock toggles for a single
 * category.
 */
package app.belmeVo.com.ui;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.belmeVo.com.data.remote.ZalRetrofitService;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseViewModel extends ViewModel {
    private static final String CATEGORY_ACTION = "get_live_categories";
    private static final String CHANNEL_ACTION = "get_live_streams";
    private static final String MOVIES_CATEGORY_ACTION = "get_vod_categories";
    private static final String MOVIES_ACTION = "get_vod_streams";
    private static final String SERIES_CATEGORY_ACTION = "get_series_categories";
    private static final String SERIES_ACTION = "get_series";
    /**
     * Holds only the path until the constructor prefixes the stored server URL; if getUrl returns
     * X, it becomes X followed by /player_api.php.
     */
    private String BASE_URL = "/player_api.php";
    private String userName, password;
    private PreferencesHelper helper;
    /**
     * Ids of the two extra category rows added on the client; the "Favorite" row uses FAVORITE_ID
     * in the live, movie and series lists, and only the live list also gets the ALL_CHANNELS_ID
     * row.
     */
    public static final String FAVORITE_ID = "-1";
    public static final String ALL_CHANNELS_ID = "-2";
    public boolean opened = false;
    private ZalDB db;
    private ZalRetrofitService retrofitService;

    /**
     * The helper, database and service are assigned before the credential check, so
     * getCategoryLiveData and the lock methods still work when the check returns early.
     */
    public ChooseViewModel() {
        helper = ZalApp.getPreferencesHelper();
        db = ZalApp.getDb();
        retrofitService = ZalApp.getRetrofitService();
        // If either credential is missing, no request is sent, BASE_URL keeps its bare path, and
        // userName and password stay null.
        if (helper.getUserName() == null || helper.getPassword() == null)
            return;
        userName = helper.getUserName();
        password = helper.getPassword();
        BASE_URL = helper.getUrl() + BASE_URL;
        // The six requests are enqueued at once and their callbacks may arrive in any order; each
        // writes only its own tables, so none waits on another.
        getCategoryFromServer(BASE_URL, userName, password, CATEGORY_ACTION);
        getChannelsFromServer(BASE_URL, userName, password, CHANNEL_ACTION);
        getMoviesCategoriesFromServer(BASE_URL, userName, password, MOVIES_CATEGORY_ACTION);
        getMoviesFromServer(BASE_URL, userName, password, MOVIES_ACTION);
        getSeriesCategoriesFromServer(BASE_URL, userName, password, SERIES_CATEGORY_ACTION);
        getSeriesFromServer(BASE_URL, userName, password, SERIES_ACTION);
    }

    private void getCategoryFromServer(String baseUrl, String userName, String password, String action) {
        // Every request gets a fresh random number from getNumber alongside the credentials and
        // the action.
        retrofitService.categories(baseUrl, userName, password, action, getNumber()).enqueue(new Callback<List<LiveCategoryModel>>() {
            @Override
            public void onResponse(Call<List<LiveCategoryModel>> call, Response<List<LiveCategoryModel>> response) {
                // Retrofit returns a null body for an unsuccessful HTTP status, so the current
                // tables stay as they are in that case and on network failure.
                List<LiveCategoryModel> model = response.body();
                if (model != null) {
                    Log.i("ZalApp", "Live Categories count " + model.size());
                    // The two extra rows go to indexes 0 and 1, pushing server categories to index
                    // 2 onward, so ten server categories are stored as twelve rows.
                    model.add(0, new LiveCategoryModel(FAVORITE_ID, "Favorite", 0));
                    model.add(1, new LiveCategoryModel(ALL_CHANNELS_ID, "All Channels", 0));
                    insertCategories(model);
                }
            }

            @Override
            public void onFailure(Call<List<LiveCategoryModel>> call, Throwable t) {
            }
        });
    }

    private void getChannelsFromServer(String baseUrl, String userName, String password, String action) {
        retrofitService.channels(baseUrl, userName, password, action, getNumber()).enqueue(new Callback<List<ChannelModel>>() {
            @Override
            public void onResponse(Call<List<ChannelModel>> call, Response<List<ChannelModel>> response) {
                List<ChannelModel> model = response.body();
                if (model != null) {
                    Log.i("ZalApp", "Live Channels count " + model.size());
                    insertChannels(model);
                }
            }

            @Override
            public void onFailure(Call<List<ChannelModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Clearing and inserting happen on a new thread each call, because the list can be large and
     * the callback does not run on a background thread.
     */
    private void insertChannels(List<ChannelModel> channelModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // The saved rows must be read before clearChannels; reading after it would return
                // an empty list, and their state would not be written back.
                List<ChannelModel> favorites = db.getDao().getFavoriteListForSync();
                db.getDao().clearChannels();
                db.getDao().insertChannel(channelModels.toArray(new ChannelModel[0]));
                // The saved rows are passed to updateChannel only after the new list is inserted,
                // so they are written onto the fresh rows instead of onto a table the clear is
                // about to empty.
                SyncFavoriteChannels(favorites);
            }
        };
        thread.start();
    }

    /**
     * Starts yet another thread just for the update; insertChannels has finished its insert before
     * calling this, so the update sees the new rows.
     */
    private void SyncFavoriteChannels(List<ChannelModel> channelModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateChannel(channelModels.toArray(new ChannelModel[0]));
            }
        };
        thread.start();
    }

    private void insertCategories(List<LiveCategoryModel> liveCategoryModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // getLockedList is captured before clearCategories for the same reason as in
                // insertChannels: the clear removes the rows it would return.
                List<LiveCategoryModel> categoryModels = db.getDao().getLockedList();
                db.getDao().clearCategories();
                db.getDao().insertCategory(liveCategoryModels.toArray(new LiveCategoryModel[0]));
                SyncLockedCategories(categoryModels);
            }
        };
        thread.start();
    }

    private void SyncLockedCategories(List<LiveCategoryModel> liveCategoryModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateCategory(liveCategoryModels.toArray(new LiveCategoryModel[0]));
            }
        };
        thread.start();
    }

    private void getSeriesCategoriesFromServer(String baseUrl, String userName, String password, String action) {
        retrofitService.seriesCategories(baseUrl, userName, password, action, getNumber()).enqueue(new Callback<List<SeriesCategoriesModel>>() {
            @Override
            public void onResponse(Call<List<SeriesCategoriesModel>> call, Response<List<SeriesCategoriesModel>> response) {
                List<SeriesCategoriesModel> model = response.body();
                if (model != null) {
                    Log.i("ZalApp", "Series Categories count " + model.size());
                    // Series categories get only the Favorite row at index 0, with no all-items
                    // row as in the live list.
                    model.add(0, new SeriesCategoriesModel(FAVORITE_ID, "Favorite", 0));
                    insertSeriesCategories(model);
                }
            }

            @Override
            public void onFailure(Call<List<SeriesCategoriesModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Unlike channels and live categories, no rows are saved before the clear, so anything stored
     * only locally on series categories is replaced by server data.
     */
    private void insertSeriesCategories(List<SeriesCategoriesModel> seriesCategoriesModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().clearSeriesCategories();
                db.getDao().insertSeriesCategory(seriesCategoriesModels.toArray(new SeriesCategoriesModel[0]));
            }
        };
        thread.start();
    }

    private void getSeriesFromServer(String baseUrl, String userName, String password, String action) {
        retrofitService.series(baseUrl, userName, password, action, getNumber()).enqueue(new Callback<List<SeriesModel>>() {
            @Override
            public void onResponse(Call<List<SeriesModel>> call, Response<List<SeriesModel>> response) {
                List<SeriesModel> model = response.body();
                if (model != null) {
                    Log.i("ZalApp", "Series count " + model.size());
                    insertSeries(model);
                }
            }

            @Override
            public void onFailure(Call<List<SeriesModel>> call, Throwable t) {
            }
        });
    }

    private void insertSeries(List<SeriesModel> seriesModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Same read, clear, insert, write-back order as insertChannels, using
                // getFavoriteSeries and updateSeries.
                List<SeriesModel> favorites = db.getDao().getFavoriteSeries();
                db.getDao().clearSeries();
                db.getDao().insertSeries(seriesModels.toArray(new SeriesModel[0]));
                SyncFavoriteSeries(favorites);
            }
        };
        thread.start();
    }

    private void SyncFavoriteSeries(List<SeriesModel> seriesModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateSeries(seriesModels.toArray(new SeriesModel[0]));
            }
        };
        thread.start();
    }

    private void getMoviesCategoriesFromServer(String baseUrl, String userName, String password, String action) {
        retrofitService.moviesCategories(baseUrl, userName, password, action, getNumber()).enqueue(new Callback<List<MoviesCategoriesModel>>() {
            @Override
            public void onResponse(Call<List<MoviesCategoriesModel>> call, Response<List<MoviesCategoriesModel>> response) {
                List<MoviesCategoriesModel> model = response.body();
                if (model != null) {
                    Log.i("ZalApp", "Movies Categories count " + model.size());
                    model.add(0, new MoviesCategoriesModel(FAVORITE_ID, "Favorite", 0));
                    insertMoviesCategories(model);
                }
            }

            @Override
            public void onFailure(Call<List<MoviesCategoriesModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Movie categories are cleared and refilled with no write-back step, like series categories.
     */
    private void insertMoviesCategories(List<MoviesCategoriesModel> moviesCategoriesModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().clearMoviesCategories();
                db.getDao().insertMoviesCategory(moviesCategoriesModels.toArray(new MoviesCategoriesModel[0]));
            }
        };
        thread.start();
    }

    private void getMoviesFromServer(String baseUrl, String userName, String password, String action) {
        retrofitService.movies(baseUrl, userName, password, action, getNumber()).enqueue(new Callback<List<MoviesModel>>() {
            @Override
            public void onResponse(Call<List<MoviesModel>> call, Response<List<MoviesModel>> response) {
                List<MoviesModel> model = response.body();
                if (model != null) {
                    Log.i("ZalApp", "Movies count " + model.size());
                    // Movies with a null category id are only logged by their number; they are
                    // still kept in the list and inserted.
                    for (MoviesModel x : model) if (x.getCategoryId() == null) {
                        Log.i("ZalApp", "Category Id Null " + x.getNum());
                    }
                    insertMovies(model);
                }
            }

            @Override
            public void onFailure(Call<List<MoviesModel>> call, Throwable t) {
                // This is the only failure handler that logs; String.valueOf turns a null message
                // into the text "null" instead of throwing.
                Log.e("mee", String.valueOf(t.getMessage()));
            }
        });
    }

    private void insertMovies(List<MoviesModel> moviesModels) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // getFavoriteMovies is read before clearMovies so its rows can be passed to
                // updateMovies once the new list is in place.
                List<MoviesModel> favorites = db.getDao().getFavoriteMovies();
                db.getDao().clearMovies();
                db.getDao().insertMovies(moviesModels.toArray(new MoviesModel[0]));
                SyncFavoriteMovies(favorites);
            }
        };
        thread.start();
    }

    private void SyncFavoriteMovies(List<MoviesModel> favorites) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateMovies(favorites.toArray(new MoviesModel[0]));
            }
        };
        thread.start();
    }

    /**
     * Clears all seven tables, including episodes, which no fetch in this class refills; the
     * clears run one after another on a single background thread.
     */
    void clearDatabase() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().clearCategories();
                db.getDao().clearChannels();
                db.getDao().clearMovies();
                db.getDao().clearMoviesCategories();
                db.getDao().clearSeries();
                db.getDao().clearSeriesCategories();
                db.getDao().clearEpisodes();
            }
        };
        thread.start();
    }

    /**
     * Returns the DAO's LiveData directly, so observers receive the new rows each time
     * insertCategories finishes a refresh.
     */
    public LiveData<List<LiveCategoryModel>> getCategoryLiveData() {
        return db.getDao().getCategories();
    }

    public void AddCategoryFromLocked(LiveCategoryModel model) {
        // The flag is set on the caller's object on the calling thread before the background
        // update, so the object already shows 1 while the write is still pending.
        model.setIsLocked(1);
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateCategory(model);
            }
        };
        thread.start();
    }

    /**
     * Mirror of AddCategoryFromLocked; the flag becomes 0 on the same object before it is written.
     * Until the thread finishes, a refresh in insertCategories may still read the old value
     * through getLockedList.
     */
    public void RemoveCategoryFromLocked(LiveCategoryModel model) {
        model.setIsLocked(0);
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                db.getDao().updateCategory(model);
            }
        };
        thread.start();
    }

    // Random value in [5, 1000] sent along with each request
    private int getNumber() {
        // nextInt(996) yields 0 through 995, so a draw of 0 gives 5 and a draw of 995 gives 1000;
        // a new Random is created on every call.
        return new Random().nextInt(996) + 5;
    }
}
