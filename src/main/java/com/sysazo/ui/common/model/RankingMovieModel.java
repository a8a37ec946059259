/*
 * Read-only view of one movie ranking entry: fields start at null or -1 and are exposed only
 * through getters.
 */
package com.sysazo.ui.common.model;

public class RankingMovieModel {
	private String name = null;
	private String id = null;
	/**
	 * -1 is what getRank returns when no rank was assigned.
	 */
	private int rank = -1;
	private String rankBefore = null;
	private String distributionName = null;
	private String openingDate = null;
	private String thumbnail = null;

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public int getRank() {
		return rank;
	}

	public String getRankBefore() {
		return rankBefore;
	}

	public String getDistributionName() {
		return distributionName;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getOpeningDate() {
		return openingDate;
	}

	@Override
	public String toString() {
		// Builds {id:..,distributionName:..,rank:..,rankBefore:..,name:..,thumbnail:..} in that
		// order, leaving out openingDate; a null field prints as null, so a new instance gives
		// rank:-1 and null for the rest.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("id:").append(id).append(",");
		sb.append("distributionName:").append(distributionName).append(",");
		sb.append("rank:").append(rank).append(",");
		sb.append("rankBefore:").append(rankBefore).append(",");
		sb.append("name:").append(name).append(",");
		sb.append("thumbnail:").append(thumbnail);
		sb.append("}");

		return sb.toString();
	}
}
