/*
 * Holds one regulation entry: category, regulation type, road type, holiday and time patterns,
 * date spans and displacement class, with getters and no setters. The constructor is private, so
 * instances come only from the nested Builder: each setter stores one value and returns the
 * builder for chaining, and build copies the current values into a new object. Fields never set
 * keep the builder defaults: type CLOSED, road ORDINARY, time pattern 0, the rest null.
 */
package com.sysazo.components.map3.render.manager.definedregulation;

import app.map3.DateRangeItem;
import app.map3.DateRange;

import app.map.constant.HolidayHandling;
import app.map.constant.MotorcycleDisplacement;
import app.map.constant.RoadType2;
import app.map.constant.RegulationType;
import app.map.constant.SeasonalClosureType;

/**
 * 各々のデータ
 */
public class NTDefinedRegulationData {

	private SeasonalClosureType mRegulationCategoryType;
	private String mRegulationCategoryName;
	private String mRegulationCategorySubName;
	private RegulationType mRegulationTypeId;
	private String mRegulationTypeName;
	private RoadType2 mRoadType;
	private HolidayHandling mHolidayPattern;
	private int mTimePattern;
	private DateRangeItem mDateSpan;
	private DateRange mDisplayDateSpan;
	private MotorcycleDisplacement mDisplacementRange;

	/**
	 * Copies every builder field one by one; a field added to Builder but not copied here stays at
	 * its Java default in the built object.
	 */
	private NTDefinedRegulationData(Builder builder) {
		mRegulationCategoryType = builder.mRegulationCategoryType;
		mRegulationCategoryName = builder.mRegulationCategoryName;
		mRegulationCategorySubName = builder.mRegulationCategorySubName;
		mRegulationTypeId = builder.mRegulationTypeId;
		mRegulationTypeName = builder.mRegulationTypeName;
		mRoadType = builder.mRoadType;
		mHolidayPattern = builder.mHolidayPattern;
		mTimePattern = builder.mTimePattern;
		mDateSpan = builder.mDateSpan;
		mDisplayDateSpan = builder.mDisplayDateSpan;
		mDisplacementRange = builder.mDisplacementRange;
	}

	public SeasonalClosureType getRegulationCategoryType() {
		return mRegulationCategoryType;
	}

	public String getRegulationCategoryName() {
		return mRegulationCategoryName;
	}

	public String getRegulationCategorySubName() {
		return mRegulationCategorySubName;
	}

	public RegulationType getRegulationTypeId() {
		return mRegulationTypeId;
	}

	public String getRegulationTypeName() {
		return mRegulationTypeName;
	}

	public RoadType2 getRoadType() {
		return mRoadType;
	}

	/**
	 * Named for a holiday type but returns the value set through the builder's holidayPattern.
	 */
	public HolidayHandling getHolidayType() {
		return mHolidayPattern;
	}

	/**
	 * A plain int with no range check; it is 0 when timePattern was never called.
	 */
	public int getTimePattern() {
		return mTimePattern;
	}

	public DateRangeItem getDateSpan() {
		return mDateSpan;
	}

	public DateRange getDisplayDateSpan() {
		return mDisplayDateSpan;
	}

	public MotorcycleDisplacement getDisplacementRange() {
		return mDisplacementRange;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {

		private SeasonalClosureType mRegulationCategoryType = null;
		private String mRegulationCategoryName = null;
		private String mRegulationCategorySubName = null;
		/**
		 * Regulation type defaults to CLOSED when regulationTypeId is not called; passing null
		 * overrides it with null.
		 */
		private RegulationType mRegulationTypeId = RegulationType.CLOSED;
		private String mRegulationTypeName = null;
		/**
		 * Road type defaults to ORDINARY unless roadType is called.
		 */
		private RoadType2 mRoadType = RoadType2.ORDINARY;
		private HolidayHandling mHolidayPattern = null;
		/**
		 * No initializer, so the int default 0 applies.
		 */
		private int mTimePattern;
		private DateRangeItem mDateSpan = null;
		private DateRange mDisplayDateSpan = null;
		private MotorcycleDisplacement mDisplacementRange = null;

		public Builder regulationCategoryType(SeasonalClosureType value) {
			mRegulationCategoryType = value;
			return this;
		}

		public Builder regulationCategoryName(String value) {
			mRegulationCategoryName = value;
			return this;
		}

		public Builder regulationCategorySubName(String value) {
			mRegulationCategorySubName = value;
			return this;
		}

		public Builder regulationTypeId(RegulationType value) {
			mRegulationTypeId = value;
			return this;
		}

		public Builder regulationTypeName(String value) {
			mRegulationTypeName = value;
			return this;
		}

		public Builder roadType(RoadType2 value) {
			mRoadType = value;
			return this;
		}

		public Builder holidayPattern(HolidayHandling value) {
			mHolidayPattern = value;
			return this;
		}

		public Builder timePattern(int value) {
			mTimePattern = value;
			return this;
		}

		public Builder dateSpan(DateRangeItem value) {
			mDateSpan = value;
			return this;
		}

		public Builder displayDateSpan(DateRange value) {
			mDisplayDateSpan = value;
			return this;
		}

		public Builder displacementRange(MotorcycleDisplacement value) {
			mDisplacementRange = value;
			return this;
		}

		/**
		 * Each call makes a new object from the builder's current values; the builder keeps them,
		 * so reusing it carries earlier settings into later builds, and later builder calls do not
		 * change objects already built.
		 */
		public NTDefinedRegulationData build() {
			return new NTDefinedRegulationData(this);
		}

	}

}
