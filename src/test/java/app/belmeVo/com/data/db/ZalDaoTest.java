package app.belmeVo.com.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.series.SeriesModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZalDaoTest {
    private ZalDao dao;

    @Before
    public void setUp() {
        // Room's LiveData queries run on the calling thread, so a test reads them at once.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            public void postToMainThread(Runnable runnable) { runnable.run(); }
            public boolean isMainThread() { return true; }
        });
        dao = ZalApp.getDb().getDao();
        dao.insertCategory(category("1", 0), category("2", 1));
        dao.insertChannel(channel(1, "News", "1", 1), channel(2, "Sport", "1", 0), channel(3, "Locked", "2", 1));
    }

    @After
    public void tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> T read(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        return values.get(values.size() - 1);
    }

    private static LiveCategoryModel category(String id, int locked) {
        LiveCategoryModel category = new LiveCategoryModel(id, "Category " + id, 0);
        category.setIsLocked(locked);
        return category;
    }

    private static ChannelModel channel(int num, String name, String categoryId, int favorite) {
        ChannelModel channel = new ChannelModel();
        channel.setNum(num);
        channel.setStreamId(100 + num);
        channel.setName(name);
        channel.setCategoryId(categoryId);
        channel.setFavorite(favorite);
        return channel;
    }

    private static List<Integer> nums(List<ChannelModel> channels) {
        List<Integer> nums = new ArrayList<>();
        for (ChannelModel channel : channels)
            nums.add(channel.getNum());
        return nums;
    }

    @Test
    public void channelsAreReadBackByCategory() {
        assertEquals(List.of(1, 2), nums(dao.getListChannelsByCategoryId("1")));
        assertEquals(List.of(3), nums(read(dao.getChannelsByCategoryId("2"))));
        assertEquals("Sport", dao.getChannelById(2).getName());
    }

    @Test
    public void lockedCategoryHidesItsChannels() {
        assertEquals(List.of(1, 2), nums(read(dao.getAllChannels())));
        assertEquals(List.of(1), nums(read(dao.getFavoriteChannels())));
        assertEquals(List.of(1), nums(dao.getFavoriteList()));
        assertEquals(List.of(1, 2), nums(dao.getAllChannelsForChannelNumberSearch()));
        assertNull(dao.getChannelsForChannelNumberSearch(3));
        assertEquals(1, read(dao.getAllCategories()).size());
    }

    @Test
    public void favouritesAndLocksSurviveAResync() {
        // As ChooseViewModel replaces the lists: read the flags, clear, insert the panel's lists, update.
        List<ChannelModel> favorites = dao.getFavoriteListForSync();
        List<LiveCategoryModel> locked = dao.getLockedList();
        dao.clearChannels();
        dao.clearCategories();
        dao.insertCategory(category("1", 0), category("2", 0));
        dao.insertChannel(channel(1, "News", "1", 0), channel(2, "Sport", "1", 0), channel(3, "Locked", "2", 0));
        dao.updateChannel(favorites.toArray(new ChannelModel[0]));
        dao.updateCategory(locked.toArray(new LiveCategoryModel[0]));

        assertEquals(List.of(1, 3), nums(dao.getFavoriteListForSync()));
        assertEquals("2", dao.getLockedList().get(0).getCategoryId());
        assertEquals(List.of(1), nums(dao.getFavoriteList()));
    }

    @Test
    public void movieAndSeriesFavourites() {
        MoviesModel movie = new MoviesModel();
        movie.setNum(1);
        movie.setStreamId(7);
        movie.setCategoryId("5");
        MoviesModel other = new MoviesModel();
        other.setNum(2);
        other.setStreamId(8);
        other.setCategoryId("5");
        dao.insertMovies(movie, other);
        movie.setFavorite(1);
        dao.updateMovies(movie);
        assertEquals(1, dao.getFavoriteMovies().size());
        assertEquals(Integer.valueOf(7), dao.getFavoriteMovies().get(0).getStreamId());
        assertEquals(Integer.valueOf(8), dao.getListMoviesByCategoryId("5").get(0).getStreamId());

        SeriesModel series = new SeriesModel();
        series.setNum(1);
        series.setSeriesId(9);
        dao.insertSeries(series);
        assertEquals(0, dao.getFavoriteSeries().size());
        series.setFavorite(1);
        dao.updateSeries(series);
        assertEquals(Integer.valueOf(9), dao.getFavoriteSeries().get(0).getSeriesId());
    }

    @Test
    public void episodesBySeason() {
        dao.insertEpisodes(new EpisodeModel(1, 9, "episode 2", null, "b", "mp4", null, 2, 1),
                new EpisodeModel(2, 9, "episode 1", null, "a", "mp4", null, 1, 1),
                new EpisodeModel(3, 9, "episode 1", null, "c", "mkv", null, 1, 2));
        assertEquals(List.of(1, 2), dao.getSeason());
        List<EpisodeModel> first = dao.getEpisodesBySeason(1);
        assertEquals("a", first.get(0).getTitle());
        assertEquals("b", first.get(1).getTitle());
        assertEquals("mkv", dao.getEpisodesBySeason(2).get(0).getContainerExtension());
    }
}
