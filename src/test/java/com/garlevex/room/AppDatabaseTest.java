/*
 * Exercises the Room AppDatabase and its DAOs against a real file, verses.db, under Robolectric.
 * setUp swaps Room's task executor for one that runs work inline and claims the main thread,
 * builds the database and seeds two books and five verses with raw SQL; tearDown closes and
 * deletes the file and restores the default executor, so every test starts from the same rows.
 * LiveData results are read through value(), which relies on that inline executor to deliver
 * synchronously, and id lists are sorted before comparison. The last test builds a separate
 * version-3 file to show Room refusing a migration that leaves a table unlike its schema.
 */
package com.garlevex.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlevex.room.dao.FavoriteInfoDao;
import com.garlevex.room.dao.VerseInfoDao;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.model.VerseInfoAndReferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

  private Context context;
  private AppDatabase db;
  private VerseInfoDao verses;

  @Before
  public void setUp() {
    // Room's LiveData and its queries run at once on the calling thread.
    ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
      @Override public void executeOnDiskIO(@NonNull Runnable runnable) { runnable.run(); }
      @Override public void postToMainThread(@NonNull Runnable runnable) { runnable.run(); }
      // Reporting the main thread lets LiveData's main-thread assertions in observeForever and
      // removeObserver pass on the test thread.
      @Override public boolean isMainThread() { return true; }
    });
    context = RuntimeEnvironment.getApplication();
    // Because the executor claims every thread is the main one, Room's check against main-thread
    // queries would reject each synchronous DAO call without allowMainThreadQueries.
    db = Room.databaseBuilder(context, AppDatabase.class, "verses.db").allowMainThreadQueries().build();
    verses = db.verseInfoDao();
    // _id is the key that VERSE_INFO.BOOK_ID points at (1 Genesis, 2 Exodus); the separate ID
    // column (10, 20) is what getID reads.
    sql("INSERT INTO BOOK_INFO (_id, BOOK_NAME, CHAPTER_COUNT, VERSE_COUNT, ID) VALUES (1, 'Genesis', 50, 1533, 10), (2, 'Exodus', 40, 1213, 20)");
    // Rows 1 to 3 are Genesis chapter 1, verses 1 to 3; row 4 is Genesis chapter 2 verse 1; row 5
    // is Exodus chapter 1 verse 1. Every expected id in the tests comes from this layout.
    sql("INSERT INTO VERSE_INFO (_id, VERSE, CHAPTER_NUMBER, BOOK_ID, VERSE_NUMBER) VALUES "
        + "(1, 'In the beginning', 1, 1, 1), (2, 'And the earth was without form', 1, 1, 2), "
        + "(3, 'And God said, Let there be light', 1, 1, 3), (4, 'Thus the heavens', 2, 1, 1), "
        + "(5, 'Now these are the names', 1, 2, 1)");
  }

  @After
  public void tearDown() {
    // Closed before the file is deleted, and the executor reset to the default so the inline one
    // does not outlast the test.
    db.close();
    context.deleteDatabase("verses.db");
    ArchTaskExecutor.getInstance().setDelegate(null);
  }

  /**
   * Raw SQL on the writable database, bypassing the DAOs; args bind to the ? placeholders in
   * order.
   */
  private void sql(String statement, Object... args) {
    db.getOpenHelper().getWritableDatabase().execSQL(statement, args);
  }

  /**
   * With the inline executor, observeForever runs the query and delivers its value before
   * returning, so the observer can be removed at once and the last value returned; if nothing was
   * delivered, get(-1) throws IndexOutOfBoundsException.
   */
  private static <T> T value(LiveData<T> live) {
    List<T> seen = new ArrayList<>();
    androidx.lifecycle.Observer<T> observer = seen::add;
    live.observeForever(observer);
    live.removeObserver(observer);
    return seen.get(seen.size() - 1);
  }

  /**
   * Sorted so that comparisons do not depend on the order in which a query returns rows.
   */
  private static List<Integer> ids(List<VerseInfo> list) {
    List<Integer> ids = new ArrayList<>();
    for (VerseInfo v : list) {
      ids.add(v.getId());
    }
    Collections.sort(ids);
    return ids;
  }

  private static List<Integer> verseIds(List<VerseInfoAndBookReference> list) {
    List<VerseInfo> plain = new ArrayList<>();
    for (VerseInfoAndBookReference v : list) {
      plain.add(v.getVerse());
    }
    return ids(plain);
  }

  @Test
  public void opensWithItsTablesAndDaosAndClearAllTablesEmptiesThem() {
    // A count of 6 means every one of the six named entity tables exists.
    Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN "
        + "('VERSE_INFO','BOOK_INFO','TODAY_VERSE_INFO','FAVORITE_INFO','BOOK_MARK_INFO','NOTES_INFO')", null);
    assertEquals(6, tables.getCount());
    tables.close();
    assertTrue(db.bookInfoDao() != null && db.todayVerseInfoDao() != null && db.favoritesInfoDao() != null
        && db.bookmarkInfoDao() != null && db.notesInfoDao() != null);
    // Schema version 4, which is why the migration test below starts from 3.
    assertEquals(4, db.getOpenHelper().getReadableDatabase().getVersion());
    // Gives clearAllTables a row in a table that setUp leaves empty.
    sql("INSERT INTO NOTES_INFO (LABEL, TITLE, VERSE, DATE, CHAPNUMBER, BOOKID, VERSEID) VALUES ('l', 't', 'v', 1, 1, 1, 1)");

    db.clearAllTables();

    assertEquals(0, verses.getCount());
    // Sums the counts of two other tables; 0 shows those were emptied too.
    Cursor rest = db.query("SELECT (SELECT COUNT(*) FROM BOOK_INFO) + (SELECT COUNT(*) FROM NOTES_INFO)", null);
    rest.moveToFirst();
    assertEquals(0, rest.getInt(0));
    rest.close();
  }

  @Test
  public void readsVersesOfAChapterABookAndByIds() {
    assertEquals(Arrays.asList(1, 2, 3), ids(verses.getAll(1, 1)));
    assertEquals(Arrays.asList(1, 2, 3), ids(value(verses.getByBookAndChapter(1, 1))));
    assertEquals(Integer.valueOf(3), value(verses.getCount(1, 1)));
    // Book 1 has four verses, but the second argument caps the rows at 2; the same call with 0
    // gives none, as checked further down.
    assertEquals(2, verses.getVersesByBook(1, 2).size());
    VerseInfo verse = verses.getVerse(1, 1, 3);
    assertEquals("And God said, Let there be light", verse.getVerse());
    assertEquals(1, verse.getChapterNumber());
    assertEquals(1, verse.getBookId());
    assertEquals(3, verse.getVerseNumber());
    // Unknown id 99 is skipped and the ids are sorted, so {5, 2, 99} gives [2, 5].
    assertEquals(Arrays.asList(2, 5), ids(verses.loadAllByIds(new int[] {5, 2, 99})));
    // The argument-free count covers all five rows, unlike the LiveData count above for one
    // chapter.
    assertEquals(5, verses.getCount());
    // The row picked varies, so only that a real id came back is checked.
    assertTrue(verses.getRandom().getId() >= 1);
  }

  @Test
  public void readsVersesWithTheirBook() {
    // The chapter filters and the maximum limits the rows.
    List<VerseInfoAndBookReference> chapter = value(verses.getVersesByBookAndChapter(1, 2, 1));
    // Chapter 1 of book 1 has three verses, cut to 2 by the maximum.
    assertEquals(2, chapter.size());
    for (VerseInfoAndBookReference v : chapter) {
      assertEquals(1, v.getVerse().getChapterNumber());
      assertEquals("Genesis", v.getBooks().get(0).getBookName());
    }
    // Chapter 2 holds only row 4, so a maximum of 5 still gives one row.
    assertEquals(Collections.singletonList(4), verseIds(value(verses.getVersesByBookAndChapter(1, 5, 2))));

    VerseInfoAndBookReference exodus = verses.getByVerse("Now these are the names");
    assertEquals(5, exodus.getVerse().getId());
    assertEquals(1, exodus.getBooks().size());
    // getId reads _id (2) and getID reads the ID column (20); the two differ.
    assertEquals(2, exodus.getBooks().get(0).getId());
    assertEquals(20, exodus.getBooks().get(0).getID());
    assertEquals(40, exodus.getBooks().get(0).getChapterCount());
    assertEquals(1213, exodus.getBooks().get(0).getVerseCount());

    // Each of the five verses is joined to the book whose _id equals its BOOK_ID.
    List<VerseInfoAndBookReference> all = value(verses.getVersesAndReferences());
    assertEquals(5, all.size());
    for (VerseInfoAndBookReference v : all) {
      assertEquals(v.getVerse().getBookId(), v.getBooks().get(0).getId());
    }
  }

  @Test
  public void readsAChapterWithItsBookmarksAndNotes() {
    // The colour is bound through a placeholder; IS_BACK_COLOR 1 reads back as true, and the date
    // lies above the int range, so it must round-trip as a long.
    sql("INSERT INTO BOOK_MARK_INFO (LABLE, NAME, VERSE, BACK_COLOR, DATE, CHAPNUMBER, BOOKID, IS_BACK_COLOR, VERSEID) "
        + "VALUES ('red', 'light', 'Let there be light', ?, 1700000000000, 1, 1, 1, 3)", -65536);
    // Two notes, on verses 3 and 1 of chapter 1; verse 2 gets neither a note nor a bookmark.
    sql("INSERT INTO NOTES_INFO (LABEL, TITLE, VERSE, DATE, CHAPNUMBER, BOOKID, VERSEID) VALUES "
        + "('study', 'Light', 'Let there be light', 1700000000001, 1, 1, 3), ('study', 'Start', 'In the beginning', 5, 1, 1, 1)");

    List<VerseInfoAndReferences> chapter = value(verses.getAllVerses(1, 1));

    assertEquals(3, chapter.size());
    for (VerseInfoAndReferences v : chapter) {
      // Rows are told apart by verse number because their order is not asserted.
      int number = v.getVerseInfo().getVerseNumber();
      if (number == 3) {
        assertEquals(1, v.getBookmarks().size());
        assertEquals("red", v.getBookmarks().get(0).getLabel());
        assertEquals(-65536, v.getBookmarks().get(0).getBackColor());
        assertTrue(v.getBookmarks().get(0).isBackColor());
        assertEquals(1700000000000L, v.getBookmarks().get(0).getDate());
        assertEquals("Light", v.getNotes().get(0).getTitle());
      } else if (number == 1) {
        assertEquals(0, v.getBookmarks().size());
        assertEquals("Start", v.getNotes().get(0).getTitle());
      } else {
        // A verse with no bookmarks or notes gets empty lists, never null.
        assertEquals(0, v.getBookmarks().size());
        assertEquals(0, v.getNotes().size());
      }
    }
  }

  @Test
  public void searchesByBookNameAndKeyword() {
    // The lowercase prefix gen still finds Genesis, and with 1 as the second argument the result
    // is chapter 1's rows 1 to 3, not row 4.
    assertEquals(Arrays.asList(1, 2, 3), verseIds(value(verses.getVersesByBookName("gen", 1))));
    assertEquals(Arrays.asList(3), verseIds(value(verses.getVersesByKeyword("light"))));
    // Only rows 2 and 3 are Genesis verses containing And.
    assertEquals(Arrays.asList(2, 3), verseIds(value(verses.getVersesByBookNameAndKeyword("Gen", "And"))));
    // Both filters must hold: light appears only in Genesis, so Exodus gives an empty list, not
    // null.
    assertEquals(0, value(verses.getVersesByBookNameAndKeyword("Exodus", "light")).size());
    assertEquals("Exodus", value(verses.getVersesByKeyword("names")).get(0).getBooks().get(0).getBookName());
  }

  @Test
  public void savesReadsCountsAndDeletesFavourites() {
    FavoriteInfoDao favorites = db.favoritesInfoDao();
    // No id is set, so the database assigns one; saved.getId() reads it back further down.
    FavoriteInfo first = new FavoriteInfo();
    first.setVerse("In the beginning");
    first.setBookId(1);
    first.setChapterNumber(1);
    first.setVerseNumber(1);
    FavoriteInfo second = new FavoriteInfo();
    second.setVerse("Thus the heavens");
    second.setBookId(1);
    second.setChapterNumber(2);
    second.setVerseNumber(1);

    favorites.saveFavorites(Arrays.asList(first, second));

    assertEquals(2, favorites.getAll().size());
    // Book 1, chapter 2, verse 1 matches only the second favourite.
    FavoriteInfo saved = favorites.getFavorite(1, 2, 1);
    assertEquals("Thus the heavens", saved.getVerse());
    assertEquals(1, favorites.loadAllByIds(new int[] {saved.getId()}).size());
    assertEquals(1, favorites.getCount(1, 1, 1));
    // deleteFavorite returns the number of rows removed: 1 here, and 0 on the repeat below once
    // the row is gone.
    assertEquals(1, favorites.deleteFavorite(saved));
    assertNull(favorites.getFavorite(1, 2, 1));
    assertEquals(0, favorites.getCount(1, 2, 1));
    assertEquals(0, favorites.deleteFavorite(saved));
  }

  @Test
  public void missingRowsGiveNullOrEmptyResults() {
    // Chapter 9 verse 9 does not exist, so single-row queries give null rather than throwing.
    assertNull(verses.getVerse(1, 9, 9));
    assertNull(verses.getByVerse("no such verse"));
    assertEquals(0, verses.loadAllByIds(new int[0]).size());
    assertEquals(0, db.favoritesInfoDao().loadAllByIds(new int[0]).size());
    // The LiveData count for a chapter with no rows is 0, not null.
    assertEquals(Integer.valueOf(0), value(verses.getCount(2, 7)));
    assertEquals(0, verses.getVersesByBook(1, 0).size());
    db.clearAllTables();
    // With every table cleared, the random pick is null.
    assertNull(verses.getRandom());
  }

  @Test
  public void aMigrationThatLeavesATableDifferentFails() {
    String name = "old.db";
    // Built with the platform API, outside Room, at version 3 with a VERSE_INFO that has only two
    // columns.
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
    old.execSQL("CREATE TABLE VERSE_INFO (_id INTEGER PRIMARY KEY NOT NULL, VERSE TEXT)");
    old.setVersion(3);
    old.close();
    // The 3 to 4 migration changes nothing, so the old table stays unlike Room's schema.
    AppDatabase upgraded = Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries()
        .addMigrations(new Migration(3, 4) {
          @Override
          public void migrate(@NonNull SupportSQLiteDatabase database) {
          }
        }).build();
    try {
      // Room opens the file lazily, so this first query runs the migration and then checks the
      // tables, throwing IllegalStateException.
      upgraded.verseInfoDao().getCount();
      fail("the migration was accepted");
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle VERSE_INFO"));
    } finally {
      // Closed and the file deleted whether or not the check passed, so a later run finds no
      // old.db.
      upgraded.close();
      context.deleteDatabase(name);
    }
  }
}
