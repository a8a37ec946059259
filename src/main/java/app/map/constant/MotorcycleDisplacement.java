/*
 * Displacement classes whose limit string is the largest cc value below each cap, or 400 for the
 * open class.
 */
package app.map.constant;

/**
 * オートバイ車体排気量規制
 * 
 *
 */
public enum MotorcycleDisplacement {

	/** 50cc未満 */
	LESS_50CC("49"),

	/** 125cc未満 */
	LESS_125CC("124"),

	/** 250cc未満 */
	LESS_250CC("249"),

	/** 400cc未満 */
	LESS_400CC("399"),

	/** 400cc以上 */
	ABOVE_400CC("400"),
	;

	/**
	 * 排気量リミット
	 */
	public final String limit;

	private MotorcycleDisplacement(String limit) {
		this.limit = limit;
	}
}
