/*
 * Holds theaters and their paging figures, adds theaters singly or in bulk, and prints itself as
 * text.
 */
package com.sysazo.ui.common.model;

import java.util.List;

/**
 * 映画館リスト
 */
public class TheaterListModel {
	private static final long serialVersionUID = 1L;

	private List<TheaterModel> items;
	/** オフセット情報 */
	private SpotListCountModel count;

	public SpotListCountModel getCount() {
		return count;
	}

	/**
	 * Returns the held list itself, so changes to it show in this model.
	 */
	public List<TheaterModel> getItems() {
		return items;
	}

	public void setCount(SpotListCountModel count) {
		this.count = count;
	}

	/**
	 * Both add methods append to items and need it non-null.
	 */
	public void addItem(TheaterModel model) {
		items.add(model);
	}

	public void addAllItem(List<TheaterModel> modelList) {
		this.items.addAll(modelList);
	}

	/**
	 * 特定の映画IDに従って上映スケジュールデータ形式に直す
	 */
	@Deprecated
	public void appendMovieId(String movieId) {
		// Null or empty items do nothing; a theater that already has movie schedules is skipped,
		// and each other one gets its plain schedules wrapped under movieId.
		if (items != null && items.size() > 0) {
			for (TheaterModel theaterModel : items) {
				// スケジュールデータがある場合は実施しない
				List<MovieSchedulesModel> schedules = theaterModel.getMovieSchedules();
				if (schedules != null && !schedules.isEmpty()) {
					continue;
				}
				// 指定IDのスケジュールデータとして持たせる
				MovieSchedulesModel.Builder builder = new MovieSchedulesModel.Builder(movieId);
				builder.schedules(theaterModel.getSchedules());
				theaterModel.setMovieScheduleItem(builder.build());
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("items:[");
		// Each item is followed by a comma, so two items give items:[a,b,], and count is left out
		// when null.
		for (TheaterModel item : items) {
			sb.append(item.toString());
			sb.append(",");
		}
		sb.append("],");
		if (count != null) {
			sb.append("count:").append(count.toString());
		}
		sb.append("}");

		return sb.toString();
	}
}
