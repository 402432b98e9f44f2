/*
 * A test content provider that keeps inserted rows in memory. insert appends a copy of the values
 * to a list keyed by the URI's first path segment and numbers each row with _id. query returns
 * every row of that list as a MatrixCursor, ignoring selection and sort. delete, update and
 * getType do nothing.
 */
package com.weltafen.singa.home;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The device's calendar provider: keeps rows per table and answers queries with them. */
public class DeviceCalendar extends ContentProvider {
    /**
     * Keyed by the first path segment; for example, inserts on a URI ending in /events go under
     * "events".
     */
    final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // get(0) throws if the URI has no path segment.
        List<ContentValues> rows = tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
        ContentValues row = new ContentValues(values);
        // _id starts at 1 and follows insertion order, so the third insert gets 3, the same id
        // appended to the returned URI.
        row.put("_id", (long) rows.size() + 1);
        rows.add(row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<ContentValues> rows = tables.getOrDefault(uri.getPathSegments().get(0), new ArrayList<>());
        // Columns come from the projection if one is given, else from the first row's keys, else
        // just _id for an empty table; a column a row lacks comes out null.
        String[] columns = projection != null ? projection : rows.isEmpty() ? new String[]{"_id"} : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor c = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            c.addRow(values);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
