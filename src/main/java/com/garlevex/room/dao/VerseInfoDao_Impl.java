/*
 * Reads rows of the VERSE_INFO table through a Room database and maps each to a VerseInfo, alone
 * or paired with related book, bookmark and note rows. Blocking methods run one query on the
 * calling thread and release the pooled statement in a finally block. LiveData methods give a
 * Callable to the invalidation tracker, which reruns it when an observed table changes, and
 * release the statement when the Callable is finalized. Relation methods walk the verse cursor
 * twice inside one transaction: a first pass gathers join keys into a LongSparseArray of empty
 * lists, a fetch helper fills those lists, and a second pass builds the results.
 */
package com.garlevex.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.model.VerseInfoAndReferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VerseInfoDao and holds no state besides the database, so every call acquires its own
 * statement and cursor and nothing carries over from one call to the next.
 */
public final class VerseInfoDao_Impl implements VerseInfoDao {
  /**
   * The one database that every query, transaction and invalidation-tracker registration goes
   * through; it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the database; no query runs until a DAO method is called.
   */
  public VerseInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<VerseInfo> getAll(int book, int chapter) {
    // Blocking read of one chapter: returns every verse whose BOOK_ID and CHAPTER_NUMBER both
    // match, as plain VerseInfo objects with no related rows. Without ORDER BY the order is
    // whatever SQLite returns, and no match gives an empty list, not null. getByBookAndChapter
    // runs the same query as observable data.
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    // acquire takes a statement from a shared pool, sized for two bind arguments; the finally
    // block must release it exactly once, after the cursor is closed, so it can be reused.
    // Placeholders are numbered from 1, so book fills the first ? and chapter the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    // Room throws here if the calling thread is inside a coroutine-based (suspending) transaction,
    // since a blocking query on that thread would run outside it.
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory; a single forward pass over
    // the rows is enough here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; each lookup throws if SELECT
      // * no longer returns that column, so a renamed column fails here rather than filling the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      // The cursor's row count sizes the list up front; with zero rows the loop never runs and the
      // empty list is returned.
      final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerseInfo _item;
        // Each row becomes a fresh VerseInfo whose five setters mirror the five columns looked up
        // above.
        _item = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _item.setVerseNumber(_tmpVerseNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled statement from being
      // handed out while its rows are still open; both steps run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The limit caps the rows of the whole book; it does not filter by chapter. There is no ORDER
   * BY, so SQLite does not fix which rows fall under the limit. A limit of 0 returns an empty list,
   * and a negative limit means no bound in SQLite.
   */
  @Override
  public List<VerseInfo> getVersesByBook(int bookId, int limit) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      // Rows are mapped exactly as in getAll; only the WHERE clause and the bound LIMIT differ.
      final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerseInfo _item;
        _item = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _item.setVerseNumber(_tmpVerseNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesByBookAndChapter(int bookId,
      int limit, int chapterNumber) {
    // The bind order follows the placeholders, not the parameter list: chapterNumber fills the
    // second ? and limit the third. A call getVersesByBookAndChapter(1, 10, 3) therefore reads
    // BOOK_ID = 1, CHAPTER_NUMBER = 3, LIMIT 10.
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // The Callable reruns whenever BOOK_INFO or VERSE_INFO is invalidated, since both tables feed
    // the result. The true flag tells Room to run it on its transaction executor, which matches
    // the beginTransaction inside call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        // The verse query and the book fetch run in one transaction, so both see the same database
        // state; endTransaction in the outer finally always closes it.
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil copy a large windowed cursor into memory, which matters
          // because the rows are walked twice, once for keys and once for results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            // Maps each distinct BOOK_ID to an empty list that the fetch helper will fill. Keys
            // repeat across verses, so thirty verses of book 7 leave one key 7 with one list; rows
            // with a NULL BOOK_ID add no key.
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _books_1 = _collectionBooks.get(_key);
                if (_books_1 == null) {
                  _books_1 = new ArrayList<BookInfo>();
                  _collectionBooks.put(_key, _books_1);
                }
              }
            }
            // Rewinds to before the first row; without it the second moveToNext loop would start
            // past the end and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionBooks in place with the matching BOOK_INFO rows; it
            // has to run before the second pass reads those lists.
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            // Second pass: one item per cursor row, in cursor order, so the result holds as many
            // items as the query returned rows, bounded by limit when it is non-negative.
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              // A VerseInfo is built unless all five columns are NULL, in which case the item
              // carries a null verse; one non-NULL column is enough to build it.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber))) {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }  else  {
                _tmpVerse = null;
              }
              final ArrayList<BookInfo> _tmpBooksCollection;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfBookId);
                // Every verse with the same BOOK_ID receives the same ArrayList instance, so two
                // verses of book 5 share one list object, and changing it through one item changes
                // it for the other.
                _tmpBooksCollection = _collectionBooks.get(_key_1);
              } else {
                _tmpBooksCollection = null;
              }
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              // books is never left null: a NULL BOOK_ID gets a new empty list, and a BOOK_ID with
              // no BOOK_INFO row keeps the empty list created in the first pass.
              if (_tmpBooksCollection != null) {
                _item.setBooks(_tmpBooksCollection);
              } else {
                _item.setBooks(new ArrayList<BookInfo>());
              }
              _result.add(_item);
            }
            // Marking the transaction successful just before returning lets endTransaction commit;
            // if anything above throws, this line is skipped and endTransaction rolls back
            // instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound for the whole life of the LiveData because call reruns it on
      // every invalidation, so it is released only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndReferences>> getAllVerses(int book, int chapter) {
    // Same chapter filter as getAll, but each verse is paired with bookmark and note lists. No
    // books are loaded, so BOOK_INFO is not observed; the three tables that are read are.
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_MARK_INFO","NOTES_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndReferences>>() {
      @Override
      public List<VerseInfoAndReferences> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            // Both maps are keyed by VERSE_NUMBER, not by the _id column. The fetch helpers later
            // match these keys against the VERSEID column of BOOK_MARK_INFO and NOTES_INFO.
            final LongSparseArray<ArrayList<BookmarkInfo>> _collectionBookmarks = new LongSparseArray<ArrayList<BookmarkInfo>>();
            final LongSparseArray<ArrayList<NotesInfo>> _collectionNotes = new LongSparseArray<ArrayList<NotesInfo>>();
            while(_cursor.moveToNext()) {
              // The two NULL checks read the same column, so a verse with a NULL VERSE_NUMBER adds
              // a key to neither map, and a verse with a number adds the same key to both.
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _key = _cursor.getLong(_cursorIndexOfVerseNumber);
                ArrayList<BookmarkInfo> _bookmarksCollection_1 = _collectionBookmarks.get(_key);
                if (_bookmarksCollection_1 == null) {
                  _bookmarksCollection_1 = new ArrayList<BookmarkInfo>();
                  _collectionBookmarks.put(_key, _bookmarksCollection_1);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfVerseNumber);
                ArrayList<NotesInfo> _notesCollection_1 = _collectionNotes.get(_key_1);
                if (_notesCollection_1 == null) {
                  _notesCollection_1 = new ArrayList<NotesInfo>();
                  _collectionNotes.put(_key_1, _notesCollection_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Both relation fetches must finish before the second pass, which only looks up the
            // lists they fill. Each fetch returns at once when no verse had a VERSE_NUMBER.
            __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(_collectionBookmarks);
            __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(_collectionNotes);
            final List<VerseInfoAndReferences> _result = new ArrayList<VerseInfoAndReferences>(_cursor.getCount());
            // Second pass builds one VerseInfoAndReferences per cursor row, in cursor order.
            while(_cursor.moveToNext()) {
              final VerseInfoAndReferences _item;
              final VerseInfo _tmpVerseInfo;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber))) {
                _tmpVerseInfo = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerseInfo.setId(_tmpId);
                final String _tmpVerse;
                _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerseInfo.setVerse(_tmpVerse);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerseInfo.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerseInfo.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerseInfo.setVerseNumber(_tmpVerseNumber);
              }  else  {
                _tmpVerseInfo = null;
              }
              final ArrayList<BookmarkInfo> _tmpBookmarksCollection;
              // Lookup is by VERSE_NUMBER: a bookmark whose VERSEID is 3 lands on the verse with
              // VERSE_NUMBER 3 in this chapter, and two verses with the same number would share
              // one list.
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _key_2 = _cursor.getLong(_cursorIndexOfVerseNumber);
                _tmpBookmarksCollection = _collectionBookmarks.get(_key_2);
              } else {
                _tmpBookmarksCollection = null;
              }
              final ArrayList<NotesInfo> _tmpNotesCollection;
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _key_3 = _cursor.getLong(_cursorIndexOfVerseNumber);
                _tmpNotesCollection = _collectionNotes.get(_key_3);
              } else {
                _tmpNotesCollection = null;
              }
              _item = new VerseInfoAndReferences();
              _item.setVerseInfo(_tmpVerseInfo);
              // A null list, from a NULL VERSE_NUMBER, is replaced with a new empty list, so
              // bookmarks and notes are never null on the item.
              if (_tmpBookmarksCollection != null) {
                _item.setBookmarks(_tmpBookmarksCollection);
              } else {
                _item.setBookmarks(new ArrayList<BookmarkInfo>());
              }
              if (_tmpNotesCollection != null) {
                _item.setNotes(_tmpNotesCollection);
              } else {
                _item.setNotes(new ArrayList<NotesInfo>());
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The verse argument is compared with VERSE_NUMBER. Only the first row is mapped. No row gives
   * null, and if several rows match, SQLite does not fix which one comes first.
   */
  @Override
  public VerseInfo getVerse(int bookId, int chapterNumber, int verse) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ? AND VERSE_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, verse);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      final VerseInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _result.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _result.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _result.setVerseNumber(_tmpVerseNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VerseInfo> loadAllByIds(int[] verseIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at run time because the number of ids varies: three ids give SELECT *
    // FROM VERSE_INFO WHERE _id IN (?,?,?), with one placeholder per array element.
    _stringBuilder.append("SELECT * FROM VERSE_INFO WHERE _id IN (");
    // verseIds must not be null; reading its length throws NullPointerException before any query
    // runs.
    final int _inputSize = verseIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order starting at index 1, one per placeholder, so _argCount and this
    // loop always agree.
    for (int _item : verseIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      // Results follow SQLite's row order, not the order of verseIds; an id listed twice still
      // yields one row because IN matches each row once, and ids with no row are simply absent.
      final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerseInfo _item_1;
        _item_1 = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item_1.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item_1.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item_1.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _item_1.setVerseNumber(_tmpVerseNumber);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // Counts every verse in the table, regardless of book or chapter.
    final String _sql = "SELECT COUNT(*) FROM VERSE_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the 0 branch is only a fallback for a
      // cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable count. Only VERSE_INFO is observed, and no transaction is opened because this is a
   * single query.
   */
  @Override
  public LiveData<Integer> getCount(int bookId, int chapterNumber) {
    final String _sql = "SELECT COUNT(*) FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    // The false flag runs the Callable on Room's plain query executor rather than the transaction
    // executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VERSE_INFO"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false flag skips the in-memory cursor copy, since only one row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // A NULL or missing count is delivered as a null Integer, so observers must handle
            // null, even though COUNT(*) gives 0 when nothing matches.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public VerseInfo getRandom() {
    // Blocking pick of one arbitrary verse: ORDER BY RANDOM() gives every row a random sort key
    // and keeps the first, so the whole table is sorted on each call. An empty table gives null.
    final String _sql = "SELECT * FROM VERSE_INFO ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      final VerseInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _result.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _result.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _result.setVerseNumber(_tmpVerseNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VerseInfoAndBookReference getByVerse(String verse) {
    // Exact equality on the whole VERSE text, not a substring match, and LIMIT 1 keeps at most one
    // row.
    final String _sql = "SELECT * FROM VERSE_INFO WHERE VERSE = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and VERSE = NULL is never true in SQL, so getByVerse(null)
    // returns null.
    if (verse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, verse);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData relation methods, this opens the transaction on the calling thread, so
    // the verse row and its book come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
        final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
        final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
        final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
        final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
        // With LIMIT 1 this key pass collects at most one BOOK_ID, so the book fetch is a single
        // IN query with one placeholder.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfBookId)) {
            final long _key = _cursor.getLong(_cursorIndexOfBookId);
            ArrayList<BookInfo> _books_1 = _collectionBooks.get(_key);
            if (_books_1 == null) {
              _books_1 = new ArrayList<BookInfo>();
              _collectionBooks.put(_key, _books_1);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
        final VerseInfoAndBookReference _result;
        // With LIMIT 1 the cursor holds at most one row, so moveToFirst picks it directly after
        // the key pass.
        if(_cursor.moveToFirst()) {
          final VerseInfo _tmpVerse;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber))) {
            _tmpVerse = new VerseInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpVerse.setId(_tmpId);
            final String _tmpVerse_1;
            _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
            _tmpVerse.setVerse(_tmpVerse_1);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _tmpVerse.setChapterNumber(_tmpChapterNumber);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _tmpVerse.setBookId(_tmpBookId);
            final int _tmpVerseNumber;
            _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
            _tmpVerse.setVerseNumber(_tmpVerseNumber);
          }  else  {
            _tmpVerse = null;
          }
          // Left null when BOOK_ID is NULL; the branch below then substitutes an empty list.
          ArrayList<BookInfo> _booksCollection = null;
          if (!_cursor.isNull(_cursorIndexOfBookId)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfBookId);
             _booksCollection = _collectionBooks.get(_key_1);
          }
          _result = new VerseInfoAndBookReference();
          _result.setVerse(_tmpVerse);
          if (_booksCollection != null) {
            _result.setBooks(_booksCollection);
          } else {
            _result.setBooks(new ArrayList<BookInfo>());
          }
        } else {
          // No matching row gives a null result, yet the transaction is still marked successful,
          // because an empty read is not an error.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here rather than in a finalize method because this query runs once and is not
        // reused.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No related tables are loaded, so there is no transaction and only VERSE_INFO is observed.
   */
  @Override
  public LiveData<List<VerseInfo>> getByBookAndChapter(int bookId, int chapterNumber) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VERSE_INFO"}, false, new Callable<List<VerseInfo>>() {
      @Override
      public List<VerseInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
          // Each invalidation builds a new list from a fresh cursor; lists already handed to
          // observers are not changed.
          final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VerseInfo _item;
            _item = new VerseInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVerse;
            _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
            _item.setVerse(_tmpVerse);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _item.setChapterNumber(_tmpChapterNumber);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final int _tmpVerseNumber;
            _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
            _item.setVerseNumber(_tmpVerseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesByBookName(String bookName,
      int chapterNumber) {
    // Filters books by a substring of BOOK_NAME: with bookName "gen" the pattern becomes '%gen%'
    // and matches "Genesis", since SQLite LIKE ignores ASCII case by default. A null bookName
    // makes the concatenation NULL, so no rows match, and % or _ inside bookName act as wildcards.
    // Only VERSE_INFO.* is selected, so "_id" below is the verse id, never the book's.
    final String _sql = "SELECT VERSE_INFO.* FROM VERSE_INFO INNER JOIN BOOK_INFO ON  BOOK_INFO._id = VERSE_INFO.BOOK_ID AND BOOK_INFO.BOOK_NAME LIKE '%' || ?  || '%' WHERE VERSE_INFO.CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    // BOOK_INFO is observed as well because it feeds both the join and the book lists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _books_1 = _collectionBooks.get(_key);
                if (_books_1 == null) {
                  _books_1 = new ArrayList<BookInfo>();
                  _collectionBooks.put(_key, _books_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber))) {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }  else  {
                _tmpVerse = null;
              }
              final ArrayList<BookInfo> _tmpBooksCollection;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection = _collectionBooks.get(_key_1);
              } else {
                _tmpBooksCollection = null;
              }
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              if (_tmpBooksCollection != null) {
                _item.setBooks(_tmpBooksCollection);
              } else {
                _item.setBooks(new ArrayList<BookInfo>());
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesByBookNameAndKeyword(String bookName,
      String verse) {
    // Both arguments are substring patterns. An empty string turns into '%%' and matches any
    // non-NULL value, so ("", "love") searches verse text across every book; a null in either
    // argument makes its pattern NULL and the result empty.
    final String _sql = "SELECT VERSE_INFO.* FROM VERSE_INFO INNER JOIN BOOK_INFO ON BOOK_INFO._id = VERSE_INFO.BOOK_ID AND BOOK_INFO.BOOK_NAME LIKE '%' || ?  || '%' WHERE VERSE_INFO.VERSE LIKE '%' || ?  || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    _argIndex = 2;
    if (verse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, verse);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _books_1 = _collectionBooks.get(_key);
                if (_books_1 == null) {
                  _books_1 = new ArrayList<BookInfo>();
                  _collectionBooks.put(_key, _books_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber))) {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }  else  {
                _tmpVerse = null;
              }
              final ArrayList<BookInfo> _tmpBooksCollection;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection = _collectionBooks.get(_key_1);
              } else {
                _tmpBooksCollection = null;
              }
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              if (_tmpBooksCollection != null) {
                _item.setBooks(_tmpBooksCollection);
              } else {
                _item.setBooks(new ArrayList<BookInfo>());
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesByKeyword(String verse) {
    // Searches verse text in every book for the substring, with the same pattern rules as above;
    // BOOK_INFO is observed because each result still carries its book list.
    final String _sql = "SELECT VERSE_INFO.* FROM VERSE_INFO  WHERE VERSE_INFO.VERSE LIKE '%' || ?  || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (verse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, verse);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _books_1 = _collectionBooks.get(_key);
                if (_books_1 == null) {
                  _books_1 = new ArrayList<BookInfo>();
                  _collectionBooks.put(_key, _books_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber))) {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }  else  {
                _tmpVerse = null;
              }
              final ArrayList<BookInfo> _tmpBooksCollection;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection = _collectionBooks.get(_key_1);
              } else {
                _tmpBooksCollection = null;
              }
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              if (_tmpBooksCollection != null) {
                _item.setBooks(_tmpBooksCollection);
              } else {
                _item.setBooks(new ArrayList<BookInfo>());
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesAndReferences() {
    // Loads every verse in the table with its book list, so the result has one item per VERSE_INFO
    // row and is rebuilt in full on each change to either table.
    final String _sql = "SELECT * FROM VERSE_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _books_1 = _collectionBooks.get(_key);
                if (_books_1 == null) {
                  _books_1 = new ArrayList<BookInfo>();
                  _collectionBooks.put(_key, _books_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber))) {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }  else  {
                _tmpVerse = null;
              }
              final ArrayList<BookInfo> _tmpBooksCollection;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection = _collectionBooks.get(_key_1);
              } else {
                _tmpBooksCollection = null;
              }
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              if (_tmpBooksCollection != null) {
                _item.setBooks(_tmpBooksCollection);
              } else {
                _item.setBooks(new ArrayList<BookInfo>());
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the lists in _map with BOOK_INFO rows whose _id is a key of the map; keys with no row
   * keep an empty list. It runs inside whatever transaction the caller opened and opens none
   * itself. The empty-map return also keeps the SQL from ever holding an empty IN list.
   */
  private void __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(
      LongSparseArray<ArrayList<BookInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // For more than 999 keys the map is split and the method recurses once per chunk: 2500 keys
    // give chunks of 999, 999 and 502, taken in ascending key order. Each chunk holds the same
    // list objects as _map, so rows added during a chunk's query show up in the caller's lists.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys to stay within the SQLite bind parameter limit
      LongSparseArray<ArrayList<BookInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<BookInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is taken once before the loop; _map is only read here, never resized.
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_tmpInnerMap);
          // A new inner map is started after each full chunk because the previous one was just
          // sent; reusing it would resend the same 999 keys.
          _tmpInnerMap = new LongSparseArray<ArrayList<BookInfo>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; when the key count is an exact multiple of 999 the counter
      // is 0 here, so no chunk is sent twice.
      if(_tmpIndex > 0) {
        __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names BOOK_INFO's columns explicitly; the result holds both _id, used as the match key, and
    // ID, and the two are read into separate setters below.
    _stringBuilder.append("SELECT `_id`,`BOOK_NAME`,`CHAPTER_COUNT`,`VERSE_COUNT`,`ID` FROM `BOOK_INFO` WHERE `_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray index order, which is ascending, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs on the caller's thread without copying the cursor, since it is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 instead of throwing, and a missing key column ends the method
      // with every list left as it was.
      final int _itemIndex = CursorUtil.getColumnIndex(_cursor, "_id");
      if (_itemIndex == -1) {
        return;
      }
      // Past the key column check, these lookups throw if any other listed column is missing from
      // the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_NAME");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_COUNT");
      final int _cursorIndexOfVerseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemIndex)) {
          final long _key = _cursor.getLong(_itemIndex);
          // A key not in the map yields null and the row is skipped; each matching row adds one
          // BookInfo, so a key matched by several rows gets several entries.
          final ArrayList<BookInfo> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final BookInfo _item_1;
            _item_1 = new BookInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpBookName;
            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            _item_1.setBookName(_tmpBookName);
            final int _tmpChapterCount;
            _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
            _item_1.setChapterCount(_tmpChapterCount);
            final int _tmpVerseCount;
            _tmpVerseCount = _cursor.getInt(_cursorIndexOfVerseCount);
            _item_1.setVerseCount(_tmpVerseCount);
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _item_1.setID(_tmpID);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing the cursor in finally also covers the early return taken when the key column is
      // absent.
      _cursor.close();
    }
  }

  /**
   * Same flow as the book helper, but matches the map keys against BOOK_MARK_INFO.VERSEID, so each
   * key collects every bookmark row with that VERSEID; an empty map returns without a query.
   */
  private void __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(
      LongSparseArray<ArrayList<BookmarkInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking works as in the book helper: keys go in ascending order, 999 per recursive call,
    // with the list objects shared with the caller's map.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys to stay within the SQLite bind parameter limit
      LongSparseArray<ArrayList<BookmarkInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<BookmarkInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookmarkInfo>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column names are used exactly as the table defines them, including LABLE; the
    // getColumnIndexOrThrow calls below look them up by the same spellings.
    _stringBuilder.append("SELECT `_id`,`LABLE`,`NAME`,`VERSE`,`BACK_COLOR`,`DATE`,`CHAPNUMBER`,`BOOKID`,`IS_BACK_COLOR`,`VERSEID` FROM `BOOK_MARK_INFO` WHERE `VERSEID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column here is VERSEID, so the map keys passed in are compared with VERSEID
      // values.
      final int _itemIndex = CursorUtil.getColumnIndex(_cursor, "VERSEID");
      if (_itemIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLable = CursorUtil.getColumnIndexOrThrow(_cursor, "LABLE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_COLOR");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfIsBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BACK_COLOR");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      // Rows arrive in SQLite's order, so within one list the bookmarks keep that order rather
      // than any date order.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemIndex)) {
          final long _key = _cursor.getLong(_itemIndex);
          // A row whose VERSEID is not a key of this map yields null here and is skipped.
          final ArrayList<BookmarkInfo> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final BookmarkInfo _item_1;
            _item_1 = new BookmarkInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLable);
            _item_1.setLabel(_tmpLabel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpVerse;
            _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
            _item_1.setVerse(_tmpVerse);
            final int _tmpBackColor;
            _tmpBackColor = _cursor.getInt(_cursorIndexOfBackColor);
            _item_1.setBackColor(_tmpBackColor);
            final long _tmpDate;
            // DATE is read as a long rather than an int, so values beyond the int range are kept
            // whole.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item_1.setDate(_tmpDate);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _item_1.setChapterNumber(_tmpChapterNumber);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            final boolean _tmpIsBackColor;
            // IS_BACK_COLOR is stored as an integer; any non-zero value becomes true and goes to
            // the boolean overload of setBackColor, while BACK_COLOR above goes to the int
            // overload.
            _tmpIsBackColor = _cursor.getInt(_cursorIndexOfIsBackColor) != 0;
            _item_1.setBackColor(_tmpIsBackColor);
            final int _tmpVerseId;
            _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            _item_1.setVerseId(_tmpVerseId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with NOTES_INFO rows whose VERSEID equals the key, with the same empty-map
   * return, 999-key chunking and skipping of unmatched rows as the other two helpers.
   */
  private void __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(
      LongSparseArray<ArrayList<NotesInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys to stay within the SQLite bind parameter limit
      LongSparseArray<ArrayList<NotesInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<NotesInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<NotesInfo>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the note columns explicitly and matches on VERSEID; unlike the bookmark table, the
    // label column here is spelled LABEL.
    _stringBuilder.append("SELECT `_id`,`LABEL`,`TITLE`,`VERSE`,`DATE`,`CHAPNUMBER`,`BOOKID`,`VERSEID` FROM `NOTES_INFO` WHERE `VERSEID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Same early-return rule as the other helpers: if VERSEID is not in the result, no note is
      // added to any list.
      final int _itemIndex = CursorUtil.getColumnIndex(_cursor, "VERSEID");
      if (_itemIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABEL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemIndex)) {
          final long _key = _cursor.getLong(_itemIndex);
          final ArrayList<NotesInfo> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final NotesInfo _item_1;
            _item_1 = new NotesInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
            final String _tmpVerse;
            _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
            _item_1.setVerse(_tmpVerse);
            final long _tmpDate;
            // As with bookmarks, DATE is read as a long, and VERSEID is stored back on the note
            // alongside the chapter and book numbers.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item_1.setDate(_tmpDate);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _item_1.setChapterNumber(_tmpChapterNumber);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            final int _tmpVerseId;
            _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            _item_1.setVerseId(_tmpVerseId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
