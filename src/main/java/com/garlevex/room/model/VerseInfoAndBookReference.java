/*
 * The book comes as a list, so readers take its first entry only after checking that one exists.
 */
package com.garlevex.room.model;

import java.util.List;

/** A verse with the BOOK_INFO rows whose _id is its BOOK_ID. */
public class VerseInfoAndBookReference {
  private VerseInfo verse;

  private List<BookInfo> books;

  public VerseInfo getVerse() {
    return verse;
  }

  public void setVerse(VerseInfo verse) {
    this.verse = verse;
  }

  public List<BookInfo> getBooks() {
    return books;
  }

  public void setBooks(List<BookInfo> books) {
    this.books = books;
  }
}
