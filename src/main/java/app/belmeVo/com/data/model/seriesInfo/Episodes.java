/*
 * Maps a JSON object whose keys are the season numbers "1" through "30", written as strings, to
 * thirty separate lists of SeasonEpisodes, one field per key. Moshi binds each key to its field
 * through the @Json name, and each getter and setter pair only reads or replaces that one
 * reference. A season is reached by calling the accessor with the matching number, so there is no
 * loop or lookup by index; a caller that wants season n must pick get_n in code.
 */
package app.belmeVo.com.data.model.seriesInfo;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every list starts null until parsing or a
 * setter fills it.
 */
public class Episodes {

    @Json(name = "1")
    private List<SeasonEpisodes> _1;
    @Json(name = "2")
    private List<SeasonEpisodes> _2;
    @Json(name = "3")
    private List<SeasonEpisodes> _3;
    @Json(name = "4")
    private List<SeasonEpisodes> _4;
    @Json(name = "5")
    private List<SeasonEpisodes> _5;
    @Json(name = "6")
    private List<SeasonEpisodes> _6;
    @Json(name = "7")
    private List<SeasonEpisodes> _7;
    @Json(name = "8")
    private List<SeasonEpisodes> _8;
    @Json(name = "9")
    private List<SeasonEpisodes> _9;
    /**
     * Key "10" maps to _10; the match is on the exact string, so a key such as "010" would not
     * reach this field.
     */
    @Json(name = "10")
    private List<SeasonEpisodes> _10;
    @Json(name = "11")
    private List<SeasonEpisodes> _11;
    @Json(name = "12")
    private List<SeasonEpisodes> _12;
    @Json(name = "13")
    private List<SeasonEpisodes> _13;
    @Json(name = "14")
    private List<SeasonEpisodes> _14;
    @Json(name = "15")
    private List<SeasonEpisodes> _15;
    @Json(name = "16")
    private List<SeasonEpisodes> _16;
    @Json(name = "17")
    private List<SeasonEpisodes> _17;
    @Json(name = "18")
    private List<SeasonEpisodes> _18;
    @Json(name = "19")
    private List<SeasonEpisodes> _19;
    /**
     * Key "20"; a series with fewer seasons leaves this field and the later ones null.
     */
    @Json(name = "20")
    private List<SeasonEpisodes> _20;
    @Json(name = "21")
    private List<SeasonEpisodes> _21;
    @Json(name = "22")
    private List<SeasonEpisodes> _22;
    @Json(name = "23")
    private List<SeasonEpisodes> _23;
    @Json(name = "24")
    private List<SeasonEpisodes> _24;
    @Json(name = "25")
    private List<SeasonEpisodes> _25;
    @Json(name = "26")
    private List<SeasonEpisodes> _26;
    @Json(name = "27")
    private List<SeasonEpisodes> _27;
    @Json(name = "28")
    private List<SeasonEpisodes> _28;
    @Json(name = "29")
    private List<SeasonEpisodes> _29;
    /**
     * Key "30" is the highest one mapped; Moshi skips unknown keys by default, so episodes for a
     * thirty-first season or later are dropped during parsing.
     */
    @Json(name = "30")
    private List<SeasonEpisodes> _30;

    /**
     * Returns the stored reference itself, not a copy, so changes a caller makes to the list show
     * up in this object.
     */
    public List<SeasonEpisodes> get_1() {
        return _1;
    }

    /**
     * Replaces the whole list for season 1; passing null clears it.
     */
    public void set_1(List<SeasonEpisodes> _1) {
        this._1 = _1;
    }

    public List<SeasonEpisodes> get_2() {
        return _2;
    }

    public void set_2(List<SeasonEpisodes> _2) {
        this._2 = _2;
    }

    public List<SeasonEpisodes> get_3() {
        return _3;
    }

    public void set_3(List<SeasonEpisodes> _3) {
        this._3 = _3;
    }

    public List<SeasonEpisodes> get_4() {
        return _4;
    }

    public void set_4(List<SeasonEpisodes> _4) {
        this._4 = _4;
    }

    public List<SeasonEpisodes> get_5() {
        return _5;
    }

    public void set_5(List<SeasonEpisodes> _5) {
        this._5 = _5;
    }

    public List<SeasonEpisodes> get_6() {
        return _6;
    }

    public void set_6(List<SeasonEpisodes> _6) {
        this._6 = _6;
    }

    public List<SeasonEpisodes> get_7() {
        return _7;
    }

