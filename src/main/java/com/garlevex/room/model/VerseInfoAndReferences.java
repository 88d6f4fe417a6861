/*
 * VerseInfoDao.getAllVerses(book, chapter) returns a LiveData list of these. Each item keeps one
 * verse, with its bookmarks and its notes in two separate lists.
 */
package com.garlevex.room.model;

import java.util.List;

/** A verse with the bookmarks and notes whose VERSEID is its VERSE_NUMBER. */
public class VerseInfoAndReferences {
  private VerseInfo verseInfo;

  private List<BookmarkInfo> bookmarks;

  private List<NotesInfo> notes;

  public VerseInfo getVerseInfo() {
    return verseInfo;
  }

  public void setVerseInfo(VerseInfo verseInfo) {
    this.verseInfo = verseInfo;
  }

  public List<BookmarkInfo> getBookmarks() {
    return bookmarks;
  }

  public void setBookmarks(List<BookmarkInfo> bookmarks) {
    this.bookmarks = bookmarks;
  }

  public List<NotesInfo> getNotes() {
    return notes;
  }

  public void setNotes(List<NotesInfo> notes) {
    this.notes = notes;
  }
}
