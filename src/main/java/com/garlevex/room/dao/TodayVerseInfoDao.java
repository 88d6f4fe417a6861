package com.garlevex.room.dao;

/** The TODAY_VERSE_INFO table. No query of it is declared. */
public interface TodayVerseInfoDao {
}
