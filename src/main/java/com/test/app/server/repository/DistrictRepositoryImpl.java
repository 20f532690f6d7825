/*
 * Binds the JPA repository base to District. Each finder hands its field name to findBy for an
 * equality match, and search comes from the base.
 */
package com.test.app.server.repository;

import com.test.app.shared.location.District;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DistrictRepositoryImpl extends JpaEntityRepository<District> implements DistrictRepository<District> {

	public DistrictRepositoryImpl() {
		super(District.class);
	}

	@Override
	public List<District> findByCountryId(String countryId) {
		// Field names are spliced into the JPQL as written, so each must stay equal to a District
		// field.
		return findBy("countryId", countryId);
	}

	@Override
	public List<District> findByStateId(String stateId) {
		return findBy("stateId", stateId);
	}

	@Override
	public List<District> findByRegionId(String regionId) {
		return findBy("regionId", regionId);
	}
}
