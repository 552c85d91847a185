/*
 * Wraps the JSON epg_listings array as a list of EpgListing entries.
 */
package app.belmeVo.com.data.model.guide;

import com.squareup.moshi.Json;

import java.util.List;

public class Epg {
    /**
     * Null until parsed or set; an absent key keeps it null.
     */
    @Json(name = "epg_listings")
    private List<EpgListing> epgListings = null;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }

    public void setEpgListings(List<EpgListing> epgListings) {
        this.epgListings = epgListings;
    }
}
