/*
 * Keeps the given database and nothing more, since BookmarkInfoDao declares no methods to
 * implement.
 */
package com.garlevex.room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkInfoDao_AppDatabase_Impl implements BookmarkInfoDao {
  private final RoomDatabase __db;

  public BookmarkInfoDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
