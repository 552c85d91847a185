/*
 * Declares the Room database over seven tables: live categories, channels, movie categories,
 * movies, series categories, series and episodes. It is at schema version 1 with no exported
 * schema file, and callers reach every query through its one DAO.
 */
package app.belmeVo.com.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;

@Database(entities = {LiveCategoryModel.class, ChannelModel.class, MoviesCategoriesModel.class, MoviesModel.class,
        SeriesCategoriesModel.class, SeriesModel.class, EpisodeModel.class}, version = 1, exportSchema = false)
public abstract class ZalDB extends RoomDatabase {
    // ZalDB_Impl returns one lazily created instance per database object.
    public abstract ZalDao getDao();
}
