/*
 * Stores and reads live categories, channels, movie categories, movies, series categories, series
 * and episodes in a Room SQLite database, one table per model type. The constructor builds insert
 * adapters, update adapters and one DELETE statement per table, all bound to one RoomDatabase, and
 * the public methods only drive those objects. Each write method wraps its work in a transaction,
 * so a failure part way through a batch leaves no partial change. Reads either block and return a
 * list or single row, or return LiveData whose query re-runs when a table it reads changes. The
 * isLocked flag on category rows filters several channel reads.
 */
package app.belmeVo.com.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ZalDao_Impl implements ZalDao {
  /**
   * The database that every adapter and shared statement below is bound to. Each write method
   * opens and ends its transaction on it, and the LiveData reads register with its invalidation
   * tracker, so changes to a table named in their list cause the query to run again.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters, one per entity type. Each pairs an INSERT OR REPLACE statement with a bind
   * routine that copies the model's getters into the numbered placeholders in column order. They
   * are created once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<LiveCategoryModel> __insertionAdapterOfLiveCategoryModel;

  /**
   * Channel inserts write all twelve channel columns, including the favorite flag, so whatever
   * favorite value the incoming model holds is what ends up stored.
   */
  private final EntityInsertionAdapter<ChannelModel> __insertionAdapterOfChannelModel;

  private final EntityInsertionAdapter<MoviesCategoriesModel> __insertionAdapterOfMoviesCategoriesModel;

  /**
   * Movie inserts write fourteen columns; like channels, the favorite flag is taken from the model
   * being inserted.
   */
  private final EntityInsertionAdapter<MoviesModel> __insertionAdapterOfMoviesModel;

  private final EntityInsertionAdapter<SeriesCategoriesModel> __insertionAdapterOfSeriesCategoriesModel;

  private final EntityInsertionAdapter<SeriesModel> __insertionAdapterOfSeriesModel;

  /**
   * Episode inserts write nine columns; the season and episodeNum values written here are what
   * getSeason, getEpisodesBySeason and getAllEpisodes group, filter and sort by.
   */
  private final EntityInsertionAdapter<EpisodeModel> __insertionAdapterOfEpisodeModel;

  /**
   * Update adapters exist for four types only: live categories, channels, movies and series. The
   * movie-category, series-category and episode tables can be inserted into and cleared here but
   * have no in-place update.
   */
  private final EntityDeletionOrUpdateAdapter<LiveCategoryModel> __updateAdapterOfLiveCategoryModel;

  private final EntityDeletionOrUpdateAdapter<ChannelModel> __updateAdapterOfChannelModel;

  private final EntityDeletionOrUpdateAdapter<MoviesModel> __updateAdapterOfMoviesModel;

  private final EntityDeletionOrUpdateAdapter<SeriesModel> __updateAdapterOfSeriesModel;

  /**
   * Reusable DELETE statements, one per table. Each clear method acquires its statement, runs it
   * and hands it back with release, so the same compiled statement can serve the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearChannels;

  private final SharedSQLiteStatement __preparedStmtOfClearCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearMovies;

  private final SharedSQLiteStatement __preparedStmtOfClearMoviesCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearSeries;

  private final SharedSQLiteStatement __preparedStmtOfClearSeriesCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearEpisodes;

  /**
   * No SQL runs here; the constructor only stores the database and builds the adapter and
   * statement objects that the public methods run later. Each anonymous class supplies its SQL
   * through createQuery and, for adapters, the bind routine that fills the placeholders.
   */
  public ZalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveCategoryModel = new EntityInsertionAdapter<LiveCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing row on a uniqueness
        // constraint replaces that row instead of failing the batch. A replaced category takes
        // every column from the new model, including isLocked, so inserting a model that carries 0
        // unlocks a category that was stored as locked.
        return "INSERT OR REPLACE INTO `category` (`categoryId`,`categoryName`,`parentId`,`isLocked`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCategoryModel value) {
        // Placeholders are 1-based and must follow the column order in createQuery. Each nullable
        // getter gets an explicit bindNull branch, because a null String or Integer cannot be
        // passed to bindString or bindLong.
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          // parentId is an integer column, so the boxed value is unboxed and bound as a 64-bit
          // long; a parent id of 7 is stored as the integer 7, not as text.
          stmt.bindLong(3, value.getParentId());
        }
        // isLocked is bound with no null branch, so the model always supplies a number here. The
        // lock filters in getAllCategories, getLockedList and the channel queries all read this
        // column.
        stmt.bindLong(4, value.getIsLocked());
      }
    };
    this.__insertionAdapterOfChannelModel = new EntityInsertionAdapter<ChannelModel>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns, bound in the same order by the routine below. A replaced channel takes
        // the incoming favorite value, so a freshly built model carrying favorite 0 unmarks a
        // channel that was stored as a favorite.
        return "INSERT OR REPLACE INTO `channel` (`num`,`name`,`favorite`,`streamType`,`streamId`,`streamIcon`,`added`,`categoryId`,`customSid`,`tvArchive`,`directSource`,`tvArchiveDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelModel value) {
        // num is bound first because it is the first column listed; the update statement for
        // channels later matches rows by this same column.
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // favorite has no null check, unlike the fields around it, so it is written straight from
        // the getter as a number.
        stmt.bindLong(3, value.getFavorite());
        if (value.getStreamType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreamType());
        }
        if (value.getStreamId() == null) {
          stmt.bindNull(5);
        } else {
          // streamId is an integer column bound through bindLong; the Integer is unboxed and
          // widened, so 1234 is stored as the integer 1234.
          stmt.bindLong(5, value.getStreamId());
        }
        if (value.getStreamIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreamIcon());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdded());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryId());
        }
        if (value.getCustomSid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomSid());
        }
        if (value.getTvArchive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTvArchive());
        }
        if (value.getDirectSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectSource());
        }
        if (value.getTvArchiveDuration() == null) {
          stmt.bindNull(12);
        } else {
          // tvArchiveDuration is the twelfth and last placeholder; adding a column to the channel
          // table means extending both the column list and this sequence in step.
          stmt.bindLong(12, value.getTvArchiveDuration());
        }
      }
    };
    this.__insertionAdapterOfMoviesCategoriesModel = new EntityInsertionAdapter<MoviesCategoriesModel>(__db) {
      @Override
      public String createQuery() {
        // Movie categories carry no lock column, so no movie query in this class filters by
        // category lock.
        return "INSERT OR REPLACE INTO `moviesCategory` (`categoryId`,`categoryName`,`parentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesCategoriesModel value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
      }
    };
    this.__insertionAdapterOfMoviesModel = new EntityInsertionAdapter<MoviesModel>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns. rating is stored as text while rating5based is stored as a real
        // number; the two are written independently and nothing here converts one into the other.
        return "INSERT OR REPLACE INTO `movies` (`num`,`name`,`streamType`,`streamId`,`streamIcon`,`rating`,`rating5based`,`added`,`categoryId`,`vodUrl`,`containerExtension`,`customSid`,`directSource`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesModel value) {
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStreamType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreamType());
        }
        if (value.getStreamId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStreamId());
        }
        if (value.getStreamIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreamIcon());
        }
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          // rating is bound as a string, so a value such as "7.3" is kept as text and compares as
          // text in SQL.
          stmt.bindString(6, value.getRating());
        }
        if (value.getRating5based() == null) {
          stmt.bindNull(7);
        } else {
          // rating5based is bound with bindDouble, so a value like 3.5 keeps its fraction; the
          // read side uses getDouble after an isNull check.
          stmt.bindDouble(7, value.getRating5based());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdded());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryId());
        }
        if (value.getVodUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVodUrl());
        }
        if (value.getContainerExtension() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContainerExtension());
        }
        if (value.getCustomSid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomSid());
        }
        if (value.getDirectSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDirectSource());
        }
        // favorite is the last movie column and, like the channel flag, is bound with no null
        // branch.
        stmt.bindLong(14, value.getFavorite());
      }
    };
    this.__insertionAdapterOfSeriesCategoriesModel = new EntityInsertionAdapter<SeriesCategoriesModel>(__db) {
      @Override
      public String createQuery() {
        // Series categories have the same three columns as movie categories and likewise no lock
        // flag.
        return "INSERT OR REPLACE INTO `seriesCategory` (`categoryId`,`categoryName`,`parentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesCategoriesModel value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
      }
    };
    this.__insertionAdapterOfSeriesModel = new EntityInsertionAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns. num and seriesId are separate integer columns: the update statement
        // matches series rows by num, while the series list queries sort by seriesId.
        return "INSERT OR REPLACE INTO `series` (`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesModel value) {
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSeriesId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSeriesId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getPlot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlot());
        }
        if (value.getCast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirector());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGenre());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReleaseDate());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastModified());
        }
        if (value.getRating() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRating());
        }
        if (value.getRating5based() == null) {
          stmt.bindNull(12);
        } else {
          // rating5based is the only real-number column of a series and is bound as a double.
          stmt.bindDouble(12, value.getRating5based());
        }
        if (value.getYoutubeTrailer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYoutubeTrailer());
        }
        if (value.getEpisodeRunTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEpisodeRunTime());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategoryId());
        }
        // favorite is the sixteenth and last placeholder, written without a null check.
        stmt.bindLong(16, value.getFavorite());
      }
    };
    this.__insertionAdapterOfEpisodeModel = new EntityInsertionAdapter<EpisodeModel>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. Re-inserting an episode that conflicts with an existing row on a
        // uniqueness constraint replaces the stored copy, including its season and episodeNum.
        return "INSERT OR REPLACE INTO `episode` (`id`,`seriesId`,`name`,`cover`,`title`,`containerExtension`,`link`,`episodeNum`,`season`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeModel value) {
        // The episode id is nullable here and is bound as NULL when absent, leaving SQLite's own
        // column rules to decide what a NULL id means.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSeriesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSeriesId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContainerExtension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContainerExtension());
        }
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
        if (value.getEpisodeNum() == null) {
          stmt.bindNull(8);
        } else {
          // episodeNum is bound as an integer, so episodes sort numerically in the queries below:
          // 2 comes before 10, which a text column would not give.
          stmt.bindLong(8, value.getEpisodeNum());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSeason());
        }
      }
    };
    this.__updateAdapterOfLiveCategoryModel = new EntityDeletionOrUpdateAdapter<LiveCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE finds the target row by categoryId, the fifth placeholder, and
        // rewrites every column, including categoryId with the same value. If the new values would
        // clash with another row's uniqueness constraint, that other row is removed instead of the
        // update failing.
        return "UPDATE OR REPLACE `category` SET `categoryId` = ?,`categoryName` = ?,`parentId` = ?,`isLocked` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCategoryModel value) {
        // The first four placeholders mirror the insert bind exactly; only the trailing WHERE key
        // differs between the two routines.
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        stmt.bindLong(4, value.getIsLocked());
        // The key is bound again for the WHERE clause. A model with a null categoryId binds NULL
        // here, and categoryId = NULL matches no row, so such an update changes nothing.
        if (value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryId());
        }
      }
    };
    this.__updateAdapterOfChannelModel = new EntityDeletionOrUpdateAdapter<ChannelModel>(__db) {
      @Override
      public String createQuery() {
        // Channels are matched by num and every column is overwritten from the model. Toggling a
        // favorite therefore needs a fully loaded channel; a model with only num and favorite set
        // would write nulls into the other nullable columns.
        return "UPDATE OR REPLACE `channel` SET `num` = ?,`name` = ?,`favorite` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ? WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelModel value) {
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // favorite is the third SET column, in the same place as in the insert statement.
        stmt.bindLong(3, value.getFavorite());
        if (value.getStreamType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreamType());
        }
        if (value.getStreamId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStreamId());
        }
        if (value.getStreamIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreamIcon());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdded());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryId());
        }
        if (value.getCustomSid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomSid());
        }
        if (value.getTvArchive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTvArchive());
        }
        if (value.getDirectSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectSource());
        }
        if (value.getTvArchiveDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTvArchiveDuration());
        }
        // num is bound a second time, now as the thirteenth placeholder for the WHERE clause; a
        // null num binds NULL and matches no row.
        if (value.getNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNum());
        }
      }
    };
    this.__updateAdapterOfMoviesModel = new EntityDeletionOrUpdateAdapter<MoviesModel>(__db) {
      @Override
      public String createQuery() {
        // Movies are matched by num, and all fourteen columns, including favorite, are replaced
        // from the model.
        return "UPDATE OR REPLACE `movies` SET `num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`rating` = ?,`rating5based` = ?,`added` = ?,`categoryId` = ?,`vodUrl` = ?,`containerExtension` = ?,`customSid` = ?,`directSource` = ?,`favorite` = ? WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesModel value) {
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStreamType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreamType());
        }
        if (value.getStreamId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStreamId());
        }
        if (value.getStreamIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreamIcon());
        }
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRating());
        }
        if (value.getRating5based() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getRating5based());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdded());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryId());
        }
        if (value.getVodUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVodUrl());
        }
        if (value.getContainerExtension() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContainerExtension());
        }
        if (value.getCustomSid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomSid());
        }
        if (value.getDirectSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDirectSource());
        }
        // favorite fills the fourteenth placeholder; the fifteenth, below, is the WHERE key.
        stmt.bindLong(14, value.getFavorite());
        // The WHERE key repeats num; when the model's num is null the update matches nothing and
        // the call leaves the table unchanged.
        if (value.getNum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNum());
        }
      }
    };
    this.__updateAdapterOfSeriesModel = new EntityDeletionOrUpdateAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        // Series are matched by num, not seriesId, even though seriesId is also stored; every
        // column is overwritten from the model.
        return "UPDATE OR REPLACE `series` SET `num` = ?,`name` = ?,`seriesId` = ?,`cover` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`lastModified` = ?,`rating` = ?,`rating5based` = ?,`youtubeTrailer` = ?,`episodeRunTime` = ?,`categoryId` = ?,`favorite` = ? WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesModel value) {
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSeriesId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSeriesId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getPlot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlot());
        }
        if (value.getCast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirector());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGenre());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReleaseDate());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastModified());
        }
        if (value.getRating() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRating());
        }
        if (value.getRating5based() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRating5based());
        }
        if (value.getYoutubeTrailer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYoutubeTrailer());
        }
        if (value.getEpisodeRunTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEpisodeRunTime());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategoryId());
        }
        // favorite is the sixteenth placeholder, taken straight from the getter.
        stmt.bindLong(16, value.getFavorite());
        // num is bound as the seventeenth placeholder for the WHERE clause, so the row with that
        // num receives the sixteen values above.
        if (value.getNum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNum());
        }
      }
    };
    // A DELETE with no WHERE empties the whole channel table, which also drops every favorite flag
    // stored on channel rows; the category table and its lock flags stay as they are.
    this.__preparedStmtOfClearChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel";
        return _query;
      }
    };
    // Emptying category also removes every lock flag. After that, the lock subquery used by the
    // channel reads returns no rows, and NOT IN over an empty set is true, so every channel passes
    // the filter.
    this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    // Empties the movies table, including the favorite flags stored on movie rows.
    this.__preparedStmtOfClearMovies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movies";
        return _query;
      }
    };
    // Empties the movie category table only; movie rows that refer to these categories are left in
    // place.
    this.__preparedStmtOfClearMoviesCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM moviesCategory";
        return _query;
      }
    };
    // Empties the series table, including the favorite flags on series rows; the episode table is
    // cleared separately.
    this.__preparedStmtOfClearSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM series";
        return _query;
      }
    };
    // Empties the series category table; series rows keep their categoryId values.
    this.__preparedStmtOfClearSeriesCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seriesCategory";
        return _query;
      }
    };
    // Empties the episode table for every series at once; there is no per-series delete here.
    this.__preparedStmtOfClearEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM episode";
        return _query;
      }
    };
  }

  /**
   * Inserts every given category inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. An empty
   * argument list opens and commits an empty transaction.
   */
  @Override
  public void insertCategory(LiveCategoryModel... category) {
    // Room's guard is checked before the transaction opens, so a misuse fails without leaving a
    // transaction half begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its single compiled statement once per element, in array
      // order. If two elements conflict on a unique key, the later one replaces the earlier, so
      // the last element in the batch is what remains stored.
      __insertionAdapterOfLiveCategoryModel.insert(category);
      // Reached only when every insert returned normally; it marks the transaction for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths: it commits when the transaction was marked successful and rolls back
      // otherwise, while any exception from the insert still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Inserts channels as one atomic batch. Doing all rows in one transaction also means SQLite
   * commits once for the batch rather than once per channel.
   */
  @Override
  public void insertChannel(ChannelModel... channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each channel overwrites a conflicting stored row in full, favorite flag included, so
      // re-saving a downloaded list whose models carry favorite 0 clears favorites on the replaced
      // rows.
      __insertionAdapterOfChannelModel.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts movie categories in one transaction with the same all-or-nothing behaviour as the
   * other insert methods.
   */
  @Override
  public void insertMoviesCategory(MoviesCategoriesModel... category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoviesCategoriesModel.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts movies in one transaction; a throw on any element rolls back every movie in the call.
   */
  @Override
  public void insertMovies(MoviesModel... movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaced movie rows take the incoming favorite value, the same as channels.
      __insertionAdapterOfMoviesModel.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts series categories in one transaction; an empty call commits nothing.
   */
  @Override
  public void insertSeriesCategory(SeriesCategoriesModel... category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeriesCategoriesModel.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts series in one transaction; conflicting rows are replaced with all sixteen columns of
   * the new model.
   */
  @Override
  public void insertSeries(SeriesModel... series) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeriesModel.insert(series);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts episodes in one transaction. Nothing here clears older episodes first, so episodes
   * from earlier inserts stay alongside the new ones until clearEpisodes runs.
   */
  @Override
  public void insertEpisodes(EpisodeModel... episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpisodeModel.insert(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update to each category in one transaction, so a set of lock changes lands
   * together or not at all.
   */
  @Override
  public void updateCategory(LiveCategoryModel... category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and returns the total of affected rows,
      // but that total is dropped here, so callers cannot tell whether any category actually
      // matched.
      __updateAdapterOfLiveCategoryModel.handleMultiple(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates channels in one transaction; a channel whose num matches no stored row is skipped
   * without error.
   */
  @Override
  public void updateChannel(ChannelModel... channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Channels whose num matches no row add nothing to the ignored count and raise no error, so
      // an update for a missing channel is silently lost.
      __updateAdapterOfChannelModel.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates movies by num in one transaction, replacing every column of each matched row.
   */
  @Override
  public void updateMovies(MoviesModel... movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMoviesModel.handleMultiple(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates series by num in one transaction; a throw on any element rolls back the earlier ones
   * in the same call.
   */
  @Override
  public void updateSeries(SeriesModel... series) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeriesModel.handleMultiple(series);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared DELETE before the transaction begins and releases it in the finally block
   * after the transaction ends, so the statement is handed back even when the delete throws.
   */
  @Override
  public void clearChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearChannels.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; it is ignored, so clearing an
      // already empty table is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not reused by another call while
      // this transaction is still open.
      __preparedStmtOfClearChannels.release(_stmt);
    }
  }

  /**
   * Removes every category row and with it every lock flag; see the note at the category DELETE
   * for the effect on channel filtering.
   */
  @Override
  public void clearCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCategories.release(_stmt);
    }
  }

  /**
   * Removes every movie row in its own transaction; observers of other tables are not affected.
   */
  @Override
  public void clearMovies() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMovies.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMovies.release(_stmt);
    }
  }

  /**
   * Removes every movie category row using the shared statement, which is released in the finally
   * block for reuse.
   */
  @Override
  public void clearMoviesCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMoviesCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMoviesCategories.release(_stmt);
    }
  }

  /**
   * Removes every series row; episodes are not touched and need clearEpisodes.
   */
  @Override
  public void clearSeries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSeries.release(_stmt);
    }
  }

  /**
   * Removes every series category row in one transaction.
   */
  @Override
  public void clearSeriesCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeriesCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSeriesCategories.release(_stmt);
    }
  }

  /**
   * Removes all episodes; LiveData from getAllEpisodes is refreshed because it observes the
   * episode table.
   */
  @Override
  public void clearEpisodes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearEpisodes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearEpisodes.release(_stmt);
    }
  }

  /**
   * Returns LiveData over the category table that hides only rows whose isLocked equals exactly 1.
   * The query runs when the LiveData becomes active and again after each change to category while
   * it is observed.
   */
  @Override
  public LiveData<List<LiveCategoryModel>> getAllCategories() {
    final String _sql = "SELECT * FROM category where isLocked != 1";
    // Zero arguments to bind. The pooled query object is kept for the lifetime of the LiveData and
    // handed back only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not wrapped in a transaction. The table list names the only
    // table the SQL reads, so any write to category triggers a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<LiveCategoryModel>>() {
      @Override
      public List<LiveCategoryModel> call() throws Exception {
        // The cursor is read directly rather than copied, and no cancellation signal is passed, so
        // the finally block must close it after every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          // Pre-sized to the row count, so adding rows never makes the list regrow.
          final List<LiveCategoryModel> _result = new ArrayList<LiveCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveCategoryModel _item;
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final Integer _tmpParentId;
            // parentId is nullable: the isNull check keeps a SQL NULL as a null Integer instead of
            // reading it as a number.
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            // The constructor takes only id, name and parent, so isLocked is copied in through its
            // setter afterwards.
            _item = new LiveCategoryModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item.setIsLocked(_tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because the
      // LiveData may re-run the same statement many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as getAllCategories with no lock filter, so locked categories are included and
   * their isLocked value is carried on each model.
   */
  @Override
  public LiveData<List<LiveCategoryModel>> getCategories() {
    // No WHERE and no ORDER BY, so every category row is returned in whatever order SQLite yields.
    final String _sql = "SELECT * FROM category ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<LiveCategoryModel>>() {
      @Override
      public List<LiveCategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<LiveCategoryModel> _result = new ArrayList<LiveCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveCategoryModel _item;
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _item = new LiveCategoryModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item.setIsLocked(_tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocks the calling thread until rows are read and returns a plain list of categories whose
   * isLocked equals exactly 1. Together with getAllCategories it covers every row written through
   * this class, since isLocked is never bound as NULL here.
   */
  @Override
  public List<LiveCategoryModel> getLockedList() {
    final String _sql = "SELECT * FROM category WHERE isLocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, so a call from a suspending transaction it cannot join fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      // An empty table or no locked rows gives an empty list, never null.
      final List<LiveCategoryModel> _result = new ArrayList<LiveCategoryModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveCategoryModel _item;
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item = new LiveCategoryModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId);
        final int _tmpIsLocked;
        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
        _item.setIsLocked(_tmpIsLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of channels outside locked categories, sorted by num. It refreshes after writes to
   * either channel or category while observed.
   */
  @Override
  public LiveData<List<ChannelModel>> getAllChannels() {
    // A channel is kept only if its categoryId is not among categories with a non-zero isLocked.
    // With categories A locked 0 and B locked 1, only channels in A come back. A value such as 2
    // hides the channels here, while getAllCategories still lists that category. By SQL NOT IN
    // rules, a channel with a NULL categoryId is dropped whenever at least one locked category
    // exists. NULL nums sort first.
    final String _sql = "SELECT * FROM channel where categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0) ORDER BY num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because the lock subquery reads category, so locking or unlocking a
    // category refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel","category"}, false, new Callable<List<ChannelModel>>() {
      @Override
      public List<ChannelModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
          final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelModel _item;
            final Integer _tmpNum;
            // num is nullable, so a NULL in the column becomes a null Integer on the model rather
            // than a number.
            if (_cursor.isNull(_cursorIndexOfNum)) {
              _tmpNum = null;
            } else {
              _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            }
            // ChannelModel is built empty and filled through setters, unlike the category types,
            // which take constructor arguments.
            _item = new ChannelModel();
            _item.setNum(_tmpNum);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpFavorite;
            // favorite is read as a primitive int with no NULL check, matching how it is bound.
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpStreamType;
            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            _item.setStreamType(_tmpStreamType);
            final Integer _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
            }
            _item.setStreamId(_tmpStreamId);
            final String _tmpStreamIcon;
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            _item.setStreamIcon(_tmpStreamIcon);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCustomSid;
            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            _item.setCustomSid(_tmpCustomSid);
            final Integer _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            }
            _item.setTvArchive(_tmpTvArchive);
            final String _tmpDirectSource;
            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            _item.setDirectSource(_tmpDirectSource);
            final Integer _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
            }
            _item.setTvArchiveDuration(_tmpTvArchiveDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the category query, the statement lives as long as this callable and is returned
      // to the pool when it is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * catId is bound once, when the LiveData is created, and every later refresh reuses that
   * binding, so showing another category needs a new LiveData. A null catId binds NULL and
   * categoryId = NULL matches nothing, so the list is then always empty. There is no lock filter
   * and no ORDER BY.
   */
  @Override
  public LiveData<List<ChannelModel>> getChannelsByCategoryId(String catId) {
    final String _sql = "SELECT * FROM channel WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    // Only channel is observed because the query does not read category; lock changes do not
    // refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<List<ChannelModel>>() {
      @Override
      public List<ChannelModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
          // A category with no channels yields an empty list on each run rather than null.
          final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelModel _item;
            final Integer _tmpNum;
            if (_cursor.isNull(_cursorIndexOfNum)) {
              _tmpNum = null;
            } else {
              _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            }
            _item = new ChannelModel();
            _item.setNum(_tmpNum);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpStreamType;
            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            _item.setStreamType(_tmpStreamType);
            final Integer _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
            }
            _item.setStreamId(_tmpStreamId);
            final String _tmpStreamIcon;
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            _item.setStreamIcon(_tmpStreamIcon);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCustomSid;
            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            _item.setCustomSid(_tmpCustomSid);
            final Integer _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            }
            _item.setTvArchive(_tmpTvArchive);
            final String _tmpDirectSource;
            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            _item.setDirectSource(_tmpDirectSource);
            final Integer _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
            }
            _item.setTvArchiveDuration(_tmpTvArchiveDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getChannelsByCategoryId with the same null and ordering behaviour; the
   * query is released as soon as the rows are read.
   */
  @Override
  public List<ChannelModel> getListChannelsByCategoryId(String catId) {
    final String _sql = "SELECT * FROM channel WHERE categoryId = ?";
    // One placeholder, filled just below; the pooled object is returned in the finally block once
    // the list is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new ChannelModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final Integer _tmpTvArchive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null;
        } else {
          _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
        }
        _item.setTvArchive(_tmpTvArchive);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        final Integer _tmpTvArchiveDuration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null;
        } else {
          _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
        }
        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a channel up by num, not by streamId. It returns null when no row matches and, if
   * several rows share the num, only the first one the cursor yields. Locked categories are not
   * filtered here.
   */
  @Override
  public ChannelModel getChannelById(int id) {
    final String _sql = "SELECT * FROM channel WHERE num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding; there is no null case because the parameter is
    // primitive.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final ChannelModel _result;
      // moveToFirst is false on an empty result, which selects the null return below.
      if(_cursor.moveToFirst()) {
        _result = new ChannelModel();
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _result.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _result.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _result.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _result.setStreamIcon(_tmpStreamIcon);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _result.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _result.setCustomSid(_tmpCustomSid);
        final Integer _tmpTvArchive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null;
        } else {
          _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
        }
        _result.setTvArchive(_tmpTvArchive);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _result.setDirectSource(_tmpDirectSource);
        final Integer _tmpTvArchiveDuration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null;
        } else {
          _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
        }
        _result.setTvArchiveDuration(_tmpTvArchiveDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of favorite channels outside locked categories, with the same NULL rules as
   * getAllChannels. Both tables are observed, so toggling favorite or changing a lock re-runs it.
   */
  @Override
  public LiveData<List<ChannelModel>> getFavoriteChannels() {
    // Only favorite equal to exactly 1 counts; there is no ORDER BY, so row order is not fixed by
    // the SQL.
    final String _sql = "SELECT * FROM channel WHERE favorite= 1 AND categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel","category"}, false, new Callable<List<ChannelModel>>() {
      @Override
      public List<ChannelModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
          final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelModel _item;
            final Integer _tmpNum;
            if (_cursor.isNull(_cursorIndexOfNum)) {
              _tmpNum = null;
            } else {
              _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            }
            _item = new ChannelModel();
            _item.setNum(_tmpNum);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpStreamType;
            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            _item.setStreamType(_tmpStreamType);
            final Integer _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
            }
            _item.setStreamId(_tmpStreamId);
            final String _tmpStreamIcon;
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            _item.setStreamIcon(_tmpStreamIcon);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCustomSid;
            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            _item.setCustomSid(_tmpCustomSid);
            final Integer _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            }
            _item.setTvArchive(_tmpTvArchive);
            final String _tmpDirectSource;
            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            _item.setDirectSource(_tmpDirectSource);
            final Integer _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
            }
            _item.setTvArchiveDuration(_tmpTvArchiveDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of getFavoriteChannels with the same SQL, returning a snapshot list instead
   * of LiveData.
   */
  @Override
  public List<ChannelModel> getFavoriteList() {
    final String _sql = "SELECT * FROM channel WHERE favorite= 1 AND categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      // With no favorites outside locked categories the list is empty, not null.
      final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new ChannelModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final Integer _tmpTvArchive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null;
        } else {
          _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
        }
        _item.setTvArchive(_tmpTvArchive);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        final Integer _tmpTvArchiveDuration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null;
        } else {
          _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
        }
        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike getFavoriteList it ignores category locks, so favorites inside locked categories are
   * included too.
   */
  @Override
  public List<ChannelModel> getFavoriteListForSync() {
    // No join with category, so this result does not depend on what the category table holds.
    final String _sql = "SELECT * FROM channel WHERE favorite= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new ChannelModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final Integer _tmpTvArchive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null;
        } else {
          _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
        }
        _item.setTvArchive(_tmpTvArchive);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        final Integer _tmpTvArchiveDuration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null;
        } else {
          _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
        }
        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every channel outside locked categories, with no ORDER BY, so callers that need number order
   * must sort the list themselves.
   */
  @Override
  public List<ChannelModel> getAllChannelsForChannelNumberSearch() {
    // Same lock subquery as getAllChannels, including its NULL behaviour, but read once and
    // returned as a plain list.
    final String _sql = "SELECT * FROM channel WHERE categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new ChannelModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final Integer _tmpTvArchive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null;
        } else {
          _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
        }
        _item.setTvArchive(_tmpTvArchive);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        final Integer _tmpTvArchiveDuration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null;
        } else {
          _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
        }
        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first unlocked channel with the given num, or null. A number that exists only in a
   * locked category gives null, the same as a number that does not exist; for example num 101 in a
   * category with isLocked 1 yields null.
   */
  @Override
  public ChannelModel getChannelsForChannelNumberSearch(int id) {
    // LIMIT 1 ensures at most one row even when several unlocked channels share the number.
    final String _sql = "SELECT * FROM channel WHERE num = ? and categoryId NOT IN (SELECT categoryId FROM category where isLocked != 0) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final ChannelModel _result;
      // An empty result, including one emptied by the lock filter, leaves the cursor with no first
      // row and sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ChannelModel();
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _result.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _result.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _result.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _result.setStreamIcon(_tmpStreamIcon);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _result.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _result.setCustomSid(_tmpCustomSid);
        final Integer _tmpTvArchive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null;
        } else {
          _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
        }
        _result.setTvArchive(_tmpTvArchive);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _result.setDirectSource(_tmpDirectSource);
        final Integer _tmpTvArchiveDuration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null;
        } else {
          _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
        }
        _result.setTvArchiveDuration(_tmpTvArchiveDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of every movie category, re-run after writes to the moviesCategory table; there is no
   * ORDER BY.
   */
  @Override
  public LiveData<List<MoviesCategoriesModel>> getAllMoviesCategories() {
    final String _sql = "SELECT * FROM moviesCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"moviesCategory"}, false, new Callable<List<MoviesCategoriesModel>>() {
      @Override
      public List<MoviesCategoriesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final List<MoviesCategoriesModel> _result = new ArrayList<MoviesCategoriesModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoviesCategoriesModel _item;
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            // Movie categories take all three fields through the constructor, so no setters are
            // needed after it.
            _item = new MoviesCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held until this callable is collected, as with the other LiveData
      // reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Favorite movies ordered by streamId descending. SQLite sorts NULL lowest, so NULL stream ids
   * come last: ids 12, 40 and NULL come out as 40, 12, NULL.
   */
  @Override
  public List<MoviesModel> getFavoriteMovies() {
    final String _sql = "SELECT * FROM movies WHERE favorite= 1 ORDER BY streamId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Pre-sized to the number of favorite rows; an empty result gives an empty list.
      final List<MoviesModel> _result = new ArrayList<MoviesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoviesModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new MoviesModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        // rating5based is nullable and is read with getDouble only after isNull reports a value.
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpVodUrl;
        _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
        _item.setVodUrl(_tmpVodUrl);
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        _item.setContainerExtension(_tmpContainerExtension);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        // favorite is read as a plain int, mirroring the bind side, which has no null branch for
        // it.
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every movie ordered by streamId descending; it returns the same rows in the same order as
   * getAllMovies.
   */
  @Override
  public List<MoviesModel> getListMovies() {
    final String _sql = "SELECT * FROM movies  ORDER BY streamId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<MoviesModel> _result = new ArrayList<MoviesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoviesModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new MoviesModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpVodUrl;
        _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
        _item.setVodUrl(_tmpVodUrl);
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        _item.setContainerExtension(_tmpContainerExtension);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Movies of one category ordered by streamId descending. A null cat_id binds NULL, which matches
   * no row, so the result is an empty list.
   */
  @Override
  public List<MoviesModel> getListMoviesByCategoryId(String cat_id) {
    final String _sql = "SELECT * FROM movies WHERE categoryId = ? ORDER BY streamId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before the cursor opens; the null branch is what makes a null category
    // produce an empty result instead of an error.
    if (cat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<MoviesModel> _result = new ArrayList<MoviesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoviesModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new MoviesModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpVodUrl;
        _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
        _item.setVodUrl(_tmpVodUrl);
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        _item.setContainerExtension(_tmpContainerExtension);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a movie up by num, returning null when none matches and the first row when several share
   * the num.
   */
  @Override
  public MoviesModel getMovieById(int id) {
    final String _sql = "SELECT * FROM movies WHERE num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final MoviesModel _result;
      // No row means no first position, so the method returns null rather than an empty model.
      if(_cursor.moveToFirst()) {
        _result = new MoviesModel();
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _result.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _result.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _result.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _result.setStreamIcon(_tmpStreamIcon);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _result.setRating5based(_tmpRating5based);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _result.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpVodUrl;
        _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
        _result.setVodUrl(_tmpVodUrl);
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        _result.setContainerExtension(_tmpContainerExtension);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _result.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _result.setDirectSource(_tmpDirectSource);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole movies table into one list, allocating a MoviesModel per row, so memory use
   * grows with the table size.
   */
  @Override
  public List<MoviesModel> getAllMovies() {
    final String _sql = "SELECT * FROM movies ORDER BY streamId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<MoviesModel> _result = new ArrayList<MoviesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoviesModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new MoviesModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpVodUrl;
        _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
        _item.setVodUrl(_tmpVodUrl);
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        _item.setContainerExtension(_tmpContainerExtension);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        _item.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        _item.setDirectSource(_tmpDirectSource);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of every series category, refreshed after writes to seriesCategory; there is no ORDER
   * BY.
   */
  @Override
  public LiveData<List<SeriesCategoriesModel>> getAllSeriesCategories() {
    final String _sql = "SELECT * FROM seriesCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"seriesCategory"}, false, new Callable<List<SeriesCategoriesModel>>() {
      @Override
      public List<SeriesCategoriesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final List<SeriesCategoriesModel> _result = new ArrayList<SeriesCategoriesModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesCategoriesModel _item;
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            // Series categories are built through the three-argument constructor, in the same
            // field order as the insert binding.
            _item = new SeriesCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Favorite series ordered by seriesId descending, with NULL seriesId rows last under SQLite
   * ordering.
   */
  @Override
  public List<SeriesModel> getFavoriteSeries() {
    final String _sql = "SELECT * FROM series WHERE favorite= 1  ORDER BY seriesId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
      final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new SeriesModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        // seriesId is nullable and goes through isNull first so a missing id stays null on the
        // model.
        final Integer _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        _item.setSeriesId(_tmpSeriesId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final String _tmpPlot;
        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        _item.setPlot(_tmpPlot);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _item.setGenre(_tmpGenre);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.setReleaseDate(_tmpReleaseDate);
        final String _tmpLastModified;
        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        _item.setLastModified(_tmpLastModified);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpYoutubeTrailer;
        _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _item.setYoutubeTrailer(_tmpYoutubeTrailer);
        final String _tmpEpisodeRunTime;
        _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        _item.setEpisodeRunTime(_tmpEpisodeRunTime);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Series of one category ordered by seriesId descending; a null cat_id matches nothing and
   * yields an empty list.
   */
  @Override
  public List<SeriesModel> getListSeriesByCategoryId(String cat_id) {
    final String _sql = "SELECT * FROM series WHERE categoryId = ?  ORDER BY seriesId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
      final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new SeriesModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        _item.setSeriesId(_tmpSeriesId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final String _tmpPlot;
        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        _item.setPlot(_tmpPlot);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _item.setGenre(_tmpGenre);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.setReleaseDate(_tmpReleaseDate);
        final String _tmpLastModified;
        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        _item.setLastModified(_tmpLastModified);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpYoutubeTrailer;
        _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _item.setYoutubeTrailer(_tmpYoutubeTrailer);
        final String _tmpEpisodeRunTime;
        _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        _item.setEpisodeRunTime(_tmpEpisodeRunTime);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a series up by num, not by seriesId; null when no row matches.
   */
  @Override
  public SeriesModel getSeriesById(int id) {
    final String _sql = "SELECT * FROM series WHERE num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
      final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final SeriesModel _result;
      // The single-row branch fills the model by setters; the else branch gives the caller null
      // for a missing series.
      if(_cursor.moveToFirst()) {
        _result = new SeriesModel();
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _result.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Integer _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        _result.setSeriesId(_tmpSeriesId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final String _tmpPlot;
        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        _result.setPlot(_tmpPlot);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _result.setCast(_tmpCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _result.setDirector(_tmpDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _result.setGenre(_tmpGenre);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _result.setReleaseDate(_tmpReleaseDate);
        final String _tmpLastModified;
        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        _result.setLastModified(_tmpLastModified);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _result.setRating5based(_tmpRating5based);
        final String _tmpYoutubeTrailer;
        _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _result.setYoutubeTrailer(_tmpYoutubeTrailer);
        final String _tmpEpisodeRunTime;
        _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        _result.setEpisodeRunTime(_tmpEpisodeRunTime);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every series ordered by seriesId descending, read in one pass into a list.
   */
  @Override
  public List<SeriesModel> getAllSeries() {
    final String _sql = "SELECT * FROM series  ORDER BY seriesId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
      final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesModel _item;
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item = new SeriesModel();
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        _item.setSeriesId(_tmpSeriesId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final String _tmpPlot;
        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        _item.setPlot(_tmpPlot);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _item.setGenre(_tmpGenre);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.setReleaseDate(_tmpReleaseDate);
        final String _tmpLastModified;
        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        _item.setLastModified(_tmpLastModified);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpYoutubeTrailer;
        _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        _item.setYoutubeTrailer(_tmpYoutubeTrailer);
        final String _tmpEpisodeRunTime;
        _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        _item.setEpisodeRunTime(_tmpEpisodeRunTime);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters by season alone; seriesId is not part of the filter, so the result holds every stored
   * episode with that season number. Rows sort by episodeNum ascending, NULL first. A null
   * seasonId binds NULL and matches no row.
   */
  @Override
  public List<EpisodeModel> getEpisodesBySeason(Integer seasonId) {
    final String _sql = "SELECT * FROM episode WHERE season = ? ORDER BY episodeNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The boxed season is unboxed only on this branch, after the null check above has ruled out
      // null.
      _statement.bindLong(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final List<EpisodeModel> _result = new ArrayList<EpisodeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EpisodeModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final Integer _tmpEpisodeNum;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _tmpEpisodeNum = null;
        } else {
          _tmpEpisodeNum = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        // EpisodeModel takes all nine fields through its constructor, in the same order as the
        // insert column list.
        _item = new EpisodeModel(_tmpId,_tmpSeriesId,_tmpName,_tmpCover,_tmpTitle,_tmpContainerExtension,_tmpLink,_tmpEpisodeNum,_tmpSeason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct season once through GROUP BY. Episodes with a NULL season form one
   * group, so the list can hold a null, and without ORDER BY the SQL fixes no order: seasons 1, 1,
   * 2 and NULL give three entries, 1, 2 and null.
   */
  @Override
  public List<Integer> getSeason() {
    final String _sql = "SELECT season FROM episode GROUP BY season ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Only one column is selected, so it is read by position 0 rather than looked up by name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of every stored episode, across all series, sorted by episodeNum; it re-runs after
   * insertEpisodes or clearEpisodes changes the episode table.
   */
  @Override
  public LiveData<List<EpisodeModel>> getAllEpisodes() {
    final String _sql = "SELECT * FROM episode  ORDER BY episodeNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"episode"}, false, new Callable<List<EpisodeModel>>() {
      @Override
      public List<EpisodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final List<EpisodeModel> _result = new ArrayList<EpisodeModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeModel _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContainerExtension;
            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final Integer _tmpEpisodeNum;
            if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
              _tmpEpisodeNum = null;
            } else {
              _tmpEpisodeNum = _cursor.getInt(_cursorIndexOfEpisodeNum);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            // Each run builds new EpisodeModel objects, so observers receive a fresh list after
            // every change rather than updated copies of earlier models.
            _item = new EpisodeModel(_tmpId,_tmpSeriesId,_tmpName,_tmpCover,_tmpTitle,_tmpContainerExtension,_tmpLink,_tmpEpisodeNum,_tmpSeason);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is finalized; the same statement serves every
      // refresh until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
