/*
 * getFavorite and getCount name a verse by book id, chapter number and verse number, the three
 * fields FavoriteInfo shares with VerseInfo.
 */
package com.garlevex.room.dao;

import com.garlevex.room.model.FavoriteInfo;

import java.util.List;

/** The FAVORITE_INFO table; FavoriteInfoDao_AppDatabase_Impl holds the SQL. */
public interface FavoriteInfoDao {

  void saveFavorites(List<FavoriteInfo> favorites);

  int deleteFavorite(FavoriteInfo favorite);

  List<FavoriteInfo> getAll();

  List<FavoriteInfo> loadAllByIds(int[] favoriteIds);

  FavoriteInfo getFavorite(int bookId, int chapNr, int verseNr);

  int getCount(int bookId, int chapNr, int verseNr);
}
