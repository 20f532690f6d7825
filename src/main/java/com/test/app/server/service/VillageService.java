/*
 * Declares the Village endpoints as abstract methods answering with an HttpEntity around a
 * ResponseBean: maintenance calls, findById and five finders, one for each location id a Village
 * stores. Unlike DistrictService it has no search, and Village defines no named query for one.
 */
package com.test.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.test.app.shared.location.Village;

import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The endpoints that VillageServiceImpl serves under /Village.
 */
public abstract class VillageService {

	public abstract HttpEntity<ResponseBean> findAll() throws Exception;

	public abstract HttpEntity<ResponseBean> save(Village entity) throws Exception;

	public abstract HttpEntity<ResponseBean> save(List<Village> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> delete(String id) throws Exception;

	public abstract HttpEntity<ResponseBean> update(Village entity) throws Exception;

	public abstract HttpEntity<ResponseBean> update(List<Village> entity, boolean isCollection) throws Exception;

	/**
	 * Each finder matches a VillageRepository finder that compares its field by equality, so no
	 * partial or like matching is offered.
	 */
	public abstract HttpEntity<ResponseBean> findByCountryId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByStateId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByRegionId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByDistrictId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByTalukaaId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws Exception;
}