    public void set_7(List<SeasonEpisodes> _7) {
        this._7 = _7;
    }

    public List<SeasonEpisodes> get_8() {
        return _8;
    }

    public void set_8(List<SeasonEpisodes> _8) {
        this._8 = _8;
    }

    public List<SeasonEpisodes> get_9() {
        return _9;
    }

    public void set_9(List<SeasonEpisodes> _9) {
        this._9 = _9;
    }

    /**
     * Like every getter here, this may return null when the response had no "10" key.
     */
    public List<SeasonEpisodes> get_10() {
        return _10;
    }

    public void set_10(List<SeasonEpisodes> _10) {
        this._10 = _10;
    }

    public List<SeasonEpisodes> get_11() {
        return _11;
    }

    public void set_11(List<SeasonEpisodes> _11) {
        this._11 = _11;
    }

    public List<SeasonEpisodes> get_12() {
        return _12;
    }

    public void set_12(List<SeasonEpisodes> _12) {
        this._12 = _12;
    }

    public List<SeasonEpisodes> get_13() {
        return _13;
    }

    public void set_13(List<SeasonEpisodes> _13) {
        this._13 = _13;
    }

    public List<SeasonEpisodes> get_14() {
        return _14;
    }

    public void set_14(List<SeasonEpisodes> _14) {
        this._14 = _14;
    }

    public List<SeasonEpisodes> get_15() {
        return _15;
    }

    /**
     * Setters do not check the list's contents or size; an empty list stays distinct from null.
     */
    public void set_15(List<SeasonEpisodes> _15) {
        this._15 = _15;
    }

    public List<SeasonEpisodes> get_16() {
        return _16;
    }

    public void set_16(List<SeasonEpisodes> _16) {
        this._16 = _16;
    }

    public List<SeasonEpisodes> get_17() {
        return _17;
    }

    public void set_17(List<SeasonEpisodes> _17) {
        this._17 = _17;
    }

    public List<SeasonEpisodes> get_18() {
        return _18;
    }

    public void set_18(List<SeasonEpisodes> _18) {
        this._18 = _18;
    }

    public List<SeasonEpisodes> get_19() {
        return _19;
    }

    public void set_19(List<SeasonEpisodes> _19) {
        this._19 = _19;
    }

    /**
     * Null when the JSON lacked key "20".
     */
    public List<SeasonEpisodes> get_20() {
        return _20;
    }

    public void set_20(List<SeasonEpisodes> _20) {
        this._20 = _20;
    }

    public List<SeasonEpisodes> get_21() {
        return _21;
    }

    public void set_21(List<SeasonEpisodes> _21) {
        this._21 = _21;
    }

    public List<SeasonEpisodes> get_22() {
        return _22;
    }

    public void set_22(List<SeasonEpisodes> _22) {
        this._22 = _22;
    }

    public List<SeasonEpisodes> get_23() {
        return _23;
    }

    public void set_23(List<SeasonEpisodes> _23) {
        this._23 = _23;
    }

    public List<SeasonEpisodes> get_24() {
        return _24;
    }

    public void set_24(List<SeasonEpisodes> _24) {
        this._24 = _24;
    }

    /**
     * Any key from 1 to 30 that is missing from the response reads as null here in the same way.
     */
    public List<SeasonEpisodes> get_25() {
        return _25;
    }

    public void set_25(List<SeasonEpisodes> _25) {
        this._25 = _25;
    }

    public List<SeasonEpisodes> get_26() {
        return _26;
    }

    public void set_26(List<SeasonEpisodes> _26) {
        this._26 = _26;
    }

    public List<SeasonEpisodes> get_27() {
        return _27;
    }

    public void set_27(List<SeasonEpisodes> _27) {
        this._27 = _27;
    }

    public List<SeasonEpisodes> get_28() {
        return _28;
    }

    public void set_28(List<SeasonEpisodes> _28) {
        this._28 = _28;
    }

    public List<SeasonEpisodes> get_29() {
        return _29;
    }

    public void set_29(List<SeasonEpisodes> _29) {
        this._29 = _29;
    }

    /**
     * Last getter; there is no accessor beyond season 30.
     */
    public List<SeasonEpisodes> get_30() {
        return _30;
    }

    /**
     * Stores the given list as it is, so a null argument makes get_30 return null.
     */
    public void set_30(List<SeasonEpisodes> _30) {
        this._30 = _30;
    }

}
