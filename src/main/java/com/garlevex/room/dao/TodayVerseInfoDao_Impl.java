/*
 * Holds only the given database, because TodayVerseInfoDao declares no methods to implement.
 */
package com.garlevex.room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TodayVerseInfoDao_Impl implements TodayVerseInfoDao {
  private final RoomDatabase __db;

  public TodayVerseInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
