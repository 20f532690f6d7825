/*
 * Binds the JPA repository base to Village. Each of the five finders passes its field name to
 * findBy, which returns the rows whose field equals the value, so one districtId yields every
 * village stored with it.
 */
package com.test.app.server.repository;

import com.test.app.shared.location.Village;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class VillageRepositoryImpl extends JpaEntityRepository<Village> implements VillageRepository<Village> {

	public VillageRepositoryImpl() {
		super(Village.class);
	}

	@Override
	public List<Village> findByCountryId(String countryId) {
		return findBy("countryId", countryId);
	}

	@Override
	public List<Village> findByStateId(String stateId) {
		return findBy("stateId", stateId);
	}

	@Override
	public List<Village> findByRegionId(String regionId) {
		return findBy("regionId", regionId);
	}

	@Override
	public List<Village> findByDistrictId(String districtId) {
		return findBy("districtId", districtId);
	}

	@Override
	public List<Village> findByTalukaaId(String talukaaId) {
		// talukaaId goes into the JPQL as written, so it must match the Village field's spelling
		// exactly.
		return findBy("talukaaId", talukaaId);
	}
}
