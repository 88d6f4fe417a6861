/*
 * A plain bean with each field's comment naming its column. A verse is located by bookId,
 * chapterNumber and verseNumber, while id is the _id row key. VerseInfoDao returns it alone or
 * inside VerseInfoAndBookReference and VerseInfoAndReferences.
 */
package com.garlevex.room.model;

/** A row of VERSE_INFO: one verse of a chapter of a book. */
public class VerseInfo {
  // _id
  private int id;

  // VERSE
  private String verse;

  // CHAPTER_NUMBER
  private int chapterNumber;

  // BOOK_ID
  private int bookId;

  // VERSE_NUMBER
  private int verseNumber;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getVerse() {
    return verse;
  }

  public void setVerse(String verse) {
    this.verse = verse;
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

  public int getVerseNumber() {
    return verseNumber;
  }

  public void setVerseNumber(int verseNumber) {
    this.verseNumber = verseNumber;
  }
}
