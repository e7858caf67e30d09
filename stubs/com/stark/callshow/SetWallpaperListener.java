// Stand-in for the maker's wallpaper module (com.stark.callshow): the listener handed to
// SetWallpaperCallback; the app implements it with an empty body.
package com.stark.callshow;

public interface SetWallpaperListener {
}
