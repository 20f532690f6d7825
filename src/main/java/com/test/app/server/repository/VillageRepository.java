/*
 * Adds five single-field finders, one for each location id a Village stores; unlike
 * DistrictRepository it declares no search.
 */
package com.test.app.server.repository;

import java.util.List;

public interface VillageRepository<T> extends EntityRepository<T> {

	List<T> findByCountryId(String countryId);

	List<T> findByStateId(String stateId);

	List<T> findByRegionId(String regionId);

	List<T> findByDistrictId(String districtId);

	List<T> findByTalukaaId(String talukaaId);
}
