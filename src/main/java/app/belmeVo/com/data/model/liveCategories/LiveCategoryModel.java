/*
 * A live category row that Moshi fills from JSON and Room stores in the category table, keyed by
 * its non-null categoryId.
 */
package app.belmeVo.com.data.model.liveCategories;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "category")
public class LiveCategoryModel {
    @PrimaryKey
    @NonNull
    @Json(name = "category_id")
    private String categoryId;
    @Json(name = "category_name")
    private String categoryName;
    @Json(name = "parent_id")
    private Integer parentId;
    /**
     * Not in the JSON, so parsed objects start at 0. Channel queries hide channels of any category
     * where this is nonzero, and getAllCategories hides rows where it is 1.
     */
    private int isLocked;

    /**
     * isLocked is not a parameter, so Room sets it through setIsLocked after construction when
     * reading a row.
     */
    public LiveCategoryModel(String categoryId, String categoryName, Integer parentId) {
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

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }
}
