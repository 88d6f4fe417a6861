/*
 * Room runs the LiveData queries in the background and delivers each result to observers,
 * repeating whenever the tables they read change. The methods with plain return types run their
 * query on the calling thread and return once. Callers that need updates must use the LiveData
 * forms.
 */
package com.garlevex.room.dao;

import androidx.lifecycle.LiveData;

import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.model.VerseInfoAndReferences;

import java.util.List;

/** Reads of the VERSE_INFO table; VerseInfoDao_Impl holds the SQL. */
public interface VerseInfoDao {

  List<VerseInfo> getAll(int book, int chapter);

  List<VerseInfo> getVersesByBook(int bookId, int limit);

  LiveData<List<VerseInfoAndBookReference>> getVersesByBookAndChapter(int bookId, int limit,
      int chapterNumber);

  LiveData<List<VerseInfoAndReferences>> getAllVerses(int book, int chapter);

  VerseInfo getVerse(int bookId, int chapterNumber, int verse);

  List<VerseInfo> loadAllByIds(int[] verseIds);

  int getCount();

  /**
   * Overloads getCount(): this form, for one book and chapter, is observed as LiveData rather than
   * returned once.
   */
  LiveData<Integer> getCount(int bookId, int chapterNumber);

  VerseInfo getRandom();

  VerseInfoAndBookReference getByVerse(String verse);

  LiveData<List<VerseInfo>> getByBookAndChapter(int bookId, int chapterNumber);

  LiveData<List<VerseInfoAndBookReference>> getVersesByBookName(String bookName, int chapterNumber);

  LiveData<List<VerseInfoAndBookReference>> getVersesByBookNameAndKeyword(String bookName, String verse);

  LiveData<List<VerseInfoAndBookReference>> getVersesByKeyword(String verse);

  LiveData<List<VerseInfoAndBookReference>> getVersesAndReferences();
}
