/*
 * A plain bean for one note, with each field's comment naming its column. It has BookmarkInfo's
 * shape, except that TITLE takes the place of NAME and there are no colour fields. It holds a
 * label, the verse text, a long date, the chapter and book numbers and a verse id.
 */
package com.garlevex.room.model;

/** A row of NOTES_INFO: a note on a verse. */
public class NotesInfo {
  // _id
  private int id;

  // LABEL
  private String label;

  // TITLE
  private String title;

  // VERSE
  private String verse;

  // DATE
  private long date;

  // CHAPNUMBER
  private int chapterNumber;

  // BOOKID
  private int bookId;

  // VERSEID
  private int verseId;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getVerse() {
    return verse;
  }

  public void setVerse(String verse) {
    this.verse = verse;
  }

  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public int getChapterNumber() {
    return chapterNumber;
  }

  public void setChapterNumber(int chapterNumber) {
    this.chapterNumber = chapterNumber;
  }

  public int getBookId() {
    return bookId;
  }

  public void setBookId(int bookId) {
    this.bookId = bookId;
  }

  public int getVerseId() {
    return verseId;
  }

  public void setVerseId(int verseId) {
    this.verseId = verseId;
  }
}
