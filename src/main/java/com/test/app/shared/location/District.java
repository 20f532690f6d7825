/*
 * A JPA entity for a district, holding a code and three location ids under a districtId that gets
 * a random UUID on persist when unset. Its named query joins the four filters with and, so giving
 * both countryId and stateId keeps only the districts that match both.
 */
package com.test.app.shared.location;

import java.util.UUID;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.PrePersist;

/**
 * "District.DefaultFinders" serves /District/search: a parameter left null narrows nothing.
 */
@Entity
@NamedQuery(name = "District.DefaultFinders", query = "select e from District e where (:code2 is null or e.code2 like :code2)"
		+ " and (:countryId is null or e.countryId like :countryId) and (:stateId is null or e.stateId like :stateId)"
		+ " and (:regionId is null or e.regionId like :regionId)")
public class District {

	@Id
	private String districtId;

	/**
	 * The named query matches this with like, so % and _ in a bound value act as wildcards.
	 */
	private String code2;

	private String countryId;

	private String stateId;

	private String regionId;

	@PrePersist
	private void generateKey() {
		if (districtId == null) {
			districtId = UUID.randomUUID().toString();
		}
	}

	public String _getPrimarykey() {
		return districtId;
	}

	public String getDistrictId() {
		return districtId;
	}

	public String getCode2() {
		return code2;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getStateId() {
		return stateId;
	}

	public String getRegionId() {
		return regionId;
	}
}
