/*
 * Only keeps the database it is given, because BookInfoDao declares no methods to implement.
 */
package com.garlevex.room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookInfoDao_Impl implements BookInfoDao {
  private final RoomDatabase __db;

  public BookInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
