package com.garlevex.room.dao;

/** The BOOK_INFO table. No query of it is declared. */
public interface BookInfoDao {
}
