/*
 * Pairs a value with a SUCCESS, ERROR or LOADING status and an optional message, built only
 * through the three static factories because the constructor is private. Only error sets a
 * message; success and loading leave it null, and any status may carry data, such as earlier data
 * while loading.
 */
package app.belmeVo.com.data.model;

import androidx.annotation.Nullable;

public class Resource<T> {

    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    private Resource(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public enum Status {SUCCESS, ERROR, LOADING}
}
