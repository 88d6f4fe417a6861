/*
 * Builds the Room-backed SQLite database behind AppDatabase, covering six tables of verse, book,
 * daily-verse, favorite, bookmark and note records. createOpenHelper hands a RoomOpenHelper
 * delegate to the configured SQLite helper factory. That delegate creates, drops and checks the
 * tables, and keeps the identity hash row that Room compares on each open.
 * createInvalidationTracker watches the same six tables so observers learn of writes.
 * clearAllTables empties them in one transaction. Each DAO getter builds its DAO lazily, once per
 * database instance.
 */
package com.garlevex.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garlevex.room.dao.BookInfoDao;
import com.garlevex.room.dao.BookInfoDao_Impl;
import com.garlevex.room.dao.BookmarkInfoDao;
import com.garlevex.room.dao.BookmarkInfoDao_AppDatabase_Impl;
import com.garlevex.room.dao.FavoriteInfoDao;
import com.garlevex.room.dao.FavoriteInfoDao_AppDatabase_Impl;
import com.garlevex.room.dao.NotesInfoDao;
import com.garlevex.room.dao.NotesInfoDao_AppDatabase_Impl;
import com.garlevex.room.dao.TodayVerseInfoDao;
import com.garlevex.room.dao.TodayVerseInfoDao_Impl;
import com.garlevex.room.dao.VerseInfoDao;
import com.garlevex.room.dao.VerseInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once inside synchronized(this); volatile lets
  // the unlocked fast-path read in the getters see a fully built object.
  private volatile VerseInfoDao _verseInfoDao;

  private volatile BookInfoDao _bookInfoDao;

  private volatile TodayVerseInfoDao _todayVerseInfoDao;

  private volatile FavoriteInfoDao _favoriteInfoDao;

  private volatile BookmarkInfoDao _bookmarkInfoDao;

  private volatile NotesInfoDao _notesInfoDao;

  // Called by Room when the database is built; the returned helper does not open the file until a
  // database is first requested from it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version; Room runs migrations or the create path
    // when the file's version differs. The two strings after the delegate are the identity hash
    // and its legacy form, which RoomOpenHelper compares against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // VERSE_INFO and BOOK_INFO declare _id as a plain primary key, while the other four tables
        // use AUTOINCREMENT, so SQLite never reuses a deleted _id in those four.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VERSE_INFO` (`_id` INTEGER NOT NULL, `VERSE` TEXT, `CHAPTER_NUMBER` INTEGER NOT NULL, `BOOK_ID` INTEGER NOT NULL, `VERSE_NUMBER` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOK_INFO` (`_id` INTEGER NOT NULL, `BOOK_NAME` TEXT, `CHAPTER_COUNT` INTEGER NOT NULL, `VERSE_COUNT` INTEGER NOT NULL, `ID` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TODAY_VERSE_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BOOK_ID` INTEGER NOT NULL, `CHAPTER_NUMBER` INTEGER NOT NULL, `VERSE` TEXT, `VERSE_NUMBER` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VERSE` TEXT, `CHAPTER_NUMBER` INTEGER NOT NULL, `BOOK_ID` INTEGER NOT NULL, `VERSE_NUMBER` INTEGER NOT NULL)");
        // Column names here must match the TableInfo entries in validateMigration character for
        // character, including LABLE, or a migrated database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOK_MARK_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LABLE` TEXT, `NAME` TEXT, `VERSE` TEXT, `BACK_COLOR` INTEGER NOT NULL, `DATE` INTEGER NOT NULL, `CHAPNUMBER` INTEGER NOT NULL, `BOOKID` INTEGER NOT NULL, `IS_BACK_COLOR` INTEGER NOT NULL, `VERSEID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTES_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LABEL` TEXT, `TITLE` TEXT, `VERSE` TEXT, `DATE` INTEGER NOT NULL, `CHAPNUMBER` INTEGER NOT NULL, `BOOKID` INTEGER NOT NULL, `VERSEID` INTEGER NOT NULL)");
        // room_master_table holds a single row, id 42, whose identity_hash must equal the hash
        // given to RoomOpenHelper, or opening the database fails the identity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at one row when create runs again on a database that
        // already has it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bebc9a4e9e3ef30f5c01e5fae0140be6')");
      }

      // Drops only the six entity tables and leaves room_master_table; this is used when Room
      // rebuilds the schema on a destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `VERSE_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `BOOK_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `TODAY_VERSE_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `FAVORITE_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `BOOK_MARK_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `NOTES_INFO`");
      }

      // Runs after createAllTables on a fresh file only; it forwards to each registered callback
      // in registration order, and does nothing when none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker initialised before user callbacks run,
      // so a callback that queries or observes on open sees a working database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before migrations run; with no FTS tables
      // declared this finds nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no step is needed after a migration, and validateMigration does the checking.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after a migration; for each of the six tables it builds the expected TableInfo and
      // compares it with what TableInfo.read finds in the file, throwing IllegalStateException
      // with both descriptions on the first mismatch.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVERSEINFO = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, notNull and primary key position; here _id is INTEGER,
        // NOT NULL and the first and only key column (1), while 0 marks a column outside the key.
        _columnsVERSEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        // VERSE is TEXT with notNull false because the CREATE statement gives it no NOT NULL, so a
        // migration that adds NOT NULL to it would fail this check.
        _columnsVERSEINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0));
        _columnsVERSEINFO.put("CHAPTER_NUMBER", new TableInfo.Column("CHAPTER_NUMBER", "INTEGER", true, 0));
        _columnsVERSEINFO.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0));
        _columnsVERSEINFO.put("VERSE_NUMBER", new TableInfo.Column("VERSE_NUMBER", "INTEGER", true, 0));
        // Empty foreign key and index sets mean the migrated table must have none; an extra index
        // added by a migration makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVERSEINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVERSEINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVERSEINFO = new TableInfo("VERSE_INFO", _columnsVERSEINFO, _foreignKeysVERSEINFO, _indicesVERSEINFO);
        // Columns are compared by name through the map, so a migration may create them in any
        // order, as TODAY_VERSE_INFO does with BOOK_ID before VERSE.
        final TableInfo _existingVERSEINFO = TableInfo.read(_db, "VERSE_INFO");
        // Throwing stops the open, so a half-migrated schema is never handed to a DAO.
        if (!_infoVERSEINFO.equals(_existingVERSEINFO)) {
          throw new IllegalStateException("Migration didn't properly handle VERSE_INFO(com.garlevex.room.model.VerseInfo).\n"
                  + " Expected:\n" + _infoVERSEINFO + "\n"
                  + " Found:\n" + _existingVERSEINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsBOOKINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsBOOKINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBOOKINFO.put("BOOK_NAME", new TableInfo.Column("BOOK_NAME", "TEXT", false, 0));
        _columnsBOOKINFO.put("CHAPTER_COUNT", new TableInfo.Column("CHAPTER_COUNT", "INTEGER", true, 0));
        _columnsBOOKINFO.put("VERSE_COUNT", new TableInfo.Column("VERSE_COUNT", "INTEGER", true, 0));
        _columnsBOOKINFO.put("ID", new TableInfo.Column("ID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKINFO = new TableInfo("BOOK_INFO", _columnsBOOKINFO, _foreignKeysBOOKINFO, _indicesBOOKINFO);
        final TableInfo _existingBOOKINFO = TableInfo.read(_db, "BOOK_INFO");
        if (!_infoBOOKINFO.equals(_existingBOOKINFO)) {
          throw new IllegalStateException("Migration didn't properly handle BOOK_INFO(com.garlevex.room.model.BookInfo).\n"
                  + " Expected:\n" + _infoBOOKINFO + "\n"
                  + " Found:\n" + _existingBOOKINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsTODAYVERSEINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsTODAYVERSEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsTODAYVERSEINFO.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0));
        _columnsTODAYVERSEINFO.put("CHAPTER_NUMBER", new TableInfo.Column("CHAPTER_NUMBER", "INTEGER", true, 0));
        _columnsTODAYVERSEINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0));
        _columnsTODAYVERSEINFO.put("VERSE_NUMBER", new TableInfo.Column("VERSE_NUMBER", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTODAYVERSEINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTODAYVERSEINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTODAYVERSEINFO = new TableInfo("TODAY_VERSE_INFO", _columnsTODAYVERSEINFO, _foreignKeysTODAYVERSEINFO, _indicesTODAYVERSEINFO);
        final TableInfo _existingTODAYVERSEINFO = TableInfo.read(_db, "TODAY_VERSE_INFO");
        if (!_infoTODAYVERSEINFO.equals(_existingTODAYVERSEINFO)) {
          throw new IllegalStateException("Migration didn't properly handle TODAY_VERSE_INFO(com.garlevex.room.model.TodayVerseInfo).\n"
                  + " Expected:\n" + _infoTODAYVERSEINFO + "\n"
                  + " Found:\n" + _existingTODAYVERSEINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsFAVORITEINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsFAVORITEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFAVORITEINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0));
        _columnsFAVORITEINFO.put("CHAPTER_NUMBER", new TableInfo.Column("CHAPTER_NUMBER", "INTEGER", true, 0));
        _columnsFAVORITEINFO.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0));
        _columnsFAVORITEINFO.put("VERSE_NUMBER", new TableInfo.Column("VERSE_NUMBER", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFAVORITEINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFAVORITEINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFAVORITEINFO = new TableInfo("FAVORITE_INFO", _columnsFAVORITEINFO, _foreignKeysFAVORITEINFO, _indicesFAVORITEINFO);
        final TableInfo _existingFAVORITEINFO = TableInfo.read(_db, "FAVORITE_INFO");
        if (!_infoFAVORITEINFO.equals(_existingFAVORITEINFO)) {
          throw new IllegalStateException("Migration didn't properly handle FAVORITE_INFO(com.garlevex.room.model.FavoriteInfo).\n"
                  + " Expected:\n" + _infoFAVORITEINFO + "\n"
                  + " Found:\n" + _existingFAVORITEINFO);
        }
        // Initial capacity 10 matches the ten BOOK_MARK_INFO columns, from _id to VERSEID.
        final HashMap<String, TableInfo.Column> _columnsBOOKMARKINFO = new HashMap<String, TableInfo.Column>(10);
        _columnsBOOKMARKINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBOOKMARKINFO.put("LABLE", new TableInfo.Column("LABLE", "TEXT", false, 0));
        _columnsBOOKMARKINFO.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0));
        _columnsBOOKMARKINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0));
        _columnsBOOKMARKINFO.put("BACK_COLOR", new TableInfo.Column("BACK_COLOR", "INTEGER", true, 0));
        _columnsBOOKMARKINFO.put("DATE", new TableInfo.Column("DATE", "INTEGER", true, 0));
        _columnsBOOKMARKINFO.put("CHAPNUMBER", new TableInfo.Column("CHAPNUMBER", "INTEGER", true, 0));
        _columnsBOOKMARKINFO.put("BOOKID", new TableInfo.Column("BOOKID", "INTEGER", true, 0));
        _columnsBOOKMARKINFO.put("IS_BACK_COLOR", new TableInfo.Column("IS_BACK_COLOR", "INTEGER", true, 0));
        _columnsBOOKMARKINFO.put("VERSEID", new TableInfo.Column("VERSEID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKMARKINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKMARKINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKMARKINFO = new TableInfo("BOOK_MARK_INFO", _columnsBOOKMARKINFO, _foreignKeysBOOKMARKINFO, _indicesBOOKMARKINFO);
        final TableInfo _existingBOOKMARKINFO = TableInfo.read(_db, "BOOK_MARK_INFO");
        if (!_infoBOOKMARKINFO.equals(_existingBOOKMARKINFO)) {
          throw new IllegalStateException("Migration didn't properly handle BOOK_MARK_INFO(com.garlevex.room.model.BookmarkInfo).\n"
                  + " Expected:\n" + _infoBOOKMARKINFO + "\n"
                  + " Found:\n" + _existingBOOKMARKINFO);
        }
        // NOTES_INFO spells its text column LABEL, unlike LABLE in BOOK_MARK_INFO, and each check
        // uses its own table's spelling.
        final HashMap<String, TableInfo.Column> _columnsNOTESINFO = new HashMap<String, TableInfo.Column>(8);
        _columnsNOTESINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsNOTESINFO.put("LABEL", new TableInfo.Column("LABEL", "TEXT", false, 0));
        _columnsNOTESINFO.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0));
        _columnsNOTESINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0));
        _columnsNOTESINFO.put("DATE", new TableInfo.Column("DATE", "INTEGER", true, 0));
        _columnsNOTESINFO.put("CHAPNUMBER", new TableInfo.Column("CHAPNUMBER", "INTEGER", true, 0));
        _columnsNOTESINFO.put("BOOKID", new TableInfo.Column("BOOKID", "INTEGER", true, 0));
        _columnsNOTESINFO.put("VERSEID", new TableInfo.Column("VERSEID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNOTESINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNOTESINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNOTESINFO = new TableInfo("NOTES_INFO", _columnsNOTESINFO, _foreignKeysNOTESINFO, _indicesNOTESINFO);
        final TableInfo _existingNOTESINFO = TableInfo.read(_db, "NOTES_INFO");
        if (!_infoNOTESINFO.equals(_existingNOTESINFO)) {
          throw new IllegalStateException("Migration didn't properly handle NOTES_INFO(com.garlevex.room.model.NotesInfo).\n"
                  + " Expected:\n" + _infoNOTESINFO + "\n"
                  + " Found:\n" + _existingNOTESINFO);
        }
      }
    }, "bebc9a4e9e3ef30f5c01e5fae0140be6", "5dc6e6c02bec92d138110e1faf16d181");
    // The helper configuration reuses the database name from the Room configuration; a null name
    // yields an in-memory database with the same callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the choice of SQLite implementation is
    // made by the builder, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are declared, so both maps are empty and only the six named
  // tables are tracked.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of these tables notify observers registered for that table name; a new entity
    // table must be added here too or its changes go unseen.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VERSE_INFO","BOOK_INFO","TODAY_VERSE_INFO","FAVORITE_INFO","BOOK_MARK_INFO","NOTES_INFO");
  }

  // Deletes every row from all six tables but keeps their structure and the room_master_table row,
  // so the identity check still passes on the next open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VERSE_INFO`");
      _db.execSQL("DELETE FROM `BOOK_INFO`");
      _db.execSQL("DELETE FROM `TODAY_VERSE_INFO`");
      _db.execSQL("DELETE FROM `FAVORITE_INFO`");
      _db.execSQL("DELETE FROM `BOOK_MARK_INFO`");
      _db.execSQL("DELETE FROM `NOTES_INFO`");
      // Without this call endTransaction rolls back, which is what happens when any DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when a DELETE fails, and the cleanup below
      // runs in both cases.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file first, so the VACUUM that
      // follows can shrink the file; the cursor is closed at once since only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had already
      // opened an outer one and the deletes were nested in it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the common path reads the volatile field without a lock, and only the
  // first callers synchronize, where the null check is repeated so two threads never build two
  // DAOs.
  @Override
  public VerseInfoDao verseInfoDao() {
    if (_verseInfoDao != null) {
      return _verseInfoDao;
    } else {
      synchronized(this) {
        if(_verseInfoDao == null) {
          // The DAO receives this database, so it runs its queries through the same open helper
          // and invalidation tracker.
          _verseInfoDao = new VerseInfoDao_Impl(this);
        }
        return _verseInfoDao;
      }
    }
  }

  @Override
  public BookInfoDao bookInfoDao() {
    if (_bookInfoDao != null) {
      return _bookInfoDao;
    } else {
      synchronized(this) {
        if(_bookInfoDao == null) {
          _bookInfoDao = new BookInfoDao_Impl(this);
        }
        return _bookInfoDao;
      }
    }
  }

  @Override
  public TodayVerseInfoDao todayVerseInfoDao() {
    if (_todayVerseInfoDao != null) {
      return _todayVerseInfoDao;
    } else {
      synchronized(this) {
        if(_todayVerseInfoDao == null) {
          _todayVerseInfoDao = new TodayVerseInfoDao_Impl(this);
        }
        return _todayVerseInfoDao;
      }
    }
  }

  // Same lazy pattern as the other getters; every call on one database instance returns the same
  // favorite DAO object.
  @Override
  public FavoriteInfoDao favoritesInfoDao() {
    if (_favoriteInfoDao != null) {
      return _favoriteInfoDao;
    } else {
      synchronized(this) {
        if(_favoriteInfoDao == null) {
          _favoriteInfoDao = new FavoriteInfoDao_AppDatabase_Impl(this);
        }
        return _favoriteInfoDao;
      }
    }
  }

  // Same lazy pattern; the bookmark DAO is built once and shared by all threads using this
  // database.
  @Override
  public BookmarkInfoDao bookmarkInfoDao() {
    if (_bookmarkInfoDao != null) {
      return _bookmarkInfoDao;
    } else {
      synchronized(this) {
        if(_bookmarkInfoDao == null) {
          _bookmarkInfoDao = new BookmarkInfoDao_AppDatabase_Impl(this);
        }
        return _bookmarkInfoDao;
      }
    }
  }

  // Same lazy pattern; all six getters lock on this, so building one DAO briefly blocks first-time
  // calls to the others.
  @Override
  public NotesInfoDao notesInfoDao() {
    if (_notesInfoDao != null) {
      return _notesInfoDao;
    } else {
      synchronized(this) {
        if(_notesInfoDao == null) {
          _notesInfoDao = new NotesInfoDao_AppDatabase_Impl(this);
        }
        return _notesInfoDao;
      }
    }
  }
}
