/*
 * Content provider that serves the one cached screenshot to the app receiving a share. Every URI
 * maps to the same file: openFile opens it read-only whatever mode is asked, and query reports its
 * name and size. insert, update and delete change nothing.
 */
package com.pelritec.android.server.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the app that receives ScreenShare's intent read the picture it wrote; read only, through
 * the permission the intent grants.
 */
public class ScreenShareProvider extends ContentProvider {

	static final String AUTHORITY_SUFFIX = ".screenshare";

	private File picture() {
		// The URI is never consulted; the path must match where ScreenShare writes.
		return new File(getContext().getCacheDir(), ScreenShare.FILE_NAME);
	}

	@Override
	public boolean onCreate() {
		// Nothing to set up; the file is opened per request.
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// Throws FileNotFoundException when no picture has been written yet.
		return ParcelFileDescriptor.open(picture(), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		// Fixed for every URI, matching the JPEG that ScreenShare writes.
		return "image/jpeg";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		// The projection is ignored, so both columns always come back; length() gives 0 when the
		// file does not exist.
		cursor.addRow(new Object[] {ScreenShare.FILE_NAME, picture().length()});
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
