package com.garlevex.room.dao;

/** The BOOK_MARK_INFO table. No query of it is declared. */
public interface BookmarkInfoDao {
}
