/*
 * Adds three single-field finders by location id and a named-query search to EntityRepository;
 * JpaEntityRepository supplies search.
 */
package com.test.app.server.repository;

import java.util.List;
import java.util.Map;

public interface DistrictRepository<T> extends EntityRepository<T> {

	List<T> findByCountryId(String countryId);

	List<T> findByStateId(String stateId);

	List<T> findByRegionId(String regionId);

	List<Object> search(String queryName, Map<String, Object> fieldData, Map<String, String> fieldMetaData);
}
