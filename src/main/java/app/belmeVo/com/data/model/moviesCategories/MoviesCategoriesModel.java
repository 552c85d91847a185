/*
 * A movie category row for the moviesCategory table, keyed by its non-null categoryId and filled
 * from JSON category_id, category_name and parent_id.
 */
package app.belmeVo.com.data.model.moviesCategories;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "moviesCategory")
public class MoviesCategoriesModel {
    @PrimaryKey
    @NonNull
    @Json(name = "category_id")
    private String categoryId;
    @Json(name = "category_name")
    private String categoryName;
    @Json(name = "parent_id")
    private Integer parentId;

    /**
     * All three columns match these parameters, so Room builds rows through this constructor;
     * there are no setters, and the values stay fixed after construction.
     */
    public MoviesCategoriesModel(String categoryId, String categoryName, Integer parentId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getParentId() {
        return parentId;
    }
}
