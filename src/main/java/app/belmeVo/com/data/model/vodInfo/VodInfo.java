/*
 * Moshi-mapped container for one video-on-demand details response, pairing an Info object with a
 * MovieData object and exposing both through getters and setters.
 */
package app.belmeVo.com.data.model.vodInfo;

import com.squareup.moshi.Json;

public class VodInfo {

    @Json(name = "info")
    private Info info;
    /**
     * The JSON key is snake_case, so the annotation maps it onto the camelCase field.
     */
    @Json(name = "movie_data")
    private MovieData movieData;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public MovieData getMovieData() {
        return movieData;
    }

    public void setMovieData(MovieData movieData) {
        this.movieData = movieData;
    }

}
