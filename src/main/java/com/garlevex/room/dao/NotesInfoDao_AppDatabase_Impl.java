/*
 * Stores the database it receives; NotesInfoDao declares no methods, so there is nothing else
 * here.
 */
package com.garlevex.room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesInfoDao_AppDatabase_Impl implements NotesInfoDao {
  private final RoomDatabase __db;

  public NotesInfoDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
