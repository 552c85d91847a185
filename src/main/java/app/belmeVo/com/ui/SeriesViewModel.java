/*
 * Serves series screens with several independent request pipelines, each a MutableLiveData trigger
 * mapped by switchMap: a series id yields series info, an EpisodesBody yields the episode list for
 * one series, any value on the recorded trigger yields recorded channels, and a season number
 * filters episodes already stored in the local database. Categories, series lists and single
 * series are read directly from the DAO, while favorites changes go through the repository
 * singleton. Credentials and the server prefix are read once in the constructor and used whenever
 * a trigger fires, so callers observe the LiveData getters and then set the matching trigger.
 */
package app.belmeVo.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.SeriesRepository;
import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.recordedChannel.RecordedChannel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.series.Episodes.EpisodesBody;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.belmeVo.com.data.model.seriesInfo.SeriesInfo;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class SeriesViewModel extends ViewModel {
    private PreferencesHelper helper;
    private ZalDB db;
    private SeriesRepository repository;
    private String userName;
    private String password;
    private String BASE_URL = "/player_api.php";

    private LiveData<List<EpisodeModel>> EpisodeLiveData;
    private MutableLiveData<Integer> seasonNum;
    private Integer season = 1;

    private MutableLiveData<String> SeriesInfoTrigger;
    private LiveData<Resource<SeriesInfo>> SeriesInfoLiveData;

    private MutableLiveData<EpisodesBody> episodesTrigger;
    private LiveData<Resource<List<EpisodeModel>>> episodesLiveData;

    private MutableLiveData<String> recordedTrigger;
    private LiveData<Resource<List<RecordedChannel>>> recordedLiveData;

    /**
     * Each switchMap function runs only after its trigger gets a value, which is why repository
     * and credentials may be assigned at the end of the constructor.
     */
    public SeriesViewModel() {

        seasonNum = new MutableLiveData<>();
        // Setting a new season drops the previous episode source, and observers switch to the
        // filtered list for that season.
        EpisodeLiveData = Transformations.switchMap(seasonNum, integer -> getEpisodesBySeason(integer));

        SeriesInfoTrigger = new MutableLiveData<>();
        SeriesInfoLiveData = Transformations.switchMap(SeriesInfoTrigger, new Function<String, LiveData<Resource<SeriesInfo>>>() {
            @Override
            public LiveData<Resource<SeriesInfo>> apply(String series_id) {
                return repository.getSeriesInfoLiveData(BASE_URL, userName, password, "get_series_info", series_id);
            }
        });
        episodesTrigger = new MutableLiveData<>();
        episodesLiveData = Transformations.switchMap(episodesTrigger, new Function<EpisodesBody, LiveData<Resource<List<EpisodeModel>>>>() {
            @Override
            public LiveData<Resource<List<EpisodeModel>>> apply(EpisodesBody input) {
                return repository.getEpisodesLiveData(input.getUrl(), input.getUserName(), input.getPassword(), input.getCatId(), input.getSerId());
            }
        });
        recordedTrigger = new MutableLiveData<>();
        recordedLiveData = Transformations.switchMap(recordedTrigger, new Function<String, LiveData<Resource<List<RecordedChannel>>>>() {
            @Override
            public LiveData<Resource<List<RecordedChannel>>> apply(String input) {
                return repository.getRecordedLiveData("https://App.streaming.example/ott/recordedshift.php?");
            }
        });

        helper = ZalApp.getPreferencesHelper();
        db = ZalApp.getDb();
        repository = SeriesRepository.getInstance();
        userName = helper.getUserName();
        password = helper.getPassword();
        // The stored server URL is prefixed unconditionally, so BASE_URL becomes the full player
        // API address built from preferences.
        BASE_URL = helper.getUrl() + BASE_URL;

    }

    /**
     * Fires the episodes pipeline with the stored credentials and the given ids; the EpisodesBody
     * carries its own endpoint, so this request does not use BASE_URL.
     */
    public void getSeriesEpisodes(String categoryId, String seriesId) {
        episodesTrigger.setValue(new EpisodesBody("https://app.streaming.example/ott/apiseries.php", userName, password, categoryId, seriesId));
    }

    public LiveData<Resource<List<EpisodeModel>>> getEpisodesLiveData() {
        return episodesLiveData;
    }

    /**
     * Only the arrival of a value matters here: the recorded switchMap does not read its input, so
     * each call starts a new recorded-channel request.
     */
    public void getRecordedChannels() {
        recordedTrigger.setValue("df");
    }

    public LiveData<Resource<List<RecordedChannel>>> getRecordedLiveData() {
        return recordedLiveData;
    }


    public LiveData<List<SeriesCategoriesModel>> getSeriesCategoryLiveData() {
        return db.getDao().getAllSeriesCategories();
    }

    /**
     * categoryId must be non-null because switching on a null String throws; the favorites id
     * returns favorite series instead of a category query.
     */
    public List<SeriesModel> getListSeriesByCategoryId(String categoryId) {
        switch (categoryId) {
            case ChooseViewModel.FAVORITE_ID:
                return db.getDao().getFavoriteSeries();
            default:
                return db.getDao().getListSeriesByCategoryId(categoryId);
        }
    }

    public void AddSeriesToFavorites(SeriesModel series) {
        repository.AddSeriesToFavorites(series);
    }

    public void RemoveSeriesFromFavorites(SeriesModel series) {
        repository.RemoveSeriesFromFavorites(series);
    }

    public List<SeriesModel> getAllSeries() {

        return db.getDao().getAllSeries();
    }

    public SeriesModel getSeriesById(int id) {
        return db.getDao().getSeriesById(id);
    }

    /**
     * A null season returns every stored episode unchanged; otherwise the DAO list is re-filtered
     * each time it emits. For example, with s = 2 and stored episodes in seasons 1, 2 and 2, the
     * result holds the two season-2 episodes in DAO order.
     */
    private LiveData<List<EpisodeModel>> getEpisodesBySeason(Integer s) {
        if (s == null)
            return db.getDao().getAllEpisodes();
        else
            return Transformations.map(db.getDao().getAllEpisodes(), episodes -> {
                List<EpisodeModel> seasonEpisodes = new ArrayList<>();
                for (EpisodeModel episode : episodes)
                    if (s.equals(episode.getSeason()))
                        seasonEpisodes.add(episode);
                return seasonEpisodes;
            });
    }

    /**
     * Passing null shows all episodes, as getEpisodesBySeason handles a null season.
     */
    public void getEpisodeBySeason(Integer season) {
        this.seasonNum.setValue(season);
    }

    public LiveData<List<EpisodeModel>> getEpisodeLiveData() {
        return EpisodeLiveData;
    }

    public void setSeriesInfoTrigger(String series_id) {
        this.SeriesInfoTrigger.setValue(series_id);
    }

    public LiveData<Resource<SeriesInfo>> getSeriesInfoLiveData() {
        return SeriesInfoLiveData;
    }


}
