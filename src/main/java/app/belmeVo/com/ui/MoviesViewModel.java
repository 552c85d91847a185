/*
 * Serves movie screens: category and movie lists come straight from the local database DAO,
 * favorites changes go through the repository singleton, and per-movie details are fetched by
 * pushing a vod id into a trigger that a switchMap turns into repository LiveData. The constructor
 * reads stored credentials and the server URL once, and the switchMap function uses them later, so
 * observers receive details only after setVodInfoTrigger is called.
 */
package app.belmeVo.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.MoviesRepository;
import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.data.model.vodInfo.VodInfo;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.util.List;

public class MoviesViewModel extends ViewModel {
    private PreferencesHelper helper;
    private ZalDB db;
    private MoviesRepository repository;
    private String userName;
    private String password;
    private String BASE_URL = "/player_api.php";

    private MutableLiveData<String> VodInfoTrigger;
    private LiveData<Resource<VodInfo>> VodInfoLiveData;


    /**
     * The switchMap function reads repository, userName, password and BASE_URL only when a vod id
     * arrives, so assigning them after building VodInfoLiveData still works.
     */
    public MoviesViewModel() {
        VodInfoTrigger = new MutableLiveData<>();
        VodInfoLiveData = Transformations.switchMap(VodInfoTrigger, new Function<String, LiveData<Resource<VodInfo>>>() {
            @Override
            public LiveData<Resource<VodInfo>> apply(String vodId) {
                return repository.getVodInfoLiveData(BASE_URL, userName, password, "get_vod_info", vodId);
            }
        });
        helper = ZalApp.getPreferencesHelper();
        db = ZalApp.getDb();
        repository = MoviesRepository.getInstance();
        // Credentials and the server prefix are applied only when both are stored; otherwise
        // BASE_URL stays the bare relative path.
        if (helper.getUserName() != null && helper.getPassword() != null) {
            userName = helper.getUserName();
            password = helper.getPassword();
            BASE_URL = helper.getUrl() + BASE_URL;
        }
    }


    public LiveData<List<MoviesCategoriesModel>> getMoviesCategoryLiveData() {
        return db.getDao().getAllMoviesCategories();
    }

    /**
     * categoryId must not be null, since switching on a null String throws NullPointerException;
     * the favorites id selects the favorite list instead of a category query.
     */
    public List<MoviesModel> getListMoviesByCategoryId(String categoryId) {
        switch (categoryId) {
            case ChooseViewModel.FAVORITE_ID:
                return db.getDao().getFavoriteMovies();
            default:
                return db.getDao().getListMoviesByCategoryId(categoryId);
        }
    }


    public void setVodInfoTrigger(String vod_id) {
        this.VodInfoTrigger.setValue(vod_id);
    }

    public LiveData<Resource<VodInfo>> getVodInfoLiveData() {
        return VodInfoLiveData;
    }

    public void AddMovieToFavorites(MoviesModel movie) {
        repository.AddMovieToFavorites(movie);
    }

    public void RemoveMovieFromFavorites(MoviesModel movie) {
        repository.RemoveMovieFromFavorites(movie);
    }

    public List<MoviesModel> getAllMovies() {

        return db.getDao().getAllMovies();
    }

    public MoviesModel getMovieById(int id) {
        return db.getDao().getMovieById(id);
    }

}
