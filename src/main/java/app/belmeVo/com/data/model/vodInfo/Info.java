/*
 * Holds the details block of a movie's info response as Moshi maps it from JSON; each getter
 * returns the raw string, which is null when its key is missing, and VodZalPlayer hides the
 * matching row for null or empty values.
 */
package app.belmeVo.com.data.model.vodInfo;

import com.squareup.moshi.Json;

public class Info {
    @Json(name = "movie_image")
    private String movieImage;
    @Json(name = "releasedate")
    private String releasedate;
    @Json(name = "genre")
    private String genre;
    @Json(name = "plot")
    private String plot;
    @Json(name = "cast")
    private String cast;
    @Json(name = "director")
    private String director;

    public String getMovieImage() {
        return movieImage;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getGenre() {
        return genre;
    }

    public String getPlot() {
        return plot;
    }

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }
}
