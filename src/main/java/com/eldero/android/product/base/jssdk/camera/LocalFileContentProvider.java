/*
 * Gives other apps file descriptors for files in this app's cache folder. Each file is addressed
 * by a content URI whose path is the file's path inside that folder. Only openFile and getType do
 * real work: query returns null, and insert, update and delete change nothing. A path that
 * resolves outside the cache folder is refused with FileNotFoundException.
 */
package com.eldero.android.product.base.jssdk.camera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

public class LocalFileContentProvider extends ContentProvider
{
  public static final String URI_PREFIX = "content://com.eldero.android";

  static {
    fixHelper.fixfunc(new int[]{3340, 3341, 3342, 3343, 3344, 3345, 3346, 3347});
  }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The type is guessed from the name's extension, so "/IMG_1.jpg" gives "image/jpeg"; an
        // unknown extension gives null.
        return URLConnection.guessContentTypeFromName(uri.getPath());
    }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  /**
   * URI_PREFIX + "/a/b.jpg" is the file a/b.jpg of the app's cache folder (the camera writes the
   * plugins' photos and videos there).
   */
  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    File cacheDir = getContext().getCacheDir();
    File file = new File(cacheDir, uri.getPath());
    try {
      // Canonical paths resolve "..", so "/../x" lands outside and is refused. The trailing
      // separator stops a sibling such as "cache2/x" from passing the prefix test.
      String base = cacheDir.getCanonicalPath() + File.separator;
      if (!file.getCanonicalPath().startsWith(base)) {
        throw new FileNotFoundException(uri.toString());
      }
    } catch (IOException e) {
      throw new FileNotFoundException(uri.toString());
    }
    // Missing subfolders are created so a writer can open a file in a new folder. The parent is
    // never null, because the file lies under the cache folder.
    file.getParentFile().mkdirs();
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    // ContentProvider's default builds the asset descriptor from openFile, so the same path check
    // applies.
    return super.openAssetFile(uri, mode);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }
}
