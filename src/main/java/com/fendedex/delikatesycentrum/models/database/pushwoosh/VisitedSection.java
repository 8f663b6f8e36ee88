/*
 * Model holding a single section name, which its table adapter stores as the primary key; the
 * nested enum pairs five section constants with the string each returns from getSectionName.
 */
package com.fendedex.delikatesycentrum.models.database.pushwoosh;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class VisitedSection extends BaseModel {

	public enum VisitedSectionValue
	{
		BULLETINS("gazetki"),
		USER_OFFERS("kupony"),
		DISCOUNTS("promocje"),
		RECIPES("przepisy"),
		SHOPS("sklepy");

		private String sectionName;

		VisitedSectionValue(String sectionName) {
			this.sectionName = sectionName;
		}

		public String getSectionName() {
			return sectionName;
		}
	}

	private String sectionName;

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
}
