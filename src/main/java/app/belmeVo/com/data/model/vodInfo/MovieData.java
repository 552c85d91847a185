/*
 * Declares an empty class with no fields or methods of its own.
 */
package app.belmeVo.com.data.model.vodInfo;

public class MovieData {
}
