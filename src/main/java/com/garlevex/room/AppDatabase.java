/*
 * Room's generated subclass implements each abstract accessor and returns a DAO that holds this
 * database. Every table gets an accessor, including those whose DAO declares no query and whose
 * implementation only stores the database.
 */
package com.garlevex.room;

import androidx.room.RoomDatabase;

import com.garlevex.room.dao.BookInfoDao;
import com.garlevex.room.dao.BookmarkInfoDao;
import com.garlevex.room.dao.FavoriteInfoDao;
import com.garlevex.room.dao.NotesInfoDao;
import com.garlevex.room.dao.TodayVerseInfoDao;
import com.garlevex.room.dao.VerseInfoDao;

/**
 * The verse database, schema version 4. Room.databaseBuilder(context, AppDatabase.class, name)
 * finds its generated implementation, AppDatabase_Impl, by name.
 */
public abstract class AppDatabase extends RoomDatabase {

  public abstract VerseInfoDao verseInfoDao();

  public abstract BookInfoDao bookInfoDao();

  public abstract TodayVerseInfoDao todayVerseInfoDao();

  public abstract FavoriteInfoDao favoritesInfoDao();

  public abstract BookmarkInfoDao bookmarkInfoDao();

  public abstract NotesInfoDao notesInfoDao();
}
