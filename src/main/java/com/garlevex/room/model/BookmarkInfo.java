/*
 * A plain bean for one bookmark, with each field's comment naming its column; label maps to LABLE
 * as spelled. The verse text sits beside its book id, chapter number and verse id. The colour is
 * held as an int value plus a separate boolean flag.
 */
package com.garlevex.room.model;

/** A row of BOOK_MARK_INFO. setBackColor(int) sets BACK_COLOR and setBackColor(boolean) IS_BACK_COLOR. */
public class BookmarkInfo {
  // _id
  private int id;

  // LABLE
  private String label;

  // NAME
  private String name;

  // VERSE
  private String verse;

  // BACK_COLOR
  private int backColor;

  // DATE
  private long date;

  // CHAPNUMBER
  private int chapterNumber;

  // BOOKID
  private int bookId;

  // IS_BACK_COLOR
  private boolean isBackColor;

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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getVerse() {
    return verse;
  }

  public void setVerse(String verse) {
    this.verse = verse;
  }

  public int getBackColor() {
    return backColor;
  }

  /**
   * An int argument picks this overload and a boolean picks the other, so setBackColor(true)
   * leaves the colour value as it was.
   */
  public void setBackColor(int backColor) {
    this.backColor = backColor;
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

  public boolean isBackColor() {
    return isBackColor;
  }

  /**
   * This setter pairs with isBackColor() on read. Switching the flag off keeps backColor, so
   * getBackColor still returns the same value afterwards.
   */
  public void setBackColor(boolean isBackColor) {
    this.isBackColor = isBackColor;
  }

  public int getVerseId() {
    return verseId;
  }

  public void setVerseId(int verseId) {
    this.verseId = verseId;
  }
}
