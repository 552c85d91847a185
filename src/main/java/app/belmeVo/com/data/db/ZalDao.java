/*
 * Declares every read and write made against the seven tables, with Room supplying the SQL
 * binding. Inserts use REPLACE, so re-inserting rows whose primary keys already exist overwrites
 * them instead of failing; the clear methods each empty one table. Most live-channel queries hide
 * any channel whose category row has a nonzero isLocked, so locking a category through
 * updateCategory changes what the channel LiveData lists emit. getFavoriteListForSync,
 * getChannelsByCategoryId and getListChannelsByCategoryId skip that filter.
 */
package app.belmeVo.com.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;

@Dao
public interface ZalDao {
    /**
     * Varargs: one call writes the whole array. With REPLACE, a row sharing a primary key is
     * deleted and the new one written, so every column, favorite included, comes from the passed
     * object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategory(LiveCategoryModel... category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannel(ChannelModel... channels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMoviesCategory(MoviesCategoriesModel... category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMovies(MoviesModel... movies);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeriesCategory(SeriesCategoriesModel... category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeries(SeriesModel... series);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEpisodes(EpisodeModel... episodes);

    /**
     * Update matches rows by primary key and changes only rows that already exist; objects whose
     * key is absent are ignored.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateCategory(LiveCategoryModel... category);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateChannel(ChannelModel... channels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMovies(MoviesModel... movies);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSeries(SeriesModel... series);

    /**
     * Each clear empties a single table; clearAllTables on the database empties all seven at once.
     */
    @Query("DELETE FROM channel")
    void clearChannels();

    @Query("DELETE FROM category")
    void clearCategories();

    @Query("DELETE FROM movies")
    void clearMovies();

    @Query("DELETE FROM moviesCategory")
    void clearMoviesCategories();

    @Query("DELETE FROM series")
    void clearSeries();

    @Query("DELETE FROM seriesCategory")
    void clearSeriesCategories();

    @Query("DELETE FROM episode")
    void clearEpisodes();

    /**
     * Keeps categories whose isLocked is anything but 1, as LiveData that emits a new list after
     * each write to category.
     */
    @Query("SELECT * FROM category where isLocked != 1")
    LiveData<List<LiveCategoryModel>> getAllCategories();

    /**
     * Every category, locked ones included.
     */
    @Query("SELECT * FROM category ")
    LiveData<List<LiveCategoryModel>> getCategories();

    /**
     * A plain list rather than LiveData: it runs once on the calling thread, which Room requires
     * to be off the main thread.
     */
    @Query("SELECT * FROM category WHERE isLocked = 1")
    List<LiveCategoryModel> getLockedList();

    /**
     * The subquery drops channels of locked categories. When at least one category is locked, a
     * channel with a null categoryId also drops out, because NOT IN against a non-empty list
     * yields NULL for a null left side.
     */
    @Query("SELECT * FROM channel where categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0) ORDER BY num")
    LiveData<List<ChannelModel>> getAllChannels();

    /**
     * No lock check here, so a locked category's channels are still returned when asked for by id.
     */
    @Query("SELECT * FROM channel WHERE categoryId = :catId")
    LiveData<List<ChannelModel>> getChannelsByCategoryId(String catId);

    @Query("SELECT * FROM channel WHERE categoryId = :catId")
    List<ChannelModel> getListChannelsByCategoryId(String catId);

    /**
     * Returns null when no row has that num.
     */
    @Query("SELECT * FROM channel WHERE num = :id")
    ChannelModel getChannelById(int id);

    @Query("SELECT * FROM channel WHERE favorite= 1 AND categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0)")
    LiveData<List<ChannelModel>> getFavoriteChannels();

    /**
     * Same query as getFavoriteChannels, but as a one-shot list read off the main thread.
     */
    @Query("SELECT * FROM channel WHERE favorite= 1 AND categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0)")
    List<ChannelModel> getFavoriteList();

    /**
     * Unlike the two favorite queries above, this keeps favorites inside locked categories too.
     */
    @Query("SELECT * FROM channel WHERE favorite= 1")
    List<ChannelModel> getFavoriteListForSync();

    @Query("SELECT * FROM channel WHERE categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0)")
    List<ChannelModel> getAllChannelsForChannelNumberSearch();

    /**
     * Returns null when the number is unused or belongs to a locked category.
     */
    @Query("SELECT * FROM channel WHERE num = :id and categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0) LIMIT 1")
    ChannelModel getChannelsForChannelNumberSearch(int id);

    @Query("SELECT * FROM moviesCategory")
    LiveData<List<MoviesCategoriesModel>> getAllMoviesCategories();

    /**
     * Highest streamId first, compared as integers.
     */
    @Query("SELECT * FROM movies WHERE favorite= 1 ORDER BY streamId DESC")
    List<MoviesModel> getFavoriteMovies();

    @Query("SELECT * FROM movies  ORDER BY streamId DESC")
    List<MoviesModel> getListMovies();

    /**
     * Exact string match on categoryId; returns an empty list when nothing matches.
     */
    @Query("SELECT * FROM movies WHERE categoryId = :cat_id ORDER BY streamId DESC")
    List<MoviesModel> getListMoviesByCategoryId(String cat_id);

    /**
     * Looks up by num, the primary key, not by streamId.
     */
    @Query("SELECT * FROM movies WHERE num = :id")
    MoviesModel getMovieById(int id);

    @Query("SELECT * FROM movies ORDER BY streamId DESC")
    List<MoviesModel> getAllMovies();

    @Query("SELECT * FROM seriesCategory")
    LiveData<List<SeriesCategoriesModel>> getAllSeriesCategories();

    @Query("SELECT * FROM series WHERE favorite= 1  ORDER BY seriesId DESC")
    List<SeriesModel> getFavoriteSeries();

    @Query("SELECT * FROM series WHERE categoryId = :cat_id  ORDER BY seriesId DESC")
    List<SeriesModel> getListSeriesByCategoryId(String cat_id);

    @Query("SELECT * FROM series WHERE num = :id")
    SeriesModel getSeriesById(int id);

    @Query("SELECT * FROM series  ORDER BY seriesId DESC")
    List<SeriesModel> getAllSeries();

    /**
     * Filters on season alone, so if episodes of several series are stored, one call returns that
     * season from all of them. A null seasonId matches nothing and yields an empty list.
     */
    @Query("SELECT * FROM episode WHERE season = :seasonId ORDER BY episodeNum")
    List<EpisodeModel> getEpisodesBySeason(Integer seasonId);

    /**
     * GROUP BY yields each distinct season once, with one null entry if any episode lacks a
     * season; there is no ORDER BY, so the order is not guaranteed.
     */
    @Query("SELECT season FROM episode GROUP BY season ")
    List<Integer> getSeason();

    @Query("SELECT * FROM episode  ORDER BY episodeNum")
    LiveData<List<EpisodeModel>> getAllEpisodes();
}
