package com.eldero.android.product.base.jssdk.camera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ali.fixHelper;

import java.io.FileNotFoundException;

/**
 * ContentProvider that exposes files under URI_PREFIX to other components.
 */
public class LocalFileContentProvider extends ContentProvider
{
  /**
   * Must match the authority declared for this provider in the manifest, or URIs built from it
   * will not resolve.
   */
  public static final String URI_PREFIX = "content://com.eldero.android";

  static {
    fixHelper.fixfunc(new int[]{3340, 3341, 3342, 3343, 3344, 3345, 3346, 3347});
  }

    @Override
    public native boolean onCreate();

    @Override
    public native String getType(Uri uri);

  @Override
  public native int delete(Uri uri, String selection, String[] selectionArgs);

  @Override
  public native Uri insert(Uri uri, ContentValues values);

  @Override
  public native int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

  @Override
  public native ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException;

  @Override
  public native AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException;

  @Override
  public native Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);
}
