/*
 * A plain bean mapped to BOOK_INFO, with each field's comment naming its column;
 * VerseInfoAndBookReference lists these rows for a verse. The chapter and verse counts are values
 * stored in the row, not worked out here.
 */
package com.garlevex.room.model;

/** A row of BOOK_INFO. The key _id is setId; the separate ID column is setID. */
public class BookInfo {
  // _id
  private int id;

  // BOOK_NAME
  private String bookName;

  // CHAPTER_COUNT
  private int chapterCount;

  // VERSE_COUNT
  private int verseCount;

  // ID
  private int ID;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getBookName() {
    return bookName;
  }

  public void setBookName(String bookName) {
    this.bookName = bookName;
  }

  public int getChapterCount() {
    return chapterCount;
  }

  public void setChapterCount(int chapterCount) {
    this.chapterCount = chapterCount;
  }

  public int getVerseCount() {
    return verseCount;
  }

  public void setVerseCount(int verseCount) {
    this.verseCount = verseCount;
  }

  public int getID() {
    return ID;
  }

  public void setID(int ID) {
    this.ID = ID;
  }
}
