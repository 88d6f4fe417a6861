package com.garlevex.room.dao;

/** The NOTES_INFO table. No query of it is declared. */
public interface NotesInfoDao {
}
